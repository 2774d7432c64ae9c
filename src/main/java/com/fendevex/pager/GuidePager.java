/*
 * Shows a welcome image that fades in over one second, then decides whether to show three
 * swipeable guide pages or to go straight on. A stored first-open flag makes the choice. On the
 * first launch the guide is built and the flag cleared; otherwise the owner's onStart is called at
 * once. From the guide, the view's own start action leads to the same onStart.
 */
package com.fendevex.pager;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.common.eventcenter.EventHandler;
import com.fendevex.view.GuideView;

import java.util.ArrayList;
import java.util.List;

public class GuidePager implements IPager
{

    private GuideView mGuideView = null;
    private GuidePagerCallBack mPagerCallBack = null;
    private GuideAdapter mGuideAdapter = null;
    private List<View> mViews = null;

    public GuidePager(Context pContext, GuidePagerCallBack pGuidePagerCallBack)
    {
        mPagerCallBack = pGuidePagerCallBack;
        mGuideView = new GuideView(pContext, mGuideViewCallBack);
        // The fade reaches checkGuide only through onAnimationEnd; the other listener methods do
        // nothing.
        mGuideView.getmIvWel().animate().alpha(1.0f).setDuration(1000).setListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                checkGuide();
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {
            }

        });
    }

    /**
     * 判断是否为第一次启动
     */
    private void checkGuide()
    {

        if (StorageHelper.getIsFirstOpen())
        {
            initGuide();
            // The flag is cleared right after the guide is scheduled, so the guide appears only
            // once and later launches take the else branch.
            StorageHelper.setIsFirstOpen(false);
        }
        else
        {
            mPagerCallBack.onStart();
        }
    }

    /**
     * 初始化引导页
     */
    private void initGuide()
    {
        // The guide is built 100 ms later through the event handler rather than inside the
        // animation-end callback itself.
        EventHandler.getInstence().postDelay(new Runnable()
        {
            @Override
            public void run()
            {
                mGuideView.initGuide();
                mViews = new ArrayList<View>();
                mViews.add(mGuideView.getmGuide1());
                mViews.add(mGuideView.getmGuide2());
                mViews.add(mGuideView.getmGuide3());

                mGuideAdapter = new GuideAdapter(mViews);
                mGuideView.getmVpGuide().setAdapter(mGuideAdapter);
                // The pager is shown and the welcome image hidden only after the adapter is set,
                // so the swap happens in one step.
                mGuideView.getmVpGuide().setVisibility(View.VISIBLE);
                mGuideView.getmIvWel().setVisibility(View.GONE);

            }
        }, 100l);
    }

    /**
     * Although it is declared below the constructor, this field is initialized before the
     * constructor body runs, so GuideView receives a non-null callback.
     */
    private GuideView.GuideViewCallBack mGuideViewCallBack = new GuideView.GuideViewCallBack()
    {

        @Override
        public void onStart()
        {
            mPagerCallBack.onStart();
        }
    };

    @Override
    public View getRootView()
    {
        return mGuideView.getRoot();
    }

    public interface GuidePagerCallBack
    {
        void onStart();
    }
}
