/*
 * A lazily built singleton whose Handler is bound to the main looper, so post and postDelay run
 * work on the UI thread whatever thread calls them. regedit appends a runnable to the list kept
 * for an EventName and creates that list on first use; the same runnable can be added more than
 * once.
 */
package com.fendevex.common.eventcenter;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs posted work on the main thread and keeps the handlers registered under an EventName.
 */
public class EventHandler {

	private static EventHandler mInstance = null;
	private Handler mHandler = new Handler(Looper.getMainLooper());
	private Map<EventName, List<EHRunnable>> mRunnables = new HashMap<EventName, List<EHRunnable>>();

	public interface EHRunnable extends Runnable {
	}

	public static synchronized EventHandler getInstence() {
		if (mInstance == null) {
			mInstance = new EventHandler();
		}
		return mInstance;
	}

	public void post(Runnable runnable) {
		mHandler.post(runnable);
	}

	public void postDelay(Runnable runnable, long delayMillis) {
		mHandler.postDelayed(runnable, delayMillis);
	}

	/**
	 * synchronized, so two threads registering the first handler for the same name cannot both
	 * create a list and lose one of the registrations.
	 */
	public synchronized void regedit(EventName name, EHRunnable runnable) {
		List<EHRunnable> _Runnables = mRunnables.get(name);
		if (_Runnables == null) {
			_Runnables = new ArrayList<EHRunnable>();
			mRunnables.put(name, _Runnables);
		}
		_Runnables.add(runnable);
	}
}
