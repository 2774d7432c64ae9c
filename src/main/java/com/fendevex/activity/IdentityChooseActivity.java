/*
 * Lets the user pick an identity through IdentityChoosePager and returns it to the caller as an
 * activity result. Choosing one sets RESULT_OK with the identity's id and name, then finishes.
 * Backing out finishes without setting a result, so the caller sees RESULT_CANCELED.
 */
package com.fendevex.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fendevex.bean.Identity;
import com.fendevex.pager.IdentityChoosePager;

/**
 * 功能：提交身份的activity
 */
public class IdentityChooseActivity extends BaseActivity {

	private IdentityChoosePager mIdentityChoosePager = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getIdentityChoosePager().getRootView());
	}

	private IdentityChoosePager getIdentityChoosePager() {
		if (mIdentityChoosePager == null) {
			mIdentityChoosePager = new IdentityChoosePager(this, mIdentityChoosePagerCallBack);
		}
		return mIdentityChoosePager;
	}

	private IdentityChoosePager.IdentityChoosePagerCallBack mIdentityChoosePagerCallBack = new IdentityChoosePager.IdentityChoosePagerCallBack() {

		@Override
		public void onBack() {
			back();
		}

		@Override
		public void onIdentityChoose(Identity identity) {
			Intent intent = new Intent();
			// The id is sent as a String; for example, 3 becomes "3".
			intent.putExtra("id", identity.getIdentity_id()+"");
			intent.putExtra("name", identity.getIdentity());
			// The result has to be set before finish for the caller to receive it.
			setResult(RESULT_OK, intent);
			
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
