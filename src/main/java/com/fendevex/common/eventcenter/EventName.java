/*
 * Lists the event names that handlers register under with EventHandler.
 */
package com.fendevex.common.eventcenter;

public enum EventName {

	// 刷新聊天未读数量
	refresh_chat_num;

}
