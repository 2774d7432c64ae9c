/*
 * A dialog that explains the communication-gap timetable; its close button or a tap outside
 * dismisses it.
 */
package com.fendevex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lorretix.classchat.R;

/**
 * Explains the communication-gap timetable; its button or a tap outside closes it.
 */
public class CommunicationGapInstructionDialog extends Dialog {

	public CommunicationGapInstructionDialog(Context context) {
		// The dialog uses the translucent style.
		super(context, R.style.public_translucent_dialog_style);
		setContentView(R.layout.communication_gap_instruction);
		setCanceledOnTouchOutside(true);
		// Must come after setContentView, because before that findViewById finds nothing.
		findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
