/*
 * Serializable playback request model whose serialVersionUID is fixed at 1, so its serialized form
 * stays compatible.
 */
package com.bytedance.android.ec.model.playback;

import java.io.Serializable;

public final class ExplainPlaybackRequest implements Serializable {
    public static final long serialVersionUID = 1L;

    public final Integer getEnableMultiCard() {
        return null;
    }
}
