/*
 * Returns the IPersistent backend for a type. SP is the only type and also the default, served by
 * SPPersistent.getInstance().
 */
package com.fendevex.common.datastorage;

public class PersistentsMgr {

    public static enum PersistentsType {
        SP,
    }

    public static IPersistent get() {
        return get(PersistentsType.SP);
    }

    public static IPersistent get(PersistentsType type) {
        IPersistent persistent = null;
        // A null type makes this switch throw NullPointerException.
        switch (type) {
            case SP:
                persistent = SPPersistent.getInstance();
                break;
        }
        return persistent;
    }
}
