/*
 * Stand-in for the AirAD SDK's transport: posts a request's JSON to the ad server and returns the
 * JSON reply, or null when there is none. The server is the one the system property
 * "airad.server" names (for example http://localhost:8080); each request goes to its own path,
 * as AdRequestBuilder gives it, with its type in the query.
 */
package com.mt.airad;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

class RequestFactory {
	private static final RequestFactory instance = new RequestFactory();

	static RequestFactory getInstance() {
		return instance;
	}

	/** withTimeout: the reply is awaited no longer than timeout ms (the connection always is). */
	JSONObject build(boolean withTimeout, String type, int timeout, String path, String params) {
		String server = System.getProperty("airad.server");
		if (server == null)
			return null;
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(server + "/" + path + "?t="
					+ URLEncoder.encode(type, "UTF-8")).openConnection();
			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(withTimeout ? timeout : 0);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			OutputStream out = connection.getOutputStream();
			out.write((params == null ? "" : params).getBytes("UTF-8"));
			out.close();
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;)
				reply.write(buf, 0, n);
			in.close();
			String text = reply.toString("UTF-8").trim();
			return text.length() == 0 ? null : new JSONObject(text);
		} catch (Exception e) {
			AdLog.log(type + ": " + e);
			return null;
		}
	}
}
