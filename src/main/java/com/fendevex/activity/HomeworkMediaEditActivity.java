/*
 * Hosts one homework editor fragment, photo, voice or video, picked by the KEY_HOMEWORK_TYPE
 * extra. The back and submit buttons and the system back key are all routed to it. The fragment
 * reads the notification id through the callback and reports a successful submit, after which this
 * activity records the result and finishes.
 */
package com.fendevex.activity;

import android.os.Bundle;
import android.view.View;

import com.lorretix.classchat.R;
import com.fendevex.common.constant.Constant;
import com.fendevex.common.util.SharedPreferenceUtil;
import com.fendevex.fragment.BaseHomeworkFragment;
import com.fendevex.fragment.HomeworkPhotoFragment;
import com.fendevex.fragment.HomeworkVideoFragment;
import com.fendevex.fragment.HomeworkVoiceFragment;

/**
 * 功能：编辑三种模式公共的活动
 */
public class HomeworkMediaEditActivity extends BaseActivity implements View.OnClickListener{

	private int noticId;
	private BaseHomeworkFragment mFragment;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homework_media_edit);
		noticId =  this.getIntent().getIntExtra("KEY_NOTIFICATION_ID", -1);
		initFragment();
		// A type that matches none of the three constants leaves mFragment null, so the screen
		// closes before any listener is wired.
		if(mFragment == null){
			finish();
		}else{
			// Set before the transaction is committed, so the fragment already has its callback
			// when it is attached.
			mFragment.setHomeworkFragmentCallback(mHomeworkFragmentCallback);
			getFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
			findViewById(R.id.back).setOnClickListener(this);
			findViewById(R.id.submit).setOnClickListener(this);
			
		}
	}
	
	private void initFragment(){
		int type = getIntent().getIntExtra("KEY_HOMEWORK_TYPE", 0);
		switch (type) {
		case Constant.HOMEWORK_PHOTO:
			mFragment = new HomeworkPhotoFragment();
			break;
		case Constant.HOMEWORK_VOICE:
			mFragment = new HomeworkVoiceFragment();
			break;
		case Constant.HOMEWORK_VIDEO:
			mFragment = new HomeworkVideoFragment();
			break;
		default:
			break;
		}
	}
	
	public BaseHomeworkFragment.HomeworkFragmentCallback mHomeworkFragmentCallback = new BaseHomeworkFragment.HomeworkFragmentCallback() {

		@Override
		public void onSubmitSuccess() {
			setResult(RESULT_OK);
			// Stores "2" under a key made by appending "option" to the id; for example, id 42
			// gives the key "42option".
			SharedPreferenceUtil.saveString(HomeworkMediaEditActivity.this, noticId+"option", "2");
			finish();
		}

		@Override
		public int getNoticId() {
			return noticId;
		}
	};

	@Override
	public void onBackPressed() {
		// Whether to leave is up to the fragment; this activity never finishes on back by itself.
		mFragment.back();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.back:
			mFragment.back();
			break;
		case R.id.submit:
			mFragment.submit();
			break;
		}
	}
}
