/*
 * Contract for pages that give the host their root View.
 */
package com.fendevex.pager;

import android.view.View;

public interface IPager {

	public View getRootView();
}
