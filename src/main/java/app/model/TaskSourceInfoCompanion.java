/*
 * Returns the shared TaskSourceInfoSerializer singleton, so every caller uses one descriptor.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TaskSourceInfoCompanion {
    public final KSerializer<TaskSourceInfo> serializer() {
        return TaskSourceInfoSerializer.INSTANCE;
    }
}
