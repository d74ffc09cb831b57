/*
 * Serializes org.json values (strings, ints, longs, doubles, booleans, nulls, JSONObject,
 * JSONArray) into an Android Parcel as a tagged stream and rebuilds them. writeParcel emits an int
 * type tag followed by that tag's payload, recursing into objects and arrays, and readParcel
 * consumes the same tags in the same order. Because a Parcel is read strictly in sequence, any
 * change to a tag value or to the write order must be mirrored in readParcel, or every value after
 * the change is misread. Arrays of two or more strings, ints or doubles get a typed tag, so their
 * elements are written bare, without per-element tags.
 */
package app.model;

import android.os.Parcel;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ParcelJsonCodec {
    /**
     * Tag values must stay below 0x10000 and must not change: readParcel treats any larger first
     * int as a packed short int, and data already written is decoded by these exact numbers.
     */
    private static final int TYPE_STRING = 1;
    private static final int TYPE_INT = 2;
    private static final int TYPE_FLOAT = 3;
    private static final int TYPE_BOOL_TRUE = 4;
    private static final int TYPE_BOOL_FALSE = 5;
    private static final int TYPE_OBJECT = 6;
    private static final int TYPE_ARRAY_GENERIC = 7;
    private static final int TYPE_ARRAY_STR = 8;
    private static final int TYPE_ARRAY_INT = 9;
    private static final int TYPE_ARRAY_HOMOGENEOUS = 10;
    private static final int TYPE_ARRAY_FLOAT = 11;
    private static final int TYPE_NULL = 12;
    private static final int TYPE_LONG = 13;
    // Small non-negative ints are packed with their type in the upper 16 bits
    private static final int TYPE_INT_SHORT = TYPE_INT << 16;

    /**
     * Writes one tag int, then the payload for that tag; JSONObject and JSONArray recurse into
     * their members, so nesting depth is bounded only by the stack.
     */
    public static void writeParcel(Parcel parcel, Object thing) throws JSONException {
        int atype;

        if (thing instanceof String) {
            parcel.writeInt(TYPE_STRING);
            parcel.writeString((String) thing);
        } else if (thing instanceof Integer) {
            Integer intval = (Integer) thing;
            // Values from 0 to 65535 fit in one int: 300 becomes (2 << 16) | 300 = 131372, while
            // -5 or 70000 take the two-int form of TYPE_INT followed by the value.
            if (intval <= 0xFFFF && intval >= 0) {
                parcel.writeInt(TYPE_INT_SHORT | intval);
            } else {
                parcel.writeInt(TYPE_INT);
                parcel.writeInt(intval);
            }
        } else if (thing instanceof Double) {
            parcel.writeInt(TYPE_FLOAT);
            parcel.writeDouble((Double) thing);
        } else if (thing instanceof Boolean) {
            // Booleans carry no payload; the tag alone encodes the value.
            parcel.writeInt((Boolean.TRUE.equals(thing) ? TYPE_BOOL_TRUE : TYPE_BOOL_FALSE));
        } else if (thing instanceof JSONObject) {
            JSONObject obj = (JSONObject) thing;
            parcel.writeInt(TYPE_OBJECT);
            // The pair count comes first so the reader knows how many key/value pairs follow, and
            // each value carries its own tag.
            parcel.writeInt(obj.length());
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                parcel.writeString(key);
                ParcelJsonCodec.writeParcel(parcel, obj.get(key));
            }
        } else if (thing instanceof JSONArray) {
            JSONArray arr = (JSONArray) thing;
            atype = TYPE_ARRAY_GENERIC;
            // Empty and one-element arrays always use the generic form, with a tag on every
            // element.
            if (arr.length() > 1) {
                Object val = arr.get(0);
                int homogeneousType = 0;
                if (val instanceof String) {
                    homogeneousType = TYPE_ARRAY_STR;
                } else if (val instanceof Integer) {
                    homogeneousType = TYPE_ARRAY_INT;
                } else if (val instanceof Double) {
                    homogeneousType = TYPE_ARRAY_FLOAT;
                }
                // A type scan happens only when the first element is a String, Integer or Double;
                // any other first element, Long included, keeps the generic form.
                if (homogeneousType != 0) {
                    boolean homogeneous = true;
                    for (int i = 0; i < arr.length(); i++) {
                        Object arval = arr.get(i);
                        int type = 0;
                        if (arval instanceof String) {
                            type = TYPE_ARRAY_STR;
                        } else if (arval instanceof Integer) {
                            type = TYPE_ARRAY_INT;
                        } else if (arval instanceof Double) {
                            type = TYPE_ARRAY_FLOAT;
                        }
                        // A single mismatch, as in ["a", 1, "b"], keeps the generic form, because
                        // the typed loops below cast every element to one type.
                        if (type != homogeneousType) {
                            homogeneous = false;
                            break;
                        }
                    }
                    if (homogeneous) {
                        atype = homogeneousType;
                        if (atype == TYPE_ARRAY_HOMOGENEOUS && arr.length() < 10) {
                            atype = TYPE_ARRAY_GENERIC;
                        }
                    }
                }
            }
            // The tag and then the length always come before the elements, matching the order in
            // which readParcel reads them.
            parcel.writeInt(atype);
            int arrayLength = arr.length();
            parcel.writeInt(arrayLength);
            switch (atype) {
                case TYPE_ARRAY_STR: {
                    for (int i = 0; i < arrayLength; i++) {
                        parcel.writeString((String) arr.get(i));
                    }
                    break;
                }
                case TYPE_ARRAY_INT: {
                    for (int i = 0; i < arrayLength; i++) {
                        // Typed int arrays write every element as a full int, without the
                        // short-int packing used for a single Integer.
                        parcel.writeInt((Integer) arr.get(i));
                    }
                    break;
                }
                case TYPE_ARRAY_FLOAT: {
                    for (int i = 0; i < arrayLength; i++) {
                        parcel.writeDouble((Double) arr.get(i));
                    }
                    break;
                }
                case TYPE_ARRAY_HOMOGENEOUS: {
                    // Every key seen across the objects gets an index in first-seen order; for
                    // example, [{a:1,b:2},{b:3,c:4}] yields a=0, b=1, c=2. The key table is
                    // written once, and each object then writes its size followed by index/value
                    // pairs.
                    LinkedHashMap<String, Integer> keyindex = new LinkedHashMap<>();
                    for (int i = 0, max = arr.length(); i < max; i++) {
                        JSONObject tmp = (JSONObject) arr.get(i);
                        Iterator<String> keys = tmp.keys();
                        while (keys.hasNext()) {
                            String k = keys.next();
                            if (ViewUtils.mapGet(keyindex, k) == null) {
                                ViewUtils.mapPut(keyindex, k, keyindex.size());
                            }
                        }
                    }
                    parcel.writeInt(keyindex.size());
                    for (String k : keyindex.keySet()) {
                        parcel.writeString(k);
                    }
                    for (int i = 0, max = arr.length(); i < max; i++) {
                        JSONObject tmp = (JSONObject) arr.get(i);
                        parcel.writeInt(tmp.length());
                        Iterator<String> keys = tmp.keys();
                        while (keys.hasNext()) {
                            String k = keys.next();
                            parcel.writeInt((Integer) ViewUtils.mapGet(keyindex, k));
                            ParcelJsonCodec.writeParcel(parcel, tmp.get(k));
                        }
                    }
                    break;
                }
                default: {
                    for (int i = 0; i < arrayLength; i++) {
                        ParcelJsonCodec.writeParcel(parcel, arr.get(i));
                    }
                    break;
                }
            }
        } else if (thing == JSONObject.NULL || thing == null) {
            parcel.writeInt(TYPE_NULL);
        } else if(thing instanceof Long) {
            parcel.writeInt(TYPE_LONG);
            parcel.writeLong((Long) thing);
        }
        else {
            // Any other type, such as Float or Short, throws instead of being skipped, so the
            // stream never holds a value without a tag.
            throw new ParcelJsonException("writeParcel type error " + thing.getClass());
        }
    }

    /**
     * Reads one tagged value in the exact order writeParcel produced it, so the Parcel must be
     * positioned at a tag.
     */
    public static Object readParcel(Parcel in) throws JSONException {
        int type = in.readInt();
        // Any tag above 0xFFFF is a packed short int: 131372 >> 16 is 2 (TYPE_INT), and 131372 &
        // 0xFFFF is 300. A zero value still decodes, because its packed form 131072 is also above
        // 0xFFFF.
        if (type > 0xFFFF) {
            int shortType = (type >> 16);
            type = type & 0xFFFF;
            if (shortType == TYPE_INT) {
                return type;
            } else {
                throw new ParcelJsonException("readParcel short type error " + shortType);
            }
        }
        switch (type) {
            case TYPE_STRING: {
                return in.readString();
            }
            case TYPE_INT: {
                return in.readInt();
            }
            case TYPE_FLOAT: {
                return in.readDouble();
            }
            case TYPE_BOOL_TRUE: {
                return Boolean.TRUE;
            }
            case TYPE_BOOL_FALSE: {
                return Boolean.FALSE;
            }
            case TYPE_OBJECT: {
                JSONObject obj = new JSONObject();
                int length = in.readInt();
                for (int i = 0; i < length; i++) {
                    String key = in.readString();
                    // JSONObject.put replaces the earlier value if a key appears twice.
                    obj.put(key, ParcelJsonCodec.readParcel(in));
                }
                return obj;
            }
            case TYPE_ARRAY_GENERIC: {
                JSONArray a = new JSONArray();
                int arrayLength = in.readInt();
                for (int i = 0; i < arrayLength; i++) {
                    a.put(ParcelJsonCodec.readParcel(in));
                }
                return a;
            }
            case TYPE_ARRAY_STR: {
                JSONArray a = new JSONArray();
                int arrayLength = in.readInt();
                for (int i = 0; i < arrayLength; i++) {
                    a.put(in.readString());
                }
                return a;
            }
            case TYPE_ARRAY_INT: {
                JSONArray a = new JSONArray();
                int arrayLength = in.readInt();
                for (int i = 0; i < arrayLength; i++) {
                    a.put(in.readInt());
                }
                return a;
            }
            case TYPE_ARRAY_FLOAT: {
                JSONArray a = new JSONArray();
                int arrayLength = in.readInt();
                for (int i = 0; i < arrayLength; i++) {
                    a.put(in.readDouble());
                }
                return a;
            }
            // The layout is the array length, the key count and the key strings, then for each
            // object a pair count followed by (key index, tagged value) pairs. A key index outside
            // the table throws ArrayIndexOutOfBoundsException.
            case TYPE_ARRAY_HOMOGENEOUS: {
                JSONArray a = new JSONArray();
                int arrayLength = in.readInt();
                int numKeys = in.readInt();
                String[] keys = new String[numKeys];
                for (int i = 0; i < numKeys; i++) {
                    keys[i] = in.readString();
                }

                for (int i = 0; i < arrayLength; i++) {
                    JSONObject item = new JSONObject();
                    int l = in.readInt();
                    for (int j = 0; j < l; j++) {
                        int n = in.readInt();
                        String key = keys[n];
                        item.put(key, ParcelJsonCodec.readParcel(in));
                    }
                    a.put(item);
                }

                return a;
            }
            case TYPE_NULL: {
                return JSONObject.NULL;
            }
            case TYPE_LONG:{
                return in.readLong();
            }
            // An unknown tag stops decoding with an exception rather than guessing how much of the
            // stream to skip.
            default:
                throw new ParcelJsonException("readParcel type error " + type);
        }
    }
}
