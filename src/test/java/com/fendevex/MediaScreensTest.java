/*
 * Robolectric tests that start the album pickers, the photo getter, the picture viewer, voice and
 * video playback, the recording dialog, the video preview and the media scanner with the intents
 * their callers build, then check what each shows and returns. The pickers read their grid from
 * MediaProvider, which is registered under the image store's authority and lists the paths that
 * image() wrote, in the order it wrote them. Playback only works for sources whose duration was
 * given to ShadowMediaPlayer beforehand, and the timers are driven by the time the tests let pass.
 * The static path list and the static Player.mediaPlayer outlive each test, so storage() empties
 * the list before every test.
 */
package com.fendevex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.fendevex.activity.AlbumActivity;
import com.fendevex.activity.AlbumPreviewActivity;
import com.fendevex.activity.GetPhotoActivity;
import com.fendevex.activity.HomeworkAlbumActivity;
import com.fendevex.activity.MediaPlayActivity;
import com.fendevex.activity.MediaScannerActivity;
import com.fendevex.activity.PictureShowActivity;
import com.fendevex.activity.VideoPreviewActivity;
import com.fendevex.activity.VoicePlayActivity;
import com.fendevex.bean.MultiMediaInfo;
import com.fendevex.bean.NotificationEditMedia;
import com.fendevex.bean.NotificationInfo;
import com.fendevex.common.util.Player;
import com.fendevex.dialog.RecordingDialog;
import com.google.gson.Gson;
import com.lorretix.classchat.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The media screens, started as their callers start them. */
public class MediaScreensTest extends HostTest {

	/** The device's image store (MediaStore images) over the files the test wrote. */
	public static class MediaProvider extends DeviceProvider {
		/**
		 * Static because Robolectric builds the provider instance itself, so the test can only
		 * reach its rows through shared state. Each image() call appends one path, and a path's
		 * index here is its row in every cursor.
		 */
		static final List<String> IMAGES = new ArrayList<>();

