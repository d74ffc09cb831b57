/*
 * Serializable parameter object. Its five setters accept their values and return without storing
 * anything, so nothing set here can be read back.
 */
package com.ss.android.ugc.aweme.services.composer.flow.result;

import java.io.Serializable;

public final class DurationParam implements Serializable {
    public final void setShowLimitPrompt(int i) {
    }

    public final void setEnterMethod(String str) {
    }

    public final void setPicAdd(int i) {
    }

    public final void setSlide(int i) {
    }

    public final void setClickAll(int i) {
    }
}
