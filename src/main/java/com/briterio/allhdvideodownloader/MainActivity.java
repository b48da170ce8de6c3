/*
 * On creation, passes the intent's shared text and MIME type, with this activity as context, to
 * GeneratingDownloadLinks.Start.
 */
package com.briterio.allhdvideodownloader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briterio.allhdvideodownloader.tasks.GeneratingDownloadLinks;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Null goes to Start when the intent has no EXTRA_TEXT or no type.
		GeneratingDownloadLinks.Start(this, getIntent().getStringExtra(Intent.EXTRA_TEXT), getIntent().getType());
	}
}
