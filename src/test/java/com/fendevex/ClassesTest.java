/*
 * Drives the class screens end to end under Robolectric against HostTest's stub server. Each test
 * seeds users, classes, notices and applications in the server's store, signs in by phone number
 * and launches a screen. It then checks both what the screens show and what the store holds
 * afterwards. Navigation goes through host.launch, host.follow for the screen a tap or finish
 * leads to, and host.waitFor for loads that need the network. ContactsProvider's static PHONES is
 * the only state shared between tests, so the test that reads contacts fills it afresh.
 */
package com.fendevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.fendevex.activity.ApplyClassActivity;
import com.fendevex.activity.ApplyListActivity;
import com.fendevex.activity.ClassInfoConfigActivity;
import com.fendevex.activity.ContactInviteActivity;
import com.fendevex.activity.ContactListActivity;
import com.fendevex.activity.CreateClassActivity;
import com.fendevex.activity.IdentityChooseActivity;
import com.fendevex.activity.InviteChooseActivity;
import com.fendevex.activity.InviteFaceToFaceActivity;
import com.fendevex.activity.NotificationEditActivity;
import com.fendevex.activity.PersonalInfoActivity;
import com.fendevex.activity.SingleFendeVexActivity;
import com.fendevex.activity.TabhostActivity;
import com.fendevex.activity.ThirdPartyInviteActivity;
import com.fendevex.bean.NotificationInfo;
import com.fendevex.common.constant.Constant;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.common.greendao.helper.DBHelper;
import com.fendevex.sortlistview.SortModel;
import com.lorretix.classchat.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import stubs.server.SchoolClass;
import stubs.server.Store;
import stubs.server.User;

/** The class screens: create, join, the class page, members, applications, info, settings, invitations. */
public class ClassesTest extends HostTest {

	/**
	 * Phone numbers that both sign in and name the stub users; the checks expect a teacher's name
	 * to show as "Teacher " followed by the phone.
	 */
	private static final String TEACHER = "13900000001";
	private static final String PARENT = "13900000002";

	/** Waits for the alert dialog whose message is the text, then taps its OK and follows. */
	private Activity ok(String message) {
		// The message is compared through String.valueOf because the shadow gives a CharSequence.
		// Waiting covers dialogs that open only after a server answer.
		host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		return host.follow();
	}

	@Test
	public void createAClass() {
		signIn(TEACHER);
		// A local user row with a nickname, saved before launch so the create screen can prefill
		// it.
		com.fendevex.common.greendao.User local = new com.fendevex.common.greendao.User();
		local.setUserId(StorageHelper.getUserId());
		local.setNickName("Mr Li");
		DBHelper.getInstance().saveOrUpdateUser(local);
		// The action makes TabhostActivity open CreateClassActivity, which launch returns as the
		// top screen.
		Activity create = host.launch(new Intent(host.app(), TabhostActivity.class).setAction(Constant.KEY_OPEN_CREATE_CLASS));
		assertTrue(create instanceof CreateClassActivity);
		assertEquals("Mr Li", text(create, R.id.et_nickname));
		// The toasts show the order of checks: an empty class name first, then the empty nickname
		// (name_limt_2_40) once the name "A" passes, then the class name's length.
		type(create, R.id.et_nickname, "");
		click(create, R.id.tv_create);
		assertEquals(host.app().getString(R.string.class_name_can_not_empty), toast());
		type(create, R.id.et_class_name, "A");
		click(create, R.id.tv_create);
		assertEquals(host.app().getString(R.string.name_limt_2_40), toast());
		type(create, R.id.et_nickname, "Mr Li");
		click(create, R.id.tv_create);
		assertEquals(host.app().getString(R.string.class_name_length_limit), toast());
		type(create, R.id.et_class_name, "Class One");
		type(create, R.id.et_description, "Grade one");
		click(create, R.id.tv_create);
		// The store holds only this class, and its id is part of the success dialog's text.
		SchoolClass created = host.server().store().classes().iterator().next();
		Activity page = ok(host.app().getString(R.string.create_success_info) + created.id);
		assertEquals("Class One", created.name);
		assertEquals("Mr Li", created.ownerNickname);
		assertEquals("Grade one", created.description);
		assertEquals("Class One", DBHelper.getInstance().getOwnClassesByUserId(StorageHelper.getUserId()).get(0).getClassName());
		assertTrue(page instanceof SingleFendeVexActivity);
		// Creating replaces the create screen with the class page, opened as owner (type 1) of the
		// new id.
		assertTrue(create.isFinishing());
		assertEquals(1, page.getIntent().getIntExtra("KEY_CLASS_TYPE", 0));
		assertEquals(created.id, page.getIntent().getIntExtra("KEY_CLASS_ID", 0));
	}

