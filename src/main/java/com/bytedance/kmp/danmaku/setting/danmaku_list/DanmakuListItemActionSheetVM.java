/*
 * Builds the action sheet for one danmaku list item. The constructor keeps the item and a fixed
 * list of two actions, each pairing a visibility check, a label and a click handler bound to this
 * view model. It then runs every check against the stored item.
 */
package com.bytedance.kmp.danmaku.setting.danmaku_list;

import shared.ActionColors;
import shared.ActionIcon;
import shared.ActionIcons;
import shared.ActionItem;
import shared.ActionLabel;
import shared.DanmakuListItem;
import shared.ComposeColor;

import lambdas.ActionClick;
import lambdas.VisibilityCheck;

import androidx.compose.ui.graphics.Color;

import com.bytedance.kmp.klay.vm.KlayViewModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DanmakuListItemActionSheetVM extends KlayViewModel {

    /**
     * Each action's visibility check receives this item.
     */
    public final DanmakuListItem _commentInfo;

    public final List<ActionItem> _items;

    public DanmakuListItemActionSheetVM(DanmakuListItem danmakuListItem) {
        super();
        CheckNpeV2.throwNpe1(danmakuListItem, 0);
        this._commentInfo = danmakuListItem;
        ActionIcon actionIcon = ActionIcons.defaultIcon;
        // Delete is listed first with a null label color; report follows, tinted with
        // ActionColors.reportColor boxed as a ComposeColor.
        this._items = CollectionsKt.listOf(new ActionItem[]{new ActionItem(new VisibilityCheck(47), new ActionLabel("删除", null, 30), new ActionClick(this, 56)), new ActionItem(new VisibilityCheck(48), new ActionLabel("举报", ComposeColor.box_impl(ActionColors.reportColor), 28), new ActionClick(this, 57))});
        // The list of visible actions is built here but not kept.
        ArrayList visibleItems = new ArrayList();
        for (ActionItem item : this._items) {
            // _commentInfo must be assigned before this loop because each check reads it; a check
            // returning false leaves its action out.
            if (item.isVisible.invoke(this._commentInfo).booleanValue()) {
                visibleItems.add(item);
            }
        }
    }
}
