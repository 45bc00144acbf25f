/*
 * Runs a paged article search. Tapping the search button goes back to page 1, checks the trimmed
 * query and sends it with GetNewsListTask, whose callback parses the reply and appends rows to
 * mNewsList. Progress, list refresh and the page advance go through mHandle. pageIndex moves
 * forward only after a non-empty page arrives, so a tap on the list footer fetches the next page.
 * A failed or empty reply shows a no-data message and, if rows were showing, puts in an empty
 * adapter; parseJSONData also sets hasMore, which decides whether the footer stays visible.
 */
package com.evdazo.f3.android.module.articlea;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.evdazo.f3.android.corea.ui.UI;
import com.evdazo.f3.android.util.PreferencesManager;
import com.evdazo.f3.android.util.base.StringUtil;
import com.evdazo.f3.ec608586.android.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsSearchUI extends UI {
	PreferencesManager preferences = null;
	private EditText etSearch;
	private Button btnSearch;
	private ListView mListView;
	private ProgressBar pbSearch;
	private View footerLayout; // 列表表尾部带动画的文字
	private View loadProgressBar; // 获取新闻列表中动画的表尾部增加背进度条
	private List<NewsListBean> mNewsList;
	private NewsListAdapter mAdapter;
	private String catagoryId;
	private int moduleType;
	public static final int SHOW_SEARCH_PROGRESSBAR = 121;
	public static final int HIDE_SEARCH_PROGRESSBAR = 122;
	private static final int GET_SEARCHS_SUCCSS = 123;
	public static final int GET_SEARCHS_FAIL = 124;
	/**
	 * Holds the next page to request: 1 before the first search, then raised by one for each
	 * non-empty page, so after page 1 loads a footer tap asks for page 2.
	 */
	private int pageIndex = 1;// 当前页
	/**
	 * Set by parseJSONData from the reply's HasMore flag and read by showHasMore to show or hide
	 * the footer.
	 */
	private boolean hasMore;
	private static final int NEWS_PAGE_SIZE = 10;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.module_articlea_search);
		super.onCreate(savedInstanceState);
		initUI();
	}

	private void initUI() {
		tbSetBarTitleText("搜索");
		tbGetButtonLeft().setVisibility(View.VISIBLE);
		tbGetButtonLeft().setOnClickListener(this);

		preferences = new PreferencesManager(getApplicationContext());
		this.etSearch = (EditText) this.findViewById(R.id.et_search);
		this.btnSearch = (Button) this.findViewById(R.id.btn_search);
		this.mListView = (ListView) this.findViewById(R.id.lv_search);
		this.pbSearch = (ProgressBar) this.findViewById(R.id.pb_search);
		btnSearch.setOnClickListener(this);

		View footerView = LayoutInflater.from(this).inflate(
				R.layout.module_articlea_list_footer, null);
		// The footer is added as not selectable and before setAdapter, the order older ListView
		// versions require for footers.
		mListView.addFooterView(footerView, null, false);
		this.footerLayout = footerView.findViewById(R.id.list_footer_content);
		footerLayout.setOnClickListener(this);
		this.loadProgressBar = footerView.findViewById(R.id.list_loading);

		catagoryId = this.getIntent().getStringExtra("catagoryID");
		// Passed to GetNewsListTask with each request; it is 1 when the intent lacks the extra.
		moduleType = this.getIntent().getIntExtra("moduleType", 1);
		this.mNewsList = new ArrayList<NewsListBean>();
		// mNewsList is handed to this adapter only when the first non-empty page reaches mHandle.
		mAdapter = new NewsListAdapter(this, "文章");
		mListView.setAdapter(mAdapter);
	}

	private String getSearchText() {
		// Trimmed, so a query made only of spaces counts as empty in search.
		return etSearch.getText().toString().trim();
	}

	private void search(String searchName, int pageIndex) {
		// Nothing is sent for a null or empty query, only a prompt is shown.
		if (StringUtil.isNullOrEmpty(searchName)) {
			this.showMsg("请输入文章名称");
		} else {
			sendRequestSearch(searchName, pageIndex);
		}
	}

	private void sendRequestSearch(final String searchName, final int pageIndex) {
		try {
			// The progress bar is shown through mHandle rather than set directly.
			this.mHandle.sendEmptyMessage(SHOW_SEARCH_PROGRESSBAR);
			JSONObject params = new JSONObject();
			try {
				params.put("ECID", "608586");
				// 搜索时分类ID固定为0
				params.put("CategoryID", "0");
				params.put("Filter", searchName);
				params.put("Size", NEWS_PAGE_SIZE);
				params.put("PageIndex", pageIndex);
				params.put("OrderType", "Desc");
			} catch (Exception e) {
				e.printStackTrace();
			}
			GetNewsListTask listTask = new GetNewsListTask();
			listTask.execute(new CallBack() {
				@Override
				public void doCallBack(Object result) {
					try {
						// Hidden first, so the spinner goes away whatever the outcome below.
						mHandle.sendEmptyMessage(HIDE_SEARCH_PROGRESSBAR);
						if (result != null) {
							JSONObject jsonResult = (JSONObject) result;
							List<NewsListBean> list;
							if (jsonResult != null) {
								// getBoolean throws when Result is missing; the outer catch then
								// only logs it, with no message and no change to the list.
								boolean requestSuccess = jsonResult
										.getBoolean("Result");
								if (requestSuccess) {
									list = parseJSONData(jsonResult);
									// A null or empty parse (a missing field makes parseJSONData
									// return null) is handled like a failed request.
									if (list != null && list.size() > 0) {
										// Old results are cleared only for a new search (page 1)
										// while rows are showing; later pages are appended to
										// them.
										if (mAdapter.getNewsList().size() != 0
												&& pageIndex == 1) {// 重新搜索
											clearMsg();
										}
										mNewsList.addAll(list);
										// Drawing the rows and advancing pageIndex happen in
										// mHandle, not here.
										mHandle.sendEmptyMessage(GET_SEARCHS_SUCCSS);
									} else {
										showMsg(getString(R.string.global_request_nodata));
										searchFail();
									}
								} else {
									showMsg(getString(R.string.global_request_nodata));
									searchFail();
								}
							}
						} else {
							showMsg(getString(R.string.global_request_nodata));
							searchFail();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}, this, params, moduleType);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 解析JSON数据
	 */
	protected List<NewsListBean> parseJSONData(JSONObject jsonResult) {
		// Returns null for a null reply or when any step below throws, and an empty list when Info
		// is present but not an array.
		if (jsonResult != null) {
			try {
				List<NewsListBean> listData = new ArrayList<NewsListBean>();
				if (jsonResult.get("Info") instanceof JSONArray) {
					JSONArray jsonArray = jsonResult.getJSONArray("Info");
					// hasMore is set before the items are read, so it keeps the new value even if
					// a later item fails and null is returned.
					hasMore = jsonResult.getBoolean("HasMore");
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject o = jsonArray.getJSONObject(i);
						int msgID = o.getInt("MsgID");
						// Version and LinkUrl are optional, falling back to 0 and an empty string;
						// every other field must be present or the whole page is dropped.
						int version = o.optInt("Version");
						int categoryID = o.getInt("CategoryID");
						int msgType = o.getInt("MsgType");
						String title = o.getString("Title");
						String content = o.getString("Description");
						int iConFileID = o.getInt("IConFileID");
						int orderNum = o.getInt("OrderNum");
						String source = o.getString("Source");
						String addTime = o.getString("AddTime");
						String linkUrl = "";
						if (o.has("LinkUrl")) {
							linkUrl = o.getString("LinkUrl");
						}
						NewsListBean bean = new NewsListBean(msgID, version,
								categoryID, msgType, title, content, iConFileID,
								orderNum, source, addTime, false, linkUrl);
						listData.add(bean);
					}

				}
				return listData;
			} catch (Exception e) {
				e.printStackTrace();

			}
		}
		return null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_exit:
			finish();
			break;
		case R.id.list_footer_content:
			// Repeats the current query with pageIndex, which already points at the next page
			// after a successful load.
			String searchName = getSearchText();
			search(searchName, pageIndex);
			break;
		case R.id.btn_search:
			try {
				// A new search always starts at page 1, which also makes the callback clear old
				// rows.
				pageIndex = 1;// 重置页码
				String search = getSearchText();
				search(search, pageIndex);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		default:
			super.onClick(v);
			break;
		}
	}

	/**
	 * Bound to the looper of the thread that creates the activity, so these view changes run there
	 * whichever thread posts the message.
	 */
	public Handler mHandle = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOW_SEARCH_PROGRESSBAR:
				pbSearch.setVisibility(View.VISIBLE);
				break;
			case HIDE_SEARCH_PROGRESSBAR:
				pbSearch.setVisibility(View.GONE);
				break;
			case GET_SEARCHS_SUCCSS:
				try {
					if (mNewsList != null && mNewsList.size() > 0) {
						// Example: when page 1 of results arrives, pageIndex becomes 2, so the
						// next footer tap requests page 2.
						pageIndex++;
						mAdapter.setNewsList(mNewsList);
						mAdapter.notifyDataSetChanged();
						showHasMore();// 显示文字
					} else {
						showMsg("没搜索到您需要的文章");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
			}
		};
	};

	/**
	 * 搜索失败的时候清空数据
	 */
	private void searchFail() {
		// Acts only when rows are showing: a fresh adapter replaces the old one, mNewsList is
		// emptied and the footer is updated.
		if (mAdapter.getNewsList().size() != 0) {
			mAdapter = new NewsListAdapter(this, "文章");
			mListView.setAdapter(mAdapter);
			mNewsList.clear();
			showHasMore();
		}
	}

	private void clearMsg() {
		try {
			if (mNewsList != null && mNewsList.size() > 0) {
				mNewsList.clear();
			}
			if (mAdapter != null) {
				// The adapter's own list is cleared as well as mNewsList.
				mAdapter.getNewsList().clear();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 显示是否有更多内容----新闻
	 */
	private void showHasMore() {
		// The footer loading bar is hidden in both cases; only the footer text depends on hasMore.
		if (hasMore) {
			footerLayout.setVisibility(View.VISIBLE);
		} else {
			footerLayout.setVisibility(View.GONE);
		}
		loadProgressBar.setVisibility(View.GONE);
	}
}
