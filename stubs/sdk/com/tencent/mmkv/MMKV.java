// Stand-in for MMKV (com.tencent.mmkv.MMKV): its native library loads only on Android, so this keeps the
// calls SPUtil and MyApplication make as a small key-value store persisted to <filesDir>/mmkv/default.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class MMKV {

    private static String rootDir;
    private static MMKV defaultInstance;

    private File file;
    private HashMap<String, Object> values;

    /**
     * Sets the store's folder under the app's files dir and returns it. The default store is read
     * again from its file, as on a start of the app; a handle taken earlier goes on working on it.
     */
    public static synchronized String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        if (defaultInstance != null) defaultInstance.load(new File(rootDir, "default"));
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) throw new IllegalStateException("MMKV.initialize was not called");
        if (defaultInstance == null) {
            defaultInstance = new MMKV();
            defaultInstance.load(new File(rootDir, "default"));
        }
        return defaultInstance;
    }

    @SuppressWarnings("unchecked")
    private synchronized void load(File file) {
        this.file = file;
        values = new HashMap<>();
        if (!file.exists()) return;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            values = (HashMap<String, Object>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // an unreadable file counts as an empty store
        }
    }

    public void encode(String key, String value) { put(key, value); }
    public void encode(String key, int value) { put(key, value); }
    public void encode(String key, boolean value) { put(key, value); }
    public void encode(String key, float value) { put(key, value); }
    public void encode(String key, long value) { put(key, value); }
    public void encode(String key, double value) { put(key, value); }
    public void encode(String key, byte[] value) { put(key, value); }

    public void encode(String key, Set<String> value) {
        put(key, value == null ? null : new HashSet<>(value));
    }

    /** A Parcelable is kept as its marshalled Parcel, which names its class so it can be read back. */
    public void encode(String key, Parcelable value) {
        if (value == null) {
            put(key, null);
            return;
        }
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        put(key, new ParcelBytes(parcel.marshall()));
        parcel.recycle();
    }

    public int decodeInt(String key, int defaultValue) {
        return typed(key, Integer.class, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return typed(key, Boolean.class, defaultValue);
    }

    public float decodeFloat(String key, float defaultValue) {
        return typed(key, Float.class, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return typed(key, Long.class, defaultValue);
    }

    public double decodeDouble(String key, double defaultValue) {
        return typed(key, Double.class, defaultValue);
    }

    public byte[] decodeBytes(String key) {
        return typed(key, byte[].class, null);
    }

    public String decodeString(String key, String defaultValue) {
        return typed(key, String.class, defaultValue);
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object v = get(key);
        return v instanceof HashSet ? new HashSet<>((HashSet<String>) v) : defaultValue;
    }

    public <T extends Parcelable> T decodeParcelable(String key, T defaultValue) {
        Object v = get(key);
        if (!(v instanceof ParcelBytes)) return defaultValue;
        byte[] data = ((ParcelBytes) v).data;
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, 0, data.length);
        parcel.setDataPosition(0);
        T value = parcel.readParcelable(MMKV.class.getClassLoader());
        parcel.recycle();
        return value;
    }

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public synchronized void removeValueForKey(String key) {
        values.remove(key);
        save();
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    private synchronized Object get(String key) {
        return values.get(key);
    }

    // The stored value when it has the asked type, else defaultValue.
    private <T> T typed(String key, Class<T> type, T defaultValue) {
        Object v = get(key);
        return type.isInstance(v) ? type.cast(v) : defaultValue;
    }

    private synchronized void put(String key, Object value) {
        if (value == null) values.remove(key);
        else values.put(key, value);
        save();
    }

    /** The whole map is written on every change. */
    private void save() {
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(values);
        } catch (IOException e) {
            throw new IllegalStateException("MMKV could not write " + file, e);
        }
    }

    private static final class ParcelBytes implements Serializable {
        final byte[] data;

        ParcelBytes(byte[] data) {
            this.data = data;
        }
    }
}
