/*
 * Drives NewsSearchUI against the backend that AppTest starts. The helpers open the screen for
 * category 3 and module type 1, type a name and tap search, and read the list's rows without its
 * footer. Replies arrive from a background task, so the tests wait on row counts rather than fixed
 * times.
 */
package com.evdazo.f3.android.module.articlea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evdazo.f3.android.AppTest;
import com.evdazo.f3.ec608586.android.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ArticleATest extends AppTest {

	private static NewsSearchUI open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsSearchUI.class)
				.putExtra("catagoryID", "3").putExtra("moduleType", 1);
		return Robolectric.buildActivity(NewsSearchUI.class, intent).setup().get();
	}

	private static void search(NewsSearchUI ui, String name) {
		((EditText) ui.findViewById(R.id.et_search)).setText(name);
		ui.findViewById(R.id.btn_search).performClick();
	}

	private static int rows(NewsSearchUI ui) {
		ListView lv = (ListView) ui.findViewById(R.id.lv_search);
		// The list's adapter counts footer views too, so they are subtracted to count articles
		// only.
		return lv.getAdapter().getCount() - lv.getFooterViewsCount();
	}

	private static String title(NewsSearchUI ui, int position) {
		ListView lv = (ListView) ui.findViewById(R.id.lv_search);
		// Each row is read as the NewsListBean that the search screen's adapter holds.
		NewsListBean bean = (NewsListBean) lv.getAdapter().getItem(position);
		return bean.getTitle();
	}

	@Test
	public void searchListsMatchesPageByPageAndStartsAgain() throws Exception {
		NewsSearchUI ui = open();
		View progress = ui.findViewById(R.id.pb_search);
		View more = ui.findViewById(R.id.list_footer_content);
		// The tb_title view that UI binds is expected to show the search screen's title.
		assertEquals("搜索", ((TextView) ui.findViewById(R.id.tb_title)).getText().toString());

		search(ui, "指南");
		// Running one task lets the search start and show the progress bar before the reply
		// arrives.
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals(View.VISIBLE, progress.getVisibility());
		// The first page holds ten matches, and the footer stays visible because more remain.
		waitFor(() -> rows(ui) == 10);
		assertEquals(View.GONE, progress.getVisibility());
		assertEquals("办公入门指南", title(ui, 0));
		assertEquals(View.VISIBLE, more.getVisibility());

		// Tapping the footer appends the next page of two rows, and the footer then hides because
		// none remain.
		more.performClick();
		waitFor(() -> rows(ui) == 12);
		assertEquals("办公报销指南", title(ui, 11));
		assertEquals(View.GONE, more.getVisibility());

		// A new name replaces the rows instead of appending to them.
		search(ui, "简报");
		waitFor(() -> rows(ui) == 1);
		assertEquals("本周工作简报", title(ui, 0));

		// btn_exit is the title bar's left button bound by UI, and tapping it is expected to
		// finish the screen.
		ui.findViewById(R.id.btn_exit).performClick();
		assertTrue(ui.isFinishing());
	}

	@Test
	public void emptyNameAsksForOneAndNothingFoundClearsTheRows() throws Exception {
		NewsSearchUI ui = open();
		// A name of only spaces counts as empty: a toast asks for a name, and no request is
		// queued, so the looper stays idle.
		search(ui, "  ");
		assertEquals("请输入文章名称", ShadowToast.getTextOfLatestToast());
		assertTrue(shadowOf(Looper.getMainLooper()).isIdle());

		search(ui, "指南");
		waitFor(() -> rows(ui) == 10);
		// A search with no match clears the rows left from the last search, shows the no-data text
		// and hides the footer.
		search(ui, "没有这篇");
		waitFor(() -> rows(ui) == 0);
		assertEquals(ui.getString(R.string.global_request_nodata),
				ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, ui.findViewById(R.id.list_footer_content).getVisibility());
	}

	@Test
	public void categoryRowsShowTheirNamesAlsoWhenReused() {
		NewsMoreListAdapter adapter = new NewsMoreListAdapter(RuntimeEnvironment.getApplication(),
				new ArrayList<NewsCategoryBean>(Arrays.asList(new NewsCategoryBean("通知"),
						new NewsCategoryBean("制度"), new NewsCategoryBean("活动"))));
		FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
		View row = adapter.getView(0, null, parent);
		assertEquals("通知", ((TextView) row.findViewById(R.id.categoryName)).getText().toString());
		// Passing the row back as convertView returns that same view with its text replaced, so
		// recycled rows show no stale name.
		assertSame(row, adapter.getView(2, row, parent));
		assertEquals("活动", ((TextView) row.findViewById(R.id.categoryName)).getText().toString());
		assertEquals(3, adapter.getCount());
	}
}