		/**
		 * Ignores the uri, selection, arguments and order, so every query gets all written images,
		 * in the order they were written.
		 */
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(projection);
			for (int i = 0; i < IMAGES.size(); i++) {
				Object[] row = new Object[projection.length];
				for (int c = 0; c < projection.length; c++) {
					// The data column holds the file path and every other requested column holds
					// the 1-based row number. For example, two images queried for an id column and
					// the data column give the rows (1, first path) and (2, second path), so ids
					// are distinct and match the grid positions plus one.
					row[c] = MediaStore.Images.Media.DATA.equals(projection[c]) ? IMAGES.get(i) : (Object) (i + 1);
				}
				cursor.addRow(row);
			}
			return cursor;
		}
	}

	/**
	 * Per-test folder under the app's cache where the pictures and the clip files are written.
	 */
	private File mDir;

	@Before
	public void storage() throws Exception {
		mDir = new File(host.app().getCacheDir(), "device");
		mDir.mkdirs();
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		// The list is static, so paths left over from an earlier test would otherwise appear as
		// extra grid cells here.
		MediaProvider.IMAGES.clear();
	}

	/**
	 * Writes a 40x30 JPEG and registers its path, so the file both exists on disk and is listed by
	 * the provider. The returned absolute path is the form the pickers hand back, which lets the
	 * tests compare results directly.
	 */
	private String image(String name) throws Exception {
		File file = new File(mDir, name);
		Files.write(file.toPath(), jpeg(40, 30));
		MediaProvider.IMAGES.add(file.getAbsolutePath());
		return file.getAbsolutePath();
	}

	/**
	 * The type is used as each test gives it: for example, the picture viewer's indicator counts
	 * only the type 1 entries among those it is given.
	 */
	private static MultiMediaInfo media(int type, String maxUrl, String url, long length) {
		MultiMediaInfo info = new MultiMediaInfo();
		info.setMedia_type(type);
		info.setMaxUrl(maxUrl);
		info.setUrl(url);
		info.mediaLength = length;
		return info;
	}

	/**
	 * Packs the media into a notice under "media" with the page to open under "position", the
	 * extras these screens read on start.
	 */
	private Intent notice(Class<?> screen, int position, MultiMediaInfo... medias) {
		NotificationInfo info = new NotificationInfo();
		for (MultiMediaInfo media : medias) {
			info.getMedialist().add(media);
		}
		return new Intent(host.app(), screen).putExtra("media", info).putExtra("position", position);
	}

	/**
	 * The duration is in milliseconds and the preparation delay is zero, so a player given this
	 * exact source prepares at once and reports that duration.
	 */
	private static void playable(String source, int millis) {
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), new ShadowMediaPlayer.MediaInfo(millis, 0));
	}

	/**
	 * The grid only has children for the cells it laid out, so an adapter position must be shifted
	 * by the first visible position to reach its child. For example, position 2 with the first
	 * visible position at 0 is child 2.
	 */
	private static View chooseOf(GridView grid, int position) {
		return grid.getChildAt(position - grid.getFirstVisiblePosition()).findViewById(R.id.choose);
	}

	@Test
	public void albumPicksUpToTheMaximumPreviewsAndReturnsThePaths() throws Exception {
		image("a.jpg");
		String b = image("b.jpg");
		image("c.jpg");
		Activity album = host.launch(new Intent(host.app(), AlbumActivity.class).putExtra("ALBUM_MAX_SELECT_NUMBER", 2));
		GridView grid = album.findViewById(R.id.gridview);
		// The images are loaded off the main thread, so the test lets time pass until all three
		// cells exist before it clicks any of them.
		until(() -> grid.getChildCount() == 3);
		assertEquals("0", text(album, R.id.number));

		chooseOf(grid, 0).performClick();
		chooseOf(grid, 1).performClick();
		chooseOf(grid, 2).performClick();
		// With a maximum of 2, the third choice is refused with a toast and the count stays at 2.
		assertEquals(host.app().getString(R.string.add_media_exceed_maximum), toast());
		assertEquals("2", text(album, R.id.number));

		// The id 3 is the provider's row number for the third image. Tapping a cell, as opposed to
		// its choose box, opens a dialog instead of changing the choice.
		grid.performItemClick(grid.getChildAt(2), 2, 3);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().dismiss();

		Activity preview = click(album, R.id.preview);
		assertTrue(preview instanceof AlbumPreviewActivity);
		// Lets the preview run its pending work before its counter is read.
		host.pass(Duration.ofMillis(100));
		assertEquals("2", text(preview, R.id.number));
		preview.findViewById(R.id.choose).performClick();
		assertEquals("1", text(preview, R.id.number));
		// Unchoosing in the preview must carry back to the album, whose counter drops from 2 to 1.
		preview.onBackPressed();
		assertEquals(album, host.follow());
		assertEquals("1", text(album, R.id.number));

		// Cancel empties the choice, so the final result holds only what is chosen afterwards.
		click(album, R.id.cancel);
		assertEquals("0", text(album, R.id.number));
		chooseOf(grid, 1).performClick();
		click(album, R.id.complete);
		assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
		// The album returns a list of paths, and the order of cells matches the order in which
		// image() wrote the files.
		assertEquals(List.of(b), shadowOf(album).getResultIntent().getSerializableExtra("ALBUM_SELECTED"));
	}

	@Test
	public void homeworkAlbumReturnsTheOneChosenPath() throws Exception {
		image("a.jpg");
		String b = image("b.jpg");
		Activity album = host.launch(new Intent(host.app(), HomeworkAlbumActivity.class));
		GridView grid = album.findViewById(R.id.gridview);
		until(() -> grid.getChildCount() == 2);
		// This picker keeps a single choice, so choosing b replaces a, and the result is one
		// string instead of a list.
		chooseOf(grid, 0).performClick();
		chooseOf(grid, 1).performClick();
		click(album, R.id.complete);
		assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
		assertEquals(b, shadowOf(album).getResultIntent().getStringExtra("ALBUM_SELECTED"));
	}

	@Test
	public void getPhotoTakesCropsAndScalesAPicture() throws Exception {
		byte[] picture = jpeg(800, 600);
		Activity screen = host.launch(new Intent(host.app(), GetPhotoActivity.class));
		ShadowDialog.getLatestDialog().findViewById(R.id.start_camera).performClick();
		// The first answer is the camera's picture and the second the crop's, both with the
		// 800x600 JPEG.
		answer(screen, picture, null);
		answer(screen, picture, null);
		host.follow();
		assertTrue(screen.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		File file = new File(shadowOf(screen).getResultIntent().getStringExtra(GetPhotoActivity.DATA_FILE_KEY));
		assertTrue(file.exists());
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		// Decoding only the bounds reads the size from the JPEG header without building the
		// bitmap.
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getPath(), bounds);
		// 800x600 comes back as 200x150, a quarter of each side, so the 4:3 shape is kept.
		assertEquals(200, bounds.outWidth);
		assertEquals(150, bounds.outHeight);
	}

	@Test
	public void getPhotoRecreatedUnderTheCameraStillCropsThePicture() throws Exception {
		ActivityController<GetPhotoActivity> screen = Robolectric.buildActivity(GetPhotoActivity.class).setup();
		ShadowDialog.getLatestDialog().findViewById(R.id.start_camera).performClick();
		// Recreating the screen while the camera is open must keep its pending step, because both
		// answers below reach the new instance returned by screen.get().
		screen.recreate();
		answer(screen.get(), jpeg(800, 600), null);
		answer(screen.get(), jpeg(800, 600), null);
		assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).getResultCode());
	}

	@Test
	public void getPhotoClosesWithAnErrorWhenTheAlbumGivesNoPicture() throws Exception {
		Activity screen = host.launch(new Intent(host.app(), GetPhotoActivity.class));
		ShadowDialog.getLatestDialog().findViewById(R.id.start_album).performClick();
		// An album answer whose intent carries no data makes the screen finish with the error
		// toast.
		answer(screen, null, new Intent());
		host.follow();
		assertTrue(screen.isFinishing());
		assertEquals(host.app().getString(R.string.get_photo_error), toast());
	}

	@Test
	public void pictureShowSwipesPhotosAndSavesTheOneLongPressed() throws Exception {
		byte[] second = jpeg(20, 20);
		String url1 = host.server().store().saveFile(jpeg(10, 10), "jpg");
		String url2 = host.server().store().saveFile(second, "jpg");
		Activity show = host.launch(notice(PictureShowActivity.class, 2,
				media(3, "v", "t", 5), media(1, url1, url1, 0), media(1, url2, url2, 0)));
		// Position 2 is the second picture, because the type 3 entry at index 0 is not paged,
		// which gives two pages in all.
		assertEquals("2/2", text(show, R.id.indicator));
		ViewPager pager = show.findViewById(R.id.picture_view_pager);
		pager.setCurrentItem(0);
		assertEquals("1/2", text(show, R.id.indicator));
		pager.setCurrentItem(1);

		// Each page is tagged with its picture's url, so the long press hits the second picture's
		// view.
		pager.findViewWithTag(url2).findViewById(R.id.touch_imageview).performLongClick();
		host.follow();
		ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
		// The success toast is its fixed prefix followed by the saved file's path, so the saved
		// file can be read back and compared byte for byte with the picture that was served.
		host.waitFor(() -> toast() != null && toast().startsWith("下载图片成功!"));
		assertArrayEquals(second, Files.readAllBytes(new File(toast().substring("下载图片成功!".length())).toPath()));

		// A single tap on the picture closes the viewer.
		pager.findViewWithTag(url2).findViewById(R.id.touch_imageview).performClick();
		host.follow();
		assertTrue(show.isFinishing());
	}

	@Test
	public void voicePlaysShowsTimesPausesAndPlaysAgainAfterItEnded() throws Exception {
		String url = host.server().store().saveFile(new byte[] {1, 2, 3}, "aac");
		playable(url, 10000);
		Activity voice = host.launch(notice(VoicePlayActivity.class, 0, media(2, url, url, 10)));
		// After 1.5 s of a 10 s clip, both labels drop their fractions: 1.5 shows as 00:01 and the
		// remaining 8.5 as 00:08.
		host.pass(Duration.ofMillis(1500));
		assertEquals("00:01", text(voice, R.id.starttime));
		assertEquals("00:08", text(voice, R.id.remaintime));

		// The same button toggles between pause and play on the shared static player.
		voice.findViewById(R.id.imageView2).performClick();
		assertFalse(Player.mediaPlayer.isPlaying());
		voice.findViewById(R.id.imageView2).performClick();
		assertTrue(Player.mediaPlayer.isPlaying());

		// Ten more seconds run the clip past its end, after which the player may have been
		// released or just stopped. A click must then start it again from the beginning.
		host.pass(Duration.ofSeconds(10));
		assertTrue(Player.mediaPlayer == null || !Player.mediaPlayer.isPlaying());
		voice.findViewById(R.id.imageView2).performClick();
		host.follow();
		assertTrue(Player.mediaPlayer.isPlaying());
	}

	@Test
	public void aPlayerLoadsAndPlaysAgainAfterItsClipEnded() throws Exception {
		String url = host.server().store().saveFile(new byte[] {1, 2, 3}, "aac");
		playable(url, 1000);
		Player player = Player.getPlayer(null, null, null, null);
		player.loadUrl(host.app(), url);
		player.play();
		// Two seconds run the 1 s clip past its end before the same url is loaded again.
		host.pass(Duration.ofSeconds(2));
		player.loadUrl(host.app(), url);
		player.play();
		host.pass(Duration.ofMillis(100));
		assertTrue(Player.mediaPlayer.isPlaying());
		// Stopping leaves the static player idle for the tests that follow.
		player.stop();
	}

	@Test
	public void videoPlaysPausesAndShowsItsDurations() throws Exception {
		String url = host.server().store().saveFile(new byte[] {1, 2, 3}, "mp4");
		playable(url, 5000);
		Activity video = host.launch(new Intent(host.app(), MediaPlayActivity.class).putExtra("videoId", url));
		assertEquals("00:05", text(video, R.id.videoDuration));
		host.pass(Duration.ofMillis(2500));
		// 2.5 s in shows 00:02, and the label stays there while playback is paused for the next 2
		// s.
		assertEquals("00:02", text(video, R.id.playDuration));
		video.findViewById(R.id.btnPlay).performClick();
		host.pass(Duration.ofSeconds(2));
		assertEquals("00:02", text(video, R.id.playDuration));
		video.findViewById(R.id.btnPlay).performClick();
		host.pass(Duration.ofSeconds(4));
		// After resuming, 2.5 + 4 = 6.5 s would pass the 5 s clip, so the label shows the full
		// 00:05.
		assertEquals("00:05", text(video, R.id.playDuration));
	}

	@Test
	public void recordingRecordsPlaysBackAndAttachesThePathAndSeconds() {
		// Every source reports 5000 ms, which also covers the clip the dialog records and plays
		// back.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
		Activity owner = Robolectric.buildActivity(Activity.class).setup().get();
		// Slot 0 takes the path, slot 1 the boxed duration and slot 2 a cancel marker. An array is
		// used because the anonymous callback can only capture final locals, while their elements
		// can still change.
		final Object[] attached = new Object[3];
		RecordingDialog dialog = new RecordingDialog(owner, new RecordingDialog.RecordingDialogCallback() {
			@Override
			public void onAttachClick(String filePath, long duration) {
				attached[0] = filePath;
				attached[1] = duration;
			}

			@Override
			public void onCancelClick() {
				attached[2] = "cancel";
			}
		});
		dialog.show();
		dialog.findViewById(R.id.record).performClick();
		host.pass(Duration.ofMillis(5500));
		// After 5.5 s of recording, the time label shows the whole seconds only, 00:05.
		assertEquals(owner.getString(R.string.media_recording_time_info, "00:05"),
				((TextView) dialog.findViewById(R.id.record_time_info)).getText().toString());
		dialog.findViewById(R.id.stop_record).performClick();
		dialog.findViewById(R.id.play).performClick();
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.stop_play).getVisibility());
		dialog.findViewById(R.id.attach).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(((String) attached[0]).endsWith(".aac"));
		// The duration is reported in seconds, as a long: 5000 ms gives 5.
		assertEquals(5L, attached[1]);

		// The dialog can be shown again after attaching, and its cancel button reaches
		// onCancelClick.
		dialog.show();
		dialog.findViewById(R.id.cancel).performClick();
		assertEquals("cancel", attached[2]);
	}

	@Test
	public void videoPreviewReturnsTheMediaWithItsSecondsOrCancels() throws Exception {
		File file = new File(mDir, "v.mp4");
		Files.write(file.toPath(), new byte[] {1});
		// The duration is registered under the file's Uri with the app context, the form the
		// preview opens it in. The 7400 ms come back as 7 s in the returned media.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(host.app(), Uri.fromFile(file)),
				new ShadowMediaPlayer.MediaInfo(7400, 0));
		String json = new Gson().toJson(new NotificationEditMedia(3, file.getAbsolutePath(), 0));
		Activity preview = host.launch(new Intent(host.app(), VideoPreviewActivity.class).putExtra("KEY_MEDIA_INFO", json));
		host.pass(Duration.ofSeconds(1));
		click(preview, R.id.complete);
		assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
		NotificationEditMedia media = new Gson().fromJson(
				shadowOf(preview).getResultIntent().getStringExtra("KEY_MEDIA_INFO"), NotificationEditMedia.class);
		assertEquals(file.getAbsolutePath(), media.getFilePath());
		assertEquals(7, media.getDuration());

		// A second preview that is left by its back button answers RESULT_CANCELED.
		preview = host.launch(new Intent(host.app(), VideoPreviewActivity.class).putExtra("KEY_MEDIA_INFO", json));
		click(preview, R.id.back);
		assertEquals(Activity.RESULT_CANCELED, shadowOf(preview).getResultCode());
	}

	@Test
	public void mediaScannerKeepsOnlyThePagesAroundTheCurrentOne() throws Exception {
		Activity scanner = host.launch(notice(MediaScannerActivity.class, 0,
				media(2, "a", "a", 1), media(2, "b", "b", 2), media(2, "c", "c", 3), media(2, "d", "d", 4)));
		ViewPager pager = scanner.findViewById(R.id.viewPager);
		// Moving back and forth ends on page 3, the last of four pages.
		for (int page : new int[] {1, 2, 3, 2, 1, 2, 3}) {
			pager.setCurrentItem(page);
		}
		host.follow();
		// ViewPager keeps one page on each side of the current one by default, and the last page
		// has only one neighbour, so two pages stay attached.
		assertEquals(2, pager.getChildCount());
		// The adapter's private mylist is read by reflection to show that all four entries are
		// still held after their pages were dropped.
		Field views = pager.getAdapter().getClass().getDeclaredField("mylist");
		views.setAccessible(true);
		assertEquals(4, ((List<?>) views.get(pager.getAdapter())).size());
	}

	/** Lets frames and loaders run until the condition holds. */
	private void until(BooleanSupplier condition) {
		// Each poll lets 20 ms pass before checking, so frames and loaders go on between checks.
		host.waitFor(() -> {
			host.pass(Duration.ofMillis(20));
			return condition.getAsBoolean();
		});
	}

	/**
	 * Returns whatever activity host.follow() gives after the click, which the tests use as the
	 * screen the click opened.
	 */
	private Activity click(View root, int id) {
		root.findViewById(id).performClick();
		return host.follow();
	}
}
