/*
 * Wires the login screen to a login request. The view's login action checks both input fields,
 * shows a progress spinner and passes the credentials to LoginData. Its callback hides the
 * spinner, then either stores the logged-in flag and notifies the owner, or shows the failure
 * text. Find-password and back actions go straight to the owner's callback. The constructor also
 * dismisses any spinner still showing.
 */
package com.fendevex.pager;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.datamanager.LoginData;
import com.fendevex.dialog.CircleProgress;
import com.fendevex.view.LoginView;

public class LoginPager implements IPager {
    private Context mContext = null;
    private LoginView mLoginView = null;
    private LoginPagerCallBack mLoginPagerCallBack = null;
    private LoginData mLoginData = null;

    public LoginPager(Context pContext, LoginPagerCallBack pLoginPagerCallBack) {
        mContext = pContext;
        // Instance field initializers run before the constructor body, so mLoginViewCallBack and
        // mLoginDataCallback are already assigned when passed here and below.
        mLoginView = new LoginView(pContext, mLoginViewCallBack);
        mLoginPagerCallBack = pLoginPagerCallBack;
        mLoginData = new LoginData(mLoginDataCallback);
        CircleProgress.dismiss();
    }

    public interface LoginPagerCallBack {
        void onLogin();

        void onFindPassword();

        void onBack();
    }

    private LoginView.LoginViewCallBack mLoginViewCallBack = new LoginView.LoginViewCallBack() {

        @Override
        public void onLogin() {
            // The user name is trimmed only for this check, so a name of spaces is rejected but
            // the untrimmed text is what gets sent. The password is not trimmed, so a password of
            // spaces passes.
            if (!mLoginView.getUserNameEt().getText().toString().trim().isEmpty()) {
                if (!mLoginView.getPasswordEt().getText().toString().isEmpty()) {

                    // Shown before the request starts; both the success and failure callbacks
                    // dismiss it.
                    CircleProgress.show(mContext);
                    mLoginData.login(mLoginView.getUserNameEt().getText().toString(), mLoginView.getPasswordEt()
                            .getText().toString());
                } else {
                    Toast.makeText(
                            mContext,
                            mContext.getString(R.string.please_input_password),
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(
                        mContext,
                        mContext.getString(R.string.please_input_phone_for_ch),
                        Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFindPassword() {
            mLoginPagerCallBack.onFindPassword();
        }


        @Override
        public void onBack() {
            mLoginPagerCallBack.onBack();
        }
    };

    private LoginData.LoginDataCallback mLoginDataCallback = new LoginData.LoginDataCallback() {

        @Override
        public void onSuccess() {
            CircleProgress.dismiss();
            // The flag is stored before the owner is told, so code run from onLogin already sees
            // the logged-in state.
            StorageHelper.setIsLogin(true);
            mLoginPagerCallBack.onLogin();
        }

        @Override
        public void onFail(String exception) {
            CircleProgress.dismiss();
            Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public View getRootView() {
        return mLoginView.getRoot();
    }
}
