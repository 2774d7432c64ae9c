/*
 * Hosts the registration screen built by RegistrationPager, passing it the optional "mobile"
 * intent extra. Back presses go to WelcomeActivity and a successful registration goes to
 * ChooseMainActivity, finishing this activity in each case.
 */
package com.fendevex.activity;

import android.os.Bundle;

import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.pager.RegistrationPager;

public class RegistrationActivity extends BaseActivity {
    private RegistrationPager mRegistrationPager = null;
    private RegistrationPager.RegistrationPagerCallBack mRegistrationPagerCallBack = new RegistrationPager.RegistrationPagerCallBack() {
        public void onBack() {
            back();
        }

        @Override
        public void onRegistionSuccess() {
            RegistrationActivity.this.finish();
            ActivityIntentUtil.intent(RegistrationActivity.this, ChooseMainActivity.class);
        }


    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRegistrationPager().getRootView());
        // init runs after the pager's root view is attached as content.
        getRegistrationPager().init();

    }

    private RegistrationPager getRegistrationPager() {
        if (mRegistrationPager == null) {
            // A missing "mobile" extra becomes an empty string, so the pager never receives null.
            mRegistrationPager = new RegistrationPager(this, mRegistrationPagerCallBack, getIntent().getStringExtra("mobile") == null ? "" : getIntent().getStringExtra("mobile"));
        }
        return mRegistrationPager;
    }

    /**
     * Overrides the default back so it also reopens the welcome screen instead of only closing
     * this one.
     */
    public void onBackPressed() {
        back();
    }


    private void back() {
        finish();
        ActivityIntentUtil.intent(RegistrationActivity.this, WelcomeActivity.class);
    }


}
