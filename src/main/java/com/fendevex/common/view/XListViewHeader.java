/*
 * Pull-to-refresh header: a LinearLayout holding an inflated container whose height starts at 0
 * and is grown through setVisiableHeight as the user pulls. setState moves between normal, ready
 * and refreshing, swapping the arrow and progress bar, rotating the arrow and updating the hint
 * and time texts. An optional callback is told of every height change.
 */
package com.fendevex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.common.util.DateUtil;

import java.util.Date;

public class XListViewHeader extends LinearLayout {

    /**
     * Called after each setVisiableHeight with the clamped height.
     */
    public interface XListViewHeaderCallback {
        void updateByHeaderHeight(int height);
    }
    private LinearLayout mContainer;
    private ImageView mArrowImageView;
    private TextView mHintTextView;
    private ProgressBar mProgressBar;
    private TextView mUpdateTimeView;
    private Animation mRotateUpAnim;
    private Animation mRotateDownAnim;
    /**
     * setState compares the new state with this one to pick which arrow animation to run.
     */
    private int mState = STATE_NORMAL;
    private XListViewHeaderCallback mCallback;
    /**
     * Duration of each arrow rotation, in milliseconds.
     */
    private final int ROTATE_ANIM_DURATION = 200;

    public final static int STATE_NORMAL = 0;
    public final static int STATE_READY = 1;
    public final static int STATE_REFRESHING = 2;


    public XListViewHeader(Context context) {
        super(context);
        initView(context);
    }

    public XListViewHeader(Context context,AttributeSet attrs) {
        super(context,attrs);
        initView(context);
    }

    public void setCallback(XListViewHeaderCallback callback) {
        mCallback = callback;
    }

    private void initView(Context context) {
        // 顶部正在刷新栏
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 0);
        // Inflated with no parent; its layout params come from addView with height 0, so the
        // header starts hidden.
        mContainer = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.public_pull_refresh_header, null);
        addView(mContainer, lp);
        setGravity(Gravity.CENTER);

        // findViewById searches down into the added container.
        mArrowImageView = (ImageView) findViewById(R.id.fb_pulltorefresh_image);
        mHintTextView = (TextView) findViewById(R.id.fb_pulltorefresh_text);
        mProgressBar = (ProgressBar) findViewById(R.id.fb_pulltorefresh_progress);
        mUpdateTimeView = (TextView) findViewById(R.id.fb_pulltorefresh_updated_at);
        // Shows the construction time, refreshed on each return to the normal state.
        mUpdateTimeView.setText(DateUtil.formatDate(new Date()));
        //变成向上的箭头
        mRotateUpAnim = new RotateAnimation(0.0f, -180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        mRotateUpAnim.setDuration(ROTATE_ANIM_DURATION);
        mRotateUpAnim.setFillAfter(true);
        //变成向下的箭头
        mRotateDownAnim = new RotateAnimation(-180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        mRotateDownAnim.setDuration(ROTATE_ANIM_DURATION);
        mRotateDownAnim.setFillAfter(true);
    }

    public void setState(int state) {
        // A repeated state is ignored so the arrow animation is not restarted.
        if (state == mState) return ;

        if (state == STATE_REFRESHING) {    // 显示进度
            mArrowImageView.clearAnimation();
            mArrowImageView.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {    // 显示箭头图片
            mArrowImageView.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the progress bar's space in the layout, unlike the arrow's GONE
            // above.
            mProgressBar.setVisibility(View.INVISIBLE);
        }

        switch (state) {
            case STATE_NORMAL:
                // Ready to normal rotates the arrow back down; refreshing to normal only clears,
                // since the arrow was hidden with its animation cleared.
                if (mState == STATE_READY) {
                    mArrowImageView.startAnimation(mRotateDownAnim);
                }
                if (mState == STATE_REFRESHING) {
                    mArrowImageView.clearAnimation();
                }
                mHintTextView.setText(R.string.public_pull_down_can_update);
                mUpdateTimeView.setText(DateUtil.formatDate(new Date()));
                break;
            case STATE_READY:
                // Always true here because equal states returned earlier; clearing first drops the
                // previous filled-after rotation before turning up.
                if (mState != STATE_READY) {
                    mArrowImageView.clearAnimation();
                    mArrowImageView.startAnimation(mRotateUpAnim);
                    mHintTextView.setText(R.string.public_pull_release_can_update);
                }
                break;
            case STATE_REFRESHING:
                mHintTextView.setText(R.string.public_pull_loading);
                break;
            default:

        }

        // Stored last so the branches above still see the previous state.
        mState = state;
    }

    public void setVisiableHeight(int height) {
        // Negative pull offsets are clamped, so -15 becomes 0 and the header collapses.
        if (height < 0)
            height = 0;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mContainer
                .getLayoutParams();
        lp.height = height;
        // Setting the params again makes the container lay out at the new height.
        mContainer.setLayoutParams(lp);

        if (mCallback != null) {
            mCallback.updateByHeaderHeight(height);
        }
    }

    public int getVisiableHeight() {
        // Returns the laid-out height, which can lag a height just set until the next layout pass.
        return mContainer.getHeight();
    }

    public ViewGroup getHeaderContent(){
        // Looks up the content group inside the inflated header layout.
        return (ViewGroup)findViewById(R.id.fb_pulltorefresh_content);
    }

}
