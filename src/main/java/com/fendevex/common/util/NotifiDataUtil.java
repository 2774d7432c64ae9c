/*
 * Turns server JSON for notifications into NotificationInfo objects and opens the screens that
 * show them. Both parse methods read the "data" object, let Gson build intermediate beans, and
 * copy their fields into NotificationInfo. Along the way they format a display send time through
 * getSendTime and convert attachments through getMultiMediaInfos, then append the result to the
 * caller's list. The click handlers pick a target activity from a notification's type, feedback
 * type, owner or media entry, and hand the Intent to ActivityIntentUtil. The remaining helpers cap
 * counters at 99+, trim a list to ten items and format playback durations.
 */
package com.fendevex.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.fendevex.App;
import com.fendevex.activity.HomeworkForStudentActivity;
import com.fendevex.activity.HomeworkForTeacherActivity;
import com.fendevex.activity.MediaPlayActivity;
import com.fendevex.activity.NotificationEditActivity;
import com.fendevex.activity.NotificationInfoActivity;
import com.fendevex.activity.PictureShowActivity;
import com.fendevex.activity.VoicePlayActivity;
import com.fendevex.bean.ClassInfo;
import com.fendevex.bean.MultiMediaInfo;
import com.fendevex.bean.NotificationInfo;
import com.fendevex.common.constant.ConstantsMedia;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.datamanager.gsonbean.GsonAttachment;
import com.fendevex.datamanager.gsonbean.GsonCollectionClassNotifi;
import com.fendevex.datamanager.gsonbean.GsonDispatchClass;
import com.fendevex.datamanager.gsonbean.GsonSingleClass;
import com.fendevex.datamanager.gsonbean.GsonSingleClassNotifi;
import com.google.gson.reflect.TypeToken;
import com.rockerhieu.emojicon.emoji.Emojicon;
import com.rockerhieu.emojicon.emoji.People;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * such as:<br>
 * 1.parse collection data.<br>
 * 2.parse single class data.<br>
 * 3.get send time of notification.<br>
 * 4.ets.<br>
 *
 */
public class NotifiDataUtil {

