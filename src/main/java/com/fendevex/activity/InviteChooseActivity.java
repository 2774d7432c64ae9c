/*
 * Offers the ways to invite people to a class, shown by InviteChoosePager for the KEY_CLASS_ID
 * extra (-1 if absent). The callback opens a third-party invite screen with the pager's params
 * string, a face-to-face invite screen or a contact invite screen. The last two receive the class
 * id. Back finishes the activity.
 */
package com.fendevex.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.pager.InviteChoosePager;

public class InviteChooseActivity extends BaseActivity {
	
	private InviteChoosePager mInviteChoosePager = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getInviteChoosePager().getRootView());
	}
	
	private InviteChoosePager getInviteChoosePager() {
		if (mInviteChoosePager == null) {
			mInviteChoosePager = new InviteChoosePager(this, mInviteChoosePagerCallBack, getIntent().getIntExtra("KEY_CLASS_ID", -1));
		}
		return mInviteChoosePager;
	}
	
	private InviteChoosePager.InviteChoosePagerCallBack mInviteChoosePagerCallBack = new InviteChoosePager.InviteChoosePagerCallBack() {
		
		@Override
		public void onQQAndWeixin(String params) {
			Intent intent = new Intent(InviteChooseActivity.this, ThirdPartyInviteActivity.class);
			intent.putExtra("params", params);
			// Only a class type of exactly 1 is passed through; any other value, including a
			// missing extra read as -1, is forwarded as 2.
			if (getIntent().getIntExtra("KEY_CLASS_TYPE", -1) == 1) {
				intent.putExtra("KEY_CLASS_TYPE", 1);
			}else {
				intent.putExtra("KEY_CLASS_TYPE", 2);
			}
			ActivityIntentUtil.intent(InviteChooseActivity.this, intent);
		}
		
		@Override
		public void onFaceToFace(int classId) {
			Intent intent = new Intent(InviteChooseActivity.this, InviteFaceToFaceActivity.class);
			intent.putExtra("KEY_CLASS_ID", classId);
			ActivityIntentUtil.intent(InviteChooseActivity.this, intent);
		}
		
		@Override
		public void onContactSelect(long classId) {
			Intent intent = new Intent(InviteChooseActivity.this, ContactInviteActivity.class);
			// Here the class id goes in as a long, while the face-to-face screen receives an int.
			intent.putExtra("KEY_CLASS_ID", classId);
			ActivityIntentUtil.intent(InviteChooseActivity.this, intent);
		}
		
		@Override
		public void onBack() {
			back();
		}
	};
	
	@Override
	public void onBackPressed() {
		back();
	}
	
	private void back() {
		finish();
	}

}
