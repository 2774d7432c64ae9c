/*
 * Shows a swipeable full-screen gallery of the picture items from a NotificationInfo passed in the
 * intent, with a "current/total" indicator. initData keeps only picture URLs and works out where
 * the tapped item lands in that filtered list, and initView hands the URLs to AlbumPreviewAdapter.
 * Adapter taps and long presses are posted to mHandler. A tap closes the screen unless the save
 * dialog is open, and a long press opens that dialog. Confirming posts message 1, which calls
 * BitmapUtil.writ2SD with mHandler, and the same handler shows toasts for codes 2, 3 and -1.
 */
package com.fendevex.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.widget.TextView;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.adapter.AlbumPreviewAdapter;
import com.fendevex.bean.MultiMediaInfo;
import com.fendevex.bean.NotificationInfo;
import com.fendevex.common.constant.ConstantsMedia;
import com.fendevex.common.recyclescaleviewpager.GalleryViewPager;
import com.fendevex.common.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

public class PictureShowActivity extends BaseActivity {

    /**
     * Message codes for the adapter's long-press and tap callbacks; the bare codes 1, 2, 3 and -1
     * in the handler share the same what space.
     */
    private final static int MESSAGE_LONG_CLICK = 101;
    private final static int MESSAGE_CLICK = 100;
    private ArrayList<String> mData = new ArrayList<String>();
    private TextView mIndicator;
    private int mPosition;
    private AlbumPreviewAdapter mAdapter;
    private GalleryViewPager mViewPager;
    private AlertDialog mDownImgDialog;
    private NotificationInfo mUserMediaInfo;
    /**
     * A Handler built with no Looper binds to the thread constructing the activity, the main
     * thread, so dialogs and toasts shown here run on the UI thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MESSAGE_CLICK:
                    // mDownImgDialog is non-null only while the save dialog exists, so a tap
                    // behind an open dialog does not close the screen.
                    if (mDownImgDialog == null) {
                        finish();
                    }
                    break;
                case MESSAGE_LONG_CLICK:
                    String url = (String) msg.obj;
                    showDownImgDialog(url);
                    break;

                // Posted by the dialog's confirm button with the image URL in obj; mHandler is
                // passed along to the save call.
                case 1:
                    String imgurl = (String) msg.obj;
                    BitmapUtil.writ2SD(imgurl, PictureShowActivity.this, mHandler);
                    break;
                case 2:
                    Toast.makeText(PictureShowActivity.this, "SD卡不存在", Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    String path = (String) msg.obj;
                    Toast.makeText(PictureShowActivity.this, "下载图片成功!" + path, Toast.LENGTH_SHORT).show();
                    break;
                case -1:
                    Toast.makeText(PictureShowActivity.this, "下载图片失败", Toast.LENGTH_SHORT).show();
                    break;

                default:
                    break;
            }

        }
    };

    private void showDownImgDialog(final String filePath) {
        // Dismisses and drops any earlier dialog first so the field only ever refers to the newest
        // one.
        if (null != mDownImgDialog) {
            mDownImgDialog.dismiss();
            mDownImgDialog = null;
        }
        mDownImgDialog = new AlertDialog.Builder(this)
                .setTitle("下载图片")
                .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {

                        //保存本地
                        Message message = mHandler.obtainMessage(1);
                        message.obj = filePath;
                        message.sendToTarget();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();

        // Clearing the field on any dismissal, by either button or by back, lets the next tap
        // finish the activity again.
        mDownImgDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                mDownImgDialog = null;
            }
        });

        mDownImgDialog.show();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zoom_out_pic);
        initData();
        initView();
    }

    private void initData() {
        // Position indexes the unfiltered media list and defaults to 0 when absent.
        int position = getIntent().getIntExtra("position", 0);
        mUserMediaInfo = (NotificationInfo) getIntent().getSerializableExtra("media");
        // For a list [video, photo A, photo B] with position 2, url is B; after filtering mData is
        // [A, B], so mPosition becomes 1.
        String url = mUserMediaInfo.getMedialist().get(position).getMaxUrl();

        //过滤视频列表
        List<MultiMediaInfo> mediaList = mUserMediaInfo.getMedialist();
        for (MultiMediaInfo info : mediaList) {
            // media type 1: photo
            if (info.getMedia_type() == ConstantsMedia.PICTYPE) {
                mData.add(info.getMaxUrl());
            }
        }

        // indexOf returns the first match, so a URL that appears twice maps to its first
        // occurrence.
        mPosition = mData.indexOf(url);

    }

    private void initView() {
        mIndicator = (TextView) findViewById(R.id.indicator);
        // The indicator is filled before the pager is set up, so it shows mPosition + 1 over the
        // filtered count from the start.
        updateIndicator(mPosition);

        mViewPager = (GalleryViewPager) findViewById(R.id.picture_view_pager);
        mAdapter = new AlbumPreviewAdapter(this);
        mAdapter.setData(mData);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(mPosition);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Callbacks only post messages, so the dialog and finish logic in mHandler stays the
        // single place that reacts to touches.
        mAdapter.setAdapterCallback(new AlbumPreviewAdapter.AlbumPreviewAdapterCallback() {

            @Override
            public void onLongClick(String imgurl) {
                Message message = mHandler.obtainMessage(MESSAGE_LONG_CLICK);
                message.obj = imgurl;
                message.sendToTarget();

            }

            @Override
            public void onClick(String imgurl) {
                //返回
                Message message = mHandler.obtainMessage(MESSAGE_CLICK);
                message.obj = imgurl;
                message.sendToTarget();
            }

        });


    }

    private void updateIndicator(int position) {
        // Converts the zero-based page to one-based text, e.g. position 1 of 3 pictures shows
        // "2/3".
        mIndicator.setText(new StringBuilder().append(position + 1).append("/").append(mData.size()));
    }

}
