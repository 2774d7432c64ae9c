/*
 * Upload records live in a private SharedPreferences file, keyed by upload id, each stored as the
 * plain-Gson JSON of the record. init must run before any other method, since the preferences
 * start out null. add and update are the same put, so adding an existing id replaces its record.
 */
package com.fendevex.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.fendevex.bean.UploadInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The records of video uploads, kept on the device (one JSON record per upload id) so that they
 * outlive the screen and the process.
 */
public class DataSet {

	private static SharedPreferences mUploadInfos = null;
	private static final Gson mGson = new Gson();

	public static void init(Context context) {
		mUploadInfos = context.getSharedPreferences("upload_infos", Context.MODE_PRIVATE);
	}

	public static void addUploadInfo(UploadInfo uploadInfo) {
		updateUploadInfo(uploadInfo);
	}

	public static void updateUploadInfo(UploadInfo uploadInfo) {
		// commit writes synchronously, so the calling thread blocks until the record is on disk.
		mUploadInfos.edit().putString(uploadInfo.getUploadId(), mGson.toJson(uploadInfo)).commit();
	}

	public static void removeUploadInfo(String uploadId) {
		mUploadInfos.edit().remove(uploadId).commit();
	}

	public static UploadInfo getUploadInfo(String uploadId) {
		// A null id and an unknown id both give null.
		String _Json = uploadId == null ? null : mUploadInfos.getString(uploadId, null);
		return _Json == null ? null : mGson.fromJson(_Json, UploadInfo.class);
	}

	/**
	 * In the order the uploads were added (upload ids grow with time).
	 */
	public static List<UploadInfo> getUploadInfos() {
		List<UploadInfo> _Infos = new ArrayList<UploadInfo>();
		// getAll has no defined order, and copying it into a TreeMap sorts the entries by id in
		// string order.
		for (Map.Entry<String, ?> entry : new java.util.TreeMap<String, Object>(mUploadInfos.getAll()).entrySet()) {
			_Infos.add(mGson.fromJson((String) entry.getValue(), UploadInfo.class));
		}
		return _Infos;
	}
}
