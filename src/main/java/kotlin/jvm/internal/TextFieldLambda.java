/*
 * Wraps one captured text-field decoration call as a Compose Function2 that takes a Composer and a
 * changed int, so the call can be replayed with the same arguments. Kind 0 calls decorationBox on
 * the target as an OutlinedTextFieldDecorator. Kind 1 passes the target as a TextFieldKind to the
 * static TextFieldDecorations.decorationBox. Both ignore the changed argument and instead pass the
 * stored flag words, the first with bit 0 set, through RecomposeScopeImplKt.updateChangedFlags.
 * Fields are filled by position, so their names describe the kind 0 parameters only.
 */
package kotlin.jvm.internal;

import X.FlowProvider;
import X.OutlinedTextFieldDecorator;
import X.TextFieldDecorations;
import X.TextFieldKind;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class TextFieldLambda extends Lambda implements Function2 {
    /**
     * Captured flag words reused on every invoke: changedFlags gets | 1 before conversion,
     * changedFlags2 is converted as is, and defaultFlags is passed raw.
     */
    public int changedFlags;
    public int changedFlags2;
    public int defaultFlags;
    public final int kind;
    /**
     * Held as Object; its cast type depends on kind, and a mismatch throws ClassCastException at
     * invoke.
     */
    public Object target;
    public String value;
    public Object onValueChange;
    public boolean enabled;
    public boolean readOnly;
    public Object visualTransformation;
    public Object interactionSource;
    public boolean isError;
    public Object label;
    public Object placeholder;
    public Object leadingIcon;
    public Object trailingIcon;
    public Object colors;
    public Object contentPadding;
    public Object supportingText;

    /**
     * Runs for kind 0. The changed argument is unboxed and its value dropped, so a non-Number
     * throws ClassCastException; the flags come from the captured fields instead. Example:
     * changedFlags 4 becomes 5 before updateChangedFlags.
     */
    public static final Object invokeOutlinedTextField(TextFieldLambda textFieldLambda, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        ((OutlinedTextFieldDecorator) textFieldLambda.target).decorationBox(textFieldLambda.value, (Function2) textFieldLambda.onValueChange, textFieldLambda.enabled, textFieldLambda.readOnly, (VisualTransformation) textFieldLambda.visualTransformation, (FlowProvider) textFieldLambda.interactionSource, textFieldLambda.isError, (Function2) textFieldLambda.label, (Function2) textFieldLambda.placeholder, (Function2) textFieldLambda.leadingIcon, (Function2) textFieldLambda.trailingIcon, (TextFieldColors) textFieldLambda.colors, (PaddingValues) textFieldLambda.contentPadding, (Function2) textFieldLambda.supportingText, composer, RecomposeScopeImplKt.updateChangedFlags(textFieldLambda.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(textFieldLambda.changedFlags2), textFieldLambda.defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Runs for kind 1, a static call with a different parameter order. Here interactionSource is
     * cast to Function2, trailingIcon to FlowProvider, colors to PaddingValues and contentPadding
     * to TextFieldColors, and enabled, readOnly and isError move after the icons. A constructor
     * call for kind 1 must therefore place its arguments by these positions, not by the field
     * names.
     */
    public static final Object invokeBasicTextField(TextFieldLambda textFieldLambda, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        TextFieldDecorations.decorationBox((TextFieldKind) textFieldLambda.target, textFieldLambda.value, (Function2) textFieldLambda.onValueChange, (VisualTransformation) textFieldLambda.visualTransformation, (Function2) textFieldLambda.interactionSource, (Function2) textFieldLambda.label, (Function2) textFieldLambda.placeholder, (Function2) textFieldLambda.leadingIcon, textFieldLambda.enabled, textFieldLambda.readOnly, textFieldLambda.isError, (FlowProvider) textFieldLambda.trailingIcon, (PaddingValues) textFieldLambda.colors, (TextFieldColors) textFieldLambda.contentPadding, (Function2) textFieldLambda.supportingText, composer, RecomposeScopeImplKt.updateChangedFlags(textFieldLambda.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(textFieldLambda.changedFlags2), textFieldLambda.defaultFlags);
        return Unit.INSTANCE;
    }

    public TextFieldLambda(Object target, String value, Object onValueChange, boolean enabled, boolean readOnly, Object visualTransformation, Object interactionSource, boolean isError, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object colors, Object contentPadding, Object supportingText, int changedFlags, int changedFlags2, int defaultFlags, int kind) {
        // Arity 2, matching the Composer and changed-int arguments.
        super(2);
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.supportingText = supportingText;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Unknown kinds return null and make no decoration call.
        switch (this.kind) {
            case 0:
                return invokeOutlinedTextField(this, composerArg, changedArg);
            case 1:
                return invokeBasicTextField(this, composerArg, changedArg);
            default:
                return null;
        }
    }
}
