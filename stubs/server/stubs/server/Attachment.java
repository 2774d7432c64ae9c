// Stand-in of the app's backend server: a photo, voice clip or video attached to a notice or a homework submission, and uploads waiting to be attached.
package stubs.server;

public class Attachment {

	public static final int PHOTO = 1;
	public static final int SOUND = 2;
	public static final int VIDEO = 3;

	/** A video uploaded by the video upload path; ready once its notify path was called ("transcoded"). */
	public static class Video {
		public final String id;
		public final String url;
		public boolean ready;

		public Video(String id, String url) {
			this.id = id;
			this.url = url;
		}
	}

	/** A voice clip uploaded ahead of its notice (notic/uploadsound/), by id. */
	public static class Sound {
		public final int id;
		public final String ownerId;
		public final String url;
		public final int length;
		/** Its place among the notice's media when it was recorded (1-based). */
		public final int position;

		public Sound(int id, String ownerId, String url, int length, int position) {
			this.id = id;
			this.ownerId = ownerId;
			this.url = url;
			this.length = length;
			this.position = position;
		}
	}

	public final int id;
	public final int type;
	/** The photo, the clip or the video file. */
	public final String url;
	/** Seconds, for voice and video. */
	public final int length;
	/** The uploaded video, for type VIDEO. */
	public final Video video;

	public Attachment(int id, int type, String url, int length, Video video) {
		this.id = id;
		this.type = type;
		this.url = url;
		this.length = length;
		this.video = video;
	}

	/** 1 when usable, 0 while a video is still being transcoded. */
	public int status() {
		return video == null || video.ready ? 1 : 0;
	}
}
