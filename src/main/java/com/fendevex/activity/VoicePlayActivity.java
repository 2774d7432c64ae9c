/*
 * Plays one audio clip from a notification in a full-screen view. It reads a NotificationInfo and
 * a media index from the launching intent, shows that clip's length, and loads the clip's
 * getMaxUrl into a Player. The Player is wired to the seek bar and the start and remaining time
 * labels, and playback starts at once. The button toggles pause and resume, building a new Player
 * when the old media player is gone. onPause stops playback.
 */
package com.fendevex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.bean.NotificationInfo;
import com.fendevex.common.util.Player;
import com.fendevex.common.view.DisableDragSeekBar;

public class VoicePlayActivity extends Activity {
	private NotificationInfo usermediainfo;
	private int position;
	private Player player;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zoom_out_voice);
		Intent intent = getIntent();
		// Both extras must be present and valid: a missing "media" or an out-of-range "position"
		// (default 0) makes the media list lookup below throw.
		usermediainfo = (NotificationInfo) intent.getSerializableExtra("media");
		position = intent.getIntExtra("position", 0);
		final ImageView playbutton = (ImageView) findViewById(R.id.imageView2);
		DisableDragSeekBar bar = (DisableDragSeekBar) findViewById(R.id.seekbar);
		TextView sTextView = (TextView) findViewById(R.id.starttime);
		TextView eTextVIew = (TextView) findViewById(R.id.remaintime);
		eTextVIew.setText(getLength(usermediainfo.getMedialist().get(position).mediaLength));
		// Starts on the pause icon because playback begins immediately after loading.
		playbutton.setImageResource(R.drawable.btn_pause);
		player = Player.getPlayer(bar, null, sTextView, eTextVIew);
		String url = usermediainfo.getMedialist().get(position).getMaxUrl();
		System.out.println(url);
		player.loadUrl(this, url);
		player.play();
		playbutton.setOnClickListener(new View.OnClickListener() {

			@Override  
			public void onClick(View v) {
				if (player != null && player.isPlaying()) {
					player.pause();
					playbutton.setImageResource(R.drawable.play_s);

				} else {
					playbutton.setImageResource(R.drawable.btn_pause);
					if (player.getMediaPalyer() == null) {
						// the clip ended and its player was released: load it again
						player = Player.getPlayer(bar, null, sTextView, eTextVIew);
						player.loadUrl(VoicePlayActivity.this, url);
						player.play();
					} else {
						// The media player still exists, so replay resumes it instead of loading
						// the URL again.
						player.replay();
					}

				}
			}
		});
	}

	// Formats a length in seconds as "00:ss" below one minute, otherwise "m:ss"
	private String getLength(long mediaLength) {
		// The long is cast to int before formatting.
		int time = (int) mediaLength;
		String length;
		// Worked values: 7 gives "00:07" and 45 gives "00:45". Zero and negatives take the else
		// branch, so 0 gives "0:00". 125 gives min 2 and s 5, so "2:05".
		if (time > 0 && time < 60) {

			if (new StringBuilder(String.valueOf(time)).toString().length() == 1) {
				length = "00:" + "0" + time;
			} else {
				length = "00:" + time;
			}
		} else {

			int min = time / 60;
			int s = time % 60;
			String ss = null;
			if (new StringBuilder(String.valueOf(s)).toString().length() == 1) {
				ss = "0" + s;
			} else {
				ss = new StringBuilder(String.valueOf(s)).toString();
			}

			length = min + ":" + ss;
		}
		return length;

	}

	protected void onPause() {
		super.onPause();
		if (player != null) {
			// Stops the audio when the screen loses focus, so it does not keep playing in the
			// background.
			player.stop();
		}
	}
}
