/*
 * Stores app data in SharedPreferences through one lazily built instance. Typed put and get pairs
 * for int, long, float, boolean and String all use the persistent_public file, keyed by the string
 * of an IPersistentPublicKeys key, and each put commits synchronously and returns whether the
 * write succeeded. Model lists, maps and single models are Java-serialized, Base64 encoded and
 * stored as one string under the given key, in the file named by persistentId. read reverses this
 * and returns null when nothing is stored or decoding fails.
 */
package com.fendevex.common.datastorage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.fendevex.App;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * IPersistent over SharedPreferences: plain values in one file, models (Serializable) in one file
 * per persistentId, each under its key.
 */
public class SPPersistent implements IPersistent {

	private static final String PUBLIC_FILE = "persistent_public";
	private static SPPersistent mInstance = null;

	public static synchronized SPPersistent getInstance() {
		if (mInstance == null) {
			mInstance = new SPPersistent();
		}
		return mInstance;
	}

	/**
	 * The file is looked up by name through the application instance on every call; no
	 * SharedPreferences reference is kept here.
	 */
	private SharedPreferences sp(String name) {
		return App.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	private SharedPreferences sp() {
		return sp(PUBLIC_FILE);
	}

	@Override
	public boolean putInt(IPersistentPublicKeys key, int value) {
		// Returns the result of commit, which is false when the write to disk failed.
		return sp().edit().putInt(key.getString(), value).commit();
	}

	@Override
	public int getInt(IPersistentPublicKeys key, int value) {
		// The second argument is the default returned when the key is absent; the same holds for
		// every typed getter.
		return sp().getInt(key.getString(), value);
	}

	@Override
	public boolean putLong(IPersistentPublicKeys key, long value) {
		return sp().edit().putLong(key.getString(), value).commit();
	}

	@Override
	public long getLong(IPersistentPublicKeys key, long value) {
		return sp().getLong(key.getString(), value);
	}

	@Override
	public boolean putFloat(IPersistentPublicKeys key, float value) {
		return sp().edit().putFloat(key.getString(), value).commit();
	}

	@Override
	public float getFloat(IPersistentPublicKeys key, float value) {
		return sp().getFloat(key.getString(), value);
	}

	@Override
	public boolean putBoolean(IPersistentPublicKeys key, boolean value) {
		return sp().edit().putBoolean(key.getString(), value).commit();
	}

	@Override
	public boolean getBoolean(IPersistentPublicKeys key, boolean value) {
		return sp().getBoolean(key.getString(), value);
	}

	@Override
	public boolean putString(IPersistentPublicKeys key, String value) {
		return sp().edit().putString(key.getString(), value).commit();
	}

	@Override
	public String getString(IPersistentPublicKeys key, String value) {
		return sp().getString(key.getString(), value);
	}

	@Override
	public <K, T extends DataModel> boolean putHashModels(String persistentId, String key, HashMap<K, T> models) {
		return write(persistentId, key, models);
	}

	@Override
	public <K, T extends DataModel> HashMap<K, T> getHashModels(String persistentId, String key) {
		return read(persistentId, key);
	}

	@Override
	public <T extends DataModel> boolean putModels(String persistentId, String key, ArrayList<T> models) {
		return write(persistentId, key, models);
	}

	@Override
	public <T extends DataModel> ArrayList<T> getModels(String persistentId, String key) {
		return read(persistentId, key);
	}

	@Override
	public <T extends DataModel> boolean putModel(String persistentId, String key, T model) {
		// Passing T to write, which takes a Serializable, compiles only because DataModel is
		// itself Serializable.
		return write(persistentId, key, model);
	}

	@Override
	public <T extends DataModel> T getModel(String persistentId, String key) {
		return read(persistentId, key);
	}

	@Override
	public boolean containsModel(String persistentId, String key) {
		// Checks only the raw key, so it is true even when the stored string would not decode.
		return sp(persistentId).contains(key);
	}

	@Override
	public boolean removeModel(String persistentId, String key) {
		return sp(persistentId).edit().remove(key).commit();
	}

	@Override
	public boolean removeModel(String persistentId) {
		// Clears every key in that persistentId's file, not only the models of one kind.
		return sp(persistentId).edit().clear().commit();
	}

	@Override
	public boolean remove(IPersistentPublicKeys key) {
		return sp().edit().remove(key.getString()).commit();
	}

	@Override
	public boolean contains(IPersistentPublicKeys key) {
		return sp().contains(key.getString());
	}

	private boolean write(String persistentId, String key, Serializable value) {
		try {
			ByteArrayOutputStream _Bytes = new ByteArrayOutputStream();
			ObjectOutputStream _Out = new ObjectOutputStream(_Bytes);
			_Out.writeObject(value);
			// Closing flushes the object stream's buffer into _Bytes; toByteArray must come after
			// it to see the whole object.
			_Out.close();
			// NO_WRAP keeps the encoded text on one line, and read decodes it with the same flag.
			return sp(persistentId).edit()
					.putString(key, Base64.encodeToString(_Bytes.toByteArray(), Base64.NO_WRAP)).commit();
		} catch (IOException e) {
			return false;
		}
	}

	@SuppressWarnings("unchecked")
	private <T> T read(String persistentId, String key) {
		String _Value = sp(persistentId).getString(key, null);
		if (_Value == null) {
			return null;
		}
		try {
			ObjectInputStream _In = new ObjectInputStream(
					new ByteArrayInputStream(Base64.decode(_Value, Base64.NO_WRAP)));
			// Unchecked cast: a stored value of another type is returned as is and fails with
			// ClassCastException only where the caller assigns it.
			return (T) _In.readObject();
		} catch (IOException | ClassNotFoundException e) {
			// Stream and class errors give null, the same result as a missing key, so callers
			// cannot tell the two cases apart.
			return null;
		}
	}
}
