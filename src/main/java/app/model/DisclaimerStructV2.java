/*
 * Holds a disclaimer's nullable title and content, set from DisclaimerStructV2Serializer's
 * presence mask.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DisclaimerStructV2 {
    public static final DisclaimerStructV2Companion Companion =
            new DisclaimerStructV2Companion();

    public final String title;
    public final String content;

    public DisclaimerStructV2(
            int seen1, String title, String content) {
        // No element is required, so the missing-field check never fires
        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(
                    seen1, 0, DisclaimerStructV2Serializer.descriptor);
        }
        // A clear bit yields null; seen1 = 2 keeps content and drops title.
        this.title = (seen1 & 1) == 0 ? null : title;
        this.content = (seen1 & 2) == 0 ? null : content;
    }
}
