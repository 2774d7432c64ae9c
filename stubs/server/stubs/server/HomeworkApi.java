// Stand-in of the app's backend server: homework details, who has not handed in, submissions, the homework wall and likes (notic/...).
package stubs.server;

import static stubs.server.Api.map;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class HomeworkApi {

	private HomeworkApi() {
	}

	public static void register(StubServer server) {
		server.route("notic/detail/", HomeworkApi::detail);
		server.route("notic/nospecialfeedbackmember/", HomeworkApi::notSubmitted);
		server.route("notic/addspecialfeedback/", HomeworkApi::submit);
		server.route("notic/specialfeedback/", HomeworkApi::wall);
		server.route("notic/likespecialfeedback/", HomeworkApi::like);
	}

	/**
	 * notic_id → {notic_detail:{notic_id, class_name, content, date, feedback_type, notic_feedback [submitted, no
	 * reply, acknowledged], is_share, opinion, attachment}}
	 */
	static Object detail(Call call) throws Fail {
		User user = call.requireUser();
		Store store = call.store();
		Notice notice = NoticApi.requireVisibleNotice(call, user);
		Map<String, Object> item = NoticApi.item(store, notice, user, store.now() / 1000);
		List<?> counts = (List<?>) item.get("notic_feedback");
		return map("notic_detail", map("notic_id", notice.id, "class_name", item.get("class_name"),
				"content", item.get("content"), "date", item.get("date"), "feedback_type", item.get("feedback_type"),
				"notic_feedback", List.of(counts.get(0), counts.get(2), counts.get(1)), "is_share", item.get("is_share"),
				"opinion", item.get("opinion"), "attachment", item.get("attachment")));
	}

	/**
	 * notic_id (the sender), start_id (members to skip), offset → {no_special_feedback_member:[{user_id, nickname,
	 * status 0 no reply / 1 acknowledged}]}; the notice's own class counts, class_id is not needed.
	 */
	static Object notSubmitted(Call call) throws Fail {
		User user = call.requireUser();
		Notice notice = NoticApi.requireVisibleNotice(call, user);
		SchoolClass schoolClass = call.store().schoolClass(String.valueOf(notice.classId));
		if (!schoolClass.isOwner(user)) {
			throw new Fail("only the sender sees who has not handed in");
		}
		List<SchoolClass.Member> missing = new ArrayList<>();
		for (SchoolClass.Member member : schoolClass.members.values()) {
			if (notice.replyOf(member.userId) != Notice.HOMEWORK_SUBMITTED) {
				missing.add(member);
			}
		}
		List<Object> list = new ArrayList<>();
		for (SchoolClass.Member member : ClassApi.page(call, missing)) {
			list.add(map("user_id", member.userId, "nickname", member.nickname, "status", notice.replyOf(member.userId)));
		}
		return map("no_special_feedback_member", list);
	}

	/**
	 * notic_id, feedback_type (the homework's), and image (file) | sound (file) + length | video[path] (video id) +
	 * video[length] → {special_feedback_id}; the member has handed in.
	 */
	static Object submit(Call call) throws Fail {
		User user = call.requireUser();
		Store store = call.store();
		Notice notice = NoticApi.requireVisibleNotice(call, user);
		int type = notice.content.feedbackType;
		if (notice.content.ownerId.equals(user.id)) {
			throw new Fail("you set this homework");
		}
		if (type == 0) {
			throw new Fail("this notice is no homework");
		}
		if (call.requireInt("feedback_type") != type) {
			throw new Fail("this homework asks for another kind of work");
		}
		if (notice.replyOf(user.id) == Notice.HOMEWORK_SUBMITTED) {
			throw new Fail("you have already handed in this homework");
		}
		Attachment attachment;
		int id = store.newId("attachment", 1);
		if (type == Attachment.PHOTO || type == Attachment.SOUND) {
			Call.Upload file = call.file(type == Attachment.PHOTO ? "image" : "sound");
			if (file == null || file.bytes.length == 0) {
				throw new Fail(type == Attachment.PHOTO ? "no photo uploaded" : "no voice clip uploaded");
			}
			int length = type == Attachment.SOUND ? (int) call.longParam("length", 0) : 0;
			attachment = new Attachment(id, type, store.saveFile(file.bytes, file.ext()), length, null);
		} else {
			Attachment.Video video = store.video(call.require("video[path]"));
			if (video == null) {
				throw new Fail("unknown video");
			}
			attachment = new Attachment(id, type, video.url, (int) call.longParam("video[length]", 0), video);
		}
		notice.replies.put(user.id, Notice.HOMEWORK_SUBMITTED);
		return map("special_feedback_id", store.addSubmission(notice, user, attachment).id);
	}

	/**
	 * notic_id, order 0 newest / 1 most liked, start_id (to skip), offset (the sender, or a member who has handed in)
	 * → {special_feedback_list:[{special_feedback_id, user_id, nickname, create_date, like{opinion, total}, attachment}]}
	 */
	static Object wall(Call call) throws Fail {
		User user = call.requireUser();
		Store store = call.store();
		Notice notice = NoticApi.requireVisibleNotice(call, user);
		SchoolClass schoolClass = store.schoolClass(String.valueOf(notice.classId));
		if (!schoolClass.isOwner(user) && notice.replyOf(user.id) != Notice.HOMEWORK_SUBMITTED) {
			throw new Fail("hand in your homework to see the wall");
		}
		List<Submission> submissions = store.submissions(notice);
		Comparator<Submission> newest = Comparator.comparingLong((Submission s) -> s.date).thenComparingInt(s -> s.id);
		if (call.intParam("order", 0) == 1) {
			submissions.sort(Comparator.comparingInt((Submission s) -> s.likes.size()).thenComparing(newest).reversed());
		} else {
			submissions.sort(newest.reversed());
		}
		List<Object> list = new ArrayList<>();
		for (Submission submission : ClassApi.page(call, submissions)) {
			String nickname = schoolClass.nicknameOf(submission.userId);
			if (nickname == null) {
				User author = store.user(submission.userId);
				nickname = author == null ? "" : author.nickname;
			}
			list.add(map("special_feedback_id", submission.id, "user_id", submission.userId, "nickname", nickname,
					"create_date", submission.date, "like", like(submission, user),
					"attachment", NoticApi.attachment(submission.attachment)));
		}
		return map("special_feedback_list", list);
	}

	/** special_feedback_id → the caller's like is switched: {like{opinion 1 liked / 0 not, total}} */
	static Object like(Call call) throws Fail {
		User user = call.requireUser();
		Submission submission = call.store().submission(call.require("special_feedback_id"));
		if (submission == null || !NoticApi.canSee(call.store(), submission.notice, user)) {
			throw new Fail("no such homework");
		}
		if (!submission.likes.remove(user.id)) {
			submission.likes.add(user.id);
		}
		return map("like", like(submission, user));
	}

	private static Map<String, Object> like(Submission submission, User viewer) {
		return map("opinion", submission.likes.contains(viewer.id) ? 1 : 0, "total", submission.likes.size());
	}
}
