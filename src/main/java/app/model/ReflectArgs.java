/*
 * Provides shared empty arrays and a helper that maps arguments to their runtime classes. A null
 * argument maps to a null entry, so ("a", null) gives [String.class, null].
 */
package app.model;

public abstract class ReflectArgs {

    public static final Object[] emptyObjects = new Object[0];
    public static final Class[] emptyClasses = new Class[0];

    public static Class[] getArgTypes(Object... args) {
        if (args.length == 0) {
            return emptyClasses;
        }
        Class[] argTypes = new Class[args.length];
        for (int i = 0; i < args.length; i++) {
            argTypes[i] = (args[i] == null) ? null : args[i].getClass();
        }
        return argTypes;
    }
}
