/*
 * Wraps three one-argument handlers as Kotlin Function1 objects: item taps on a marketing-tool
 * card adapter, card-selection changes on a publish extension, and view clicks on an invite-share
 * dialog. Each constructor passes FunctionReferenceImpl the arity, receiver, owner class, name and
 * signature of the referenced method, and stores a dispatch index. invoke() switches on that index
 * to a static helper. The helper casts the stored receiver back to its own type, so an index
 * paired with the wrong receiver fails with ClassCastException.
 */
package kotlin.jvm.internal;

import X.ShareLauncher;

import android.text.TextUtils;
import android.view.View;

import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.aspect.utils.NoDoubleClickUtils;
import com.ss.android.ugc.aweme.backflow.command.inviteenterpriseuser.InviteEnterpriseUserTextTokenShareDialog;
import com.ss.android.ugc.aweme.commerce.MarketingToolStruct;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.enterprise.marketingtools.publish.EnterpriseMarketingToolPublishExtension;
import com.ss.android.ugc.aweme.enterprise.marketingtools.publish.view.EnterpriseMarketingToolPublishCardViewAdapter;
import com.ss.android.ugc.aweme.feed.share.ShareItem;
import com.ss.android.ugc.aweme.share.action.BaseCopyAction;
import com.ss.android.ugc.aweme.share.utils.ShareManager;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class ARImplS138S0000000_14 extends FunctionReferenceImpl implements Function1 {
    // Selects which referenced function invoke() runs.
    public final int dispatchIndex;

    /**
     * The recorded metadata names the dialog's onClick(View); invoke() reaches the dialog helper
     * only when the index is 2.
     */
    public ARImplS138S0000000_14(final InviteEnterpriseUserTextTokenShareDialog dialog, final int dispatchIndex) {
        super(1, dialog, InviteEnterpriseUserTextTokenShareDialog.class, "onClick", "onClick(Landroid/view/View;)V", 0);
        this.dispatchIndex = dispatchIndex;
    }

    /**
     * Index 0 records the adapter's onItemClick and any other index the extension's
     * onCardSelectionChanged; invoke() picks the body by the same index.
     */
    public ARImplS138S0000000_14(final Object receiver, final int dispatchIndex) {
        super(1, receiver,
                dispatchIndex != 0 ? EnterpriseMarketingToolPublishExtension.class
                        : EnterpriseMarketingToolPublishCardViewAdapter.class,
                dispatchIndex != 0 ? "onCardSelectionChanged"
                        : "onItemClick",
                dispatchIndex != 0 ? "onCardSelectionChanged(Ljava/util/List;)V"
                        : "onItemClick(Lcom/ss/android/ugc/aweme/commerce/MarketingToolStruct;)V",
                0);
        this.dispatchIndex = dispatchIndex;
    }

    /**
     * Records the tapped item's menu key, then, unless selectionDisabled returns true, updates
     * selectedItems, redraws the adapter and reports the list.
     */
    public static final Object invoke$0(
            final ARImplS138S0000000_14 function,
            Object arg) {
        MarketingToolStruct current = (MarketingToolStruct) arg;
        CheckNpeV2.throwNpe1(current, 0);
        final EnterpriseMarketingToolPublishCardViewAdapter receiver =
                (EnterpriseMarketingToolPublishCardViewAdapter)
                        function.receiver;
        // The contains check keeps clickedMenuKeys free of duplicates, and a null key is never
        // added.
        if (!CollectionsKt.contains(receiver.clickedMenuKeys, current.getMenuKey())) {
            String menuKey = current.getMenuKey();
            if (menuKey != null) {
                ((ArrayList) receiver.clickedMenuKeys).add(menuKey);
            }
        }
        // When selection is disabled the tap is only recorded, and neither the list nor the
        // listener changes.
        if (!receiver.selectionDisabled.invoke().booleanValue()) {
            // Tapping an item that is already selected deselects it.
            if (((ArrayList) receiver.selectedItems).contains(current)) {
                ((ArrayList) receiver.selectedItems).remove(current);
            } else {
                // Only the first selected item's type is compared. With [A(type 7)] selected,
                // tapping B(type 7) gives [A, B], while tapping C(type 3) gives [C].
                if (!((ArrayList) receiver.selectedItems).isEmpty()) {
                    // Items with link type 7 may be selected together; any other pick replaces the selection.
                    if (Integer.valueOf(7).equals(((MarketingToolStruct) ((ArrayList) receiver.selectedItems).get(0)).getLinkType())
                            && Integer.valueOf(7).equals(current.getLinkType())) {
                        ((ArrayList) receiver.selectedItems).add(current);
                    } else {
                        ((ArrayList) receiver.selectedItems).clear();
                        ((ArrayList) receiver.selectedItems).add(current);
                    }
                } else {
                    ((ArrayList) receiver.selectedItems).add(current);
                }
            }
            // The listener gets the adapter's own selectedItems list object after the redraw.
            receiver.notifyDataSetChanged();
            receiver.onSelectionChanged.invoke(receiver.selectedItems);
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the selected card list unchanged to the extension.
     */
    public static final Object invoke$1(
            final ARImplS138S0000000_14 function,
            Object arg) {
        List cards = (List) arg;
        ((EnterpriseMarketingToolPublishExtension) function.receiver).onCardSelectionChanged(cards);
        return Unit.INSTANCE;
    }

    /**
     * Ignores clicks that NoDoubleClickUtils judges to be repeats, then branches on the view id.
     * Any id that is not a share button, the token button or close does nothing.
     */
    public static final Object invoke$2(
            final ARImplS138S0000000_14 function,
            Object arg) {
        View view = (View) arg;
        CheckNpeV2.throwNpe1(view, 0);
        final InviteEnterpriseUserTextTokenShareDialog receiver =
                (InviteEnterpriseUserTextTokenShareDialog)
                        function.receiver;
        // getClass() throws NullPointerException when the receiver is null.
        receiver.getClass();
        CheckNpeV2.throwNpe1(view, 0);
        if (!NoDoubleClickUtils.isDoubleClick(view)) {
            int id = view.getId();
            if (id != com.ss.android.ugc.lifeservices.R.id.cfz && id != com.ss.android.ugc.lifeservices.R.id.cfc) {
                if (id == com.ss.android.ugc.lifeservices.R.id.liy) {
                    // A token is fetched only when none is held yet.
                    if (TextUtils.isEmpty(receiver.getController().getToken())) {
                        receiver.getController().fetchToken();
                    }
                } else if (id == com.ss.android.ugc.lifeservices.R.id.close) {
                    receiver.dismiss();
                }
            } else {
                // platform is set first, so both the share-item lookup and the logged event use
                // it, even when no token is held.
                receiver.platform = view.getId() == com.ss.android.ugc.lifeservices.R.id.cfz ? "weixin" : "qq";
                // With a token, the share text is copied to the clipboard, sharing launches for
                // the platform and the dialog closes; without a token, a fetch starts instead.
                if (!TextUtils.isEmpty(receiver.getController().getToken())) {
                    BaseCopyAction action = new BaseCopyAction(16, "", false, false);
                    String shareText = receiver.getController().getShareText();
                    Intrinsics.checkNotNullExpressionValue(shareText, "");
                    action.copyToClipBoard(shareText, receiver.getContext());
                    ShareItem shareItem = ShareManager.inst().getShareItem(receiver.platform);
                    ShareLauncher.share(receiver.getContext(), shareItem);
                    receiver.dismiss();
                } else {
                    receiver.getController().fetchToken();
                }
                // Both share buttons log the event, whether or not sharing ran.
                EventMapBuilder builder = new EventMapBuilder();
                builder.appendParam("enter_from", receiver.enterFrom);
                builder.appendParam("platform", receiver.platform);
                MobClickHelper.onEventV3("add_profile_friends", builder.builder());
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg) {
        // Indexes outside 0 to 2 return null rather than Unit.
        switch (this.dispatchIndex) {
            case 0:
                return invoke$0(this, arg);
            case 1:
                return invoke$1(this, arg);
            case 2:
                return invoke$2(this, arg);
            default:
                return null;
        }
    }
}
