package com.fendevex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fendevex.activity.LoginActivity;
import com.fendevex.activity.TabhostActivity;
import com.lorretix.classchat.R;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Host;

/**
 * Each test starts from fresh state: a new stand-in server, a new app, and the app's singletons
 * (kept by Robolectric between tests) cleared.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {

	protected static final String PASSWORD = "secret1";

	protected Host host;

	@Before
	public void startHost() throws Exception {
		clear("com.fendevex.common.greendao.helper.DBHelper", "mInstance");
		clear("com.fendevex.chat.db.DbOpenHelper", "mInstance");
		clear("com.fendevex.chat.utils.PreferenceUtils", "mPreferenceUtils");
		clear("com.fendevex.dialog.CircleProgress", "mDialog");
		host = new Host();
	}

	@After
	public void stopHost() {
		host.stop();
	}

	private static void clear(String type, String field) throws Exception {
		Field f = Class.forName(type).getDeclaredField(field);
		f.setAccessible(true);
		f.set(null, null);
	}

	protected static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	protected Activity click(Activity activity, int id) {
		View view = activity.findViewById(id);
		view.performClick();
		return host.follow();
	}

	/** Signs the user in through the login screen (creating the account on the server first). */
	protected Activity signIn(String mobile) {
		if (host.server().store().userByMobile(mobile) == null) {
			host.server().store().addUser(mobile, PASSWORD);
		}
		Activity login = host.launch(new Intent(host.app(), LoginActivity.class));
		type(login, R.id.et_phone, mobile);
		type(login, R.id.et_password, PASSWORD);
		click(login, R.id.bt_login);
		return host.waitFor(() -> host.top() instanceof TabhostActivity);
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