	@Test
	public void joinAClassAsAParent() {
		User teacher = user(TEACHER);
		SchoolClass schoolClass = schoolClass(teacher, "Class One");
		signIn(PARENT);
		Activity apply = host.launch(new Intent(host.app(), TabhostActivity.class).setAction(Constant.KEY_OPEN_APPLY_CLASS));
		assertTrue(apply instanceof ApplyClassActivity);
		// Item 0 of the identity dialog opens the identity list screen; item 1 returns at once
		// with identity 0, as joinRefusesIncompleteFormsAndClassesItCannotJoin shows.
		apply.findViewById(R.id.rl_identity_choose).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Activity identity = host.follow();
		assertTrue(identity instanceof IdentityChooseActivity);
		ListView list = identity.findViewById(R.id.lv_identity_list);
		host.waitFor(() -> list.getAdapter() != null);
		// List row 1, "Mother", is sent as identityId 2, as the application check below shows.
		assertEquals("Mother", list.getAdapter().getItem(1));
		list.performItemClick(null, 1, 1);
		assertEquals(apply, host.follow());
		assertEquals("Mother", text(apply, R.id.tv_identity));

		type(apply, R.id.et_class_id, String.valueOf(schoolClass.id));
		type(apply, R.id.et_name, "Xiao Ming");
		type(apply, R.id.et_remark, "from grade one");
		click(apply, R.id.tv_apply);
		// The success dialog's OK closes the apply screen.
		ok(host.app().getString(R.string.apply_success));
		assertTrue(apply.isFinishing());
		SchoolClass.Application application = schoolClass.applications.get(0);
		assertEquals(user(PARENT).id, application.userId);
		assertEquals(2, application.identityId);
		assertEquals("Xiao Ming", application.nickname);
		assertEquals("from grade one", application.description);
	}

	/**
	 * Class type 1 opens the page as owner, 2 as member and 3 as a pending applicant, as the tests
	 * that use this show.
	 */
	private Intent classPage(SchoolClass schoolClass, int type) {
		return new Intent(host.app(), SingleFendeVexActivity.class).putExtra("KEY_CLASS_ID", schoolClass.id)
				.putExtra("KEY_CLASS_TYPE", type).putExtra("KEY_CLASS_NAME", schoolClass.name);
	}

	/** Closes the top screen as back would, returns the one below. */
	private Activity back() {
		host.top().finish();
		return host.follow();
	}

