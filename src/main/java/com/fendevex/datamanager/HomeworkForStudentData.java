/*
 * Loads the detail of one notice and hands it to the caller as a GsonHomeworkInfo.
 * HomeworkForStudent posts notic_id to notic/detail/. The handler takes data.notic_detail,
 * converts it through JSONUtil and calls onSuccess with the result. Any exception while reading or
 * converting, including one thrown from onSuccess itself, is printed and turned into onFail with
 * an empty message.
 */
package com.fendevex.datamanager;

import com.fendevex.common.util.JSONUtil;
import com.fendevex.datamanager.gsonbean.GsonHomeworkInfo;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import org.json.JSONObject;

public class HomeworkForStudentData {
    /** 统一调试TAG */
    private static final String TAG = null;
    /** 内部类回调 */
    private HomeworkForStudentDataCallBack mHomeworkForStudentDataCallBack = null;

    public HomeworkForStudentData(HomeworkForStudentDataCallBack pHomeworkForStudentDataCallBack) {
        this.mHomeworkForStudentDataCallBack = pHomeworkForStudentDataCallBack;
    }

    /**
     * 
     * @Title: HomeworkForStudent
     * @Description: 获取作业详情数据业务
     * @param pHomeworkID 作业ID
     * @return void
     */
    public void HomeworkForStudent(String pHomeworkID) {
        // 请求参数的设置
        BaseRequestParams _Requestparams = new BaseRequestParams("notic/detail/");
        // Appending "" leaves a non-null String unchanged, but turns null into the text "null".
        _Requestparams.add("notic_id", pHomeworkID+"");
        HttpHelper.getInstance().getRequest().post(_Requestparams, new BaseResponseHandler() {

            @Override
            protected void onSuccess(JSONObject response) {
                try {
                	GsonHomeworkInfo _GsonHomeworkInfo = JSONUtil.instance(
                			response.getJSONObject("data").getString("notic_detail"), GsonHomeworkInfo.class);
                	mHomeworkForStudentDataCallBack.onSuccess(_GsonHomeworkInfo);
                	
                } catch (Exception _Exception) {
                	_Exception.printStackTrace();
                	// Parse failures report an empty message, whereas server errors pass pMessage
                	// through.
                	mHomeworkForStudentDataCallBack.onFail("");
                }
            }

            @Override
            protected void onFail(NetException pNetException, int pStatus, String pMessage) {
            	mHomeworkForStudentDataCallBack.onFail(pMessage);
            }

        });
    }

    /**
     * 
     * @ClassName: HomeworkForStudentDataCallBack
     * @Description: 作业详情回调接口
     */
    public interface HomeworkForStudentDataCallBack {
        /** 获取作业详情成功 */
        public void onSuccess(GsonHomeworkInfo homeworkInfo);

        /** 获取作业详情失败 */
        public void onFail(String msg);
    }
}
