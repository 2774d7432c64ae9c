/*
 * Holds the app-wide logging switch as a compile-time constant.
 */
package com.fendevex.common.constant;

public class AppConfig {
    //true:日志打开 false:日志关闭
    public static final boolean DEBUG = false;
}
