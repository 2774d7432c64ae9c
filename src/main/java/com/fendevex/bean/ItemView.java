package com.fendevex.bean;

/** A view for an item */
public interface ItemView {
  /** Sets the data for a new item to be displayed */
  void setObject(Item item);
  /** Initialize being added to the view hierarchy */
  void prepareItemView();
}
