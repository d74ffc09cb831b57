/*
 * Stand-in for the download SDK's request header (outside code, not served by a registry): a name
 * and a value that a download task sends with its request.
 */
package com.ss.android.socialbase.downloader.model;

public class HttpHeader {
    private final String name;
    private final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
