// Stand-in for the WeChat open SDK: the sign-in request (scope, state) and its answer (an access
// token and the request's state; the openId is in BaseResp).
package com.tencent.mm.sdk.openapi;

public final class SendAuth {

	private SendAuth() {
	}

	public static class Req extends BaseReq {
		public String scope;
		public String state;
	}

	public static class Resp extends BaseResp {
		public String token;
		public String state;
	}
}
