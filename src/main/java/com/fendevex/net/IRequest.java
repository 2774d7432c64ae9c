/*
 * Contract for posting signed parameters to the API, with the server root URL.
 */
package com.fendevex.net;

public interface IRequest {

	public static final String BASE_URL = "http://api.school-notes.example/";
	public void post(BaseRequestParams pParams, BaseResponseHandler pHandler);

}
