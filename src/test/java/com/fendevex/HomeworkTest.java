/*
 * Drives the homework screens end to end through the signed-in app and checks both what is shown
 * and what the server's store holds afterwards (replies, submissions, files, likes). Each test
 * seeds users, a class and a homework notice in the store before signing in, so the first load
 * already shows them, then walks from the feed to a homework screen. The helpers build on
 * HostTest: feed signs in and waits for the list, row and open turn a notice index into the list's
 * child and tap it, and editor marks the member as having acknowledged before opening the media
 * editor. After each tap, host.follow moves the test on to whichever screen is then on top.
 */
package com.fendevex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.fendevex.activity.HomeworkForStudentActivity;
import com.fendevex.activity.HomeworkForTeacherActivity;
import com.fendevex.activity.HomeworkMediaEditActivity;
import com.fendevex.activity.HomeworkWallActivity;
import com.fendevex.activity.PersonalInfoActivity;
import com.fendevex.activity.PictureShowActivity;
import com.fendevex.activity.SharedActivity;
import com.fendevex.activity.VideoPreviewActivity;
import com.lorretix.classchat.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stubs.server.Api;
import stubs.server.Attachment;
import stubs.server.Notice;
import stubs.server.SchoolClass;
import stubs.server.Submission;
import stubs.server.User;

/** Homework: the teacher's view, acknowledging, submitting, the wall, likes. */
public class HomeworkTest extends HostTest {

	/**
	 * Static, so it is built on the first setUp and kept for every later test; uploaded files are
	 * compared with exactly these bytes.
	 */
	private static byte[] JPEG;
	/**
	 * Owner of every class and notice made here; created again in each setUp because each test
	 * runs against a new host.
	 */
	private User teacher;

	@Before
	public void setUp() throws Exception {
		if (JPEG == null) {
			JPEG = jpeg(8, 6);
		}
		// JUnit runs HostTest's @Before before this one, so host and its store already exist here.
		teacher = user("13800000001");
	}

	/** Signs the user in and waits for the feed (the first tab) to list the notices. */
	private ListView feed(User user, int rows) {
		// signIn returns the tab screen; the feed tab's activity is looked up in its local
		// activity manager under that id.
		ActivityGroup tabs = (ActivityGroup) signIn(user.mobile);
		ListView list = tabs.getLocalActivityManager().getActivity("FendeVexActivity").findViewById(R.id.listView1);
		// The adapter reports two rows more than there are notices (3 for one notice), one of them
		// the header that row() skips; reaching this count means the server's answer has been
		// shown.
		host.waitFor(() -> list.getAdapter().getCount() == rows + 2);
		return list;
	}

	/** The feed's row of notice i (the list counts one header row). */
	private static View row(ListView list, int i) {
		// getChildAt counts only laid-out children, so the adapter position i + 1 (past the
		// header) is shifted by the first visible position: notice 0 with nothing scrolled is
		// child 1.
		return list.getChildAt(i + 1 - list.getFirstVisiblePosition());
	}

	private Activity open(ListView list, int i) {
		// Position and id are both i + 1 so the header row is skipped.
		list.performItemClick(row(list, i), i + 1, i + 1);
		return host.follow();
	}

	/** Taps the view of that id in root (root itself for 0) and follows. */
	private Activity click(View root, int id) {
		(id == 0 ? root : root.findViewById(id)).performClick();
		return host.follow();
	}

	/** A photo kept on the server. */
	private Attachment photo() {
		// The store keeps the bytes and returns the URL the app downloads them from.
		String url = host.server().store().saveFile(JPEG, "jpg");
		// A fresh attachment id from the store, typed PHOTO with length 0.
		return new Attachment(host.server().store().newId("attachment", 1), Attachment.PHOTO, url, 0, null);
	}

