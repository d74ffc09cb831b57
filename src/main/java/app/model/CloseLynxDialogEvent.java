/*
 * Value event carrying one int. Equality, hashing and text all go through the single-element array
 * returned by components().
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

/**
 * 事件：关闭 Lynx Dialog。
 */
public final class CloseLynxDialogEvent {
    public final int value;

    public CloseLynxDialogEvent(int value) {
        this.value = value;
    }

    public final Object[] components() {
        return new Object[]{value};
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can break symmetry.
        if (!(o instanceof CloseLynxDialogEvent)) {
            return false;
        }
        return CheckNpe.checkEqual(((CloseLynxDialogEvent) o).components(), components());
    }

    @Override
    public final int hashCode() {
        // Objects.hash receives the array itself as its varargs, so a value of 5 hashes to 31 * 1
        // + 5 = 36.
        return Objects.hash(components());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("CloseLynxDialogEvent:%s", components());
    }
}