	@Test
	public void theClassPageListsTheNoticesAndOpensTheEditor() {
		User teacher = user(TEACHER);
		// The parent is a member, and a third user's pending application makes the new-member
		// count 1.
		SchoolClass schoolClass = schoolClass(teacher, "Class One", user(PARENT));
		notice(teacher, schoolClass, "Bring books", 0);
		schoolClass.applications.add(new SchoolClass.Application(1, user("13900000003").id, "Tom", 0, ""));
		signIn(TEACHER);
		Activity page = host.launch(classPage(schoolClass, 1));
		ListView list = page.findViewById(R.id.class_listview);
		// The list is loaded after launch, hence the wait; the notice is its second row.
		host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
		assertEquals("Bring books", ((NotificationInfo) list.getAdapter().getItem(1)).getContent());
		// The member count leaves out the owner, so the parent alone gives 1.
		assertEquals("1", text(page, R.id.member_count));
		assertEquals("1", text(page, R.id.new_member_count));
		// The owner's page hides the info entry; owners reach the class through
		// class_setting_layout instead.
		assertEquals(View.GONE, page.findViewById(R.id.class_info_layout).getVisibility());

		// Create menu item 0 opens the editor with type 100 and item 1 with type 102; back returns
		// to the page before the next round.
		for (int which = 0; which < 2; which++) {
			page.findViewById(R.id.create).performClick();
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
			Activity editor = host.follow();
			assertTrue(editor instanceof NotificationEditActivity);
			assertEquals(100 + 2 * which, editor.getIntent().getIntExtra(NotificationEditActivity.INTENT_TYPE_KEY, 0));
			assertEquals(schoolClass.id, editor.getIntent().getIntExtra(NotificationEditActivity.INTENT_CLASS_ID_KEY, 0));
			back();
		}
	}

	@Test
	public void theOwnerManagesMembers() {
		User teacher = user(TEACHER);
		User parent = user(PARENT);
		User other = user("13900000003");
		SchoolClass schoolClass = schoolClass(teacher, "Class One", parent, other);
		signIn(TEACHER);
		Activity page = host.launch(classPage(schoolClass, 1));
		Activity members = click(page, R.id.member_layout);
		GridView grid = members.findViewById(R.id.gv_member_list);
		// With two members the grid shows them at 0 and 1, then the add cell at 2 and the
		// delete-mode cell at 3.
		host.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4);
		// Two spaces separate the label from the member count.
		assertEquals(host.app().getString(R.string.exist_member) + "  2", text(members, R.id.tv_member_count));

