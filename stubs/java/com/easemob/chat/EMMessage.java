// Stand-in for the EaseMob chat SDK: a chat message (sender, receiver, time, body, string attributes).
package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {

	public enum ChatType {
		Chat, GroupChat
	}

	public enum Type {
		TXT
	}

	private Type mType;
	private ChatType mChatType = ChatType.Chat;
	private String mFrom;
	private String mTo;
	private long mMsgTime;
	private MessageBody mBody;
	private Map<String, String> mAttributes = new HashMap<String, String>();

	private EMMessage(Type type) {
		mType = type;
	}

	/** A message from the signed-in user, stamped now; its receiver is set with setReceipt. */
	public static EMMessage createSendMessage(Type type) {
		EMMessage _Message = new EMMessage(type);
		_Message.mFrom = EMChatManager.getInstance().getCurrentUser();
		_Message.mMsgTime = System.currentTimeMillis();
		return _Message;
	}

	public void addBody(MessageBody body) {
		mBody = body;
	}

	public MessageBody getBody() {
		return mBody;
	}

	public void setReceipt(String to) {
		mTo = to;
	}

	public void setAttribute(String key, String value) {
		mAttributes.put(key, value);
	}

	public String getStringAttribute(String key) throws EaseMobException {
		String _Value = mAttributes.get(key);
		if (_Value == null) {
			throw new EaseMobException("attribute " + key + " not found");
		}
		return _Value;
	}

	public long getMsgTime() {
		return mMsgTime;
	}

	public String getFrom() {
		return mFrom;
	}

	public String getTo() {
		return mTo;
	}

	public ChatType getChatType() {
		return mChatType;
	}
}
