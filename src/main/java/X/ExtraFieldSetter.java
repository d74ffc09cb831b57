package X;

import java.lang.reflect.Field;

/** Writes a model's field by its name (declared on the model's class or a superclass); a missing field is left alone. */
public final class ExtraFieldSetter {
    private ExtraFieldSetter() {
    }

    public static void set(Object target, String name, Object value) {
        Field field = find(target.getClass(), name);
        if (field == null) {
            return;
        }
        try {
            field.set(target, value);
        } catch (IllegalAccessException | IllegalArgumentException ignored) {
            // A value of another type than the field's is not stored.
        }
    }

    static Field find(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }
}
