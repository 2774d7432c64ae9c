/*
 * Applies a like request's result to one like button. Opinion 1 shows the filled heart and any
 * other value the empty one, and the button text becomes the total count. A failure shows a short
 * toast.
 */
package com.fendevex.pager;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.datamanager.LikeHomeworkData;
import com.fendevex.datamanager.gsonbean.GsonHomeworkWall;

class MyLikeHomeworkDataCallBack implements LikeHomeworkData.LikeHomeworkDataCallBack {
	private Context mContext = null;
	private TextView mLike = null;

	public MyLikeHomeworkDataCallBack(Context pContext, TextView pLike) {
		mContext = pContext;
		mLike = pLike;
	}

	@Override
	public void onSuccess(GsonHomeworkWall.Like GsonHomeworkInfoLike) {
		if (GsonHomeworkInfoLike.getOpinion() == 1) {
			mLike.setBackgroundResource(R.drawable.icon_heart_on);
		} else {
			mLike.setBackgroundResource(R.drawable.icon_heart_off);
		}
		// Appending "" turns the count into text, so setText does not treat the int as a resource
		// id.
		mLike.setText(GsonHomeworkInfoLike.getTotal() + "");
	}

	@Override
	public void onFail(String exception) {
		Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
	}

}
