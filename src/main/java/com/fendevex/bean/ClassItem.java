/*
 * List item carrying an icon resource id and a title; its view is built from the class_item_view
 * layout through the inherited createCellFromXml.
 */
package com.fendevex.bean;

import android.content.Context;
import android.view.ViewGroup;

import com.lorretix.classchat.R;

public class ClassItem extends TextItem {

	public int drawableId;
	public String title;

	public ClassItem(int drawableId, String title) {
		this.drawableId = drawableId;
		this.title = title;
	}

	@Override
	public ItemView newView(Context context, ViewGroup viewGroup) {
		return createCellFromXml(context, R.layout.class_item_view, viewGroup);
	}

}
