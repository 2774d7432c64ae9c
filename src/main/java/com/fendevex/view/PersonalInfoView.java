/*
 * Builds the personal-info screen from its layout and forwards back and send-message clicks to a
 * PersonalInfoViewCallback. The owner pushes data in through the setters: avatar path, nickname,
 * introduction, user id and class info. Each setter reaches its widget through a private getter
 * that finds the view on first use and caches it. The avatar goes through the shared
 * ImageLoaderHelper instance, and a null path leaves the current image unchanged.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.App;
import com.fendevex.common.util.FendeVexUtil;
import com.fendevex.common.util.ImageLoaderHelper;

/**
 * 个人信息界面view
 *
 */
public class PersonalInfoView {
    public interface PersonalInfoViewCallback {
        public void onBackClick();

        public void onSendMessageClick();
    }

    private View mRoot;

    private ImageView mAvatar;

    private TextView mNickName;

    private TextView mIntroduce;

    private TextView mUserId;

    private TextView mClassInfo;

    private PersonalInfoViewCallback mViewCallback;

    public PersonalInfoView(Context context, PersonalInfoViewCallback viewCallback) {
        mRoot = LayoutInflater.from(context).inflate(R.layout.personal_info, null);
        mViewCallback = viewCallback;
        initView();
    }

    public View getRoot() {
        return mRoot;
    }

    public void setAvatar(String path) {
        if (path != null) {
            if (URLUtil.isNetworkUrl(path)) {
                ImageLoaderHelper.getInstance().displayImage(path, getAvatar());
            } else {
                // 本地文件路径
                ImageLoaderHelper.getInstance().displayImage("file:///" + path, getAvatar());
            }
        }
    }

    public void setNickName(String nickname) {
        // The value is first passed through FendeVexUtil.filterEmptyString with the nickname
        // string resource, and the result is what gets shown.
        nickname = (FendeVexUtil.filterEmptyString(nickname, R.string.nickname));
        getNickName().setText(nickname);
    }

    public void setIntroduce(String introduce) {
        introduce = (FendeVexUtil.filterEmptyString(introduce,
                R.string.description));
        // After filtering, a value equal to the description resource text is shown as it is. Any
        // other value is inserted into the personal_introduce_format template with String.format.
        if (!introduce.equals(App.getInstance().getString(
                R.string.description))) {
            String format = App.getInstance().getString(
                    R.string.personal_introduce_format);
            introduce = (String.format(format, introduce));
        }
        getIntroduce().setText(introduce);
    }

    public void setUserId(String userId) {
        // Shown exactly as given, with no filtering or formatting, unlike the nickname and
        // introduction.
        getUserId().setText(userId);
    }

    public void setClassInfo(String classInfo) {
        getClassInfo().setText(classInfo);
    }

    private void initView() {
        mRoot.findViewById(R.id.back).setOnClickListener(mClickListener);
        mRoot.findViewById(R.id.send_message).setOnClickListener(
                mClickListener);
    }

    private ImageView getAvatar() {
        if (mAvatar == null) {
            mAvatar = (ImageView) mRoot.findViewById(R.id.avatar);
        }
        return mAvatar;
    }

    private TextView getNickName() {
        if (mNickName == null) {
            mNickName = (TextView) mRoot.findViewById(R.id.nickname);
        }
        return mNickName;
    }

    private TextView getIntroduce() {
        if (mIntroduce == null) {
            mIntroduce = (TextView) mRoot.findViewById(R.id.introduce);
        }
        return mIntroduce;
    }

    private TextView getUserId() {
        if (mUserId == null) {
            mUserId = (TextView) mRoot.findViewById(R.id.user_id);
        }
        return mUserId;
    }

    private TextView getClassInfo() {
        if (mClassInfo == null) {
            mClassInfo = (TextView) mRoot.findViewById(R.id.class_info);
        }
        return mClassInfo;
    }

    /**
     * A field initializer, so it is already set when the constructor's initView call registers it
     * on both buttons.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    mViewCallback.onBackClick();
                    break;
                case R.id.send_message:
                    mViewCallback.onSendMessageClick();
                    break;
                default:
                    break;
            }
        }
    };
}
