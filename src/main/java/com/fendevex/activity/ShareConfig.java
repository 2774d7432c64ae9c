/*
 * Holds string constants for third-party sharing setup: a Umeng app key, then per platform (Sina
 * Weibo, WeChat friend, WeChat moments, QQ friend) an enable flag, app credentials and an
 * approval-bypass flag. Flags are stored as text such as "true" or "false", not as booleans, so
 * any reader has to compare or parse the strings.
 */
package com.fendevex.activity;

public class ShareConfig {

    /**   *******************友盟第三方请求参数*************************************************/
    /**
     * 友盟appkey
     */
    public static final String APPKEY = "YOUR_UMENG_APPKEY";

    //===================新浪微博========================
    public static final String ENABLE_SINA_WEIBO = "true";
    /**
     * Weibo app key and secret used together with the redirect URL below.
     */
    public static final String APPKEY_SINA_WEIBO = "YOUR_SINA_WEIBO_APPKEY";
    public static final String APPSECRET_SINA_WEIBO = "YOUR_SINA_WEIBO_APPSECRET";
    public static final String REDIRECTURL_SINA_WEIBO = "http://sns.whalecloud.com/sina2/callback";
    /**
     * Whether Weibo sharing goes through the installed client, kept as a string like the other
     * flags.
     */
    public static final String SHAREBYAPPCLIENT_SINA_WEIBO = "true";
    public static final String BYPASSAPPROVAL_SINA_WEIBO = "false";
    //====================微信好友========================
    public static final String ENABLE_WXFRIEND = "true";
    /**
     * WeChat friend and WeChat moments each hold their own id and secret constants, though they
     * share the same values.
     */
    public static final String APPID_WXFRIEND = "YOUR_WEIXIN_APPID";
    public static final String APPSECRET_WXFRIEND = "YOUR_WEIXIN_APPSECRET";
    public static final String BYPASSAPPROVAL_WXFRIEND = "false";
    //	====================微信朋友圈========================
    public static final String ENABLE_CIRCLE_FRIEND = "true";
    public static final String APPID_CIRCLE_FRIEND = "YOUR_WEIXIN_APPID";
    public static final String APPSECRET_CIRCLE_FRIEND = "YOUR_WEIXIN_APPSECRET";
    public static final String BYPASSAPPROVAL_CIRCLE_FRIEND = "fasle";
//    ====================qq好友========================
    public static final String ENABLE_QQFRIEND = "true";
    /**
     * QQ needs both an app key and a separate app id.
     */
    public static final String APPKEY_QQFRIEND = "YOUR_QQ_APPKEY";
    public static final String APPID_QQFRIEND = "YOUR_QQ_APPID";
    public static final String BYPASSAPPROVAL_QQFRIEND = "false";

}
