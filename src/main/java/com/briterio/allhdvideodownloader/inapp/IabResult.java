/*
 * Pairs a numeric response code with a message; only the message is exposed.
 */
package com.briterio.allhdvideodownloader.inapp;

public class IabResult {
	int mResponse;
	String mMessage;

	public IabResult(int response, String message) {
		mResponse = response;
		mMessage = message;
	}

	public String getMessage() {
		return mMessage;
	}
}
