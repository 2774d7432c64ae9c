/*
 * Adds nothing to SimpleCursorAdapter; the caller passes the cursor over video rows together with
 * the column-to-view mapping, layout and flags.
 */
package com.fendevex.adapter;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

/**
 * Grid adapter over the device's videos; the pager binds its views through a ViewBinder.
 */
public class VideoAdapter extends SimpleCursorAdapter {

	public VideoAdapter(Context context, int layout, Cursor c, String[] from, int[] to, int flags) {
		super(context, layout, c, from, to, flags);
	}
}