	/** Asks the photo editor for the camera. */
	private static void camera(Activity edit) {
		// The add button opens a chooser dialog; its camera entry starts the capture request that
		// answer() or receiveResult must then play.
		edit.findViewById(R.id.add).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.start_camera).performClick();
	}

	/** A member's photo homework handed in on the server. */
	private Submission handedIn(Notice homework, User member) {
		// The reply is set as well as the submission, since the feed and the pages read the
		// member's state from the replies.
		homework.replies.put(member.id, Notice.HOMEWORK_SUBMITTED);
		// Returned so a test can add likes to it.
		return host.server().store().addSubmission(homework, member, photo());
	}

	/** Leaves the screen with back; returns it once the screen below is on top again. */
	private Activity back(Activity screen, Activity below) {
		screen.onBackPressed();
		// follow must land on the screen below, otherwise back did not leave the screen.
		assertEquals(below, host.follow());
		// The screen that was left is returned so the caller can still check its type.
		return screen;
	}

	/** The member's homework editor, from the row's "should send" (the member has acknowledged). */
	private Activity editor(User member, Notice homework) {
		// The row's "should send" action is only shown once the member has acknowledged, and the
		// reply must be set before feed signs in so the first load shows it.
		homework.replies.put(member.id, Notice.HOMEWORK_KNOWN);
		Activity edit = click(row(feed(member, 1), 0), R.id.sholdsend);
		assertTrue(edit instanceof HomeworkMediaEditActivity);
		return edit;
	}

	@Test
	public void teacherSeesTheCountsWhoHasNotHandedInAndOpensProfileMediaWallAndShare() {
		User a = user("13800000002");
		User b = user("13800000003");
		// Four members: a hands in, b only acknowledges, and the two others do not reply at all.
		SchoolClass k = schoolClass(teacher, "Class A", a, b, user("13800000004"), user("13800000005"));
		Notice homework = notice(teacher, k, "Draw a cat", 1);
		// Marked as shared; the test ends by opening SharedActivity from tv_share.
		homework.content.isShare = 1;
		// This photo is the one item in the page's grid, opened further down.
		homework.content.attachments.add(photo());
		handedIn(homework, a);
		homework.replies.put(b.id, Notice.HOMEWORK_KNOWN);
		Activity view = open(feed(teacher, 1), 0);
		assertTrue(view instanceof HomeworkForTeacherActivity);
		ListView members = view.findViewById(R.id.lv_student_list);
		// One list row per member, four in all.
		host.waitFor(() -> members.getAdapter().getCount() == 4);
		assertEquals("Class A", text(view, R.id.tv_title));
		assertEquals("Draw a cat", text(view, R.id.tv_content));
		// Worked from the members: one handed in (a), two gave no feedback (the unnamed two),
		// three have not handed in (b plus those two).
		assertEquals("1", text(view, R.id.tv_homework_count));
		assertEquals("2", text(view, R.id.tv_no_feedback_count));
		assertEquals("3", text(view, R.id.tv_not_commit_homework_count));
		// The view built for position 1 is passed in as the recycled view for position 2, so the
		// status must be set again rather than kept from the earlier member.
		View recycled = members.getAdapter().getView(2, members.getAdapter().getView(1, null, members), members);
		assertEquals(view.getString(R.string.homework_not_seen), text(recycled, R.id.tv_status));
		// Child 1 is b's row; tapping it opens b's profile by id.
		members.performItemClick(members.getChildAt(1), 1, 1);
		Activity profile = host.follow();
		assertTrue(profile instanceof PersonalInfoActivity);
		assertEquals(b.id, profile.getIntent().getStringExtra("KEY_USER_ID"));
		back(profile, view);
		GridView media = view.findViewById(R.id.gridView);
		media.performItemClick(media.getChildAt(0), 0, 0);
		// back() returns the picture screen after leaving it, and the test checks its type.
		assertTrue(back(host.follow(), view) instanceof PictureShowActivity);
		assertTrue(back(click(view, R.id.tv_share), view) instanceof SharedActivity);
		assertTrue(click(view, R.id.tv_homework_wall_count) instanceof HomeworkWallActivity);
	}

	@Test
	public void anAttachmentSentWithoutItsTypeOpensAsAPhoto() {
		User parent = user("13800000002");
		Notice homework = notice(teacher, schoolClass(teacher, "Class A", parent), "Draw a cat", 1);
		String url = photo().url;
		// Answers the detail request by hand with an attachment that has ids and URLs but no type
		// key; the grid must still show it and open it with the picture screen.
		host.server().route("notic/detail/", call -> Api.map("notic_detail", Api.map("class_name", "Class A",
				"content", "Draw a cat", "date", homework.content.date, "notic_feedback", List.of(0, 0, 1), "opinion", 0,
				"attachment", List.of(Api.map("attachment_id", 1, "url", url, "max_url", url, "min_url", url)))));
		Activity page = open(feed(parent, 1), 0);
		GridView media = page.findViewById(R.id.gridView);
		// One grid child means the hand-made answer has been shown.
		host.waitFor(() -> media.getChildCount() == 1);
		media.performItemClick(media.getChildAt(0), 0, 0);
		assertTrue(host.follow() instanceof PictureShowActivity);
	}

	@Test
	public void aMemberAcknowledgesOnTheRowOrOnTheHomeworkPage() {
		User parent = user("13800000002");
		SchoolClass k = schoolClass(teacher, "Class A", parent);
		Notice older = notice(teacher, k, "Read", 1);
		// Dates are in seconds (now() / 1000), so this makes it a minute older and the feed lists
		// newer at row 0 and older at row 1.
		older.content.date -= 60;
		Notice newer = notice(teacher, k, "Sing", 2);
		ListView list = feed(parent, 2);
		// Acknowledging on row 0 acknowledges newer, as the reply check below shows.
		click(row(list, 0), R.id.knowaction);
		host.waitFor(() -> row(list, 0).findViewById(R.id.sholdsend).getVisibility() == View.VISIBLE);
		assertEquals(Notice.HOMEWORK_KNOWN, newer.replyOf(parent.id));
		assertEquals(View.VISIBLE, list.getAdapter().getView(1, null, list).findViewById(R.id.sholdsend).getVisibility());

		Activity page = open(list, 1);
		assertTrue(page instanceof HomeworkForStudentActivity);
		host.waitFor(() -> text(page, R.id.tv_content).equals("Read"));
		// Before acknowledging, the page's commit label offers "know".
		assertEquals(page.getString(R.string.homework_know), text(page, R.id.tv_commit_label));
		click(page, R.id.tv_homework_wall_label);
		// The wall refuses with a toast until homework has been handed in.
		assertEquals(page.getString(R.string.homework_after_commit_homework), toast());
		// Tapping commit here acknowledges; the label then turns to "commit" and the store records
		// HOMEWORK_KNOWN.
		click(page, R.id.tv_commit);
		host.waitFor(() -> text(page, R.id.tv_commit_label).equals(page.getString(R.string.homework_commit)));
		assertEquals(Notice.HOMEWORK_KNOWN, older.replyOf(parent.id));
	}

	@Test
	public void aMemberHandsInAPhotoFromTheCameraAndOnlyThenOpensTheWallFromTheRow() throws Exception {
		User parent = user("13800000002");
		Notice homework = notice(teacher, schoolClass(teacher, "Class A", parent), "Draw a cat", 1);
		homework.replies.put(parent.id, Notice.HOMEWORK_KNOWN);
		ListView list = feed(parent, 1);
		Activity main = host.top();
		// Before anything is handed in, the row's wall action stays on the main screen and opens a
		// dialog instead, which is dismissed.
		assertEquals(main, click(row(list, 0), R.id.checkhomework));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().dismiss();
		Activity edit = click(row(list, 0), R.id.sholdsend);
		camera(edit);
		// Plays the camera: the JPEG is written where the app asked for output.
		answer(edit, JPEG, null);
		assertEquals(View.VISIBLE, edit.findViewById(R.id.photo).getVisibility());
		click(edit, R.id.submit);
		// The editor closes itself once the server accepts the submission.
		host.waitFor(edit::isFinishing);
		assertTrue(ShadowToast.showedToast(edit.getString(R.string.homework_feedback_success)));
		assertEquals(Notice.HOMEWORK_SUBMITTED, homework.replyOf(parent.id));
		Submission submission = host.server().store().submissions(homework).get(0);
		// The part of the URL after "/files/" is the key the store keeps the file under, and the
		// stored bytes must equal what the camera wrote.
		assertArrayEquals(JPEG, host.server().store().file(submission.attachment.url.replaceFirst(".*/files/", "")));
		// With the editor gone, the main screen is on top again.
		assertEquals(main, host.follow());
		// Now that the member has handed in, the same row action opens the wall.
		assertTrue(click(row(list, 0), R.id.checkhomework) instanceof HomeworkWallActivity);
	}

	@Test
	public void aMemberHandsInAVoiceClipFromTheHomeworkPage() throws Exception {
		User parent = user("13800000002");
		Notice homework = notice(teacher, schoolClass(teacher, "Class A", parent), "Sing", 2);
		homework.replies.put(parent.id, Notice.HOMEWORK_KNOWN);
		Activity page = open(feed(parent, 1), 0);
		host.waitFor(() -> text(page, R.id.tv_commit_label).equals(page.getString(R.string.homework_commit)));
		Activity edit = click(page, R.id.tv_commit);
		edit.findViewById(R.id.add).performClick();
		Dialog recording = ShadowDialog.getLatestDialog();
		// Every media source now reports 4000 ms, which the editor shows as "00:04" and the server
		// receives as length 4.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
		recording.findViewById(R.id.record).performClick();
		// Nothing records sound here, so the clip's bytes are written into the dialog's recording
		// file.
		speak(recording, new byte[] { 7, 7 });
		// Four seconds of the host's clock pass while "recording".
		host.pass(Duration.ofSeconds(4));
		recording.findViewById(R.id.stop_record).performClick();
		recording.findViewById(R.id.attach).performClick();
		assertEquals("00:04", text(edit, R.id.time));
		click(edit, R.id.submit);
		// The page updates after submitting: the label turns to "committed" and the wall count
		// becomes 1.
		host.waitFor(() -> text(page, R.id.tv_commit_label).equals(page.getString(R.string.homework_committed)));
		assertEquals("1", text(page, R.id.tv_homework_wall_count));
		Submission submission = host.server().store().submissions(homework).get(0);
		assertEquals(Attachment.SOUND, submission.attachment.type);
		assertEquals(4, submission.attachment.length);
	}

	@Test
	public void aMemberHandsInAVideoUploadedFirst() throws Exception {
		User parent = user("13800000002");
		Notice homework = notice(teacher, schoolClass(teacher, "Class A", parent), "Dance", 3);
		// A four-byte file in the app's cache stands in for the picked video.
		File video = new File(host.app().getCacheDir(), "dance.mp4");
		Files.write(video.toPath(), new byte[] { 1, 2, 3, 4 });
		// Registers 6000 ms for exactly this file's data source, so the submission's length is 6
		// seconds.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(host.app(), Uri.fromFile(video)),
				new ShadowMediaPlayer.MediaInfo(6000, 0));
		Activity edit = editor(parent, homework);
		edit.findViewById(R.id.add).performClick();
		// No output file is asked for here; the picked video comes back as the result's data URI.
		answer(edit, null, new Intent().setData(Uri.fromFile(video)));
		Activity preview = host.follow();
		assertTrue(preview instanceof VideoPreviewActivity);
		// One second passes so the preview can load the clip before "complete".
		host.pass(Duration.ofSeconds(1));
		assertEquals(edit, click(preview, R.id.complete));
		click(edit, R.id.submit);
		// The first submit comes while the video is still uploading and is refused with a toast.
		assertEquals(edit.getString(R.string.media_is_uploading), toast());
		// The progress bar hides once the upload is done; only then does a second submit go
		// through.
		host.waitFor(() -> edit.findViewById(R.id.progressbar).getVisibility() != View.VISIBLE);
		click(edit, R.id.submit);
		host.waitFor(edit::isFinishing);
		Submission submission = host.server().store().submissions(homework).get(0);
		assertEquals(Attachment.VIDEO, submission.attachment.type);
		assertEquals(6, submission.attachment.length);
		assertEquals(1, submission.attachment.status());
	}

	/** The wall's item i as shown: rows of two cells under one header row. */
	private static View cell(Activity wall, int i) {
		// The wall's list view is the first child of the lv_homework_list container.
		ListView rows = (ListView) ((ViewGroup) wall.findViewById(R.id.lv_homework_list)).getChildAt(0);
		// Rows of two after one header: item i sits at adapter position 1 + i / 2, column i % 2,
		// e.g. item 3 is position 2, column 1; the shift by the first visible position maps that
		// to a child.
		ViewGroup row = (ViewGroup) rows.getChildAt(1 + i / 2 - rows.getFirstVisiblePosition());
		// A row that is not laid out gives null, which ends names().
		return row == null ? null : row.getChildAt(i % 2);
	}

	private static String names(Activity wall) {
		StringBuilder names = new StringBuilder();
		// Stops at the first missing cell or the first cell that is not VISIBLE.
		for (int i = 0; cell(wall, i) != null && cell(wall, i).getVisibility() == View.VISIBLE; i++) {
			names.append(text(cell(wall, i), R.id.tv_name)).append(';');
		}
		// Every name ends in ';', so an empty wall gives "".
		return names.toString();
	}

	@Test
	public void aMemberWhoHandedInSeesTheWallNewestOrMostLikedAndOpensAPhoto() {
		User parent = user("13800000002");
		User a = user("13800000003");
		User b = user("13800000004");
		Notice homework = notice(teacher, schoolClass(teacher, "Class A", parent, a, b), "Draw a cat", 1);
		// a's submission starts with one like, from b; hand-in order is a, b, then the parent.
		handedIn(homework, a).likes.add(b.id);
		handedIn(homework, b);
		handedIn(homework, parent);
		Activity page = open(feed(parent, 1), 0);
		host.waitFor(() -> text(page, R.id.tv_commit_label).equals(page.getString(R.string.homework_committed)));
		Activity wall = click(page, R.id.tv_homework_wall_label);
		assertTrue(wall instanceof HomeworkWallActivity);
		// Newest first: the parent, b, a, the reverse of the hand-in order.
		host.waitFor(() -> names(wall).equals("Member 13800000002;Member 13800000004;Member 13800000003;"));
		click(wall, R.id.tv_liker);
		// After switching to most liked, a (one like) leads, ahead of the parent and b with none.
		host.waitFor(() -> names(wall).equals("Member 13800000003;Member 13800000002;Member 13800000004;"));
		assertEquals("1", text(cell(wall, 0), R.id.tv_like));
		// id 0 taps the cell itself, which opens its photo.
		assertTrue(click(cell(wall, 0), 0) instanceof PictureShowActivity);
	}

	@Test
	public void theHeartLikesASubmissionAndLikesNoMoreOnTheSecondTap() {
		User parent = user("13800000002");
		User a = user("13800000003");
		Notice homework = notice(teacher, schoolClass(teacher, "Class A", parent, a), "Draw a cat", 1);
		Submission submission = handedIn(homework, a);
		// a likes their own submission, so the count starts at 1.
		submission.likes.add(a.id);
		handedIn(homework, parent);
		signIn(parent.mobile);
		// The wall is opened directly from the intent, with the notice id and homework type 1,
		// after signing in.
		Activity wall = host.launch(new Intent(host.app(), HomeworkWallActivity.class)
				.putExtra("KEY_NOTIFICATION_ID", homework.id).putExtra("KEY_HOMEWORK_TYPE", 1));
		// The parent handed in after a, so a's cell is the last one (index 1).
		host.waitFor(() -> names(wall).endsWith("Member 13800000003;"));
		click(cell(wall, 1), R.id.rl_like);
		// The first tap adds the parent's like (1 to 2) in the store.
		host.waitFor(() -> text(cell(wall, 1), R.id.tv_like).equals("2"));
		assertTrue(submission.likes.contains(parent.id));
		click(cell(wall, 1), R.id.rl_like);
		// The second tap takes it off again (2 to 1).
		host.waitFor(() -> text(cell(wall, 1), R.id.tv_like).equals("1"));
		assertFalse(submission.likes.contains(parent.id));
	}

	// ---- rules and error paths ----

	@Test
	public void aSortSwitchWhoseReloadFailsShowsNoOldItems() {
		User parent = user("13800000002");
		Notice homework = notice(teacher, schoolClass(teacher, "Class A", parent), "Draw a cat", 1);
		handedIn(homework, parent);
		signIn(parent.mobile);
		Activity wall = host.launch(new Intent(host.app(), HomeworkWallActivity.class)
				.putExtra("KEY_NOTIFICATION_ID", homework.id).putExtra("KEY_HOMEWORK_TYPE", 1));
		host.waitFor(() -> names(wall).equals("Member 13800000002;"));
		// With the notice gone, the server answers the reload with an error, shown as its message
		// in a toast.
		host.server().store().removeNotice(homework);
		click(wall, R.id.tv_liker);
		host.waitFor(() -> "no such notice".equals(toast()));
		// The old item must not remain on the wall after the failed reload.
		assertEquals("", names(wall));
	}

	@Test
	public void aCancelledShotLeavesNoPhotoAndAnAttachedOneIsOnlyLeftAfterAsking() throws Exception {
		User parent = user("13800000002");
		Notice homework = notice(teacher, schoolClass(teacher, "Class A", parent), "Draw a cat", 1);
		Activity edit = editor(parent, homework);
		camera(edit);
		shadowOf(Looper.getMainLooper()).idle();
		// Takes the camera request off the queue, so the later answer() picks up the second
		// request.
		Intent camera = shadowOf(host.app()).getNextStartedActivity();
		// A cancelled shot leaves no photo, and submit then asks for media.
		shadowOf(edit).receiveResult(camera, Activity.RESULT_CANCELED, null);
		click(edit, R.id.submit);
		assertEquals(edit.getString(R.string.homework_media_is_null), toast());
		camera(edit);
		answer(edit, JPEG, null);
		edit.onBackPressed();
		Dialog ask = ShadowDialog.getLatestDialog();
		// With a photo attached, back first asks and keeps the editor open.
		assertTrue(ask.isShowing() && !edit.isFinishing());
		((AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		host.follow();
		assertTrue(edit.isFinishing());
		// Nothing was submitted, so the reply is still only acknowledged.
		assertEquals(Notice.HOMEWORK_KNOWN, homework.replyOf(parent.id));
	}

	@Test
	public void aRefusedSubmissionShowsTheServersMessageAndStays() throws Exception {
		User parent = user("13800000002");
		Notice homework = notice(teacher, schoolClass(teacher, "Class A", parent), "Draw a cat", 1);
		Activity edit = editor(parent, homework);
		camera(edit);
		answer(edit, JPEG, null);
		// The store records a submission after the photo is chosen but before submit, so the
		// server refuses this one.
		handedIn(homework, parent);
		click(edit, R.id.submit);
		host.waitFor(() -> "you have already handed in this homework".equals(toast()));
		// A refused submission keeps the editor open, with the server's message as the toast.
		assertFalse(edit.isFinishing());
	}
}
