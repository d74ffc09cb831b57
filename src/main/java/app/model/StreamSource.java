/*
 * Base type for stream sources, holding only a url fixed at construction.
 */
package app.model;

public abstract class StreamSource {
    public final String url;

    public StreamSource(String url) {
        this.url = url;
    }
}
