/*
 * Shows and edits the time gaps for one weekday. The weekday label comes from the host through
 * getWeek, and getDay turns it into a day number that the data layer reads through getCurDay and
 * that creating a gap needs. Row clicks toggle a gap, the add button opens a time picker whose
 * result creates a gap, and swipe delete removes custom gaps. Each request shows the circular
 * progress and the data callback dismisses it. Any successful operation replaces the adapter
 * contents with the list the data layer returns, while refresh reloads it from the host.
 */
package com.fendevex.pager;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.adapter.CommunicationGapDayAdapter;
import com.fendevex.common.greendao.CommunicationGap;
import com.fendevex.common.util.MToast;
import com.fendevex.datamanager.CommunicationGapDayData;
import com.fendevex.dialog.CircleProgress;
import com.fendevex.dialog.CommunicationTimePickDialog;
import com.fendevex.view.CommunicationGapDayView;

import java.util.ArrayList;
import java.util.List;

public class CommunicationGapDayPager implements IPager {
    private Context mContext;
    private CommunicationGapDayAdapter mDayAdapter;
    private CommunicationTimePickDialog mPickDialog;
    private CommunicationGapDayPagerCallback mPagerCallback;
    private CommunicationGapDayView mGapDayView;
    private CommunicationGapDayData mDayData;

    public CommunicationGapDayPager(Context context,
                                    CommunicationGapDayPagerCallback callback) {
        this.mContext = context;
        this.mPagerCallback = callback;
        mGapDayView = new CommunicationGapDayView(context, mGapDayViewCallback);
        mDayData = new CommunicationGapDayData(mDataCallback);
    }

    public interface CommunicationGapDayPagerCallback {
        public String getWeek();

        public List<CommunicationGap> getGaps();
    }

    private CommunicationGapDayView.CommunicationGapDayViewCallback mGapDayViewCallback = new CommunicationGapDayView.CommunicationGapDayViewCallback() {

        @Override
        public void onTimeListItemClick(int pPosition) {
            CircleProgress.show(mContext);
            CommunicationGap _CommunicationGap = getDayAdapter().getItem(
                    pPosition);
            // The click toggles the gap: status 1 leads to cancel and every other status to
            // select, both keyed by the gap ID narrowed to int.
            if (_CommunicationGap.getStatus() == 1) {
                mDayData.cancel(_CommunicationGap.getId().intValue());
            } else {
                mDayData.select(_CommunicationGap.getId().intValue());
            }
        }

        @Override
        public String getWeek() {
            return mPagerCallback.getWeek();
        }

        @Override
        public void onAddCustomTimeClick() {
            getTimePickDialog().show();
        }

    };

    @Override
    public View getRootView() {
        return mGapDayView.getRoot();
    }

    public void refresh() {
        // Notification is turned off so clear and addAll do not each signal the list; the single
        // notifyDataSetChanged afterwards redraws once with the full new contents.
        getDayAdapter().setNotifyOnChange(false);
        getDayAdapter().clear();
        getDayAdapter().addAll(mPagerCallback.getGaps());
        getDayAdapter().notifyDataSetChanged();
    }

    private CommunicationGapDayData.CommunicationGapDayDataCallback mDataCallback = new CommunicationGapDayData.CommunicationGapDayDataCallback() {

        @Override
        public void onHandlerSuccess(ArrayList<CommunicationGap> pGaps) {
            // Every success, including select, cancel and delete, dismisses the time picker, and
            // getTimePickDialog creates the picker first if it was never opened.
            getTimePickDialog().dismiss();
            getDayAdapter().setNotifyOnChange(false);
            getDayAdapter().clear();
            getDayAdapter().addAll(pGaps);
            getDayAdapter().notifyDataSetChanged();
            CircleProgress.dismiss();
        }

        @Override
        public void onHandlerFail(String msg) {
            CircleProgress.dismiss();
            MToast.show(msg, Toast.LENGTH_SHORT);
        }

        @Override
        public int getCurDay() {
            return getDay();
        }
    };

