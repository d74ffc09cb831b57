/*
 * Serializable HTTP header holding a mutable name and value, both defaulting to empty strings. The
 * synthesized constructor reads a bitmask of the fields present in the input and falls back to the
 * default for each absent one.
 */
package com.bytedance.kmp.network;

import X.HeaderCompanion;
import X.HeaderSerializer;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Header {
    public static final HeaderCompanion Companion = new HeaderCompanion();
    public String name;
    public String value;

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly", replaceWith = @ReplaceWith(expression = "", imports = {}))
    public Header(int presentFields, String name, String value) {
        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(presentFields, 0, HeaderSerializer.descriptor);
        }
        // Bit 1 marks name and bit 2 marks value: presentFields 1 keeps the name argument and sets
        // value to "", while 3 keeps both arguments.
        this.name = (presentFields & 1) == 0 ? "" : name;
        this.value = (presentFields & 2) == 0 ? "" : value;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public Header() {
        this.name = "";
        this.value = "";
    }
}
