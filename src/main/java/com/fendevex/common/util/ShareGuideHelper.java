/*
 * Shows one share-prompt dialog at a time through the shared instance's mDialog. show first
 * dismisses any previous dialog, then fills the message from ShareEntity.content. Cancel closes
 * the dialog, and share runs ShareEntity.task and then closes it.
 */
package com.fendevex.common.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.lorretix.classchat.R;

public class ShareGuideHelper {
    private static ShareGuideHelper mInstance;

    private ShareGuideHelper() {

    }

    public static ShareGuideHelper getInstance() {
        if (mInstance == null) {
            mInstance = new ShareGuideHelper();
        }
        return mInstance;
    }

    public static class ShareEntity {
        public String content;
        public Runnable task;
    }

    private Dialog mDialog;

    public void show(Context context, final ShareEntity entity) {
        dismiss();
        mDialog = new Dialog(context, R.style.public_translucent_dialog_style);
        mDialog.setContentView(R.layout.share_guide);
        TextView msg = (TextView) mDialog.findViewById(R.id.msg);
        msg.setText(entity.content);
        mDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mDialog.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // task must be non-null; it runs before the dialog closes.
                entity.task.run();
                dismiss();
            }
        });

        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clears the field only for the dialog this listener belongs to, so a late
                // dismissal of an older dialog cannot drop a newer one.
                if (mDialog == dialog) mDialog = null;
            }
        });
        mDialog.show();
    }

    private void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
