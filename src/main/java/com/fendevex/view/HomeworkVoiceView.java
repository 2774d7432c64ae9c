/*
 * Wraps the homework-voice layout, which shows either an add control or a voice block with a
 * duration label and a re-submit control. Taps on add and re-submit are reported to a
 * HomeworkVoiceViewCallback. setVoiceVisible switches between the two states and setTime fills the
 * label.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.lorretix.classchat.R;

public class HomeworkVoiceView implements OnClickListener{
	
	private View mRoot;
	private View mAdd;
	private View mReAdd;
	private TextView mTime;
	private View mVoiceLayout;
	private HomeworkVoiceViewCallback mViewCallback;
	
	public HomeworkVoiceView(Context context,  HomeworkVoiceViewCallback callback){
		mViewCallback = callback;
		mRoot = LayoutInflater.from(context).inflate(R.layout.homework_voice, null);
		initView();
	}

	private void initView() {
		mAdd = mRoot.findViewById(R.id.add);
		mReAdd = mRoot.findViewById(R.id.re_submit);
		mVoiceLayout = mRoot.findViewById(R.id.voice_layout);
		mTime = (TextView)mRoot.findViewById(R.id.time);
		mAdd.setOnClickListener(this);
		mReAdd.setOnClickListener(this);
	}

	public View getRoot() {
		return mRoot;
	}

	public void setVoiceVisible(boolean visible){
		// The voice block and re-submit share one visibility and add takes the opposite, so true
		// shows the recording and false shows only add.
		mVoiceLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
		mReAdd.setVisibility(visible ? View.VISIBLE : View.GONE);
		mAdd.setVisibility(!visible ? View.VISIBLE : View.GONE);
	}
	
	public void setTime(String time){
		mTime.setText(time);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.add:
			mViewCallback.onAddClick();
			break;
		case R.id.re_submit:
			mViewCallback.onReSubmitClick();
			break;
		}
		
	}
	
	public interface HomeworkVoiceViewCallback{
		public void onAddClick();
		public void onReSubmitClick();
	}
}
