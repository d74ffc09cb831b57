/*
 * Gives a name to a list of Float-typed BaseCondition ranges; both the name and the list start
 * null.
 */
package com.ss.android.ugc.playerkit.model.bright;

import java.util.List;

public class VideoConditions {
    public String name;
    public List<BaseCondition<Float>> conditions;

    public final List<BaseCondition<Float>> getConditions() {
        return this.conditions;
    }

    public final String getName() {
        return this.name;
    }
}
