/*
 * Lets the user pick which of their classes a notification goes to. The selection is a list of
 * class ids owned by the caller through getSelectedClassIds, and this code reads and changes it in
 * place, so the caller must hand back the same mutable list each time. The constructor starts the
 * class load. On success the selection is filtered against the loaded classes, then the chip row
 * and the class list are refreshed through posted runnables. Tapping a class toggles its id and
 * its chip.
 */
package com.fendevex.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.adapter.NotifiEditSendClassAdapter;
import com.fendevex.common.callback.IRunnable;
import com.fendevex.common.eventcenter.EventHandler;
import com.fendevex.common.greendao.OwnClass;
import com.fendevex.common.greendao.helper.DBHelper;
import com.fendevex.common.util.MToast;
import com.fendevex.datamanager.NotifiEditSendClassData;
import com.fendevex.view.NotificationEditSendClassView;

import java.util.ArrayList;
import java.util.List;

public class NotificationEditSendClassPager implements IPager {

    private Context mContext;
    private LayoutInflater mInflater;
    private SendClassPagerCallback mPagerCallback;
    private NotificationEditSendClassView mSendClassView;
    private NotifiEditSendClassData mSendClassData;
    private NotifiEditSendClassAdapter mSendClassAdapter;

    public interface SendClassPagerCallback {
        void onBack();
        void onEnsure();
        List<Long> getSelectedClassIds();
        void setFilterSelectedClassIdsResult(ArrayList<Long> result);
    }

    public NotificationEditSendClassPager(Context context, SendClassPagerCallback pagerCallback) {
        mContext = context;
        mPagerCallback = pagerCallback;

        // Instance field initializers run before the constructor body, so the view, data and
        // adapter callbacks are already set here.
        mSendClassView = new NotificationEditSendClassView(context, mSendClassViewCallback);
        mSendClassData = new NotifiEditSendClassData(mSendClassDataCallback);

        mSendClassData.loadData();
    }

    @Override
    public View getRootView() {
        return mSendClassView.getRoot();
    }

    private LayoutInflater getInflater() {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(mContext);
        }
        return mInflater;
    }

    /**
     * Created on first use and attached to the list view at the same time, so later calls reuse
     * one adapter.
     */
    private NotifiEditSendClassAdapter getSendClassAdapter() {
        if (mSendClassAdapter == null) {
            mSendClassAdapter = new NotifiEditSendClassAdapter(mContext, mSendClassAdapterCallback);
            mSendClassView.getClassListView().setAdapter(mSendClassAdapter);
        }

        return mSendClassAdapter;
    }

    /**
     * position is the id's index in the selection list, which keeps the chips in the same order as
     * the ids.
     */
    private void addClassFlowView(String className, int position) {
        TextView classFlow = (TextView) getInflater().inflate(R.layout.notification_edit_class_flow_item, null);
        classFlow.setText(className);
        mSendClassView.addClassFlow(classFlow, position);
    }

    private void removeClassFlowView(int position) {
        mSendClassView.removeClassFlow(position);
    }

    /**
     * Ids found among the loaded classes move out of the selection into a new list that goes to
     * the caller, while ids with no matching class stay selected. An empty selection returns
     * early, so the caller gets no result. Example: selected [5, 9] with loaded classes 5 and 7
     * gives the result [5] and leaves [9].
     */
    private void filterSelectedClassess(List<OwnClass> ownClassess) {
        if (mPagerCallback.getSelectedClassIds().size() == 0) {
            return;
        }

        ArrayList<Long> filterResult = new ArrayList<Long>();

        for (OwnClass ownClass : ownClassess) {
            if (mPagerCallback.getSelectedClassIds().contains(ownClass.getClassId())) {
                filterResult.add(ownClass.getClassId());
                mPagerCallback.getSelectedClassIds().remove(ownClass.getClassId());
            }
        }

        mPagerCallback.setFilterSelectedClassIdsResult(filterResult);
    }

    private Runnable mRefreshSelectClassessRunnable = new Runnable() {
        @Override
        public void run() {
            mSendClassView.clearClassFlow();
            // The loop runs over a copy because missing classes are removed from the live list
            // inside it. The primitive long boxes to Long, so remove drops the id by value, not by
            // index. Each chip goes at its id's index after any earlier removals.
            for (long classId : new ArrayList<Long>(mPagerCallback.getSelectedClassIds())) {
                OwnClass ownClass = DBHelper.getInstance().getOwnClassByClassId(classId);
                if (ownClass == null) {
                    mPagerCallback.getSelectedClassIds().remove(classId);
                } else {
                    addClassFlowView(ownClass.getClassName(), mPagerCallback.getSelectedClassIds().indexOf(classId));
                }
            }
        }
    };

    private IRunnable<List<OwnClass>> mRefreshSendClassesRunnable = new IRunnable<List<OwnClass>>() {
        @Override
        protected void execute() {
            // Auto-notify is turned off so that clear and addAll do not each refresh the list; the
            // explicit notify then refreshes it once.
            getSendClassAdapter().setNotifyOnChange(false);
            getSendClassAdapter().clear();
            getSendClassAdapter().addAll(getParam());
            getSendClassAdapter().notifyDataSetChanged();
        }
    };

    private NotificationEditSendClassView.SendClassViewCallback mSendClassViewCallback = new NotificationEditSendClassView.SendClassViewCallback() {
        @Override
        public void onBackClick() {
            mPagerCallback.onBack();
        }

        @Override
        public void onEnsureClick() {
            mPagerCallback.onEnsure();
        }

        @Override
        public void onClassItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            OwnClass ownClass = getSendClassAdapter().getItem(position);
            Long classId = ownClass.getClassId();
            // The chip index is read before the id is removed. When adding, the id goes on the end
            // and its chip takes that last index.
            if (mPagerCallback.getSelectedClassIds().contains(classId)) {
                //删除
                removeClassFlowView(mPagerCallback.getSelectedClassIds().indexOf(classId));
                mPagerCallback.getSelectedClassIds().remove(classId);
            } else {
                //添加
                mPagerCallback.getSelectedClassIds().add(classId);
                addClassFlowView(ownClass.getClassName(), mPagerCallback.getSelectedClassIds().indexOf(classId));
            }
            // Refreshes the rows so isSelect redraws the tapped class's mark.
            getSendClassAdapter().notifyDataSetChanged();
        }
    };

    private NotifiEditSendClassData.NotifiEditSendClassDataCallback mSendClassDataCallback = new NotifiEditSendClassData.NotifiEditSendClassDataCallback() {
        @Override
        public void onSuccess(List<OwnClass> ownClasses) {
            // The filter runs synchronously before the chip refresh is posted, so the runnable
            // sees the trimmed selection.
            filterSelectedClassess(ownClasses);
            EventHandler.getInstence().post(mRefreshSelectClassessRunnable);

            // The runnable reads the class list through getParam when it runs, so the parameter is
            // set before posting.
            mRefreshSendClassesRunnable.setParam(ownClasses);
            EventHandler.getInstence().post(mRefreshSendClassesRunnable);
        }

        @Override
        public void onFail(String message) {
            MToast.show(message, Toast.LENGTH_SHORT);
        }
    };

    private NotifiEditSendClassAdapter.NotifiEditSendClassAdapterCallback mSendClassAdapterCallback = new NotifiEditSendClassAdapter.NotifiEditSendClassAdapterCallback() {
        @Override
        public boolean isSelect(long classId) {
            return mPagerCallback.getSelectedClassIds().contains(classId);
        }
    };

}
