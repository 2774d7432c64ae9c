/*
 * Common parent for the app's activities. It reports resume and pause to the analytics agent and
 * offers in-process messaging over LocalBroadcastManager. sendMessage tags a Bundle with its
 * action and wraps it in an intent. Subclasses call registAction to listen and override
 * responseMessage to handle the unwrapped Bundle. The manager and the receiver are created
 * together on first use, and onDestroy unregisters and drops them.
 */
package com.fendevex.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.fendevex.common.constant.IMessage;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends Activity implements IMessage {

	private LocalBroadcastManager mBroadcastManager = null;
	private BroadcastReceiver mReceiver = null;

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Non-null only after messaging was used, so activities that never sent or registered skip
		// the unregister call.
		if (mBroadcastManager != null) {
			mBroadcastManager.unregisterReceiver(mReceiver);
			mReceiver = null;
			mBroadcastManager = null;
		}
	}

	private LocalBroadcastManager getLocalBroadcastManager() {
		if (mBroadcastManager == null) {
			mBroadcastManager = LocalBroadcastManager.getInstance(this);
			// One receiver per activity serves every action registered through registAction.
			mReceiver = new BroadcastReceiver() {

				@Override
				public void onReceive(Context context, Intent intent) {
					Bundle bundle = intent
							.getBundleExtra("BROADCAST_INTENT_KEY");
					responseMessage(bundle);
				}
			};
		}
		return mBroadcastManager;
	}

	protected void sendMessage(String action) {
		Bundle bundle = new Bundle();
		bundle.putString("BROADCAST_ACTION_TYPE", action);
		Intent intent = new Intent(action);
		intent.putExtra("BROADCAST_INTENT_KEY", bundle);
		getLocalBroadcastManager().sendBroadcast(intent);
	}

	protected void sendMessage(String action, Bundle bundle) {
		// Writes the action into the caller's own bundle, so the passed bundle is changed.
		bundle.putString("BROADCAST_ACTION_TYPE", action);
		Intent intent = new Intent(action);
		intent.putExtra("BROADCAST_INTENT_KEY", bundle);
		getLocalBroadcastManager().sendBroadcast(intent);
	}

	protected void responseMessage(Bundle bundle) {
	}

	/**
	 * A null or empty list registers nothing. Each call registers the same receiver again with a
	 * new filter.
	 */
	protected final void registAction(String... actions) {
		if (actions == null || actions.length == 0) {
			return;
		}
		IntentFilter intentFilter = new IntentFilter();
		for (String action : actions) {
			intentFilter.addAction(action);
		}
		getLocalBroadcastManager().registerReceiver(mReceiver, intentFilter);
	}
}
