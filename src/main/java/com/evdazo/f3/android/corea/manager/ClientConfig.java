package com.evdazo.f3.android.corea.manager;

/**
 * Where the app finds its backend. Here that is the stand-in server of stubs/ on this machine.
 */
public class ClientConfig {

	public static String ModuleServer = "http://127.0.0.1:18686";

	/**
	 * Copied once when the class loads, so reassigning ModuleServer later leaves this value
	 * unchanged.
	 */
	public static String Global_ServerDomain = ModuleServer;
}
