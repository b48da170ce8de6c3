/*
 * Checks a page URL against a block list, then asks a remote processing endpoint for the media
 * behind it and shows the returned formats in a dialog. Start sets the shared static context and
 * progress dialog and launches GetUrls off the main thread. Its onPostExecute dismisses the
 * progress dialog and either shows a toast or calls GenerateUI. Picking a row passes that entry's
 * id, the title and an extension chosen from its label to DownloadFile.Downloading. All state is
 * static, so Start must run first, and each later call overwrites the previous context and
 * dialogs.
 */
package com.briterio.allhdvideodownloader.tasks;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.briterio.allhdvideodownloader.R;
import com.briterio.allhdvideodownloader.adapter.DownloadListAdapter;
import com.briterio.allhdvideodownloader.classes.DownloadData;
import com.briterio.allhdvideodownloader.classes.RecyclerItemClickListener;
import com.briterio.allhdvideodownloader.constants.iConstants;
import com.briterio.allhdvideodownloader.utils.JSONParser;
import com.briterio.allhdvideodownloader.utils.iUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GeneratingDownloadLinks implements iConstants {

	/**
	 * This list backs the adapter and is reused across calls, so GenerateUI clears it before
	 * refilling it.
	 */
	static ArrayList<Object> dataClassArrayList = new ArrayList<>();
	/**
	 * A value of 1 means the URL may be processed and 0 means it matched a blocked entry; Start
	 * resets it to 1 on each call.
	 */
	static int error = 1;
	public static ProgressDialog pd;
	static DownloadListAdapter mRecyclerViewAdapter;
	public static Dialog dialog;
	public static Context Mcontext;

	public static void Start(final Context context, String Url, String Format) {
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);

		error=1;
		// Any substring match sets error to 0, and no later entry can set it back to 1.
		for (int i = 0; i < DISABLE_DOWNLOADING.length; i++) {
			if (Url.contains(DISABLE_DOWNLOADING[i])) {
				error = 0;
			}
		}

		Mcontext = context;
		if (error == 1) {
			pd = new ProgressDialog(context);
			pd.setMessage("Generating download links");
			pd.show();

			// The template comes from the process_url system property when that is set, otherwise
			// from the built-in default. The %1$s slot receives the page URL encoded by
			// Uri.encode, so the page URL's own query characters do not split the outer query
			// string.
			String link = String.format(System.getProperty("process_url", "https://www.saveitoffline.com/process/?url=%1$s&type=json"), Uri.encode(Url));

			new GetUrls().execute(link);
		} else {
			iUtils.ShowToast(Mcontext, "We cannot allow to download videos from this website.");
		}

	}


	public static class GetUrls extends AsyncTask<String, Void, JSONObject> {

		JSONParser parser = new JSONParser();

		@Override
		protected JSONObject doInBackground(String... urls) {

			return parser.getJSONFromUrl(urls[0]);
		}

		@Override
		protected void onPostExecute(JSONObject json) {
			pd.dismiss();
			if (json == null) {
				iUtils.ShowToast(Mcontext, "This url not supported or no media found!");
				return;
			}
			Log.e("ERROR",json.toString());
			// This stays empty when the response has no error key, so such a response goes on to
			// GenerateUI.
			String error = "";
			try {
				error = json.getString("error");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (error.contains("not-supported") || error.contains("no_media_found") || error.contains("miss")) {
				iUtils.ShowToast(Mcontext, "This url not supported or no media found!");
			} else {
				try {
					// GenerateUI throws if thumbnail, title, urls or an entry's label or id is
					// missing, and that failure gets the same toast.
					GenerateUI(json);
				} catch (JSONException e) {
					e.printStackTrace();
					iUtils.ShowToast(Mcontext, "This url not supported or no media found!");
				}
			}
		}
	}

	public static void GenerateUI(JSONObject json) throws JSONException {
		String thumbnail = json.getString("thumbnail");
		String title = json.getString("title");
		JSONArray urls = json.getJSONArray("urls");

		dialog = new Dialog(Mcontext, R.style.DialogTheme);
		dialog.setContentView(R.layout.download_dialog);
		dialog.setTitle("Title...");

		TextView mTitle = dialog.findViewById(R.id.text);
		RecyclerView rvDownload = dialog.findViewById(R.id.rv_download);

		rvDownload.setHasFixedSize(true);
		rvDownload.setLayoutManager(new LinearLayoutManager(Mcontext));

		String[] labels = new String[urls.length()];
		String[] URLS = new String[urls.length()];
		String[] SIZE = new String[urls.length()];


		mTitle.setText(title);


		for (int i = 0; i < urls.length(); i++) {
			JSONObject object = urls.getJSONObject(i);
			String label = object.getString("label");
			String Url = object.getString("id");
			// Only the displayed label is rewritten. The click handler reads the original JSON
			// label, which still contains " webm" and so maps to .mp3.
			if(label.contains("(audio - no video) webm")){
				label = label.replace("(audio - no video) webm","mp3");
			}
			labels[i] = label;
			URLS[i] = Url;
		}

		dataClassArrayList.clear();
		for (int i = 0; i < labels.length; i++) {
			AddData(labels[i], title, thumbnail, URLS[i], SIZE[i]);
		}

		mRecyclerViewAdapter = new DownloadListAdapter(Mcontext, dataClassArrayList);
		rvDownload.setAdapter(mRecyclerViewAdapter);

		rvDownload.addOnItemTouchListener(
				new RecyclerItemClickListener(Mcontext, rvDownload, new RecyclerItemClickListener.OnItemClickListener() {
					@Override
					public void onItemClick(View view, int position) {
						try {
							// The position indexes the JSON array directly, which works because
							// rows were added in the same order as urls.
							JSONObject jsonObject = urls.getJSONObject(position);
							String Extension = ".mp4";
							if (jsonObject.getString("label").contains(" mp4")) {
								Extension = ".mp4";
							} else if (jsonObject.getString("label").contains(" mp3")) {
								Extension = ".mp3";
							} else if (jsonObject.getString("label").contains(" 360p - webm")) {
								Extension = ".webm";
							} else if (jsonObject.getString("label").contains(" webm")) {
								// other webm entries are saved as audio
								Extension = ".mp3";
							} else if (jsonObject.getString("label").contains(" m4a")) {
								Extension = ".m4a";
							} else if (jsonObject.getString("label").contains(" 3gp")) {
								Extension = ".3gp";
							} else if (jsonObject.getString("label").contains(" flv")) {
								Extension = ".flv";
							}

							DownloadFile.Downloading(Mcontext, jsonObject.getString("id"), title, Extension);
							dialog.dismiss();
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onItemLongClick(View view, int position) {

					}
				})
		);

		dialog.show();

	}


	private static void AddData(String label, String title, String thumb, String url, String vidSize) {
		DownloadData dataClass = new DownloadData();

		// Set all the data to the data class
		dataClass.setLabel(label);
		dataClass.setTitle(title);
		dataClass.setThumbs(thumb);
		dataClass.setUrls(url);
		dataClass.setVidSize(vidSize);

		// Entries are appended in call order, which keeps list positions aligned with the urls
		// array.
		dataClassArrayList.add(dataClass);

	}
}
