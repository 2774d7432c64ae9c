/*
 * Long-press handler for a list. It stores the pressed position and shows a two-button popup above
 * the pressed row. One button posts the notice id to the server to add it to favourites. The other
 * copies the notice text to the clipboard. The context, notice id and text all come from the
 * callback, indexed by the stored position. The popup and clipboard manager are each created on
 * first use and then reused.
 */
package com.fendevex.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.common.util.MToast;
import com.fendevex.dialog.CircleProgress;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import org.json.JSONObject;

public class FendeVexItemLongListener implements OnItemLongClickListener, View.OnClickListener {

	/**
	 * Set before the favourite request and reset on both success and failure. While it is true,
	 * further taps on the button do nothing and the popup stays open.
	 */
	private boolean isAddFavoring = false;
	private FendeVexItemLongListenerCallback mCallback;
	private PopupWindow mPopupWindow;
	private int mPosition;
	private ClipboardManager mClipboardManager;
	
	public FendeVexItemLongListener(
			FendeVexItemLongListenerCallback callback) {
		mCallback = callback;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Positions are shifted down by one before they reach the callback. A long-press at list
		// position 3 asks the callback for index 2.
		mPosition = position - 1;
		// A popup that is already showing is dismissed first, so it can be shown again at the new
		// anchor.
		if(getPopupWindow().isShowing()){
			closePopupWindow();
		}
		int width = getPopupWindow().getWidth();
		int pheight = getPopupWindow().getHeight();
		// A width or height not yet measured (0, or negative for wrap-content) falls back to fixed
		// pixel sizes of 463 and 129.
		if(width <= 0){
			width = 463;
		}
		if(pheight <= 0){
			pheight = 129;
		}
		DisplayMetrics dm = mCallback.getContext().getResources().getDisplayMetrics();
		// The x offset is screen width minus popup width minus 46. On a 1080-pixel-wide screen
		// with the fallback width of 463, that is 571. The negative y offset moves the popup from
		// below the anchor to above it. A 150-pixel row and the fallback height of 129 give -279.
		getPopupWindow().showAsDropDown(view, dm.widthPixels - width-46, -(view.getHeight() + pheight));
		// Returning true consumes the long-press, so no item click follows it.
		return true;
	}
	
	private PopupWindow getPopupWindow() {
		if (mPopupWindow == null) {
			View view = LayoutInflater.from(mCallback.getContext()).inflate(R.layout.dlg_collection, null);
			view.findViewById(R.id.btn_collection).setOnClickListener(this);
			view.findViewById(R.id.btn_resend).setOnClickListener(this);
			mPopupWindow = new PopupWindow(view, LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
		}
		return mPopupWindow;
	}
	
	public void closePopupWindow(){
		if(mPopupWindow != null){
			mPopupWindow.dismiss();
		}
	}
	
	private void addFavorite(int noticId) {
		if (!isAddFavoring) {
			isAddFavoring = true;
			closePopupWindow();
			CircleProgress.show(mCallback.getContext());
			// Posts notic_id to "notic/addfavorite/". A progress dialog stays up until either
			// handler dismisses it.
			BaseRequestParams params = new BaseRequestParams(
					"notic/addfavorite/");
			params.put("notic_id", noticId);
			HttpHelper.getHttpRequest().post(params, new BaseResponseHandler() {
				@Override
				protected void onSuccess(JSONObject response) {
					CircleProgress.dismiss();
					MToast.show(R.string.add_favorite_success, Toast.LENGTH_SHORT);
					isAddFavoring = false;
				}

				@Override
				protected void onFail(NetException exception, int status,
						String message) {
					CircleProgress.dismiss();
					MToast.show(message, Toast.LENGTH_SHORT);
					isAddFavoring = false;
				}

			});
		}
	}
	
	@SuppressLint("NewApi")
	private void copyToClipboard(String content){
		// A null message copies an empty string. Other text is trimmed first. The clip has no
		// label.
		getClipboardManager().setPrimaryClip(ClipData.newPlainText(null, content == null ? "" : content.trim()));
		closePopupWindow();
	}
	
	private ClipboardManager getClipboardManager(){
		if(mClipboardManager == null){
			mClipboardManager = (ClipboardManager)mCallback.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		}
		return mClipboardManager;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_collection:
			// Both actions use mPosition from the most recent long-press.
			addFavorite(mCallback.getNoticId(mPosition));
			break;
		case R.id.btn_resend:
			copyToClipboard(mCallback.getNoticMsg(mPosition));
			break;
		}
	}
	
	public static interface FendeVexItemLongListenerCallback{
		public Context getContext();
		public int getNoticId(int position);
		public String getNoticMsg(int position);
	}

}
