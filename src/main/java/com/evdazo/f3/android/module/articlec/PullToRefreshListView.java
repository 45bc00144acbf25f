/*
 * Supplies a plain ListView, reached through getAdapterView, as the view being pulled.
 */
package com.evdazo.f3.android.module.articlec;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createAdapterView(Context context) {
		return new ListView(context);
	}
}
