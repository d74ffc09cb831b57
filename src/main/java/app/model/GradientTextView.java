/*
 * Text view that paints its glyphs with a gradient shader built once, from its first changed
 * layout bounds. Set the four-argument function through setMGetShader before layout. onLayout
 * passes it left, top, right and bottom, and installs the gradient it returns on the text paint.
 */
package app.model;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function4;

public final class GradientTextView extends TextView {
    public Function4 mGetShader;
    public boolean shaderApplied;

    public final Function4<Integer, Integer, Integer, Integer, LinearGradient> getMGetShader() {
        return this.mGetShader;
    }

    public final void setMGetShader(Function4<? super Integer, ? super Integer, ? super Integer, ? super Integer, ? extends LinearGradient> shaderFactory) {
        this.mGetShader = shaderFactory;
    }

    public GradientTextView(Context context) {
        super(context);
        CheckNpeV2.throwNpe1(context, 0);
        new LinkedHashMap();
        // -1 is opaque white as an ARGB int, so the shader has a solid colour to replace.
        setTextColor(-1);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // shaderApplied latches after the first changed layout, even when no function was set or
        // it returned null. A function assigned later, or a later size change, therefore never
        // rebuilds the shader.
        if (changed && !this.shaderApplied) {
            Function4 shaderFactory = this.mGetShader;
            Shader linearGradient = shaderFactory != null ? (Shader) shaderFactory.invoke(left, top, right, bottom) : null;
            if (linearGradient != null) {
                getPaint().setShader(linearGradient);
            }
            this.shaderApplied = true;
        }
    }
}
