/*
 * Base for invitation sharing. A subclass implements buildParams to fill the share fields through
 * the setters from mContext and mThirdPartyInviteParams. Each platform getter first calls
 * buildParams, then copies the relevant fields into that platform's ShareParams as a webpage
 * share. A caller only needs one getter per platform, and no setup call first.
 */
package com.fendevex.other;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.fendevex.datamanager.gsonbean.ThirdPartyInviteParams;

public abstract class InviteOffical {

	/**
	 * Subclasses read their string templates from this context in buildParams.
	 */
	protected Context mContext = null;
	protected ThirdPartyInviteParams mThirdPartyInviteParams = null;

	public InviteOffical(Context pContext,
			ThirdPartyInviteParams pThirdPartyInviteParams) {
		mContext = pContext;
		mThirdPartyInviteParams = pThirdPartyInviteParams;
	}

	public QQ.ShareParams getQQShareParams() {
		// Runs on every getter call, so the fields always reflect the current
		// mThirdPartyInviteParams and overwrite any values set earlier through the setters.
		buildParams();
		QQ.ShareParams _ShareParams = new QQ.ShareParams();
		_ShareParams.setShareType(Platform.SHARE_WEBPAGE);
		_ShareParams.setTitle(share_title);
		_ShareParams.setTitleUrl(share_url);
		_ShareParams.setText(share_text);
		_ShareParams.setImagePath("");
		return _ShareParams;

	}

	/**
	 * WeChat friend sharing reuses the general title, text and share_url. The
	 * share_wechat_friend_* fields are used only by getWechatMomentsParams.
	 */
	public Platform.ShareParams getWechatFriendParams() {
		buildParams();
		Platform.ShareParams _ShareParams = new Platform.ShareParams();
		_ShareParams.setShareType(Platform.SHARE_WEBPAGE);
		_ShareParams.setTitle(share_title);
		_ShareParams.setTitleUrl(share_url);
		_ShareParams.setText(share_text);
		_ShareParams.setUrl(share_url);
		_ShareParams.setImagePath("");
		return _ShareParams;
	}

	/**
	 * Weibo gets text only, with no title or URL, so any link reaches Weibo only through
	 * share_weibo_text.
	 */
	public SinaWeibo.ShareParams getWeiboParams() {
		buildParams();
		SinaWeibo.ShareParams _ShareParams = new SinaWeibo.ShareParams();
		_ShareParams.setShareType(Platform.SHARE_WEBPAGE);
		_ShareParams.setText(share_weibo_text);
		_ShareParams.setImagePath("");
		return _ShareParams;
	}

	/**
	 * Moments takes its title and link from the share_wechat_friend_* fields but shares the
	 * general share_text.
	 */
	public WechatMoments.ShareParams getWechatMomentsParams() {
		buildParams();
		WechatMoments.ShareParams _ShareParams = new WechatMoments.ShareParams();
		_ShareParams.setShareType(Platform.SHARE_WEBPAGE);
		_ShareParams.setTitle(share_wechat_friend_short_text);
		_ShareParams.setTitleUrl(share_wechat_friend_url);
		_ShareParams.setText(share_text);
		_ShareParams.setUrl(share_wechat_friend_url);
		_ShareParams.setImagePath("");
		return _ShareParams;
	}

	/**
	 * Implementations set the share fields. A field left unset keeps its previous value, or null
	 * if none was ever set.
	 */
	public abstract void buildParams();

	private String share_title;
	private String share_text;
	private String share_image;
	private String share_url;
	private String share_wechat_friend_short_text;
	private String share_wechat_friend_url;
	private String share_weibo_text;

	public String getShare_title() {
		return share_title;
	}

	public void setShare_title(String share_title) {
		this.share_title = share_title;
	}

	public String getShare_text() {
		return share_text;
	}

	public void setShare_text(String share_text) {
		this.share_text = share_text;
	}

	public String getShare_image() {
		return share_image;
	}

	public void setShare_image(String share_image) {
		this.share_image = share_image;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public String getShare_wechat_friend_short_text() {
		return share_wechat_friend_short_text;
	}

	public void setShare_wechat_friend_short_text(
			String share_wechat_friend_short_text) {
		this.share_wechat_friend_short_text = share_wechat_friend_short_text;
	}

	public String getShare_wechat_friend_url() {
		return share_wechat_friend_url;
	}

	public void setShare_wechat_friend_url(String share_wechat_friend_url) {
		this.share_wechat_friend_url = share_wechat_friend_url;
	}

	public String getShare_weibo_text() {
		return share_weibo_text;
	}

	public void setShare_weibo_text(String share_weibo_text) {
		this.share_weibo_text = share_weibo_text;
	}

}
