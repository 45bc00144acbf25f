package com.evdazo.f3.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendStub;

import com.evdazo.f3.android.corea.manager.ClientConfig;

import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs under Robolectric, with the stand-in backend at the address that ClientConfig names. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void startBackend() throws Exception {
		// The port comes from ClientConfig, 18686 here, so the app and the backend agree on it.
		BackendStub.start(URI.create(ClientConfig.ModuleServer).getPort());
	}

	/** Runs the main looper until the condition holds, for ten seconds at most. */
	protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		// Runs pending main-thread work before the first check, so waitFor(() -> true) simply
		// drains the queue once.
		shadowOf(Looper.getMainLooper()).idle();
		while (!condition.getAsBoolean()) {
			// Fails the test instead of looping forever when the condition never holds.
			assertTrue("timed out", System.currentTimeMillis() < end);
			// Gives background threads, such as list and image fetches, time to post their
			// results.
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
