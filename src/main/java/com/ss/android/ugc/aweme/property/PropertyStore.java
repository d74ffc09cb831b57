/*
 * Keeps typed app properties in a SharedPreferences file behind an in-memory cache. Each getter
 * tries the cache by the property's key, then the preferences if the property persists, otherwise
 * its default, and caches what it found. Each setter writes the cache and, for persisting
 * properties, the preferences. Every public method is synchronized on the store, so the cache and
 * the preferences change under one lock.
 */
package com.ss.android.ugc.aweme.property;

import android.content.SharedPreferences;

import androidx.collection.RenamedArrayMap;

import com.google.common.base.Preconditions;

/**
 * Property store
 *
 */
public class PropertyStore {

    public final SharedPreferences preferences;
    /**
     * An entry exists only after a get or set of that key. A missing entry and a null entry both
     * send the next get back to the preferences or the default.
     */
    public final RenamedArrayMap<String, Object> cache = new RenamedArrayMap<>();

    public PropertyStore(SharedPreferences sp) {
        preferences = sp;
    }

    /**
     * Answers from the preferences alone, so a non-persisting property reports false even after it
     * has been set.
     */
    public synchronized boolean exist(IProperty property) {
        return preferences.contains(property.key());
    }

    public synchronized void remove(IProperty property) {
        // The cache entry is dropped for every property, so the next get of a non-persisting
        // property returns its default again. The preference key is removed only for persisting
        // ones.
        cache.remove(property.key());
        if (property.supportPersist()) {
            preferences.edit().remove(property.key()).apply();
        }
    }

    public synchronized void removeAll() {
        cache.clear();
        // Clears every key in the preferences file, including keys no IProperty describes. apply()
        // updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().clear().apply();
    }

    /**
     * defValue must be a non-null Boolean, because it is cast and then unboxed, either as the
     * getBoolean fallback or as the result. Example: a persisting property with default true and
     * nothing stored returns true and caches it, so later calls skip the preferences.
     */
    public synchronized boolean getBooleanProperty(IProperty property) {
        Preconditions.LJI(property.type() == PropertyType.Boolean);
        Boolean value = (Boolean) cache.get(property.key());
        if (value == null) {
            if (property.supportPersist()) {
                value = preferences.getBoolean(property.key(), (Boolean) property.defValue());
            } else {
                value = (Boolean) property.defValue();
            }
            cache.put(property.key(), value);
        }
        return value;
    }

    public synchronized int getIntProperty(IProperty property) {
        Preconditions.LJI(property.type() == PropertyType.Integer);
        Integer value = (Integer) cache.get(property.key());
        if (value == null) {
            if (property.supportPersist()) {
                value = preferences.getInt(property.key(), (Integer) property.defValue());
            } else {
                value = (Integer) property.defValue();
            }
            cache.put(property.key(), value);
        }
        return value;
    }

    public synchronized long getLongProperty(IProperty property) {
        Preconditions.LJI(property.type() == PropertyType.Long);
        Long value = (Long) cache.get(property.key());
        if (value == null) {
            if (property.supportPersist()) {
                value = preferences.getLong(property.key(), (Long) property.defValue());
            } else {
                value = (Long) property.defValue();
            }
            cache.put(property.key(), value);
        }
        return value;
    }

    public synchronized float getFloatProperty(IProperty property) {
        Preconditions.LJI(property.type() == PropertyType.Float);
        Float value = (Float) cache.get(property.key());
        if (value == null) {
            if (property.supportPersist()) {
                value = preferences.getFloat(property.key(), (Float) property.defValue());
            } else {
                value = (Float) property.defValue();
            }
            cache.put(property.key(), value);
        }
        return value;
    }

    public synchronized String getStringProperty(IProperty property) {
        Preconditions.LJI(property.type() == PropertyType.String);
        // Nothing here is unboxed, so a null default is returned. A null result is cached as null,
        // though, and counts as a miss, so every later call goes back to the preferences or the
        // default.
        String value = (String) cache.get(property.key());
        if (value == null) {
            if (property.supportPersist()) {
                value = preferences.getString(property.key(), (String) property.defValue());
            } else {
                value = (String) property.defValue();
            }
            cache.put(property.key(), value);
        }
        return value;
    }

    public synchronized void setBooleanProperty(IProperty property, boolean value) {
        Preconditions.LJI(property.type() == PropertyType.Boolean);
        // The cache is written before the preferences, so a get right after this returns the new
        // value whether or not the property persists.
        cache.put(property.key(), value);
        if (property.supportPersist()) {
            preferences.edit().putBoolean(property.key(), value).apply();
        }
    }

    public synchronized void setIntProperty(IProperty property, int value) {
        Preconditions.LJI(property.type() == PropertyType.Integer);
        cache.put(property.key(), value);
        if (property.supportPersist()) {
            preferences.edit().putInt(property.key(), value).apply();
        }
    }

    public synchronized void setLongProperty(IProperty property, long value) {
        Preconditions.LJI(property.type() == PropertyType.Long);
        cache.put(property.key(), value);
        if (property.supportPersist()) {
            preferences.edit().putLong(property.key(), value).apply();
        }
    }

    public synchronized void setFloatProperty(IProperty property, float value) {
        Preconditions.LJI(property.type() == PropertyType.Float);
        cache.put(property.key(), value);
        if (property.supportPersist()) {
            preferences.edit().putFloat(property.key(), value).apply();
        }
    }

    public synchronized void setStringProperty(IProperty property, String value) {
        Preconditions.LJI(property.type() == PropertyType.String);
        cache.put(property.key(), value);
        if (property.supportPersist()) {
            preferences.edit().putString(property.key(), value).apply();
        }
    }

    public enum PropertyType {
        Boolean,
        Integer,
        Long,
        Float,
        String;

        PropertyType() {
        }
    }

    /**
     * key() names both the cache entry and the preference key. defValue() must be an instance of
     * the boxed class for type(), or the getters' casts fail.
     */
    public interface IProperty {

        /**
         * property key
         */
        String key();

        /**
         * property type
         */
        PropertyType type();

        /**
         * default value of the property
         */
        Object defValue();

        /**
         * whether support persist to preference
         */
        boolean supportPersist();

    }

}
