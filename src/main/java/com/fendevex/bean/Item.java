/*
 * Subclasses decide how they look by returning a new ItemView for the given parent.
 */
package com.fendevex.bean;

import android.content.Context;
import android.view.ViewGroup;

/** An item of a list, shown by the ItemView that it builds. */
public abstract class Item {

	public abstract ItemView newView(Context context, ViewGroup viewGroup);

}
