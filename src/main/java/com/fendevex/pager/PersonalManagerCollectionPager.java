/*
 * Shows the user's favorited notifications in a list that supports refresh and load-more, with a
 * confirm-then-delete action on each item. The constructor starts a load of locally cached data.
 * When that load finishes, the adapter is filled and a refresh is started on the list. Network
 * results replace the list or are appended to it. Most data callbacks post their UI work through
 * EventHandler. The adapter is created and attached to the list the first time it is needed. When
 * the user goes back, the adapter's contents are saved locally.
 */
package com.fendevex.pager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.adapter.CollectionNotificationAdapter;
import com.fendevex.bean.NotificationInfo;
import com.fendevex.common.eventcenter.EventHandler;
import com.fendevex.common.util.MToast;
import com.fendevex.common.util.NetUtil;
import com.fendevex.common.util.NotifiDataUtil;
import com.fendevex.datamanager.PersonalManagerCollectionData;
import com.fendevex.dialog.CircleProgress;
import com.fendevex.view.PersonalManagerCollectionView;

import java.util.ArrayList;

public class PersonalManagerCollectionPager implements IPager {

	/**
	 * {@link PersonalManagerCollectionView} 的回调实现。
	 */
	private PersonalManagerCollectionView.CollectionViewCallback mCollectionViewCallback = new PersonalManagerCollectionView.CollectionViewCallback() {

		// The owner's onBack runs first; after it, the current adapter items are written to local
		// storage.
		@Override
		public void onBackClick() {
			mPagerCallback.onBack();
			saveDataToLocal();
		}

		@Override
		public void onCollectionRefresh() {
			// The refresh size is at least 10 and otherwise the number of items shown, so a list
			// grown by load-more keeps its length. For example, 25 items shown gives a load of 25,
			// and 3 shown gives 10. The start id passed is -1, unlike load-more.
			int load_num = getAdapter().getCount() < 10 ? 10 : getAdapter().getCount();
			mCollectionData.loadNetData(-1, load_num);
		}

		@Override
		public void onCollectionLoadMore() {
			// Load-more continues from the favorite id of the last item, 10 at a time. An empty
			// list has no id to continue from, so loading is just stopped.
			if (getAdapter().getCount() > 0) {
				int start_Id = getAdapter().getItem(getAdapter().getCount() - 1).getFavoriteId();
				mCollectionData.loadNetData(start_Id, 10);
			} else {
				mCollectionView.getCollectionListView().stopLoadMore(true);
			}
		}

		@Override
		public void onCollectionItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The adapter index is one less than the list position, so position 3 opens adapter
			// item 2.
			if (position > 0) { // list的第一条数据是空数据
				NotificationInfo info = getAdapter().getItem(position - 1);
				NotifiDataUtil.onFendeVexItemClick(mContext, info);
			}
		}

	};
	
	private PersonalManagerCollectionData.CollectionDataCallback mCollectionDataCallback = new PersonalManagerCollectionData.CollectionDataCallback() {
		
		@Override
		public void onRefreshSuccess(final ArrayList<NotificationInfo> result) {
			EventHandler.getInstence().post(new Runnable() {
				
				@Override
				public void run() {
					// Change notification is turned off while the items are cleared and re-added,
					// and one explicit notifyDataSetChanged follows.
					getAdapter().setNotifyOnChange(false);
					getAdapter().clear();
					getAdapter().addAll(result);
					getAdapter().notifyDataSetChanged();
					
					mCollectionView.getCollectionListView().stopRefresh();
					// A successful refresh hides any network-error view shown by an earlier
					// failure.
					mCollectionView.setNetErrorVisible(false);
				}
			});
		}
		
		@Override
		public void onLoadMoreSuccess(final ArrayList<NotificationInfo> result) {
			EventHandler.getInstence().post(new Runnable() {
				
				@Override
				public void run() {
					getAdapter().addAll(result);
					// Passes true only when a full page of 10 or more arrived; for example, 7
					// returned items gives false.
					mCollectionView.getCollectionListView().stopLoadMore(result.size() >= 10);
				}
			});
		}
		
		@Override
		public void onLoadLocalSuccess(final ArrayList<NotificationInfo> result) {
			EventHandler.getInstence().post(new Runnable() {
				
				@Override
				public void run() {
					// A null local result leaves the adapter untouched, but the refresh below is
					// started either way.
					if (result != null) {
						getAdapter().setNotifyOnChange(false);
						getAdapter().clear();
						getAdapter().addAll(result);
						getAdapter().notifyDataSetChanged();
					}
					mCollectionView.getCollectionListView().startRefresh(60);
				}
			});
		}
		
		@Override
		public void onRefreshFail(final String message) {
			EventHandler.getInstence().post(new Runnable() {
				
				@Override
				public void run() {
					mCollectionView.getCollectionListView().stopRefresh();
					// The network-error view is used only when the list is empty and the device is
					// not using a network. Otherwise the failure message is shown as a toast.
					if (getAdapter().getCount() == 0 && !NetUtil.isUsingNetwork(mContext)) {
						mCollectionView.setNetErrorVisible(true);
					} else {
						MToast.show(message, Toast.LENGTH_SHORT);
					}
				}
			});
		}
		
		@Override
		public void onLoadMoreFail(final String message) {
			EventHandler.getInstence().post(new Runnable() {
				
				@Override
				public void run() {
					mCollectionView.getCollectionListView().stopLoadMore(true);
					MToast.show(message, Toast.LENGTH_SHORT);
				}
			});
		}
		
		// Only the first item with a matching favorite id is removed. The progress shown by the
		// confirm button is dismissed even when no item matches.
		@Override
		public void onDeleteFavoriteSuccess(int favoriteId) {
			for (int i = 0; i < getAdapter().getCount(); i++) {
				NotificationInfo info = getAdapter().getItem(i);
				if (info.getFavoriteId() == favoriteId) {
					getAdapter().remove(info);
					break;
				}
			}
			CircleProgress.dismiss();
		}
		
		@Override
		public void onDeleteFavoriteFail(String message) {
			// Closes the progress that was shown before the delete request.
			CircleProgress.dismiss();
			MToast.show(message, Toast.LENGTH_SHORT);
		}
	};

	private CollectionNotificationAdapter.CollectionNotificationAdapterCallback mAdapterCallback = new CollectionNotificationAdapter.CollectionNotificationAdapterCallback() {

		@Override
		public void onForwardClick(NotificationInfo notificationInfo) {

		}

		@Override
		public void onDeleteClick(final NotificationInfo notificationInfo) {
			//弹出确认删除diaLog
			AlertDialog dialog = new AlertDialog.Builder(mContext)
			.setMessage(R.string.delete_confirm_message)
			.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The progress is shown before the request, and both delete callbacks dismiss
					// it.
					CircleProgress.show(mContext);
					mCollectionData.deletefavorite(notificationInfo.getFavoriteId());
				}
			})
			.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			}).create();
			dialog.show();
		}
	};

	private Context mContext;
	private CollectionPagerCallback mPagerCallback;
	private PersonalManagerCollectionView mCollectionView;
	private CollectionNotificationAdapter mNotificationAdapter;
	private PersonalManagerCollectionData mCollectionData;

	public PersonalManagerCollectionPager(Context context,
			CollectionPagerCallback callback) {
		mContext = context;
		mPagerCallback = callback;
		mCollectionView = new PersonalManagerCollectionView(context,
				mCollectionViewCallback);
		
		mCollectionData = new PersonalManagerCollectionData(mCollectionDataCallback);
		mCollectionData.loadLocalData();
	}

	@Override
	public View getRootView() {
		return mCollectionView.getRoot();
	}

	/**
	 * Copies the adapter items into a new list in display order. The same method also runs on
	 * back.
	 */
	public void saveDataToLocal() {
		ArrayList<NotificationInfo> data = new ArrayList<NotificationInfo>();
		for (int i = 0; i < getAdapter().getCount(); i++) {
			data.add(getAdapter().getItem(i));
		}
		mCollectionData.saveDataToLocal(data);
	}

	/**
	 * Creating the adapter also attaches it to the list view, so whichever call reaches this first
	 * binds the list.
	 */
	private CollectionNotificationAdapter getAdapter() {
		if (mNotificationAdapter == null) {
			mNotificationAdapter = new CollectionNotificationAdapter(mContext,
					mAdapterCallback);
			mCollectionView.getCollectionListView().setAdapter(
					mNotificationAdapter);
		}
		return mNotificationAdapter;
	}

	public interface CollectionPagerCallback {
		/** CollectionPager的返回键被点击 */
		void onBack();
	}
}
