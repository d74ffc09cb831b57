/*
 * Represents a general-notice migration entry as a session cell in the messaging list, built on
 * ExternalSessionInteract. The constructor passes fixed values to the base constructor and keeps
 * the caller's title, content and optional show, click and confirm callbacks. When the cell
 * appears, onSessionShowMob runs the show callback and logs the id. buildUIState produces the
 * cell's UI state with a click action bound to this object. deleteSession removes the entry with
 * or without a confirmation alert.
 */
package com.ss.android.ugc.aweme.notification.migration;

import X.ClickCallback;
import X.ConfirmCallback;
import X.DeleteSessionAction;
import X.NoticeClickAction;
import X.ShowCallback;

import android.content.Context;

import com.bytedance.ies.ugc.aha.util.AhaUtil;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.base.model.AppImageUri;
import com.ss.android.ugc.aweme.im.IMInternalProxy;
import com.ss.android.ugc.aweme.im.service.rips.CommonSessionItemState;
import com.ss.android.ugc.aweme.im.service.rips.ContentState;
import com.ss.android.ugc.aweme.im.service.rips.ExternalSessionInteract;
import com.ss.android.ugc.aweme.im.service.rips.MobContext;
import com.ss.android.ugc.aweme.im.service.rips.NoticeMigrationItemState;
import com.ss.android.ugc.aweme.im.service.rips.UnreadState;
import com.ss.android.ugc.aweme.im.service.utils.IMLog;
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GeneralNoticeMigrationInteract extends ExternalSessionInteract {
    public final String title;
    public final String content;
    public final Function1<Boolean, Unit> onConfirm;
    public final Function1<Context, Unit> onClick;
    public final Function0<Unit> onShow;

    @Override
    public final void onSessionShowMob(MobContext mobContext) {
        CheckNpeV2.throwNpe1(mobContext, 0);
        Function0<Unit> function0 = this.onShow;
        if (function0 != null) {
            function0.invoke();
        }
        StringBuilder sb = StringBuilderCache.get();
        sb.append("session cell show ");
        sb.append(getId());
        IMLog.i(StringBuilderCache.release(sb));
    }

    @Override
    public final CommonSessionItemState buildUIState() {
        // The icon is chosen from the night-mode setting each time the state is built, and the
        // click action holds this object.
        return new NoticeMigrationItemState(getId(), getType(), this.title, !TiktokSkinHelper.isNightMode() ? AppImageUri.parse(2131231321) : AppImageUri.parse(2131231322), new ContentState(this.content, null, 2, null), null, new UnreadState(0, null, 0, 0, 15, null), null, new NoticeClickAction(this), null, 640, null);
    }

    // Shows a confirmation alert first when asked to, otherwise deletes right away.
    public final void deleteSession(Context context, boolean z) {
        DeleteSessionAction deleteSessionAction = new DeleteSessionAction(this, z);
        // With the alert, the same action is handed to the conversation service's alert wrapper
        // instead of being invoked here.
        if (z) {
            IMInternalProxy.get().getConversationService().wrapperDeleteSessionAlert(context, 7, AhaUtil.Companion.resource().getString(2131822044), null, deleteSessionAction);
        } else {
            deleteSessionAction.invoke();
        }
    }

    public GeneralNoticeMigrationInteract(String str, String str2, String str3, ConfirmCallback confirmCallback, ShowCallback showCallback, ClickCallback clickCallback) {
        super(str, 52, 0L, 99989, 4, null);
        // Only the id, title and content are null-checked; each callback may be null, which is why
        // onShow is checked before use.
        CheckNpeV2.throwNpe3(str, str2, str3, 0, 0, 0);
        this.title = str2;
        this.content = str3;
        this.onConfirm = confirmCallback;
        this.onClick = clickCallback;
        this.onShow = showCallback;
    }
}
