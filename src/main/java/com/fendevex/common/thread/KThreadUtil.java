/*
 * Moves work to the main thread through one shared Handler on the main Looper, and can block the
 * caller with a CountDownLatch until the work is done.
 */
package com.fendevex.common.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public class KThreadUtil {

	private static final Handler mUiHandler = new Handler(Looper.getMainLooper());

	/**
	 * Runs the runnable on the main thread: at once when called there, otherwise posted. With
	 * wait true the calling thread waits until it has run.
	 */
	public static void runInUiThread(final Runnable runnable, boolean wait) {
		// Running directly avoids a deadlock: a main-thread caller waiting on its own queue would
		// never see the posted runnable run.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			runnable.run();
			return;
		}
		if (!wait) {
			mUiHandler.post(runnable);
			return;
		}
		final CountDownLatch _Latch = new CountDownLatch(1);
		mUiHandler.post(new Runnable() {
			@Override
			public void run() {
				runnable.run();
				_Latch.countDown();
			}
		});
		try {
			_Latch.await();
		} catch (InterruptedException e) {
			// On interrupt the wait ends early, possibly before the runnable has run, and the
			// interrupt flag is set again for the caller.
			Thread.currentThread().interrupt();
		}
	}
}
