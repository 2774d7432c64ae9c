// Stand-in for the SwipeListView library (com.fortysevendeg.swipelistview): the listener of a
// SwipeListView; override what is wanted.
package com.fortysevendeg.swipelistview;

public class BaseSwipeListViewListener {

	/**
	 * A tap on the front view of the row at this list position.
	 */
	public void onClickFrontView(int position) {
	}
}
