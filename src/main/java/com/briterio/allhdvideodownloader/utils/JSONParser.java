/*
 * Fetches a URL and parses the UTF-8 body as a JSON object, returning null on any read or parse
 * failure.
 */
package com.briterio.allhdvideodownloader.utils;

import java.net.URL;

import org.json.JSONObject;

public class JSONParser {

	public JSONObject getJSONFromUrl(String url) {
		try {
			return new JSONObject(new String(new URL(url).openStream().readAllBytes(), "UTF-8"));
		} catch (Exception e) {
			return null;
		}
	}
}
