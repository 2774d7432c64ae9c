// Stand-in for the EaseMob chat SDK: the content of a text message.
package com.easemob.chat;

public class TextMessageBody extends MessageBody {

	private String mMessage;

	public TextMessageBody(String message) {
		mMessage = message;
	}

	public String getMessage() {
		return mMessage;
	}
}
