package com.evdazo.f3.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Fetches images off the main thread, scales each down to fit the loader's size, and hands it to
 * the callback on the main thread, unless the image view has since been given another URL.
 */
public class AsyncImageLoader {

	public interface ImageCallback {
		void imageLoaded(Bitmap bitmap);
	}

	private final int width, height;
	/**
	 * Synchronized because many loader threads read and write it at once. Nothing removes entries,
	 * so they stay for the loader's lifetime.
	 */
	private final Map<String, Bitmap> memory = Collections
			.synchronizedMap(new HashMap<String, Bitmap>());
	private final Handler handler = new Handler(Looper.getMainLooper());

	public AsyncImageLoader(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * A width or height of 0 takes the loader's own; with cache set, images are kept in memory and
	 * handed on again without a fetch.
	 */
	public void loadDrawable(final ImageView imageView, int width, int height,
			final String imageUrl, final boolean cache, final ImageCallback callback) {
		// For example, loadDrawable(v, 0, 64, ...) on a loader built with (120, 120) caps the
		// image at 120 by 64.
		final int maxWidth = width > 0 ? width : this.width;
		final int maxHeight = height > 0 ? height : this.height;
		// Set before the thread starts. A later call for the same view replaces the tag, so the
		// older result is dropped by the check below.
		imageView.setTag(imageUrl);
		// Each call starts its own thread. There is no pool or queue.
		new Thread() {
			@Override
			public void run() {
				// The cache is keyed by URL alone and holds the image already scaled. A later call
				// asking for another size still gets the first call's size.
				Bitmap bitmap = cache ? memory.get(imageUrl) : null;
				if (bitmap == null) {
					bitmap = fetch(imageUrl, maxWidth, maxHeight);
				}
				if (bitmap == null) {
					// A failed fetch never calls back, so the view keeps whatever it showed
					// before.
					return;
				}
				if (cache) {
					memory.put(imageUrl, bitmap);
				}
				final Bitmap loaded = bitmap;
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Drops the image when the view has been given another URL meanwhile, as
						// happens with recycled list rows.
						if (imageUrl.equals(imageView.getTag())) {
							callback.imageLoaded(loaded);
						}
					}
				});
			}
		}.start();
	}

	private static Bitmap fetch(String imageUrl, int maxWidth, int maxHeight) {
		try {
			InputStream in = new URL(imageUrl).openStream();
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			// Scales only down and keeps the aspect ratio. A 400x200 image fitted into 120x120
			// gets scale 0.3 and comes out 120x60.
			if (bitmap != null
					&& (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
				float scale = Math.min((float) maxWidth / bitmap.getWidth(),
						(float) maxHeight / bitmap.getHeight());
				// Math.max(1, ...) keeps a very thin image at least 1 px, since createScaledBitmap
				// rejects a size of 0.
				bitmap = Bitmap.createScaledBitmap(bitmap,
						Math.max(1, Math.round(bitmap.getWidth() * scale)),
						Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
			}
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
