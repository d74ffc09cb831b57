/*
 * Immutable result of a code, flag and message; the constructor takes code first, then flag.
 */
package app.model;

public final class StatusResult2 {
    public final boolean flag;
    public final int code;
    public final String message;

    public StatusResult2(int code, boolean flag, String message) {
        this.code = code;
        this.flag = flag;
        this.message = message;
    }
}
