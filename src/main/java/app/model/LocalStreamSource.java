/*
 * Concrete StreamSource that adds nothing to the url; only its type distinguishes it.
 */
package app.model;

public final class LocalStreamSource extends StreamSource {
    public LocalStreamSource(String url) {
        super(url);
    }
}
