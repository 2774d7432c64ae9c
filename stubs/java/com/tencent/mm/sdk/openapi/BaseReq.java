// Stand-in for the WeChat open SDK: a request sent to WeChat with IWXAPI.sendReq.
package com.tencent.mm.sdk.openapi;

public abstract class BaseReq {
}
