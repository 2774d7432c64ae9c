/*
 * Inflates the homework album picker, with back and complete buttons and a grid of items, and
 * forwards those taps to a callback. The grid is found and configured lazily on the first
 * getGridView call, and its item listener is attached at that point. The callback receives raw
 * grid click arguments and reads the selection from the grid.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lorretix.classchat.R;

public class HomeworkAlbumView {

	public interface HomeworkAlbumViewCallback {
		void onBackClick();
		void onCompleteClick();
		void onGridViewItemClick(AdapterView<?> parent, View view, int position, long id);
	}

	private HomeworkAlbumViewCallback mViewCallback;
	private View mRoot;
	private GridView mGridView;

	public HomeworkAlbumView(Context context, HomeworkAlbumViewCallback callback) {
		mRoot = LayoutInflater.from(context).inflate(R.layout.homework_album, null);
		this.mViewCallback = callback;
		initView();
	}

	private void initView() {
		// Both buttons share one listener that dispatches on view id.
		mRoot.findViewById(R.id.complete).setOnClickListener(mClickListener);
		mRoot.findViewById(R.id.back).setOnClickListener(mClickListener);
	}

	/**
	 * Field initializers run before the constructor body, so this listener already exists when
	 * initView registers it.
	 */
	private View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.back:
					mViewCallback.onBackClick();
					break;
				case R.id.complete:
					mViewCallback.onCompleteClick();
					break;

				default:
					break;
			}
		}
	};

	public View getRoot() {
		return mRoot;
	}

	/**
	 * Setup happens only on the first call; later calls return the same configured grid.
	 */
	public GridView getGridView() {
		if (null == mGridView) {
			mGridView = (GridView) mRoot.findViewById(R.id.gridview);
			// In multiple choice mode each tap toggles a cell's checked state, which the grid
			// keeps track of and which the owner can read back on complete.
			mGridView.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE);
			mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(
						AdapterView<?> parent, View view, int position, long id) {
					// The click is forwarded after the grid has already updated the checked state
					// for that position.
					mViewCallback.onGridViewItemClick(parent, view, position, id);
				}
			});
		}
		return mGridView;
	}
}
