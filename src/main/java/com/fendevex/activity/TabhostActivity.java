/*
 * Runs three child activities inside one window using the deprecated ActivityGroup. Each tab
 * indicator stores its activity class as a tag. showTab starts or reuses that activity through the
 * local activity manager, keyed by the class's simple name, and swaps its window's decor view into
 * the container. All tabs must be added before showTab(0) runs, since showTab reads the class from
 * the indicator at that index.
 */
package com.fendevex.activity;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendevex.common.constant.Constant;
import com.fendevex.common.util.ActivityIntentUtil;
import com.lorretix.classchat.R;

/**
 * The main screen: the feed, the chat contacts and "me" as tabs, each tab a screen of its own run
 * inside this one. Started with the action OPEN_CREATE_CLASS or OPEN_APPLY_CLASS it opens that
 * screen over them.
 */
@SuppressWarnings("deprecation")
public class TabhostActivity extends ActivityGroup {

	private ViewGroup mContainer = null;
	private ViewGroup mTabs = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabhost);
		mContainer = (ViewGroup) findViewById(R.id.container);
		mTabs = (ViewGroup) findViewById(R.id.bar_bottom);
		addTab(R.string.tab_notices, FendeVexActivity.class);
		addTab(R.string.tab_chat, ChatContactsActivity.class);
		addTab(R.string.tab_me, PersonalManagerActivity.class);
		showTab(0);
		String _Action = getIntent().getAction();
		if (Constant.KEY_OPEN_CREATE_CLASS.equals(_Action)) {
			ActivityIntentUtil.intent(this, CreateClassActivity.class);
		} else if (Constant.KEY_OPEN_APPLY_CLASS.equals(_Action)) {
			ActivityIntentUtil.intent(this, ApplyClassActivity.class);
		}
	}

	private void addTab(int pTitle, final Class<?> pActivity) {
		TextView _Indicator = (TextView) LayoutInflater.from(this).inflate(R.layout.tabhost_tab, mTabs, false);
		_Indicator.setText(pTitle);
		_Indicator.setTag(pActivity);
		// Read before addView, so the tabs get indexes 0, 1 and 2 in the order added, matching the
		// children of mTabs.
		final int _Index = mTabs.getChildCount();
		_Indicator.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showTab(_Index);
			}
		});
		mTabs.addView(_Indicator);
	}

	/**
	 * Shows the tab's screen, started on its first showing and resumed after.
	 */
	private void showTab(int pIndex) {
		Class<?> _Activity = (Class<?>) mTabs.getChildAt(pIndex).getTag();
		View _Screen = getLocalActivityManager().startActivity(_Activity.getSimpleName(),
				new Intent(this, _Activity)).getDecorView();
		// A view can have only one parent and only one screen shows at a time, so the previous
		// tab's view is removed first.
		mContainer.removeAllViews();
		mContainer.addView(_Screen, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// Only the chosen indicator is marked selected, so the selected look follows the tab on
		// screen.
		for (int i = 0; i < mTabs.getChildCount(); i++) {
			mTabs.getChildAt(i).setSelected(i == pIndex);
		}
	}
}
