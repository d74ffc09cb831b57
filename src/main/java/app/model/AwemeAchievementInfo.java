/*
 * Holds the three achievement fields as final, nullable values. Its serializer builds it from the
 * decoded values and a bitmask that says which fields were present.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AwemeAchievementInfo {
    public static final AwemeAchievementInfoCompanion Companion = new AwemeAchievementInfoCompanion();
    public final String awemeAchievement;
    public final String landingPageUrl;
    public final Integer showAchievement;

    /**
     * Bit 1 controls showAchievement, bit 2 awemeAchievement and bit 4 landingPageUrl. A clear bit
     * stores null whatever the argument, so seen = 3 with a non-null URL still leaves
     * landingPageUrl null.
     */
    public AwemeAchievementInfo(int seen, Integer showAchievement, String awemeAchievement, String landingPageUrl) {
        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, AwemeAchievementInfoSerializer.descriptor);
        }
        if ((seen & 1) == 0) {
            this.showAchievement = null;
        } else {
            this.showAchievement = showAchievement;
        }
        if ((seen & 2) == 0) {
            this.awemeAchievement = null;
        } else {
            this.awemeAchievement = awemeAchievement;
        }
        if ((seen & 4) == 0) {
            this.landingPageUrl = null;
        } else {
            this.landingPageUrl = landingPageUrl;
        }
    }
}
