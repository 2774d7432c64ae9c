/*
 * Plays one audio URL at a time through a MediaPlayer held in a static field, so every Player
 * instance drives the same underlying player. Callers get an instance from getPlayer with an
 * optional seek bar, animated image and time labels. They call loadUrl to set the source, then
 * play, which prepares synchronously so that onPrepared starts playback and a once-a-second
 * progress loop. pause and replay keep the position in currentPlayPos. stop and completion release
 * the MediaPlayer and null the static field, which loadUrl detects and replaces.
 */
package com.fendevex.common.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorretix.classchat.R;

import java.io.IOException;
import java.util.Timer;

public class Player implements MediaPlayer.OnBufferingUpdateListener,
		MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener
{
	
	private static Context context;
	public static MediaPlayer mediaPlayer; // 媒体播放器

	private static Player player;
	private Timer mTimer = new Timer();


	Handler handler = new Handler();
	/**
	 * Message 1 picks one of four image frames from the position: at position 3000 ms and duration
	 * 10000 ms, 4*3000*50/10000 = 60, and 60 % 4 = 0 selects audio_0.
	 */
	Handler handleProgress=new Handler()
	{
		public void handleMessage(Message msg)
		{
	        int position = mediaPlayer.getCurrentPosition();
	        int duration = mediaPlayer.getDuration();
	        System.out.println("hand msg  "+position+"   "+duration);
			switch(msg.what)
			{
			case 1:
				int num=(4*position*50/duration)%4;
	        	switch(num)
	        	{
	        	case 0:
	        		imageView.setImageResource(R.drawable.audio_0);
	        		break;
	        	case 1:
	        		imageView.setImageResource(R.drawable.audio_1);
	        		break;
	        	case 2:	      
	        		imageView.setImageResource(R.drawable.audio_2);
	        		break;
	        	case 3:
	        		imageView.setImageResource(R.drawable.audio_3);
	        		break;
	        	default:
	        		break;
	        	}
				break;
			default:
				break;
			}
		}
		
	};
	/**
	 * Runs on the main-thread handler and reposts itself every second while the static player is
	 * non-null. Exceptions are swallowed so that one failed read does not end the loop; stop and
	 * completion remove pending posts and null the player, which ends it.
	 */
	Runnable progressUpdater = new Runnable()
	{
		public void run()
		{
			if(mediaPlayer!=null){
				try{
					if(mediaPlayer.isPlaying())
						skbProgress.setProgress(mediaPlayer.getCurrentPosition());
					System.out.println(mediaPlayer.getDuration()+"   current posotion: "+mediaPlayer.getCurrentPosition());
					// The left label shows the seek bar's progress; the right label shows the
					// remaining milliseconds, both as mm:ss.
					if(leftTime!=null)
						leftTime.setText(formatDuring(skbProgress.getProgress()));
					if(rightTime!=null)
						rightTime.setText(formatDuring(mediaPlayer.getDuration()-mediaPlayer.getCurrentPosition()));
					System.out.println("skbProgress" + skbProgress.getProgress());
				}catch(Exception e){
					
				}
				handler.postDelayed(progressUpdater,1000);	
			}

			}
	};

	private int currentPlayPos = 0; // 当前播放位置

	private SeekBar skbProgress;
	private ImageView imageView;

	private TextView leftTime;// 显示播放时间


	private TextView rightTime;// 显示剩余时间
	

	/**
	 * View fields are replaced only by non-null arguments, and the two time labels only as a pair.
	 * A new MediaPlayer is created only when the shared one is null, so an existing one keeps its
	 * source and listeners.
	 */
	private Player(SeekBar skbProgress, ImageView imageview, TextView startTime, TextView endTime)
	{
		if(startTime!=null&&endTime!=null){
			leftTime=startTime;
			rightTime=endTime;
		}
		if(imageview!=null)
			imageView=imageview;
		if (mediaPlayer == null)
		{
			try
			{
				mediaPlayer = new MediaPlayer();

				mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				mediaPlayer.setOnBufferingUpdateListener(this);
				mediaPlayer.setOnPreparedListener(this);

			}
			catch (Exception e)
			{
				Log.e("mediaPlayer", "error", e);
			}
		}
		if (skbProgress != null)
		{
			this.skbProgress = skbProgress;
		}
		
	}

	/**
	 * Builds a new Player on every call and stores it in the static field, while the MediaPlayer
	 * stays shared.
	 */
	public static Player getPlayer(SeekBar skbProgress, ImageView imageview, TextView startTime, TextView endTime)
	{

	 
		{
			player = new Player(skbProgress,imageview,startTime,endTime);
			return player;
		}

		
	}

public MediaPlayer getMediaPalyer(){
 return mediaPlayer;
}
public boolean isPaling(){
	return mediaPlayer!=null?mediaPlayer.isPlaying():false;
}
	/*
	 * 暂停后恢复播放.
	 */
	public void replay()
	{
		try
		{
			// Resumes from the position saved by pause, which is 0 before any pause.
			mediaPlayer.seekTo(currentPlayPos);
			mediaPlayer.start();
		}
		catch (Exception e)
		{
		}
	}

	/*
	 * 一个最简单的播放方法
	 */
	public void play()
	{
		try
		{
			// The source must already be set by loadUrl. prepare blocks until the player is ready,
			// then the prepared listener starts playback; errors are only printed.
			mediaPlayer.prepare();

		}
		catch (IllegalStateException e)
		{

			e.printStackTrace();
		}
		catch (IOException e1)
		{

			e1.printStackTrace();
		}
		
		// This listener, set after prepare, resets the saved position and releases the player
		// through stop.
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
		{
			@Override
			public void onCompletion(MediaPlayer mp)
			{
				currentPlayPos = 0;			
				stop();
			}
		});
	}

	/*
	 * 同一地址正在播放时暂停，否则重新设置数据源.
	 */
	public void loadUrl(Context context, String videoUrl)
	{
		
		// The last loaded URL is kept in shared preferences and reads as "" when none is stored,
		// so the first call never matches.
		String voiceurl = SharedPreferenceUtil.getValue(context, "voiceurl");
		if (mediaPlayer == null)
		{
			// the clip ended or stop() released the player: take a fresh one
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnBufferingUpdateListener(this);
		}
		// Loading the URL that is already playing pauses it. Any other URL, or the same one while
		// paused, is reset and loaded from the start. The source is set but not prepared, so play
		// must follow.
		if (voiceurl.equals(videoUrl) && mediaPlayer.isPlaying())
		{
		
			pause();
		}
		else
		{
			try
			{
				mediaPlayer.reset();

				mediaPlayer.setDataSource(videoUrl);
				mediaPlayer.setOnPreparedListener(this);
			}
			catch (IllegalArgumentException e)
			{
				e.printStackTrace();
			}
			catch (IllegalStateException e)
			{
				e.printStackTrace();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			
		
			
			// The URL is remembered even when setting the data source failed.
			SharedPreferenceUtil.saveString(context, "voiceurl", videoUrl);

		}
	}
	
	public void pause()
	{

		mediaPlayer.pause();
		// The position saved here is what replay seeks back to.
		currentPlayPos = mediaPlayer.getCurrentPosition();
	}
	public void stop()
	{

		if (mediaPlayer!= null)
		{
			try{
				mediaPlayer.stop();
				mediaPlayer.release();
				// The pending progress post is removed before the player is nulled, so the loop
				// stops.
				handler.removeCallbacks(progressUpdater);
				mediaPlayer = null;
			}catch(Exception e){
				
			}
        }

	}
	

	@Override
	public void onPrepared(MediaPlayer mp)
	{
		mp.start();

		if (skbProgress != null)
		{
			// The seek bar range is the duration in milliseconds, the same unit the progress loop
			// feeds it.
			skbProgress.setMax(mediaPlayer.getDuration());
		 handler.post(progressUpdater);


		}
		if(leftTime!=null&&rightTime!=null){
           leftTime.setText("00:00");
		rightTime.setText(getMediaDuration());
		}

		if(imageView!=null){
			handleProgress.sendEmptyMessage(1);
		}

		Log.e("mediaPlayer", "onPrepared");
	}

	@Override
	public void onCompletion(MediaPlayer mp)
	{
		if(imageView!=null){
			imageView.setImageResource(R.drawable.audio_3);
		}
		if (mediaPlayer!= null)
		{
			mediaPlayer.stop();
			mediaPlayer.release();
			handler.removeCallbacks(progressUpdater);
			mediaPlayer = null;
        }

		Log.e("mediaPlayer", "onCompletion");
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int bufferingProgress)
	{
	}

	public String getMediaDuration()
	{

		return mediaPlayer!=null?formatDuring(mediaPlayer.getDuration()):"00:00";
	}
	public static String formatDuring(long mss)
	{
		// Converts milliseconds to mm:ss within the hour: 3725000 gives minutes 2 and seconds 5,
		// so "02:05"; single digits get a leading zero.
		long minutes = (mss % (1000 * 3600)) / (1000 * 60);
		long seconds = (mss % (1000 * 60)) / 1000;
		String m=new StringBuilder(minutes+"").toString().length()==1?"0"+minutes:new StringBuilder(minutes+"").toString();
		String s=new StringBuilder(seconds+"").toString().length()==1?"0"+seconds:new StringBuilder(seconds+"").toString();
		return new StringBuilder(m).append(":").append(s).toString();
	}

	public boolean isPlaying()
	{
		boolean flag = false;
		// Unlike isPaling, an exception from a player in a bad state reads as not playing.
		try
		{
			if (mediaPlayer != null)
			{
				flag = mediaPlayer.isPlaying();
			}
		}
		catch (Exception e)
		{

		}

		return flag;
	}
}
