/*
 * Gives callers the shared AwemeAchievementInfoSerializer instance for AwemeAchievementInfo
 * values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class AwemeAchievementInfoCompanion {
    public final KSerializer<AwemeAchievementInfo> serializer() {
        return AwemeAchievementInfoSerializer.INSTANCE;
    }
}
