// Stand-in for the EaseMob chat SDK: told when the chat connection comes up (login) or goes down (logout).
package com.easemob.chat;

public interface ConnectionListener {

	void onConnecting(String progress);

	void onConnected();

	void onDisConnected(String errorString);

	void onReConnecting();

	void onReConnected();
}
