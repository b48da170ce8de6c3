/*
 * Checked exception that carries an IabResult. The int and message constructors wrap their
 * arguments in a new IabResult, and the exception message is taken from that result.
 */
package com.briterio.allhdvideodownloader.inapp;

public class IabException extends Exception {
	IabResult mResult;

	public IabException(IabResult r) {
		this(r, null);
	}

	public IabException(int response, String message) {
		this(new IabResult(response, message));
	}

	public IabException(IabResult r, Exception cause) {
		super(r.getMessage(), cause);
		mResult = r;
	}

	public IabException(int response, String message, Exception cause) {
		this(new IabResult(response, message), cause);
	}

	/** Returns the IAB Result (error) that this exception signals. */
	public IabResult getResult() {
		return mResult;
	}
}
