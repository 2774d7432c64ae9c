/*
 * Share content for inviting contacts. Unlike the class-specific invitations, every field comes
 * from fixed string resources with only the class count inserted, so the links are identical for
 * every class.
 */
package com.fendevex.other;

import android.content.Context;

import com.lorretix.classchat.R;
import com.fendevex.datamanager.gsonbean.ThirdPartyInviteParams;

public class ContactShareOffical extends InviteOffical {

	public ContactShareOffical(Context pContext,
			ThirdPartyInviteParams pThirdPartyInviteParams) {
		super(pContext, pThirdPartyInviteParams);
	}

	@Override
	public void buildParams() {
		setShare_title(mContext.getString(R.string.invite_offcial_13));
		// The same getClass_count value feeds three templates: the share text, the short WeChat
		// text and the Weibo text.
		setShare_text(String.format(
				mContext.getString(R.string.invite_offcial_14),
				mThirdPartyInviteParams.getClass_count()));
		// Both URLs are plain resources with nothing formatted in, unlike the subclasses that
		// insert a class ID.
		setShare_url(mContext.getString(R.string.invite_offcial_15));
		setShare_wechat_friend_short_text(String.format(
				mContext.getString(R.string.invite_offcial_16),
				mThirdPartyInviteParams.getClass_count()));
		setShare_wechat_friend_url(mContext
				.getString(R.string.invite_offcial_17));
		setShare_weibo_text(String.format(
				mContext.getString(R.string.invite_offcial_18),
				mThirdPartyInviteParams.getClass_count()));
	}

}
