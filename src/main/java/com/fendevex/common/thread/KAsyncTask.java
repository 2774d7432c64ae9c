/*
 * Runs doInBackground on a shared, unbounded pool of daemon threads named KAsyncTask. execute sets
 * mExecuting before queuing the work, and the worker clears it in finally, even when
 * doInBackground throws. The result is discarded, and nothing calls back to the caller.
 */
package com.fendevex.common.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * An async task that can be executed again: each execute runs doInBackground once more on a
 * worker thread, and isExecuting tells whether a run has not finished yet.
 */
public abstract class KAsyncTask<Params, Progress, Result> {

	/**
	 * A cached pool reuses idle threads and creates new ones on demand. Daemon threads do not keep
	 * the JVM alive.
	 */
	private static final ExecutorService mExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread _Thread = new Thread(r, "KAsyncTask");
			_Thread.setDaemon(true);
			return _Thread;
		}
	});

	/**
	 * volatile so that the worker's write is visible to a thread polling isExecuting.
	 */
	private volatile boolean mExecuting = false;

	protected abstract Result doInBackground(Params... params);

	public boolean isExecuting() {
		return mExecuting;
	}

	@SafeVarargs
	public final void execute(final Params... params) {
		mExecuting = true;
		mExecutor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					doInBackground(params);
				} finally {
					mExecuting = false;
				}
			}
		});
	}
}
