/*
 * Holds five strings for one download entry: label, title, thumbs, urls and vidSize. Only label
 * can be read back, as the adapter's row text.
 */
package com.briterio.allhdvideodownloader.classes;

public class DownloadData {
	String label, title, thumbs, urls, vidSize;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setThumbs(String thumbs) {
		this.thumbs = thumbs;
	}

	public void setUrls(String urls) {
		this.urls = urls;
	}

	public void setVidSize(String vidSize) {
		this.vidSize = vidSize;
	}
}
