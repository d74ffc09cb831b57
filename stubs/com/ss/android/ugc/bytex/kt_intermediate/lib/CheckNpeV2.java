/*
 * Stand-in for the runtime helper that the ByteX build plugin (outside build tool, not served by a
 * registry) injects in place of Kotlin's parameter null checks. throwNpeN takes N values and then N
 * parameter indexes; a null value throws NullPointerException naming its index.
 */
package com.ss.android.ugc.bytex.kt_intermediate.lib;

public final class CheckNpeV2 {

    private CheckNpeV2() {
    }

    private static void check(Object value, int index) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: index " + index);
        }
    }

    public static void throwNpe1(Object a, int ia) {
        check(a, ia);
    }

    public static void throwNpe2(Object a, Object b, int ia, int ib) {
        check(a, ia);
        check(b, ib);
    }

    public static void throwNpe3(Object a, Object b, Object c, int ia, int ib, int ic) {
        throwNpe2(a, b, ia, ib);
        check(c, ic);
    }

    public static void throwNpe4(Object a, Object b, Object c, Object d, int ia, int ib, int ic, int id) {
        throwNpe3(a, b, c, ia, ib, ic);
        check(d, id);
    }

    public static void throwNpe5(Object a, Object b, Object c, Object d, Object e,
                                 int ia, int ib, int ic, int id, int ie) {
        throwNpe4(a, b, c, d, ia, ib, ic, id);
        check(e, ie);
    }

    public static void throwNpe6(Object a, Object b, Object c, Object d, Object e, Object f,
                                 int ia, int ib, int ic, int id, int ie, int iF) {
        throwNpe5(a, b, c, d, e, ia, ib, ic, id, ie);
        check(f, iF);
    }

    public static void throwNpe7(Object a, Object b, Object c, Object d, Object e, Object f, Object g,
                                 int ia, int ib, int ic, int id, int ie, int iF, int ig) {
        throwNpe6(a, b, c, d, e, f, ia, ib, ic, id, ie, iF);
        check(g, ig);
    }

    public static void throwNpe9(Object a, Object b, Object c, Object d, Object e, Object f, Object g,
                                 Object h, Object i, int ia, int ib, int ic, int id, int ie, int iF,
                                 int ig, int ih, int ii) {
        throwNpe7(a, b, c, d, e, f, g, ia, ib, ic, id, ie, iF, ig);
        check(h, ih);
        check(i, ii);
    }
}
