package com.zenlafen.tasm.behavior.shadow.text;

import android.graphics.Typeface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Lynx engine's typeface cache: the providers that a template's font families
 * are looked up in, in the order they were added (LIZ adds one).
 */
public final class TypefaceCache {
    /** Gives the typeface of a font family and style, or null when it has none. */
    public interface TypefaceProvider {
        Typeface getTypeface(String fontFamily, int style);
    }

    private static final List<TypefaceProvider> PROVIDERS = new CopyOnWriteArrayList<>();

    private TypefaceCache() {
    }

    public static void LIZ(TypefaceProvider provider) {
        if (provider != null) {
            PROVIDERS.add(provider);
        }
    }

    /** The first typeface that a provider has for the family, or null. */
    public static Typeface getTypeface(String fontFamily, int style) {
        for (TypefaceProvider provider : PROVIDERS) {
            Typeface typeface = provider.getTypeface(fontFamily, style);
            if (typeface != null) {
                return typeface;
            }
        }
        return null;
    }
}
