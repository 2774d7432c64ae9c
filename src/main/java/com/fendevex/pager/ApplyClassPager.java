/*
 * Collects a request to join a class and sends it through ApplyClassData. The request holds an
 * identity, a class code, a name and an optional remark. Choosing the student identity sets
 * mIdentityId directly. Choosing the parent identity leaves it null until the host calls
 * setParentIdentity. onApply checks the fields in a fixed order, shows a progress spinner and
 * starts the request. The data callback then dismisses the spinner and either shows a success
 * dialog or a toast with the error text.
 */
package com.fendevex.pager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.datamanager.ApplyClassData;
import com.fendevex.dialog.CircleProgress;
import com.fendevex.view.ApplyClassView;

public class ApplyClassPager implements IPager{
    private Context mContext = null;
    private ApplyClassView mApplyClassView = null;
    private ApplyClassPagerCallBack mApplyClassPagerCallBack = null;
    private ApplyClassData mApplyClassData = null;
    /**
     * Identity sent with the request. Null means none has been chosen yet, and onApply will not
     * send while it is null.
     */
    private String mIdentityId = null;

    private ApplyClassView.ApplyClassViewCallBack mApplyClassViewCallBack = new ApplyClassView.ApplyClassViewCallBack() {
        @Override
        public void onBack() {
            mApplyClassPagerCallBack.onBack();
        }

        @Override
        public void onApply() {
            // Checks stop at the first failure and show one toast. The order is: identity, class
            // code present, name present, name length, then remark length.
            if (mIdentityId == null) {
                Toast.makeText(mContext, mContext.getString(R.string.please_choose_idenity), Toast.LENGTH_SHORT).show();
            } else if(mApplyClassView.getEtClassId().getText().toString().trim().isEmpty()) {
                Toast.makeText(mContext, mContext.getString(R.string.class_code_can_not_empty), Toast.LENGTH_SHORT).show();
            } else if(mApplyClassView.getEtName().getText().toString().trim().isEmpty()) {
                Toast.makeText(mContext, mContext.getString(R.string.user_name_can_not_empty), Toast.LENGTH_SHORT).show();
            } else if(mApplyClassView.getEtName().getText().toString().trim().length() > 30 ||
                      mApplyClassView.getEtName().getText().toString().trim().length() < 2) {
                // Reached when the trimmed name has fewer than 2 or more than 30 characters. A
                // 1-character name fails here and a 2-character name passes.
                Toast.makeText(mContext, mContext.getString(R.string.can_not_input_15_word), Toast.LENGTH_SHORT).show();
            } else if(mApplyClassView.getEtRemark().getText().toString().trim().length() > 20) {
                // The remark may be empty but is limited to 20 characters after trimming.
                Toast.makeText(mContext, mContext.getString(R.string.can_not_input_20_word), Toast.LENGTH_SHORT).show();
            } else {
                // The spinner stays up until ApplyClassData reports back; onSuccess and onFail
                // both dismiss it.
                CircleProgress.show(mContext);
                // Values are sent as typed, without trimming; trimming is used only for the checks
                // above.
                mApplyClassData.apply(
                        mApplyClassView.getEtClassId().getText().toString(),
                        mIdentityId,
                        mApplyClassView.getEtName().getText().toString(),
                        mApplyClassView.getEtRemark().getText().toString()
                );
            }
        }

        @Override
        public void onIdentityChoose() {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            // The position clicked is matched to an identity: 0 is handled as parent and 1 as
            // student.
            builder.setItems(R.array.identity, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0://选择家长
                            // The parent case clears mIdentityId, because the host supplies it
                            // later through setParentIdentity().
                            mIdentityId = null;
                            mApplyClassPagerCallBack.onRlSelectParent();
                            mApplyClassView.getIdentityText().setText(mContext.getString(R.string.parent));
                            mApplyClassView.getRlSelectParent().setVisibility(View.VISIBLE);
                            mApplyClassView.getRlSelectStudent().setVisibility(View.GONE);
                            mApplyClassView.getTvNamelabel().setText(R.string.student_name);
                            break;
                        case 1://选择学生
                            mApplyClassView.getIdentityText().setText(mContext.getString(R.string.student));
                            mApplyClassView.getRlSelectParent().setVisibility(View.GONE);
                            mApplyClassView.getRlSelectStudent().setVisibility(View.VISIBLE);
                            // The student identity is sent as the fixed id "0".
                            mIdentityId = "0";
                            mApplyClassView.getTvNamelabel().setText(R.string.my_name3);
                            break;
                    }
                    // Runs after either choice, so the name and remark fields appear only once an
                    // identity has been picked.
                    mApplyClassView.getLLName().setVisibility(View.VISIBLE);
                    mApplyClassView.getLLRemark().setVisibility(View.VISIBLE);
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }

        @Override
        public void onRlSelectParent() {
            mApplyClassPagerCallBack.onRlSelectParent();
        }
    };

    private ApplyClassData.ApplyClassDataCallback mApplyClassDataCallback = new ApplyClassData.ApplyClassDataCallback() {
        @Override
        public void onSuccess() {
            CircleProgress.dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(R.string.apply_success)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The host is told of success only after the user confirms the dialog.
                            mApplyClassPagerCallBack.onCreateSuccess();
                        }
                    });
            builder.create().show();
        }

        @Override
        public void onFail(String exception) {
            CircleProgress.dismiss();
            // The failure text from ApplyClassData is shown unchanged.
            Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
        }
    };

    public ApplyClassPager(Context pContext, ApplyClassPagerCallBack pApplyClassPagerCallBack) {
        this.mContext = pContext;
        this.mApplyClassPagerCallBack = pApplyClassPagerCallBack;
        mApplyClassView = new ApplyClassView(pContext, mApplyClassViewCallBack);
        mApplyClassData = new ApplyClassData(mApplyClassDataCallback);
    }

    @Override
    public View getRootView() {
        return mApplyClassView.getRoot();
    }

    /**
     * The host calls this after onRlSelectParent. It sets both the identity label and the id that
     * onApply sends.
     */
    public void setParentIdentity(String pName,String pId) {
        mApplyClassView.getIdentityText().setText(pName);
        mIdentityId = pId;
    }

    public interface ApplyClassPagerCallBack{
        void onCreateSuccess();
        void onBack();
        void onRlSelectParent();
    }

}
