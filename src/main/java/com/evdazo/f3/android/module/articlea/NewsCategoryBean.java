/*
 * Holds one category name, set at construction and read back unchanged; ArticleATest builds
 * category rows from these.
 */
package com.evdazo.f3.android.module.articlea;

public class NewsCategoryBean {

	private String categoryName;

	public NewsCategoryBean(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getCategoryName() {
		return categoryName;
	}
}
