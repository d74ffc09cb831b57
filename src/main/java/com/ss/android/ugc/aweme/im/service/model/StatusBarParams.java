/*
 * Immutable holder of an optional colour; the no-argument constructor leaves color null.
 */
package com.ss.android.ugc.aweme.im.service.model;

public final class StatusBarParams {
    public final Integer color;

    public StatusBarParams() {
        this(null);
    }

    public StatusBarParams(Integer num) {
        this.color = num;
    }

    public final Integer getColor() {
        return this.color;
    }
}
