/*
 * Binds a list of NewsCategoryBean rows to a ListView, showing each row's category name in
 * module_articlea_more_item and reusing recycled rows through a view holder kept in the row's tag.
 * setNewsList only swaps the backing list, so the view is not redrawn until the caller notifies
 * it.
 */
package com.evdazo.f3.android.module.articlea;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdazo.f3.ec608586.android.R;

import java.util.List;

public class NewsMoreListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<NewsCategoryBean> list;

	public NewsMoreListAdapter(Context context, List<NewsCategoryBean> list) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.list = list;
	}

	public void setNewsList(List<NewsCategoryBean> list) {
		this.list = list;
	}

	public List<NewsCategoryBean> getNewsList() {
		return this.list;
	}

	@Override
	public int getCount() {
		// Reads the current list on each call, so a list given to setNewsList is used at the next
		// layout; a null list throws here.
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

		NewsMoreViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.module_articlea_more_item, null);
			holder = new NewsMoreViewHolder();
			holder.tv = (TextView) convertView.findViewById(R.id.categoryName);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries the holder set in the inflate branch, so findViewById
			// is skipped.
			holder = (NewsMoreViewHolder) convertView.getTag();

		}
		holder.tv.setText(list.get(position).getCategoryName());
		return convertView;
	}

	class NewsMoreViewHolder {
		TextView tv;
	}

}
