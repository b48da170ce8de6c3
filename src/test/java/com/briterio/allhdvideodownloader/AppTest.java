/*
 * Robolectric tests that share a link into MainActivity and check the outcome through
 * GeneratingDownloadLinks' static dialog, pd and Mcontext fields. Before each test a ProcessServer
 * runs on a local port, named to the app through the process_url system property, and AsyncTask
 * work runs inline, so results are in place once the main looper idles.
 */
package com.briterio.allhdvideodownloader;

import static com.briterio.allhdvideodownloader.tasks.GeneratingDownloadLinks.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import com.briterio.allhdvideodownloader.inapp.IabException;
import com.sun.net.httpserver.HttpServer;

import linkservice.ProcessServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	HttpServer server;
	// '#' tests the encoding.
	String page = getClass().getResource("/page.html") + "#player";

	@Before
	public void startLinkService() throws Exception {
		server = ProcessServer.start(0);
		// Port 0 lets the system pick a free port, read back here from the bound address.
		System.setProperty("process_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/process/?url=%1$s&type=json");
		// Runs AsyncTask work synchronously on the calling thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	void share(String address) {
		Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, address)).setup();
		// Runs queued main-thread work so the dialog or toast exists before the asserts.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void sharedPageShowsTitleAndOneRowPerMedia() {
		share(page);
		ViewGroup rows = dialog.findViewById(R.id.rv_download);
		assertEquals("Clip", ((TextView) dialog.findViewById(R.id.text)).getText().toString());
		assertEquals(2, rows.getChildCount());
		// ProcessServer builds each label from the file name, a space and the extension.
		assertEquals("clip mp4", ((TextView) rows.getChildAt(0)).getText().toString());
	}

	@Test
	public void tapOnRowDownloadsThatFormat() {
		share(page);
		ViewGroup rows = dialog.findViewById(R.id.rv_download);
		// One pixel inside the second row's top edge, so findChildViewUnder returns that row.
		int y = rows.getChildAt(1).getTop() + 1;
		rows.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
		// The click fires on UP only; DOWN passes through.
		rows.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, y, 0));
		ShadowDownloadManager manager = shadowOf(Mcontext.getSystemService(DownloadManager.class));
		assertEquals(1, manager.getRequestCount());
		assertEquals("http://media.test/audio.webm", shadowOf(manager.getRequest(0)).getUri().toString());
		assertEquals("Clip.mp3", shadowOf(manager.getRequest(0)).getDestination().getLastPathSegment());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void refusalsEndInToastWithNoDialogLeftUp() {
		share("https://www.youtube.com/watch?v=1");
		assertEquals("We cannot allow to download videos from this website.", ShadowToast.getTextOfLatestToast());
		share("");
		// With the service down, the third share gets no links.
		server.stop(0);
		share(page);
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals("This url not supported or no media found!", ShadowToast.getTextOfLatestToast());
		assertFalse(pd.isShowing());
	}

	@Test
	public void billingErrorCarriesResultMessage() {
		IabException e = new IabException(6, "Unavailable");
		assertEquals("Unavailable", e.getMessage());
		// The message must reach both the exception and its IabResult.
		assertEquals("Unavailable", e.getResult().getMessage());
	}
}
