package com.evdazo.f3.android.module.articlec;

import org.json.JSONObject;

/**
 * One person of the home page, read from one object of the reply's info array; a missing field
 * reads as "".
 */
public class Staff {

	private String name, position, phone, introductions, imageurl, iconurl;

	public Staff(JSONObject json) {
		// optString gives "" for a missing key, but a JSON null value reads as the string "null".
		name = json.optString("name");
		position = json.optString("position");
		phone = json.optString("phone");
		introductions = json.optString("introductions");
		imageurl = json.optString("imageurl");
		iconurl = json.optString("iconurl");
	}

	public String getName() {
		return name;
	}

	public String getPosition() {
		return position;
	}

	public String getPhone() {
		return phone;
	}

	public String getIntroductions() {
		return introductions;
	}

	public String getImageurl() {
		return imageurl;
	}

	public String getIconurl() {
		return iconurl;
	}
}