	/**
	 * parse notifications from server.<br>
	 * 
	 * @param result
	 * @param response
	 * @throws JSONException
	 */
	public static void parseCollectionNotifiJsonResponse(
			ArrayList<NotificationInfo> result, JSONObject response)
			throws JSONException {
		// Expects response.data.notic_list to be present; a missing key throws JSONException to
		// the caller before anything is added to result.
		JSONArray notictionsarr = response.getJSONObject("data")
				.getJSONArray("notic_list");
		// Gson maps the array text into beans; the anonymous TypeToken keeps the List element
		// type, which a plain List.class would lose.
		List<GsonCollectionClassNotifi> gsonNotifis = JSONUtil.getGson()
				.fromJson(notictionsarr.toString(),
						new TypeToken<List<GsonCollectionClassNotifi>>() {
						}.getType());
		// Each bean becomes one new NotificationInfo appended to result; result is never cleared,
		// so repeated calls accumulate entries.
		for (GsonCollectionClassNotifi gsonNotifi : gsonNotifis) {
			NotificationInfo notificationInfo = new NotificationInfo();
			notificationInfo.setClass_id(gsonNotifi.getClass_id());
			notificationInfo.setClass_name(gsonNotifi.getClass_name());
			notificationInfo.setOwner_name(gsonNotifi.getOwner_name());
			notificationInfo.setOwner_uid(gsonNotifi.getOwner_uid());
			notificationInfo.setNotic_id(gsonNotifi.getNotic_id());
			notificationInfo.setNotic_type(gsonNotifi.getNotic_type());
			notificationInfo.setContent(gsonNotifi.getContent());
			notificationInfo.setContentId(gsonNotifi.getContent_id());
			notificationInfo.setOption(gsonNotifi.getOpinion());
			notificationInfo.setDate(gsonNotifi.getDate());
			// The send time is stored as finished display text, so a relative label such as "5分钟前"
			// stays as computed at parse time until the data is parsed again.
			notificationInfo.setSendtime(getSendTime(gsonNotifi.getDate(),
					gsonNotifi.getNotic_type()));
			notificationInfo.setFeedbacktype(gsonNotifi.getFeedback_type());
            // Special feedback status is copied only when the notification asks for feedback and
            // was sent by someone other than the logged-in user; otherwise it keeps
            // NotificationInfo's default. getOwner_uid must be non-null here.
            if( (gsonNotifi.getFeedback_type()!=0) && (!gsonNotifi.getOwner_uid().equals(StorageHelper.getUserId())) ) {
                notificationInfo.setSpecialFeedbackStatus(gsonNotifi.getSpecial_feedback_status());
            }
			notificationInfo.setIsshare(gsonNotifi.getIs_share());
			// The dispatch list is always set, and is empty when the server sends none, so readers
			// can iterate it without a null check.
			List<ClassInfo> classlists = new ArrayList<ClassInfo>();
			if (gsonNotifi.getDispatch_class() != null
					&& gsonNotifi.getDispatch_class().size() != 0) {
				for (GsonDispatchClass dispatchClass : gsonNotifi
						.getDispatch_class()) {
					ClassInfo classinfo = new ClassInfo();
					classinfo.setClassid(dispatchClass.getClass_id());
					classinfo.setClassname(dispatchClass.getClass_name());
					classlists.add(classinfo);
				}
			}
			notificationInfo.setDispatch_class(classlists);
			// feedback counts.
			notificationInfo.setAgreenum(gsonNotifi
					.getNotic_feedback().get(0));
			// Feedback counts are positional: index 0 went to agreenum, 1 goes to dualtnum and 2
			// to notagreenum, so the array needs at least three entries or get throws
			// IndexOutOfBoundsException.
			notificationInfo.setDualtnum(gsonNotifi
					.getNotic_feedback().get(1));
			notificationInfo.setNotagreenum(gsonNotifi
					.getNotic_feedback().get(2));
			// A fourth entry, the no-response count, is optional; with only three entries
			// norespnum keeps its default.
			if (gsonNotifi.getNotic_feedback().size() > 3) {
				notificationInfo.setNorespnum(gsonNotifi
						.getNotic_feedback().get(3));
			}
            // Favorite id and date are copied only by this collection parser; the single-class
            // parser leaves them unset.
            notificationInfo.setFavoriteId(gsonNotifi.getFavorite_id());
            notificationInfo.setFavoriteDate(gsonNotifi.getFavorite_date());
			// Medialist is left unset rather than empty when there are no attachments, unlike the
			// dispatch list above.
			if (gsonNotifi.getAttachment() != null
					&& gsonNotifi.getAttachment().size() != 0) {
				List<MultiMediaInfo> medialist = new ArrayList<MultiMediaInfo>();
				getMultiMediaInfos(medialist, gsonNotifi.getAttachment());
				notificationInfo.setMedialist(medialist);
			}
			result.add(notificationInfo);
		}
	}

	/**
	 * parse notifications of a single class from server.<br>
	 * 
	 * @param result
	 * @param response
	 * @throws JSONException
	 */
	public static GsonSingleClass parseSingleClassNotifiResponse(
			ArrayList<NotificationInfo> result, JSONObject response)
			throws JSONException {
		// Unlike the collection parser, the whole data object maps to one GsonSingleClass, whose
		// class and owner fields apply to every notification in its notic_list.
		JSONObject data = response.getJSONObject("data");
		GsonSingleClass notifi = JSONUtil.instance(data.toString(),
				GsonSingleClass.class);
		// A null notic_list adds nothing, but the parsed object is still returned so the caller
		// can read class-level fields either way.
		if (notifi.getNotic_list() != null) {
			for (GsonSingleClassNotifi notic : notifi.getNotic_list()) {
				NotificationInfo notificationInfo = new NotificationInfo();
				// Class id, class name and owner come from the enclosing class object, not from
				// each notice.
				notificationInfo.setClass_id(notifi.getClass_id());
				notificationInfo.setClass_name(notifi.getClass_name());
				notificationInfo.setOwner_name(notifi.getOwner_name());
				notificationInfo.setOwner_uid(notifi.getOwner_uid());
				notificationInfo.setNotic_id(notic.getNotic_id());
				notificationInfo.setNotic_type(notic.getNotic_type());
				notificationInfo.setContent(notic.getContent());
				notificationInfo.setContentId(notic.getContent_id());
				notificationInfo.setOption(notic.getOpinion());
				notificationInfo.setDate(notic.getDate());
				notificationInfo.setSendtime(getSendTime(notic.getDate(),
						notic.getNotic_type()));
				notificationInfo.setFeedbacktype(notic.getFeedback_type());
                // This check uses the per-notice owner uid, while the owner stored above comes
                // from the class object.
                if( (notic.getFeedback_type()!=0) && (!notic.getOwner_uid().equals(StorageHelper.getUserId())) ) {
                    notificationInfo.setSpecialFeedbackStatus(notic.getSpecial_feedback_status());
                }
				notificationInfo.setIsshare(notic.getIs_share());
				List<ClassInfo> classlists = new ArrayList<ClassInfo>();
				if (notic.getDispatch_class() != null
						&& notic.getDispatch_class().size() != 0) {
					for (GsonDispatchClass dispatchClass : notic
							.getDispatch_class()) {
						ClassInfo classinfo = new ClassInfo();
						classinfo.setClassid(dispatchClass.getClass_id());
						classinfo.setClassname(dispatchClass.getClass_name());
						classlists.add(classinfo);
					}
				}
				notificationInfo.setDispatch_class(classlists);
				// feedback counts.
				notificationInfo.setAgreenum(notic
						.getNotic_feedback().get(0));
				notificationInfo.setDualtnum(notic
						.getNotic_feedback().get(1));
				notificationInfo.setNotagreenum(notic
						.getNotic_feedback().get(2));
				if (notic.getNotic_feedback().size() > 3) {
					notificationInfo.setNorespnum(notic
							.getNotic_feedback().get(3));
				}

				if (notic.getAttachment() != null
						&& notic.getAttachment().size() != 0) {
					List<MultiMediaInfo> medialist = new ArrayList<MultiMediaInfo>();
					getMultiMediaInfos(medialist, notic.getAttachment());
					notificationInfo.setMedialist(medialist);
				}
				result.add(notificationInfo);
			}
		}
		return notifi;
	}

