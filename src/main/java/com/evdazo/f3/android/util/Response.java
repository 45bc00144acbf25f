/*
 * Sends one JSON POST per call and parses the reply as a single JSON object. Every Exception is
 * caught, so a failure comes back as null.
 */
package com.evdazo.f3.android.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class Response {

	/**
	 * POSTs the JSON to the URL and returns the JSON reply, or null when the request fails.
	 */
	public JSONObject execute(String url, JSONObject json) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			// Ten seconds each for connecting and for reading.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			OutputStream out = conn.getOutputStream();
			out.write(json.toString().getBytes("UTF-8"));
			out.close();
			// Any status other than 200, such as 201 or 500, returns null without reading the
			// body.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					conn.getInputStream(), "UTF-8"));
			StringBuilder reply = new StringBuilder();
			String line;
			// Lines are joined without their line breaks, which JSON parsing does not need.
			while ((line = reader.readLine()) != null) {
				reply.append(line);
			}
			reader.close();
			return new JSONObject(reply.toString());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// Disconnect runs on every path, including the early null return.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
