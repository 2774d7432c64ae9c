// Stand-in for the multi-column list library (girdview): the adapter's items fill rows of
// plaColumnNumber columns (default 2) under one header row, so list positions count the header:
// the adapter's item i is reported at position i + 1. Built on a ListView whose rows hold the
// columns.
package girdview;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.lorretix.classchat.R;

import girdview.internal.PLA_AdapterView;

public class MultiColumnPullToRefreshListView extends PLA_AdapterView<ListAdapter> {

	private static final int HEADER_COUNT = 1;

	private final ListView mListView;
	private final RowAdapter mRowAdapter = new RowAdapter();
	private int mColumnNumber;
	private ListAdapter mAdapter;
	private final DataSetObserver mDataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			mRowAdapter.notifyDataSetChanged();
		}

		@Override
		public void onInvalidated() {
			mRowAdapter.notifyDataSetInvalidated();
		}
	};

	public MultiColumnPullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiColumnListView);
		mColumnNumber = Math.max(1, a.getInt(R.styleable.MultiColumnListView_plaColumnNumber, 2));
		a.recycle();
		mListView = new ListView(context);
		mListView.setDivider(null);
		// Only an empty, untappable header row is added here, so pulling the list down refreshes
		// nothing, unlike the library's pull-to-refresh header.
		mListView.addHeaderView(new View(context), null, false);
		mListView.setAdapter(mRowAdapter);
		addView(mListView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	@Override
	public ListAdapter getAdapter() {
		return mAdapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(mDataObserver);
		}
		mAdapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(mDataObserver);
		}
		mRowAdapter.notifyDataSetChanged();
	}

	private final OnClickListener mCellClickListener = new OnClickListener() {
		@Override
		public void onClick(View cell) {
			int index = (Integer) cell.getTag();
			performItemClick(((ViewGroup) cell).getChildAt(0), index + HEADER_COUNT, mAdapter.getItemId(index));
		}
	};

	/**
	 * One list row per mColumnNumber items; each cell holds one item view from the adapter.
	 */
	private class RowAdapter extends BaseAdapter {

		private int getItemCount() {
			return mAdapter == null ? 0 : mAdapter.getCount();
		}

		@Override
		public int getCount() {
			return (getItemCount() + mColumnNumber - 1) / mColumnNumber;
		}

		@Override
		public Object getItem(int row) {
			return null;
		}

		@Override
		public long getItemId(int row) {
			return row;
		}

		@Override
		public boolean isEnabled(int row) {
			// Taps are taken by the cells.
			return false;
		}

		@Override
		public View getView(int row, View convertView, ViewGroup parent) {
			LinearLayout rowLayout = (LinearLayout) convertView;
			if (rowLayout == null) {
				rowLayout = new LinearLayout(parent.getContext());
				rowLayout.setOrientation(LinearLayout.HORIZONTAL);
				for (int c = 0; c < mColumnNumber; c++) {
					FrameLayout cell = new FrameLayout(parent.getContext());
					cell.setOnClickListener(mCellClickListener);
					rowLayout.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
				}
			}
			for (int c = 0; c < mColumnNumber; c++) {
				FrameLayout cell = (FrameLayout) rowLayout.getChildAt(c);
				// Items fill each row left to right, so a row is as tall as its tallest item; the
				// library instead adds each item to its shortest column, which gives staggered
				// columns.
				int index = row * mColumnNumber + c;
				if (index < getItemCount()) {
					View old = cell.getChildCount() > 0 ? cell.getChildAt(0) : null;
					View item = mAdapter.getView(index, old, cell);
					if (item != old) {
						cell.removeAllViews();
						cell.addView(item);
					}
					cell.setTag(Integer.valueOf(index));
					cell.setVisibility(View.VISIBLE);
				} else {
					cell.setVisibility(View.INVISIBLE);
				}
			}
			return rowLayout;
		}
	}
}
