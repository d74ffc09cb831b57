/*
 * Returns the shared PoiPopupWindowSerializer singleton rather than building a new serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class PoiPopupWindowCompanion {
    public final KSerializer<PoiPopupWindow> serializer() {
        return PoiPopupWindowSerializer.INSTANCE;
    }
}
