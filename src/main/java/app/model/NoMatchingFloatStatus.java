/*
 * ResultStatusB subtype with code 10002, reporting that no matching floating window exists.
 */
package app.model;

public final class NoMatchingFloatStatus extends ResultStatusB {

    public static final NoMatchingFloatStatus INSTANCE = new NoMatchingFloatStatus();

    public NoMatchingFloatStatus() {
        super(10002, "没有存在对应的浮窗");
    }

}
