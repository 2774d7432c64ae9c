/*
 * Wraps the system InputMethodManager to show, hide, toggle and query the soft keyboard for a
 * view, a context or a window token. Every helper gets the manager through getIMM, which refreshes
 * one shared static reference from any non-null context and falls back to the last cached one when
 * given null. The hide overloads all funnel into the three-argument hideSoftKeyboard.
 * hideSoftKeyboardIfNeed adds a result receiver that runs a callback 100 ms after the hide is
 * reported, or runs it at once when no hide happened. bindInputMethodChange registers a broadcast
 * receiver and returns it so the caller can unregister it later.
 */
package com.fendevex.common.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboardUtil {

    /**
     * Shared by all helpers; overwritten each time getIMM sees a non-null context and null until
     * that first happens.
     */
    private static InputMethodManager sIMM = null;

    public static InputMethodManager getIMM(Context context) {
        // A null context returns the last cached manager, which is still null if no context was
        // ever passed.
        if (context == null) {
            return sIMM;
        }
        return sIMM = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static boolean showSoftKeyboard(View focusView) {
        boolean succeed = false;
        if (focusView != null) {
            InputMethodManager imm = getIMM(focusView
                    .getContext());
            if (imm != null) {
                // Flags 0; the result is the manager's own answer, and false when the view or
                // manager is missing.
                succeed = imm.showSoftInput(focusView, 0);
            }
        }
        return succeed;
    }

    public static boolean hideSoftKeyboard(Context context, IBinder windowToken,
                                           ResultReceiver resultReceiver) {
        boolean result = false;
        InputMethodManager imm = getIMM(context);
        if (imm != null) {
            // Flags 0; resultReceiver may be null, which is what the two-argument overloads pass.
            result = imm.hideSoftInputFromWindow(
                    windowToken, 0, resultReceiver);
        }
        return result;
    }

    public static boolean hideSoftKeyboard(View focusView,
                                           ResultReceiver resultReceiver) {
        if (focusView == null) {
            return false;
        }
        // Uses the view's window token, so the view must be attached to a window for the hide to
        // target it.
        return hideSoftKeyboard(focusView.getContext(), focusView.getWindowToken(), resultReceiver);
    }

    public static boolean hideSoftKeyboard(Context context, IBinder windowToke) {
         return hideSoftKeyboard(context, windowToke, null);
    }

    public static boolean hideSoftKeyboard(View focusView) {
        if (focusView == null) {
            return false;
        }
        return hideSoftKeyboard(focusView.getContext(), focusView.getWindowToken(), null);
    }

    public static boolean isSoftKeyboardActive(View v) {
        boolean isActive = false;
        if (v != null) {
            InputMethodManager imm = getIMM(v.getContext());
            if (imm != null) {
                isActive = imm.isActive(v);
            }
        }
        return isActive;
    }

    public static boolean isSoftKeyboardActive(Context context) {
        boolean isActive = false;
        InputMethodManager imm = getIMM(context);
        if (imm != null) {
            isActive = imm.isActive();
        }
        return isActive;
    }

    public static boolean isHardKeyboardActive(Context context) {
        // Reads only the configuration, true when a hardware keyboard is exposed; unlike the other
        // helpers the context must be non-null here.
        return context.getResources().getConfiguration().hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO;
    }

    public static void showInputMethodPicker(Context context) {
        InputMethodManager imm = getIMM(context);
        if (imm != null) {
            imm.showInputMethodPicker();
        }
    }

    public static void toggleSoftInput(Context context) {
        InputMethodManager inputManager = getIMM(context);
        // Passes 0 as the show flags and HIDE_NOT_ALWAYS as the hide flags.
        inputManager.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void toggleSoftInput(View focusView) {
        if (focusView != null) {
            toggleSoftInput(focusView.getContext());
        }
    }

    /**
     * Receiver that, whatever the result code, posts the stored runnable to the given handler 100
     * ms after the result arrives.
     */
    static final class SoftKeyboardResultReceiver extends ResultReceiver {
        final Handler mSoftKeyboardHandler;
        Runnable mRunable;

        public SoftKeyboardResultReceiver(Handler handler, Runnable run) {
            super(handler);
            mSoftKeyboardHandler = handler;
            mRunable = run;
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {

            mSoftKeyboardHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (mRunable != null) {
                        mRunable.run();
                    }
                }
            }, 100L);
        }
    }

    public static boolean hideSoftKeyboardIfNeed(View focusView, Runnable run) {
        // new Handler() binds to the calling thread's looper, so this must be called on a looper
        // thread and the callback runs there.
        ResultReceiver resultReceiver = new SoftKeyboardResultReceiver(new Handler(), run);
        boolean result = hideSoftKeyboard(focusView, resultReceiver);
        // When no hide was done (null view, no manager, or the manager answered false), the
        // callback runs immediately instead of waiting for the receiver.
        if (result == false && run != null) {
            run.run();
        }
        return result;
    }

    /**
     * 监听输入法切换广播，view有焦点时先隐藏软键盘，再延迟重新弹出。
     */
    public static BroadcastReceiver bindInputMethodChange(final View view) {
        BroadcastReceiver imChangeReceive = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only a focused view is cycled: hide now, then show again 500 ms later on the
                // view's own message queue.
                if (view.isFocused()) {
                    hideSoftKeyboard(view);
                    view.postDelayed(new Runnable() {
                        public void run() {
                            showSoftKeyboard(view);
                        }
                    }, 500L);
                }
            }
        };
        // Registered on the view's context, so the returned receiver must be unregistered with
        // that same context.
        view.getContext().registerReceiver(imChangeReceive,
                new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED));
        return imChangeReceive;
    }
}
