/*
 * Hosts the conversation list page, a FendeVexPage created lazily with a callback. The page
 * reloads its data on every resume and is asked to dismiss its dialog on every pause. When the
 * page asks to compose, a cancelable two-item dialog offers sending a notification or assigning
 * homework. Both items open NotificationEditActivity.
 */
package com.fendevex.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.lorretix.classchat.R;
import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.pager.FendeVexPage;
import com.fendevex.pager.FendeVexPage.FendeVexPageCallback;

/**
 * 会话列表页
 */
public class FendeVexActivity extends BaseActivity {
	private FendeVexPage classletterpage;

	private FendeVexPageCallback callback = new FendeVexPageCallback() {

		
		@Override
		public void onIntentToNotifiEdit() {
			AlertDialog dialog = new AlertDialog.Builder(FendeVexActivity.this).setItems(new String[] { getString(R.string.homework_send_notifi),
					getString(R.string.homework_send_homework) }, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

					Intent intent = new Intent(FendeVexActivity.this, NotificationEditActivity.class);
					// Index 1 is the homework item, and only that item adds INTENT_TYPE_KEY. Index
					// 0 opens the editor without that extra.
					if (1 == which) {
						intent.putExtra(NotificationEditActivity.INTENT_TYPE_KEY, NotificationEditActivity.INTENT_TYPE_CLASS_HOMEWORK);// 布置作业
					}

					ActivityIntentUtil.intent(FendeVexActivity.this, intent);

				}
			}).create();

			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(true);

			dialog.show();
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(getFendeVexPage().getRootView());
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// Runs on every resume, including the first one right after onCreate, so the list reloads
		// whenever the user returns from another screen.
		getFendeVexPage().refreshdata();

	}

	@Override
	protected void onPause() {
		super.onPause();
		
		getFendeVexPage().dismissdlg();
	}

	private FendeVexPage getFendeVexPage() {
		if (classletterpage == null) {
			classletterpage = new FendeVexPage(this, callback);
		}
		return classletterpage;
	}
}
