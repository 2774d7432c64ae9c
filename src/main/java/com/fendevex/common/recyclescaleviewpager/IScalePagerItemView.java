/*
 * RecycleScalePagerAdapter.setPrimaryItem reads the image from the page object and hands it to
 * GalleryViewPager.
 */
package com.fendevex.common.recyclescaleviewpager;

/**
 * A page of a GalleryViewPager: the pager asks it for its zoomable image.
 */
public interface IScalePagerItemView {

	TouchImageView getTouchImageView();
}
