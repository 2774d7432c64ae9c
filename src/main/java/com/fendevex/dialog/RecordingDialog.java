/*
 * Shows a bottom-anchored dialog that records one microphone clip and lets the user play it back.
 * It then hands the file path and rounded length to the caller, or cancels. The buttons move
 * through a fixed cycle: record, stop recording, play or stop playing, retry to start over, then
 * attach or cancel; setVisible swaps which buttons show at each step. One Handler runnable drives
 * the seek bar and time text, and reads isRecording to choose between a one-second counter and the
 * player's position. The recorder and player are built lazily and set back to null after each use,
 * so each take and each playback gets new instances.
 */
package com.fendevex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.common.log.MLog;
import com.fendevex.common.util.FileUtil;
import com.fendevex.common.util.MToast;

public class RecordingDialog extends Dialog {

    private static final String TAG = null;

    /**
     * Receives the attach or cancel result; both paths call it without a null check.
     */
    private RecordingDialogCallback mCallback;
    private View mRetry;
    private View mRecord;
    private View mStopRecord;
    private View mPlay;
    private View mStopPlay;
    private View mCancel;
    private View mAttach;
    private TextView mTimeInfo;
    private SeekBar mSeekBar;

    /**
     * Output file of the latest take; set when recording starts and read by play and attach.
     */
    private String mFilePath;

    private MediaRecorder mRecorder;
    /**
     * During recording, the elapsed seconds counted by the runnable; each tick shows this value
     * and then advances it.
     */
    private int mSeekBarProgress = 0;
    /**
     * Selects the runnable's mode and guards record and stopRecord against repeated calls.
     */
    private boolean isRecording = false;
    private Handler mHandler = new Handler();
    private String mTimeInfoFormat;
    // While recording, ticks once a second; while playing, follows the player position every 100 ms.
    private Runnable mSeekBarProgressRun = new Runnable() {
        @Override
        public void run() {
            // The first recording tick shows 00:00 and progress 0, and each later tick adds one
            // second, so after 75 ticks the text reads 01:14.
            if (isRecording) {
                mTimeInfo.setText(String.format(mTimeInfoFormat, getTimeInfo(mSeekBarProgress)));
                mSeekBar.setProgress(mSeekBarProgress++);
                mHandler.postDelayed(this, 1000);
            } else {
                // In playback mode progress is in milliseconds, matching the max of mDuration set
                // in startSeekBarProgressByPlay.
                mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
                mHandler.postDelayed(this, 100);
            }
        }
    };

    private MediaPlayer mediaPlayer;
    /**
     * Clip length in milliseconds, read when the player is built; releasePlayer does not clear it,
     * so attach can still use it.
     */
    private int mDuration;

    public RecordingDialog(Context context, RecordingDialogCallback callback) {
        super(context, R.style.public_dialog_bottom_in_out_style);

        mCallback = callback;
        setCanceledOnTouchOutside(false);
        setContentView(getContentView());
        // The dismiss listener returns the buttons and seek bar to the start state, so a dialog
        // shown again begins with only record visible.
        setOnDismissListener(mDismissListener);

        // Stretches the window to full width with content height and pins it to the bottom of the
        // screen.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onBackPressed() {
        // Cancel is disabled for the whole of a recording, so back does nothing until recording
        // stops.
        if (mCancel.isEnabled()) {
            cancelClick();
        }
    }

