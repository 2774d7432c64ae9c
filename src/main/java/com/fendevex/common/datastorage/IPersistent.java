/*
 * Key-value persistence contract. Primitive and string values are addressed by an
 * IPersistentPublicKeys key, whose getString supplies the stored name. DataModel objects, lists
 * and maps are addressed by a persistentId group plus a string key, so one group can hold many
 * entries. Put and remove methods report success as a boolean.
 */
package com.fendevex.common.datastorage;

import java.util.ArrayList;
import java.util.HashMap;

public interface IPersistent {
    /**
     * StorageHelper passes its wanted default as the second get argument, for example true for
     * first-run flags and "" for strings.
     */
    boolean putInt(IPersistentPublicKeys key, int value);

    int getInt(IPersistentPublicKeys key, int value);

    boolean putLong(IPersistentPublicKeys key, long value);

    long getLong(IPersistentPublicKeys key, long value);

    boolean putFloat(IPersistentPublicKeys key, float value);

    float getFloat(IPersistentPublicKeys key, float value);

    boolean putBoolean(IPersistentPublicKeys key, boolean value);

    boolean getBoolean(IPersistentPublicKeys key, boolean value);

    boolean putString(IPersistentPublicKeys key, String value);

    String getString(IPersistentPublicKeys key, String value);

    <K, T extends DataModel> boolean putHashModels(String persistentId,
                                                   String key, HashMap<K, T> models);

    <K, T extends DataModel> HashMap<K, T> getHashModels(String persistentId,
                                                         String key);

    <T extends DataModel> boolean putModels(String persistentId, String key,
                                            ArrayList<T> models);

    <T extends DataModel> ArrayList<T> getModels(String persistentId, String key);

    <T extends DataModel> boolean putModel(String persistentId, String key,
                                           T model);

    <T extends DataModel> T getModel(String persistentId, String key);

    boolean containsModel(String persistentId, String key);

    boolean removeModel(String persistentId, String key);

    /**
     * This overload takes only the group. StorageHelper uses it to drop every entry under one
     * persistentId.
     */
    boolean removeModel(String persistentId);

    boolean remove(IPersistentPublicKeys key);

    boolean contains(IPersistentPublicKeys key);
}
