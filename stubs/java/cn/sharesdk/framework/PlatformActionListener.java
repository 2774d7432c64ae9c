// Stand-in for the ShareSDK share SDK: hears how a platform action ended (shares always complete).
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
	void onComplete(Platform platform, int action, HashMap<String, Object> result);
}
