/*
 * Requests one page of membership applications for a class from "class/memberapplylist/" and
 * parses the response's "data" string with Gson into MemberApply objects for the callback. A
 * failed request passes the server's message to onFail.
 */
package com.fendevex.datamanager;

import com.fendevex.datamanager.gsonbean.MemberApply;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONObject;

public class MemberApplyListData {

    private static final String TAG = null;
    /** 回调 */
    private MemberApplyListDataCallback mMemberApplyListDataCallback = null;

	public MemberApplyListData(MemberApplyListDataCallback pMemberApplyListDataCallback) {
	    mMemberApplyListDataCallback = pMemberApplyListDataCallback;
	}

	/**
	 * The class id, start id and offset are sent as the strings the caller gives; paging is left
	 * to the caller.
	 */
	public void MemberApplyList(String pClassId,  String pStartId,String pOffset) {
		final BaseRequestParams requestParams = new BaseRequestParams("class/memberapplylist/");
		requestParams.add("class_id", pClassId);
		requestParams.add("start_id", pStartId);
		requestParams.add("offset", pOffset);

		HttpHelper.getInstance().getRequest().post(requestParams, new BaseResponseHandler() {

		    @Override
		    protected void onSuccess(JSONObject response) {
		        try {
		            Gson _Gson = new Gson();
		            // The anonymous TypeToken subclass keeps the List<MemberApply> element type at
		            // runtime, so Gson builds MemberApply objects instead of generic maps.
		            List<MemberApply> _MemberApplies = _Gson.fromJson(response.getString("data"), new TypeToken<List<MemberApply>>() {
		            }.getType());
		            mMemberApplyListDataCallback.onSuccess(_MemberApplies);
		        } catch (Exception e) {
		            // A missing "data" field or a parse error is only printed; neither callback is
		            // called, so the caller gets no answer.
		            e.printStackTrace();
		        }
		    }

		    @Override
		    protected void onFail(NetException exception, int status, String failMsg) {
		        mMemberApplyListDataCallback.onFail(failMsg);
		    }

		});

	}

	public interface MemberApplyListDataCallback {

	    public void onSuccess(List<MemberApply> pMemberApplies);

	    public void onFail(String pMsg);

	}

}
