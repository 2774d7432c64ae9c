/*
 * Shows a user's profile and weekly communication-gap section, loading data for the owner-supplied
 * user id as soon as the pager is constructed. A user result fills the avatar, nickname,
 * introduction and formatted id. A gap result hands each stored list to the day fragment the owner
 * returns for the matching tag, then shows the section; onUnOpen hides it instead.
 */
package com.fendevex.pager;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.common.greendao.CommunicationGap;
import com.fendevex.common.greendao.User;
import com.fendevex.common.util.MToast;
import com.fendevex.datamanager.ChatPersonalInfoData;
import com.fendevex.datamanager.ChatPersonalInfoData.ChatPersonalInfoDataCallback;
import com.fendevex.fragment.ChatCommunicationGapDayFragment;
import com.fendevex.view.ChatPersonalInfoView;
import com.fendevex.view.ChatPersonalInfoView.ChatPersonalInfoViewCallback;

import java.util.List;

public class ChatPersonalInfoPager implements IPager {

	private ChatPersonalInfoPagerCallback mPagerCallback;
	private Context mContext;
	private ChatPersonalInfoView mPersonalInfoView;
	private ChatPersonalInfoData mPersonalInfoData;

	public ChatPersonalInfoPager(Context context,
			ChatPersonalInfoPagerCallback callback) {
		mContext = context;
		mPagerCallback = callback;
		mPersonalInfoView = new ChatPersonalInfoView(mContext,
				mPersonalInfoViewCallback);

		mPersonalInfoData = new ChatPersonalInfoData(mPersonalInfoDataCallback);

		// getUserId on the owner's callback must already return a value when the pager is built,
		// since the load starts here.
		mPersonalInfoData.loadData(mPagerCallback.getUserId());
	}

	private ChatPersonalInfoViewCallback mPersonalInfoViewCallback = new ChatPersonalInfoViewCallback() {

		@Override
		public void onBackClick() {
			mPagerCallback.onBack();
		}

		@Override
		public void onCommunicationGapTitleClick() {
			// The title click only toggles the gap layout's visibility; no data is reloaded.
			mPersonalInfoView.chageCommunicationGapLayoutVisible();
		}

	};

	private ChatPersonalInfoDataCallback mPersonalInfoDataCallback = new ChatPersonalInfoDataCallback() {

		@Override
		public void onSuccess(User user) {
			refresh(user);
		}

		@Override
		public void onFail(String message) {
			MToast.show(message, Toast.LENGTH_SHORT);
		}

		@Override
		public void onSuccess(
				SparseArray<List<CommunicationGap>> communicationGaps) {
			// Lists go out by storage position, not by key: valueAt(i) is paired with getTag(i),
			// so if the array held only keys 1 and 3, their lists would go to the tags for 0 and
			// 1.
			for (int i = 0; i < communicationGaps.size(); i++) {
				List<CommunicationGap> list = communicationGaps.valueAt(i);
				ChatCommunicationGapDayFragment f = mPagerCallback.getFragment(getTag(i));
				f.setData(list);
			}
			// The section becomes visible only after every fragment has received its list.
			mPersonalInfoView.setCommunicationGapVisible(View.VISIBLE);
			
		}

		@Override
		public void onUnOpen() {
			// INVISIBLE hides the section but keeps its space in the layout.
			mPersonalInfoView.setCommunicationGapVisible(View.INVISIBLE);
		}
	};

	private void refresh(User user) {
		mPersonalInfoView.setAvatar(user.getAvatar());
		mPersonalInfoView.setNickName(user.getNickName());
		mPersonalInfoView.setIntroduce(user.getIntroduction());
		String userIdStr = mContext.getResources().getString(
				R.string.personal_info_user_id);
		// The user id is inserted into the format pattern read from the string resource.
		mPersonalInfoView.setUserId(String.format(userIdStr, user.getUserId()));
	}

	@Override
	public View getRootView() {
		return mPersonalInfoView.getRoot();
	}

	public interface ChatPersonalInfoPagerCallback {
		void onBack();

		ChatCommunicationGapDayFragment getFragment(String week);

		String getUserId();
	}
	
	
	// Fragment tag of the weekday, index 0 is Sunday
	private String getTag(int i){
		String week;
		// Indexes 0 to 6 map to seven distinct tags; any other index falls back to the tag used
		// for 0.
		switch (i) {
		case 0:
			week = "\u65e5";
			break;
		case 1:
			week = "\u4e00";
			break;
		case 2:
			week = "\u4e8c";
			break;
		case 3:
			week = "\u4e09";
			break;
		case 4:
			week = "\u56db";
			break;
		case 5:
			week = "\u4e94";
			break;
		case 6:
			week = "\u516d";
			break;
		default:
			week = "\u65e5";
			break;
		}
		return week;
	}

}
