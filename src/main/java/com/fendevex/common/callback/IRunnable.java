/*
 * Runnable that carries one typed parameter and a lazily created Bundle of string and int values
 * into execute. The final run calls execute, then drops both, so values must be set again before
 * each run and can only be read during execute.
 */
package com.fendevex.common.callback;

import android.os.Bundle;

public abstract class IRunnable<Params> implements Runnable {
	private Params mParam;
	private Bundle mBundle;

	@Override
	public final void run() {
		execute();

		setParam(null);
		clearBundle();
	}

	public void setParam(Params param) {
		mParam = param;
	}

	public Params getParam() {
		return mParam;
	}

	private void checkBundle() {
		if (null == mBundle)
			mBundle = new Bundle();
	}

	private void clearBundle() {
		if (null != mBundle) {
			mBundle.clear();
			mBundle = null;
		}
	}

	public void set(String key, String value) {
		checkBundle();
		mBundle.putString(key, value);
	}

	public void set(String key, int value) {
		checkBundle();
		mBundle.putInt(key, value);
	}

	public String getString(String key) {
		return null != mBundle ? mBundle.getString(key) : null;
	}

	/**
	 * With no bundle this returns -1, but with a bundle that lacks the key Bundle.getInt gives 0.
	 */
	public int getInt(String key) {
		return null != mBundle ? mBundle.getInt(key) : -1;
	}

	protected abstract void execute();
}
