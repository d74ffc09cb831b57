/*
 * Singleton Condition whose type code is 0 and whose string form is "Never"; it passes null to the
 * Condition constructor.
 */
package com.bytedance.ies.popviewmanager;

public final class Never extends Condition {
    public static final Never INSTANCE = new Never();

    public Never() {
        super(null);
    }

    @Override
    public final String toString() {
        return "Never";
    }

    @Override // com.bytedance.ies.popviewmanager.Condition
    public final int getType() {
        return 0;
    }
}
