/*
 * Base for draft requests. The save origin is fixed at construction and passed to CheckNpeV2
 * first. An optional suspend-style hook taking the AwemeDraft can be set later and stays null
 * until then.
 */
package com.ss.android.ugc.aweme.services.external.draft.model;

import com.ss.android.ugc.aweme.draft.model.AwemeDraft;
import com.ss.android.ugc.aweme.draft.model.DraftSaveFrom;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class BaseRequest {
    public final DraftSaveFrom saveFrom;
    public Function2<? super AwemeDraft, ? super Continuation<? super Unit>, ? extends Object> onPreSave;

    public final DraftSaveFrom getSaveFrom() {
        return this.saveFrom;
    }

    public final Function2<AwemeDraft, Continuation<? super Unit>, Object> getOnPreSave() {
        // The double cast only drops the wildcards; the same stored function object, or null, is
        // returned.
        return (Function2<AwemeDraft, Continuation<? super Unit>, Object>) (Function2) this.onPreSave;
    }

    public final void setOnPreSave(Function2<? super AwemeDraft, ? super Continuation<? super Unit>, ? extends Object> onPreSave) {
        this.onPreSave = onPreSave;
    }

    public BaseRequest(DraftSaveFrom saveFrom) {
        CheckNpeV2.throwNpe1(saveFrom, 0);
        this.saveFrom = saveFrom;
    }
}
