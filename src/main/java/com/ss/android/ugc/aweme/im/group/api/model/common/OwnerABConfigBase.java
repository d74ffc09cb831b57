/*
 * A BaseConfig fixed to String keys whose constructor takes a GroupABKeyInfo as its key info and
 * passes it on as a KeyInfo.
 */
package com.ss.android.ugc.aweme.im.group.api.model.common;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class OwnerABConfigBase<T> extends BaseConfig<String, T> {
    public OwnerABConfigBase(GroupABKeyInfo keyInfo, Function1< ? super Map<String, String>, ? extends T> defaultValueGetter, Function2< ? super String, ? super Map<String, String>, ? extends T> convertor) {
        super((KeyInfo)keyInfo, defaultValueGetter, convertor);
    }
}
