/*
 * Reads the current user's record from the local database and sends profile edits (avatar,
 * nickname, introduction) and the push switch to the server. Results go to the one callback given
 * to the constructor, and network methods answer through BaseResponseHandler's onSuccess or
 * onFail. The three profile uploads share one pattern: post an update_type and update_info pair to
 * the same endpoint. On success each writes the new value into the passed User, notifies the
 * callback and saves the User locally. The local load runs as a posted IRunnable rather than
 * inline.
 */
package com.fendevex.datamanager;

import com.fendevex.common.callback.IRunnable;
import com.fendevex.common.eventcenter.EventHandler;
import com.fendevex.common.greendao.User;
import com.fendevex.common.greendao.helper.DBHelper;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;
import com.easemob.chat.EMChatManager;

import java.io.File;
import java.io.FileNotFoundException;

import org.json.JSONObject;

public class PersonalManagerUserData {

    /**
     * One runnable instance is reused for every load: loadData stores the id on it with setParam
     * and execute reads it back with getParam, so the id used is the last one set before it runs.
     */
    private IRunnable<String> mLoadUserLocalRunnable = new IRunnable<String>() {
        @Override
        protected void execute() {
            User user = DBHelper.getInstance().getUserById(getParam());
            // No user for the id means no callback at all, since there is no failure method for
            // local loads.
            if (null != user) {
                mDataCallback.onLoadLocalUserSuccess(user);
            }
        }
    };

    public void loadData(String userId) {
        mLoadUserLocalRunnable.setParam(userId);
        EventHandler.getInstence().post(mLoadUserLocalRunnable);
    }

    public interface PersonalManagerUserDataCallback {
        void onUploadAvatarSuccess(String modifiedData);

        void onUploadNickNameSuccess(String modifiedData);

        void onUploadIntroductionSuccess(String modifiedData);

        void onUploadAvatarFail(String error);

        void onUploadNickNameFail(String error);

        void onUploadIntroductionFail(String error);

        void onLoadLocalUserSuccess(User user);

        void onSwitchPushStatusSuccess();

        void onSwitchPushStatusFail(String error);
    }

    /**
     * Set once in the constructor and called on each result path, so a null callback would fail at
     * the first result.
     */
    private PersonalManagerUserDataCallback mDataCallback;

    public PersonalManagerUserData(PersonalManagerUserDataCallback callback) {
        mDataCallback = callback;
    }

    public void uploadAvatar(final User user, final String avatar) {
        BaseRequestParams params = new BaseRequestParams("user/updateUserInfo/");

        params.put("update_type", "avatar");
        try {
            // Attaching a file that cannot be found throws FileNotFoundException, and that is
            // reported with its message and no request is sent.
            params.put("update_info", new File(avatar), "image/jpeg");
        } catch (FileNotFoundException e) {
            mDataCallback.onUploadAvatarFail(e.getMessage());
            return;
        }

        HttpHelper.getInstance().getRequest().post(params, new BaseResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                // The passed User is changed in memory before the callback and saved to the
                // database after it, so the callback sees the new avatar path before the save
                // runs.
                user.setAvatar(avatar);
                mDataCallback.onUploadAvatarSuccess(avatar);
                DBHelper.getInstance().saveOrUpdateUser(user);
            }

            @Override
            protected void onFail(NetException exception, int status, String message) {
                mDataCallback.onUploadAvatarFail(message);
            }
        });
    }

    public void uploadNickName(final User user, final String nickName) {
        BaseRequestParams params = new BaseRequestParams("user/updateUserInfo/");

        params.put("update_type", "nickname");
        params.put("update_info", nickName);
        HttpHelper.getInstance().getRequest().post(params, new BaseResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                user.setNickName(nickName);
                mDataCallback.onUploadNickNameSuccess(nickName);
                DBHelper.getInstance().saveOrUpdateUser(user);
                // Besides the local save, the chat library's nickname for the current user is
                // updated so chat shows the new name.
                EMChatManager.getInstance().updateCurrentUserNick(nickName);
            }

            @Override
            protected void onFail(NetException exception, int status, String message) {
                mDataCallback.onUploadNickNameFail(message);
            }
        });
    }

    public void uploadIntroduction(final User user, final String introduction) {
        BaseRequestParams params = new BaseRequestParams("user/updateUserInfo/");

        // Same endpoint as the avatar and nickname edits: only update_type tells the server which
        // field update_info replaces.
        params.put("update_type", "introduction");
        params.put("update_info", introduction);
        HttpHelper.getInstance().getRequest().post(params, new BaseResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                user.setIntroduction(introduction);
                mDataCallback.onUploadIntroductionSuccess(introduction);
                DBHelper.getInstance().saveOrUpdateUser(user);
            }

            @Override
            protected void onFail(NetException exception, int status, String message) {
                mDataCallback.onUploadIntroductionFail(message);
            }
        });
    }

    public void switchPushStatus(final boolean isPush) {
        BaseRequestParams requestParams = new BaseRequestParams("user/updatePushSwitchStatus/");
        // The boolean is sent as an integer, so true becomes 1 and false becomes 0; nothing is
        // stored locally on success.
        requestParams.put("status", isPush ? 1 : 0);
        HttpHelper.getHttpRequest().post(requestParams, new BaseResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                mDataCallback.onSwitchPushStatusSuccess();
            }

            @Override
            protected void onFail(NetException exception, int status, String message) {
                mDataCallback.onSwitchPushStatusFail(message);
            }
        });
    }
}
