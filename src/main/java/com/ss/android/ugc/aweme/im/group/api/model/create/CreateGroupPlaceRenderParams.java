/*
 * Mutable bundle of inputs for rendering a create-group placement. It holds the create-group,
 * chat-enter and share parameter objects, the enterFrom and enterMethod strings, an initial
 * height, an attach-to-root flag, a second enter-from string for the share entrance, and a
 * callback. Each field is public and has a getter and setter ending in P that simply read or
 * assign it. Nothing is validated, so any field may still be null when read.
 */
package com.ss.android.ugc.aweme.im.group.api.model.create;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ss.android.ugc.aweme.im.service.model.CallbackStatus;
import com.ss.android.ugc.aweme.im.service.model.ChatEnterParams;
import com.ss.android.ugc.aweme.im.service.model.CreateGroupParams;
import com.ss.android.ugc.aweme.im.service.model.ShareParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CreateGroupPlaceRenderParams {

    public CreateGroupParams createGroupParams;
    public ChatEnterParams chatEnterParams;
    public ShareParams shareParams;
    public String enterFrom;
    public String enterMethod;
    /**
     * Boxed, so initHeight is null when no height was given, which is different from a height of
     * 0.
     */
    public Integer initHeight;
    /**
     * attachToRoot is a primitive boolean and defaults to false.
     */
    public boolean attachToRoot;
    public String createGroupShareEntranceEnterFrom;
    /**
     * The wildcard parameter types let the field hold a function whose parameters accept
     * CallbackStatus and BottomSheetDialog or any of their supertypes. The callback returns Unit.
     */
    public Function2<? super CallbackStatus, ? super BottomSheetDialog, Unit> createGroupCallback;

    public final CreateGroupParams getCreateGroupParamsP() {
        return this.createGroupParams;
    }

    public final void setCreateGroupParamsP(CreateGroupParams value) {
        this.createGroupParams = value;
    }

    public final ChatEnterParams getChatEnterParamsP() {
        return this.chatEnterParams;
    }

    public final void setChatEnterParamsP(ChatEnterParams value) {
        this.chatEnterParams = value;
    }

    public final ShareParams getShareParamsP() {
        return this.shareParams;
    }

    public final void setShareParamsP(ShareParams value) {
        this.shareParams = value;
    }

    public final String getEnterFromP() {
        return this.enterFrom;
    }

    public final void setEnterFromP(String value) {
        this.enterFrom = value;
    }

    public final String getEnterMethodP() {
        return this.enterMethod;
    }

    public final void setEnterMethodP(String value) {
        this.enterMethod = value;
    }

    public final Integer getInitHeightP() {
        return this.initHeight;
    }

    public final void setInitHeightP(Integer value) {
        this.initHeight = value;
    }

    public final boolean getAttachToRootP() {
        return this.attachToRoot;
    }

    public final void setAttachToRootP(boolean value) {
        this.attachToRoot = value;
    }

    public final String getCreateGroupShareEntranceEnterFromP() {
        return this.createGroupShareEntranceEnterFrom;
    }

    public final void setCreateGroupShareEntranceEnterFromP(String value) {
        this.createGroupShareEntranceEnterFrom = value;
    }

    /**
     * Returns the stored function cast without a check to exact parameter types. Calling it with a
     * CallbackStatus and a BottomSheetDialog still matches what the stored function accepts. The
     * result is null if the setter was never called.
     */
    public final Function2<CallbackStatus, BottomSheetDialog, Unit> getCreateGroupCallbackP() {
        return (Function2<CallbackStatus, BottomSheetDialog, Unit>) this.createGroupCallback;
    }

    public final void setCreateGroupCallbackP(Function2<? super CallbackStatus, ? super BottomSheetDialog, Unit> function2) {
        this.createGroupCallback = function2;
    }
}