	/**
	 * parse multi media infos.
	 * 
	 * @param list
	 *            the target to parse.
	 * @param medialistarr
	 *            the json array to parse.
	 */
	public static void parseMultiMediaInfos(List<MultiMediaInfo> list,
			JSONArray medialistarr) {
		// Public entry point for a raw attachment JSON array; Gson converts it and the shared
		// converter below appends the results to list.
		List<GsonAttachment> mediaList = JSONUtil.getGson().fromJson(
				medialistarr.toString(),
				new TypeToken<List<GsonAttachment>>() {
				}.getType());
		getMultiMediaInfos(list, mediaList);
	}

	/**
	 * Appends one MultiMediaInfo per attachment to list, in input order; list is not cleared
	 * first.
	 */
	private static void getMultiMediaInfos(List<MultiMediaInfo> list,
			List<GsonAttachment> atts) {
		for (GsonAttachment mediaAtt : atts) {
			MultiMediaInfo multiMediaInfo = new MultiMediaInfo();
			multiMediaInfo.id = mediaAtt.getAttachment_id();
			multiMediaInfo.setMedia_type(mediaAtt.getType());
			multiMediaInfo.setStatus(mediaAtt.getStatus());
			// The media type decides which URLs are kept. Pictures keep the small URL as url and
			// the large one as maxUrl. Voice keeps the stream URL as maxUrl plus its length. Video
			// keeps the stream as maxUrl, the thumbnail as url, and its length. Any other type
			// keeps only id, type and status.
			switch (multiMediaInfo.getMedia_type()) {
			case ConstantsMedia.PICTYPE:
				multiMediaInfo.setUrl(mediaAtt.getMin_url());
				multiMediaInfo.setMaxUrl(mediaAtt.getMax_url());
				break;
			case ConstantsMedia.VOICETYPE:
				multiMediaInfo.setMaxUrl(mediaAtt.getUrl());
				multiMediaInfo.mediaLength = mediaAtt.getLength();
				break;
			case ConstantsMedia.VIDEOTYPE:
				multiMediaInfo.setMaxUrl(mediaAtt.getUrl());
				multiMediaInfo.setUrl(mediaAtt.getThumbnail());
				multiMediaInfo.mediaLength = mediaAtt.getLength();
				break;
			}
			list.add(multiMediaInfo);
		}
	}

