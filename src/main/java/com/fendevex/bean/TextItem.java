/*
 * Base for list items that build their cell by inflating a layout; subclasses call
 * createCellFromXml and get an ItemView that has already been prepared.
 */
package com.fendevex.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/** An item whose view is inflated from a layout whose root is an ItemView. */
public abstract class TextItem extends Item {

	public TextItem() {
	}

	/** Inflates the layout and prepares it, so that setObject finds its children. */
	protected ItemView createCellFromXml(Context context, int layoutId, ViewGroup viewGroup) {
		// attachToRoot is false, so the view comes back unattached and the parent only supplies
		// layout parameters; a root that is not an ItemView makes the cast throw
		// ClassCastException.
		ItemView view = (ItemView) LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
		view.prepareItemView();
		return view;
	}

}
