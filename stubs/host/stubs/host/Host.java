// Stand-in for the device that hosts the app, under Robolectric: it starts the stand-in server,
// points the app at it through the setting, launches screens as the system would (each screen
// that the app asks for with startActivity) and reads what the top screen shows.
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubServer;

public class Host {

	private final StubServer mServer;
	private final List<ActivityController<? extends Activity>> mScreens = new ArrayList<>();

	public Host() {
		mServer = StubServer.start();
		System.setProperty("api.base_url", mServer.getBaseUrl());
	}

	public StubServer server() {
		return mServer;
	}

	public Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** The manifest's MAIN/LAUNCHER activity, as the launcher starts it. */
	public Intent launcherIntent() {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app().getPackageName());
		ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
		return intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
	}

	/** Starts the screen of the intent, then every screen that the app asks for in turn. */
	@SuppressWarnings("unchecked")
	public Activity launch(Intent intent) {
		try {
			ComponentName component = intent.getComponent() != null ? intent.getComponent()
					: app().getPackageManager().resolveActivity(intent, 0).getComponentInfo().getComponentName();
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
			mScreens.add(Robolectric.buildActivity(type, intent.setComponent(component)).setup());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		return follow();
	}

	/** Runs what is due on the main thread and starts the screens asked for; returns the top screen. */
	public Activity follow() {
		shadowOf(Looper.getMainLooper()).idle();
		Intent next;
		while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
			launch(next);
		}
		return top();
	}

	/** Lets time pass on the main thread (animations, delayed posts), then follows. */
	public Activity pass(Duration duration) {
		shadowOf(Looper.getMainLooper()).idleFor(duration);
		return follow();
	}

	/** Follows until the condition holds (network answers arrive from other threads). */
	public Activity waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out; top screen: " + describe());
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
			follow();
		}
		return top();
	}

	/** The newest screen that is not finishing. */
	public Activity top() {
		for (int i = mScreens.size() - 1; i >= 0; i--) {
			Activity activity = mScreens.get(i).get();
			if (!activity.isFinishing() && !activity.isDestroyed()) {
				return activity;
			}
		}
		return null;
	}

	/** The top screen's class and the texts it shows. */
	public String describe() {
		Activity activity = top();
		if (activity == null) {
			return "no screen";
		}
		List<String> texts = new ArrayList<>();
		texts(activity.getWindow().getDecorView(), texts);
		return activity.getClass().getName() + " " + texts;
	}

	private static void texts(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				texts(group.getChildAt(i), texts);
			}
		}
	}

	public void stop() {
		mServer.stop();
	}
}