	/**
	 * get the send time of notification. Usually use this method instead of<br>
	 * {@link #getSendTime(long)} to return the send time of notifications.<br>
	 * 
	 * @param create_date
	 *            the create time of the notification(seconds).(not include
	 *            millis)<br>
	 * @param notic_type
	 *            1:normal,2:schedule.<br>
	 * @return the send time.<br>
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getSendTime(long create_date, int notic_type) {
		String result = "";
		// Type 2 shows the absolute scheduled time: the seconds are scaled to millis for Date and
		// formatted as yyyy-MM-dd HH:mm in the device's default time zone.
		if (notic_type == 2) {
			Date currentTime = new Date(create_date * 1000);
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			result = formatter.format(currentTime);
		} else {
			// Every other type gets the relative label from getSendTime(long).
			result = getSendTime(create_date);
		}
		return result;
	}

	/**
	 * get the send time of notification.<br>
	 * 
	 * @param timesecond
	 * @return the send time.<br>
	 */
	public static String getSendTime(long timesecond) {
		// v is the age in whole seconds; the branches test it against a day, an hour and a minute,
		// largest first.
		long v = System.currentTimeMillis() / 1000 - timesecond;
		// A timestamp later than the device clock gives a negative age and falls back to the plain
		// date format.
		if (v < 0) {
			return DateUtil.formatDate(
					new Date(timesecond * 1000),
					DateUtil.dateFormatDayGC);
		} else {
			// Ages of a day or more (86400 seconds) also show the date rather than a relative
			// label.
			if ((v / (60 * 60 * 24)) >= 1) {
				return DateUtil.formatDate(
						new Date(timesecond * 1000),
						DateUtil.dateFormatDayGC);
			} else if ((v / (60 * 60)) >= 1) {
				// Integer division truncates: v = 7300 gives 7300 / 3600 = 2, so the label is
				// "2小时前".
				return (int) (v / (60 * 60)) + "小时前";
			} else if ((v / 60) >= 1) {
				// v = 150 gives 2 minutes; anything under 60 seconds returns the fixed just-now
				// label.
				return (int) (v / 60) + "分钟前";
			} else {
				return "刚刚";
			}
		}
	}

    /**
     * take at most the first 10 notifications.<br>
     * @param notifications the total notifications.
     * @return the limited notifications.
     */
    public static ArrayList<NotificationInfo> getNeedSaveNotifiArrayList(ArrayList<NotificationInfo> notifications)
    {
        // Returns null, not an empty list, when the input is null or empty, so callers must check
        // for null.
        ArrayList<NotificationInfo> result = null;
        // The cap of ten shrinks to the input size when the input is shorter: 25 items give the
        // first 10, and 4 items give all 4. The new list holds the same element references.
        int size = 10;
        if ((notifications != null && notifications.size() != 0)) {
            result=new ArrayList<NotificationInfo>();
            if (notifications.size() <= size) {
                size = notifications.size();
            }
            for (int i = 0; i < size; i++) {
                result.add(notifications.get(i));
            }
        }
        return result;
    }

    /**
     * it dealwith:<br>
     *     1.schedule -> edit schedule.<br>
     *     2.homework (teacher/student).<br>
     *     3.notification detail.<br>
     * @param context
     * @param notificationinfo
     */
    public static void onFendeVexItemClick(Context context, NotificationInfo notificationinfo) {
        // Notification type 2, the scheduled type in getSendTime, opens the editor in timing mode
        // instead of a detail view.
        if (notificationinfo.getNotic_type() == 2) {
            Intent intent = new Intent(context, NotificationEditActivity.class);
            intent.putExtra(NotificationEditActivity.INTENT_TYPE_KEY, NotificationEditActivity.TNTENT_TYPE_TIMING_NOTIFI);
            intent.putExtra(NotificationEditActivity.INTENT_NOTIFI_INFO_KEY,
                    notificationinfo);
            ActivityIntentUtil.intent(context, intent);
        } else if (notificationinfo.getFeedbacktype() != 0) {
            // Reaching here means a nonzero feedback type. The owner uid is compared with the
            // logged-in user's id, so it must be non-null.
            String uid = notificationinfo.getOwner_uid();
            String localuserid = StorageHelper.getUserId();
            // The sender gets the teacher screen and everyone else gets the student screen; both
            // receive the same five extras under the same keys.
            if (uid.equals(localuserid)) {
                // teacher
                Intent intent = new Intent(context,
                        HomeworkForTeacherActivity.class);
                intent.putExtra("KEY_CLASS_NAME",
                        notificationinfo.getClass_name()
                );
                intent.putExtra("KEY_NOTIFICATION_ID",
                        notificationinfo.getNotic_id());
                intent.putExtra("KEY_HOMEWORK_TYPE",
                        notificationinfo.getFeedbacktype());
                intent.putExtra("KEY_CLASS_ID",
                        notificationinfo.getClass_id());
                intent.putExtra("HOMEWORK_ISSEND",notificationinfo.getSpecialFeedbackStatus());
                ActivityIntentUtil.intent(context, intent);
            } else {
                // student
                Intent intent = new Intent(context,
                        HomeworkForStudentActivity.class);
                intent.putExtra("KEY_CLASS_NAME",
                        notificationinfo.getClass_name());
                intent.putExtra("KEY_NOTIFICATION_ID",
                        notificationinfo.getNotic_id());
                intent.putExtra("KEY_HOMEWORK_TYPE",
                        notificationinfo.getFeedbacktype());
                intent.putExtra("HOMEWORK_ISSEND",
                        notificationinfo.getSpecialFeedbackStatus());
                intent.putExtra("KEY_CLASS_ID",
                        notificationinfo.getClass_id());
                ActivityIntentUtil.intent(context, intent);
            }
        } else {
            // Notifications with no schedule type and no feedback type open the plain detail view,
            // with the whole NotificationInfo as an extra.
            Intent intent = new Intent(context, NotificationInfoActivity.class);
            intent.putExtra("notification", notificationinfo);
            ActivityIntentUtil.intent(context, intent);
        }
    }

