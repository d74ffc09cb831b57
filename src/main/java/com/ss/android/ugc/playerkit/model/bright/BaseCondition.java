/*
 * Generic named range: start and end share the type parameter, and all three fields stay null
 * until assigned.
 */
package com.ss.android.ugc.playerkit.model.bright;

public class BaseCondition<T> {
    public T start;
    public String name;
    public T end;

    public final T getEnd() {
        return this.end;
    }

    public final String getName() {
        return this.name;
    }

    public final T getStart() {
        return this.start;
    }
}
