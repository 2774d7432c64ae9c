/*
 * Base for wall grid adapters, exposing the entry list that the pager clears and fills.
 */
package com.fendevex.pager;

import android.widget.BaseAdapter;

import com.fendevex.datamanager.gsonbean.GsonHomeworkWall;

import java.util.List;

abstract class HomeworkWallBaseAdapter extends BaseAdapter {

	public abstract List<GsonHomeworkWall> getpGsonHomeworkWall();
}
