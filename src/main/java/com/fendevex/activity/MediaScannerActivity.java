/*
 * Pages through the media attached to one notification, which arrives as a serializable
 * NotificationInfo under "media", starting at the "position" extra. A row of dots in viewGroup,
 * one per item, marks the current page; onPageSelected moves the white dot and stops any playback
 * in player. PageViewAdapter inflates each page by media type: pictures close the screen on tap
 * and offer a download on long press, videos open MediaPlayActivity, and voice items show a player
 * layout. Downloads go through handler, which passes the url to BitmapUtil.writ2SD and shows a
 * toast for each result code.
 */
package com.fendevex.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.bean.MultiMediaInfo;
import com.fendevex.bean.NotificationInfo;
import com.fendevex.common.constant.ConstantsMedia;
import com.fendevex.common.util.BitmapUtil;
import com.fendevex.common.util.ImageLoaderHelper;
import com.fendevex.common.util.Player;
import com.fendevex.common.view.DisableDragSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：作业动态查看成员图片列表的activity
 */
public class MediaScannerActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener{
	
	private ViewPager pager; 
	/**
	 * One dot per media item, indexed like the pages.
	 */
	private ImageView[] tips; 
	protected Player player;
	/**
	 * The item count, cached in onCreate and used to wrap page positions in instantiateItem.
	 */
	private int media_length;
	private ViewGroup group;
	private NotificationInfo usermediainfo;
	private int position;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mediascanner);
		Intent intent = this.getIntent();
		usermediainfo = (NotificationInfo) intent.getSerializableExtra("media");
		// The "media" extra and its list are read without a fallback; the list's size sets the
		// number of dots and pages.
		media_length = usermediainfo.getMedialist().size();
		position = intent.getIntExtra("position", 0);
		initview();
	}

	private void initview() {
		 
		 pager = (ViewPager) this.findViewById(R.id.viewPager); 
	     group = (ViewGroup)this.findViewById(R.id.viewGroup); 
	     
	     tips = new ImageView[usermediainfo.getMedialist().size()]; 
	        for(int i=0;i<tips.length;i++){   
	            ImageView imageView = new ImageView(this); 
	            // Each dot is 20 by 20 pixels here, but addView below replaces these params with
	            // wrap_content and 5-pixel side margins.
	            imageView.setLayoutParams(new ViewGroup.LayoutParams(20,20));
	            tips[i] = imageView;   
	            // Dot 0 starts white. When position is not 0, setCurrentItem below fires
	            // onPageSelected, which moves the white dot to that page.
	            if(i == 0){  
	                tips[i].setBackgroundResource(R.drawable.white_point);//开始默认是第一张   
	            }else{
	                tips[i].setBackgroundResource(R.drawable.gray_point);
	            } 
	            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
	                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	            layoutParams.leftMargin = 5;
	            layoutParams.rightMargin = 5;
	        	            
	            group.addView(imageView, layoutParams);
	        } 
	        pager.setAdapter(new PageViewAdapter(usermediainfo.getMedialist(), this)); 
	        pager.setOnPageChangeListener(this);
	     	pager.setCurrentItem(position);
	}
	
	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int arg0) {
		// The modulo by the item count keeps the index inside tips; because getCount equals that
		// count, page indexes are already in range, so page 2 of 4 stays 2.
		setImageBackground(arg0%usermediainfo.getMedialist().size()); 
	    if(player!=null){
	    	player.stop(); //切换页面时停止播放.
	    }
	}
	/**
	 * Builds page views on demand from the media list and keeps the most recently built set in
	 * mylist.
	 */
	class PageViewAdapter extends PagerAdapter{ 
		    /**
		     * Cleared and refilled on each instantiateItem call, so it only holds the views from
		     * the latest call.
		     */
		    List<View> mylist =new ArrayList<View>() ;
		    private LayoutInflater mLayoutInflater;
		    Context context;
		    List<MultiMediaInfo> list;
		    public PageViewAdapter(List<MultiMediaInfo> list,Context context){
		        mLayoutInflater = LayoutInflater.from(context);
		        this.context = context;
		        this.list=list;
		    }
		    @Override 
		    public int getCount() { 
		        return list.size(); 
		    } 
		    
		    @Override 
		    public boolean isViewFromObject(View arg0, Object arg1) { 
		        // Each page is its own key, since instantiateItem returns the view it added.
		        return arg0 == arg1; 
		    } 
		    
		    /**
		     * Removes the page's own view from the pager.
		     */
		    @Override 
		    public void destroyItem(View container, int position, Object object) { 
		        ((ViewPager) container).removeView((View) object);
		    } 
		    
		    @Override 
		    public Object instantiateItem(ViewGroup container, int position) { 
		        View convertView = null;
		        // The loop runs once per item, but every pass inflates a view for the item at
		        // position, not at index, so every entry shows that same item.
		        mylist.clear();
		        for(int index =0;index<list.size();index++){
		        	final MultiMediaInfo minfo = list.get(position);
		        	switch(minfo.getMedia_type()){
		        	case ConstantsMedia.PICTYPE:
		        		convertView = mLayoutInflater.inflate(R.layout.zoom_out_pic, null);
		        		ImageView img = (ImageView) convertView.findViewById(R.id.imageView1);
		        		ImageLoaderHelper.getInstance().displayImage(minfo.getMaxUrl(), img);
		                img.setOnClickListener(new View.OnClickListener(){
		    				@Override
		    				public void onClick(View v) {
		    					MediaScannerActivity.this.finish();
		    				}
		                });
		                img.setOnLongClickListener(new View.OnLongClickListener() {
		    				
		    				@Override
		    				public boolean onLongClick(View v) {
		    					// Confirming sends message 1 to handler with the item's getUrl
		    					// value (display uses getMaxUrl); cancelling only dismisses the
		    					// dialog.
		    					AlertDialog dlg = new AlertDialog.Builder(MediaScannerActivity.this).setTitle("下载图片")
		    							.setPositiveButton("确定",new DialogInterface.OnClickListener(){
		    								public void onClick(DialogInterface dialog, int whichButton) {
		    									Message msg = new Message();
		    			    					msg.what = 1;
		    			    					msg.obj = minfo.getUrl();
		    			    					handler.sendMessage(msg);								
		    								}
		    			                })
		    			                .setNegativeButton("取消",new DialogInterface.OnClickListener(){
		    								public void onClick(DialogInterface dialog, int which) {
		    									dialog.dismiss();
		    								}
		    			                	
		    			                }).create(); 
		    			                dlg.show();  
		    				    // Returning true consumes the long press, so no plain click
		    				    // follows it.
		    				    return true;
		    				}
		                });
		        		break;
		        	case ConstantsMedia.VOICETYPE:
		        		convertView = mLayoutInflater.inflate(R.layout.zoom_out_voice, null);
		        		ImageView playbutton = (ImageView) convertView.findViewById(R.id.imageView2);
		        	    final DisableDragSeekBar bar = (DisableDragSeekBar) convertView.findViewById(R.id.seekbar);
		        	    TextView starttime = (TextView) convertView.findViewById(R.id.starttime);
		        	    TextView endtime   = (TextView) convertView.findViewById(R.id.remaintime);
		        		playbutton.setOnClickListener(new View.OnClickListener(){
		        			@Override
		    				public void onClick(View v) {
		        				
		    				}
		        		});
		        		break;
		        	case ConstantsMedia.VIDEOTYPE:
		        		convertView = mLayoutInflater.inflate(R.layout.zoom_out_video, null);
		        		ImageView play = (ImageView) convertView.findViewById(R.id.imageView1);
		        		
		        		play.setOnClickListener(new View.OnClickListener() {
		    				
		    				@Override
		    				public void onClick(View v) {
		    					// Opens the player with the item's url under "videoId".
		    					Intent intent = new Intent(context,MediaPlayActivity.class);
		    					intent.putExtra("videoId", minfo.getUrl());
		    					context.startActivity(intent);
		    				}
		    			});
		        		break;
		        	}
		        	mylist.add(index, convertView);
		        }
		        // Takes the entry for position modulo media_length (for example, 2 of 3 stays 2),
		        // adds it at child index 0 and returns that same view as the page key.
		        container.addView(mylist.get(position%media_length), 0);
		        return mylist.get(position%media_length);
		    } 
		    
		}
		/**
		 * Paints the dot at selectItems white and every other dot gray; an index outside the array
		 * leaves all dots gray.
		 */
		private void setImageBackground(int selectItems){ 
		    for(int i=0; i<tips.length; i++){ 
		        if(i == selectItems){ 
		            tips[i].setBackgroundResource(R.drawable.white_point); 
		        }else{ 
		            tips[i].setBackgroundResource(R.drawable.gray_point); 
		        } 
		    } 
		}
		@Override
		public void onClick(View v) {
			 switch(v.getId()){
		        default:
		        break;
		     }
		}
		/**
		 * Made with the no-argument constructor while the activity is constructed, so it handles
		 * messages on the main thread, where the toasts below can be shown.
		 */
		Handler handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch(msg.what){
				case 1:
					// 1: save the image at the given url to the SD card
					String imgurl = (String) msg.obj;
					// This same handler is passed to writ2SD.
					BitmapUtil.writ2SD(imgurl, MediaScannerActivity.this,handler);
					break;
				case -1:
					Toast.makeText(MediaScannerActivity.this, "下载图片失败", Toast.LENGTH_SHORT).show();
					break;
				// Code 3 carries the saved file's path in msg.obj, and it is appended to the
				// success message.
				case 3:
					String path  = (String) msg.obj;
					Toast.makeText(MediaScannerActivity.this, "下载图片成功!"+path, Toast.LENGTH_SHORT).show();
					break;
				case 2:
					Toast.makeText(MediaScannerActivity.this, "SD卡不存在", Toast.LENGTH_SHORT).show();
					break;
				}
			}
		};
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			 switch(keyCode){
			 case KeyEvent.KEYCODE_BACK:
			  // Back finishes the activity, and the key is still passed on to the default handling
			  // afterwards.
			  this.finish();
			  break;

			 default:
			  break;
			 }
			 return super.onKeyDown(keyCode, event);
		}
		
}
