package X;

/** Warms up the notice row's text measuring; nothing to warm up here. */
public final class ViewInitHelper {
    private ViewInitHelper() {
    }

    public static void init() {
    }
}