    /**
     * Created lazily and attached to the list view on first use, so any call that reaches the
     * adapter also binds it to the list.
     */
    private CommunicationGapDayAdapter getDayAdapter() {
        if (null == mDayAdapter) {
            mDayAdapter = new CommunicationGapDayAdapter(mContext,
                    mGapDayAdapterCallback);
            mGapDayView.getListView().setAdapter(mDayAdapter);
        }
        return mDayAdapter;
    }

    /**
     * Built once and reused, so each add click shows the same dialog instance.
     */
    private CommunicationTimePickDialog getTimePickDialog() {
        if (null == mPickDialog) {
            mPickDialog = new CommunicationTimePickDialog(mContext,
                    mTimePickCallback);
        }
        return mPickDialog;
    }

    private CommunicationTimePickDialog.CommunicationTimePickCallback mTimePickCallback = new CommunicationTimePickDialog.CommunicationTimePickCallback() {

        @Override
        public void onPickOver(String pStart, String pEnd) {
            CircleProgress.show(mContext);

            int day = getDay();
            // -1 means the week label matched none of the seven known characters; no request is
            // sent, and the progress shown just above is dismissed again.
            if (-1 == day) {
                CircleProgress.dismiss();
                MToast.show(R.string.communication_gap_create_fail,
                        Toast.LENGTH_SHORT);
            } else {
                mDayData.create(day, pStart, pEnd);
            }
        }

        @Override
        public void onCancel() {
        }

        @Override
        public boolean isTimePickEnable(String pStart, String pEnd) {
            // Only an exact match on both start and end text makes the pick invalid; a pick with
            // the same start but a different end is allowed.
            boolean _Flag = true;
            for (int i = 0; i < getDayAdapter().getCount(); i++) {
                CommunicationGap _CommunicationGap = getDayAdapter().getItem(i);
                if (_CommunicationGap.getStart().equals(pStart)
                        && _CommunicationGap.getEnd().equals(pEnd)) {
                    _Flag = false;
                    break;
                }
            }
            return _Flag;
        }
    };

    private CommunicationGapDayAdapter.CommunicationGapDayAdapterCallback mGapDayAdapterCallback = new CommunicationGapDayAdapter.CommunicationGapDayAdapterCallback() {

        @Override
        public void onDeleteClick(CommunicationGap pCommunicationGap) {
            // Type 0 gaps cannot be deleted: the user gets a toast, and the row at that gap's
            // adapter position is closed again with closeAnimate instead of sending a request.
            if (pCommunicationGap.getType() == 0) {
                MToast.show(R.string.communication_gap_delete_default_fail,
                        Toast.LENGTH_SHORT);
                mGapDayView.getListView().closeAnimate(
                        getDayAdapter().getPosition(pCommunicationGap));
            } else {
                CircleProgress.show(mContext);
                mDayData.delete(pCommunicationGap.getId().intValue());
            }
        }
    };

    /**
     * Maps the host's week label to a number: 一 to 1 through 六 to 6, 日 to 0, and anything else to
     * -1. getWeek is called again for each comparison, up to seven times; for 三 the chain tests 一
     * and 二 first and returns 3 on the third call.
     */
    private int getDay() {

        return mPagerCallback
                .getWeek()
                .equals("一")
                ? 1
                : mPagerCallback.getWeek().equals("二")
                        ? 2
                        : mPagerCallback.getWeek().equals("三")
                                ? 3
                                : mPagerCallback.getWeek().equals("四")
                                        ? 4
                                        : mPagerCallback.getWeek().equals("五")
                                                ? 5
                                                : mPagerCallback.getWeek()
                                                        .equals("六")
                                                        ? 6
                                                        : mPagerCallback
                                                                .getWeek()
                                                                .equals("日")
                                                                ? 0
                                                                : -1;

    }

}
