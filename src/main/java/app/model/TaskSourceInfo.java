/*
 * Immutable model holding an optional integer task source and a name, built by
 * TaskSourceInfoSerializer from the values plus a presence mask.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TaskSourceInfo {
    public static final TaskSourceInfoCompanion Companion = new TaskSourceInfoCompanion();
    public final String sourceName;
    public final Integer taskCreateSource;

    // Each bit of i marks a field that was present in the input.
    public TaskSourceInfo(int i, Integer num, String str) {
        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, TaskSourceInfoSerializer.DESCRIPTOR);
        }
        // Bit 0 guards taskCreateSource and bit 1 guards sourceName, and a clear bit yields null
        // whatever the argument holds.
        if ((i & 1) == 0) {
            this.taskCreateSource = null;
        } else {
            this.taskCreateSource = num;
        }
        if ((i & 2) == 0) {
            this.sourceName = null;
        } else {
            this.sourceName = str;
        }
    }
}
