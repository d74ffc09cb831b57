/*
 * Immutable holder that bundles the activity, panel callback and completion block an evaluation
 * panel needs. Equality, hashing and the string form are all derived from those three references.
 */
package app.model;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class EvaluationPanelParam {

    public final FragmentActivity activity;

    public final EvaluationPanelCallback callback;

    public final CompletionBlock block;


    public EvaluationPanelParam(FragmentActivity activity, EvaluationPanelCallback cb, CompletionBlock block) {
        // All three arguments are passed to CheckNpeV2.throwNpe3 before any field is assigned.
        CheckNpeV2.throwNpe3(activity, cb, block, 0, 0, 0);
        this.activity = activity;
        this.callback = cb;
        this.block = block;
    }

    // Components used for equality, hashing and string form
    public final Object[] getObjects() {
        // Fixed order is activity, callback, block. Reordering it changes the hash value and the
        // order shown in toString.
        return new Object[]{activity, callback, block};
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also rejects null, so the comparison below always sees a non-null
        // EvaluationPanelParam.
        if (!(o instanceof EvaluationPanelParam)) {
            return false;
        }
        // Compares the other instance's component array with this one through CheckNpe.checkEqual.
        return CheckNpe.checkEqual(((EvaluationPanelParam) o).getObjects(), getObjects());
    }

    @Override
    public final int hashCode() {
        // Objects.hash is varargs, so the array is spread into it and the result equals
        // Arrays.hashCode over the three components.
        return Objects.hash(getObjects());
    }

    @Override
    public final String toString() {
        // The three %s slots are filled in array order after a fixed label.
        return CheckNpe.toStringFormat("AbsJsbEvaluationInputPanelParam:%s,%s,%s", getObjects());
    }
}
