package com.bytedance.ies;

/**
 * Stand-in for the IES settings SDK's exception: a generated settings getter throws it when the
 * settings server never sent that value.
 */
public class NullValueException extends Exception {
    public NullValueException() {
    }

    public NullValueException(String message) {
        super(message);
    }
}
