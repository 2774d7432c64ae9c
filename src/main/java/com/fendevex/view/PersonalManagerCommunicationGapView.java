/*
 * Builds the do-not-disturb settings screen from a layout and sends its taps to the
 * CommunicationGapCallback given at construction. One click listener serves the instruction row,
 * the back button and the toggle, and tells them apart by view id. The toggle and the background
 * view are looked up lazily. The toggle's check listener hides the background view while the
 * toggle is on and shows it while off, but it is attached only on the first call to
 * getCommunicationGapToggle, so background changes start after setCommunicationGapToggle or the
 * first toggle tap.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.lorretix.classchat.R;

public class PersonalManagerCommunicationGapView {
	
	private CommunicationGapCallback mViewCallback;
	
	private ToggleButton mCommunicationGapToggle;
	/**
	 * 根view
	 */
	private View mRoot;
	/**
	 * 背景的view
	 */
	private View mBgView;
	
	private View.OnClickListener mClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			//说明
			case R.id.instrucation_layout:
				mViewCallback.onInstrucationClick();
				break;
			//返回
			case R.id.back:
				mViewCallback.onBackClick();
				break;
			//免打扰开关
			case R.id.communication_gap_toggle:
				// A ToggleButton flips its checked state before its click listener runs, so the
				// value passed is the new state the user chose.
				mViewCallback.onCommunicationClick(getCommunicationGapToggle().isChecked());
				break;
			default:
				break;
			}
		}
	};
	
	public PersonalManagerCommunicationGapView(Context context,
			CommunicationGapCallback callback) {
		mRoot = LayoutInflater.from(context).inflate(
				R.layout.personal_manager_communication_gap,
				null);
		mViewCallback = callback;
		initView();
	}
	
	private void initView() {
		mRoot.findViewById(R.id.instrucation_layout).setOnClickListener(mClickListener);
		//返回
		mRoot.findViewById(R.id.back).setOnClickListener(mClickListener);
		//免打扰开关
		mRoot.findViewById(R.id.communication_gap_toggle).setOnClickListener(mClickListener);
	}
	
	/**
	 * Lazy lookup. The first call also attaches the listeners, so every later setChecked, whether
	 * from code or a tap, updates the background view.
	 */
	private ToggleButton getCommunicationGapToggle() {
		if (mCommunicationGapToggle == null) {
			//免打扰开关
			mCommunicationGapToggle = (ToggleButton) mRoot.findViewById(R.id.communication_gap_toggle);
			mCommunicationGapToggle.setOnClickListener(mClickListener);
			mCommunicationGapToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						getBgView().setVisibility(View.GONE);
					} else {
						getBgView().setVisibility(View.VISIBLE);
					}
				}
			});
		}
		return mCommunicationGapToggle;
	}
	
	private View getBgView() {
		//背景的view
		if (mBgView == null) {
			mBgView = mRoot.findViewById(R.id.bg_view);
		}
		return mBgView;
	}
	
	public View getRoot() {
		return mRoot;
	}
	
	/**
	 * 设置免打扰开关
	 */
	public void setCommunicationGapToggle(boolean b) {
		// setChecked fires the check-change listener but not the click listener, so this updates
		// the background view without calling onCommunicationClick.
		getCommunicationGapToggle().setChecked(b);
	}
	
	public interface CommunicationGapCallback {
		/**
		 * 返回
		 */
		void onBackClick();
		/**
		 * 免打扰模式点击
		 */
		void onCommunicationClick(boolean on);
		/**
		 * 说明点击事件
		 */
		void onInstrucationClick();
	}

}
