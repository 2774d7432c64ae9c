/*
 * Shows a chooser of share targets, each tile wired or hidden by a ShareConfig flag. A tap looks
 * up the ShareSDK platform by name, attaches the listener that closes the screen on completion and
 * sends the parameters from getShareParams. Subclasses change only what is shared by overriding
 * getShareParams, which receives the platform name so the content can differ per target.
 */
package com.fendevex.activity;

import android.os.Bundle;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lorretix.classchat.R;
import com.fendevex.bean.NotificationInfo;

import java.util.HashMap;

/**
 * Shares the notice in the "note" extra: the user picks WeChat, WeChat moments, QQ or Weibo (those
 * that ShareConfig enables) and the notice goes out through ShareSDK; the screen closes when the
 * share is done or cancelled.
 */
public class SharedActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * One listener for every platform; the share runs asynchronously, and finishing here closes
	 * the chooser once the platform reports success.
	 */
	private PlatformActionListener mPlatformActionListener = new PlatformActionListener() {

		@Override
		public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
			finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_item_dialog);
		initPlatform(R.id.linearLayout_weixin, ShareConfig.ENABLE_WXFRIEND);
		initPlatform(R.id.linearLayout_ciclefriend, ShareConfig.ENABLE_CIRCLE_FRIEND);
		initPlatform(R.id.LinearLayout_qqfriend, ShareConfig.ENABLE_QQFRIEND);
		initPlatform(R.id.LinearLayout_sinaweibo, ShareConfig.ENABLE_SINA_WEIBO);
		findViewById(R.id.share_cancel).setOnClickListener(this);
	}

	private void initPlatform(int viewId, String enable) {
		View _View = findViewById(viewId);
		// Only the exact string "true" enables a tile; any other value, null included, hides it.
		if ("true".equals(enable)) {
			_View.setOnClickListener(this);
		} else {
			_View.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.linearLayout_weixin:
			share(Wechat.NAME);
			break;
		case R.id.linearLayout_ciclefriend:
			share(WechatMoments.NAME);
			break;
		case R.id.LinearLayout_qqfriend:
			share(QQ.NAME);
			break;
		case R.id.LinearLayout_sinaweibo:
			share(SinaWeibo.NAME);
			break;
		case R.id.share_cancel:
			finish();
			break;
		default:
			break;
		}
	}

	private void share(String platformName) {
		Platform _Platform = ShareSDK.getPlatform(platformName);
		// Set before share so that the completion reaches this screen.
		_Platform.setPlatformActionListener(mPlatformActionListener);
		_Platform.share(getShareParams(platformName));
	}

	/**
	 * The notice's class name and text, the same on every platform.
	 */
	protected Platform.ShareParams getShareParams(String platformName) {
		// The "note" extra must hold a NotificationInfo, or the getters below throw; subclasses
		// that don't pass one override this method, as ThirdPartyInviteActivity does.
		NotificationInfo _Note = (NotificationInfo) getIntent().getSerializableExtra("note");
		Platform.ShareParams _ShareParams = new Platform.ShareParams();
		_ShareParams.setShareType(Platform.SHARE_TEXT);
		_ShareParams.setTitle(_Note.getClass_name());
		_ShareParams.setText(_Note.getContent());
		return _ShareParams;
	}
}
