// Stand-in of the app's backend server: a class as the server keeps it, with its members and pending applications.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SchoolClass {

	/** A member (not the owner): the name shown in the class and who they are (0 student, else a parent identity). */
	public static class Member {
		public final String userId;
		public String nickname;
		public int identityId;

		public Member(String userId, String nickname, int identityId) {
			this.userId = userId;
			this.nickname = nickname;
			this.identityId = identityId;
		}
	}

	/** A request to join, waiting for the owner. */
	public static class Application {
		public final int id;
		public final String userId;
		public final String nickname;
		public final int identityId;
		public final String description;

		public Application(int id, String userId, String nickname, int identityId, String description) {
			this.id = id;
			this.userId = userId;
			this.nickname = nickname;
			this.identityId = identityId;
			this.description = description;
		}
	}

	/** Also the class code that others type to join. */
	public final int id;
	public final String ownerId;
	public String name;
	/** The owner's name in this class. */
	public String ownerNickname;
	public String description;
	public String welcome;
	/** user id → member, in joining order. */
	public final Map<String, Member> members = new LinkedHashMap<>();
	public final List<Application> applications = new ArrayList<>();

	public SchoolClass(int id, String ownerId) {
		this.id = id;
		this.ownerId = ownerId;
	}

	public boolean isOwner(User user) {
		return ownerId.equals(user.id);
	}

	/** The owner or a member. */
	public boolean hasUser(User user) {
		return isOwner(user) || members.containsKey(user.id);
	}

	/** The user's pending application, or null. */
	public Application applicationOf(User user) {
		for (Application application : applications) {
			if (application.userId.equals(user.id)) {
				return application;
			}
		}
		return null;
	}

	/** The user's name in this class, or null when they are not in it. */
	public String nicknameOf(String userId) {
		if (ownerId.equals(userId)) {
			return ownerNickname;
		}
		Member member = members.get(userId);
		return member == null ? null : member.nickname;
	}
}
