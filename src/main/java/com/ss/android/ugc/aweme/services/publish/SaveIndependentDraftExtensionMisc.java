/*
 * Immutable pair of a text and a reference to a mutable CommerceModel property, with value
 * semantics built from toValueArray: toString, hashCode and equals all use the text and the
 * reference, in that order. Both constructor arguments pass through CheckNpeV2 before being
 * stored.
 */
package com.ss.android.ugc.aweme.services.publish;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.commerce.CommerceModel;

import java.util.Objects;

import kotlin.reflect.KMutableProperty0;

public final class SaveIndependentDraftExtensionMisc {
    /**
     * Objects.hash calls hashCode on this reference object itself; the CommerceModel value is
     * never read in this class.
     */
    public final KMutableProperty0<CommerceModel> commerceModel;
    public final String text;

    public SaveIndependentDraftExtensionMisc(String text, KMutableProperty0<CommerceModel> commerceModel) {
        CheckNpeV2.throwNpe2(text, commerceModel, 0, 0);
        this.text = text;
        this.commerceModel = commerceModel;
    }

    public final Object[] toValueArray() {
        return new Object[]{this.text, this.commerceModel};
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("SaveIndependentDraftExtensionMisc:%s,%s", toValueArray());
    }

    @Override
    public final int hashCode() {
        return Objects.hash(toValueArray());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveIndependentDraftExtensionMisc)) {
            return false;
        }
        return CheckNpe.checkEqual(((SaveIndependentDraftExtensionMisc) obj).toValueArray(), toValueArray());
    }
}
