package com.evdazo.f3.android.module.articlea;

import android.os.AsyncTask;

import com.evdazo.f3.android.corea.manager.Constants;
import com.evdazo.f3.android.util.Response;

import org.json.JSONObject;

/**
 * Run as execute(callBack, context, params, moduleType): posts the JSON params to the news list
 * endpoint off the main thread and hands the reply, or null when the request fails, to the
 * callback on the main thread.
 */
public class GetNewsListTask extends AsyncTask<Object, Void, Object> {

	private CallBack callBack;

	@Override
	protected Object doInBackground(Object... params) {
		// Kept in a field because onPostExecute runs after this, on the main thread, and needs it.
		callBack = (CallBack) params[0];
		// The module type goes into the query string, not the JSON body. A params[3] of 1 appends
		// "?ModuleType=1".
		return new Response().execute(Constants.GET_NEWS_LIST_PATH + "?ModuleType=" + params[3],
				(JSONObject) params[2]);
	}

	@Override
	protected void onPostExecute(Object result) {
		callBack.doCallBack(result);
	}
}
