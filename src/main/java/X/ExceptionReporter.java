/*
 * Reports an exception the payment SDK caught, under where it was caught.
 */
package X;

public final class ExceptionReporter {
    private ExceptionReporter() {
    }

    public static void report(String where, Throwable error) {
        CJCatchReporter.logException(where, error);
    }
}
