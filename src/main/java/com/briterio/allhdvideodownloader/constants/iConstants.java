/*
 * Host names listed as DISABLE_DOWNLOADING; the tests expect a youtube.com link to be refused.
 */
package com.briterio.allhdvideodownloader.constants;

public interface iConstants {
	String[] DISABLE_DOWNLOADING = {"youtube.com", "youtu.be"};
}
