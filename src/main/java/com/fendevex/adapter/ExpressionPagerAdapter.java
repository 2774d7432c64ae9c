/*
 * Adds nothing to GuideAdapter; it only passes it the list of emoji page views.
 */
package com.fendevex.adapter;

import android.view.View;

import com.fendevex.pager.GuideAdapter;

import java.util.List;

/**
 * Pages the emoji grids of the notice editor, as the guide pages its views.
 */
public class ExpressionPagerAdapter extends GuideAdapter {

	public ExpressionPagerAdapter(List<View> views) {
		super(views);
	}
}
