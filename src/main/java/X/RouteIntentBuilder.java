package X;

import android.content.Intent;
import android.net.Uri;

import com.bytedance.router.RouteIntent;

/** Builds the RouteIntent of a url: its query parameters become the intent's string extras. */
public final class RouteIntentBuilder {
    public String url;

    public RouteIntent build() {
        Intent intent = new Intent();
        if (url != null) {
            Uri uri = Uri.parse(url);
            if (uri.isHierarchical()) {
                for (String name : uri.getQueryParameterNames()) {
                    intent.putExtra(name, uri.getQueryParameter(name));
                }
            }
        }
        return new RouteIntent(url, url, intent);
    }
}
