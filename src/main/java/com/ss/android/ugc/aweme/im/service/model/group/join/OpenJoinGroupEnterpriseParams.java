/*
 * Mutable bag of public fields, mostly read and written through accessors ending in P. extParams
 * has a setter but no getter, and groupApplyEnterFrom has a getter but no setter, so those two are
 * reached only through their public fields.
 */
package com.ss.android.ugc.aweme.im.service.model.group.join;

import android.content.Context;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenJoinGroupEnterpriseParams {
    public Function1<? super Boolean, Unit> callback;
    public Context context;
    public String conversationId;
    public Map<String, String> extParams;
    public Map<String, String> mobParams;
    public String groupApplyEnterFrom;
    /**
     * Stays 0 until setSourceP is called.
     */
    public int source;

    /**
     * The field accepts a function taking any supertype of Boolean, and this getter casts it to
     * Function1<Boolean, Unit>. The cast is unchecked, but such a function can always accept a
     * Boolean.
     */
    public final Function1<Boolean, Unit> getCallbackP() {
        return (Function1<Boolean, Unit>) callback;
    }

    public final Context getContextP() {
        return context;
    }

    public final String getConversationIdP() {
        return conversationId;
    }

    public final String getGroupApplyEnterFromP() {
        return groupApplyEnterFrom;
    }

    public final Map<String, String> getMobParamsP() {
        return mobParams;
    }

    public final int getSourceP() {
        return this.source;
    }

    public final void setCallbackP(Function1<? super Boolean, Unit> callback) {
        this.callback = callback;
    }

    public final void setContextP(Context context) {
        this.context = context;
    }

    public final void setConversationIdP(String conversationId) {
        this.conversationId = conversationId;
    }

    public final void setExtParamsP(Map<String, String> extParams) {
        this.extParams = extParams;
    }

    public final void setMobParamsP(Map<String, String> mobParams) {
        this.mobParams = mobParams;
    }

    public final void setSourceP(int source) {
        this.source = source;
    }
}
