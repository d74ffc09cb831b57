package X;

/**
 * One extra HTTP header of a web view post (name and value).
 */
public final class RequestHeader {
    public final String name;
    public final String value;

    public RequestHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
