/*
 * Maps between JSON objects and classes with public fields, by field name.
 */
package X;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

public final class JsonMapUtils {
    private JsonMapUtils() {
    }

    /** A new instance of cls with each public field set from the key of the same name; absent keys keep the field's default. */
    public static <T> T parse(Class<T> cls, JSONObject json) throws Exception {
        T instance = cls.getDeclaredConstructor().newInstance();
        for (Field field : cls.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers()) || !json.has(field.getName())) {
                continue;
            }
            Object value = json.opt(field.getName());
            Class<?> type = field.getType();
            String name = field.getName();
            if (type == String.class) {
                field.set(instance, value == JSONObject.NULL ? null : String.valueOf(value));
            } else if (type == int.class || type == Integer.class) {
                field.set(instance, json.optInt(name));
            } else if (type == long.class || type == Long.class) {
                field.set(instance, json.optLong(name));
            } else if (type == boolean.class || type == Boolean.class) {
                field.set(instance, json.optBoolean(name));
            } else if (type == double.class || type == Double.class) {
                field.set(instance, json.optDouble(name));
            } else if (type.isInstance(value)) {
                field.set(instance, value);
            } else if (value instanceof JSONArray && type.isAssignableFrom(java.util.ArrayList.class)) {
                java.util.List<Object> list = new java.util.ArrayList<>();
                for (int i = 0; i < ((JSONArray) value).length(); i++) {
                    list.add(((JSONArray) value).opt(i));
                }
                field.set(instance, list);
            } else if (value instanceof JSONObject && !type.isPrimitive()) {
                field.set(instance, parse(type, (JSONObject) value));
            }
        }
        return instance;
    }

    /** The values as a JSON array, each as toJsonValue gives it; null gives an empty array. */
    public static JSONArray toJsonArray(Collection<?> values) {
        return values == null ? new JSONArray() : (JSONArray) toJsonValue(values);
    }

    /** A value as org.json holds it: maps, collections and field classes become JSON objects and arrays. */
    public static Object toJsonValue(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof JSONObject || value instanceof JSONArray || value instanceof Character) {
            return value;
        }
        if (value instanceof Map) {
            JSONObject json = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                try {
                    json.put(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
                } catch (Exception ignored) {
                }
            }
            return json;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        if (value instanceof JsbCallback) {
            return ((JsbCallback) value).toJson();
        }
        JSONObject json = new JSONObject();
        for (Field field : value.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                json.put(field.getName(), toJsonValue(field.get(value)));
            } catch (Exception ignored) {
            }
        }
        return json;
    }

    /** Each key of the object with its value as text (optString): numbers and objects in text form. */
    public static java.util.HashMap<String, String> toMap(JSONObject json) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        java.util.Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.optString(key));
        }
        return map;
    }
}
