/*
 * Holds three arbitrary values as immutable public fields after checking two descriptive strings.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class TripleHolder {

    public TripleHolder(String name, String type, Object first, Object second, Object third) {
        // name and type are only handed to CheckNpeV2.throwNpe2 and are not stored.
        CheckNpeV2.throwNpe2(name, type, 0, 0);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Object first;
    public final Object second;
    public final Object third;

}