		grid.performItemClick(null, 0, 0);
		Activity profile = host.follow();
		assertTrue(profile instanceof PersonalInfoActivity);
		assertEquals(parent.id, profile.getIntent().getStringExtra("KEY_USER_ID"));
		// Kept so the wait below can see the adapter replaced when the page reloads.
		Object loaded = grid.getAdapter();
		back();
		host.waitFor(() -> grid.getAdapter() != loaded); // reloaded on resume
		grid.performItemClick(null, 3, 3); // delete mode
		// In delete mode a tap on member 1 (other) removes it on the server. The grid then has
		// three cells, with the add cell moving to 1 and delete mode to 2.
		grid.performItemClick(null, 1, 1);
		host.waitFor(() -> grid.getAdapter().getCount() == 3);
		assertEquals(Set.of(parent.id), schoolClass.members.keySet());
		grid.performItemClick(null, 2, 2); // delete mode ends
		grid.performItemClick(null, 1, 1); // add
		assertTrue(host.follow() instanceof InviteChooseActivity);
	}

	@Test
	public void theOwnerReviewsApplications() {
		SchoolClass schoolClass = schoolClass(user(TEACHER), "Class One");
		// The three applicants get application ids 1 to 3 in this order.
		String[] phones = { PARENT, "13900000003", "13900000004" };
		for (int i = 0; i < phones.length; i++) {
			schoolClass.applications.add(new SchoolClass.Application(i + 1, user(phones[i]).id, "Applicant " + i, 0, "hi"));
		}
		signIn(TEACHER);
		Activity members = click(host.launch(classPage(schoolClass, 1)), R.id.member_layout);
		host.waitFor(() -> "3".equals(text(members, R.id.tv_apply_count)));
		Activity applies = click(members, R.id.rl_apply);
		assertTrue(applies instanceof ApplyListActivity);
		ListView list = applies.findViewById(R.id.lv_apply_list);
		assertEquals(3, list.getAdapter().getCount());

		// getChildAt(0) is always the first visible row, so accept takes phones[0], refuse then
		// takes phones[1], and accept-all takes the last one, phones[2].
		list.getChildAt(0).findViewById(R.id.bt_accept).performClick();
		host.waitFor(() -> list.getAdapter().getCount() == 2);
		list.getChildAt(0).findViewById(R.id.bt_refuse).performClick();
		host.waitFor(() -> list.getAdapter().getCount() == 1);
		click(applies, R.id.tv_accept_all);
		host.waitFor(() -> list.getAdapter().getCount() == 0);
		// The members are therefore the accepted PARENT and phones[2], and no application is left,
		// refused ones included.
		assertEquals(Set.of(user(PARENT).id, user(phones[2]).id), schoolClass.members.keySet());
		assertTrue(schoolClass.applications.isEmpty());
	}

	@Test
	public void aMemberReadsTheClassInfoAndLeaves() {
		User teacher = user(TEACHER);
		SchoolClass schoolClass = schoolClass(teacher, "Class One", user(PARENT));
		schoolClass.description = "Grade one";
		signIn(PARENT);
		// Type 2 opens the page as a member, which shows the info entry.
		Activity page = host.launch(classPage(schoolClass, 2));
		Activity info = click(page, R.id.class_info_layout);
		assertTrue(info instanceof ClassInfoConfigActivity);
		// The fields fill in after a load, so the first one is awaited before the others are read.
		host.waitFor(() -> "Class One".equals(text(info, R.id.tv_class_name)));
		assertEquals(String.valueOf(schoolClass.id), text(info, R.id.tv_class_code));
		assertEquals("Teacher " + TEACHER, text(info, R.id.tv_teacher_name));
		assertEquals("Grade one", text(info, R.id.tv_recommend));
		// Tapping the head opens the owner's profile by user id.
		Activity owner = click(info, R.id.rl_head);
		assertTrue(owner instanceof PersonalInfoActivity);
		assertEquals(teacher.id, owner.getIntent().getStringExtra("KEY_USER_ID"));
		back();

		// For a member tv_out leaves the class after a confirm dialog, and the class page closes
		// too.
		click(info, R.id.tv_out);
		ok(host.app().getString(R.string.verify_out_class));
		host.waitFor(() -> page.isFinishing());
		assertTrue(schoolClass.members.isEmpty());
	}

	@Test
	public void theOwnerChangesTheClassThenDisbandsIt() {
		SchoolClass schoolClass = schoolClass(user(TEACHER), "Class One");
		signIn(TEACHER);
		Activity page = host.launch(classPage(schoolClass, 1));
		// The owner's settings screen edits name and description, and its tv_out disbands the
		// class.
		Activity settings = click(page, R.id.class_setting_layout);
		host.waitFor(() -> "Class One".equals(text(settings, R.id.tv_class_name)));
		assertEquals("Teacher " + TEACHER, text(settings, R.id.tv_teacher_name));
		type(settings, R.id.tv_class_name, "Class Two");
		type(settings, R.id.tv_recommend, "Grade two");
		click(settings, R.id.tv_modify);
		// Saving returns to the class page, and the store then holds the new name and description.
		host.waitFor(() -> host.top() == page);
		assertEquals("Class Two", schoolClass.name);
		assertEquals("Grade two", schoolClass.description);

		Activity again = click(page, R.id.class_setting_layout);
		host.waitFor(() -> "Class Two".equals(text(again, R.id.tv_class_name)));
		click(again, R.id.tv_out);
		// For the owner the confirm text is the disband one, and afterwards the class is gone from
		// the store.
		ok(host.app().getString(R.string.verify_dismiss_class));
		host.waitFor(() -> page.isFinishing());
		assertTrue(host.server().store().classes().isEmpty());
	}

	@Test
	public void inviteFaceToFaceShowsTheClassCode() {
		SchoolClass schoolClass = schoolClass(user(TEACHER), "Class One");
		signIn(TEACHER);
		Activity invite = click(host.launch(classPage(schoolClass, 1)), R.id.invite_layout);
		Activity face = click(invite, R.id.bt_face_to_face);
		assertTrue(face instanceof InviteFaceToFaceActivity);
		// The face-to-face screen shows the class id as the code to share.
		assertEquals(String.valueOf(schoolClass.id), text(face, R.id.tv_class_id));
	}

	/** The phone's contacts: rows of {name, number, contact id}. */
	public static class ContactsProvider extends DeviceProvider {
		/**
		 * Static, so the provider instance Robolectric builds sees what the test adds; the test
		 * that uses it clears it first.
		 */
		static final List<Object[]> PHONES = new ArrayList<>();

		/**
		 * Ignores the uri, selection and order and returns every row of PHONES under the requested
		 * columns. Each row must therefore list its values in the order the screen asks for them,
		 * and MatrixCursor rejects a row of another length.
		 */
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(projection);
			for (Object[] phone : PHONES) {
				cursor.addRow(phone);
			}
			return cursor;
		}
	}

	/**
	 * Looks only at rows laid out on screen, not at every adapter item, and fails the test when
	 * none matches.
	 */
	private static View row(ListView list, String name) {
		for (int i = 0; i < list.getChildCount(); i++) {
			if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
				return list.getChildAt(i);
			}
		}
		throw new AssertionError("no row " + name);
	}

	/**
	 * Collects every adapter item in order, visible or not.
	 */
	private static List<String> names(ListView list) {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			names.add(((SortModel) list.getAdapter().getItem(i)).getName());
		}
		return names;
	}

	@Test
	public void inviteByTextMessageFromThePhonesContacts() {
		ContactsProvider.PHONES.clear();
		// Chinese, Latin, empty and null names cover pinyin sorting and the case of a missing
		// name.
		ContactsProvider.PHONES.add(new Object[] { "张三", "13700000001", 1L });
		ContactsProvider.PHONES.add(new Object[] { "Alice", "13700000002", 2L });
		ContactsProvider.PHONES.add(new Object[] { "李四", "13700000003", 3L });
		ContactsProvider.PHONES.add(new Object[] { "", "13700000004", 4L });
		ContactsProvider.PHONES.add(new Object[] { null, "13700000005", 5L });
		// Registered under the contacts authority so the screen's contact query reaches this
		// provider.
		Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
		SchoolClass schoolClass = schoolClass(user(TEACHER), "Class One");
		signIn(TEACHER);
		Activity invite = click(host.launch(classPage(schoolClass, 1)), R.id.invite_layout);
		Activity contacts = click(invite, R.id.bt_contact);
		assertTrue(contacts instanceof ContactInviteActivity);
		ListView list = contacts.findViewById(R.id.lv_contact_list);
		// Alice sorts under A, 李四 under L from "lisi" and 张三 under Z from "zhangsan". The two
		// contacts without a name come last and show as empty.
		assertEquals(List.of("Alice", "李四", "张三", "", ""), names(list));
		assertEquals("L", ((TextView) row(list, "李四").findViewById(R.id.catalog)).getText().toString());
		// The filter matches the pinyin spelling, so "zh" keeps only 张三.
		type(contacts, R.id.filter_edit, "zh");
		assertEquals(List.of("张三"), names(list));
		type(contacts, R.id.filter_edit, "");
		host.follow();

		// Inviting from a row sends one SMS invitation through the server, after which this screen
		// closes.
		row(list, "李四").findViewById(R.id.bt_invite).performClick();
		host.waitFor(() -> contacts.isFinishing());
		Store.Invitation sms = host.server().store().invitations().get(0);
		assertEquals("13700000003", sms.mobile);
		assertEquals(schoolClass.id, sms.classId);

		// Reopened, the list still marks 李四 as invited, so the invited numbers outlive the screen,
		// while other contacts can still be invited.
		ListView again = click(invite, R.id.bt_contact).findViewById(R.id.lv_contact_list);
		assertEquals(View.VISIBLE, row(again, "李四").findViewById(R.id.tv_invited).getVisibility());
		assertEquals(View.GONE, row(again, "李四").findViewById(R.id.bt_invite).getVisibility());
		assertEquals(View.VISIBLE, row(again, "Alice").findViewById(R.id.bt_invite).getVisibility());
		// A blank entry is refused locally, so the input is trimmed before the check.
		type(host.top(), R.id.filter_edit, " ");
		click(host.top(), R.id.tv_invite_phone);
		assertEquals(host.app().getString(R.string.please_input_phone), toast());
		// A number the server rejects shows the server's message; a valid one adds a second
		// invitation.
		type(host.top(), R.id.filter_edit, "12345");
		click(host.top(), R.id.tv_invite_phone);
		host.waitFor(() -> "invalid phone number".equals(toast()));
		type(host.top(), R.id.filter_edit, "13600000009");
		click(host.top(), R.id.tv_invite_phone);
		host.waitFor(() -> host.server().store().invitations().size() == 2);
		assertEquals("13600000009", host.server().store().invitations().get(1).mobile);
	}

	@Test
	public void inviteThroughQqWithTheTeachersWords() {
		SchoolClass schoolClass = schoolClass(user(TEACHER), "Class One");
		signIn(TEACHER);
		Activity invite = click(host.launch(classPage(schoolClass, 1)), R.id.invite_layout);
		// The click is repeated until the share screen is on top.
		Activity share = host.waitFor(() -> click(invite, R.id.bt_qq_and_weixin) instanceof ThirdPartyInviteActivity);
		click(share, R.id.LinearLayout_qqfriend);
		// Choosing QQ friend shares at once and closes the share screen.
		assertTrue(share.isFinishing());
		assertEquals(QQ.NAME, ShareSDK.getLastPlatformName());
		// The title carries the class name and the title link carries the class id, through the
		// invite_offcial strings.
		assertEquals(host.app().getString(R.string.invite_offcial_1, "Class One"), ShareSDK.getLastShareParams().getTitle());
		assertEquals(host.app().getString(R.string.invite_offcial_3, String.valueOf(schoolClass.id)),
				ShareSDK.getLastShareParams().getTitleUrl());
	}

	@Test
	public void joinRefusesIncompleteFormsAndClassesItCannotJoin() {
		// The parent already belongs to schoolClass; other is a second class with no members.
		SchoolClass schoolClass = schoolClass(user(TEACHER), "Class One", user(PARENT));
		SchoolClass other = schoolClass(user(TEACHER), "Class Two");
		signIn(PARENT);
		Activity apply = host.launch(new Intent(host.app(), TabhostActivity.class).setAction(Constant.KEY_OPEN_APPLY_CLASS));
		// The checks run in this order: identity, class code, name, name length, remark length.
		// Each one shows its own toast.
		click(apply, R.id.tv_apply);
		assertEquals(host.app().getString(R.string.please_choose_idenity), toast());
		apply.findViewById(R.id.rl_identity_choose).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals(apply, host.follow());
		click(apply, R.id.tv_apply);
		assertEquals(host.app().getString(R.string.class_code_can_not_empty), toast());
		type(apply, R.id.et_class_id, "999999");
		click(apply, R.id.tv_apply);
		assertEquals(host.app().getString(R.string.user_name_can_not_empty), toast());
		type(apply, R.id.et_name, "X");
		click(apply, R.id.tv_apply);
		// A one-letter name is refused as out of range.
		assertEquals(host.app().getString(R.string.can_not_input_15_word), toast());
		type(apply, R.id.et_name, "Xiao Ming");
		// 21 characters, one over the remark's limit.
		type(apply, R.id.et_remark, "123456789012345678901");
		click(apply, R.id.tv_apply);
		assertEquals(host.app().getString(R.string.can_not_input_20_word), toast());
		type(apply, R.id.et_remark, "");
		click(apply, R.id.tv_apply);
		// 999999 passes every local check, and the server's "no such class" reaches the toast as
		// its msg.
		host.waitFor(() -> "no such class".equals(toast()));
		type(apply, R.id.et_class_id, String.valueOf(schoolClass.id));
		click(apply, R.id.tv_apply);
		// The server checks membership, and a refused application is not stored.
		host.waitFor(() -> "you are already a member of this class".equals(toast()));
		assertTrue(schoolClass.applications.isEmpty());

		type(apply, R.id.et_class_id, String.valueOf(other.id));
		click(apply, R.id.tv_apply);
		ok(host.app().getString(R.string.apply_success));
		// Identity dialog item 1 sends identityId 0.
		assertEquals(0, other.applications.get(0).identityId);
	}

	@Test
	public void anApplicantsClassPageWaitsForTheOwner() {
		SchoolClass schoolClass = schoolClass(user(TEACHER), "Class One");
		notice(user(TEACHER), schoolClass, "Bring books", 0);
		schoolClass.applications.add(new SchoolClass.Application(1, user(PARENT).id, "Xiao Ming", 0, ""));
		signIn(PARENT);
		// Type 3: the parent has applied but is not a member yet.
		Activity page = host.launch(classPage(schoolClass, 3));
		// Lets the page's loads run before its layout is checked.
		host.pass(Duration.ofSeconds(1));
		// The applicant sees the waiting prompt and neither the invite entry nor the info entry.
		assertEquals(View.VISIBLE, page.findViewById(R.id.wait_agree_prompt).getVisibility());
		assertEquals(View.GONE, page.findViewById(R.id.invite_layout).getVisibility());
		assertEquals(View.GONE, page.findViewById(R.id.class_info_layout).getVisibility());
	}

	/** The owner's invitations from the members screen and from the chat contacts' class list speak as the teacher. */
	@Test
	public void theOwnersInvitationsFromMembersAndContactsUseTheTeachersWords() {
		SchoolClass schoolClass = schoolClass(user(TEACHER), "Class One");
		signIn(TEACHER);
		Activity members = click(host.launch(classPage(schoolClass, 1)), R.id.member_layout);
		GridView grid = members.findViewById(R.id.gv_member_list);
		host.waitFor(() -> grid.getAdapter() != null);
		// With no members the grid's first cell is the add cell, which leads to the invite screen.
		grid.performItemClick(null, 0, 0);
		Activity invite = host.follow();
		Activity share = host.waitFor(() -> click(invite, R.id.bt_qq_and_weixin) instanceof ThirdPartyInviteActivity);
		click(share, R.id.LinearLayout_qqfriend);
		assertEquals(host.app().getString(R.string.invite_offcial_1, "Class One"), ShareSDK.getLastShareParams().getTitle());

		// Contact list type 1 with a class id shows an invite entry for that class.
		Activity contacts = host.launch(new Intent(host.app(), ContactListActivity.class).putExtra("KEY_CONTACT_TYPE", 1)
				.putExtra("KEY_CLASS_ID", schoolClass.id));
		Activity invite2 = click(contacts, R.id.invite);
		host.waitFor(() -> click(invite2, R.id.bt_qq_and_weixin) instanceof ThirdPartyInviteActivity);
		// The Weibo share text names the teacher, the class id twice and the class name.
		click(host.top(), R.id.LinearLayout_sinaweibo);
		assertEquals(host.app().getString(R.string.invite_offcial_6, "Teacher " + TEACHER, String.valueOf(schoolClass.id),
				"Class One", String.valueOf(schoolClass.id)), ShareSDK.getLastShareParams().getText());
	}
}
