// Stand-in for the EaseMob chat SDK: the messages exchanged with one user, oldest first, kept in memory.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

	private List<EMMessage> mMessages = new ArrayList<EMMessage>();

	void addMessage(EMMessage message) {
		mMessages.add(message);
	}

	public List<EMMessage> getAllMessages() {
		return mMessages;
	}

	/** null when the conversation has no message. */
	public EMMessage getLastMessage() {
		return mMessages.isEmpty() ? null : mMessages.get(mMessages.size() - 1);
	}
}
