/*
 * Static facade over the default IPersistent store for the login session, first-run flags, a
 * class-creation counter and cached notification lists. Each getter passes its own default, so
 * flags read true and strings read "" until first written. clear removes the session, user and
 * notification data but keeps the first-run flags, the share guide flag and the creation counter.
 */
package com.fendevex.common.datastorage;

import com.fendevex.bean.NotificationInfo;
import com.fendevex.common.log.MLog;
import com.fendevex.common.util.Md5Util;

import java.util.ArrayList;

public class StorageHelper {

    private final static String TAG = null;
    private final static String SINGLE_CLASS_NOTIFICATIONS = "SINGLE_CLASS_NOTIFICATIONS";
    private final static String COLLECTION_NOTIFICATIONS = "COLLECTION_NOTIFICATIONS";

    public final static boolean isFirstInNotifiInfoByStudent() {
        return PersistentsMgr.get().getBoolean(PersistentPublicKeys.firstInNotifiInfoByStudent, true);
    }

    public final static void setFirstInNotifiInfoByStudent(boolean status) {
        PersistentsMgr.get().putBoolean(PersistentPublicKeys.firstInNotifiInfoByStudent, status);
    }

    public final static boolean isShareGuideEnable(){
        return PersistentsMgr.get().getBoolean(PersistentPublicKeys.shareGuide, true);
    }

    public final static void setShareGuideEnable(boolean status){
        PersistentsMgr.get().putBoolean(PersistentPublicKeys.shareGuide, status);
    }

    public final static int getCreateClassTimes(){
        return PersistentsMgr.get().getInt(PersistentPublicKeys.createClassTimes, 0);
    }

    /**
     * Read, add one, write back: with nothing stored, getInt yields 0 and 1 is saved; a second
     * call saves 2.
     */
    public final static void addCreateClassTimes(){
        int time = getCreateClassTimes();
        time++;
        PersistentsMgr.get().putInt(PersistentPublicKeys.createClassTimes, time);
    }

    public final static boolean getIsFirstOpen() {
        return PersistentsMgr.get().getBoolean(PersistentPublicKeys.isFirstOpen, true);
    }

    public final static void setIsFirstOpen(boolean isFirst) {
        PersistentsMgr.get().putBoolean(PersistentPublicKeys.isFirstOpen, isFirst);
    }

    public final static boolean getIsFirstChat() {
        return PersistentsMgr.get().getBoolean(PersistentPublicKeys.isFirstChat, true);
    }

    public final static void setIsFirstChat(boolean isFirst) {
        PersistentsMgr.get().putBoolean(PersistentPublicKeys.isFirstChat, isFirst);
    }

    /**
     * The list must be non-empty, because the key is the first element's class id as text. A list
     * for class 7 is stored under "7" in SINGLE_CLASS_NOTIFICATIONS and read back with
     * getSingleClassNotifications("7"). A list that mixes classes is filed under the first
     * element's id only.
     */
    public final static void setSingleClassNotifications(ArrayList<NotificationInfo> data) {
        PersistentsMgr.get().putModels(SINGLE_CLASS_NOTIFICATIONS, String.valueOf(data.get(0).getClass_id()), data);
    }

    public final static ArrayList<NotificationInfo> getSingleClassNotifications(String key) {
        return PersistentsMgr.get().getModels(SINGLE_CLASS_NOTIFICATIONS, key);
    }

    public final static void setCollectionNotifications(ArrayList<NotificationInfo> data) {
        // The collection list uses one fixed key in its own group, separate from the per-class
        // lists.
        PersistentsMgr.get().putModels(COLLECTION_NOTIFICATIONS, PersistentPublicKeys.collection_notifications.getString(), data);
    }

    public final static ArrayList<NotificationInfo> getCollectionNotifications() {
        return PersistentsMgr.get().getModels(COLLECTION_NOTIFICATIONS, PersistentPublicKeys.collection_notifications.getString());
    }

    public static void saveSessionCode(String sessionCode) {
        PersistentsMgr.get().putString(PersistentPublicKeys.session_code, sessionCode);
    }

    public static String getSessionCode() {
        return PersistentsMgr.get().getString(PersistentPublicKeys.session_code, "");
    }

    public static void saveUserId(String userId) {
        PersistentsMgr.get().putString(PersistentPublicKeys.userId, userId);
    }

    public static String getUserId() {
        return PersistentsMgr.get().getString(PersistentPublicKeys.userId, "");
    }
    public static void saveUserPwd(String pwd){
        // Only the digest from Md5Util.getStringMD5 is stored, not the password as entered.
        PersistentsMgr.get().putString(PersistentPublicKeys.userPwd, Md5Util.getStringMD5(pwd));
    }

    /**
     * Returns the stored digest, or "" when nothing was saved.
     */
    public static String getUserPwd() {
        return PersistentsMgr.get().getString(PersistentPublicKeys.userPwd, "");
    }

    public static void setIsLogin(boolean isLogin) {
        PersistentsMgr.get().putBoolean(PersistentPublicKeys.isLogin, isLogin);
    }

    public static boolean isLogin() {
        // isLogin defaults to false, unlike the first-run flags, which default to true.
        return PersistentsMgr.get().getBoolean(PersistentPublicKeys.isLogin, false);
    }

    public static void saveInviteList(String inviteList) {
        PersistentsMgr.get().putString(PersistentPublicKeys.inviteList, inviteList);
    }

    public static String getInviteList() {
        return PersistentsMgr.get().getString(PersistentPublicKeys.inviteList, "");
    }
    public static void saveRelationCode(String relationCode) {
        PersistentsMgr.get().putString(PersistentPublicKeys.relation_code, relationCode);
    }

    public static String getRelationCode() {
        return PersistentsMgr.get().getString(PersistentPublicKeys.relation_code, "");
    }

    /**
     * Each step removes an independent key or group, so the order of the steps does not matter.
     * isFirstOpen, isFirstChat, shareGuide, createClassTimes and firstInNotifiInfoByStudent are
     * left in place.
     */
    public static void clear(){
        MLog.i(TAG, "StorageHelper clear begin");
        clearSingleClassData();
        clearCollectionData();
        clearSessionCode();
        clearUserId();
        clearUserPwd();
        clearIsLogin();
        clearInviteList();
        clearRelationCode();
        MLog.i(TAG, "StorageHelper clear over");
    }

    public static void clearSingleClassData(){
        // Removes the whole group, dropping every class's cached list at once.
        PersistentsMgr.get().removeModel(SINGLE_CLASS_NOTIFICATIONS);
    }
    public static void clearCollectionData(){
        PersistentsMgr.get().removeModel(COLLECTION_NOTIFICATIONS);
    }
    public static void clearSessionCode(){
        PersistentsMgr.get().remove(PersistentPublicKeys.session_code);
    }
    public static void clearUserId(){
        PersistentsMgr.get().remove(PersistentPublicKeys.userId);
    }
    public static void clearUserPwd(){
        PersistentsMgr.get().remove(PersistentPublicKeys.userPwd);
    }
    public static void clearIsLogin(){
        PersistentsMgr.get().remove(PersistentPublicKeys.isLogin);
    }
    public static void clearInviteList(){
        PersistentsMgr.get().remove(PersistentPublicKeys.inviteList);
    }
    public static void clearRelationCode(){
        PersistentsMgr.get().remove(PersistentPublicKeys.relation_code);
    }
}
