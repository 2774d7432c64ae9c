/*
 * Fetches one page of feedback entries for a notice and delivers them as a list of
 * GsonHomeworkWall. HomeworkWallList sends start_id, offset, notic_id, feedback_type and order,
 * each as decimal text, to notic/specialfeedback/. The reply's data.special_feedback_list is read
 * as a JSON string and parsed with Gson into a typed list, which is passed to onSuccess. Server
 * failures forward only the message to onFail.
 */
package com.fendevex.datamanager;

import com.fendevex.datamanager.gsonbean.GsonHomeworkWall;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONObject;

public class HomeworkWallListData {
    /** 统一调试TAG */
    private static final String TAG = null;
    /** 内部类回调 */
    private HomeworkWallListDataCallBack mHomeworkWallListDataCallBack = null;

    public HomeworkWallListData(HomeworkWallListDataCallBack pHomeworkWallListDataCallBack) {
        this.mHomeworkWallListDataCallBack = pHomeworkWallListDataCallBack;
    }
    
    /**
     * 
     * @Title: HomeworkWallList
     * @Description: 获取班级家校互动墙列表
     * @return void
     */
    public void HomeworkWallList(int pStartID, int pOffset, int pNoticId, int pFeedbackType, int order) {
        // 请求参数的设置
        BaseRequestParams _Requestparams = new BaseRequestParams("notic/specialfeedback/");
        // Each int becomes its decimal text; for example, a start id of 0 and an offset of 20 are
        // sent as "0" and "20".
        _Requestparams.add("start_id", pStartID+"");
        _Requestparams.add("offset", pOffset+"");
        _Requestparams.add("notic_id", pNoticId+"");
        _Requestparams.add("feedback_type", pFeedbackType+"");
        _Requestparams.add("order", order+"");
        HttpHelper.getInstance().getRequest().post(_Requestparams, new BaseResponseHandler() {

            @Override
            protected void onSuccess(JSONObject response) {
                try {
                	//反序列化部分
                	Gson _Gson = new Gson();
                	List<GsonHomeworkWall> _GsonHomeworkWalls = null;
                	String _ListJson = response.getJSONObject("data").getString("special_feedback_list");
                	// The anonymous TypeToken subclass keeps the generic element type, so Gson
                	// builds GsonHomeworkWall objects rather than untyped maps. An empty JSON
                	// array gives an empty list.
                	_GsonHomeworkWalls = _Gson.fromJson(_ListJson, new TypeToken<List<GsonHomeworkWall>>(){}.getType());
                	mHomeworkWallListDataCallBack.onSuccess(_GsonHomeworkWalls);
                	
                } catch (Exception _Exception) {
                }
            }

            @Override
            protected void onFail(NetException pNetException, int pStatus, String pMessage) {
            	mHomeworkWallListDataCallBack.onFail(pMessage);
            }

        });
    }

    /**
     * 
     * @ClassName: HomeworkWallListDataCallBack
     * @Description: 获取互动墙列表的回调接口
     */
    public interface HomeworkWallListDataCallBack {
        /** 获取列表成功 */
        public void onSuccess(List<GsonHomeworkWall> homeworkWallList);

        /** 获取列表失败 */
        public void onFail(String msg);
    }
}
