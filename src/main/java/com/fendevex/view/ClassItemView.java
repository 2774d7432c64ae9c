/*
 * Binds a list item view to a ClassItem by showing its title text and drawable. prepareItemView
 * must run once, after the view's children exist and before setObject, because it fills the two
 * child fields that setObject writes to.
 */
package com.fendevex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.bean.ClassItem;
import com.fendevex.bean.Item;
import com.fendevex.bean.ItemView;

public class ClassItemView extends RelativeLayout implements ItemView{
	private TextView contentTv;
	private ImageView iv;
	public ClassItemView(Context context) {
		this(context,null);
	}
	public ClassItemView(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}
	public ClassItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	@Override
	public void prepareItemView() {
		contentTv = (TextView)findViewById(R.id.content_tv);
		iv = (ImageView)findViewById(R.id.content_iv);
	}
	@Override
	public void setObject(Item object) {
		// Items of any other type are ignored, and the previous content stays on screen.
		if(object instanceof ClassItem){
			ClassItem item = (ClassItem)object;
			contentTv.setText(item.title);
			iv.setImageResource(item.drawableId);
		}
	}
}
