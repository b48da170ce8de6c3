/*
 * Shows text as a short toast in the given context.
 */
package com.briterio.allhdvideodownloader.utils;

import android.content.Context;
import android.widget.Toast;

public class iUtils {

	public static void ShowToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
