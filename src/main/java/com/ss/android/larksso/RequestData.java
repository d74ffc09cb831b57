/*
 * Holds one string key/value pair; the no-argument constructor leaves key null and value empty,
 * while the two-argument one stores whatever value it is given.
 */
package com.ss.android.larksso;

public class RequestData {
    public String key;
    public String value;

    public RequestData() {
        this.value = "";
    }

    public RequestData(String key, String value) {
        this.value = "";
        this.key = key;
        this.value = value;
    }
}
