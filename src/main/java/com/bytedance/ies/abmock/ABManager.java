/*
 * Every typed getter returns the default its caller passes and ignores the key, flags,
 * registration bit and type. Only getValueSync reads anything, checking that the class carries
 * @ABKey and then handing it to defaultGroupValue, which SettingsManager.getValueSafely(Class)
 * also calls. That lookup makes two passes over the class by reflection: first its own fields,
 * then the synthetic annotation methods of Kotlin properties. Each pass returns on its first
 * match, and the lookup throws when neither pass finds one.
 */
package com.bytedance.ies.abmock;

import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

/**
 * Reads experiment values by key. The values come from the server's config sync, which this
 * program has no server for, so each key reads as the default that its caller gives (for
 * getValueSync, the experiment class's default group).
 */
public final class ABManager {

    private static final ABManager INSTANCE = new ABManager();

    private ABManager() {
    }

    public static ABManager getInstance() {
        return INSTANCE;
    }

    public int getIntValue(boolean registered, String key, int flags, int defaultValue) {
        return defaultValue;
    }

    public boolean getBooleanValue(boolean registered, String key, int flags, boolean defaultValue) {
        return defaultValue;
    }

    public long getLongValue(boolean registered, String key, int flags, long defaultValue) {
        return defaultValue;
    }

    public String getStringValue(boolean registered, String key, int flags, String defaultValue) {
        return defaultValue;
    }

    public <T> T getValueSafely(boolean registered, String key, int flags, Class<T> type, T defaultValue) {
        return defaultValue;
    }

    public <T> T getValueSafely(String key, T defaultValue) {
        return defaultValue;
    }

    public <T> T getValue(boolean registered, String key, Type type, T defaultValue) {
        return defaultValue;
    }

    public <T> T getValue(String key, boolean debug, T defaultValue, Type type) {
        return defaultValue;
    }

    /** The value of the experiment class's static field marked as its default group. */
    public <T> T getValueSync(Class<?> experiment) {
        // The @ABKey check runs before any reflection, so a class without it fails here even if it
        // has a default group.
        if (experiment.getAnnotation(ABKey.class) == null) {
            throw new IllegalArgumentException(experiment.getName() + " has no @ABKey");
        }
        return defaultGroupValue(experiment);
    }

    @SuppressWarnings("unchecked")
    static <T> T defaultGroupValue(Class<?> config) {
        // The first static field marked as the default group that reflection lists wins; a marked
        // field that isn't static is skipped.
        for (Field field : config.getDeclaredFields()) {
            Group group = field.getAnnotation(Group.class);
            if (group != null && group.isDefault() && Modifier.isStatic(field.getModifiers())) {
                try {
                    // Makes a private static field readable; without this, field.get would throw
                    // IllegalAccessException.
                    field.setAccessible(true);
                    // The null receiver works because the field is static, and the cast is
                    // unchecked, so a value of the wrong type fails with ClassCastException only
                    // where the caller assigns it.
                    return (T) field.get(null);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // A Kotlin property keeps its annotations on a synthetic get<Name>$annotations method.
        for (java.lang.reflect.Method method : config.getDeclaredMethods()) {
            String name = method.getName();
            Group group = method.getAnnotation(Group.class);
            if (group == null || !group.isDefault() || !name.startsWith("get") || !name.endsWith("$annotations")) {
                continue;
            }
            // For example, getDefaultGroup$annotations strips the leading "get" and the trailing
            // "$annotations" to leave DefaultGroup.
            String property = name.substring(3, name.length() - "$annotations".length());
            // Tries the property name as it is, then with its first letter lowercased, so
            // DefaultGroup is looked up as DefaultGroup and then as defaultGroup.
            for (String fieldName : new String[] {property, Character.toLowerCase(property.charAt(0)) + property.substring(1)}) {
                try {
                    Field field = config.getDeclaredField(fieldName);
                    // A field of that name that isn't static is passed over for the next spelling.
                    if (Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        return (T) field.get(null);
                    }
                } catch (NoSuchFieldException e) {
                    // try the next spelling
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Reached only when neither the fields nor the annotation methods give a static default
        // group.
        throw new IllegalArgumentException(config.getName() + " has no default @Group");
    }
}
