/*
 * Reuses the share chooser of SharedActivity but sends invitation texts instead of a notice.
 * onCreate decodes the invitation parameters and picks an InviteOffical by class type, and
 * getShareParams asks it for the parameters of the tapped platform.
 */
package com.fendevex.activity;

import android.os.Bundle;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.fendevex.common.util.JSONUtil;
import com.fendevex.datamanager.gsonbean.ThirdPartyInviteParams;
import com.fendevex.other.ContactShareOffical;
import com.fendevex.other.InviteOffical;
import com.fendevex.other.ParentShareOffical;
import com.fendevex.other.TeacherShareOffical;

/**
 * Invites through WeChat, QQ or Weibo: the share screen with the invitation texts for the
 * "params" extra (ThirdPartyInviteParams JSON), worded for KEY_CLASS_TYPE 1 a teacher, 2 a parent
 * or 3 from the chat contacts.
 */
public class ThirdPartyInviteActivity extends SharedActivity {

	private InviteOffical mInviteOffical = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The parent sets up the chooser tiles first; mInviteOffical is set before onCreate
		// returns, so it exists before any tap reaches getShareParams.
		super.onCreate(savedInstanceState);
		ThirdPartyInviteParams _Params = JSONUtil.getGson().fromJson(getIntent().getStringExtra("params"),
				ThirdPartyInviteParams.class);
		switch (getIntent().getIntExtra("KEY_CLASS_TYPE", 1)) {
		case 2:
			mInviteOffical = new ParentShareOffical(this, _Params);
			break;
		case 3:
			mInviteOffical = new ContactShareOffical(this, _Params);
			break;
		// Type 1, a missing extra (default 1) and any unknown value all get the teacher wording.
		default:
			mInviteOffical = new TeacherShareOffical(this, _Params);
			break;
		}
	}

	@Override
	protected Platform.ShareParams getShareParams(String platformName) {
		if (QQ.NAME.equals(platformName)) {
			return mInviteOffical.getQQShareParams();
		} else if (SinaWeibo.NAME.equals(platformName)) {
			return mInviteOffical.getWeiboParams();
		} else if (WechatMoments.NAME.equals(platformName)) {
			return mInviteOffical.getWechatMomentsParams();
		}
		// WeChat friends, and any name not matched above, fall through to here.
		return mInviteOffical.getWechatFriendParams();
	}
}
