// Stand-in for the link service, which can't be reached from here: GET /process/?url=PAGE&type=json.
package linkservice;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.*;
import java.util.Map;
import java.util.regex.*;

import org.json.*;

public class ProcessServer {

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/process/", exchange -> {
			String query = exchange.getRequestURI().getRawQuery();
			byte[] body = query.endsWith("&type=json") ? answer(URLDecoder.decode(query.substring(4, query.length() - 10), "UTF-8")).getBytes("UTF-8") : new byte[0];
			exchange.sendResponseHeaders(body.length > 0 ? 200 : 400, 0);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	static String answer(String page) {
		String html;
		try {
			html = new String(new URL(page).openStream().readAllBytes(), "UTF-8");
		} catch (IOException e) {
			return "{\"error\":\"not-supported\"}";
		}
		JSONArray urls = new JSONArray();
		Matcher m = Pattern.compile("\"([^\"]*?([^\"/]+)\\.(mp4|webm|mp3|m4a|3gp|flv))\"").matcher(html);
		while (m.find()) {
			urls.put(new JSONObject(Map.of("id", m.group(1), "label", m.group(2) + " " + m.group(3))));
		}
		if (urls.length() == 0) {
			return "{\"error\":\"no_media_found\"}";
		}
		return new JSONObject(Map.of("title", find(html, "<title>(.*?)<"), "thumbnail", find(html, "poster=\"(.*?)\""), "urls", urls)).toString();
	}

	static String find(String html, String regex) {
		Matcher m = Pattern.compile(regex).matcher(html);
		return m.find() ? m.group(1) : "";
	}
}
