/*
 * Renders each NotificationInfo as a list row, choosing one of three layouts: type-2 notices get a
 * time-note row, notices the current user owns get response counts, and all other notices get
 * controls for the user to respond. Replies go through showCommitDialog, which asks for
 * confirmation and then calls postOption; postOption, like the know handler, posts to the
 * notic/addfeedback/ endpoint and on success stores the choice with SharedPreferenceUtil under the
 * notice id. getView reads that stored value back, so a reply is still shown when the row is
 * rebuilt. Media attachments appear in a grid whose taps go to NotifiDataUtil.
 */
package com.fendevex.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.activity.HomeworkMediaEditActivity;
import com.fendevex.activity.HomeworkWallActivity;
import com.fendevex.bean.NotificationInfo;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.common.util.NotifiDataUtil;
import com.fendevex.common.util.SharedPreferenceUtil;
import com.fendevex.common.view.NoScrollGridView;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import java.util.ArrayList;

import org.json.JSONObject;

public class NoteInfoAdapter extends BaseAdapter {
	/**
	 * Rows start as an empty list, but setData can replace it with any list the caller passes,
	 * including null, which getCount treats as zero rows.
	 */
	private ArrayList<NotificationInfo> mList = new ArrayList<NotificationInfo>();
	private Context mContext;

	public NoteInfoAdapter(Context _context) {
		this.mContext = _context;
	}

	/**
	 * Keeps the caller's list object itself, so the caller's later changes to it show up here;
	 * neither this nor addData calls notifyDataSetChanged, so the list view redraws only when that
	 * is called.
	 */
	public void setData(ArrayList<NotificationInfo> _list) {
		this.mList = _list;
	}

	/**
	 * Appends to the current list, or adopts the given list when there is none, as after
	 * setData(null).
	 */
	public void addData(ArrayList<NotificationInfo> _list) {
		if (this.mList == null) {
			setData(_list);
		} else {
			this.mList.addAll(_list);
		}
	}

	public ArrayList<NotificationInfo> getData() {
		return this.mList;
	}

	@Override
	public int getCount() {
		return this.mList == null ? 0 : this.mList.size();
	}

	@Override
	public NotificationInfo getItem(int position) {
		return this.mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so a row's id changes when rows before it are inserted or removed.
		return position;
	}

