/*
 * Asks ConnectivityManager for the active network. No service, no active network, or a network
 * that is not connected all give false.
 */
package com.fendevex.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtil {

	/**
	 * Whether the device has a connected network now.
	 */
	public static boolean isUsingNetwork(Context context) {
		ConnectivityManager _Manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (_Manager == null) {
			return false;
		}
		NetworkInfo _Info = _Manager.getActiveNetworkInfo();
		return _Info != null && _Info.isConnected();
	}
}
