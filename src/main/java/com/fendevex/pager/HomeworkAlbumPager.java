/*
 * Lets the user browse the images in the device's external media store in a grid, preview one, and
 * pick at most one to return. A CursorLoader started through the owner's LoaderManager queries
 * each image's id and file path. The resulting cursor is swapped into an adapter created lazily on
 * first use, whose binder draws each thumbnail and a selection marker. The selection lives only in
 * mSelectedFilePath, which the binder, the marker click handler and the complete action all share.
 */
package com.fendevex.pager;

import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;

import com.lorretix.classchat.R;
import com.fendevex.adapter.AlbumAdapter;
import com.fendevex.common.util.ImageLoaderHelper;
import com.fendevex.dialog.SinglePhotoDialog;
import com.fendevex.view.HomeworkAlbumView;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

public class HomeworkAlbumPager implements IPager, View.OnClickListener
{
  
  private static final int LOADER_ID = 100; //加载相册图片的Loader Id
  
  /**
   * Projection for both the loader and the adapter; column 1 is the file path, which is why other
   * code reads cursor index 1.
   */
  private static final String[] STORE_IMAGES = new String[] {
      MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};

  private Context mContext;
  private HomeworkAlbumPagerCallback mPagerCallback;
  /**
   * Null or empty means nothing is selected; at most one path is held at a time.
   */
  private String mSelectedFilePath;  // 选中的图片路径 
  private AlbumAdapter mAlbumAdapter;
  private HomeworkAlbumView mAlbumView; 

  // constructor
  public HomeworkAlbumPager(Context pContext, HomeworkAlbumPagerCallback pCallback) {
    mContext    = pContext;
    mPagerCallback = pCallback;
    mAlbumView  = new HomeworkAlbumView(pContext, mAlbumViewCallback);
    loadData();
  }
  
  // get rootView
  @Override
  public View getRootView()
  {
    return mAlbumView.getRoot();
  }

  /**
   * 获取Adapter
   * @return Adapter
   */
  private AlbumAdapter getAlbumAdapter() {
    //实例化相册GridView的Adapter
    if (null == mAlbumAdapter){
      // Created with a null cursor; rows arrive later through swapCursor in the loader callbacks.
      mAlbumAdapter = new AlbumAdapter(
          mContext,
          R.layout.album_gridview_item, 
          null, 
          STORE_IMAGES, 
          new int[] {R.id.image, R.id.choose}, 
          0);
      
      mAlbumAdapter.setViewBinder(new AlbumBinder());
      
      //给GridView设置Adapter
      mAlbumView.getGridView().setAdapter(mAlbumAdapter);
      
      mAlbumView.getGridView().setOnScrollListener(new PauseOnScrollListener(ImageLoaderHelper.getInstance().getImageLoader(), true, true));
    }
    return mAlbumAdapter;
  }
  
  /**
   * 加载数据
   */
  private void loadData() {
    //加载相册需要一段时间，所以使用LoaderManager的initLoader在子线程中加载
    getRootView().post(new Runnable() {

      // Because the loader is started from a posted runnable, initLoader runs after the
      // constructor has returned rather than during it; LoaderManager reuses an existing loader
      // with id 100 if there is one.
      @Override
      public void run() {
        //初始化Loader
        mPagerCallback.getLoaderManager().initLoader(LOADER_ID, null, mLoaderCallbacks);
      }
    });
  }

  /**
   * 添加选中图片并设置选中标记图片
   * @param pView
   * @param pFilePath
   */
  private void addSelectPhoto(ImageView pView, String pFilePath){
    // The old marker is found by its tag, which the binder sets to its row's path. If that row is
    // off screen no view matches, and the binder draws it unselected when it is bound again,
    // because mSelectedFilePath has moved on.
    View _OldView = mAlbumView.getGridView().findViewWithTag(mSelectedFilePath);
    if (_OldView != null) {
      ((ImageView)_OldView).setImageResource(R.drawable.circle_n);
    }
    mSelectedFilePath = pFilePath;
    pView.setImageResource(R.drawable.circle_select);
  }
  
  /**
   * 移除选中图片并设置选中标记图片
   * @param pView
   * @param pFilePath
   */
  private void removeSelectPhoto(ImageView pView, String pFilePath){
    // Clearing the path makes every marker draw unselected on its next bind.
    mSelectedFilePath = null;
    pView.setImageResource(R.drawable.circle_n);
  }
  
