/*
 * Enqueues url with the system DownloadManager, saving it in the public Downloads folder under
 * title plus extension.
 */
package com.briterio.allhdvideodownloader.tasks;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

public class DownloadFile {

	/**
	 * The extension needs its dot: "Clip" and ".mp3" give Clip.mp3.
	 */
	public static void Downloading(Context context, String url, String title, String extension) {
		((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(new DownloadManager.Request(Uri.parse(url))
				.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title + extension));
	}
}
