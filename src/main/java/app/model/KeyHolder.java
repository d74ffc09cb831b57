/*
 * Wraps a single string key in a final field as a KeyRef.
 */
package app.model;

public final class KeyHolder implements KeyRef {
    public final String key;

    public KeyHolder(String str) {
        this.key = str;
    }
}
