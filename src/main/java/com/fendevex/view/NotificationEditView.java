/*
 * Builds the notification editing screen: title, message box, emoji pager, media grid, send time,
 * homework type, forward toggle and class chips. Every click, touch, item tap and layout change of
 * the root is forwarded to the NotificationEditViewCallback given at construction. Views used by
 * the plain setters are found eagerly in initView. Others are found on first access through cached
 * private getters, and getMediaGridView is one of them. Its item listeners are attached only on
 * that first call, so media taps reach the callback only after the owner has fetched the grid.
 */
package com.fendevex.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lorretix.classchat.R;
import com.fendevex.common.view.CirclePageIndicator;
import com.fendevex.common.view.FlowLayout;

/**
 * 通知编辑界面view
 * 
 */
public class NotificationEditView {
	public interface NotificationEditViewCallback {
		void onRootLayoutChange(int left, int top, int right, int bottom,
				int oldLeft, int oldTop, int oldRight, int oldBottom);

		void onBackClick();

		boolean onMsgEditTouch();

		void onNotifiDeleteClick();

		void onTextEditMediaClick();

		void onSendToClick();

		void onMediaItemClick(AdapterView<?> parent, View view,
				int position, long id);

		boolean onMediaItemLongClick(AdapterView<?> parent, View view,
				int position, long id);

		void onTextEditExpressionClick();

		void onTextEditSoftinputClick();

		void onSendClick();

		void onSendTimeLayoutClick();

		void onHomeworkTypeLayoutClick();
	}

	private View mRoot;

	private EditText mMsgEdit;

	// 删除按钮
	private View mDeleteButton;

	// 切换到表情
	private View mTextEditExpression;

	// 切换到键盘
	private View mTextEditSoftInput;

	// 文字编辑区域
	private View mTextEditLayout;

	private TextView mTitle;

	// 表情分页
	private ViewPager mExpressPager;

	private CirclePageIndicator mExpressPagerIndicator;

	private GridView mMediaGridView;

	private TextView mSendTime;

	// 编辑表情的父容器
	private View mExpressPagerLayout;

	private FlowLayout mClassFlowLayout;

	private ToggleButton mForwardToggle;

	private TextView mSend;

	// 作业种类布局
	private View mHomeworkTypeLayout;

	private TextView mHomeworkTypeText;

	// 作业种类布局下边的线
	private View mHomeworkTypeLayoutLine;

	private NotificationEditViewCallback mCallback;

