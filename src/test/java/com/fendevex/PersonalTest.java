/*
 * Robolectric tests drive the personal-centre tab and the chat screens against a stub server, then
 * check what the screens show and what the server store and local storage hold. Each test seeds
 * users, classes, notices or slots in the server store, signs in, clicks views, and uses
 * host.waitFor for asynchronous loads before asserting. Private helpers wrap repeated gestures:
 * opening a tab, filling and confirming the latest dialog, counting list rows, reading timetable
 * slots, picking times and swiping a row. host.follow is called after actions that open or close
 * screens, and tests take its return value as the screen just opened.
 */
package com.fendevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import com.fendevex.activity.ChatContactsActivity;
import com.fendevex.activity.ChatPersonalInfoActivity;
import com.fendevex.activity.ContactListActivity;
import com.fendevex.activity.GetPhotoActivity;
import com.fendevex.activity.NotificationInfoActivity;
import com.fendevex.activity.PersonalInfoActivity;
import com.fendevex.activity.PersonalManagerActivity;
import com.fendevex.activity.PersonalManagerCollectionActivity;
import com.fendevex.activity.PersonalManagerCommunicationGapActivity;
import com.fendevex.activity.PersonalManagerFeedBackActivity;
import com.fendevex.activity.PersonalManagerSecondActivity;
import com.fendevex.activity.TabhostActivity;
import com.fendevex.activity.ThirdPartyInviteActivity;
import com.fendevex.activity.WelcomeActivity;
import com.fendevex.bean.NotificationInfo;
import com.fendevex.chat.EMChatHelper;
import com.fendevex.chat.activity.ChatActivity;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.common.greendao.CommunicationGap;
import com.fendevex.common.greendao.helper.DBHelper;
import com.lorretix.classchat.R;
import com.umeng.fb.FeedbackAgent;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Attachment;
import stubs.server.Notice;
import stubs.server.SchoolClass;
import stubs.server.User;

/** The personal centre and the chat. */
public class PersonalTest extends HostTest {

	/**
	 * Mobile number of the user most tests sign in as; the teacher in several tests uses a
	 * different number, so the two accounts stay distinct.
	 */
	private static final String PHONE = "13800000001";

	/** Signs in and opens the tab of that screen on the main screen. */
	private Activity tab(String mobile, Class<?> type) {
		// Only the chat contacts screen maps to tab index 1; any other type, such as
		// PersonalManagerActivity, maps to index 2.
		return tab(signIn(mobile), type == ChatContactsActivity.class ? 1 : 2);
	}

	private Activity me(String mobile) {
		Activity me = tab(mobile, PersonalManagerActivity.class);
		// The tab is returned only after the signed-in user's row exists in the local database, so
		// later reads through DBHelper do not see a missing user.
		host.waitFor(() -> DBHelper.getInstance().getUserById(user(mobile).id) != null);
		return me;
	}

	/**
	 * Pending work is followed first so that a dialog opened by the last click is already shown
	 * and counts as the latest one.
	 */
	private Dialog dialog() {
		host.follow();
		return ShadowDialog.getLatestDialog();
	}

