// Stand-in for the EaseMob chat SDK: supplies the Intent a tapped new-message notification opens; kept in EMChatOptions.
package com.easemob.chat;

import android.content.Intent;

public interface OnNotificationClickListener {

	Intent onNotificationClick(EMMessage message);
}
