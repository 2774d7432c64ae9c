/*
 * Share content for inviting parents into a class. It fills each field from templates
 * invite_offcial_7 to 12 using the class name, teacher name and class ID from the invite
 * parameters.
 */
package com.fendevex.other;

import android.content.Context;

import com.lorretix.classchat.R;
import com.fendevex.datamanager.gsonbean.ThirdPartyInviteParams;

public class ParentShareOffical extends InviteOffical {

	public ParentShareOffical(Context pContext, ThirdPartyInviteParams pThirdPartyInviteParams) {
		super(pContext, pThirdPartyInviteParams);
	}

	@Override
	public void buildParams() {
		setShare_title(String.format(mContext.getString(R.string.invite_offcial_7), mThirdPartyInviteParams.getClass_name()));
		// The share text is template 8 (teacher name, class ID, class name) followed by the
		// template 9 link. That same link is stored as share_url below, so the text and the link
		// match.
		setShare_text(String.format(mContext.getString(R.string.invite_offcial_8), mThirdPartyInviteParams.getTeacher_name(),
				mThirdPartyInviteParams.getClass_ID(), mThirdPartyInviteParams.getClass_name())
				+ String.format(mContext.getString(R.string.invite_offcial_9), mThirdPartyInviteParams.getClass_ID()));
		setShare_url(String.format(mContext.getString(R.string.invite_offcial_9), mThirdPartyInviteParams.getClass_ID()));
		setShare_wechat_friend_short_text(String.format(mContext.getString(R.string.invite_offcial_10),
				mThirdPartyInviteParams.getTeacher_name(), mThirdPartyInviteParams.getClass_name()));
		// The WeChat link comes from template 11, separate from the template 9 share_url.
		setShare_wechat_friend_url(String.format(mContext.getString(R.string.invite_offcial_11), mThirdPartyInviteParams.getClass_ID()));
		// The class ID fills both the second and fourth arguments.
		setShare_weibo_text(String.format(mContext.getString(R.string.invite_offcial_12),
				mThirdPartyInviteParams.getTeacher_name(), mThirdPartyInviteParams.getClass_ID(), mThirdPartyInviteParams.getClass_name(),
				mThirdPartyInviteParams.getClass_ID()));
	}

}
