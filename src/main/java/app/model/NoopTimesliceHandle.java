/*
 * begin and end always return false, so nothing ever starts.
 */
package app.model;

public final class NoopTimesliceHandle implements TimesliceHandle {
    @Override
    public final boolean begin() {
        return false;
    }

    @Override
    public final boolean end() {
        return false;
    }
}
