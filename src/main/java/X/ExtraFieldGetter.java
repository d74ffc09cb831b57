package X;

import java.lang.reflect.Field;

/** Reads a model's field by its name (declared on the model's class or a superclass); null when there is none. */
public final class ExtraFieldGetter {
    private ExtraFieldGetter() {
    }

    public static Object get(Object target, String name) {
        Field field = ExtraFieldSetter.find(target.getClass(), name);
        if (field == null) {
            return null;
        }
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}
