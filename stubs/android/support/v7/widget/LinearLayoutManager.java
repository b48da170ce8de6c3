// Stand-in for the support library's LinearLayoutManager.
package android.support.v7.widget;

import android.content.Context;

/**
 * Does nothing here, unlike the real layout manager.
 */
public class LinearLayoutManager {

	public LinearLayoutManager(Context context) {
	}
}
