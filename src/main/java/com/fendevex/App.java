/*
 * Application subclass that does app-wide setup once per process, but only when this process's
 * name can be resolved. When it can, it first records itself as the static instance. It then sets
 * up toasts, DataSet, the chat helper and push, in that order. getInstance stays null until
 * onCreate gets past the process-name check. The client version and the IWXAPI object are built on
 * first request and cached in fields.
 */
package com.fendevex;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fendevex.chat.EMChatHelper;
import com.fendevex.common.log.MLog;
import com.fendevex.common.util.DataSet;
import com.fendevex.common.util.MToast;
import com.fendevex.push.PushHelper;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Iterator;
import java.util.List;

public class App extends Application {

    private static final String TAG = null;
    private static App mInstance = null;
    private String mClientVersion;
    private IWXAPI mIwxapi = null;

    public static boolean isClock_video_pic() {
        return clock_video_pic;
    }

    public static void setClock_video_pic(boolean clock_video_pic) {
        App.clock_video_pic = clock_video_pic;
    }

    /**
     * Public and static, so code can change it directly as well as through the accessors above.
     * One value is shared across the process, and it starts as false.
     */
    public static boolean clock_video_pic = false;

    @Override
    public void onCreate() {
        super.onCreate();

        int pid = android.os.Process.myPid();
        String processAppName = getAppName(pid);
        // 只有查到当前进程名时才初始化

        if (processAppName == null || processAppName.equals("")) {
            return;
        }
        // Assigned before the init calls, so getInstance already returns this while they run.
        mInstance = this;
        initToast();
        DataSet.init(this);
        // init chat
        EMChatHelper.getInstance().initEMChat();
        // init push
        PushHelper.init();

    }

    /**
     * 检查当前进程id的进程名
     */
    private String getAppName(int pID) {

        // Stays null when no running process entry matches the pid, and onCreate then skips all
        // setup.
        String processName = null;

        ActivityManager am = (ActivityManager) this
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
        Iterator<ActivityManager.RunningAppProcessInfo> i = l.iterator();
        PackageManager pm = this.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (i.next());
            try {
                if (info.pid == pID) {
                    // getApplicationInfo expects a package name. A process whose name is not an
                    // installed package name (for example a secondary process) makes it throw.
                    // That is swallowed below, so the method returns null.
                    CharSequence c = pm.getApplicationLabel(pm.getApplicationInfo(
                            info.processName, PackageManager.GET_META_DATA));
                    MLog.d(TAG, String.valueOf(c));
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
                // 忽略，继续查找下一个进程
            }
        }
        return processName;
    }

    public static App getInstance() {
        return mInstance;
    }

    private void initToast() {
        MToast.init(this);
    }

    public String getScreet() {
        return "";
    }

    public String getClientVersion() {
        // versionName is read once and cached. If the lookup fails, null is returned and the field
        // stays null, so the next call tries again.
        if (mClientVersion == null) {
            try {
                PackageInfo packInfo = getPackageManager()
                        .getPackageInfo(getPackageName(), 0);
                mClientVersion = packInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                MLog.e(TAG, e.getMessage());
                return null;
            }
        }
        return mClientVersion;
    }

    /**
     * 获取微信API
     */
    public IWXAPI getIwxapi() {
        if (mIwxapi == null) {
            // Created on the first call with the third argument false, then reused.
            mIwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",
                    false);
        }
        return mIwxapi;
    }

}
