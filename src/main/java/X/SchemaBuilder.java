/*
 * Appends query params to a schema string through chained calls; a null value adds nothing.
 */
package X;

import android.net.Uri;

/** Adds query params to a schema; null values are left out. */
public final class SchemaBuilder {
    private final StringBuilder sb;

    public SchemaBuilder(String schema) {
        sb = new StringBuilder(schema);
    }

    public SchemaBuilder param(int value, String key) {
        return stringParam(key, String.valueOf(value));
    }

    public SchemaBuilder stringParam(String key, String value) {
        if (value == null) {
            return this;
        }
        sb.append(sb.indexOf("?") < 0 ? '?' : '&').append(key).append('=').append(Uri.encode(value));
        return this;
    }

    public String build() {
        return sb.toString();
    }
}
