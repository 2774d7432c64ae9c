/*
 * Holds the views of the album grid screen. Four buttons share one click listener that dispatches
 * to the callback by view id. The cancel and preview buttons are kept so the owner can enable or
 * disable them. A number label and the GridView are looked up lazily. On its first lookup the grid
 * is put in multiple-choice mode and its item clicks are forwarded to the callback unchanged.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.lorretix.classchat.R;

public class AlbumView {

	public interface AlbumViewCallback {

		/**
		 * GridView的ItemClick事件回调接口
		 */
		public void onGridViewItemClick(AdapterView<?> parent, View view,
				int position, long id);

		/**
		 * 返回
		 */
		public void onBackClick();

		/**
		 * 取消
		 */
		public void onCancelClick();

		/**
		 * 预览
		 */
		public void onPreviewClick();

		/**
		 * 完成
		 */
		public void onCompleteClick();
	}

	private AlbumViewCallback mViewCallback;
	
	private View mRoot;
	
	private GridView mGridView;
	
	private View mCancel;
	private View mPreview;
	
	private TextView mNumber;
	
	private View.OnClickListener mClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// With no default branch, clicks from any other view are ignored.
			switch (v.getId()) {
			case R.id.back:
				mViewCallback.onBackClick();
				break;
				
			case R.id.cancel:
				mViewCallback.onCancelClick();
				break;
				
			case R.id.preview:
				mViewCallback.onPreviewClick();
				break;

			case R.id.complete:
				mViewCallback.onCompleteClick();
				break;
			}
		}
	};
	
	public AlbumView(Context context, AlbumViewCallback callback) {
		mRoot = LayoutInflater.from(context).inflate(R.layout.album, null);
		mViewCallback = callback;
		initView();
	}
	
	private void initView() {
		mRoot.findViewById(R.id.complete).setOnClickListener(mClickListener);
		mRoot.findViewById(R.id.back).setOnClickListener(mClickListener);
		mCancel = mRoot.findViewById(R.id.cancel);
		mCancel.setOnClickListener(mClickListener);
		mPreview = mRoot.findViewById(R.id.preview);
		mPreview.setOnClickListener(mClickListener);
	}
	
	public View getRoot() {
		return mRoot;
	}
	
	/**
	 * Turning preview off with setEnabled keeps its listener, but Android does not deliver clicks
	 * to a disabled view, so onPreviewClick stops firing until it is enabled again.
	 */
	public void setPreviewEnable(boolean enable) {
		mPreview.setEnabled(enable);
	}
	
	public void setCancelEnable(boolean enable) {
		mCancel.setEnabled(enable);
	}
	
	private TextView getNumber() {
		if (mNumber == null) {
			mNumber = (TextView) mRoot.findViewById(R.id.number);
		}
		return mNumber;
	}
	
	public void setNumber(int number) {
		// For example, setNumber(0) shows "0"; the value is not checked against the grid's
		// selection.
		getNumber().setText(String.valueOf(number));
	}
	
	/**
	 * The owner must call this once before item clicks can reach the callback, because the item
	 * listener is only attached on the first lookup.
	 */
	public GridView getGridView() {
		if (mGridView == null) {
			mGridView = (GridView) mRoot.findViewById(R.id.gridview);
			// CHOICE_MODE_MULTIPLE makes the GridView record a checked state for each tapped
			// position, which the owner can read back from the grid.
			mGridView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
			mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					mViewCallback.onGridViewItemClick(parent, view, position, id);
				}
			});
		}
		return mGridView;
	}
}