    private View getContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.recording_dialog, null);
        mRetry = contentView.findViewById(R.id.retry);
        mRecord = contentView.findViewById(R.id.record);
        mStopRecord = contentView.findViewById(R.id.stop_record);
        mPlay = contentView.findViewById(R.id.play);
        mStopPlay = contentView.findViewById(R.id.stop_play);
        mCancel = contentView.findViewById(R.id.cancel);
        mAttach = contentView.findViewById(R.id.attach);
        mTimeInfo = (TextView) contentView.findViewById(R.id.record_time_info);
        mSeekBar = (SeekBar) contentView.findViewById(R.id.seekbar);

        // The format string is filled with the mm:ss text as its only argument.
        mTimeInfoFormat = getContext().getString(R.string.media_recording_time_info);
        mTimeInfo.setText(String.format(mTimeInfoFormat, "00:00"));

        mRetry.setOnClickListener(mClickListener);
        mRecord.setOnClickListener(mClickListener);
        mStopRecord.setOnClickListener(mClickListener);
        mPlay.setOnClickListener(mClickListener);
        mCancel.setOnClickListener(mClickListener);
        mAttach.setOnClickListener(mClickListener);
        mStopPlay.setOnClickListener(mClickListener);

        return contentView;
    }

    /**
     * One listener routes every button to its action by view id.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cancel:
                    cancelClick();
                    break;
                case R.id.play:
                    play(mFilePath);
                    break;
                case R.id.record:
                    record();
                    break;
                case R.id.attach:
                    attach();
                    break;
                case R.id.retry:
                    retry();
                    break;
                case R.id.stop_record:
                    // A manual stop keeps the take and loads it into the player.
                    stopRecord(true);
                    break;
                case R.id.stop_play:
                    stopPlay();
                    break;
            }
        }
    };

    private DialogInterface.OnDismissListener mDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            resetSeekBar();
            // Leaves only record visible, the same state that retry produces.
            setVisible(false, false, false, false, true, false);
        }
    };

    /**
     * Built lazily; MediaRecorder needs the source set before the format and the format before the
     * encoder, and record sets the output file later, before prepare.
     */
    private MediaRecorder getRecorder() {
        if (mRecorder == null) {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // Caps a take at 15 minutes (900000 ms), which matches the seek bar max of 900
            // seconds.
            mRecorder.setMaxDuration(15 * 60 * 1000);
            mRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                @Override
                public void onInfo(MediaRecorder mr, int what, int extra) {
                    // Reaching the cap stops and keeps the take, as if stop had been pressed.
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                        stopRecord(true);
                    }
                }
            });
            mRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mr, int what, int extra) {
                    // Any recorder error goes through recordFail back to the start state.
                    recordFail();
                }
            });
        }
        return mRecorder;
    }

    /**
     * Nulling the field makes getRecorder build and configure a fresh recorder for the next take,
     * since a released recorder cannot be reused.
     */
    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.reset();
            mRecorder.release();
            mRecorder = null;
        }
    }

    /**
     * The seek bar counts whole seconds up to 900; posting at once makes the first tick show
     * 00:00.
     */
    private void startSeekBarProgressByRecord() {
        mSeekBarProgress = 0;
        mSeekBar.setProgress(0);
        mSeekBar.setMax(15 * 60);
        mHandler.post(mSeekBarProgressRun);
    }

    /**
     * The max is the clip length in ms; the first position read comes 100 ms after start.
     */
    private void startSeekBarProgressByPlay(int max) {
        mSeekBarProgress = 0;
        mSeekBar.setProgress(0);
        mSeekBar.setMax(max);
        mHandler.postDelayed(mSeekBarProgressRun, 100);
    }

    /**
     * Stops both modes, since they share one runnable.
     */
    private void stopSeekBarProgress() {
        mHandler.removeCallbacks(mSeekBarProgressRun);
    }

    /**
     * Turns seconds into mm:ss: 7 gives "00:07", and 75 gives 75/60=1 and 75%60=15, so "01:15".
     */
    private String getTimeInfo(int progress) {
        String info;
        if (progress / 60 == 0) {
            info = "00:".concat(getTwoDigitString(String.valueOf(progress)));
        } else {
            String minuteInfo = getTwoDigitString(String.valueOf(progress / 60));
            String secondInfo = getTwoDigitString(String.valueOf(progress % 60));
            info = minuteInfo.concat(":").concat(secondInfo);
        }
        return info;
    }

    /**
     * Pads only one-character strings with a leading zero; longer strings pass through unchanged.
     */
    private String getTwoDigitString(String number) {
        String twoDigits;
        if (number.length() == 1) {
            twoDigits = "0".concat(number);
        } else {
            twoDigits = number;
        }
        return twoDigits;
    }

    private void resetSeekBar() {
        mSeekBarProgress = 0;
        mSeekBar.setProgress(0);
        mTimeInfo.setText(String.format(mTimeInfoFormat, "00:00"));
    }

    /**
     * Cancel is not handled here and stays visible; the arguments run retry, play, stopRecord,
     * attach, record, stopPlay.
     */
    private void setVisible(boolean retry, boolean play, boolean stopRecord, boolean attach, boolean record, boolean stopPlay) {
        mRetry.setVisibility(retry ? View.VISIBLE : View.GONE);
        mPlay.setVisibility(play ? View.VISIBLE : View.GONE);
        mStopRecord.setVisibility(stopRecord ? View.VISIBLE : View.GONE);
        mAttach.setVisibility(attach ? View.VISIBLE : View.GONE);
        mRecord.setVisibility(record ? View.VISIBLE : View.GONE);
        mStopPlay.setVisibility(stopPlay ? View.VISIBLE : View.GONE);
    }

    /**
     * Reuses an existing player. MediaPlayer.create returns null when it fails, so the next call
     * throws, and both callers catch that.
     */
    private void initPlayer(String filePath) {
        if (mediaPlayer == null) {
            MLog.d(TAG, "init player filePath:" + filePath);
            mediaPlayer = MediaPlayer.create(getContext(), Uri.parse(filePath));
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Moves the bar to the end, since 100 ms polling may stop short of the last
                    // position.
                    mSeekBar.setProgress(mDuration);
                    stopPlay();
                }
            });
            mDuration = mediaPlayer.getDuration();
        }
    }

    /**
     * Does nothing harmful when there is no player, so stopPlay can run from any state.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    private boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * isRecording is set before anything can throw, so the stopRecord call inside recordFail still
     * sees a take in progress and restores the buttons.
     */
    private void record() {
        try {
            if (!isRecording) {
                isRecording = true;
                setVisible(false, false, true, false, false, false);
                // Disables cancel, and with it back, while the microphone is open.
                mCancel.setEnabled(false);
                // Each take gets a new path; setOutputFile must come before prepare, and prepare
                // before start.
                mFilePath = FileUtil.getRecordPath(".aac");
                getRecorder().setOutputFile(mFilePath);
                getRecorder().prepare();
                getRecorder().start();
                startSeekBarProgressByRecord();
            }
        } catch (Exception e) {
            e.printStackTrace();
            recordFail();
        }
    }

    /**
     * Handles both start failures and recorder errors: stopRecord(false) releases the recorder
     * without loading a player, then retry shows only record.
     */
    private void recordFail() {
        MToast.show(R.string.media_recording_fail, Toast.LENGTH_SHORT);
        stopRecord(false);
        retry();
    }

    private void stopRecord(boolean save) {
        // The guard makes a second stop a no-op, such as a max-duration callback after a manual
        // stop.
        if (isRecording) {
            isRecording = false;
            stopSeekBarProgress();
            setVisible(true, true, false, true, false, false);
            mCancel.setEnabled(true);
            releaseRecorder();
            // Building the player here reads the clip length, so attach has it even if the user
            // never plays.
            if (save) {
                try {
                    initPlayer(mFilePath);
                } catch (Exception e) {
                    e.printStackTrace();
                    MToast.show(R.string.media_recording_fail, Toast.LENGTH_SHORT);
                    retry();
                }
            }
        }
    }

    private void play(String filePath) {
        try {
            // Taps are ignored while playing; stopPlay leaves the player null, so each play builds
            // a new one and starts from the beginning.
            if (!isPlaying()) {
                setVisible(true, false, false, true, false, true);
                initPlayer(filePath);
                mediaPlayer.start();
                startSeekBarProgressByPlay(mDuration);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to build or start the player returns to the post-recording buttons.
            MToast.show(R.string.media_play_fail, Toast.LENGTH_SHORT);
            stopPlay();
        }
    }

    /**
     * Cancel, attach and retry also call this when nothing is playing; each step copes with that
     * idle state.
     */
    private void stopPlay() {
        stopSeekBarProgress();
        setVisible(true, true, false, true, false, false);
        releasePlayer();
    }

    private void cancelClick() {
        // Playback stops before dismiss, and dismiss fires the listener that resets the buttons.
        stopPlay();

        dismiss();

        mCallback.onCancelClick();
    }

    private void attach() {
        stopPlay();

        dismiss();

        // Converts ms to seconds rounded to the nearest: 12400 ms gives 12.4+0.5=12.9, truncated
        // to 12, and 12600 gives 13.
        int duration = (int) (mDuration / (float) 1000 + 0.5);
        mCallback.onAttachClick(mFilePath, duration);
    }

    /**
     * Returns to the record-only state; the next record call writes to a new path.
     */
    private void retry() {
        stopPlay();
        setVisible(false, false, false, false, true, false);
        resetSeekBar();
    }

    /**
     * Implemented by the caller to receive the result; duration is in whole seconds.
     */
    public interface RecordingDialogCallback {
        void onAttachClick(String filePath, long duration);

        void onCancelClick();
    }

}
