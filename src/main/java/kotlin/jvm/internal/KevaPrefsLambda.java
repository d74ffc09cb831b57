/*
 * Bundles three no-argument producers into one Function0. Kinds 0 and 1 render text together with
 * a captured Throwable through MessageFormatter. Kind 2 opens a SharedPreferences file named by
 * text through KevaSpAopHook, using target as the Context.
 */
package kotlin.jvm.internal;

import X.MessageFormatter;

import android.content.Context;

import com.ss.android.ugc.aweme.keva.KevaSpAopHook;

import kotlin.jvm.functions.Function0;

public class KevaPrefsLambda extends Lambda implements Function0 {
    public Object target;
    public String text;
    public final int kind;

    public KevaPrefsLambda(Object o, String str, int i) {
        super(0);
        this.kind = i;
        this.target = o;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind selects which of the merged lambda bodies runs
        switch (this.kind) {
            case 0:
                KevaPrefsLambda kevaPrefsLambda = this;
                // The cast sits inside the try. A target that is not a Throwable is therefore
                // handled like a formatting failure: the raw text is returned unchanged.
                try {
                    Throwable th = (Throwable) kevaPrefsLambda.target;
                    return MessageFormatter.format(kevaPrefsLambda.text, th);
                } catch (Exception unused) {
                    return kevaPrefsLambda.text;
                }
            // Same body as kind 0.
            case 1:
                KevaPrefsLambda kevaPrefsLambda2 = this;
                try {
                    Throwable th2 = (Throwable) kevaPrefsLambda2.target;
                    return MessageFormatter.format(kevaPrefsLambda2.text, th2);
                } catch (Exception unused2) {
                    return kevaPrefsLambda2.text;
                }
            case 2:
                // Mode 0 is Context.MODE_PRIVATE. The result is whatever KevaSpAopHook returns for
                // that name.
                return KevaSpAopHook.getSharedPreferences((Context) this.target, this.text, 0);
            default:
                return null;
        }
    }
}
