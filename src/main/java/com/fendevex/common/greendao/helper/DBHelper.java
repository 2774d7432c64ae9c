/*
 * Keeps the app's local SQLite data behind one lazily built greenDAO session and offers per-table
 * reads and writes. Every public method goes through getDaoSession, which opens the database
 * through getDaoMaster on first use and then reuses the session. All calls therefore share one
 * connection and one identity cache. Server class lists are mirrored by deleting a user's own,
 * enrolled and applying class rows and inserting the fresh ones, while other methods load by key,
 * query by user id, insert-or-replace or delete.
 */
package com.fendevex.common.greendao.helper;

import com.fendevex.App;
import com.fendevex.common.greendao.ApplyingClass;
import com.fendevex.common.greendao.ApplyingClassDao;
import com.fendevex.common.greendao.CommunicationGap;
import com.fendevex.common.greendao.CommunicationGapDao;
import com.fendevex.common.greendao.ContactInfo;
import com.fendevex.common.greendao.ContactInfoDao;
import com.fendevex.common.greendao.DaoMaster;
import com.fendevex.common.greendao.DaoSession;
import com.fendevex.common.greendao.EnrolledClass;
import com.fendevex.common.greendao.EnrolledClassDao;
import com.fendevex.common.greendao.InvitedList;
import com.fendevex.common.greendao.OwnClass;
import com.fendevex.common.greendao.OwnClassDao;
import com.fendevex.common.greendao.ScheduleSwitchStatus;
import com.fendevex.common.greendao.User;
import com.fendevex.common.log.MLog;
import com.fendevex.datamanager.gsonbean.GsonApplyingClass;
import com.fendevex.datamanager.gsonbean.GsonClassList;
import com.fendevex.datamanager.gsonbean.GsonEnrolledClass;
import com.fendevex.datamanager.gsonbean.GsonOwnClass;

import de.greenrobot.dao.query.DeleteQuery;

import java.util.ArrayList;
import java.util.List;

public class DBHelper {
    private static final String TAG = null;
    /**
     * Created on first getInstance call and then reused for the life of the process.
     */
    private static DBHelper mInstance;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    private DBHelper() {
    }

    public static DBHelper getInstance() {
        if(mInstance == null) {
            mInstance = new DBHelper();
        }

        return mInstance;
    }

    private DaoMaster getDaoMaster() {
        if(mDaoMaster == null) {
            // The file name comes from getDbName, and greenDAO's DevOpenHelper drops and recreates
            // all tables when the schema version changes, so stored rows are lost on such an
            // upgrade.
            DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(App.getInstance(), getDbName(), null);
            mDaoMaster = new DaoMaster(helper.getWritableDatabase());
        }

        return mDaoMaster;
    }

    /**
     * One session serves every method, so an entity loaded twice by key comes back from the same
     * identity cache.
     */
    private DaoSession getDaoSession() {
        if(mDaoSession == null) {
            mDaoSession = getDaoMaster().newSession();
        }

        return mDaoSession;
    }

    /**
     * A package named com.example.app gives the file name com.example.app.db.
     */
    private String getDbName() {
        return App.getInstance().getPackageName() + ".db";
    }

    /**
     * Loads by primary key and returns null when no row has that id.
     */
    public User getUserById(String uid) {
        return getDaoSession().getUserDao().load(uid);
    }

    public void saveOrUpdateUser(User user) {
        getDaoSession().getUserDao().insertOrReplace(user);
    }
    
    /**
     * The whole list is written in one transaction, with each user replacing any row that has the
     * same key.
     */
    public void saveOrUpdateUser(ArrayList<User> user) {
        getDaoSession().getUserDao().insertOrReplaceInTx(user);
    }

    /**
     * A null response leaves every table as it was. Otherwise each of the three lists replaces
     * this user's rows of its kind, and a null list inside the response just empties that kind for
     * the user.
     */
    public void resetClasses(GsonClassList response, String userId) {
        if(response == null) {
            return;
        }

        List<GsonOwnClass> gsonOwnClasses = response.getOwn();
        List<GsonEnrolledClass> gsonEnrolledClasses = response.getEnrolled();
        List<GsonApplyingClass> gsonApplyingClasses = response.getApplying();

        resetOwnClasses(gsonOwnClasses, userId);
        resetEnrolledClasses(gsonEnrolledClasses, userId);
        resetApplyingClasses(gsonApplyingClasses, userId);
    }