	/**
	 * Ignores convertView and inflates a new layout and a new ViewHolder on every call; the
	 * anonymous listeners capture that holder, so later clicks update this row's views.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final NotificationInfo info;
		final ViewHolder holder;
		info = getItem(position);
		String owner_id = info.getOwner_uid();
		String current_userid = StorageHelper.getUserId();
		final int notic_id = info.getNotic_id();
		// Reads the reply stored under the bare notice id by postOption or the know handler; it
		// picks the highlighted icon for plain notices and the step shown for homework.
		int optinon = SharedPreferenceUtil.getListItemStatus(mContext,
				notic_id + "");
		holder = new ViewHolder();
		// Type 2 gets only the time-note layout, with no listeners; its title, time, content and
		// media are filled in after the branches.
		if (info.getNotic_type() == 2) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.fendevex_list_item_timenote, parent, false);
		} else if (owner_id.equals(current_userid)) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.fendevex_list_item, parent, false);
			// Registering a listener, even an empty one, makes this layout clickable, so taps on
			// it are handled here rather than by the row.
			LinearLayout nouse = (LinearLayout) convertView
					.findViewById(R.id.nouse);
			nouse.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
				}
			});
			LinearLayout feedback = (LinearLayout) convertView
					.findViewById(R.id.num);
			RelativeLayout worklayout = (RelativeLayout) convertView
					.findViewById(R.id.worklayou);

			// Homework shows three counts in the homeworknum, knownum and noresponse views,
			// reusing the agree, dualt and notagree numbers; other notices show four counts,
			// including norespnum.
			if (info.getFeedbacktype() != 0) {// 作业反馈
				feedback.setVisibility(View.GONE);
				worklayout.setVisibility(View.VISIBLE);
				holder.homeworknum = (TextView) convertView
						.findViewById(R.id.homeworknum);
				holder.knownum = (TextView) convertView
						.findViewById(R.id.knownum);
				holder.noresponsenum = (TextView) convertView
						.findViewById(R.id.noresponse);
				holder.homeworknum.setText(info.getAgreenum() + "");
				holder.knownum.setText(info.getDualtnum() + "");
				holder.noresponsenum.setText(info.getNotagreenum() + "");
			} else {
				feedback.setVisibility(View.VISIBLE);
				worklayout.setVisibility(View.GONE);
				holder.agree = (TextView) convertView.findViewById(R.id.agree);
				holder.doubt = (TextView) convertView.findViewById(R.id.doubt);
				holder.notagree = (TextView) convertView
						.findViewById(R.id.notagree);
				holder.noresp = (TextView) convertView.findViewById(R.id.noresp);
				holder.agree.setText(info.getAgreenum() + "");
				holder.doubt.setText(info.getDualtnum() + "");
				holder.notagree.setText(info.getNotagreenum() + "");
				holder.noresp.setText(info.getNorespnum() + "");
			}
		} else {
			// Recipient layout: the user answers here, either through the homework steps or
			// through three reply buttons.
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.fendevex_list_item_action, parent, false);
			LinearLayout nouse = (LinearLayout) convertView
					.findViewById(R.id.nouse);
			nouse.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
				}
			});
			LinearLayout action = (LinearLayout) convertView
					.findViewById(R.id.action);
			LinearLayout homework = (LinearLayout) convertView
					.findViewById(R.id.homework);
			RelativeLayout checkhomework = (RelativeLayout) convertView
					.findViewById(R.id.checkhomework);
			TextView worksnum = (TextView) convertView
					.findViewById(R.id.worksnum);
			// Caps the badge at two digits: 150 shows "99+", 99 shows "99".
			if (info.getAgreenum() > 99) {
				worksnum.setText("99+");
			} else {
				worksnum.setText(info.getAgreenum() + "");
			}
			// Any non-zero feedback type uses the homework steps; zero uses the reply buttons.
			if (info.getFeedbacktype() != 0) {
				// 作业反馈
				action.setVisibility(View.GONE);
				homework.setVisibility(View.VISIBLE);
				final RelativeLayout knowaction = (RelativeLayout) convertView
						.findViewById(R.id.knowaction);
				final RelativeLayout sholdsend = (RelativeLayout) convertView
						.findViewById(R.id.sholdsend);
				final RelativeLayout sended = (RelativeLayout) convertView
						.findViewById(R.id.sended);
				final TextView checkwork = (TextView) convertView
						.findViewById(R.id.checkhomeworktext);
				// 0, 1 and 2 each show exactly one of know, should-send and sent; any other value
				// leaves the layout's default visibility. An acknowledge stored under the bare-id
				// key (1) moves an unhandled row on to should-send.
				switch (Math.max(info.getOption(), optinon)) {
				case 0:
					// 未处理
					knowaction.setVisibility(View.VISIBLE);
					sholdsend.setVisibility(View.GONE);
					sended.setVisibility(View.GONE);
					break;
				case 1:
					knowaction.setVisibility(View.GONE);
					sholdsend.setVisibility(View.VISIBLE);
					sended.setVisibility(View.GONE);
					break;
				case 2:
					knowaction.setVisibility(View.GONE);
					sholdsend.setVisibility(View.GONE);
					sended.setVisibility(View.VISIBLE);
					checkwork.setTextColor(mContext.getResources().getColor(
							R.color.green));
					break;
				}
				// Opens the homework editor, passing the notice id, feedback type and special
				// feedback status as extras.
				sholdsend.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						Intent intent = new Intent(mContext,
								HomeworkMediaEditActivity.class);
						intent.putExtra("KEY_NOTIFICATION_ID",
								notic_id);
						intent.putExtra("KEY_HOMEWORK_TYPE",
								info.getFeedbacktype());
						intent.putExtra("HOMEWORK_ISSEND",
								info.getSpecialFeedbackStatus());
						mContext.startActivity(intent);
					}
				});
				checkhomework.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// The wall opens only when the value under the id-plus-"option" key, a
						// different key from the one getView reads, is 2; an empty value or any
						// other number shows the alert instead.
						String notioption = SharedPreferenceUtil.getValue(mContext, info.getNotic_id()+"option");
						if (!notioption.equals("") && Integer.parseInt(notioption) == 2) {
							Intent intent = new Intent(mContext,
									HomeworkWallActivity.class);
							intent.putExtra("KEY_NOTIFICATION_ID",
									info.getNotic_id());
							intent.putExtra("KEY_HOMEWORK_TYPE",
									info.getFeedbacktype());
							mContext.startActivity(intent);
						} else {
							AlertDialog dlg = new AlertDialog.Builder(mContext)
									.setTitle("提交作业后才能看作业墙")
									.setPositiveButton("确定",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int whichButton) {
													dialog.dismiss();
												}
											}).create();
							dlg.show();
						}
					}
				});
				final TextView konwtext = (TextView) convertView
						.findViewById(R.id.know);
				knowaction.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The label turns green at once, before the server answers; success then
						// moves the row to the should-send step and stores 1 under the bare id,
						// which the switch above reads on the next rebuild, while failure only
						// shows the server's message.
						konwtext.setTextColor(mContext.getResources().getColor(
								R.color.green));
						String url = "notic/addfeedback/";
						BaseRequestParams params = new BaseRequestParams(url);
						params.put("notic_id", notic_id);
						params.put("type", 1);
						HttpHelper.getInstance().getRequest()
								.post(params, new BaseResponseHandler() {

									@Override
									protected void onSuccess(JSONObject response) {
										knowaction.setVisibility(View.GONE);
										sholdsend.setVisibility(View.VISIBLE);
										sended.setVisibility(View.GONE);
										SharedPreferenceUtil.saveListItemvalue(
												mContext, notic_id + "", 1);
									}

									@Override
									protected void onFail(NetException exception, int status, String message) {
										Toast.makeText(mContext,
												message,
												Toast.LENGTH_SHORT).show();
									}
								});
					}
				});
			} else {
				// Each of the three buttons opens showCommitDialog: knowlay with type 1, doublay
				// with 2 and nolay with 3; the holder gives postOption the icons to change.
				action.setVisibility(View.VISIBLE);
				homework.setVisibility(View.GONE);
				RelativeLayout knowlay = (RelativeLayout) convertView
						.findViewById(R.id.knowlay);
				RelativeLayout doublay = (RelativeLayout) convertView
						.findViewById(R.id.doublay);
				RelativeLayout nolay = (RelativeLayout) convertView
						.findViewById(R.id.nolay);
				holder.okimg = (ImageView) action.findViewById(R.id.okimgzzz);
				holder.disagreeimg = (ImageView) action
						.findViewById(R.id.disagreeimg);
				holder.duobtimg = (ImageView) action
						.findViewById(R.id.doubtimg);
				// Only the icon of the stored choice is switched on; the other two keep the image
				// from the layout, and 0 or any other value leaves all three unchanged.
				switch (optinon) {
				case 1:
					holder.okimg.setImageResource(R.drawable.icon_ok_on);
					break;
				case 2:
					holder.duobtimg.setImageResource(R.drawable.icon_unsolved_on);
					break;
				case 3:
					holder.disagreeimg.setImageResource(R.drawable.icon_veto_on);
					break;
				}
				holder.odisagree = (TextView) convertView
						.findViewById(R.id.disagree);
				nolay.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						showCommitDialog(mContext, notic_id, 3, holder);
					}
				});
				holder.odoubt = (TextView) convertView.findViewById(R.id.doubt);
				doublay.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						showCommitDialog(mContext, notic_id, 2, holder);
					}
				});
				holder.ok = (TextView) convertView.findViewById(R.id.ok);
				knowlay.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						showCommitDialog(mContext, notic_id, 1, holder);
					}
				});
			}
		}

		// These fields are filled for all three layouts, so each layout needs the msgtitle,
		// sendtime, msgcontent and grid ids, or findViewById returns null here.
		holder.title = (TextView) convertView.findViewById(R.id.msgtitle);
		holder.title.setText(info.getClass_name());

		holder.time = (TextView) convertView.findViewById(R.id.sendtime);
		holder.time.setText(info.getSendtime());

		holder.msgcontent = (TextView) convertView.findViewById(R.id.msgcontent);
		// Null or empty content hides the whole content block instead of showing an empty line.
		if (info.getContent() == null || info.getContent().equals("")) {
			RelativeLayout layout = (RelativeLayout) convertView
					.findViewById(R.id.contentlayout);
			layout.setVisibility(View.GONE);
		} else {
			holder.msgcontent.setText(info.getContent());
		}
		// A single attachment uses the gridViewone grid; any other count uses the general grid.
		if (info.getMedialist().size() == 1) {
			holder.gridView = (NoScrollGridView) convertView
					.findViewById(R.id.gridViewone);
		} else {
			holder.gridView = (NoScrollGridView) convertView
					.findViewById(R.id.gridView);
		}

		convertView.setTag(holder);
		if (mList != null && mList.size() > 0) {
			// The grid is shown only when getItemNum is 1 or more; an existing grid adapter is
			// emptied and refilled with change notification off, then notified once, so the grid
			// redraws a single time.
			if (info.getItemNum() >= 1) {
				holder.gridView.setVisibility(View.VISIBLE);
				if (holder.gridView.getAdapter() == null) {
					MyGridAdapter adapter = new MyGridAdapter(mContext);
					adapter.addAll(info.getMedialist());
					holder.gridView.setAdapter(adapter);
				} else {
					MyGridAdapter adapter = (MyGridAdapter) holder.gridView
							.getAdapter();
					adapter.setNotifyOnChange(false);
					adapter.clear();
					adapter.addAll(info.getMedialist());
					adapter.notifyDataSetChanged();
				}
				holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// A tap passes the whole notice and the tapped position to NotifiDataUtil.
						NotifiDataUtil.onMediaItemClick(mContext,info,position );
					}
				});
			}
		}
		if (mList != null && mList.size() == 0) {
			holder.gridView.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Posts reply type 1, 2 or 3; on success stores it under the bare notice id, the key getView
	 * reads, and turns on only the matching icon, e.g. type 2 turns doubt on and ok and veto off.
	 * Failure shows the server's message and changes nothing. The holder must come from the
	 * reply-button branch, since only that branch sets the three icons.
	 */
	protected void postOption(final int notic_id,final int type,final ViewHolder holder) {
		String url = "notic/addfeedback/";
		BaseRequestParams params = new BaseRequestParams(url);
		params.put("notic_id", notic_id);
		params.put("type", type);
		HttpHelper.getInstance().getRequest().post(params, new BaseResponseHandler() {

			@Override
			protected void onSuccess(JSONObject response) {
				SharedPreferenceUtil.saveListItemvalue(mContext,
						notic_id + "", type);
				switch (type) {
				case 1:
					holder.okimg
							.setImageResource(R.drawable.icon_ok_on);
					holder.disagreeimg
							.setImageResource(R.drawable.icon_veto_off);
					holder.duobtimg
							.setImageResource(R.drawable.icon_unsolved_off);
					break;
				case 2:
					holder.duobtimg
							.setImageResource(R.drawable.icon_unsolved_on);
					holder.disagreeimg
							.setImageResource(R.drawable.icon_veto_off);
					holder.okimg
							.setImageResource(R.drawable.icon_ok_off);
					break;
				case 3:
					holder.disagreeimg
							.setImageResource(R.drawable.icon_veto_on);
					holder.duobtimg
							.setImageResource(R.drawable.icon_unsolved_off);
					holder.okimg
							.setImageResource(R.drawable.icon_ok_off);
					break;
				}
			}

			@Override
			protected void onFail(NetException exception, int status, String message) {
				Toast.makeText(mContext, message,
						Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Holds one row's views; fields the row's layout branch does not use stay null.
	 */
	public class ViewHolder {
		TextView title;
		TextView time;
		TextView msgcontent;
		TextView homeworknum;
		TextView knownum;
		TextView noresponsenum;
		TextView odisagree;
		TextView odoubt;
		TextView ok;
		TextView agree;
		TextView doubt;
		TextView notagree;
		TextView noresp;
		ImageView okimg;
		ImageView disagreeimg;
		ImageView duobtimg;
		NoScrollGridView gridView;
		LinearLayout mContentimg;
	}

	/**
	 * Only the positive button sends the reply through postOption; cancelling dismisses the dialog
	 * without a request.
	 */
	public void showCommitDialog(Context context,final int notic_id,final int type,final ViewHolder holder) {
		AlertDialog dlg = new AlertDialog.Builder(context).setTitle("确认提交")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						postOption(notic_id, type, holder);
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create();
		dlg.show();
	}
}
