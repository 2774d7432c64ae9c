// Stand-in for the WeChat open SDK: WeChat's answer to a request: errCode (ErrCode.ERR_OK on success)
// and the user's openId for this app.
package com.tencent.mm.sdk.openapi;

public abstract class BaseResp {

	public interface ErrCode {
		int ERR_OK = 0;
	}

	public int errCode;
	public String openId;
}
