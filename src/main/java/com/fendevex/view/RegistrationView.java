/*
 * Builds the registration screen: a phone label, a code box, a password box, a show-password
 * checkbox, and back, submit and get-code controls. The class only forwards events. Taps go to
 * onBack, onSubmit or onGainCode by view id, and checkbox changes go to onShowPwd. The callback's
 * owner reaches the fields through the getters.
 */
package com.fendevex.view;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.lorretix.classchat.R;

public class RegistrationView implements View.OnClickListener,CheckBox.OnCheckedChangeListener{

    public interface RegistrationViewCallBack{
        void onBack();
        void onGainCode();
        void onSubmit();
        void onShowPwd(boolean showPwd);
    }

    private View mRoot = null;
    private View mBtBack = null;
    private View mTvGainCode = null;
    private Button mBtSubmit = null;
    private TextView mTvPhone = null;
    private EditText mEtCode = null;
    private EditText mEtPassword = null;
    private CheckBox mCBShowPwd = null;
    private RegistrationViewCallBack mRegistrationViewCallBack = null;

    /**
     * The callback is stored before initView so it is already set when the listeners are attached.
     * It must not be null, because every event calls it without a check.
     */
    public RegistrationView(Context pContext, RegistrationViewCallBack pRegistrationViewCallBack) {
        mRoot = LayoutInflater.from(pContext).inflate(R.layout.activity_registration, null);
        mRegistrationViewCallBack = pRegistrationViewCallBack;
        initView();
    }

    private void initView(){
        mBtBack = mRoot.findViewById(R.id.bt_back);
        mBtSubmit = (Button) mRoot.findViewById(R.id.bt_submit);
        mTvGainCode = mRoot.findViewById(R.id.tv_resend_code);
        mTvPhone = (TextView) mRoot.findViewById(R.id.tv_phone);
        mEtCode = (EditText) mRoot.findViewById(R.id.et_code);
        mEtPassword = (EditText) mRoot.findViewById(R.id.et_password);
        mCBShowPwd = (CheckBox) mRoot.findViewById(R.id.cb_show_pwd);

        // The password box starts masked. Nothing in this class changes its input type later, so
        // unmasking is left to whoever handles onShowPwd.
        mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        mBtBack.setOnClickListener(this);
        mBtSubmit.setOnClickListener(this);
        mTvGainCode.setOnClickListener(this);

        mCBShowPwd.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any id other than the three registered in initView falls through with no action.
        switch (v.getId()){
            case R.id.bt_back:
                mRegistrationViewCallBack.onBack();
                break;
            case R.id.bt_submit:
                mRegistrationViewCallBack.onSubmit();
                break;
            case R.id.tv_resend_code:
                mRegistrationViewCallBack.onGainCode();
                break;
        }
    }

    public View getRootView(){
        return mRoot;
    }

    public EditText getEtCode(){
        return mEtCode;
    }

    public TextView getTvPhone(){
        return mTvPhone;
    }

    public EditText getEtPassowrd(){
        return mEtPassword;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Passes the checkbox's new state, where true means the box was just ticked.
        mRegistrationViewCallBack.onShowPwd(isChecked);
    }
}
