/*
 * Static call() returns a new Object and callVoid() does nothing, while construction throws
 * AssertionError.
 */
package me.ele.lancet.base;

public final class Origin {
    public Origin() {
        throw new AssertionError();
    }

    public static Object call() {
        return new Object();
    }

    public static void callVoid() {
    }

    static {
        String internalName = Origin.class.getName().replace('.', '/');
    }
}
