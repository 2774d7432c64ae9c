/*
 * Sends a like for one feedback entry and returns the like data from the reply. LikeHomework posts
 * special_feedback_id to notic/likespecialfeedback/. On success the handler reads data.like,
 * converts it to GsonHomeworkWall.Like through JSONUtil and passes it to onSuccess. A missing
 * field or conversion error is printed and reported as onFail with an empty message, while server
 * failures pass their own message.
 */
package com.fendevex.datamanager;

import com.fendevex.common.util.JSONUtil;
import com.fendevex.datamanager.gsonbean.GsonHomeworkWall;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import org.json.JSONObject;

public class LikeHomeworkData {
    /** 统一调试TAG */
    private static final String TAG = null;
    /** 内部类回调 */
    private LikeHomeworkDataCallBack mLikeHomeworkDataCallBack = null;

    public LikeHomeworkData(LikeHomeworkDataCallBack pLikeHomeworkDataCallBack) {
        this.mLikeHomeworkDataCallBack = pLikeHomeworkDataCallBack;
    }

    /**
     * 
     * @Title: LikeHomework
     * @Description: 帖子点赞
     * @param pHomeworkID 反馈ID
     * @return void
     */
    public void LikeHomework(int pHomeworkID) {
        // 请求参数的设置
        BaseRequestParams _Requestparams = new BaseRequestParams("notic/likespecialfeedback/");
        // The int id is sent as decimal text; for example, 42 becomes "42".
        _Requestparams.add("special_feedback_id", pHomeworkID + "");
        HttpHelper.getInstance().getRequest().post(_Requestparams, new BaseResponseHandler() {

            @Override
            protected void onSuccess(JSONObject response) {
                try {
                	GsonHomeworkWall.Like _Like = JSONUtil.instance(
                			response.getJSONObject("data").getString("like"), GsonHomeworkWall.Like.class);
                	mLikeHomeworkDataCallBack.onSuccess(_Like);
                } catch (Exception _Exception) {
                	_Exception.printStackTrace();
                	// If onSuccess itself throws, this line runs as well, so the caller can
                	// receive onFail after onSuccess.
                	mLikeHomeworkDataCallBack.onFail("");
                }
            }

            @Override
            protected void onFail(NetException pNetException, int pStatus, String pMessage) {
            	mLikeHomeworkDataCallBack.onFail(pMessage);
            }

        });
    }

    /**
     * 
     * @ClassName: LikeHomeworkDataCallBack
     * @Description: 点赞回调接口
     */
    public interface LikeHomeworkDataCallBack {
        /** 点赞成功 */
        public void onSuccess(GsonHomeworkWall.Like like);

        /** 点赞失败 */
        public void onFail(String msg);
    }
}
