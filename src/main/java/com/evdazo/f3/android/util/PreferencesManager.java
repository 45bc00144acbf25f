/*
 * Reads each setting under a fixed key from the default SharedPreferences and writes nothing.
 * ConstantsTest saves values under these same key names.
 */
package com.evdazo.f3.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's saved settings, in its default SharedPreferences. A string that was never saved reads
 * as "", and the port as 0.
 */
public class PreferencesManager {

	private SharedPreferences preferences;

	public PreferencesManager(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * Unlike the other getters, user id and password take their default from the caller.
	 */
	public String getUserId(String defValue) {
		return preferences.getString("user_id", defValue);
	}

	public String getUserPassword(String defValue) {
		return preferences.getString("user_password", defValue);
	}

	public String getCentralServer() {
		return preferences.getString("central_server", "");
	}

	public String getHttpMainServer() {
		return preferences.getString("http_main_server", "");
	}

	public String getUDPMainServer() {
		return preferences.getString("udp_main_server", "");
	}

	/**
	 * Read with getInt, so the port must have been saved as an int; a string saved under this key
	 * makes SharedPreferences throw ClassCastException.
	 */
	public int getUDPMainServerPort() {
		return preferences.getInt("udp_main_server_port", 0);
	}

	public String getRegToicpCMCC() {
		return preferences.getString("reg_toicp_cmcc", "");
	}

	public String getRegToicpUNICOM() {
		return preferences.getString("reg_toicp_unicom", "");
	}

	public String getRegToicpTELECOM() {
		return preferences.getString("reg_toicp_telecom", "");
	}
}
