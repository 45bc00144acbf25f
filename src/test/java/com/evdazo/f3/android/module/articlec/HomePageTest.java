/*
 * Opens HomePage through the launcher intent with a module_type extra and checks what the
 * backend's replies put on screen. That covers the list of people, the selected person's details,
 * the HTML file written for the web view, and images fitted by the loader. A helper sends touch
 * events to PullToRefreshListView to exercise pulling in both directions.
 */
package com.evdazo.f3.android.module.articlec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evdazo.f3.android.AppTest;
import com.evdazo.f3.android.corea.manager.Constants;
import com.evdazo.f3.ec608586.android.R;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HomePageTest extends AppTest {

	private HomePage open(int moduleType) throws InterruptedException {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
				.putExtra("module_type", moduleType);
		HomePage page = Robolectric.buildActivity(HomePage.class, intent).setup().get();
		// The condition is already true, so this only idles the main looper once, running the
		// posted list reply.
		waitFor(() -> true);
		return page;
	}

	private static ListView list(HomePage page) {
		return ((PullToRefreshListView) page.findViewById(R.id.module_singer_homepage_lv))
				.getAdapterView();
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static int bitmapWidth(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
	}

	private static String tmpHtml() throws Exception {
		// The details are written to tmp.html under TT_LOCAL_CACHE; the test reads the file back
		// to compare its exact HTML.
		return new String(Files.readAllBytes(Paths.get(Constants.TT_LOCAL_CACHE, "tmp.html")),
				StandardCharsets.UTF_8);
	}

	@Test
	public void opensWithTheFirstPageAndRowZeroShown() throws Exception {
		HomePage page = open(1);
		ListView lv = list(page);
		// The first page holds ten people, and row zero's details fill the views above the list.
		assertEquals(10, lv.getAdapter().getCount());
		assertEquals("总经理", text(lv.getChildAt(0), R.id.position));
		assertEquals("王芳", text(page.getWindow().getDecorView(), R.id.module_singer_homepage_name));
		assertEquals("13800000001", text(page.getWindow().getDecorView(), R.id.phone));
		// The quotes in the text are expected as plain " characters in the file.
		assertEquals("<p>王芳，总经理。</p><p>\"诚信\" 为本。</p>", tmpHtml());
		WebView web = (WebView) page.findViewById(R.id.module_singer_homepage_tv);
		// The URL is built by plain concatenation, so TT_LOCAL_CACHE is expected to end with a
		// separator.
		assertEquals("file://" + Constants.TT_LOCAL_CACHE + "tmp.html",
				shadowOf(web).getLastLoadedUrl());
		ImageView image = (ImageView) page.findViewById(R.id.module_singer_homepage_iv);
		// Images arrive asynchronously, so the test waits until each bitmap has its expected
		// width: 120 for the large image and 48 for the row's head.
		waitFor(() -> bitmapWidth(image) == 120);
		ImageView head = (ImageView) lv.getChildAt(0).findViewById(R.id.module_singer_item_head);
		waitFor(() -> bitmapWidth(head) == 48);
	}

	@Test
	public void pickingARowHighlightsItAndShowsIt() throws Exception {
		HomePage page = open(1);
		ListView lv = list(page);
		// Clicking row 2 selects it: the details switch to that person, its position text turns
		// white, and row 0 goes back to gray with no background.
		lv.performItemClick(lv.getChildAt(2), 2, 2);
		waitFor(() -> true);
		assertEquals("张敏", text(page.getWindow().getDecorView(), R.id.module_singer_homepage_name));
		assertEquals("<p>张敏，销售总监。</p><p>\"诚信\" 为本。</p>", tmpHtml());
		int white = page.getResources().getColor(R.color.white);
		assertEquals(white, ((TextView) lv.getChildAt(2).findViewById(R.id.position)).getCurrentTextColor());
		assertEquals(page.getResources().getColor(R.color.list_text_gray),
				((TextView) lv.getChildAt(0).findViewById(R.id.position)).getCurrentTextColor());
		assertNull(lv.getChildAt(0).getBackground());
	}

	/**
	 * Sends a down, five evenly spaced moves and an up. From 20 to 300 the moves land at 76, 132,
	 * 188, 244 and 300, ending 280 pixels from the start.
	 */
	private static void pull(PullToRefreshListView view, float fromY, float toY) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, fromY, 0));
		for (int i = 1; i <= 5; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 20,
					fromY + (toY - fromY) * i / 5, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 20, toY, 0));
	}

	@Test
	public void pullingUpAppendsWhileMoreAndPullingDownReloads() throws Exception {
		HomePage page = open(1);
		PullToRefreshListView refresh = (PullToRefreshListView) page
				.findViewById(R.id.module_singer_homepage_lv);
		ListView lv = refresh.getAdapterView();
		// Child 2 is the bottom label and child 0 the top one, in the order PullToRefreshBase adds
		// them.
		View footer = refresh.getChildAt(2);
		// Showing the last of the ten rows lets an upward pull count as pulling up.
		lv.setSelection(9);
		waitFor(() -> true);
		pull(refresh, refresh.getHeight() - 20, refresh.getHeight() - 300);
		// The label shows as soon as the release comes; once the looper runs, the reply has
		// appended two rows and the label hides.
		assertEquals(View.VISIBLE, footer.getVisibility());
		waitFor(() -> true);
		assertEquals(View.GONE, footer.getVisibility());
		assertEquals(12, lv.getAdapter().getCount());

		// The last page: no more request, only the animation ends.
		waitFor(() -> true);
		pull(refresh, refresh.getHeight() - 20, refresh.getHeight() - 300);
		waitFor(() -> true);
		assertEquals(12, lv.getAdapter().getCount());
		assertEquals(View.GONE, footer.getVisibility());
		// No toast appears, so the empty last page is not reported as missing data.
		assertEquals(0, ShadowToast.shownToastCount());

		// Back at the top, a downward pull reloads the first page, replacing the twelve rows with
		// ten, and the top label hides.
		lv.setSelection(0);
		waitFor(() -> true);
		pull(refresh, 20, 300);
		waitFor(() -> true);
		assertEquals(10, lv.getAdapter().getCount());
		assertEquals(View.GONE, refresh.getChildAt(0).getVisibility());
	}

	@Test
	public void tappingThePhoneOpensTheDialler() throws Exception {
		HomePage page = open(1);
		page.findViewById(R.id.phone).performClick();
		// The dial intent is captured rather than started, and it carries the phone number as a
		// tel: URI.
		Intent dial = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:13800000001", dial.getDataString());
	}

	@Test
	public void aReplyWithoutHasmoreShowsNoData() throws Exception {
		// Module type 2 gets a reply without hasmore, which is expected to show the no-data toast
		// and leave the list empty.
		HomePage page = open(2);
		assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
		assertEquals(0, list(page).getAdapter().getCount());
	}
}