    /**
     * Media(picture/audio/video) item click.<br>
     * @param context
     * @param notificationinfo
     * @param position
     */
    public static void onMediaItemClick(Context context, NotificationInfo notificationinfo, int position) {
        // The App flag is set before any check, so it stays set even when the click returns early
        // below.
        App.setClock_video_pic(true);
        // position must be a valid index into a non-null media list, or this line throws.
        int mediatype = notificationinfo.getMedialist().get(position)
                .getMedia_type();
        Intent intenttoscannermedia = null;
        switch (mediatype) {
            case ConstantsMedia.PICTYPE:
                intenttoscannermedia = new Intent(context,PictureShowActivity.class);
                break;
            case ConstantsMedia.VOICETYPE:
                intenttoscannermedia = new Intent(context,VoicePlayActivity.class);
                break;
            case ConstantsMedia.VIDEOTYPE:
                // A video with status 0 is not ready: a toast is shown and nothing opens.
                if (notificationinfo.getMedialist().get(position).getStatus() == 0) {
                    Toast.makeText(context, "视频转码中，请稍后再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                intenttoscannermedia = new Intent(context, MediaPlayActivity.class);
                break;
            // Unknown media types open nothing.
            default:
                return;
        }
        // Each viewer gets the whole notification plus the tapped index. videoId carries the
        // entry's maxUrl, which the converter above filled with the picture's large URL or the
        // voice or video stream URL.
        intenttoscannermedia.putExtra("media",notificationinfo);
        intenttoscannermedia.putExtra("position", position);
        intenttoscannermedia.putExtra("videoId", notificationinfo.getMedialist()
                .get(position).getMaxUrl());
        ActivityIntentUtil.intent(context, intenttoscannermedia);
    }

    /**
     * Caps a counter for display: 100 gives "99+" and 99 gives "99"; negative values pass through
     * unchanged.
     */
    public static String filterMoreThan99(int pValue)
    {
    	String value = "";
    	int vMaxValue = 99;
    	if (vMaxValue < pValue) {
			value = vMaxValue + "+";
		}else {
			value = pValue+"";
		}
    	return value;
    }
    
    public static String filterMoreThan99(String pValue)
    {
    	String value = pValue;
    	// Non-numeric text throws NumberFormatException. Values up to 99 return the original
    	// string unchanged, so "007" stays "007".
    	long vValue = Long.parseLong(pValue);
    	int vMaxValue = 99;
    	if (vMaxValue < vValue) {
			value = vMaxValue + "+";
		}
    	return value;
    }
    
    /**
     * Same result as getSecondToMS.
     */
    public static String getMMSS(long pSecond) {
		return getSecondToMS(pSecond);
	}
    /**
     * Returns the emoji library's People array itself.
     */
    public static Emojicon[] getEmojicons(){
    	return People.DATA;
    }
    
    /**
     * 格式化播放时间
     * @param pSecond
     * @return
     */
    public static String getSecondToMS(long pSecond)
    {
    	// Minutes wrap at 60, so 3725 s gives "02:05".
    	long vLongSecond = pSecond * 1000;
    	// The seconds are treated as an instant after the epoch, so only the minute and second
    	// fields of that instant appear.
    	SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
    	// UTC keeps any zone offset out of the result; a local zone with a half-hour offset would
    	// shift the minutes.
    	formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(vLongSecond);
    }
}
