/*
 * A serializable holder for one POI address string, returned unchanged by its getter.
 */
package com.ss.android.ugc.aweme.poi.model;

import java.io.Serializable;

/** A POI's address. */
public class PoiAddress implements Serializable {
    public String address;

    public String getAddress() {
        return address;
    }
}
