/*
 * Pairs a KeyInfo with two functions. One builds a default T from a string map, and the other
 * converts a K value together with that map into a T. All three references are final and set only
 * by the constructor.
 */
package com.ss.android.ugc.aweme.im.group.api.model.common;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class BaseConfig<K, T> {

    public final KeyInfo keyInfo;
    public final Function1<Map<String, String>, T> defaultValueGetter;
    public final Function2<K, Map<String, String>, T> convertor;

    public final KeyInfo getKeyInfo() {
        return this.keyInfo;
    }

    public final Function1<Map<String, String>, T> getDefaultValueGetter() {
        return this.defaultValueGetter;
    }

    public final Function2<K, Map<String, String>, T> getConvertor() {
        return this.convertor;
    }

    /**
     * The unchecked casts narrow the wildcard-typed arguments to the exact field types. Kotlin
     * function types are erased generics, so no runtime check happens, and callers may pass
     * functions with broader inputs or narrower outputs.
     */
    public BaseConfig(KeyInfo keyInfo, Function1<? super Map<String, String>, ? extends T> defaultValueGetter, Function2<? super K, ? super Map<String, String>, ? extends T> convertor) {
        super();
        this.keyInfo = keyInfo;
        this.defaultValueGetter = (Function1)defaultValueGetter;
        this.convertor = (Function2)convertor;
    }
}
