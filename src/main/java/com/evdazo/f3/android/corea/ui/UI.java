package com.evdazo.f3.android.corea.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdazo.f3.ec608586.android.R;

/**
 * Base of the app's screens. A screen sets its content view before calling onCreate here, which
 * then binds the title bar of that layout, where it has one.
 */
public class UI extends Activity implements View.OnClickListener {

	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private TextView tbTitle;
	private Button tbButtonLeft;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both fields are null when the layout lacks these ids, so the tb methods suit only
		// screens whose layout has a title bar.
		tbTitle = (TextView) findViewById(R.id.tb_title);
		tbButtonLeft = (Button) findViewById(R.id.btn_exit);
	}

	public void tbSetBarTitleText(String text) {
		tbTitle.setText(text);
	}

	/**
	 * The title bar's left button, hidden until the screen shows it.
	 */
	public Button tbGetButtonLeft() {
		return tbButtonLeft;
	}

	public void showMsg(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * This is the same short toast as showMsg.
	 */
	public void showToast(String msg) {
		showMsg(msg);
	}

	/**
	 * Does nothing. Screens that register themselves as the listener override it.
	 */
	@Override
	public void onClick(View v) {
	}
}
