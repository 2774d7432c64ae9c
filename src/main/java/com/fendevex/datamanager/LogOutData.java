package com.fendevex.datamanager;

import android.content.Context;

import com.fendevex.chat.EMChatHelper;
import com.fendevex.common.eventcenter.EventHandler;

/**
 * 
 * @ClassName: LogOutData
 * @Description: 登出的数据处理层
 */
public class LogOutData {
    /** 上下文 */
    private Context mContext = null;
    /** 内部类回调 */
    private LogoutDataCallBack mLogoutDataCallBack = null;

    /**
     * The context is only stored; the callback is told when the logout is over.
     */
    public LogOutData(Context pContext, LogoutDataCallBack pLogoutDataCallBack) {
        this.mContext = pContext;
        this.mLogoutDataCallBack = pLogoutDataCallBack;
    }

    //-----------------------------------------------------------------------------环信登出
    /** 环信登出任务 */
    private Runnable mLogoutRunnable = new Runnable() {

        @Override
        public void run() {
            // logOut hands this task to EventHandler.post and returns. This chat logout is the
            // only work done; the callback hears when it is over.
            EMChatHelper.getInstance().logout();
            mLogoutDataCallBack.success();
        }
    };

    // -----------------------------------------------------------------------------事件处理
    public void logOut() {
        // 退出环信客户端
        EventHandler.getInstence().post(mLogoutRunnable);
    }

    // -----------------------------------------------------------------------------回调
    /**
     * 
     * @ClassName: LogoutDataCallBack
     * @Description: 数据层回调
     */
    public interface LogoutDataCallBack {
        void fail();
        
        void success();
    }
}