	public NotificationEditView(Context context,
			NotificationEditViewCallback callback) {
		mRoot = LayoutInflater.from(context).inflate(
				R.layout.notification_edit, null);
		// Registered before mCallback is assigned. This is harmless because layout changes are
		// reported during later layout passes, after the constructor has returned.
		mRoot.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom,
					int oldLeft, int oldTop, int oldRight, int oldBottom) {
				mCallback.onRootLayoutChange(left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
			}
		});
		mCallback = callback;
		initView();
	}

	public View getRoot() {
		return this.mRoot;
	}

	/**
	 * 设置标题
	 */
	public void setTitle(String text) {
		getTitle().setText(text);
	}

	public void setTitle(int resid) {
		getTitle().setText(resid);
	}

	/**
	 * 设置文字编辑区域是否可见
	 */
	public void setTextEditLayoutVisible(boolean isVisible) {
		// Hides the area with INVISIBLE and a 1-pixel height instead of GONE, so the view stays in
		// the layout pass while taking almost no space. Showing it restores WRAP_CONTENT.
		mTextEditLayout.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
		ViewGroup.LayoutParams lparam = mTextEditLayout.getLayoutParams();
		if (isVisible) {
			lparam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		} else {
			lparam.height = 1;
		}
		// Setting the modified params back makes the change take effect; changing the height field
		// alone does not trigger a relayout.
		mTextEditLayout.setLayoutParams(lparam);
	}

	/**
	 * Lazily found. The click and long-click listeners are attached only on the first call, so
	 * they are never registered twice.
	 */
	public GridView getMediaGridView() {
		if (mMediaGridView == null) {
			mMediaGridView = (GridView) mRoot.findViewById(R.id.media_gridview);
			mMediaGridView
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							mCallback.onMediaItemClick(parent, view,
									position, id);
						}
					});
			mMediaGridView
					.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
						public boolean onItemLongClick(AdapterView<?> parent,
								View view, int position, long id) {
							// The callback's boolean decides consumption. Returning true marks the
							// long click as handled, so the same press does not also fire
							// onMediaItemClick.
							return mCallback.onMediaItemLongClick(
									parent, view, position, id);
						}
					});
		}
		return mMediaGridView;
	}

	public ViewPager getExpressPager() {
		if (mExpressPager == null) {
			mExpressPager = (ViewPager) mRoot.findViewById(R.id.express_pager);
		}
		return mExpressPager;
	}

	public CirclePageIndicator getExpressPageIndicator() {
		if (mExpressPagerIndicator == null) {
			mExpressPagerIndicator = (CirclePageIndicator) mRoot
					.findViewById(R.id.express_pager_indicator);
		}
		return mExpressPagerIndicator;
	}

	/**
	 * Uses GONE rather than INVISIBLE, so the hidden emoji panel frees its space for the rest of
	 * the layout.
	 */
	public void setExpressPagerLayoutVisible(boolean isVisible) {
		getExpressPagerLayout().setVisibility(
				isVisible ? View.VISIBLE : View.GONE);
	}

	public boolean isExpressPagerLayoutVisible() {
		// Only VISIBLE counts as shown; INVISIBLE and GONE both give false.
		return getExpressPagerLayout().getVisibility() == View.VISIBLE;
	}

	public void setTextEditExpressionVisible(boolean isVisible) {
		this.mTextEditExpression.setVisibility(isVisible ? View.VISIBLE
				: View.GONE);
	}

	public void setTextEditSoftInputVisible(boolean isVisible) {
		this.mTextEditSoftInput.setVisibility(isVisible ? View.VISIBLE
				: View.GONE);
	}

	public void addClassFlow(View view) {
		getClassFlowLayout().addView(view);
	}

	public void clearClassFlow() {
		getClassFlowLayout().removeAllViews();
	}

	public void setSendTime(String time) {
		// A null time shows the "send now" string resource. getSendTimeInfo then returns that
		// label text, not null.
		if (time == null) {
			time = mRoot.getContext().getString(R.string.notifi_edit_send_now);
		}
		mSendTime.setText(time);
	}

	public String getSendTimeInfo() {
		return mSendTime.getText().toString();
	}

	public EditText getMsgEditText() {
		return mMsgEdit;
	}

	public String getMsg() {
		// Trims leading and trailing whitespace, so a message of only spaces comes back as "".
		return getMsgEditText().getText().toString().trim();
	}

	public void setMsg(CharSequence text, TextView.BufferType type) {
		getMsgEditText().setText(text, type);
	}

	public void setNotifiDeleteVisible(boolean isVisible) {
		mDeleteButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	public void setSentText(int resid) {
		mSend.setText(resid);
	}

	public boolean getForward() {
		// Reads the forward toggle's checked state, looking the toggle up lazily on the first
		// call.
		return getForwardToggle().isChecked();
	}

	/**
	 * 设置作业种类布局是否显示
	 */
	public void setHomeworkTypeLayoutVisible(boolean isVisible) {
		mHomeworkTypeLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		mHomeworkTypeLayoutLine.setVisibility(isVisible ? View.VISIBLE
				: View.GONE);
	}

	/**
	 * 设置作业类型
	 */
	public void setHomeworkType(String type) {
		getHomeworkTypeText().setText(type);
	}

	public String getHomeworkType() {
		return getHomeworkTypeText().getText().toString();
	}

	/**
	 * Finds the views that setters use directly (send, send time, homework layout and line, text
	 * edit area, delete button) and routes their clicks to the shared mClickListener. Those
	 * setters depend on this having run in the constructor.
	 */
	private void initView() {
		mTextEditExpression = mRoot.findViewById(R.id.text_edit_expression);
		mTextEditSoftInput = mRoot.findViewById(R.id.text_edit_softinput);
		mSend = (TextView) mRoot.findViewById(R.id.send);
		mSendTime = (TextView) mRoot.findViewById(R.id.send_time_text);
		mHomeworkTypeLayout = mRoot.findViewById(R.id.homework_type_layout);

		mTextEditExpression.setOnClickListener(mClickListener);
		mTextEditSoftInput.setOnClickListener(mClickListener);
		mSend.setOnClickListener(mClickListener);
		mHomeworkTypeLayout.setOnClickListener(mClickListener);
		mSendTime.setOnClickListener(mClickListener);

		mTextEditLayout = mRoot.findViewById(R.id.text_edit_layout);
		mHomeworkTypeLayoutLine = mRoot
				.findViewById(R.id.homework_type_layout_line);
		mRoot.findViewById(R.id.back).setOnClickListener(mClickListener);
		mRoot.findViewById(R.id.sendto_layout).setOnClickListener(
				mClickListener);
		mRoot.findViewById(R.id.text_edit_media).setOnClickListener(
				mClickListener);
		mMsgEdit = (EditText) mRoot.findViewById(R.id.msg_edit);

		// Returns the callback's result. True consumes the touch, so the EditText itself does not
		// react to it.
		mMsgEdit.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return mCallback.onMsgEditTouch();
			}
		});

		mDeleteButton = mRoot.findViewById(R.id.delete_button);
		mDeleteButton.setOnClickListener(mClickListener);
	}

	/**
	 * A field initializer, so it is already set when the constructor body calls initView, even
	 * though it is declared below that method.
	 */
	private View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Dispatches every registered click to the callback method for that view id. Ids not
			// listed are ignored.
			switch (v.getId()) {
			case R.id.back:
				mCallback.onBackClick();
				break;
			case R.id.send:
				mCallback.onSendClick();
				break;
			case R.id.delete_button:
				mCallback.onNotifiDeleteClick();
				break;
			case R.id.text_edit_media:
				mCallback.onTextEditMediaClick();
				break;
			case R.id.text_edit_expression:
				mCallback.onTextEditExpressionClick();
				break;
			case R.id.text_edit_softinput:
				mCallback.onTextEditSoftinputClick();
				break;
			case R.id.sendto_layout:
				mCallback.onSendToClick();
				break;
			case R.id.homework_type_layout:
				mCallback.onHomeworkTypeLayoutClick();
				break;
			case R.id.send_time_text:
				mCallback.onSendTimeLayoutClick();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Each private getter below looks up its view on first use and caches it in a field, so later
	 * calls skip findViewById.
	 */
	private FlowLayout getClassFlowLayout() {
		if (mClassFlowLayout == null) {
			mClassFlowLayout = (FlowLayout) mRoot
					.findViewById(R.id.class_flow_layout);
		}
		return mClassFlowLayout;
	}

	private View getExpressPagerLayout() {
		if (mExpressPagerLayout == null) {
			mExpressPagerLayout = mRoot.findViewById(R.id.express_pager_layout);
		}
		return mExpressPagerLayout;
	}

	private ToggleButton getForwardToggle() {
		if (mForwardToggle == null) {
			mForwardToggle = (ToggleButton) mRoot.findViewById(R.id.forward_toggle);
		}
		return mForwardToggle;
	}

	private TextView getHomeworkTypeText() {
		if (mHomeworkTypeText == null) {
			mHomeworkTypeText = (TextView) mRoot.findViewById(R.id.homework_type);
		}
		return mHomeworkTypeText;
	}

	private TextView getTitle() {
		if (mTitle == null) {
			mTitle = (TextView) mRoot.findViewById(R.id.title);
		}
		return mTitle;
	}
}
