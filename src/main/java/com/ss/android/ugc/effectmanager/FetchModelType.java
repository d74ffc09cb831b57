/*
 * Pairs each fetch model type with an int code: ORIGIN is 0 and ZIP is 1, read through getValue.
 */
package com.ss.android.ugc.effectmanager;

public enum FetchModelType {
    ORIGIN(0),
    ZIP(1);
    
    public int value;

    private FetchModelType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
