package com.evdazo.f3.android.corea.manager;

import android.app.Application;
import android.os.StrictMode;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The app's start: loads the saved settings and sets up the image loader before any screen.
 */
public class MainApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// HomePage fetches its list on the main thread.
		StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
		// Settings are loaded first, so any screen created after this sees them.
		Constants.InitValue(this);
		// Screens take this shared instance from their field initialiser, so it is set up here
		// before any of them displays an image.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
