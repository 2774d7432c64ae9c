/*
 * Base for the app's Robolectric tests. startHost resets the app's static singletons by reflection
 * and builds a new Host before each test; stopHost lets the app's HTTP requests finish before
 * stopping it. Helpers drive the real screens (signIn through LoginActivity, tab through the
 * bottom bar) and seed the server's store directly with user, schoolClass and notice. answer and
 * speak play the external camera or gallery and the microphone: they write files where the app
 * expects them and return results. Subclass @Before methods run after startHost, so host is ready
 * in them.
 */
package com.fendevex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendevex.activity.LoginActivity;
import com.fendevex.activity.TabhostActivity;
import com.fendevex.dialog.RecordingDialog;
import com.fendevex.net.HttpHelper;
import com.lorretix.classchat.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Host;
import stubs.server.Notice;
import stubs.server.SchoolClass;
import stubs.server.User;

/**
 * Each test starts from fresh state: a new stand-in server, a new app, and the app's singletons
 * (kept by Robolectric between tests) cleared.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {

	/**
	 * user() creates every account with this password and signIn types it, so the two always
	 * match.
	 */
	protected static final String PASSWORD = "secret1";

	protected Host host;

	@Before
	public void startHost() throws Exception {
		// Each named static field is set to null; a class or field that cannot be found throws
		// here and fails the test's set-up.
		clear("com.fendevex.common.greendao.helper.DBHelper", "mInstance");
		clear("com.fendevex.chat.db.DbOpenHelper", "mInstance");
		clear("com.fendevex.chat.utils.PreferenceUtils", "mPreferenceUtils");
		clear("com.fendevex.dialog.CircleProgress", "mDialog");
		clear("com.fendevex.net.HttpHelper", "mInstance");
		App.setClock_video_pic(false);
		// Built after the clearing, so nothing from the previous test is reused by the new app.
		host = new Host();
	}

	@After
	public void stopHost() throws Exception {
		// The app posts without a context, so cancelAllRequests would cancel nothing: let the
		// requests under way get their answers now, not fail against a stopped server while the
		// next test runs.
		ExecutorService requests = HttpHelper.getHttpClient().getThreadPool();
		// shutdown still runs the requests already queued.
		requests.shutdown();
		// The result is ignored: a request still running after ten seconds is left behind when the
		// host stops.
		requests.awaitTermination(10, TimeUnit.SECONDS);
		host.stop();
	}

	private static void clear(String type, String field) throws Exception {
		// getDeclaredField also finds private fields; set(null, ...) works only because these
		// fields are static.
		Field f = Class.forName(type).getDeclaredField(field);
		f.setAccessible(true);
		f.set(null, null);
	}

	/** Follows until no request of the app is under way (their answers are then handled). */
	protected void waitForAnswers() {
		ThreadPoolExecutor requests = (ThreadPoolExecutor) HttpHelper.getHttpClient().getThreadPool();
		// getActiveCount counts only running tasks and is approximate, so a request still queued
		// does not hold this wait.
		host.waitFor(() -> requests.getActiveCount() == 0);
	}

	/**
	 * Sets the text directly; no key events are sent.
	 */
	protected static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	protected static String text(View root, int id) {
		// Throws ClassCastException if the view with that id is not a TextView.
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	protected static String text(Activity screen, int id) {
		// Searches the activity's whole window from its decor view.
		return text(screen.getWindow().getDecorView(), id);
	}

	protected Activity click(Activity activity, int id) {
		View view = activity.findViewById(id);
		view.performClick();
		// Returns whatever screen is on top after the tap.
		return host.follow();
	}

	/** Signs the user in through the login screen (creating the account on the server first). */
	protected Activity signIn(String mobile) {
		// Makes sure the account exists with PASSWORD before typing it.
		user(mobile);
		Activity login = host.launch(new Intent(host.app(), LoginActivity.class));
		type(login, R.id.et_phone, mobile);
		type(login, R.id.et_password, PASSWORD);
		click(login, R.id.bt_login);
		// Returns the tab screen once it is on top.
		return host.waitFor(() -> host.top() instanceof TabhostActivity);
	}

	/** Shows the main screen's tab (0 notices, 1 chat, 2 me) and returns its screen. */
	@SuppressWarnings("deprecation")
	protected Activity tab(Activity main, int index) {
		((ViewGroup) main.findViewById(R.id.bar_bottom)).getChildAt(index).performClick();
		host.follow();
		// The ActivityGroup's current activity is the tab just shown.
		return ((ActivityGroup) main).getLocalActivityManager().getCurrentActivity();
	}

	/** A read-only content provider of the device, registered by a test; subclasses answer query. */
	public abstract static class DeviceProvider extends ContentProvider {
		@Override public boolean onCreate() { return true; }
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String s, String[] a) { return 0; }
		@Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	/** The server's account of that phone, made when missing. */
	protected User user(String mobile) {
		User user = host.server().store().userByMobile(mobile);
		// Returns the existing account, so calling it twice with one number gives the same user.
		return user != null ? user : host.server().store().addUser(mobile, PASSWORD);
	}

	/** A class of the owner on the server, with the members in it. */
	protected SchoolClass schoolClass(User owner, String name, User... members) {
		// Names follow "Teacher " and "Member " plus the phone number; the wall tests expect
		// exactly these names.
		SchoolClass schoolClass = host.server().store().addClass(owner);
		schoolClass.name = name;
		schoolClass.ownerNickname = "Teacher " + owner.mobile;
		for (User member : members) {
			// Members are keyed by id, so passing the same user twice keeps one entry.
			schoolClass.members.put(member.id, new SchoolClass.Member(member.id, "Member " + member.mobile, 0));
		}
		return schoolClass;
	}

	/** A notice (feedbackType 0) or homework (1 photo, 2 voice, 3 video) sent now to the class. */
	protected Notice notice(User owner, SchoolClass schoolClass, String text, int feedbackType) {
		Notice.Content content = host.server().store().addContent(owner);
		content.text = text;
		content.feedbackType = feedbackType;
		// The date is in seconds, not milliseconds; tests subtract from it to make a notice older.
		content.date = host.server().store().now() / 1000;
		return host.server().store().addNotice(content, schoolClass);
	}

	/** A JPEG picture of that size. */
	protected static byte[] jpeg(int width, int height) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// TYPE_INT_RGB has no alpha channel, which the JPEG writer needs.
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", out);
		return out.toByteArray();
	}

	/**
	 * Plays the system screen (camera, crop, gallery) that the app asked for: writes the picture to
	 * its EXTRA_OUTPUT, answers RESULT_OK with the data.
	 */
	protected void answer(Activity screen, byte[] picture, Intent data) throws Exception {
		// Runs the main looper so the app's pending start request has been made.
		shadowOf(Looper.getMainLooper()).idle();
		// The request is taken from the app's queue of started intents; the screen's own
		// for-result record is taken off too, so the next answer sees the next request.
		Intent request = shadowOf(host.app()).getNextStartedActivity();
		shadowOf(screen).getNextStartedActivityForResult();
		Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// Only camera-style requests carry EXTRA_OUTPUT; for a picked item there is none, and the
		// result comes back in data.
		if (output != null) {
			Files.write(new File(output.getPath()).toPath(), picture);
		}
		// The same request intent is passed back so the result matches the call that started it.
		shadowOf(screen).receiveResult(request, Activity.RESULT_OK, data);
		// Lets the app handle the result before the test goes on.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Plays the microphone: writes the sound into the file that the recording dialog records to. */
	protected static void speak(Dialog recording, byte[] sound) throws Exception {
		// The file path is private and read by reflection; recording must have started first, so
		// the path is set.
		Field path = RecordingDialog.class.getDeclaredField("mFilePath");
		path.setAccessible(true);
		Files.write(new File((String) path.get(recording)).toPath(), sound);
	}

	protected static String toast() {
		// The text of the latest toast shown in this test, if any.
		return ShadowToast.getTextOfLatestToast();
	}
}
