package com.briterio.allhdvideodownloader.classes;

public class DownloadData {
	String size, title, thumbs, urls, vidSize;

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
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
