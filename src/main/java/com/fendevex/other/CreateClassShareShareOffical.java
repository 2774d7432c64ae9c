/*
 * Share content for announcing a newly created class. It fills every field from templates
 * invite_offcial_1 to 6 using the class name, teacher name and class ID. These are the same
 * templates TeacherShareOffical uses.
 */
package com.fendevex.other;

import android.content.Context;

import com.lorretix.classchat.R;
import com.fendevex.datamanager.gsonbean.ThirdPartyInviteParams;

public class CreateClassShareShareOffical extends InviteOffical {

	public CreateClassShareShareOffical(Context pContext,
			ThirdPartyInviteParams pThirdPartyInviteParams) {
		super(pContext, pThirdPartyInviteParams);
	}

	@Override
	public void buildParams() {
		setShare_title(String.format(
				mContext.getString(R.string.invite_offcial_1),
				mThirdPartyInviteParams.getClass_name()));
		// The arguments go in the order teacher name, class ID, class name. Unlike
		// TeacherShareOffical, the invite_offcial_3 link is not appended to this text.
		setShare_text(String.format(
				mContext.getString(R.string.invite_offcial_2),
				mThirdPartyInviteParams.getTeacher_name(),
				mThirdPartyInviteParams.getClass_ID(),
				mThirdPartyInviteParams.getClass_name()));
		// The class ID is the only value in the share link.
		setShare_url(String.format(
				mContext.getString(R.string.invite_offcial_3),
				mThirdPartyInviteParams.getClass_ID()));
		setShare_wechat_friend_short_text(String.format(mContext.getString(R.string.invite_offcial_4),
				mThirdPartyInviteParams.getTeacher_name(), mThirdPartyInviteParams.getClass_name()));
		setShare_wechat_friend_url(String.format(mContext.getString(R.string.invite_offcial_5), mThirdPartyInviteParams.getClass_ID()));
		// The class ID is passed twice, as the second and fourth arguments, so the template can
		// place it in two positions.
		setShare_weibo_text(String.format(mContext.getString(R.string.invite_offcial_6),
				mThirdPartyInviteParams.getTeacher_name(), mThirdPartyInviteParams.getClass_ID(), mThirdPartyInviteParams.getClass_name(),
				mThirdPartyInviteParams.getClass_ID()));
	}

}
