/*
 * Shows a paged list of staff entries and a details panel for the selected row: name, picture,
 * phone and an HTML introduction. getData posts a JSON request through Response, whose reply comes
 * back as the return value. It parses the reply into Staff rows with getSingerList, appends them
 * to list and redraws the panel for select_item. Pull-down refresh restarts at page 1 and pull-up
 * asks for page + 1 while hasmore holds. setInfo decodes the introduction and writes it to
 * tmp.html in the local cache, and the WebView then loads it from that file.
 */
package com.evdazo.f3.android.module.articlec;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.evdazo.f3.android.corea.manager.Constants;
import com.evdazo.f3.android.corea.ui.UI;
import com.evdazo.f3.android.util.AsyncImageLoader;
import com.evdazo.f3.android.util.PreferencesManager;
import com.evdazo.f3.android.util.Response;
import com.evdazo.f3.android.util.base.StringUtil;
import com.evdazo.f3.ec608586.android.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomePage extends UI {

	private ListView lv;
	private WebView tv_info;
	private ImageView iv_image;
	private TextView tv_name, tv_phone;
	private SingerAdapter adapter;
	private ArrayList<Staff> list;
	private PreferencesManager manager = null;
	/**
	 * Index of the highlighted row; SingerAdapter colours it, and getData redraws the panel from
	 * it after each page.
	 */
	private int select_item;
	/**
	 * Last page that came back non-empty; after pages 1 and 2 load it is 2 and a pull-up requests
	 * 3, while an empty or failed page leaves it as it was, so that page is asked for again next
	 * time.
	 */
	private int page = 1;
	/**
	 * Set from the reply's hasmore flag in getSingerList; while false, a pull-up only ends the
	 * refresh animation.
	 */
	private boolean hasmore;
	private PullToRefreshListView refresh_view;
	/**
	 * Any message ends the pull-to-refresh animation; getData sends one after each reply it gets,
	 * and onRefresh sends one when there are no more pages.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			refresh_view.onRefreshComplete();
		};
	};

	private DisplayImageOptions options;
	private ImageLoadingListener animateFirstListener;

	private int moduleType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.module_articlec_homepage);
		super.onCreate(savedInstanceState);
		manager = new PreferencesManager(this);
		moduleType = this.getIntent().getIntExtra("module_type", 1);
		this.animateFirstListener = new AnimateFirstDisplayListener();
		// The loading drawable stands in while loading, for an empty URL and on failure, and icons
		// are cached in memory and on disc.
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.framework_img_loading_160)
				.showImageForEmptyUri(R.drawable.framework_img_loading_160)
				.showImageOnFail(R.drawable.framework_img_loading_160)
				.cacheInMemory().cacheOnDisc().build();
		init();
		listview();
		// The first page is requested as the screen is created, with refresh_view already put into
		// its refreshing state by listview.
		getData(page);

	}

	private void init() {

		refresh_view = (PullToRefreshListView) findViewById(R.id.module_singer_homepage_lv);
		// lv is the list inside refresh_view; the adapter and item clicks are set on it, the
		// refresh listener on refresh_view.
		lv = refresh_view.getAdapterView();
		tv_info = (WebView) findViewById(R.id.module_singer_homepage_tv);
		// Network images inside the introduction HTML are not loaded by the WebView.
		tv_info.getSettings().setBlockNetworkImage(true);
		tv_info.setBackgroundColor(Color.TRANSPARENT);
		tv_name = (TextView) findViewById(R.id.module_singer_homepage_name);
		iv_image = (ImageView) findViewById(R.id.module_singer_homepage_iv);
		tv_phone = (TextView) findViewById(R.id.phone);
		tv_phone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String phone = tv_phone.getText().toString();
				if (TextUtils.isEmpty(phone)) {
					showToast("商家没有提供电话哦");
				} else {
					Uri uri = Uri.parse("tel:" + phone);
					// ACTION_DIAL opens the dialer with the number filled in; it does not place
					// the call.
					Intent it = new Intent(Intent.ACTION_DIAL, uri);
					HomePage.this.startActivity(it);
				}
			}
		});
	}

	private void listview() {
		list = new ArrayList<Staff>();
		adapter = new SingerAdapter(this);
		lv.setAdapter(adapter);
		// Empty labels, so the refresh header and footer show no text.
		refresh_view.setPullLabel("");
		refresh_view.setRefreshingLabel("");
		refresh_view.setReleaseLabel("");
		refresh_view.setRefreshing(true);
		refresh_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {

			@Override
			public void onRefresh(int mode) {
				// A pull down starts again from page 1 with a new list and the first row selected; a
				// pull up loads the next page only while hasmore is true.
				if (mode == PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH) {
					// A new list replaces the old one, and the adapter is told at once, so the old
					// rows go even when the new page does not come.
					list = new ArrayList<Staff>();
					adapter.notifyDataSetChanged();
					select_item = 0;
					page = 1;
					getData(page);
				} else if (mode == PullToRefreshBase.MODE_PULL_UP_TO_REFRESH) {
					if (hasmore) {
						// page is not raised here; getData stores page + 1 only if that page
						// brings rows.
						getData(page + 1);
					} else {
						handler.sendEmptyMessage(0);
					}

				}
			}
		});
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Redrawing the adapter moves the highlight to the tapped row; the panel is then
				// filled the same way getData fills it.
				select_item = position;
				adapter.notifyDataSetChanged();
				tv_name.setText(list.get(position).getName());
				setInfo(position);
				if (!StringUtil.isNullOrEmpty(list.get(position).getImageurl())) {
					iv_image.setVisibility(View.VISIBLE);
					loadImage(list.get(position).getImageurl(), iv_image);
				} else {
					iv_image.setVisibility(View.GONE);
				}
				// setInfo has just rewritten tmp.html, so this load shows the tapped row's
				// introduction.
				tv_info.loadUrl("file://" + Constants.TT_LOCAL_CACHE
						+ "tmp.html");
			}

		});
	}

	private void setInfo(int position) {
		// The cache folder is made if missing, and tmp.html is deleted and created again, so each
		// call replaces the previous row's text.
		File file = new File(Constants.TT_LOCAL_CACHE);
		if (!file.exists()) {
			file.mkdirs();
		}
		String filePath = Constants.TT_LOCAL_CACHE + "tmp.html";
		File file2 = new File(filePath);
		if (file2.exists()) {
			file2.delete();
		}
		file2 = new File(filePath);
		try {
			file2.createNewFile();
			FileWriter fw = new FileWriter(file2);
			// Example: an introduction of "&lt;p&gt;Hi&lt;/p&gt;" is written as "<p>Hi</p>".
			String strInfo = list.get(position).getIntroductions();
			Log.i("info", "befor  " + strInfo);
			// The "amp;" part is removed first, so text like "&amp;lt;" becomes "&lt;" and is then
			// changed to "<" below.
			strInfo = strInfo.replaceAll("amp;", "");
			strInfo = strInfo.replaceAll("&lt;", "<");
			strInfo = strInfo.replaceAll("&gt;", ">");
			strInfo = strInfo.replaceAll("&quot;", "\"");
			strInfo = strInfo.replaceAll("&nbsp;", " ");
			strInfo = strInfo.replaceAll("&copy;", "©");
			strInfo = strInfo.replaceAll("&reg;", "®");
			Log.i("info", "after  " + strInfo);
			fw.write(strInfo);
			fw.close();

			// The phone line is updated only after the file write succeeds; an IOException leaves
			// the previous phone showing.
			String phone = list.get(position).getPhone();
			if (TextUtils.isEmpty(phone)) {
				tv_phone.setVisibility(View.GONE);
			} else {
				tv_phone.setVisibility(View.VISIBLE);
				tv_phone.setText(phone);
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The page argument hides the field of the same name; the field takes its value only when rows
	 * come back.
	 */
	private void getData(int page) {
		try {
			Response response = new Response();
			JSONObject json = new JSONObject();
			json.put("ecid", "608586");
			json.put("imei", Constants.imei);
			json.put("msisdn", manager.getUserId("9999"));
			json.put("size", 10);
			json.put("pageindex", page);
			json.put("ordertype", "desc");
			JSONObject receve = response.execute(
					Constants.ARTICLEC_GET_MESSAGE_LIST + "?ModuleType="
							+ moduleType, json);
			// The refresh animation is stopped before the reply is checked, so it also ends for
			// empty and null replies.
			handler.sendEmptyMessage(0);
			if (receve != null) {
				ArrayList<Staff> sl = getSingerList(receve.toString());
				if (sl != null && sl.size() > 0) {
					// Rows are appended to whatever list holds, so pages build up until a
					// pull-down.
					list.addAll(sl);
					adapter.notifyDataSetChanged();
					this.page = page;

					// After each page the details panel shows row select_item again, which is 0
					// after a pull-down refresh.
					tv_name.setText(list.get(select_item).getName());
					setInfo(select_item);
					if (!StringUtil.isNullOrEmpty(list.get(select_item)
							.getImageurl())) {
						iv_image.setVisibility(View.VISIBLE);
						loadImage(list.get(select_item).getImageurl(),
								iv_image);
					} else {
						iv_image.setVisibility(View.GONE);
					}
					tv_info.loadUrl("file://" + Constants.TT_LOCAL_CACHE
							+ "tmp.html");
				} else {
					showToast("没有数据");
				}
			} else {
				showToast("没有数据");
			}
			Log.i("info", "singer   " + receve);
		} catch (Exception e) {
			// Any exception here is only logged, with no toast.
			e.printStackTrace();
		}

	}

	/**
	 * Returns null when the reply is not valid JSON or lacks hasmore or info; hasmore keeps any
	 * value read before such a failure.
	 */
	private ArrayList<Staff> getSingerList(String result) {
		Log.i("info", "Singer   " + result);
		ArrayList<Staff> sl = new ArrayList<Staff>();
		JSONObject json;
		try {
			json = new JSONObject(result);
			hasmore = json.getBoolean("hasmore");
			JSONArray array = json.getJSONArray("info");
			for (int i = 0; i < array.length(); i++) {
				sl.add(new Staff(array.getJSONObject(i)));
			}
		} catch (JSONException e) {
			sl = null;
		}

		return sl;
	}

	private void loadImage(String url, final ImageView img) {
		asyncImageLoader.loadDrawable(img, 0, 0, url, true, new AsyncImageLoader.ImageCallback() {

			@Override
			public void imageLoaded(Bitmap bitmap) {
				img.setImageBitmap(bitmap);
			}
		});
	}

	/**
	 * Reads the activity's list field on each call, so a new list assigned in onRefresh shows
	 * after notifyDataSetChanged.
	 */
	class SingerAdapter extends BaseAdapter {

		private LayoutInflater inflater;

		public SingerAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.module_articlec_item, null);
			}
			ImageView iv_head = (ImageView) convertView
					.findViewById(R.id.module_singer_item_head);
			TextView tv_position = (TextView) convertView.findViewById(R.id.position);
			tv_position.setText(list.get(position).getPosition());
			final String imgUrl = list.get(position).getIconurl();
			// The icon is loaded through imageLoader with the stub, failure and cache options
			// built in onCreate.
			imageLoader.displayImage(imgUrl, iv_head, options,
					animateFirstListener);
			LinearLayout ll = (LinearLayout) convertView
					.findViewById(R.id.module_singer_item_bg);
			// Both branches set colour and background, because a recycled row may still carry the
			// highlight of the row it showed before.
			if (position == select_item) {
				tv_position.setTextColor(getResources().getColor(R.color.white));
				ll.setBackgroundResource(R.drawable.module_articlec_left_head_selected_bg);
			} else {
				ll.setBackgroundDrawable(null);
				tv_position.setTextColor(getResources().getColor(
						R.color.list_text_gray));
			}
			return convertView;
		}

	}

	private AsyncImageLoader asyncImageLoader = new AsyncImageLoader(400, 200);

	/**
	 * Only puts a non-null loaded bitmap on the view; it adds no animation.
	 */
	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {
		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				imageView.setImageBitmap(loadedImage);
			}
		}
	}

}
