/*
 * Both tests hand an intent to show. It builds the activity from the intent's component class,
 * runs it through setup, and optionally types a search and taps the button. It then lets two
 * seconds of main-looper work run, so replies from the backend that AppTest starts can reach the
 * screen, before walking the view tree.
 */
package com.evdazo.f3.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.evdazo.f3.android.module.articlea.NewsSearchUI;
import com.evdazo.f3.ec608586.android.R;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, which plays the host's part; no test. It launches the
 * manifest's launcher screen as Android would, and NewsSearchUI (typing -Dsearch and tapping search
 * when that is given), prints the texts that each shows and saves a PNG of it under target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

	@Test
	public void launcher() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The launcher intent comes from the manifest, so this follows whichever screen the
		// manifest names.
		show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null);
	}

	@Test
	public void newsSearch() throws Exception {
		// The extras go in as NewsSearchUI reads them, under catagoryID and moduleType. search is
		// null unless -Dsearch was given.
		show(new Intent(RuntimeEnvironment.getApplication(), NewsSearchUI.class)
				.putExtra("catagoryID", "0").putExtra("moduleType", 1), System.getProperty("search"));
	}

	private void show(Intent intent, String search) throws Exception {
		// asSubclass throws ClassCastException if the named class is not an Activity.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		if (search != null) {
			((EditText) activity.findViewById(R.id.et_search)).setText(search);
			activity.findViewById(R.id.btn_search).performClick();
		}
		long end = System.currentTimeMillis() + 2000;
		// Waits a fixed two seconds while idling the main looper, since no condition is known for
		// an arbitrary screen.
		waitFor(() -> System.currentTimeMillis() > end);
		View root = activity.getWindow().getDecorView();
		System.out.println("== " + screen.getSimpleName());
		print(root);
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so target/ must exist there.
		String file = "target/" + screen.getSimpleName() + ".png";
		try (OutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + file);
	}

	private static void print(View view) throws Exception {
		// Hidden and gone views are skipped together with all their children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Empty texts print nothing. Buttons, being TextViews, print here too.
		if (view instanceof TextView && ((TextView) view).length() > 0) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof WebView) {
			String url = shadowOf((WebView) view).getLastLoadedUrl();
			if (url != null && url.startsWith("file://")) {
				System.out.println(new String(Files.readAllBytes(Paths.get(url.substring(7))),
						StandardCharsets.UTF_8));
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
