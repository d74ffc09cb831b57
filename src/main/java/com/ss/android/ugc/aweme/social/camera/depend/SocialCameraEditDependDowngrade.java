/*
 * No-op implementation of ISocialCameraEditDepend. Each method passes some of its arguments to a
 * CheckNpeV2 call and otherwise returns without acting, so background color changes, next and
 * quick-publish clicks, sticker removal callbacks and exit dialogs have no effect through this
 * class.
 */
package com.ss.android.ugc.aweme.social.camera.depend;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.objectcontainer.ObjectContainer;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SocialCameraEditDependDowngrade implements ISocialCameraEditDepend {
    @Override // com.ss.android.ugc.aweme.social.camera.depend.ISocialCameraEditDepend
    public final void changeEditBgColor(ObjectContainer objectContainer, int i) {
        // The color argument is never used; only the container goes to the check.
        CheckNpeV2.throwNpe1(objectContainer, 0);
    }

    @Override // com.ss.android.ugc.aweme.social.camera.depend.ISocialCameraEditDepend
    public final void editClickNext(ObjectContainer objectContainer) {
        CheckNpeV2.throwNpe1(objectContainer, 0);
    }

    @Override // com.ss.android.ugc.aweme.social.camera.depend.ISocialCameraEditDepend
    public final void quickPublishNext(ObjectContainer objectContainer) {
        CheckNpeV2.throwNpe1(objectContainer, 0);
    }

    @Override // com.ss.android.ugc.aweme.social.camera.depend.ISocialCameraEditDepend
    public final void registerInfoStickerRemoveCallback(ObjectContainer objectContainer, LifecycleOwner lifecycleOwner, Function0<Unit> function0) {
        // All three arguments are passed to the check, but the callback is never registered or
        // invoked.
        CheckNpeV2.throwNpe3(objectContainer, lifecycleOwner, function0, 0, 0, 0);
    }

    @Override // com.ss.android.ugc.aweme.social.camera.depend.ISocialCameraEditDepend
    public final void showExitDialog(ObjectContainer objectContainer, View view) {
        // Only the container is checked; the view is not passed to the check and may be null.
        CheckNpeV2.throwNpe1(objectContainer, 0);
    }
}
