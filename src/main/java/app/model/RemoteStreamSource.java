/*
 * Concrete StreamSource that adds nothing to the url; only its type distinguishes it.
 */
package app.model;

public final class RemoteStreamSource extends StreamSource {
    public RemoteStreamSource(String url) {
        super(url);
    }
}
