/*
 * End-to-end tests of notices: users, classes and notices are seeded in the stub server's store,
 * then a user signs in and the tests drive the feed, the editor with its send-to picker and media,
 * the detail, favourites and sharing. The results are read back from the store's notices, replies,
 * favourites and clock, and from the local class database. Each test seeds the store before
 * signing in, because the feed shows what the server answers at that point. The feed's list has a
 * header row, so adapter positions are the notice index plus one. The store, DBHelper and DataSet
 * upload records are shared across screens within a test, and holding the store's monitor delays
 * the server's answers, which lets tests catch the moment before a reply arrives.
 */
package com.fendevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.fendevex.activity.FendeVexActivity;
import com.fendevex.activity.NotificationEditActivity;
import com.fendevex.activity.NotificationInfoActivity;
import com.fendevex.activity.PersonalInfoActivity;
import com.fendevex.activity.PictureShowActivity;
import com.fendevex.activity.SharedActivity;
import com.fendevex.activity.SingleFendeVexActivity;
import com.fendevex.activity.VideoPreviewActivity;
import com.fendevex.adapter.NoteInfoAdapter;
import com.fendevex.bean.NotificationEditMedia;
import com.fendevex.bean.NotificationInfo;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.common.greendao.OwnClass;
import com.fendevex.common.greendao.helper.DBHelper;
import com.fendevex.common.util.DataSet;
import com.google.gson.Gson;
import com.lorretix.classchat.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import stubs.server.Attachment;
import stubs.server.Notice;
import stubs.server.SchoolClass;
import stubs.server.User;

/** The notices: the home feed, writing and sending, replies, detail, favourites, sharing. */
public class NoticesTest extends HostTest {

	/**
	 * The same mobile is passed to user() to create an account and to feed() to sign in as it,
	 * which ties the two together.
	 */
	private static final String TEACHER = "13800000001";
	private static final String PARENT = "13800000002";

	@Before
	public void mediaNotViewed() {
		// Every media source reports 5 s, so any clip the screens prepare succeeds. pickVideo
		// replaces this provider for its own file.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
	}

	/** Signs in: the feed, the main screen's first tab. */
	private Activity feed(String mobile) {
		return tab(signIn(mobile), 0);
	}

	/** A notice sent minutesAgo before now. */
	private Notice notice(User owner, SchoolClass schoolClass, String text, int feedbackType, int minutesAgo) {
		Notice notice = notice(owner, schoolClass, text, feedbackType);
		// Dates are in seconds, so minutesAgo 5 moves the notice 300 s back. A notice with a
		// smaller date sorts lower in the feed.
		notice.content.date -= minutesAgo * 60L;
		return notice;
	}