    private void resetOwnClasses(List<GsonOwnClass> ownClasses, String userId) {
        // Deleting first makes classes absent from the new list disappear. Each insert below then
        // runs on its own, so a failure partway leaves the old rows gone and only some new ones
        // stored.
        clearOwnClassesByUserId(userId);
        if (ownClasses != null) {
            OwnClass ownClass;
            for (GsonOwnClass gsonOwnClass : ownClasses) {
                ownClass = new OwnClass();
                // The class id is the OwnClass key, as getOwnClassByClassId shows, so a row with
                // the same id stored for another user is replaced and now carries this userId.
                ownClass.setClassId((long) gsonOwnClass.getClass_id());
                ownClass.setClassName(gsonOwnClass.getClass_name());
                ownClass.setMemberCount(gsonOwnClass.getMember_count());
                ownClass.setUserId(userId);
                getDaoSession().getOwnClassDao().insertOrReplace(ownClass);
            }
        }
    }

    /**
     * Same delete-then-insert pattern as resetOwnClasses, also copying the no-feedback total.
     */
    private void resetEnrolledClasses(List<GsonEnrolledClass> enrolledClasses, String userId) {
        clearEnrolledClassesByUserId(userId);
        if (enrolledClasses != null) {
            EnrolledClass enrolledClass;
            for (GsonEnrolledClass gsonEnrolledClass : enrolledClasses) {
                enrolledClass = new EnrolledClass();
                enrolledClass.setClassId((long) gsonEnrolledClass.getClass_id());
                enrolledClass.setClassName(gsonEnrolledClass.getClass_name());
                enrolledClass.setUserId(userId);
                enrolledClass.setNoFeedbackTotal(gsonEnrolledClass.getNo_feedback_total());
                getDaoSession().getEnrolledClassDao().insertOrReplace(enrolledClass);
            }
        }
    }

    private void resetApplyingClasses(List<GsonApplyingClass> applyingClasses, String userId) {
        clearApplyingClassesByUserId(userId);
        if (applyingClasses != null) {
            ApplyingClass applyingClass;
            for (GsonApplyingClass gsonApplyingClass : applyingClasses) {
                applyingClass = new ApplyingClass();
                applyingClass.setClassId((long) gsonApplyingClass.getClass_id());
                applyingClass.setClassName(gsonApplyingClass.getClass_name());
                applyingClass.setUserId(userId);
                getDaoSession().getApplyingClassDao().insertOrReplace(applyingClass);
            }
        }
    }

    /**
     * Returns an empty list, not null, when the user has no rows.
     */
    public List<OwnClass> getOwnClassesByUserId(String userId) {
        return getDaoSession().getOwnClassDao().queryBuilder()
                .where(OwnClassDao.Properties.UserId.eq(userId))
                .list();
    }
    
    public OwnClass getOwnClassByClassId(long classId) {
        return getDaoSession().getOwnClassDao().load(classId);
    }
    
    public void saveOwnClass(OwnClass ownClass) {
        getDaoSession().getOwnClassDao().insertOrReplace(ownClass);
    }

    public List<ApplyingClass> getApplyingClassesByUserId(String userId) {
        return getDaoSession().getApplyingClassDao().queryBuilder()
                .where(ApplyingClassDao.Properties.UserId.eq(userId))
                .list();
    }

    public List<EnrolledClass> getEnrolledClassesByUserId(String userId) {
        return getDaoSession().getEnrolledClassDao().queryBuilder()
                .where(EnrolledClassDao.Properties.UserId.eq(userId))
                .list();
    }

    /**
     * Loads the matching rows and then deletes them in one transaction, which also drops those
     * objects from the identity cache.
     */
    public void clearOwnClassesByUserId(String userId) {
        getDaoSession().getOwnClassDao().deleteInTx(getOwnClassesByUserId(userId));
    }

    public void clearApplyingClassesByUserId(String userId) {
        getDaoSession().getApplyingClassDao().deleteInTx(getApplyingClassesByUserId(userId));
    }

