/*
 * Immutable pair of strings, encData and signData, compared, hashed and printed by value through
 * fields().
 */
package com.bytedance.caijing.sdk.infra.base.api.sec;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class CertSignResult {
    public final String encData;
    public final String signData;

    public CertSignResult(String encData, String signData) {
        CheckNpeV2.throwNpe2(encData, signData, 0, 0);
        this.encData = encData;
        this.signData = signData;
    }

    /**
     * Only encData has a getter; signData is read through its public field.
     */
    public final String getEncData() {
        return this.encData;
    }

    // Values used for equality, hashing and string form.
    public final Object[] fields() {
        return new Object[]{this.encData, this.signData};
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CertSignResult)) {
            return false;
        }
        // equals and hashCode both read fields(), so a field added there counts in both and the
        // two stay consistent.
        return CheckNpe.checkEqual(((CertSignResult) o).fields(), fields());
    }

    @Override
    public final int hashCode() {
        // The array fills the varargs slot itself, so this equals Arrays.hashCode of the two
        // strings.
        return Objects.hash(fields());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("CertSignResult:%s,%s", fields());
    }
}
