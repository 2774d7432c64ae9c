// Stand-in of the app's backend server: writing, changing and deleting notices, voice and video uploads, replies and favourites (notic/..., video/upload/).
package stubs.server;

import static stubs.server.Api.map;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NoticApi {

	private static final Pattern IMAGE = Pattern.compile("image\\[(\\d+)\\]");
	private static final Pattern VIDEO = Pattern.compile("video\\[(\\d+)\\]\\[path\\]");

	private NoticApi() {
	}

	public static void register(StubServer server) {
		server.route("notic/add/", NoticApi::add);
		server.route("notic/modify/", NoticApi::modify);
		server.route("notic/delete/", NoticApi::delete);
		server.route("notic/uploadsound/", NoticApi::uploadSound);
		server.route("notic/addfeedback/", NoticApi::addFeedback);
		server.route("notic/feedback", NoticApi::feedback);
		server.route("notic/addfavorite/", NoticApi::addFavorite);
		server.route("notic/favorite/", NoticApi::favorite);
		server.route("notic/deletefavorite/", NoticApi::deleteFavorite);
		server.route("video/upload/", NoticApi::uploadVideo);
		server.route("notic/cccallbackfornotic", NoticApi::videoReady);
		server.route("notic/cccallbackforspecialfeedback", NoticApi::videoReady);
	}

	/** One medium sent with a notice, checked before anything is kept. */
	private static class Media {
		final int position;
		final Call.Upload image;
		final Attachment.Video video;
		final Attachment.Sound sound;
		final int length;

		Media(int position, Call.Upload image, Attachment.Video video, Attachment.Sound sound, int length) {
			this.position = position;
			this.image = image;
			this.video = video;
			this.sound = sound;
			this.length = length;
		}

		Attachment keep(Store store) {
			int id = store.newId("attachment", 1);
			if (image != null) {
				return new Attachment(id, Attachment.PHOTO, store.saveFile(image.bytes, image.ext()), 0, null);
			}
			if (video != null) {
				return new Attachment(id, Attachment.VIDEO, video.url, length, video);
			}
			return new Attachment(id, Attachment.SOUND, sound.url, sound.length, null);
		}
	}

	/**
	 * class_id "a,b" (classes the caller owns), content, type 1 now / 2 at date (seconds), feedback_type 0–3,
	 * is_share, image[pos] files, video[pos][path] (video id) and video[pos][length], sound_id "a,b" → one notice
	 * per class: {content_id}.
	 */
	static Object add(Call call) throws Fail {
		User user = call.requireUser();
		Store store = call.store();
		List<SchoolClass> classes = ownClasses(call, user, call.require("class_id"));
		List<Media> media = media(call, user);
		Notice.Content content = new Notice.Content(0, user.id);
		readContent(call, content, media.size());
		Notice.Content kept = store.addContent(user);
		copy(content, kept);
		for (Media medium : media) {
			kept.attachments.add(medium.keep(store));
		}
		for (SchoolClass schoolClass : classes) {
			store.addNotice(kept, schoolClass);
		}
		return map("content_id", kept.id);
	}

	/**
	 * content_id of a notice not sent yet, the fields of add (class_id: the classes it goes to),
	 * del_attachment_id "a,b", del_class_id "a,b".
	 */
	static Object modify(Call call) throws Fail {
		User user = call.requireUser();
		Store store = call.store();
		Notice.Content content = requireUnsentContent(call, user);
		Set<Integer> current = classesOf(content);
		List<String> removedClasses = ids(call.param("del_class_id"));
		List<SchoolClass> added = new ArrayList<>();
		for (SchoolClass schoolClass : ownClasses(call, user, call.require("class_id"))) {
			if (!current.contains(schoolClass.id) && !removedClasses.contains(String.valueOf(schoolClass.id))) {
				added.add(schoolClass);
			}
		}
		int remaining = added.size();
		for (Integer classId : current) {
			if (!removedClasses.contains(String.valueOf(classId))) {
				remaining++;
			}
		}
		if (remaining == 0) {
			throw new Fail("a notice needs at least one class");
		}
		List<Attachment> removedAttachments = new ArrayList<>();
		for (String id : ids(call.param("del_attachment_id"))) {
			Attachment attachment = null;
			for (Attachment a : content.attachments) {
				if (String.valueOf(a.id).equals(id)) {
					attachment = a;
				}
			}
			if (attachment == null) {
				throw new Fail("no such attachment");
			}
			removedAttachments.add(attachment);
		}
		List<Media> media = media(call, user);
		Notice.Content changed = new Notice.Content(content.id, user.id);
		readContent(call, changed, content.attachments.size() - removedAttachments.size() + media.size());
		copy(changed, content);
		content.attachments.removeAll(removedAttachments);
		for (Media medium : media) {
			content.attachments.add(medium.keep(store));
		}
		for (SchoolClass schoolClass : added) {
			store.addNotice(content, schoolClass);
		}
		for (Notice notice : new ArrayList<>(content.notices)) {
			if (removedClasses.contains(String.valueOf(notice.classId))) {
				store.removeNotice(notice);
			}
		}
		return map("content_id", content.id);
	}

	/** content_id of a notice not sent yet: gone from every class. */
	static Object delete(Call call) throws Fail {
		User user = call.requireUser();
		Notice.Content content = requireUnsentContent(call, user);
		for (Notice notice : new ArrayList<>(content.notices)) {
			call.store().removeNotice(notice);
		}
		return map();
	}

	/** sound (file), length (seconds), position → {sound_id}, to send later in a notice's sound_id. */
	static Object uploadSound(Call call) throws Fail {
		User user = call.requireUser();
		Call.Upload sound = call.file("sound");
		if (sound == null || sound.bytes.length == 0) {
			throw new Fail("no voice clip uploaded");
		}
		int length = (int) call.longParam("length", 0);
		return map("sound_id", call.store().addSound(user, sound.bytes, sound.ext(), length, call.intParam("position", 0)).id);
	}

	/**
	 * notic_id, type: a member's reply to a notice (1 agree, 2 doubt, 3 disagree; a new one replaces the old) or,
	 * for homework, type 1 "I know" → {notic_feedback}.
	 */
	static Object addFeedback(Call call) throws Fail {
		User user = call.requireUser();
		Notice notice = requireVisibleNotice(call, user);
		if (notice.content.ownerId.equals(user.id)) {
			throw new Fail("you cannot reply to your own notice");
		}
		int type = call.requireInt("type");
		if (notice.content.feedbackType == 0) {
			if (type < 1 || type > 3) {
				throw new Fail("unknown reply");
			}
			notice.replies.put(user.id, type);
		} else {
			if (type != 1) {
				throw new Fail("homework can only be acknowledged");
			}
			if (notice.replyOf(user.id) == Notice.HOMEWORK_NONE) {
				notice.replies.put(user.id, Notice.HOMEWORK_KNOWN);
			}
		}
		return map("notic_feedback", counts(call.store(), notice));
	}

	/** notic_id (the owner) → [{identity_id, nickname, type 0–3, user_id, class_id}], every member. */
	static Object feedback(Call call) throws Fail {
		User user = call.requireUser();
		Notice notice = requireVisibleNotice(call, user);
		SchoolClass schoolClass = call.store().schoolClass(String.valueOf(notice.classId));
		if (!schoolClass.isOwner(user)) {
			throw new Fail("only the sender sees the replies");
		}
		List<Object> list = new ArrayList<>();
		for (SchoolClass.Member member : schoolClass.members.values()) {
			list.add(map("identity_id", member.identityId, "nickname", member.nickname, "type",
					notice.replyOf(member.userId), "user_id", member.userId, "class_id", schoolClass.id));
		}
		return list;
	}

	/** notic_id → {favorite_id} */
	static Object addFavorite(Call call) throws Fail {
		User user = call.requireUser();
		Notice notice = requireVisibleNotice(call, user);
		for (Store.Favorite favorite : call.store().favorites(user)) {
			if (favorite.notice == notice) {
				throw new Fail("this notice is already among your favourites");
			}
		}
		return map("favorite_id", call.store().addFavorite(user, notice).id);
	}

	/** [start_id] (the favorite_id of the last one shown: older ones follow), offset → {notic_list:[NI + favorite_id, favorite_date]}, newest first. */
	static Object favorite(Call call) throws Fail {
		User user = call.requireUser();
		Store store = call.store();
		long startId = call.longParam("start_id", Long.MAX_VALUE);
		int offset = call.intParam("offset", 10);
		long now = store.now() / 1000;
		List<Object> items = new ArrayList<>();
		List<Store.Favorite> favorites = store.favorites(user);
		for (int i = favorites.size() - 1; i >= 0 && items.size() < offset; i--) {
			Store.Favorite favorite = favorites.get(i);
			if (favorite.id < startId) {
				Map<String, Object> item = item(store, favorite.notice, user, now);
				item.put("favorite_id", favorite.id);
				item.put("favorite_date", favorite.date);
				items.add(item);
			}
		}
		return map("notic_list", items);
	}

	/** favorite_id (the caller's) */
	static Object deleteFavorite(Call call) throws Fail {
		User user = call.requireUser();
		Store.Favorite favorite = call.store().favorite(call.require("favorite_id"));
		if (favorite == null || !favorite.userId.equals(user.id)) {
			throw new Fail("no such favourite");
		}
		call.store().removeFavorite(favorite);
		return map();
	}

	/** The video upload service: file (multipart) → {video_id}; the video is "transcoding" until its notify path is called. */
	static Object uploadVideo(Call call) throws Fail {
		Call.Upload file = call.file("file");
		if (file == null || file.bytes.length == 0) {
			throw new Fail("no video uploaded");
		}
		return map("video_id", call.store().addVideo(file.bytes, file.ext()).id);
	}

	/** The video service's notify: video_id → that video is ready (its attachments get status 1). */
	static Object videoReady(Call call) throws Fail {
		Attachment.Video video = call.store().video(call.require("video_id"));
		if (video == null) {
			throw new Fail("unknown video");
		}
		video.ready = true;
		return map();
	}

	// ---- notice items, as the feed, the class page and the favourites read them ----

	/** True when the user sees the notice: the class owner always, a member once it is sent. */
	static boolean canSee(Store store, Notice notice, User user) {
		SchoolClass schoolClass = store.schoolClass(String.valueOf(notice.classId));
		return schoolClass != null && (schoolClass.isOwner(user)
				|| schoolClass.members.containsKey(user.id) && notice.content.isSent(store.now() / 1000));
	}

	/** A notice item (NI) as the viewer sees it. */
	static Map<String, Object> item(Store store, Notice notice, User viewer, long now) {
		Notice.Content content = notice.content;
		SchoolClass schoolClass = store.schoolClass(String.valueOf(notice.classId));
		int reply = schoolClass != null && schoolClass.members.containsKey(viewer.id) ? notice.replyOf(viewer.id) : 0;
		List<Object> dispatch = new ArrayList<>();
		for (Notice copy : content.notices) {
			dispatch.add(map("class_id", copy.classId, "class_name", ClassApi.className(store, copy.classId)));
		}
		return map("notic_id", notice.id, "notic_type", content.isSent(now) ? 1 : 2, "class_id", notice.classId,
				"class_name", ClassApi.className(store, notice.classId), "content_id", content.id, "date", content.date,
				"feedback_type", content.feedbackType, "owner_uid", content.ownerId,
				"owner_name", schoolClass == null ? "" : schoolClass.ownerNickname, "opinion", reply,
				"notic_feedback", counts(store, notice), "dispatch_class", dispatch,
				"special_feedback_status", content.feedbackType == 0 ? 0 : reply, "content", content.text,
				"is_share", content.isShare, "attachment", attachments(content.attachments));
	}

	/** Over the class's members: [agree, doubt, disagree, no reply], or for homework [submitted, acknowledged, no reply]. */
	static List<Integer> counts(Store store, Notice notice) {
		SchoolClass schoolClass = store.schoolClass(String.valueOf(notice.classId));
		int[] counts = new int[4];
		if (schoolClass != null) {
			for (String userId : schoolClass.members.keySet()) {
				counts[notice.replyOf(userId)]++;
			}
		}
		if (notice.content.feedbackType == 0) {
			return List.of(counts[1], counts[2], counts[3], counts[0]);
		}
		return List.of(counts[Notice.HOMEWORK_SUBMITTED], counts[Notice.HOMEWORK_KNOWN], counts[Notice.HOMEWORK_NONE]);
	}

	static List<Object> attachments(List<Attachment> attachments) {
		List<Object> list = new ArrayList<>();
		for (Attachment attachment : attachments) {
			list.add(attachment(attachment));
		}
		return list;
	}

	/** {attachment_id, type, status, min_url, max_url, url, thumbnail, length}; a photo has one size, a video no thumbnail. */
	static Map<String, Object> attachment(Attachment attachment) {
		String photo = attachment.type == Attachment.PHOTO ? attachment.url : "";
		return map("attachment_id", attachment.id, "type", attachment.type, "status", attachment.status(),
				"min_url", photo, "max_url", photo, "url", attachment.url, "thumbnail", photo, "length", attachment.length);
	}

	/** The notice of notic_id, which the user sees. */
	static Notice requireVisibleNotice(Call call, User user) throws Fail {
		Notice notice = call.store().notice(call.require("notic_id"));
		if (notice == null || !canSee(call.store(), notice, user)) {
			throw new Fail("no such notice");
		}
		return notice;
	}

	// ---- writing ----

	private static Notice.Content requireUnsentContent(Call call, User user) throws Fail {
		Notice.Content content = call.store().content(call.require("content_id"));
		if (content == null || !content.ownerId.equals(user.id)) {
			throw new Fail("no such notice");
		}
		if (content.isSent(call.store().now() / 1000)) {
			throw new Fail("this notice has already been sent");
		}
		return content;
	}

	/** The classes of "a,b", each one the user owns. */
	private static List<SchoolClass> ownClasses(Call call, User user, String ids) throws Fail {
		List<SchoolClass> classes = new ArrayList<>();
		for (String id : ids(ids)) {
			SchoolClass schoolClass = call.store().schoolClass(id);
			if (schoolClass == null) {
				throw new Fail("no such class: " + id);
			}
			if (!schoolClass.isOwner(user)) {
				throw new Fail("you can only send notices to your own classes");
			}
			if (!classes.contains(schoolClass)) {
				classes.add(schoolClass);
			}
		}
		return classes;
	}

	/** Reads content, type, date, feedback_type and is_share into content; mediaCount: the media it will have. */
	private static void readContent(Call call, Notice.Content content, int mediaCount) throws Fail {
		long now = call.store().now() / 1000;
		content.text = call.param("content") == null ? "" : call.param("content");
		if (content.text.trim().isEmpty() && mediaCount == 0) {
			throw new Fail("the notice is empty");
		}
		int type = call.intParam("type", 1);
		if (type != 1 && type != 2) {
			throw new Fail("type must be 1 or 2");
		}
		content.scheduled = type == 2;
		content.date = now;
		if (content.scheduled) {
			content.date = call.longParam("date", 0);
			if (content.date <= now) {
				throw new Fail("the time to send has already passed");
			}
		}
		content.feedbackType = call.intParam("feedback_type", 0);
		if (content.feedbackType < 0 || content.feedbackType > 3) {
			throw new Fail("unknown feedback_type");
		}
		content.isShare = call.intParam("is_share", 0) == 1 ? 1 : 0;
	}

	private static void copy(Notice.Content from, Notice.Content to) {
		to.text = from.text;
		to.scheduled = from.scheduled;
		to.date = from.date;
		to.feedbackType = from.feedbackType;
		to.isShare = from.isShare;
	}

	/** The media of image[pos], video[pos][path] / video[pos][length] and sound_id, checked and in position order. */
	private static List<Media> media(Call call, User user) throws Fail {
		List<Media> media = new ArrayList<>();
		for (Map.Entry<String, Call.Upload> file : call.files().entrySet()) {
			Matcher m = IMAGE.matcher(file.getKey());
			if (m.matches() && file.getValue().bytes.length > 0) {
				media.add(new Media(Integer.parseInt(m.group(1)), file.getValue(), null, null, 0));
			}
		}
		for (Map.Entry<String, String> field : call.fields().entrySet()) {
			Matcher m = VIDEO.matcher(field.getKey());
			if (m.matches()) {
				Attachment.Video video = call.store().video(field.getValue());
				if (video == null) {
					throw new Fail("unknown video");
				}
				int length = (int) call.longParam("video[" + m.group(1) + "][length]", 0);
				media.add(new Media(Integer.parseInt(m.group(1)), null, video, null, length));
			}
		}
		for (String id : ids(call.param("sound_id"))) {
			Attachment.Sound sound = call.store().sound(id);
			if (sound == null || !sound.ownerId.equals(user.id)) {
				throw new Fail("unknown voice clip");
			}
			media.add(new Media(sound.position, null, null, sound, sound.length));
		}
		media.sort(Comparator.comparingInt(m -> m.position));
		return media;
	}

	/** The ids of "a,b", none for null or "". */
	static List<String> ids(String list) {
		List<String> ids = new ArrayList<>();
		if (list != null) {
			for (String id : list.split(",")) {
				if (!id.trim().isEmpty()) {
					ids.add(id.trim());
				}
			}
		}
		return ids;
	}

	private static Set<Integer> classesOf(Notice.Content content) {
		Set<Integer> ids = new LinkedHashSet<>();
		for (Notice notice : content.notices) {
			ids.add(notice.classId);
		}
		return ids;
	}
}
