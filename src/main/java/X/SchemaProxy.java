package X;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/** Resolves a growth page's schema: the given extra query values are added to it. */
public final class SchemaProxy {
    private SchemaProxy() {
    }

    public static String resolve(Context context, String schema, Map<String, String> extras) {
        if (schema == null || extras == null || extras.isEmpty()) {
            return schema;
        }
        Uri uri = Uri.parse(schema);
        Uri.Builder builder = uri.buildUpon();
        for (Map.Entry<String, String> e : extras.entrySet()) {
            if (uri.getQueryParameter(e.getKey()) == null) {
                builder.appendQueryParameter(e.getKey(), e.getValue());
            }
        }
        return builder.build().toString();
    }
}