    public void clearEnrolledClassesByUserId(String userId) {
        getDaoSession().getEnrolledClassDao().deleteInTx(getEnrolledClassesByUserId(userId));
    }

    /**
     * Both conditions must hold, so only gaps of this user on this exact day are returned.
     */
    public List<CommunicationGap> getCommunicationGapsByUserId(String userId, int day) {
        return getDaoSession().getCommunicationGapDao().queryBuilder()
                                            .where(CommunicationGapDao.Properties.UserId.eq(userId), CommunicationGapDao.Properties.Day.eq(day))
                                            .list();
    }

    /**
     * ScheduleSwitchStatus rows are keyed by user id, giving at most one per user.
     */
    public ScheduleSwitchStatus getScheduleSwitchStatusByUserId(String userId) {
        return getDaoSession().getScheduleSwitchStatusDao().load(userId);
    }

    public void saveOrUpdateScheduleSwitchStatus(ScheduleSwitchStatus scheduleSwitchStatus) {
        getDaoSession().getScheduleSwitchStatusDao().insertOrReplace(scheduleSwitchStatus);
    }

    public void saveOrUpdateCommunicationGaps(List<CommunicationGap> gaps) {
        getDaoSession().getCommunicationGapDao().insertOrReplaceInTx(gaps);
    }

    public void saveOrUpdateCommunicationGap(CommunicationGap gap) {
        getDaoSession().getCommunicationGapDao().insertOrReplace(gap);
    }

    public void deleteCommunicationGap(CommunicationGap gap) {
        getDaoSession().getCommunicationGapDao().delete(gap);
    }

    public List<ContactInfo> getAllContactInfos() {
        return getDaoSession().getContactInfoDao().loadAll();
    }

    public void saveOrUpdateContactContactInfo(ContactInfo contactInfo) {
        getDaoSession().getContactInfoDao().insertOrReplace(contactInfo);
    }

    /**
     * ContactInfo rows are keyed by user id; returns null when none is stored.
     */
    public ContactInfo getContactInfoByUserId(String userId) {
        return getDaoSession().getContactInfoDao().load(userId);
    }

    // Deletes contacts whose nearest contact time is at or before the given time
    public void deleteContactInfos(long time) {
        // With time 1000, rows with nearest contact time 999 or 1000 are deleted and one at 1001
        // stays.
        ContactInfoDao dao = getDaoSession().getContactInfoDao();
        DeleteQuery deleteQuery = dao.queryBuilder()
                .where(ContactInfoDao.Properties.NearestContactTime.le(time))
                .buildDelete();
        // Rows are deleted by SQL only, so ContactInfo objects already in the identity cache stay
        // there and a later load of a deleted id can still return the cached object.
        deleteQuery.executeDeleteWithoutDetachingEntities();
    }
    public void clear() {
        // Empties six tables; User and InvitedList rows are left in place.
        MLog.i(TAG, "DBHelper clear data begin");
        getDaoSession().getScheduleSwitchStatusDao().deleteAll();
        
        getDaoSession().getCommunicationGapDao().deleteAll();
        
        getDaoSession().getOwnClassDao().deleteAll();
        
        getDaoSession().getEnrolledClassDao().deleteAll();
        
        getDaoSession().getApplyingClassDao().deleteAll();
        
        getDaoSession().getContactInfoDao().deleteAll();
        MLog.i(TAG, "DBHelper clear data over");
    }
    /**
     * The class id is the row key, so each class holds one invite string and a second call for the
     * same class replaces it.
     */
    public void insertInviteList(String pInviteList, long pClassID)
    {
        InvitedList _InvitedList = new InvitedList();
        _InvitedList.setId(pClassID);
        _InvitedList.setUserid(pInviteList);
        getDaoSession().getInvitedListDao().insertOrReplaceInTx(_InvitedList);
    }
    /**
     * Returns the stored invite string, or null when nothing was saved for that class id.
     */
    public String findInviteList(long pClassID)
    {
        InvitedList _InvitedList = getDaoSession().getInvitedListDao().load(pClassID);
        if(_InvitedList != null)
        {
            return _InvitedList.getUserid();
        }
        else
        {
            return null;
        }
    }
}
