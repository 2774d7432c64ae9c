/*
 * Shows one user's profile within a class. The constructor builds the view and the data helper and
 * loads at once, using the user id and class id from the owner callback. Success fills the view
 * and failure shows a toast. The nickname used in the class is stored on the owner's side, and the
 * send-message and back clicks go to the owner.
 */
package com.fendevex.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.common.greendao.User;
import com.fendevex.common.util.MToast;
import com.fendevex.datamanager.PersonalInfoData;
import com.fendevex.view.PersonalInfoView;

public class PersonalInfoPager implements IPager {

    private Context mContext;
    private PersonalInfoPagerCallback mPagerCallback;
    private PersonalInfoData mPersonalInfoData;
    private PersonalInfoView mPersonalInfoView;

    public interface PersonalInfoPagerCallback {
        void onBack();

        void onIntentChat();

        String getUserNickInClass();

        void setUserNickInClass(String userNickInclass);

        String getUserId();

        int getClassId();

        String getClassName();
    }

    public PersonalInfoPager(Context context, PersonalInfoPagerCallback pagerCallback) {
        mContext = context;
        mPagerCallback = pagerCallback;

        mPersonalInfoView = new PersonalInfoView(context, mPersonalInfoViewCallback);
        mPersonalInfoData = new PersonalInfoData(mPersonalInfoDataCallback);

        // The load starts during construction, so the owner callback must already answer getUserId
        // and getClassId at that point.
        mPersonalInfoData.loadData(mPagerCallback.getUserId(), mPagerCallback.getClassId());
    }

    @Override
    public View getRootView() {
        return mPersonalInfoView.getRoot();
    }

    private PersonalInfoView.PersonalInfoViewCallback mPersonalInfoViewCallback = new PersonalInfoView.PersonalInfoViewCallback() {
        @Override
        public void onSendMessageClick() {
            mPagerCallback.onIntentChat();
        }

        @Override
        public void onBackClick() {
            mPagerCallback.onBack();
        }
    };

    private PersonalInfoData.PersonalInfoDataCallback mPersonalInfoDataCallback = new PersonalInfoData.PersonalInfoDataCallback() {
        @Override
        public void onSuccess(User user, String nickInClass) {
            refresh(user, nickInClass);
        }

        @Override
        public void onFail(String message) {
            MToast.show(message, Toast.LENGTH_SHORT);
        }
    };

    @SuppressLint("StringFormatMatches")
    private void refresh(User user, String nickInClass) {
        // An empty or null nickname leaves the owner's stored value unchanged, so the class-info
        // line shows whatever the owner already held.
        if (!TextUtils.isEmpty(nickInClass)) {
            mPagerCallback.setUserNickInClass(nickInClass);
        }
        mPersonalInfoView.setAvatar(user.getAvatar());
        mPersonalInfoView.setNickName(user.getNickName());
        mPersonalInfoView.setIntroduce(user.getIntroduction());
        String formt = mContext.getResources().getString(R.string.personal_info_user_id);
        // The user id is filled into a format string resource; the lint suppression on this method
        // covers these format calls.
        mPersonalInfoView.setUserId(String.format(formt, user.getUserId()));
        String formatInfo = mContext.getString(R.string.personal_info_class_info);
        // The nickname is read back from the owner after the update above, so a fresh non-empty
        // value is the one shown.
        mPersonalInfoView.setClassInfo(String.format(formatInfo, mPagerCallback.getClassName(), mPagerCallback.getUserNickInClass()));
    }

}
