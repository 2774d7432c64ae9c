/*
 * Sends every request as a POST to the base url joined with the request's relative url, and lets a
 * system property replace that base.
 */
package com.fendevex.net;

public class IRequestImpl implements IRequest {

	/** The setting that points the app at its server; IRequest.BASE_URL when unset. */
	public static final String BASE_URL_SETTING = "api.base_url";

	public static String getBaseUrl() {
		return System.getProperty(BASE_URL_SETTING, BASE_URL);
	}

	/** The url's path on the server of the setting when the setting is given; else the url as the code names it. */
	public static String settingUrl(String url) {
		if (System.getProperty(BASE_URL_SETTING) == null) {
			return url;
		}
		// The path's leading slash is dropped, so the base must end in "/": a url with path
		// "/img/a.png" becomes the base followed by "img/a.png", and its host and query are
		// discarded.
		return getBaseUrl() + java.net.URI.create(url).getPath().substring(1);
	}

	@Override
	public void post(BaseRequestParams pParams, BaseResponseHandler pHandler) {
		HttpHelper.getHttpClient().post(getBaseUrl() + pParams.getUrl(), pParams, pHandler);
	}

}
