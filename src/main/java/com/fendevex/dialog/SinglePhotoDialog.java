/*
 * Shows one image in a zoomable PhotoView inside a full-screen translucent dialog; the constructor
 * inflates the view, and show(String) fills it before showing.
 */
package com.fendevex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;

import com.lorretix.classchat.R;
import com.fendevex.common.util.ImageLoaderHelper;

import uk.co.senab.photoview.PhotoView;

public class SinglePhotoDialog extends Dialog {

    private PhotoView photoView;

    public SinglePhotoDialog(Context context) {
        super(context, R.style.public_translucent_fullscreen_dialog);
        setCanceledOnTouchOutside(false);
        setContentView(getContentView());
    }

    /**
     * Network URLs go to the image loader as given; anything else is treated as a local file path
     * and given a file scheme prefix. Use this overload rather than plain show() to load an image.
     */
    public void show(String photoUrl) {
        if (URLUtil.isNetworkUrl(photoUrl)) {
            ImageLoaderHelper.getInstance().displayImage(photoUrl, photoView);
        } else {
            ImageLoaderHelper.getInstance().displayImage("file:///" + photoUrl, photoView);
        }
        super.show();
    }

    private View getContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.single_photo, null);
        photoView = (PhotoView) contentView.findViewById(R.id.iv_photo);
        return contentView;
    }

}
