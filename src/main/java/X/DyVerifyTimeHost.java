package X;

/** A verification page that runs a countdown (for example before a code can be sent again). */
public interface DyVerifyTimeHost extends DyVerifyTimeCallback {
}