  /**
   * Cursor Loader
   */
  private LoaderManager.LoaderCallbacks<Cursor> mLoaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {

    @Override
    public void onLoaderReset(Loader<Cursor> pLoader) {
      getAlbumAdapter().swapCursor(null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> pLoader, Cursor pData) {
      getAlbumAdapter().swapCursor(pData);
      mAlbumView.getGridView().setSelection(getAlbumAdapter().getCount() - 1);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int pId, Bundle pArgs) {
      return new CursorLoader(
          mContext,
          MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 
          STORE_IMAGES, 
          null, 
          null, 
          null); 
    }
    
  };
  
  /**
   * GirdView 页面回调
   */
  private HomeworkAlbumView.HomeworkAlbumViewCallback mAlbumViewCallback = new HomeworkAlbumView.HomeworkAlbumViewCallback() {

    /**
     * gridView item 点击监听
     */
    @Override
    public void onGridViewItemClick(AdapterView<?> pParent, View pView, int pPosition, long pId) {
      // Column 1 of the row is the file path; tapping the image opens a preview dialog and leaves
      // the selection unchanged.
      String _filePath = ((Cursor)getAlbumAdapter().getItem(pPosition)).getString(1);
      new SinglePhotoDialog(mContext).show(_filePath);
    }

    /**
     * 完成
     */
    @Override
    public void onCompleteClick() {
      // Complete with nothing selected behaves exactly like back.
      if (TextUtils.isEmpty(mSelectedFilePath)){
        mPagerCallback.onBack();
      }else{
        mPagerCallback.onComplete(mSelectedFilePath);
      }
    }

    /**
     * 返回
     */
    @Override
    public void onBackClick() {
      mPagerCallback.onBack();
    }

  };

  /**
   * 相册GridView item Binder
   * @see 需要设置选中图片
   */
  private class AlbumBinder implements SimpleCursorAdapter.ViewBinder
  {

    @Override
    public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
      //获取图片路径
      String _FilePath = cursor.getString(1);
      
      switch (view.getId()) {
        case R.id.image:
          ImageLoaderHelper.getInstance().displayImage("file:///" + _FilePath, (ImageView) view);
          break;
        case R.id.choose:
          // The tag links the marker to its path, both for onClick and for addSelectPhoto's lookup
          // of the old marker.
          view.setTag(_FilePath);
          
          view.setOnClickListener(HomeworkAlbumPager.this);
          
          // Marker views are redrawn on each bind, so the unselected image is set explicitly
          // rather than left over from a previous row.
          if (TextUtils.isEmpty(mSelectedFilePath)) {
              ((ImageView)view).setImageResource(R.drawable.circle_n);
          }else{
            if (mSelectedFilePath.equals(_FilePath)) {
              ((ImageView)view).setImageResource(R.drawable.circle_select);
            }else{
              ((ImageView)view).setImageResource(R.drawable.circle_n);
            }
          }
          break;
        default:
          break;
      }
      
      // Returning true for every view, including those this switch ignores, stops the adapter's
      // default binding.
      return true;
    }
    
  }

  /**
   * 选中状态控件点击监听
   * @param pView 触发点击事件的控件
   */
  @Override
  public void onClick(View pView) {
    switch(pView.getId()){
      case R.id.choose: //选中状态控件点击事件
        {
          String _FilePath = (String)pView.getTag();
          // Tapping the selected marker deselects it; tapping any other marker selects it and
          // unmarks the old one, so a single selection is kept.
          if (TextUtils.isEmpty(mSelectedFilePath)){
            addSelectPhoto((ImageView)pView, _FilePath);
          }else{
            if (mSelectedFilePath.equals(_FilePath)) {
              removeSelectPhoto((ImageView)pView, _FilePath);
            }else{
              addSelectPhoto((ImageView)pView, _FilePath);
            }
          }
        }
        break;
    }
  }

  /**
   * 回调
   */
  public interface HomeworkAlbumPagerCallback {
    public void onComplete(String pFilePath);
    public void onBack();
    /**
     * Supplies the LoaderManager used by loadData; it must be available by the time the posted
     * runnable runs.
     */
    public LoaderManager getLoaderManager();
  }
}
