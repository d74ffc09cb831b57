/*
 * Immutable pair of a URL and its parameter map; the constructor takes the map first.
 */
package app.model;

import java.util.Map;

public final class RequestParams {
    public final String url;
    public final Map params;

    public RequestParams(Map map, String str) {
        this.params = map;
        this.url = str;
    }
}
