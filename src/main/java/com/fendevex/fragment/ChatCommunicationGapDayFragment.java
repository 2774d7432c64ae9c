/*
 * Hosts a ChatCommunicationGapDayPager for one week of communication gaps. The pager gets the week
 * from the fragment tag and the gap list through a callback. It is built lazily by whichever of
 * onCreateView or setData runs first, so both use the same instance. setData stores the list, then
 * tells the pager to refresh and read it.
 */
package com.fendevex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendevex.common.greendao.CommunicationGap;
import com.fendevex.pager.ChatCommunicationGapDayPager;

import java.util.List;

public class ChatCommunicationGapDayFragment extends BaseFragment {

    private ChatCommunicationGapDayPager mGapDayPager;
    private List<CommunicationGap> mGaps;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mGapDayPager = getGapDayPager();
        return mGapDayPager.getRootView();
    }

    public void setData(List<CommunicationGap> gaps) {
        this.mGaps = gaps;
        mGapDayPager = getGapDayPager();
        mGapDayPager.refresh();
    }

    private ChatCommunicationGapDayPager getGapDayPager() {
        if (mGapDayPager == null) {
            mGapDayPager = new ChatCommunicationGapDayPager(getActivity(), mDayPagerCallback);
        }
        return mGapDayPager;
    }

    private ChatCommunicationGapDayPager.ChatCommunicationGapDayPagerCallback mDayPagerCallback = new ChatCommunicationGapDayPager.ChatCommunicationGapDayPagerCallback() {
        @Override
        public String getWeek() {
            // The tag this fragment was added with serves as the week.
            return getTag();
        }

        @Override
        public List<CommunicationGap> getGaps() {
            return mGaps;
        }
    };
}
