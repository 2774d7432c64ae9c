/*
 * The view is created once in the constructor, and getRootView returns the root of that one view
 * on every call.
 */
package com.fendevex.pager;

import android.content.Context;
import android.view.View;

import com.fendevex.view.FendeVexPageView;

/**
 * Thin wrapper around FendeVexPageView. Refreshing and dialog dismissal go to the view, and
 * edit clicks are forwarded to the host callback.
 */
public class FendeVexPage implements IPager {
	private FendeVexPageCallback callback;
	private FendeVexPageView fendeVexPageView;
    private FendeVexPageView.FendevexPageCallback fendeVexPageViewCallback = new FendeVexPageView.FendevexPageCallback() {
		

		@Override
		public void refreshdata() {
		}

		@Override
		public void onEditClick() {
   
            callback.onIntentToNotifiEdit();
		}
	};
	public FendeVexPage(Context mContext, FendeVexPageCallback callback) {
		// callback is stored before the view is built, so an edit click from the view finds it
		// set.
		this.callback = callback;
		this.fendeVexPageView = new FendeVexPageView(mContext,fendeVexPageViewCallback);
		
		
	}

	public interface FendeVexPageCallback {
		public void onIntentToNotifiEdit();
	}

	@Override
	public View getRootView() {
		return fendeVexPageView.getRoot();
	}

	public void refreshdata() {
		fendeVexPageView.refreshdata();

	}

	public void dismissdlg() {
		fendeVexPageView.dismissdlg();
	}

}
