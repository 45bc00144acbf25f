/*
 * Receives a finished task's result; GetNewsListTask passes the JSON reply, or null when the
 * request failed.
 */
package com.evdazo.f3.android.module.articlea;

public interface CallBack {

	void doCallBack(Object result);
}
