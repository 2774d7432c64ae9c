/*
 * Persistence keys stored under their own constant names.
 */
package com.fendevex.common.datastorage;

public enum PersistentPublicKeys implements IPersistentPublicKeys {
    session_code, userId, userPwd,
    isLogin, relation_code,inviteList,collection_notifications,isFirstChat,isFirstOpen,
    createClassTimes,shareGuide,firstInNotifiInfoByStudent;

    /**
     * Because name() is the stored key, renaming a constant loses access to values already saved
     * under the old name.
     */
    public String getString() {
        return name();
    }
}
