/*
 * Hosts a personal-settings screen whose layout and behaviour live in PersonalManagerSecondPager,
 * and turns that pager's callback events into navigation. The user id arrives as an intent extra
 * and is stored before the pager is first built. The pager reads it back through getUserId. Photo
 * picking opens GetPhotoActivity for a result, and the returned file path is handed back to the
 * same pager. Logging out finishes with RESULT_OK so the launching screen can react.
 */
package com.fendevex.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.pager.PersonalManagerSecondPager;

public class PersonalManagerSecondActivity extends BaseActivity {

    private PersonalManagerSecondPager mSecondPager;

    private String mUserId;

    /**
     * Request code that onActivityResult matches to pick out the photo result from any other
     * result.
     */
    private final static int REQUEST_GET_PHOTO = 1;

    private PersonalManagerSecondPager.PersonalManagerSecondPagerCallback mSecondPagerCallback = new PersonalManagerSecondPager.PersonalManagerSecondPagerCallback() {

        @Override
        public void onBack() {
            finish();
        }

        @Override
        public String getUserId() {
            return mUserId;
        }

        @Override
        public void onIntentToGetPhoto() {
            ActivityIntentUtil.intent(PersonalManagerSecondActivity.this, GetPhotoActivity.class, REQUEST_GET_PHOTO);

        }

        @Override
        public void onAboutClick() {
            ActivityIntentUtil.intent(PersonalManagerSecondActivity.this, AboutActivity.class);

        }

        @Override
        public void onAgreementClick() {
            ActivityIntentUtil.intent(PersonalManagerSecondActivity.this, AgreementActivity.class);

        }

        @Override
        public void onTips() {
            ActivityIntentUtil.intent(PersonalManagerSecondActivity.this, TipsActivity.class);
        }

        @Override
        public void onLogout() {
            // RESULT_OK is the only signal of logout the caller receives; back and onBack finish
            // without setting a result.
            setResult(RESULT_OK);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent must carry extras, since getExtras() is dereferenced directly; the
        // id is stored before getSecondPager first builds the pager.
        mUserId = getIntent().getExtras().getString("KEY_USER_ID");
        setContentView(getSecondPager().getRootView());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful photo pick is handled; a cancelled pick or any other request code is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_GET_PHOTO) {
            String filePath = data.getExtras().getString("RESULT_FILE_KEY");
            getSecondPager().handlePhoto(filePath);
        }
    }

    /**
     * Builds the pager once on first use and returns the same instance afterwards, so the view set
     * in onCreate and the one receiving handlePhoto are one object.
     */
    public PersonalManagerSecondPager getSecondPager() {
        if (null == mSecondPager) {
            mSecondPager = new PersonalManagerSecondPager(this, mSecondPagerCallback);
        }

        return mSecondPager;
    }

}
