// Stand-in for the device that hosts the app, under Robolectric: it starts the stand-in server,
// points the app at it through the setting, launches screens as the system would (each screen
// that the app asks for with startActivity) and reads what the top screen shows.
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StubServer;

public class Host {

	private final StubServer mServer;
	private final List<Screen> mScreens = new ArrayList<>();
	private final Map<ComponentName, ServiceController<? extends Service>> mServices = new HashMap<>();
	private int mStartId;

	public Host() {
		// A device without the SDK sandbox: screens run inside a screen (LocalActivityManager)
		// start as on such a device.
		FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl();
		flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
		ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		mServer = StubServer.start();
		System.setProperty("api.base_url", mServer.getBaseUrl());
		startServices();
	}

	/** Creates the manifest's services, so that the app can bind them and start them. */
	@SuppressWarnings("unchecked")
	private void startServices() {
		try {
			PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(),
					PackageManager.GET_SERVICES);
			for (ServiceInfo service : info.services == null ? new ServiceInfo[0] : info.services) {
				ServiceController<? extends Service> controller = Robolectric
						.buildService((Class<? extends Service>) Class.forName(service.name)).create();
				ComponentName name = new ComponentName(app(), service.name);
				shadowOf(app()).setComponentNameAndServiceForBindService(name, controller.get().onBind(null));
				mServices.put(name, controller);
			}
		} catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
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

	/**
	 * One started screen: its controller, the screen below it and, when it was started for a
	 * result, the screen that asked (a tab's screen inside the screen below) and its request code.
	 */
	private static class Screen {
		final ActivityController<? extends Activity> controller;
		final Intent intent;
		final Screen caller;
		final Activity requester;
		final int requestCode;
		boolean stopped;
		boolean destroyed;

		Screen(ActivityController<? extends Activity> controller, Intent intent, Screen caller, Activity requester,
				int requestCode) {
			this.controller = controller;
			this.intent = intent;
			this.caller = caller;
			this.requester = requester;
			this.requestCode = requestCode;
		}
	}

	/** Starts the screen of the intent, then every screen that the app asks for in turn. */
	@SuppressWarnings("unchecked")
	public Activity launch(Intent intent) {
		Screen caller = topScreen();
		Activity requester = null;
		int requestCode = -1;
		if (caller != null) {
			ShadowActivity.IntentForResult forResult = shadowOf(caller.controller.get()).peekNextStartedActivityForResult();
			if (forResult != null && forResult.intent.filterEquals(intent)) {
				shadowOf(caller.controller.get()).getNextStartedActivityForResult();
				requestCode = forResult.requestCode;
				requester = caller.controller.get() instanceof ActivityGroup
						? ((ActivityGroup) caller.controller.get()).getLocalActivityManager().getCurrentActivity()
						: caller.controller.get();
			}
			caller.controller.pause().stop();
			caller.stopped = true;
		}
		try {
			ComponentName component = intent.getComponent() != null ? intent.getComponent()
					: app().getPackageManager().resolveActivity(intent, 0).getComponentInfo().getComponentName();
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
			mScreens.add(new Screen(Robolectric.buildActivity(type, new Intent(intent).setComponent(component)).setup(),
					intent, caller, requester, requestCode));
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		return follow();
	}

	/**
	 * Runs what is due on the main thread, starts the screens asked for, closes the finished ones
	 * (handing a result to the screen that asked for it) and resumes the top one; returns it.
	 */
	public Activity follow() {
		shadowOf(Looper.getMainLooper()).idle();
		Intent next;
		while ((next = shadowOf(app()).getNextStartedService()) != null) {
			mServices.get(next.getComponent()).withIntent(next).startCommand(0, ++mStartId);
		}
		while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
			launch(next);
		}
		boolean closed = false;
		for (Screen screen : new ArrayList<>(mScreens)) {
			Activity activity = screen.controller.get();
			if (!screen.destroyed && activity.isFinishing()) {
				if (!screen.stopped) {
					screen.controller.pause().stop();
				}
				screen.controller.destroy();
				screen.destroyed = true;
				closed = true;
				if (screen.requester == null || screen.requester.isDestroyed()) {
					// not started for a result, or the screen that asked is gone
				} else if (screen.requester == screen.caller.controller.get()) {
					shadowOf(screen.requester).receiveResult(screen.intent, shadowOf(activity).getResultCode(),
							parcelled(shadowOf(activity).getResultIntent()));
				} else {
					// the tab's screen inside the screen below asked
					shadowOf(screen.requester).callOnActivityResult(screen.requestCode,
							shadowOf(activity).getResultCode(), parcelled(shadowOf(activity).getResultIntent()));
				}
			}
		}
		Screen top = topScreen();
		if (top != null && top.stopped) {
			top.controller.restart().start().resume();
			top.stopped = false;
		}
		return closed ? follow() : top();
	}

	/** A result's Intent as the screen that asked gets it on a device: a parcelled copy. */
	private static Intent parcelled(Intent result) {
		if (result == null) {
			return null;
		}
		Parcel parcel = Parcel.obtain();
		try {
			result.writeToParcel(parcel, 0);
			parcel.setDataPosition(0);
			return Intent.CREATOR.createFromParcel(parcel);
		} finally {
			parcel.recycle();
		}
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
		Screen top = topScreen();
		return top == null ? null : top.controller.get();
	}

	private Screen topScreen() {
		for (int i = mScreens.size() - 1; i >= 0; i--) {
			Screen screen = mScreens.get(i);
			if (!screen.destroyed && !screen.controller.get().isFinishing()) {
				return screen;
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
