/*
 * Holds one article's fields exactly as passed to the constructor. Only title, source and add time
 * have getters, and NewsListAdapter reads those three for each row.
 */
package com.evdazo.f3.android.module.articlea;

/**
 * One article of a news list reply.
 */
public class NewsListBean {

	private int msgID, version, categoryID, msgType, iConFileID, orderNum;
	private String title, content, source, addTime, linkUrl;
	private boolean read;

	/**
	 * The parameter order differs from the field declarations: title and content come before
	 * iConFileID and orderNum. Two int arguments passed in the wrong order still compile
	 * unnoticed.
	 */
	public NewsListBean(int msgID, int version, int categoryID, int msgType, String title,
			String content, int iConFileID, int orderNum, String source, String addTime,
			boolean read, String linkUrl) {
		this.msgID = msgID;
		this.version = version;
		this.categoryID = categoryID;
		this.msgType = msgType;
		this.title = title;
		this.content = content;
		this.iConFileID = iConFileID;
		this.orderNum = orderNum;
		this.source = source;
		this.addTime = addTime;
		this.read = read;
		this.linkUrl = linkUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getSource() {
		return source;
	}

	public String getAddTime() {
		return addTime;
	}
}
