/*
 * Drives a screen where the user enters a phone number to request a registration code. The view
 * reports submit and back taps to this pager, which checks the number locally and only then asks
 * the data layer to send the code. The data layer reports success or failure through a second
 * callback, and the pager passes the outcome to the owner through
 * GainRegistrationCodePagerCallBack. Both callbacks are field initializers, so they already exist
 * when the constructor hands them to the view and data objects.
 */
package com.fendevex.pager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.datamanager.GainRegistrationCodeData;
import com.fendevex.view.GainRegistrationCodeView;

public class GainRegistrationCodePager implements IPager
{
    private Context mContext = null;
    private GainRegistrationCodeView mGainRegistrationCodeView = null;
    private GainRegistrationCodePagerCallBack mGainRegistrationCodePagerCallBack = null;
    private GainRegistrationCodeData mGainRegistrationCodeData = null;

    private GainRegistrationCodeView.GainRegistrationCodeViewCallBack mGainRegistrationCodeViewCallBack = new GainRegistrationCodeView.GainRegistrationCodeViewCallBack()
    {

        @Override
        public void onSubmit()
        {
            // Checks run in order: an empty field gets the input prompt, a non-empty but malformed
            // one gets the format error, and only a valid number reaches the request.
            if (mGainRegistrationCodeView.getEtPhone().getText().toString().isEmpty())
            {
                Toast.makeText(mContext, R.string.please_input_phone, Toast.LENGTH_SHORT).show();
            }
            else if (!verifyPhone(mGainRegistrationCodeView.getEtPhone().getText().toString()))
            {
                Toast.makeText(mContext, R.string.fotmat_error, Toast.LENGTH_SHORT).show();
            }
            else
            {
                mGainRegistrationCodeData.gainRegistrationCode(mGainRegistrationCodeView.getEtPhone().getText().toString());
            }
        }

        @Override
        public void onBack()
        {
            mGainRegistrationCodePagerCallBack.onBack();
        }

    };

    private GainRegistrationCodeData.GainRegistrationCodeDataCallback mGainRegistrationCodeDataCallback = new GainRegistrationCodeData.GainRegistrationCodeDataCallback()
    {

        @Override
        public void onSuccess()
        {
            Toast.makeText(mContext, mContext.getString(R.string.send_code_to_phone), Toast.LENGTH_SHORT).show();
            // The phone is read from the field again when this callback runs rather than kept from
            // submit time, so the owner receives whatever the field holds now.
            mGainRegistrationCodePagerCallBack.onGainRegistrationCode(mGainRegistrationCodeView.getEtPhone().getText().toString());
        }

        @Override
        public void onFail(String pException, int pStatus)
        {
            Toast.makeText(mContext, pException, Toast.LENGTH_SHORT).show();
            // Status 103 still shows the message, but it then continues exactly as on success and
            // forwards the phone to the owner.
            if (103 == pStatus)
            {
                mGainRegistrationCodePagerCallBack.onGainRegistrationCode(mGainRegistrationCodeView.getEtPhone().getText().toString());
            }
        }

    };

    public GainRegistrationCodePager(Context pContext, GainRegistrationCodePagerCallBack pGainRegistrationCodePagerCallBack)
    {
        mContext = pContext;
        mGainRegistrationCodeView = new GainRegistrationCodeView(pContext, mGainRegistrationCodeViewCallBack);
        mGainRegistrationCodePagerCallBack = pGainRegistrationCodePagerCallBack;
        mGainRegistrationCodeData = new GainRegistrationCodeData(mGainRegistrationCodeDataCallback);
    }

    @Override
    public View getRootView()
    {
        return mGainRegistrationCodeView.getRootView();
    }

    public interface GainRegistrationCodePagerCallBack
    {
        /**
         * 点击获取验证码成功回调
         *
         * @param pPhone 手机号码
         */
        void onGainRegistrationCode(String pPhone);

        /**
         * 返回
         */
        void onBack();
    }

    /**
     * 验证手机号格式
     *
     * @param pPhone 手机号码
     * @return true:格式正确，false：格式不正确
     */
    private boolean verifyPhone(String pPhone)
    {
        // Accepts exactly 11 digits starting with 1: for example "10000000000" passes, while
        // "20000000000", "1000000000" (10 digits) or "1000000000a" fail.
        return !TextUtils.isEmpty(pPhone) && TextUtils.isDigitsOnly(pPhone) && pPhone.startsWith("1") && pPhone.length() == 11;
    }
}
