/*
 * Mutable builder for an AccessoryItem: switch state, title, subtitle and icon resources, an
 * accessory type and an enabled flag.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AccessoryItemBuilder extends ItemBuilderBase {

    public Integer titleRes;

    public Integer subtitleRes;

    public Boolean switchOn;

    public Integer iconRes;

    public boolean enabledFlag;

    /**
     * Defaults to NONE when the DSL leaves it unset.
     */
    public AccessoryType accessoryType = AccessoryType.NONE;

    public final void setAccessoryType(AccessoryType type) {
        CheckNpeV2.throwNpe1(type, 0);

        this.accessoryType = type;
    }

    public final AccessoryItem build() {
        // The accessory type and enabled flag are combined into one AccessoryState; the title
        // model comes from the base class's buildModel, not this class's.
        AccessoryState state = new AccessoryState(this.accessoryType, this.enabledFlag);
        return new AccessoryItem(this.switchOn, this.titleRes, this.subtitleRes, this.iconRes, state, super.buildModel());
    }

    @Override
    public final TitleModel buildModel() {
        throw null;
    }

}
