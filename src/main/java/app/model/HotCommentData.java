/*
 * Value object for a hot comment, made of a fixed label, a text and an extra string. Only those
 * three take part in equals, hashCode and toString. spannable and plainText are mutable and left
 * out, so two instances that differ only in those still compare equal.
 */
package app.model;

import android.text.SpannableString;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class HotCommentData {
    public final String label;
    public final String text;
    public final String extra;
    public SpannableString spannable;
    public String plainText;

    public HotCommentData(String text, String str) {
        CheckNpeV2.throwNpe3("热评", text, str, 0, 0, 0);
        // The label is always the same literal; the constructor takes no label argument.
        this.label = "热评";
        this.text = text;
        this.extra = str;
        // plainText starts empty, while spannable stays null until assigned from outside.
        this.plainText = "";
    }

    public final Object[] toArray() {
        return new Object[]{this.label, this.text, this.extra};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HotCommentData)) {
            return false;
        }
        return CheckNpe.checkEqual(((HotCommentData) other).toArray(), this.toArray());
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.toArray());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("HotCommentData:%s,%s,%s", this.toArray());
    }
}
