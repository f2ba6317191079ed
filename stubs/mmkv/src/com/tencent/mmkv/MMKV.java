// Stand-in for MMKV (com.tencent.mmkv): the served library is native code that can't load under Robolectric; a typed key-value store kept per ID in the process and in a file under filesDir/mmkv.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.io.*;
import java.net.URLEncoder;
import java.util.*;

public class MMKV {
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static File rootDir;

    private final String id;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV(String id) {
        this.id = id;
    }

    /** Like the library: returns the root folder; instances already open in this process keep their values. */
    public static synchronized String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        return rootDir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        MMKV kv = INSTANCES.get(mmapID);
        if (kv == null) {
            kv = new MMKV(mmapID);
            kv.load();
            INSTANCES.put(mmapID, kv);
        }
        return kv;
    }

    private File file() {
        try {
            return new File(rootDir, URLEncoder.encode(id, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized void put(String key, Object value) {
        values.put(key, value);
        // Every change rewrites this ID's whole file, going through a .tmp file and a rename. The
        // library instead appends the change to its memory-mapped file.
        save();
    }

    private synchronized Object get(String key) {
        return values.get(key);
    }

    /**
     * These encode overloads return void, whereas the library's return a boolean telling whether
     * the write succeeded.
     */
    public void encode(String key, String value) { if (value == null) removeValueForKey(key); else put(key, value); }
    public void encode(String key, int value) { put(key, value); }
    public void encode(String key, boolean value) { put(key, value); }
    public void encode(String key, float value) { put(key, value); }
    public void encode(String key, long value) { put(key, value); }
    public void encode(String key, double value) { put(key, value); }
    public void encode(String key, byte[] value) { if (value == null) removeValueForKey(key); else put(key, value.clone()); }
    public void encode(String key, Set<String> value) { if (value == null) removeValueForKey(key); else put(key, new HashSet<>(value)); }

    public void encode(String key, Parcelable value) {
        if (value == null) { removeValueForKey(key); return; }
        Parcel p = Parcel.obtain();
        try {
            value.writeToParcel(p, 0);
            // A Parcelable is stored as ParcelBytes, kept apart from byte[] values. So decodeBytes
            // on a Parcelable key gives null here, and decodeParcelable on a byte[] key also gives
            // null. The library stores both as plain bytes, so each call reads the other's value.
            put(key, new ParcelBytes(p.marshall()));
        } finally {
            p.recycle();
        }
    }

    public int decodeInt(String key, int def) { Object v = get(key); return v instanceof Number ? ((Number) v).intValue() : def; }
    public long decodeLong(String key, long def) { Object v = get(key); return v instanceof Number ? ((Number) v).longValue() : def; }
    public float decodeFloat(String key, float def) { Object v = get(key); return v instanceof Number ? ((Number) v).floatValue() : def; }
    public double decodeDouble(String key, double def) { Object v = get(key); return v instanceof Number ? ((Number) v).doubleValue() : def; }
    public boolean decodeBool(String key, boolean def) { Object v = get(key); return v instanceof Boolean ? (Boolean) v : def; }
    public String decodeString(String key, String def) { Object v = get(key); return v instanceof String ? (String) v : def; }
    public byte[] decodeBytes(String key) { Object v = get(key); return v instanceof byte[] ? ((byte[]) v).clone() : null; }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> def) {
        Object v = get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : def;
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        Object v = get(key);
        if (!(v instanceof ParcelBytes) || tClass == null) return null;
        byte[] bytes = ((ParcelBytes) v).bytes;
        Parcel p = Parcel.obtain();
        try {
            p.unmarshall(bytes, 0, bytes.length);
            p.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(p);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no CREATOR in " + tClass.getName(), e);
        } finally {
            p.recycle();
        }
    }

    public synchronized void removeValueForKey(String key) {
        if (values.remove(key) != null) save();
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    /** Marshalled Parcelable bytes, kept apart from byte[] values. */
    private static final class ParcelBytes {
        final byte[] bytes;
        ParcelBytes(byte[] bytes) { this.bytes = bytes; }
    }

    /** Writes the whole store; a failed write is logged, the values stay in memory. */
    private void save() {
        File f = file();
        File tmp = new File(f.getPath() + ".tmp");
        rootDir.mkdirs();
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)))) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> e : values.entrySet()) {
                out.writeUTF(e.getKey());
                Object v = e.getValue();
                if (v instanceof String) { out.writeByte('S'); writeString(out, (String) v); }
                else if (v instanceof Integer) { out.writeByte('I'); out.writeInt((Integer) v); }
                else if (v instanceof Boolean) { out.writeByte('Z'); out.writeBoolean((Boolean) v); }
                else if (v instanceof Float) { out.writeByte('F'); out.writeFloat((Float) v); }
                else if (v instanceof Long) { out.writeByte('J'); out.writeLong((Long) v); }
                else if (v instanceof Double) { out.writeByte('D'); out.writeDouble((Double) v); }
                else if (v instanceof byte[]) { out.writeByte('B'); writeBytes(out, (byte[]) v); }
                else if (v instanceof ParcelBytes) { out.writeByte('P'); writeBytes(out, ((ParcelBytes) v).bytes); }
                else {
                    Set<?> set = (Set<?>) v;
                    out.writeByte('T');
                    out.writeInt(set.size());
                    for (Object s : set) writeString(out, (String) s);
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.w("MMKV", "cannot write " + f, e);
            return;
        }
        if (!tmp.renameTo(f)) Log.w("MMKV", "cannot write " + f);
    }

    private void load() {
        File f = file();
        if (!f.isFile()) return;
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(f)))) {
            for (int n = in.readInt(); n > 0; n--) {
                String key = in.readUTF();
                Object v;
                switch (in.readByte()) {
                    case 'S': v = readString(in); break;
                    case 'I': v = in.readInt(); break;
                    case 'Z': v = in.readBoolean(); break;
                    case 'F': v = in.readFloat(); break;
                    case 'J': v = in.readLong(); break;
                    case 'D': v = in.readDouble(); break;
                    case 'B': v = readBytes(in); break;
                    case 'P': v = new ParcelBytes(readBytes(in)); break;
                    default:
                        Set<String> set = new HashSet<>();
                        for (int m = in.readInt(); m > 0; m--) set.add(readString(in));
                        v = set;
                }
                values.put(key, v);
            }
        } catch (IOException | RuntimeException e) {
            Log.w("MMKV", "cannot read " + f, e);
        }
    }

    private static void writeString(DataOutputStream out, String s) throws IOException {
        writeBytes(out, s.getBytes("UTF-8"));
    }

    private static String readString(DataInputStream in) throws IOException {
        return new String(readBytes(in), "UTF-8");
    }

    private static void writeBytes(DataOutputStream out, byte[] b) throws IOException {
        out.writeInt(b.length);
        out.write(b);
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return b;
    }
}
