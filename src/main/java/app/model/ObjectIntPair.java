/*
 * Immutable pair of any object and an int index, both set once by the constructor.
 */
package app.model;

public final class ObjectIntPair {
    public final Object value;
    public final int index;

    public ObjectIntPair(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
