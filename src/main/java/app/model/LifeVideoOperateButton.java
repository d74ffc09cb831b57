/*
 * Holds an operate button's five nullable fields, filled only through the mask-taking constructor
 * that LifeVideoOperateButtonSerializer calls.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LifeVideoOperateButton {
    public static final LifeVideoOperateButtonCompanion Companion = new LifeVideoOperateButtonCompanion();

    public final String buttonText;
    public final Integer buttonType;
    public final Integer operateType;
    public final String link;
    public final String schema;

    /**
     * seen1 carries the serializer's presence bits in element order, while the parameters list the
     * two integers before buttonText.
     */
    public LifeVideoOperateButton(
            int seen1,
            Integer buttonType,
            Integer operateType,
            String buttonText,
            String link,
            String schema) {
        // No element is required, so the missing-field check never fires
        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(
                    seen1, 0, LifeVideoOperateButtonSerializer.descriptor);
        }
        // A field whose bit is clear becomes null whatever argument was passed; with seen1 = 9
        // only buttonText (bit 1) and link (bit 8) are kept.
        this.buttonText = (seen1 & 1) == 0 ? null : buttonText;
        this.buttonType = (seen1 & 2) == 0 ? null : buttonType;
        this.operateType = (seen1 & 4) == 0 ? null : operateType;
        this.link = (seen1 & 8) == 0 ? null : link;
        this.schema = (seen1 & 16) == 0 ? null : schema;
    }


}
