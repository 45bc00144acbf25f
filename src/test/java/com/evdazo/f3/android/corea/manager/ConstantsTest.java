/*
 * Checks Constants through its public static fields and the saved settings. Before each test,
 * forgetServers empties the two cached server fields so that the lookups read the settings again
 * instead of returning earlier values.
 */
package com.evdazo.f3.android.corea.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.evdazo.f3.android.module.articlea.NewsSearchUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

	private Application app;
	private SharedPreferences saved;

	@Before
	public void forgetServers() {
		app = RuntimeEnvironment.getApplication();
		saved = PreferenceManager.getDefaultSharedPreferences(app);
		Constants.MAIN_INTERFACE_SERVER = "";
		Constants.MODULE_INTERFACE_SERVER = "";
	}

	@Test
	public void serversComeFromSettingsWithHttpElseFromClientConfigAndStayCached() {
		// With nothing saved, the central server falls back to Global_ServerDomain and the module
		// server to ModuleServer; ClientConfig sets both to the same address.
		assertEquals(ClientConfig.Global_ServerDomain, Constants.getCentralInterfaceServer(app));
		assertEquals(ClientConfig.ModuleServer, Constants.getModuleInterfaceServer(app));

		// Emptying the cache again makes the next lookups read the settings saved just below.
		Constants.MAIN_INTERFACE_SERVER = "";
		Constants.MODULE_INTERFACE_SERVER = "";
		saved.edit().putString("central_server", "central.example:8080")
				.putString("http_main_server", "https://module.example").commit();
		assertEquals("http://central.example:8080", Constants.getCentralInterfaceServer(app));
		assertEquals("https://module.example", Constants.getModuleInterfaceServer(app));

		// Once a value is cached, a changed setting is not seen until the field is emptied.
		saved.edit().putString("central_server", "other.example").commit();
		assertEquals("http://central.example:8080", Constants.getCentralInterfaceServer(app));
	}

	@Test
	public void theAppStartCopiesTheSavedSettings() {
		// No UDP server and a port of 0: the defaults stay.
		saved.edit().putString("user_id", "13900000000").putInt("udp_main_server_port", 0)
				.putString("reg_toicp_cmcc", "1065").commit();
		// Calling onCreate runs the app's start again, which copies the saved settings into
		// Constants.
		app.onCreate();
		assertEquals("13900000000", Constants.userId);
		assertEquals("", Constants.password);
		// A saved port of 0 leaves the default in place, expected here as 8080.
		assertEquals(8080, Constants.TT_UDP_PORT);
		assertEquals("106500000000000000", Constants.REGIST_SEND_MESSAGE_PHONENUM_CMCC);

		// The permission and device id let Engine.getIMEI return that id instead of "".
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
				.setDeviceId("860000000000001");
		saved.edit().putString("user_password", "pw").putString("udp_main_server", "push.example")
				.putInt("udp_main_server_port", 9000).putString("reg_toicp_unicom", "1069")
				.putString("reg_toicp_telecom", "1070").putString("http_main_server", "module.example")
				.commit();
		Constants.MODULE_INTERFACE_SERVER = "";
		app.onCreate();
		assertEquals("pw", Constants.password);
		assertEquals("860000000000001", Constants.imei);
		assertEquals("push.example", Constants.TT_UDP_SERVER);
		assertEquals(9000, Constants.TT_UDP_PORT);
		// The value saved before the first start is now expected back unchanged.
		assertEquals("1065", Constants.REGIST_SEND_MESSAGE_PHONENUM_CMCC);
		assertEquals("1069", Constants.REGIST_SEND_MESSAGE_PHONENUM_UNICOM);
		assertEquals("1070", Constants.REGIST_SEND_MESSAGE_PHONENUM_NOTCMCC);
		assertEquals("http://module.example", Constants.MODULE_INTERFACE_SERVER);
	}

	@Test
	public void updateMarkersMatchInBothFormsPerActivityClass() {
		// A plain Activity and NewsSearchUI stand for two screens, and the update markers are
		// expected to be kept per activity class.
		Activity home = Robolectric.buildActivity(Activity.class).get();
		Activity search = Robolectric.buildActivity(NewsSearchUI.class).get();
		Constants.setUpdateStats(home, 3);
		// A number and its decimal string count as the same marker.
		assertTrue(Constants.hasUpdate(home, "3"));
		assertTrue(Constants.hasUpdate(home, 3));
		// A marker set for one class is not seen for another.
		assertFalse(Constants.hasUpdate(search, 3));
		Constants.setUpdateStats(search, "7");
		assertTrue(Constants.hasUpdate(search, 7));
		// Marker 7 is set only for the search screen, so the home screen does not report it.
		assertFalse(Constants.hasUpdate(home, 7));
	}

	@Test
	public void csaUrlTakesTheFirstModuleType() {
		// Of the two module types given, only the first, 5, goes into the query.
		assertEquals(ClientConfig.ModuleServer + "/Csa/getmessage?ModuleType=5",
				Constants.GetCsaUrl(Constants.CSA_GET_LEAVE_MESSAGE, 5, 6));
	}
}
