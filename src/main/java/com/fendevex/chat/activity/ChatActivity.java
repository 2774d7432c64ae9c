/*
 * Shows a one-to-one text conversation and sends new texts. onCreate reads the extras, wires the
 * title and the send button, and loads the conversation. A tap on send either sends at once or
 * first asks EMChatHelper.isSchedule. send builds the message with the sender's nick and avatar,
 * clears the input and redraws the list. refresh rebuilds the whole list from the conversation
 * each time, so it needs mConversation set and must run on the UI thread.
 */
package com.fendevex.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.fendevex.activity.BaseActivity;
import com.fendevex.activity.ChatPersonalInfoActivity;
import com.fendevex.chat.EMChatHelper;
import com.fendevex.common.callback.CommonCallback;
import com.fendevex.common.constant.Constant;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.common.greendao.User;
import com.fendevex.common.greendao.helper.DBHelper;
import com.fendevex.common.thread.KThreadUtil;
import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.common.util.MToast;
import com.lorretix.classchat.R;

/**
 * One-to-one chat with the user in the "userId" extra. With KEY_NEED_VERIFY_SCHEDULE a message is
 * sent only when the other person may be messaged now. A tap on the title opens their profile.
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Chat id of the other person, taken from the "userId" extra; it also keys the conversation
	 * and is passed to the profile page.
	 */
	private String mUserId = null;
	private boolean mNeedVerifySchedule = false;
	private EMConversation mConversation = null;
	private ArrayAdapter<String> mAdapter = null;
	private EditText mEtMessage = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat);
		mUserId = getIntent().getStringExtra("userId");
		mNeedVerifySchedule = getIntent().getBooleanExtra(Constant.KEY_NEED_VERIFY_SCHEDULE, false);
		String _Nick = getIntent().getStringExtra(Constant.KEY_USER_NICK_IN_CLASS);
		((TextView) findViewById(R.id.name)).setText(TextUtils.isEmpty(_Nick) ? mUserId : _Nick);
		findViewById(R.id.name).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent _Intent = new Intent(ChatActivity.this, ChatPersonalInfoActivity.class);
				_Intent.putExtra("KEY_USER_ID", mUserId);
				ActivityIntentUtil.intent(ChatActivity.this, _Intent);
			}
		});
		mEtMessage = (EditText) findViewById(R.id.et_sendmessage);
		findViewById(R.id.btn_send).setOnClickListener(this);
		mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		((ListView) findViewById(R.id.list)).setAdapter(mAdapter);
		// Must be set before refresh, which reads every message of this conversation.
		mConversation = EMChatManager.getInstance().getConversation(mUserId);
		refresh();
	}

	@Override
	public void onClick(View v) {
		// Trimmed, so a text of only spaces counts as empty and nothing is sent.
		final String _Text = mEtMessage.getText().toString().trim();
		if (_Text.isEmpty()) {
			return;
		}
		if (!mNeedVerifySchedule) {
			send(_Text);
			return;
		}
		// The check answers asynchronously; _Text is final, so the callback sends the value
		// captured at tap time even if the box changes meanwhile.
		EMChatHelper.isSchedule(mUserId, new CommonCallback<Integer>() {
			@Override
			public void onResult(Integer result) {
				// Result 1 allows sending and 0 shows the not-in-schedule toast; any other value
				// does nothing, and the text stays in the box.
				if (result == 1) {
					send(_Text);
				} else if (result == 0) {
					MToast.show(R.string.chat_not_in_schedule, Toast.LENGTH_SHORT);
				}
			}
		});
	}

	/**
	 * Sends a text to mUserId with the sender's nick and avatar attached as attributes, read from
	 * the local user table; if the signed-in user is not in that table, both are sent as empty
	 * strings.
	 */
	private void send(String pText) {
		EMMessage _Message = EMMessage.createSendMessage(EMMessage.Type.TXT);
		_Message.addBody(new TextMessageBody(pText));
		_Message.setReceipt(mUserId);
		User _Me = DBHelper.getInstance().getUserById(StorageHelper.getUserId());
		_Message.setAttribute(Constant.KEY_USER_NICK, _Me == null ? "" : _Me.getNickName());
		_Message.setAttribute(Constant.KEY_USER_AVATAR, _Me == null ? "" : _Me.getAvatar());
		// The box is cleared right away, not on success; on error only the toast reports the
		// returned message.
		mEtMessage.setText("");
		EMChatManager.getInstance().sendMessage(_Message, new EMCallBack() {
			@Override
			public void onSuccess() {
				// The send callback is handled off the calling path, so the redraw is posted to
				// the UI thread.
				KThreadUtil.runInUiThread(new Runnable() {
					@Override
					public void run() {
						refresh();
					}
				}, false);
			}

			@Override
			public void onError(int code, final String message) {
				KThreadUtil.runInUiThread(new Runnable() {
					@Override
					public void run() {
						MToast.show(message, Toast.LENGTH_SHORT);
					}
				}, false);
			}

			@Override
			public void onProgress(int progress, String status) {
			}
		});
		// Redraws at once; onSuccess redraws again once the send has completed.
		refresh();
	}

	private void refresh() {
		// Clears the list and re-adds every message, so the cost grows with the length of the
		// conversation; each body is read as a text body.
		mAdapter.clear();
		for (EMMessage message : mConversation.getAllMessages()) {
			mAdapter.add(((TextMessageBody) message.getBody()).getMessage());
		}
	}
}