	/**
	 * Follows again after the positive click, because confirming may finish or start screens that
	 * the caller asserts on next.
	 */
	private void confirm() {
		((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		host.follow();
	}

	/**
	 * Nothing is followed after submit, so callers must wait for the changed text or the toast
	 * themselves.
	 */
	private void edit(Activity screen, int row, int field, String value) {
		click(screen, row);
		Dialog edit = dialog();
		((TextView) edit.findViewById(field)).setText(value);
		edit.findViewById(R.id.submit).performClick();
	}

	private static int count(Activity screen, int list) {
		ListView view = screen.findViewById(list);
		// Returns -1 while no adapter is set, so a waitFor on a count keeps polling instead of
		// failing, and an unloaded list is not taken for an empty one (0).
		return view.getAdapter() == null ? -1 : view.getAdapter().getCount();
	}

	@Test
	public void meShowsTheProfileAndOpensItsRows() throws Exception {
		User me = user(PHONE);
		me.nickname = "Anna";
		me.introduction = "Hello";
		me.avatar = host.server().store().saveFile(jpeg(400, 300), "jpg");
		// The profile fields and the stored avatar are set on the server user before sign-in, so
		// the tab must load them from the server.
		Activity tab = me(PHONE);
		host.waitFor(() -> "Anna".equals(text(tab, R.id.nickname)));
		assertEquals("Hello", text(tab, R.id.introduction));
		// The locally stored avatar must equal the server's file reference exactly.
		assertEquals(me.avatar, DBHelper.getInstance().getUserById(me.id).getAvatar());
		int[] rows = { R.id.user_layout, R.id.setting, R.id.my_collection, R.id.communication_gap, R.id.feed_back };
		// Parallel to rows: row i must open screens[i]; both the user row and the settings row
		// open PersonalManagerSecondActivity.
		Class<?>[] screens = { PersonalManagerSecondActivity.class, PersonalManagerSecondActivity.class,
				PersonalManagerCollectionActivity.class, PersonalManagerCommunicationGapActivity.class,
				PersonalManagerFeedBackActivity.class };
		for (int i = 0; i < rows.length; i++) {
			Activity screen = click(tab, rows[i]);
			assertEquals(screens[i], screen.getClass());
			// Each opened screen is closed and followed so that the next row is clicked on the tab
			// again.
			screen.finish();
			host.follow();
		}
	}

	@Test
	public void editTheProfile() throws Exception {
		User me = user(PHONE);
		me.nickname = "Anna";
		Activity tab = me(PHONE);
		Activity second = click(tab, R.id.user_layout);
		host.waitFor(() -> "Anna".equals(text(second, R.id.name)));
		// The input is padded with spaces; the next wait expects the trimmed value, so trimming
		// happens before display.
		edit(second, R.id.name_layout, R.id.nickname_edit, "  Bella ");
		host.waitFor(() -> "Bella".equals(text(second, R.id.name)));
		edit(second, R.id.introduction_layout, R.id.introduction_edit, " Hi all ");
		host.waitFor(() -> "Hi all".equals(text(second, R.id.introduction)));
		// The server copies are trimmed too: the two fields joined with a space must read exactly
		// "Bella Hi all".
		assertEquals("Bella Hi all", me.nickname + " " + me.introduction);

		Activity photo = click(second, R.id.avatar_layout);
		assertTrue(photo instanceof GetPhotoActivity);
		ShadowDialog.getLatestDialog().findViewById(R.id.start_camera).performClick();
		answer(photo, jpeg(400, 300), null);
		answer(photo, jpeg(400, 300), null);
		host.follow();
		// The upload has finished once the server avatar becomes a URL under the server's base URL
		// plus "files/".
		host.waitFor(() -> me.avatar.startsWith(host.server().getBaseUrl() + "files/"));

		second.onBackPressed();
		host.follow();
		// Returning to the tab must show the edited values there too, without the tab being
		// reopened.
		host.waitFor(() -> "Bella".equals(text(tab, R.id.nickname)) && "Hi all".equals(text(tab, R.id.introduction)));
	}

	@Test
	public void settingsSwitchNotificationsAndShowTheServersPages() {
		User me = user(PHONE);
		Activity second = click(me(PHONE), R.id.setting);
		click(second, R.id.notice_accept_toggle);
		// Turning off the accept toggle must clear the local notification setting and set the
		// server's pushSwitch to 0.
		host.waitFor(() -> !EMChatHelper.getInstance().getSettingMsgNotification());
		assertEquals(0, me.pushSwitch);
		click(second, R.id.notice_voice_toggle);
		click(second, R.id.notice_vibrate_toggle);
		assertFalse(EMChatHelper.getInstance().getSettingMsgSound() || EMChatHelper.getInstance().getSettingMsgVibrate());
		int[] rows = { R.id.about_layout, R.id.terms_service__layout, R.id.tips_layout };
		// Parallel to rows: each row must load the server's base URL plus "webview/" plus its
		// page, for example the about row loads base + "webview/about".
		String[] pages = { "about", "terms", "tips" };
		for (int i = 0; i < rows.length; i++) {
			Activity web = click(second, rows[i]);
			assertEquals(host.server().getBaseUrl() + "webview/" + pages[i],
					shadowOf((WebView) web.findViewById(R.id.wv)).getLastLoadedUrl());
			click(web, R.id.bt_back);
		}
	}

	@Test
	public void logOutClearsTheLocalDataAndReturnsToWelcome() {
		User teacher = user("13800000002");
		User me = user(PHONE);
		host.server().store().addFavorite(me, notice(teacher, schoolClass(teacher, "Class A", me), "Trip", 0));
		Activity tab = me(PHONE);
		Activity favourites = click(tab, R.id.my_collection);
		// One favourite gives an adapter count of 3, so the list holds two rows besides the
		// notices; the later tests rely on the same offset.
		host.waitFor(() -> count(favourites, R.id.collection_listview) == 3);
		click(favourites, R.id.back);
		// After the screen is left, the favourites are cached locally: one notice here.
		assertEquals(1, StorageHelper.getCollectionNotifications().size());

		Activity second = click(tab, R.id.setting);
		click(second, R.id.logout);
		confirm();
		assertTrue(host.top() instanceof WelcomeActivity);
		assertTrue(second.isFinishing());
		assertFalse(StorageHelper.isLogin());
		// Logging out must end the login and set the cached favourites to null, not to an empty
		// list.
		assertNull(StorageHelper.getCollectionNotifications());
		// Launching the welcome screen again after logout must keep it on top instead of moving on
		// to a signed-in screen.
		assertTrue(host.launch(new Intent(host.app(), WelcomeActivity.class)) instanceof WelcomeActivity);
	}

	@Test
	public void favouritesLoadMoreOpenAndDelete() {
		User teacher = user("13800000002");
		User me = user(PHONE);
		SchoolClass schoolClass = schoolClass(teacher, "Class A", me);
		for (int i = 1; i <= 11; i++) {
			// The eleventh notice has null content, so a favourite without text must still load.
			host.server().store().addFavorite(me, notice(teacher, schoolClass, i == 11 ? null : "Notice " + i, 0));
		}
		Activity favourites = click(me(PHONE), R.id.my_collection);
		ListView list = favourites.findViewById(R.id.collection_listview);
		// The first load takes ten notices: 10 plus the two extra rows gives 12.
		host.waitFor(() -> count(favourites, R.id.collection_listview) == 12);
		list.getAdapter().getView(11, null, list).performClick();
		// Clicking the last row, position 11, loads the remaining notice: 11 plus 2 gives 13.
		host.waitFor(() -> count(favourites, R.id.collection_listview) == 13);
		// The notice loaded later sits at position 11 and is "Notice 1", so the list runs newest
		// first and the last page holds the oldest.
		assertEquals("Notice 1", ((NotificationInfo) list.getAdapter().getItem(11)).getContent());

		list.performItemClick(null, 1, 0);
		Activity detail = host.follow();
		assertTrue(detail instanceof NotificationInfoActivity);
		detail.finish();
		host.follow();

		list.getAdapter().getView(1, null, list).findViewById(R.id.delete_layout).performClick();
		confirm();
		// Deleting the notice at position 1 takes the count from 13 to 12 and the server's
		// favourites from 11 to 10.
		host.waitFor(() -> count(favourites, R.id.collection_listview) == 12);
		assertEquals(10, host.server().store().favorites(me).size());
		favourites.onBackPressed();
		host.follow();
		// The local cache holds the 10 remaining favourites once the screen is closed.
		assertEquals(10, StorageHelper.getCollectionNotifications().size());
	}

	/** The favourites list's row at that position, bound over the recycled view (or a new one) and laid out. */
	private static View row(ListView list, int position, View recycled) {
		View row = list.getAdapter().getView(position, recycled, list);
		// The row is measured 480 pixels wide with free height and laid out, so its children are
		// sized as in a real list.
		row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
		row.layout(0, 0, 480, row.getMeasuredHeight());
		return row;
	}

	@Test
	public void aRecycledFavouriteRowShowsItsOwnNoticesMedia() {
		User teacher = user("13800000002");
		User me = user(PHONE);
		SchoolClass schoolClass = schoolClass(teacher, "Class A", me);
		for (int i = 1; i <= 2; i++) {
			Notice notice = notice(teacher, schoolClass, "Notice " + i, 0);
			for (int j = 0; j < 2; j++) {
				// Ids and the fourth argument differ per notice (10 and 11 for notice 1, 20 and 21
				// for notice 2), so each row binds different sound attachments.
				notice.content.attachments.add(new Attachment(i * 10 + j, Attachment.SOUND, "clip", i * 10 + j, null));
			}
			host.server().store().addFavorite(me, notice);
		}
		Activity favourites = click(me(PHONE), R.id.my_collection);
		ListView list = favourites.findViewById(R.id.collection_listview);
		// Two favourites plus the two extra rows give 4.
		host.waitFor(() -> count(favourites, R.id.collection_listview) == 4);
		// Row 1 is bound first and its view is then bound again as row 2, as a list does when it
		// recycles a view.
		View recycled = row(list, 2, row(list, 1, null));
		// The recycled row must show the same voice time as a fresh binding of row 2, so nothing
		// from notice 1 remains.
		assertEquals(text(row(list, 2, null), R.id.voicetime), text(recycled, R.id.voicetime));
	}

	private static ListView day(Activity screen, String tag) {
		// The fragment is looked up by its tag, and its view must already exist when this is
		// called.
		return screen.getFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.time_listview);
	}

	private static String slot(ListView day, int position) {
		CommunicationGap gap = (CommunicationGap) day.getAdapter().getItem(position);
		// Formats a slot as start and end joined by "-", with " chosen" added only when status is
		// 1, for example "12:00-14:00 chosen".
		return gap.getStart() + "-" + gap.getEnd() + (gap.getStatus() == 1 ? " chosen" : "");
	}

	private void pick(Dialog picker, int from, int to) {
		((TimePicker) picker.findViewById(R.id.from)).setHour(from);
		((TimePicker) picker.findViewById(R.id.from)).setMinute(0);
		((TimePicker) picker.findViewById(R.id.to)).setHour(to);
		((TimePicker) picker.findViewById(R.id.to)).setMinute(0);
		picker.findViewById(R.id.ok).performClick();
		host.follow();
	}

	/** Drags the row's front view to the left, as a finger would. */
	private void swipe(ListView list, View row) {
		// The drag starts 10 pixels from the row's right edge, halfway down the row.
		float x = row.getWidth() - 10;
		float y = row.getTop() + row.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) {
			// Ten moves, 10 ms apart, each shift x/12 further left; for a 480-pixel row x is 470
			// and the finger ends near 78.
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * x / 12, y, 0));
		}
		// The up event repeats the last move's position, so the release adds no further distance.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - 10 * x / 12, y, 0));
		host.follow();
	}

	@Test
	public void communicationGapTimetable() {
		User me = user(PHONE);
		Activity gap = click(me(PHONE), R.id.communication_gap);
		ListView monday = day(gap, "一");
		// Each day starts with three built-in slots.
		host.waitFor(() -> monday.getAdapter().getCount() == 3);
		assertEquals("07:00-08:00", slot(day(gap, "日"), 0));
		// The local database holds three slots for day 6.
		assertEquals(3, DBHelper.getInstance().getCommunicationGapsByUserId(me.id, 6).size());

		click(gap, R.id.communication_gap_toggle);
		// The timetable switch counts as on only once the local status record exists and reads 1.
		host.waitFor(() -> DBHelper.getInstance().getScheduleSwitchStatusByUserId(me.id) != null
				&& DBHelper.getInstance().getScheduleSwitchStatusByUserId(me.id).getStatus() == 1);
		assertEquals(1, me.scheduleSwitch);
		// Once the switch is on, the overlay view is gone.
		assertEquals(View.GONE, gap.findViewById(R.id.bg_view).getVisibility());

		monday.getChildAt(1).findViewById(R.id.communication_gap_day_front).performClick();
		// Clicking the front of the second row marks the 12:00-14:00 slot chosen.
		host.waitFor(() -> slot(monday, 1).equals("12:00-14:00 chosen"));

		((View) monday.getParent()).findViewById(R.id.add_custom_time_layout).performClick();
		Dialog picker = dialog();
		// An end hour before the start hour is refused with a toast, and the picker stays open for
		// the next try.
		pick(picker, 20, 19);
		assertEquals(host.app().getString(R.string.communication_time_picker_error), toast());
		// 7:00-8:00 matches an existing slot and is refused as a repeat.
		pick(picker, 7, 8);
		assertEquals(host.app().getString(R.string.communication_time_repeat_picker_error), toast());
		pick(picker, 19, 20);
		host.waitFor(() -> monday.getAdapter().getCount() == 4);
		// A valid custom slot is added at the end as the fourth row, already chosen, and the
		// picker closes.
		assertEquals("19:00-20:00 chosen", slot(monday, 3));
		assertFalse(picker.isShowing());

		View row = monday.getChildAt(3);
		swipe(monday, row);
		// The swipe must move the front view left so the delete control is reached.
		assertTrue(row.findViewById(R.id.communication_gap_day_front).getTranslationX() < 0);
		row.findViewById(R.id.delete).performClick();
		host.waitFor(() -> monday.getAdapter().getCount() == 3);
		// After the deletion the server holds 21 slots, three for each of seven days.
		assertEquals(21, host.server().store().slots(me).size());

		click(gap, R.id.instrucation_layout);
		assertTrue(dialog().isShowing());
	}

	@Test
	public void feedbackNeedsAContactAndIsKept() {
		Activity me = tab(PHONE, PersonalManagerActivity.class);
		// Answers are consumed here so that the later toast check sees the feedback screen's own
		// toast.
		waitForAnswers(); // the feed's answer and its toast come first
		Activity feedback = click(me, R.id.feed_back);
		type(feedback, R.id.info_edit, "Nice app");
		// After the 8 typed characters the remaining-count label reads 192.
		assertEquals("192", text(feedback, R.id.limit));
		click(feedback, R.id.send);
		// Without contact details the feedback is not sent and the screen stays open.
		assertEquals("请输入联系人信息", toast());
		type(feedback, R.id.contact_edit, "anna@example.org");
		click(feedback, R.id.send);
		assertTrue(feedback.isFinishing());
		List<String> kept = new ArrayList<>();
		// The default conversation must hold exactly the sent text.
		new FeedbackAgent(host.app()).getDefaultConversation().sync(kept::addAll);
		assertEquals(Arrays.asList("Nice app"), kept);
		assertEquals("anna@example.org", new FeedbackAgent(host.app()).getUserInfo().getContact().get("plain"));
	}

	/** A member's profile as the class, reply and homework screens open it. */
	private Activity profile(User user, int classType, SchoolClass schoolClass) {
		// A member with no class is launched with class id 0.
		return host.launch(new Intent(host.app(), PersonalInfoActivity.class).putExtra("KEY_USER_ID", user.id)
				.putExtra("KEY_USER_NICK_IN_CLASS", "T").putExtra("KEY_CLASS_NAME", "Class A")
				.putExtra("KEY_CLASS_TYPE", classType).putExtra("KEY_CLASS_ID", schoolClass == null ? 0 : schoolClass.id));
	}

	@Test
	public void memberProfileOpensTheChat() {
		User teacher = user("13800000002");
		teacher.nickname = "Mr T";
		SchoolClass schoolClass = schoolClass(teacher, "Class A", user(PHONE));
		signIn(PHONE);
		Activity profile = profile(teacher, 2, schoolClass);
		host.waitFor(() -> "Mr T".equals(text(profile, R.id.nickname)));
		// Class type 2 shows the class name followed by the member's name in that class.
		assertEquals("Class A: Teacher 13800000002", text(profile, R.id.class_info));
		Activity chat = click(profile, R.id.send_message);
		assertTrue(chat instanceof ChatActivity);
		assertEquals("Teacher 13800000002", text(chat, R.id.name));
		// A chat started from a member's profile asks the chat to check the timetable before
		// sending.
		assertTrue(chat.getIntent().getBooleanExtra("KEY_NEED_VERIFY_SCHEDULE", false));
	}

	@Test
	public void chatContactsOpenAChatWithAMember() {
		User teacher = user("13800000002");
		schoolClass(teacher, "Class A", user(PHONE));
		user(PHONE).avatar = null; // no picture set
		Activity contacts = tab(teacher.mobile, ChatContactsActivity.class);
		// The teacher's own classes list holds the one class just created.
		host.waitFor(() -> count(contacts, R.id.own_list) == 1);
		Activity invite = click(contacts, R.id.invite);
		assertTrue(invite instanceof ThirdPartyInviteActivity);
		// The invite screen is opened with class type 3.
		assertEquals(3, invite.getIntent().getIntExtra("KEY_CLASS_TYPE", 0));
		invite.finish();
		host.follow();
		((ListView) contacts.findViewById(R.id.own_list)).performItemClick(null, 0, 0);
		Activity list = host.follow();
		assertTrue(list instanceof ContactListActivity);
		host.waitFor(() -> count(list, R.id.lv_online_list) == 1);
		((ListView) list.findViewById(R.id.lv_online_list)).performItemClick(null, 0, 0);
		Activity chat = host.follow();
		assertEquals("Member 13800000001", text(chat, R.id.name));
		type(chat, R.id.et_sendmessage, "Hello");
		click(chat, R.id.btn_send);
		host.waitFor(() -> count(chat, R.id.list) == 1);
		// The chat list's first item is the sent text itself.
		assertEquals("Hello", ((ListView) chat.findViewById(R.id.list)).getAdapter().getItem(0));
		chat.onBackPressed();
		// Going back from the chat returns to the tab host.
		assertTrue(host.follow() instanceof TabhostActivity);
	}

	@Test
	public void chatWithTheTeacherWaitsForTheirChosenHours() {
		User teacher = user("13800000002");
		teacher.scheduleSwitch = 1;
		schoolClass(teacher, "Class A", user(PHONE));
		// Monday 12:30: inside the built-in slot 12:00-14:00, which is not chosen yet
		host.server().store().setClock(() -> ZonedDateTime.of(2024, 1, 1, 12, 30, 0, 0, ZoneId.systemDefault()).toInstant().toEpochMilli());
		Activity contacts = tab(PHONE, ChatContactsActivity.class);
		host.waitFor(() -> count(contacts, R.id.enrolled_list) == 1);
		((ListView) contacts.findViewById(R.id.enrolled_list)).performItemClick(null, 0, 0);
		Activity list = host.follow();
		host.waitFor(() -> count(list, R.id.lv_online_list) == 1);
		((ListView) list.findViewById(R.id.lv_online_list)).performItemClick(null, 0, 0);
		Activity chat = host.follow();
		assertEquals("Teacher 13800000002", text(chat, R.id.name));

		type(chat, R.id.et_sendmessage, "Hello");
		click(chat, R.id.btn_send);
		// Sending outside a chosen slot shows the refusal toast and adds no message.
		host.waitFor(() -> host.app().getString(R.string.chat_not_in_schedule).equals(toast()));
		assertEquals(0, count(chat, R.id.list));
		// Slot 4 is the second slot of the second day, 4 = 1 × 3 + 1, which is the 12:00-14:00
		// slot from the comment above; choosing it on the server lets the same send succeed.
		host.server().store().slots(teacher).get(4).status = 1;
		click(chat, R.id.btn_send);
		host.waitFor(() -> count(chat, R.id.list) == 1);
	}

	@Test
	public void chatPartnerProfileShowsTheirChosenHours() {
		User teacher = user("13800000002");
		teacher.nickname = "Mr T";
		teacher.scheduleSwitch = 1;
		host.server().store().slots(teacher).get(4).status = 1;
		signIn(PHONE);
		Activity chat = host.launch(new Intent(host.app(), ChatActivity.class).putExtra("userId", teacher.id));
		Activity partner = click(chat, R.id.name);
		assertTrue(partner instanceof ChatPersonalInfoActivity);
		host.waitFor(() -> "Mr T".equals(text(partner, R.id.nickname)));
		host.waitFor(() -> partner.findViewById(R.id.communication_gap_layout).getVisibility() == View.VISIBLE);
		ListView monday = day(partner, "一");
		// The partner's timetable lists only chosen slots, so the one chosen slot is the first row
		// of that day.
		assertEquals("12:00-14:00 chosen", slot(monday, 0));
		// A day with no chosen slot shows an empty list.
		assertEquals(0, day(partner, "二").getAdapter().getCount());
		click(partner, R.id.send_message);
		// Sending a message from the partner's profile returns to the chat already open rather
		// than starting a new one.
		assertTrue(host.top() == chat);

		teacher.scheduleSwitch = 0;
		Activity closed = click(chat, R.id.name);
		// With the teacher's timetable switched off, the partner screen hides the timetable layout
		// as INVISIBLE.
		host.waitFor(() -> closed.findViewById(R.id.communication_gap_layout).getVisibility() == View.INVISIBLE);
	}

	@Test
	public void refusalsShowTheServersMessage() {
		User me = user(PHONE);
		me.nickname = "Anna";
		me.introduction = "Hello";
		Activity second = click(me(PHONE), R.id.setting);
		host.waitFor(() -> "Anna".equals(text(second, R.id.name)));
		// A blank nickname reaches the server, and the server's refusal text is shown as a toast.
		edit(second, R.id.name_layout, R.id.nickname_edit, "   ");
		host.waitFor(() -> "the nickname must not be empty".equals(toast()));
		edit(second, R.id.introduction_layout, R.id.introduction_edit, " ");
		host.waitFor(() -> "the introduction must not be empty".equals(toast()));
		// After both refusals the screen still shows the old values.
		assertEquals("Anna Hello", text(second, R.id.name) + " " + text(second, R.id.introduction));
		click(second, R.id.name_layout);
		((TextView) dialog().findViewById(R.id.nickname_edit)).setText("");
		// Clearing the field to empty disables submit before any request is made.
		assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.submit).isEnabled());

		dialog().dismiss();

		String session = StorageHelper.getSessionCode();
		// A wrong session code makes the server refuse the next request; the saved code is
		// restored afterwards so nothing later fails for this reason.
		StorageHelper.saveSessionCode("expired");
		click(second, R.id.notice_accept_toggle);
		host.waitFor(() -> "not logged in".equals(toast()));
		// After the refusal the toggle stays checked and the server's pushSwitch stays 1.
		assertTrue(((ToggleButton) second.findViewById(R.id.notice_accept_toggle)).isChecked());
		assertEquals(1, me.pushSwitch);
		StorageHelper.saveSessionCode(session);

		// This user is never stored on the server, so both the profile and the chat get the
		// server's "no such user" answer.
		User gone = new User("99999");
		profile(gone, 1, null);
		host.waitFor(() -> "no such user".equals(toast()));
		// Toasts are reset so the next wait cannot be met by the toast already shown.
		ShadowToast.reset();
		Activity chat = host.launch(new Intent(host.app(), ChatActivity.class).putExtra("userId", gone.id)
				.putExtra("KEY_NEED_VERIFY_SCHEDULE", true));
		type(chat, R.id.et_sendmessage, "Hello");
		click(chat, R.id.btn_send);
		host.waitFor(() -> "no such user".equals(toast()));
		// A refused send adds no message to the chat.
		assertEquals(0, count(chat, R.id.list));
	}
}
