/*
 * Immutable settings for the keyboard's top-right button: visibility, type and content.
 */
package com.bytedance.caijing.sdk.infra.base.api.plugin.container.xelement.keyboard;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class TopRightBtnConfig {
    public final String content;
    public final boolean show;
    public final Type type;

    public TopRightBtnConfig(boolean show, Type type, String content) {
        CheckNpeV2.throwNpe2(type, content, 0, 0);
        this.show = show;
        this.type = type;
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public final Type getType() {
        return this.type;
    }

    public final boolean isShow() {
        return this.show;
    }

    // Bits of the mask select which arguments take their default value.
    public TopRightBtnConfig(int mask) {
        // The 1 bit is never read, so show is always false here; example: mask 6 gives TEXT and
        // "", while mask 2 gives TEXT and a null content.
        this(false, (mask & 2) != 0 ? Type.TEXT : null, (mask & 4) != 0 ? "" : null);
    }

    public TopRightBtnConfig() {
        // Mask 7 sets both default bits, so this yields a hidden TEXT button with empty content.
        this(7);
    }
}
