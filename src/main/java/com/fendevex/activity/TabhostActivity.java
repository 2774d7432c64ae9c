package com.fendevex.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.fendevex.common.constant.Constant;
import com.fendevex.common.util.ActivityIntentUtil;
import com.lorretix.classchat.R;

/**
 * The main screen: the feed, the chat contacts and "me" as tabs. Started with the action
 * OPEN_CREATE_CLASS or OPEN_APPLY_CLASS it opens that screen over them.
 */
@SuppressWarnings("deprecation")
public class TabhostActivity extends TabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabhost);
		TabHost _TabHost = getTabHost();
		addTab(_TabHost, R.string.tab_notices, FendeVexActivity.class);
		addTab(_TabHost, R.string.tab_chat, ChatContactsActivity.class);
		addTab(_TabHost, R.string.tab_me, PersonalManagerActivity.class);
		String _Action = getIntent().getAction();
		if (Constant.KEY_OPEN_CREATE_CLASS.equals(_Action)) {
			ActivityIntentUtil.intent(this, CreateClassActivity.class);
		} else if (Constant.KEY_OPEN_APPLY_CLASS.equals(_Action)) {
			ActivityIntentUtil.intent(this, ApplyClassActivity.class);
		}
	}

	private void addTab(TabHost pTabHost, int pTitle, Class<?> pActivity) {
		View _Indicator = LayoutInflater.from(this).inflate(R.layout.tabhost_tab, null);
		((TextView) _Indicator.findViewById(R.id.title)).setText(pTitle);
		pTabHost.addTab(pTabHost.newTabSpec(pActivity.getSimpleName()).setIndicator(_Indicator)
				.setContent(new Intent(this, pActivity)));
	}
}
