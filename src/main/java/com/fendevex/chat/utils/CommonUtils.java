/*
 * Converts density-independent pixels to whole screen pixels for the current display.
 */
package com.fendevex.chat.utils;

import android.content.Context;

public class CommonUtils {

	public static int Dp2Px(Context context, float dp) {
		// Adding 0.5 before the cast rounds to nearest: 3dp at density 1.5 is 4.5, plus 0.5 is
		// 5.0, which gives 5.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
