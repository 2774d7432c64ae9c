// Stand-in of the app's backend server: classes, members, applications and the notice lists of the home feed and the class page (class/...).
package stubs.server;

import static stubs.server.Api.map;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ClassApi {

	/** The identities a parent may join as (a student joins as 0). */
	static final String[] IDENTITIES = { null, "Father", "Mother", "Grandfather", "Grandmother", "Guardian" };

	private ClassApi() {
	}

	public static void register(StubServer server) {
		server.route("class/create/", ClassApi::create);
		server.route("class/join/", ClassApi::join);
		server.route("class/memberidentity/", ClassApi::memberIdentity);
		server.route("class/list/", ClassApi::list);
		server.route("class/info/", ClassApi::info);
		server.route("class/updateinfo/", ClassApi::updateInfo);
		server.route("class/leaveclass/", ClassApi::leaveClass);
		server.route("class/disbandclass/", ClassApi::disbandClass);
		server.route("class/memberlist/", ClassApi::memberList);
		server.route("class/memberapplylist/", ClassApi::memberApplyList);
		server.route("class/verifymember/", ClassApi::verifyMember);
		server.route("class/removemember/", ClassApi::removeMember);
		server.route("class/notic/", ClassApi::notic);
	}

	/** class_name, nickname, description, weclome → {class_id}; the caller owns the new class. */
	static Object create(Call call) throws Fail {
		User user = call.requireUser();
		String name = call.requireText("class_name", "the class name");
		String nickname = call.requireText("nickname", "your name in the class");
		SchoolClass schoolClass = call.store().addClass(user);
		schoolClass.name = name;
		schoolClass.ownerNickname = nickname;
		schoolClass.description = call.text("description");
		schoolClass.welcome = call.text("weclome");
		return map("class_id", schoolClass.id);
	}

	/** class_id, identity_id, nickname, description → a pending application. */
	static Object join(Call call) throws Fail {
		User user = call.requireUser();
		SchoolClass schoolClass = requireClass(call);
		if (schoolClass.isOwner(user)) {
			throw new Fail("you own this class");
		}
		if (schoolClass.members.containsKey(user.id)) {
			throw new Fail("you are already a member of this class");
		}
		if (schoolClass.applicationOf(user) != null) {
			throw new Fail("you have already applied to join this class");
		}
		int identity = call.intParam("identity_id", 0);
		if (identity < 0 || identity >= IDENTITIES.length) {
			throw new Fail("unknown identity");
		}
		String nickname = call.requireText("nickname", "your name in the class");
		schoolClass.applications.add(new SchoolClass.Application(call.store().newId("application", 1), user.id,
				nickname, identity, call.text("description")));
		return map();
	}

	/** → [{identity_id, identity}] */
	static Object memberIdentity(Call call) throws Fail {
		call.requireUser();
		List<Object> list = new ArrayList<>();
		for (int i = 1; i < IDENTITIES.length; i++) {
			list.add(map("identity_id", i, "identity", IDENTITIES[i]));
		}
		return list;
	}

	/** → {own:[{class_id, class_name, member_count}], enrolled:[{class_id, class_name, no_feedback_total}], applying:[{class_id, class_name}]} */
	static Object list(Call call) throws Fail {
		User user = call.requireUser();
		long now = call.store().now() / 1000;
		List<Object> own = new ArrayList<>();
		List<Object> enrolled = new ArrayList<>();
		List<Object> applying = new ArrayList<>();
		for (SchoolClass schoolClass : call.store().classes()) {
			if (schoolClass.isOwner(user)) {
				own.add(map("class_id", schoolClass.id, "class_name", schoolClass.name,
						"member_count", schoolClass.members.size()));
			} else if (schoolClass.members.containsKey(user.id)) {
				int unanswered = 0;
				for (Notice notice : call.store().notices()) {
					if (notice.classId == schoolClass.id && notice.content.isSent(now) && notice.replyOf(user.id) == 0) {
						unanswered++;
					}
				}
				enrolled.add(map("class_id", schoolClass.id, "class_name", schoolClass.name,
						"no_feedback_total", unanswered));
			} else if (schoolClass.applicationOf(user) != null) {
				applying.add(map("class_id", schoolClass.id, "class_name", schoolClass.name));
			}
		}
		return map("own", own, "enrolled", enrolled, "applying", applying);
	}

	/** class_id → {class_id, class_name, description, owner_uid, owner_nickname, owner_avatar} */
	static Object info(Call call) throws Fail {
		call.requireUser();
		SchoolClass schoolClass = requireClass(call);
		User owner = call.store().user(schoolClass.ownerId);
		return map("class_id", schoolClass.id, "class_name", schoolClass.name, "description", schoolClass.description,
				"owner_uid", schoolClass.ownerId, "owner_nickname", schoolClass.ownerNickname,
				"owner_avatar", owner == null ? "" : owner.avatar);
	}

	/** class_id, class_name, nickname, description, weclome (owner only) */
	static Object updateInfo(Call call) throws Fail {
		User user = call.requireUser();
		SchoolClass schoolClass = requireOwnClass(call, user);
		String name = call.requireText("class_name", "the class name");
		String nickname = call.requireText("nickname", "your name in the class");
		schoolClass.name = name;
		schoolClass.ownerNickname = nickname;
		schoolClass.description = call.text("description");
		schoolClass.welcome = call.text("weclome");
		return map();
	}

	/** class_id (a member; the owner disbands instead) */
	static Object leaveClass(Call call) throws Fail {
		User user = call.requireUser();
		SchoolClass schoolClass = requireClass(call);
		if (schoolClass.isOwner(user)) {
			throw new Fail("the owner cannot leave the class, only disband it");
		}
		if (schoolClass.members.remove(user.id) == null) {
			throw new Fail("you are not a member of this class");
		}
		return map();
	}

	/** class_id (owner only): the class and its notices are gone. */
	static Object disbandClass(Call call) throws Fail {
		User user = call.requireUser();
		call.store().removeClass(requireOwnClass(call, user));
		return map();
	}

	/** class_id, start_id (members to skip), offset (how many) → [{user_id, nickname, avatar, identity_id}], the owner not among them. */
	static Object memberList(Call call) throws Fail {
		User user = call.requireUser();
		SchoolClass schoolClass = requireClassOf(call, user);
		List<Object> list = new ArrayList<>();
		for (SchoolClass.Member member : page(call, new ArrayList<>(schoolClass.members.values()))) {
			User memberUser = call.store().user(member.userId);
			list.add(map("user_id", member.userId, "nickname", member.nickname,
					"avatar", memberUser == null ? "" : memberUser.avatar, "identity_id", member.identityId));
		}
		return list;
	}

	/**
	 * class_id, start_id, offset → [{apply_id, user_id, nickname, avatar, description, identity_id}]; the owner sees
	 * the pending applications, a member none.
	 */
	static Object memberApplyList(Call call) throws Fail {
		User user = call.requireUser();
		SchoolClass schoolClass = requireClassOf(call, user);
		List<Object> list = new ArrayList<>();
		if (schoolClass.isOwner(user)) {
			for (SchoolClass.Application application : page(call, schoolClass.applications)) {
				User applicant = call.store().user(application.userId);
				list.add(map("apply_id", application.id, "user_id", application.userId, "nickname",
						application.nickname, "avatar", applicant == null ? "" : applicant.avatar, "description",
						application.description, "identity_id", application.identityId));
			}
		}
		return list;
	}

	/** class_id, [apply_id] (none: every pending one), is_approve "2" accept / "0" refuse (owner only) */
	static Object verifyMember(Call call) throws Fail {
		User user = call.requireUser();
		SchoolClass schoolClass = requireOwnClass(call, user);
		String approve = call.require("is_approve");
		if (!approve.equals("2") && !approve.equals("0")) {
			throw new Fail("is_approve must be 2 or 0");
		}
		List<SchoolClass.Application> chosen = new ArrayList<>();
		if (call.has("apply_id") && !call.param("apply_id").isEmpty()) {
			for (SchoolClass.Application application : schoolClass.applications) {
				if (call.param("apply_id").trim().equals(String.valueOf(application.id))) {
					chosen.add(application);
				}
			}
			if (chosen.isEmpty()) {
				throw new Fail("no such application");
			}
		} else {
			chosen.addAll(schoolClass.applications);
		}
		for (SchoolClass.Application application : chosen) {
			schoolClass.applications.remove(application);
			if (approve.equals("2")) {
				schoolClass.members.put(application.userId,
						new SchoolClass.Member(application.userId, application.nickname, application.identityId));
			}
		}
		return map();
	}

	/** class_id, user_id (owner only) */
	static Object removeMember(Call call) throws Fail {
		User user = call.requireUser();
		SchoolClass schoolClass = requireOwnClass(call, user);
		if (schoolClass.members.remove(call.require("user_id")) == null) {
			throw new Fail("this user is not a member of the class");
		}
		return map();
	}

	/**
	 * [class_id], [start_id] (the date of the last notice shown: older ones follow), offset → the notices the
	 * caller sees, newest first: {notic_list:[NI]} across their classes, or for one class
	 * {class_id, class_name, owner_name, owner_uid, member, new_member, notic_list}.
	 */
	static Object notic(Call call) throws Fail {
		User user = call.requireUser();
		Store store = call.store();
		long now = store.now() / 1000;
		SchoolClass only = null;
		if (call.has("class_id")) {
			only = requireClass(call);
			if (!only.hasUser(user)) {
				throw new Fail(only.applicationOf(user) != null ? "your application has not been accepted yet"
						: "you are not a member of this class");
			}
		}
		long startId = call.longParam("start_id", Long.MAX_VALUE);
		int offset = call.intParam("offset", 10);
		List<Notice> notices = new ArrayList<>();
		for (Notice notice : store.notices()) {
			SchoolClass schoolClass = store.schoolClass(String.valueOf(notice.classId));
			if ((only == null || only == schoolClass) && NoticApi.canSee(store, notice, user) && notice.content.date < startId) {
				notices.add(notice);
			}
		}
		notices.sort(Comparator.comparingLong((Notice n) -> n.content.date).thenComparingInt(n -> n.id).reversed());
		List<Object> items = new ArrayList<>();
		for (Notice notice : notices.subList(0, Math.min(Math.max(offset, 0), notices.size()))) {
			items.add(NoticApi.item(store, notice, user, now));
		}
		if (only == null) {
			return map("notic_list", items);
		}
		return map("class_id", only.id, "class_name", only.name, "owner_name", only.ownerNickname,
				"owner_uid", only.ownerId, "member", only.members.size(),
				"new_member", only.isOwner(user) ? only.applications.size() : 0, "notic_list", items);
	}

	static SchoolClass requireClass(Call call) throws Fail {
		SchoolClass schoolClass = call.store().schoolClass(call.require("class_id"));
		if (schoolClass == null) {
			throw new Fail("no such class");
		}
		return schoolClass;
	}

	/** The class of class_id, which the user owns or is a member of. */
	static SchoolClass requireClassOf(Call call, User user) throws Fail {
		SchoolClass schoolClass = requireClass(call);
		if (!schoolClass.hasUser(user)) {
			throw new Fail("you are not a member of this class");
		}
		return schoolClass;
	}

	/** The class of class_id, which the user owns. */
	static SchoolClass requireOwnClass(Call call, User user) throws Fail {
		SchoolClass schoolClass = requireClass(call);
		if (!schoolClass.isOwner(user)) {
			throw new Fail("only the owner of the class may do this");
		}
		return schoolClass;
	}

	/** The part of the list that start_id (how many to skip) and offset (how many, all when absent) ask for. */
	static <T> List<T> page(Call call, List<T> list) throws Fail {
		int from = Math.min(Math.max(call.intParam("start_id", 0), 0), list.size());
		int count = call.intParam("offset", list.size());
		return new ArrayList<>(list.subList(from, Math.min(list.size(), from + Math.max(count, 0))));
	}

	/** The user's name in the class, or null when they are not in it (also for an unknown class). */
	static String nicknameIn(Store store, String classId, User user) {
		SchoolClass schoolClass = store.schoolClass(classId);
		return schoolClass == null ? null : schoolClass.nicknameOf(user.id);
	}

	/** The class's name, "" for a class that is gone. */
	static String className(Store store, int classId) {
		SchoolClass schoolClass = store.schoolClass(String.valueOf(classId));
		return schoolClass == null ? "" : schoolClass.name;
	}
}
