/*
 * onReceive is empty, so receiving the broadcast has no effect here.
 */
package com.fendevex.chat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the chat's incoming voice-call broadcast. The app offers no voice calls, so an incoming
 * call is not answered.
 */
public class VoiceCallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
