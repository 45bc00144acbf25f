/*
 * Feeds NewsListBean rows to a list view. The owner swaps the whole list through setNewsList, and
 * getView reuses row views that the list hands back.
 */
package com.evdazo.f3.android.module.articlea;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdazo.f3.ec608586.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of articles: the title, and under it the kind given at construction, the source and the
 * time. The list starts empty and is never null.
 */
public class NewsListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private String kind;
	private List<NewsListBean> list = new ArrayList<NewsListBean>();

	public NewsListAdapter(Context context, String kind) {
		this.inflater = LayoutInflater.from(context);
		this.kind = kind;
	}

	/**
	 * Keeps the given list itself, not a copy. It must not be null, because getCount reads its
	 * size.
	 */
	public void setNewsList(List<NewsListBean> list) {
		this.list = list;
	}

	public List<NewsListBean> getNewsList() {
		return list;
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
		// The position serves as the id, so ids follow positions and change when the list is
		// replaced.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates only when no recycled row is given. A reused row has both texts overwritten
		// below, so no earlier article shows through.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.module_articlea_list_item, parent, false);
		}
		// The info line joins kind, source and time with two spaces each: kind "News", source "A"
		// and time "T" give "News  A  T".
		NewsListBean bean = list.get(position);
		((TextView) convertView.findViewById(R.id.news_title)).setText(bean.getTitle());
		((TextView) convertView.findViewById(R.id.news_info)).setText(kind + "  "
				+ bean.getSource() + "  " + bean.getAddTime());
		return convertView;
	}
}
