/*
 * Builds one greenDAO session that holds a DAO for each of eight entity tables, all sharing one
 * database connection. The constructor copies each table's shared DaoConfig, gives the copy an
 * identity scope of the requested type, builds the DAO from it and registers the DAO by entity
 * class. The base session's generic entity calls can then find the right DAO. clear empties the
 * eight in-memory identity caches, and the getters hand out the DAOs built once here.
 */
package com.fendevex.common.greendao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs; each carries this session's own identity scope, which
     * clear empties.
     */
    private final DaoConfig userDaoConfig;
    private final DaoConfig communicationGapDaoConfig;
    private final DaoConfig ownClassDaoConfig;
    private final DaoConfig enrolledClassDaoConfig;
    private final DaoConfig applyingClassDaoConfig;
    private final DaoConfig scheduleSwitchStatusDaoConfig;
    private final DaoConfig contactInfoDaoConfig;
    private final DaoConfig invitedListDaoConfig;

    private final UserDao userDao;
    private final CommunicationGapDao communicationGapDao;
    private final OwnClassDao ownClassDao;
    private final EnrolledClassDao enrolledClassDao;
    private final ApplyingClassDao applyingClassDao;
    private final ScheduleSwitchStatusDao scheduleSwitchStatusDao;
    private final ContactInfoDao contactInfoDao;
    private final InvitedListDao invitedListDao;

    /**
     * Every DAO class listed below must be present in daoConfigMap: Map.get returns null for a
     * missing key, and the following clone call then throws NullPointerException.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope gives this session its own entity cache instead of one
        // shared through the map with every other session built from it.
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        communicationGapDaoConfig = daoConfigMap.get(CommunicationGapDao.class).clone();
        communicationGapDaoConfig.initIdentityScope(type);

        ownClassDaoConfig = daoConfigMap.get(OwnClassDao.class).clone();
        ownClassDaoConfig.initIdentityScope(type);

        enrolledClassDaoConfig = daoConfigMap.get(EnrolledClassDao.class).clone();
        enrolledClassDaoConfig.initIdentityScope(type);

        applyingClassDaoConfig = daoConfigMap.get(ApplyingClassDao.class).clone();
        applyingClassDaoConfig.initIdentityScope(type);

        scheduleSwitchStatusDaoConfig = daoConfigMap.get(ScheduleSwitchStatusDao.class).clone();
        scheduleSwitchStatusDaoConfig.initIdentityScope(type);

        contactInfoDaoConfig = daoConfigMap.get(ContactInfoDao.class).clone();
        contactInfoDaoConfig.initIdentityScope(type);

        invitedListDaoConfig = daoConfigMap.get(InvitedListDao.class).clone();
        invitedListDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope, since each DAO reads the
        // scope from the config it receives.
        userDao = new UserDao(userDaoConfig, this);
        communicationGapDao = new CommunicationGapDao(communicationGapDaoConfig, this);
        ownClassDao = new OwnClassDao(ownClassDaoConfig, this);
        enrolledClassDao = new EnrolledClassDao(enrolledClassDaoConfig, this);
        applyingClassDao = new ApplyingClassDao(applyingClassDaoConfig, this);
        scheduleSwitchStatusDao = new ScheduleSwitchStatusDao(scheduleSwitchStatusDaoConfig, this);
        contactInfoDao = new ContactInfoDao(contactInfoDaoConfig, this);
        invitedListDao = new InvitedListDao(invitedListDaoConfig, this);

        // Registration maps the entity class to its DAO, so the base session's entity-typed calls
        // such as insert or load by class go to the matching table.
        registerDao(User.class, userDao);
        registerDao(CommunicationGap.class, communicationGapDao);
        registerDao(OwnClass.class, ownClassDao);
        registerDao(EnrolledClass.class, enrolledClassDao);
        registerDao(ApplyingClass.class, applyingClassDao);
        registerDao(ScheduleSwitchStatus.class, scheduleSwitchStatusDao);
        registerDao(ContactInfo.class, contactInfoDao);
        registerDao(InvitedList.class, invitedListDao);
    }

    /**
     * Drops only the cached entity objects; no database rows are deleted, so later loads read
     * fresh objects from the tables.
     */
    public void clear() {
        userDaoConfig.getIdentityScope().clear();
        communicationGapDaoConfig.getIdentityScope().clear();
        ownClassDaoConfig.getIdentityScope().clear();
        enrolledClassDaoConfig.getIdentityScope().clear();
        applyingClassDaoConfig.getIdentityScope().clear();
        scheduleSwitchStatusDaoConfig.getIdentityScope().clear();
        contactInfoDaoConfig.getIdentityScope().clear();
        invitedListDaoConfig.getIdentityScope().clear();
    }

    public UserDao getUserDao() {
        return userDao;
    }
    public CommunicationGapDao getCommunicationGapDao() {
        return communicationGapDao;
    }
    public OwnClassDao getOwnClassDao() {
        return ownClassDao;
    }
    public EnrolledClassDao getEnrolledClassDao() {
        return enrolledClassDao;
    }
    public ApplyingClassDao getApplyingClassDao() {
        return applyingClassDao;
    }
    public ScheduleSwitchStatusDao getScheduleSwitchStatusDao() {
        return scheduleSwitchStatusDao;
    }
    public ContactInfoDao getContactInfoDao() {
        return contactInfoDao;
    }
    public InvitedListDao getInvitedListDao() {
        return invitedListDao;
    }
}