	private static NoteInfoAdapter notes(Activity feed) {
		ListView list = feed.findViewById(R.id.listView1);
		// The list wraps its adapter to add a header, so the notices' own adapter is unwrapped to
		// read the loaded data.
		return (NoteInfoAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
	}

	/**
	 * The contents in adapter order, which is the order the feed shows them in.
	 */
	private static List<String> texts(Activity feed) {
		List<String> texts = new ArrayList<>();
		for (NotificationInfo info : notes(feed).getData()) {
			texts.add(info.getContent());
		}
		return texts;
	}

	/** The feed's row of the notice at that index, laid out. */
	private static View row(Activity feed, int index) {
		ListView list = feed.findViewById(R.id.listView1);
		// Position 0 is the header, so notice index 0 is position 1. Laying the list out 4000 px
		// tall gives it children to return, and the child index is the position minus the first
		// visible one.
		list.setSelection(index + 1);
		list.layout(0, 0, 480, 4000);
		return list.getChildAt(index + 1 - list.getFirstVisiblePosition());
	}

	/**
	 * One press at (100, 100), ten moves each a tenth of dy further at 10 ms steps, and a release
	 * at 100 + dy after 200 ms. With dy 600 the moves run from y 160 to 700, a pull the list takes
	 * as a refresh when it is at the top.
	 */
	private static void drag(View view, float dy) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		for (int i = 1; i <= 10; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 100 + dy * i / 10, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 100 + dy, 0));
	}

	@Test
	public void homeFeedListsTheClassesNoticesNewestFirstRefreshesAndLoadsMore() {
		User teacher = user(TEACHER);
		User other = user("13800000003");
		User parent = user(PARENT);
		SchoolClass a = schoolClass(teacher, "Class A", parent);
		SchoolClass b = schoolClass(other, "Class B", parent);
		// One minute old, this notice is newer than all the others, so it would lead the feed if
		// notices of a class without the parent were shown.
		notice(other, schoolClass(other, "Class C"), "Not for this parent", 0, 1);
		for (int i = 0; i < 12; i++) {
			// Notice i is 100 - i minutes old, so Notice 11 is the newest and Notice 0 the oldest.
			// The first page of ten runs from Notice 11 down to Notice 2.
			notice(i % 2 == 0 ? teacher : other, i % 2 == 0 ? a : b, "Notice " + i, 0, 100 - i);
		}
		Activity feed = feed(PARENT);
		assertTrue(feed instanceof FendeVexActivity);
		host.waitFor(() -> notes(feed).getCount() == 10);
		assertEquals("Notice 11", texts(feed).get(0));
		assertEquals("Notice 2", texts(feed).get(9));
		assertEquals(View.VISIBLE, row(feed, 0).findViewById(R.id.action).getVisibility());

		ListView list = feed.findViewById(R.id.listView1);
		list.setSelection(list.getCount() - 1);
		list.layout(0, 0, 480, 4000);
		// Clicking the list's last item, below the ten rows, asks for the next page, which brings
		// in Notice 1 and Notice 0.
		list.getChildAt(list.getChildCount() - 1).performClick();
		host.waitFor(() -> notes(feed).getCount() == 12);
		assertEquals("Notice 0", texts(feed).get(11));

		notice(teacher, a, "Fresh notice", 0, 0);
		list.setSelection(0);
		list.layout(0, 0, 480, 4000);
		drag(list, 600);
		// The pull brings the fresh notice to the top, while the list stays at 12 rows although
		// the server now holds 13 notices for this parent.
		host.waitFor(() -> "Fresh notice".equals(texts(feed).get(0)));
		assertEquals(12, notes(feed).getCount());
	}

	@Test
	public void aMembersReplyOnTheFeedIsConfirmedSentAndCountedForTheOwner() {
		User teacher = user(TEACHER);
		User parent = user(PARENT);
		SchoolClass a = schoolClass(teacher, "Class A", parent, user("13800000004"));
		Notice notice = notice(teacher, a, "Trip on Friday", 0);
		Activity feed = feed(PARENT);
		host.waitFor(() -> notes(feed).getCount() == 1);
		row(feed, 0).findViewById(R.id.doublay).performClick();
		host.follow();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The confirmed tap stores reply value 2 for the parent on the server.
		host.waitFor(() -> notice.replyOf(parent.id) == 2);
		// Without membership the server refuses the second reply with its own message. The member
		// is put back afterwards so the owner's counts below include the parent.
		SchoolClass.Member removed = a.members.remove(parent.id);
		row(feed, 0).findViewById(R.id.nolay).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		host.waitFor(() -> "no such notice".equals(toast()));
		a.members.put(parent.id, removed);

		Activity own = feed(TEACHER);
		host.waitFor(() -> notes(own).getCount() == 1);
		View row = row(own, 0);
		// One member has replied and one has not: the parent's reply gives 1, the other member 1,
		// and the owner's own row has no action view.
		assertEquals("1", ((TextView) row.findViewById(R.id.doubt)).getText().toString());
		assertEquals("1", ((TextView) row.findViewById(R.id.noresp)).getText().toString());
		assertNull(row.findViewById(R.id.action));
	}

	private static List<String> names(Activity activity, int id) {
		ListView list = activity.findViewById(id);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Builds every row through the adapter instead of reading laid-out children, so
			// entries outside the visible area are counted too.
			names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.classname)).getText().toString());
		}
		return names;
	}

	@Test
	public void myClassesListsOwnEnrolledAndApplyingClassesAndOpensTheEditorAndTheClassPage() {
		User teacher = user(TEACHER);
		User other = user("13800000003");
		SchoolClass own = schoolClass(teacher, "Class A");
		notice(teacher, own, "For class A", 0);
		notice(other, schoolClass(other, "Class B", teacher), "For class B", 0);
		// Teacher owns A, is a member of B and has applied to C, one class for each of the three
		// lists.
		schoolClass(other, "Class C").applications.add(new SchoolClass.Application(1, teacher.id, "T", 0, ""));
		Activity feed = feed(TEACHER);
		click(feed, R.id.myclasstextview);
		host.waitFor(() -> names(feed, R.id.mycclist).size() == 1);
		assertEquals(List.of("Class B"), names(feed, R.id.myeclist));
		assertEquals(List.of("Class C"), names(feed, R.id.mypclist));

		click(feed, R.id.imageView2);
		// Item 1 of the write menu opens the homework editor, as the title checked below shows.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Activity editor = host.follow();
		assertEquals(feed.getString(R.string.homework_title), ((TextView) editor.findViewById(R.id.title)).getText().toString());
		editor.finish();
		host.follow();

		ListView owned = feed.findViewById(R.id.mycclist);
		owned.performItemClick(owned.getChildAt(0), 0, 0);
		Activity page = host.follow();
		host.waitFor(() -> host.describe().contains("For class A"));
		assertTrue(page instanceof SingleFendeVexActivity);
		// The class page lists only the notices of the tapped class.
		assertFalse(host.describe().contains("For class B"));
	}

	@Test
	public void myClassesOfTheNextUserKeepTheClassesStoredForTheFirst() {
		User teacher = user(TEACHER);
		User other = user("13800000003");
		schoolClass(teacher, "Class A", user(PARENT));
		schoolClass(other, "Class B", teacher);
		schoolClass(other, "Class C").applications.add(new SchoolClass.Application(1, teacher.id, "T", 0, ""));
		Activity first = feed(TEACHER);
		click(first, R.id.myclasstextview);
		host.waitFor(() -> names(first, R.id.mypclist).size() == 1);
		Activity next = feed(PARENT);
		click(next, R.id.myclasstextview);
		host.waitFor(() -> names(next, R.id.myeclist).size() == 1);
		// Signing in as the parent must not drop the teacher's stored classes: one owned, one
		// enrolled and one applied to are still there.
		assertEquals(1, DBHelper.getInstance().getOwnClassesByUserId(teacher.id).size());
		assertEquals(1, DBHelper.getInstance().getEnrolledClassesByUserId(teacher.id).size());
		assertEquals(1, DBHelper.getInstance().getApplyingClassesByUserId(teacher.id).size());
	}

	private Attachment photo(int id) throws Exception {
		// A 40x30 JPEG saved in the server's store and attached as a photo with the given id.
		return new Attachment(id, Attachment.PHOTO, host.server().store().saveFile(jpeg(40, 30), "jpg"), 0, null);
	}

	/** Opens the feed's editor ("Write", then notice or homework). */
	private Activity editor(Activity feed, int which) {
		// Waits for the write button to be shown before tapping it. Item 0 of the menu opens the
		// notice editor and item 1 the homework editor.
		host.waitFor(() -> feed.findViewById(R.id.imageView2).getVisibility() == View.VISIBLE);
		click(feed, R.id.imageView2);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
		return host.follow();
	}

	/** Picks the classes of those names in the send-to screen and confirms. */
	private void sendTo(Activity editor, String... names) {
		// the picker shows the stored classes, then the server's (new rows): choosing waits for the latter, as an
		// answer after it closed would change the list it handed back, which Robolectric passes on unparcelled
		List<OwnClass> stored = DBHelper.getInstance().getOwnClassesByUserId(StorageHelper.getUserId());
		// Compared by identity below, so the wait ends once row 0 is a new object built from the
		// server's answer, even if it holds the same class. With nothing stored, first is null and
		// any row will do.
		Object first = stored.isEmpty() ? null : stored.get(0);
		Activity picker = click(editor, R.id.sendto_layout);
		ListView list = picker.findViewById(R.id.listview);
		host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0 && list.getAdapter().getItem(0) != first);
		for (String name : names) {
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				if (name.equals(((OwnClass) list.getAdapter().getItem(i)).getClassName())) {
					// Each click toggles that class, so naming a chosen class again deselects it.
					list.performItemClick(null, i, i);
				}
			}
		}
		click(picker, R.id.ensure);
	}

	@Test
	public void aClassTappedJustAsTheServerDropsItLeavesThePickersChoice() {
		User teacher = user(TEACHER);
		schoolClass(teacher, "Class A");
		SchoolClass gone = schoolClass(teacher, "Class B");
		Activity editor = editor(feed(TEACHER), 0);
		// Waits until B is stored locally, so the picker opens with B among its rows.
		host.waitFor(() -> DBHelper.getInstance().getOwnClassByClassId(gone.id) != null);
		host.server().store().removeClass(gone);
		Activity picker;
		synchronized (host.server().store()) { // the server answers the class list only after this
			picker = click(editor, R.id.sendto_layout);
		}
		long end = System.currentTimeMillis() + 10000;
		// The ten-second limit ends the loop if the answer never removes B.
		while (DBHelper.getInstance().getOwnClassByClassId(gone.id) != null && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).runOneTask(); // up to the answer, not the chips it rebuilds
		}
		ListView list = picker.findViewById(R.id.listview);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if ("Class B".equals(((OwnClass) list.getAdapter().getItem(i)).getClassName())) {
				list.performItemClick(null, i, i);
			}
		}
		host.follow();
		// Tapping the dropped class leaves no chip chosen, and the list keeps only Class A.
		assertEquals(0, ((ViewGroup) picker.findViewById(R.id.class_flow_layout)).getChildCount());
		assertEquals(1, list.getAdapter().getCount());
	}

	@Test
	public void aTeacherWritesANoticeWithAPhotoToTwoClassesAndTheMembersSeeIt() throws Exception {
		User teacher = user(TEACHER);
		User parent = user(PARENT);
		SchoolClass a = schoolClass(teacher, "Class A", parent);
		SchoolClass b = schoolClass(teacher, "Class B", user("13800000004"));
		schoolClass(teacher, "Class C");
		Activity editor = editor(feed(TEACHER), 0);
		type(editor, R.id.msg_edit, "Sports day on Monday");
		((EditText) editor.findViewById(R.id.msg_edit)).setSelection(20);
		click(editor, R.id.text_edit_expression);
		ViewPager emoji = editor.findViewById(R.id.express_pager);
		assertEquals(2, emoji.getAdapter().getCount());
		GridView faces = emoji.getChildAt(0).findViewById(R.id.gridview);
		// The face at position 1 of the first page is stored as one surrogate pair, as the sent
		// text asserted below shows.
		faces.performItemClick(null, 1, 1);
		sendTo(editor, "Class A", "Class B");
		click(editor, R.id.text_edit_media);
		ShadowDialog.getLatestDialog().findViewById(R.id.picture).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.start_camera).performClick();
		answer(editor, jpeg(40, 30), null);
		((ToggleButton) editor.findViewById(R.id.forward_toggle)).setChecked(true);
		click(editor, R.id.send);
		host.waitFor(() -> editor.isFinishing());
		assertTrue(ShadowToast.showedToast(editor.getString(R.string.notifi_upload_success)));
		List<Notice> sent = new ArrayList<>(host.server().store().notices());
		assertEquals(2, sent.size());
		// One notice per chosen class, in the order A then B, sharing the same content.
		assertEquals(List.of(a.id, b.id), List.of(sent.get(0).classId, sent.get(1).classId));
		Notice.Content content = sent.get(0).content;
		assertEquals("Sports day on Monday\uD83D\uDE01", content.text);
		assertEquals(1, content.isShare);
		assertEquals(1, content.attachments.size());
		assertEquals(Attachment.PHOTO, content.attachments.get(0).type);

		Activity feed = feed(PARENT);
		host.waitFor(() -> notes(feed).getCount() == 1);
		assertEquals(1, notes(feed).getItem(0).getMedialist().size());
	}

	/** Records a clip of about five seconds in the editor's recording dialog and attaches it. */
	private void recordVoice(Activity editor) throws Exception {
		click(editor, R.id.text_edit_media);
		ShadowDialog.getLatestDialog().findViewById(R.id.record).performClick();
		Dialog recording = ShadowDialog.getLatestDialog();
		recording.findViewById(R.id.record).performClick();
		host.pass(Duration.ofMillis(5500));
		recording.findViewById(R.id.stop_record).performClick();
		// Passes bytes for the clip the dialog just recorded. About 5.5 s of recording is sent as
		// 5 s, as the homework test asserts.
		speak(recording, new byte[] { 1, 2 });
		recording.findViewById(R.id.attach).performClick();
		host.follow();
	}

	/** Picks a video file of that many seconds in the editor and confirms its preview. */
	private void pickVideo(Activity editor, int seconds) throws Exception {
		File file = new File(host.app().getCacheDir(), "clip" + seconds + ".mp4");
		Files.write(file.toPath(), new byte[] { 1, 2, 3 });
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(
				source.equals(DataSource.toDataSource(host.app(), Uri.fromFile(file))) ? seconds * 1000 : 5000, 0));
		click(editor, R.id.text_edit_media);
		ShadowDialog.getLatestDialog().findViewById(R.id.video).performClick();
		// The answer to the video pick carries the file's Uri, which opens the preview whose
		// complete button confirms it.
		answer(editor, null, new Intent().setData(Uri.fromFile(file)));
		click(host.follow(), R.id.complete);
	}

	@Test
	public void homeworkWithVoiceAndVideoWaitsForTheUploadsAndIsSentAtItsTime() throws Exception {
		User teacher = user(TEACHER);
		User parent = user(PARENT);
		SchoolClass a = schoolClass(teacher, "Class A", parent);
		Activity editor = editor(feed(TEACHER), 1);
		sendTo(editor, "Class A");
		type(editor, R.id.msg_edit, "Read a poem aloud");
		click(editor, R.id.homework_type_layout);
		// Item 1 of the homework types, which is sent as feedback type 2.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		recordVoice(editor);
		waitForAnswers(); // the clip is uploaded
		// While the store is held, the video upload cannot finish, so sending at this point is
		// refused with the uploading toast.
		synchronized (host.server().store()) { // the server answers the video upload only after this
			pickVideo(editor, 20);
			click(editor, R.id.send);
			assertEquals(editor.getString(R.string.media_is_uploading), toast());
		}
		// Waits for the first upload record to reach status 400 before the send time is set.
		host.waitFor(() -> DataSet.getUploadInfos().get(0).getStatus() == 400);
		click(editor, R.id.send_time_text);
		Dialog pick = ShadowDialog.getLatestDialog();
		Calendar tomorrow = Calendar.getInstance();
		// Tomorrow keeps the current time of day, so the notice is set about one day ahead.
		tomorrow.add(Calendar.DAY_OF_MONTH, 1);
		((DatePicker) pick.findViewById(R.id.date)).updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH),
				tomorrow.get(Calendar.DAY_OF_MONTH));
		pick.findViewById(R.id.ok).performClick();
		click(editor, R.id.send);
		host.waitFor(() -> editor.isFinishing());

		Notice.Content content = host.server().store().notices().iterator().next().content;
		assertEquals(2, content.feedbackType);
		assertTrue(content.scheduled);
		// Calendar gives milliseconds and content.date is in seconds, so the value is divided by
		// 1000 and allowed 120 s either way.
		assertTrue(Math.abs(tomorrow.getTimeInMillis() / 1000 - content.date) < 120);
		// The clip is listed before the video, with lengths of 5 s and 20 s.
		assertEquals(List.of(Attachment.SOUND, Attachment.VIDEO), List.of(content.attachments.get(0).type, content.attachments.get(1).type));
		assertEquals(5, content.attachments.get(0).length);
		assertEquals(20, content.attachments.get(1).length);
		assertEquals(1, content.attachments.get(1).status());

		Activity feed = feed(PARENT);
		// Waits for either the empty view or rows, so the zero below is read after the feed has
		// loaded and not before.
		host.waitFor(() -> feed.findViewById(R.id.empty).getVisibility() == View.VISIBLE || notes(feed).getCount() > 0);
		assertEquals(0, notes(feed).getCount());
	}

	@Test
	public void anEditorMadeAgainUploadsTheVideoConfirmedBeforeItsServiceAnswers() throws Exception {
		// Signs in first, so the editor made below has a user to upload for.
		feed(TEACHER);
		File file = new File(host.app().getCacheDir(), "clip.mp4");
		Files.write(file.toPath(), new byte[] { 1, 2, 3 });
		// the system makes the editor again and hands it the preview's answer (request 5) before the main thread goes on
		Activity editor = Robolectric.buildActivity(NotificationEditActivity.class).create().start().get();
		shadowOf(editor).callOnActivityResult(5, Activity.RESULT_OK, new Intent().putExtra(VideoPreviewActivity.KEY_MEDIA_INFO,
				new Gson().toJson(new NotificationEditMedia(3, file.getAbsolutePath(), 5L))));
		host.waitFor(() -> !DataSet.getUploadInfos().isEmpty() && DataSet.getUploadInfos().get(0).getStatus() == 400);
	}

	@Test
	public void aClosedEditorLetsGoOfTheUploadService() {
		// A class is seeded, though none is chosen before the editor closes.
		schoolClass(user(TEACHER), "Class A");
		Activity editor = editor(feed(TEACHER), 1);
		assertFalse(shadowOf(host.app()).getBoundServiceConnections().isEmpty());
		editor.finish();
		host.follow();
		// Finishing the editor must unbind the upload service it bound when it opened.
		assertTrue(shadowOf(host.app()).getBoundServiceConnections().isEmpty());
	}

	/** Taps the feed's row of the notice at that index. */
	private Activity open(Activity feed, int index) {
		host.waitFor(() -> notes(feed).getCount() > index);
		ListView list = feed.findViewById(R.id.listView1);
		View row = row(feed, index);
		// Position and id are index + 1 because the header takes position 0.
		list.performItemClick(row, index + 1, index + 1);
		return host.follow();
	}

	/** A notice of the owner to the classes, to be sent secondsAhead from now. */
	private Notice.Content scheduled(User owner, String text, long secondsAhead, SchoolClass... classes) {
		Notice.Content content = notice(owner, classes[0], text, 0).content;
		content.scheduled = true;
		// Dates are in seconds, so 86400 puts a notice one day ahead and 3600 one hour ahead.
		content.date += secondsAhead;
		for (int i = 1; i < classes.length; i++) {
			// The same content is added for each further class, so one content can have several
			// notices, one per class.
			host.server().store().addNotice(content, classes[i]);
		}
		return content;
	}

	@Test
	public void scheduledNoticesAreDeletedAndChangedFromTheFeedAndReachMembersAtTheirTime() throws Exception {
		User teacher = user(TEACHER);
		User parent = user(PARENT);
		SchoolClass a = schoolClass(teacher, "Class A", parent);
		SchoolClass b = schoolClass(teacher, "Class B");
		Notice.Content exam = scheduled(teacher, "Exam next week", 86400, a, b);
		exam.attachments.add(photo(1));
		Notice.Content trip = scheduled(teacher, "Trip", 3600, a);
		notice(teacher, a, "Sent already", 0, 5);
		Activity feed = feed(TEACHER);
		host.waitFor(() -> notes(feed).getCount() == 4);
		// The exam shows once per class; a notice further ahead sorts higher, so the exam leads,
		// then the trip, then the one already sent.
		assertEquals(List.of("Exam next week", "Exam next week", "Trip", "Sent already"), texts(feed));

		// Row 2 is the trip, whose detail offers delete. Confirming removes all its notices.
		Activity deleting = open(feed, 2);
		host.pass(Duration.ofSeconds(1));
		click(deleting, R.id.delete_button);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		host.waitFor(() -> trip.notices.isEmpty() && ShadowToast.showedToast(deleting.getString(R.string.notifi_delete_success)));

		Activity editor = open(feed, 0);
		host.pass(Duration.ofSeconds(1));
		// Opening a scheduled notice of one's own gives the editor, whose send button reads save.
		assertEquals(editor.getString(R.string.save), ((TextView) editor.findViewById(R.id.send)).getText().toString());
		type(editor, R.id.msg_edit, "Exam in two weeks");
		// Class B was already chosen, so naming it deselects it, leaving only Class A.
		sendTo(editor, "Class B");
		GridView media = editor.findViewById(R.id.media_gridview);
		// A long press followed by a tap on the same cell removes the photo, as the empty
		// attachment list afterwards shows.
		media.getOnItemLongClickListener().onItemLongClick(media, media.getChildAt(0), 0, 0);
		media.performItemClick(media.getChildAt(0), 0, 0);
		click(editor, R.id.send);
		host.waitFor(() -> editor.isFinishing());
		assertTrue(ShadowToast.showedToast(editor.getString(R.string.notifi_save_success)));
		assertEquals("Exam in two weeks", exam.text);
		assertEquals(1, exam.notices.size());
		assertEquals(a.id, exam.notices.get(0).classId);
		assertTrue(exam.attachments.isEmpty());

		Activity member = feed(PARENT);
		host.waitFor(() -> notes(member).getCount() == 1);
		// The store's clock is in milliseconds, unlike content dates, so 2 * 86400000 moves it two
		// days on, past the exam's date.
		long later = host.server().store().now() + 2 * 86400_000L;
		host.server().store().setClock(() -> later);
		drag(member.findViewById(R.id.listView1), 600);
		// After the pull the parent sees the exam, newest, above the notice sent already.
		host.waitFor(() -> notes(member).getCount() == 2);
		assertEquals("Exam in two weeks", texts(member).get(0));
	}

	@Test
	public void theDetailShowsTheOwnerWhoRepliedAndLetsAMemberReplyAndOpenItsMedia() throws Exception {
		User teacher = user(TEACHER);
		User parent = user(PARENT);
		User other = user("13800000004");
		Notice notice = notice(teacher, schoolClass(teacher, "Class A", parent, other), "", 0);
		for (int i = 1; i <= 2; i++) {
			notice.content.attachments.add(photo(i));
		}
		// The other member has already replied with value 1.
		notice.replies.put(other.id, 1);
		Activity detail = open(feed(TEACHER), 0);
		assertTrue(detail instanceof NotificationInfoActivity);
		ListView replies = detail.findViewById(R.id.listView1_teacherview);
		host.waitFor(() -> replies.getAdapter().getCount() == 3);
		// Position 2 of the reply list opens the other member's profile, with their id passed as
		// KEY_USER_ID.
		replies.performItemClick(null, 2, 0);
		Activity profile = host.follow();
		assertTrue(profile instanceof PersonalInfoActivity);
		assertEquals(other.id, profile.getIntent().getStringExtra("KEY_USER_ID"));

		detail = open(feed(PARENT), 0);
		GridView media = detail.findViewById(R.id.gridView);
		// Tapping the second photo opens the picture viewer at position 1.
		media.performItemClick(media.getChildAt(1), 1, 1);
		Activity picture = host.follow();
		assertTrue(picture instanceof PictureShowActivity);
		assertEquals(1, picture.getIntent().getIntExtra("position", -1));
		picture.finish();
		// Back in the detail, the parent's doubt image sends reply value 2.
		click(host.follow(), R.id.doubtimg);
		host.waitFor(() -> notice.replyOf(parent.id) == 2);
	}

	/** Long-presses the feed's row of the notice at that index and taps that button of the popup. */
	private void longPress(Activity feed, int index, int button) {
		ListView list = feed.findViewById(R.id.listView1);
		// Calls the listener directly with the row and its position, index + 1 past the header.
		list.getOnItemLongClickListener().onItemLongClick(list, row(feed, index), index + 1, index + 1);
		// The popup is shown above the row it was opened from.
		assertTrue(shadowOf(host.app()).getLatestPopupWindow().isAboveAnchor());
		shadowOf(host.app()).getLatestPopupWindow().getContentView().findViewById(button).performClick();
		host.follow();
	}

	@Test
	public void aLongPressFavouritesANoticeOnceOrCopiesItsText() {
		User teacher = user(TEACHER);
		User parent = user(PARENT);
		SchoolClass a = schoolClass(teacher, "Class A", parent);
		notice(teacher, a, "Older", 0, 10);
		// The newest notice, at row 0; its surrounding spaces are trimmed when its text is copied.
		Notice notice = notice(teacher, a, "  Bring a hat  ", 0);
		Activity feed = feed(PARENT);
		host.waitFor(() -> notes(feed).getCount() == 2);
		longPress(feed, 0, R.id.btn_collection);
		host.waitFor(() -> ShadowToast.showedToast(feed.getString(R.string.add_favorite_success)));
		assertEquals(notice, host.server().store().favorites(parent).get(0).notice);
		longPress(feed, 0, R.id.btn_collection);
		// A second favourite of the same notice gets the server's refusal message, and the store
		// still holds one favourite.
		host.waitFor(() -> ShadowToast.showedToast("this notice is already among your favourites"));
		assertEquals(1, host.server().store().favorites(parent).size());

		// The resend button copies the notice's text to the clipboard.
		longPress(feed, 0, R.id.btn_resend);
		ClipboardManager clipboard = (ClipboardManager) host.app().getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("Bring a hat", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void aSharableNoticeIsSharedFromTheGuideAndTheShareButton() {
		User teacher = user(TEACHER);
		User parent = user(PARENT);
		SchoolClass a = schoolClass(teacher, "Class A", parent);
		notice(teacher, a, "Private", 0, 10);
		notice(teacher, a, "Open day on Saturday", 0).content.isShare = 1;
		Activity feed = feed(PARENT);
		Activity detail = open(feed, 0);
		// Opening a sharable notice shows the guide dialog, whose share button opens the share
		// screen.
		Dialog guide = ShadowDialog.getLatestDialog();
		assertTrue(guide.isShowing());
		guide.findViewById(R.id.share).performClick();
		Activity share = host.follow();
		assertTrue(share instanceof SharedActivity);
		click(share, R.id.linearLayout_weixin);
		assertTrue(share.isFinishing());
		// Sharing passes the class name as the title and the notice text as the text.
		assertEquals(Wechat.NAME, ShareSDK.getLastPlatformName());
		assertEquals("Class A", ShareSDK.getLastShareParams().getTitle());
		assertEquals("Open day on Saturday", ShareSDK.getLastShareParams().getText());

		click(click(detail, R.id.share), R.id.LinearLayout_qqfriend);
		assertEquals(QQ.NAME, ShareSDK.getLastPlatformName());
		click(detail, R.id.back);
		// The private notice's detail hides its share button.
		assertEquals(View.GONE, open(feed, 1).findViewById(R.id.share).getVisibility());
	}

	@Test
	public void afterViewingAPictureTheFeedSkipsOneReloadOnly() throws Exception {
		User teacher = user(TEACHER);
		User parent = user(PARENT);
		SchoolClass a = schoolClass(teacher, "Class A", parent);
		notice(teacher, a, "With a picture", 0, 5).content.attachments.add(photo(1));
		Activity feed = feed(PARENT);
		host.waitFor(() -> notes(feed).getCount() == 1);
		GridView grid = row(feed, 0).findViewById(R.id.gridViewone);
		// Opens the picture from the row's own grid; the feed is then expected to skip one reload
		// on its return.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		Activity picture = host.follow();
		assertTrue(picture instanceof PictureShowActivity);
		picture.finish();
		host.follow();
		notice(teacher, a, "Later", 0);
		click(feed, R.id.addimage);
		shadowOf(host.app()).getLatestPopupWindow().getContentView().findViewById(R.id.createclass).performClick();
		// A second trip away and back must reload again, so the feed now shows the newer notice
		// too.
		host.follow().finish();
		host.follow();
		host.waitFor(() -> notes(feed).getCount() == 2);
	}

	private void send(Activity editor, int refusal) {
		click(editor, R.id.send);
		// Each refusal is checked by its toast text.
		assertEquals(editor.getString(refusal), toast());
	}

	@Test
	public void theEditorRefusesWhatItMustNotSendAndShowsTheServersRefusal() throws Exception {
		User teacher = user(TEACHER);
		SchoolClass a = schoolClass(teacher, "Class A");
		String[] others = new String[20];
		for (int i = 0; i < others.length; i++) {
			// Twenty more classes: chosen together with Class A they are 21, which is over the
			// send limit.
			others[i] = schoolClass(teacher, "Class " + i).name;
		}
		Activity editor = editor(feed(TEACHER), 1);
		send(editor, R.string.send_to_class_is_null);
		sendTo(editor, "Class A");
		sendTo(editor, others);
		send(editor, R.string.send_to_class_more_max);
		// Naming the twenty again deselects them, so only Class A is left and the next refusal is
		// about the homework type.
		sendTo(editor, others);
		send(editor, R.string.send_unselect_homework_type);
		click(editor, R.id.homework_type_layout);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		send(editor, R.string.send_msg_is_null);
		type(editor, R.id.msg_edit, "abc");
		// Three characters are refused as too short, and 301 as too long.
		send(editor, R.string.send_msg_too_short);
		type(editor, R.id.msg_edit, "x".repeat(301));
		send(editor, R.string.send_msg_too_long);

		pickVideo(editor, 15 * 60 + 1);
		assertEquals(editor.getString(R.string.media_file_exceed_max_duration), toast());
		// The 901 s video is refused, and the media grid's count stays at 1.
		assertEquals(1, ((GridView) editor.findViewById(R.id.media_gridview)).getAdapter().getCount());
		click(editor, R.id.send_time_text);
		Dialog pick = ShadowDialog.getLatestDialog();
		((DatePicker) pick.findViewById(R.id.date)).updateDate(2000, 0, 1);
		pick.findViewById(R.id.ok).performClick();
		assertEquals(editor.getString(R.string.notifi_send_time_less_than_current_time), toast());
		// A send time in the past is refused and the date dialog stays open.
		assertTrue(pick.isShowing());
		pick.findViewById(R.id.cancel).performClick();

		type(editor, R.id.msg_edit, "Draw a cat");
		host.server().store().removeClass(a);
		click(editor, R.id.send);
		// A class removed on the server is refused with the server's own message, and the editor
		// stays open to try again.
		host.waitFor(() -> ("no such class: " + a.id).equals(toast()));
		assertFalse(editor.isFinishing());
	}
}
