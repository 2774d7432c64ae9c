/*
 * Three independent helpers for image files. writ2SD streams a URL to a timestamped file on a new
 * thread and reports through the caller's Handler. rotateBitmapPathIfNeeded and scaleBitmap decode
 * a file, transform it and overwrite it through write, which re-encodes it as JPEG at quality 90.
 * These two run on the calling thread and swallow IOExceptions, and they leave the file untouched
 * when decoding fails.
 */
package com.fendevex.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Image files: saving a shown image to the storage, turning a camera photo upright, scaling a
 * photo down in place.
 */
public class BitmapUtil {

	/**
	 * Copies the image at url (http(s) or file) into the storage's pictures folder on a worker
	 * thread, then sends to handler: 3 with the saved path, 2 when there is no storage, -1 when it
	 * failed.
	 */
	public static void writ2SD(final String url, Context context, final Handler handler) {
		// The storage check runs on the calling thread, so no thread starts when nothing can be
		// written.
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			handler.sendEmptyMessage(2);
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
				// Millisecond names stay unique only for saves made at least a millisecond apart.
				File file = new File(dir, System.currentTimeMillis() + ".jpg");
				try {
					// The result of mkdirs is ignored. A folder that is still missing shows up as
					// an IOException from FileOutputStream and lands in the failure branch.
					dir.mkdirs();
					InputStream in = new URL(url).openStream();
					OutputStream out = new FileOutputStream(file);
					try {
						byte[] buffer = new byte[8192];
						int read;
						while ((read = in.read(buffer)) != -1) {
							out.write(buffer, 0, read);
						}
					} finally {
						in.close();
						out.close();
					}
					// The message's obj carries the absolute path as a String.
					handler.sendMessage(handler.obtainMessage(3, file.getAbsolutePath()));
				} catch (IOException e) {
					// Deletes any partly written file, so a failed copy leaves nothing behind.
					file.delete();
					handler.sendEmptyMessage(-1);
				}
			}
		}).start();
	}

	/**
	 * Rewrites the JPEG at path upright when its EXIF orientation says it was taken turned.
	 */
	public static void rotateBitmapPathIfNeeded(String path) {
		try {
			int degrees;
			// Only the three plain rotations are handled. Normal, mirrored and missing
			// orientations return without touching the file.
			switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL)) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degrees = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degrees = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degrees = 270;
				break;
			default:
				return;
			}
			Bitmap bitmap = BitmapFactory.decodeFile(path);
			if (bitmap == null) {
				return;
			}
			Matrix matrix = new Matrix();
			matrix.postRotate(degrees);
			// filter true smooths the rotated pixels. Bitmap.compress writes no EXIF, so the
			// rewritten file no longer carries the orientation tag.
			write(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true), path);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Scales the image at path down, in place, so that neither side is longer than size pixels.
	 */
	public static void scaleBitmap(String path, int size) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A bounds-only decode fills outWidth and outHeight without allocating pixels. When
		// decoding fails they are not positive, and the method returns.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = 1;
		// Doubles inSampleSize while half the current sampled size would still be at least size.
		// For a 4000-pixel side with size 1000, it goes 1 → 2 → 4 and stops because 4000 / 8 = 500
		// < 1000, so the decode is 1000 pixels.
		while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= size) {
			options.inSampleSize *= 2;
		}
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null) {
			return;
		}
		// Power-of-two sampling can leave the bitmap above size, and this exact factor finishes
		// the job, while min(1, …) never enlarges. For a 3000-pixel side with size 1000, sampling
		// by 2 gives 1500, and a scale of 0.667 brings it to 1000.
		float scale = Math.min(1f, size / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
		try {
			// max(1, …) keeps each side at least one pixel for very thin images.
			write(Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
					Math.max(1, Math.round(bitmap.getHeight() * scale)), true), path);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Overwrites the file at path, and the stream is closed even when compress throws.
	 */
	private static void write(Bitmap bitmap, String path) throws IOException {
		OutputStream out = new FileOutputStream(path);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} finally {
			out.close();
		}
	}
}
