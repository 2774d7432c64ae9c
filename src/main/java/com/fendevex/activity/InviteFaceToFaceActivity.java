/*
 * Shows the face-to-face invite screen, which InviteFaceToFacePager builds once from the
 * KEY_CLASS_ID extra (-1 when absent). The pager's back callback and the system back key both
 * finish the activity.
 */
package com.fendevex.activity;

import android.os.Bundle;

import com.fendevex.pager.InviteFaceToFacePager;

public class InviteFaceToFaceActivity extends BaseActivity {

	private InviteFaceToFacePager mInviteFaceToFacePager = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getInviteFaceTofacePager().getRootView());
	}
	
	private InviteFaceToFacePager getInviteFaceTofacePager() {
		if (mInviteFaceToFacePager == null) {
			// InviteChooseActivity puts this extra as an int, which is the type getIntExtra reads.
			mInviteFaceToFacePager = new InviteFaceToFacePager(this, mInviteFaceToFacePagerCallBack, getIntent().getIntExtra("KEY_CLASS_ID", -1));
		}
		return mInviteFaceToFacePager;
	}
	
	private InviteFaceToFacePager.InviteFaceToFacePagerCallBack mInviteFaceToFacePagerCallBack = new InviteFaceToFacePager.InviteFaceToFacePagerCallBack() {
		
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
