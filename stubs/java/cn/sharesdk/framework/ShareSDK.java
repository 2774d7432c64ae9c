// Stand-in for the ShareSDK share SDK: hands out the platforms and keeps the last share made, so
// that it can be read back (getLastPlatformName, getLastShareParams).
package cn.sharesdk.framework;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {

	private static String sLastPlatformName;
	private static Platform.ShareParams sLastShareParams;

	/** The platform of that name, or null for a name no platform has. */
	public static Platform getPlatform(String name) {
		if (QQ.NAME.equals(name)) {
			return new QQ();
		} else if (SinaWeibo.NAME.equals(name)) {
			return new SinaWeibo();
		} else if (Wechat.NAME.equals(name)) {
			return new Wechat();
		} else if (WechatMoments.NAME.equals(name)) {
			return new WechatMoments();
		}
		return null;
	}

	static synchronized void keepShare(Platform platform, Platform.ShareParams params) {
		sLastPlatformName = platform.getName();
		sLastShareParams = params;
	}

	public static synchronized String getLastPlatformName() {
		return sLastPlatformName;
	}

	public static synchronized Platform.ShareParams getLastShareParams() {
		return sLastShareParams;
	}
}
