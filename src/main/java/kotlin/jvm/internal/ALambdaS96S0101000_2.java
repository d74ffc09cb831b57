/*
 * Bundles thirty-seven small Compose content lambdas into one Function2 class: each instance holds
 * one captured object, a stored changed mask and an index, and invoke(composer, changed) uses the
 * index to pick one static helper. Each helper casts the captured object to the type its target
 * expects and calls that composable, either as a static renderer function or as a method on the
 * captured object. It passes the given Composer and updateChangedFlags(changedFlags | 1), then
 * returns Unit. The int handed to invoke is unboxed but never used, so the mask always comes from
 * the constructor. The index and the captured object's type must agree, because a mismatch fails
 * at the cast.
 */
package kotlin.jvm.internal;

import X.ActionButtonRenderer;
import X.ActionCallback;
import X.ActionData;
import X.ActionRenderer;
import X.AuthorInfo;
import X.AuthorInfoRenderer;
import X.BannerRenderer2;
import X.ChipRowContent;
import X.ClickableAction;
import X.ComposeHost;
import X.ComposeSlotCaller;
import X.ContentConsumeState;
import X.ContentContainer;
import X.ContentSlot;
import X.DialogActions;
import X.DialogHolder;
import X.FeedItemRowRenderer;
import X.ListItemState;
import X.LiveRoomEvent;
import X.LiveRoomState;
import X.LoadingIndicatorRenderer;
import X.MediaStateHolder;
import X.MediaTopAreaSections;
import X.MediaTopAreaViewRenderer;
import X.ModifierLayout;
import X.OperationPageRenderer;
import X.PopupPresenter;
import X.ToolbarItems;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.prewarm.PreWarmComposeView;
import androidx.compose.ui.window.DialogLayout;
import androidx.compose.ui.window.PopupLayout;

import com.bytedance.kmp.krouter.KRoutePage;
import com.bytedance.kmp.live.commonui.uiinfo.StaggerLiveCardInfo;
import com.bytedance.kmp.live.room.media.MediaTopAreaParams;
import com.bytedance.kmp.live.room.media.MediaTopAreaViewModel;
import com.bytedance.kmp.live.ug.livetab.skylight.operation.vm.OperationPageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Extends Lambda with arity 2 and implements Function2, so an instance can be passed wherever a
 * two-argument function of a Composer and a boxed int is accepted; which composable it draws is
 * fixed by index at construction.
 */
public class ALambdaS96S0101000_2 extends Lambda implements Function2 {
    /**
     * Selects the helper that invoke runs; valid values are 0 to 36, and any other value makes
     * invoke return null without composing anything.
     */
    public final /* synthetic */ int index;
    /**
     * Single argument carried into the chosen call; its runtime type must match what the helper
     * for index casts it to, for example a Modifier for 0 or a MediaTopAreaViewModel for 20 to 22,
     * otherwise invoke throws ClassCastException.
     */
    public Object captured;
    /**
     * Changed mask captured when the lambda was built; every helper reuses it in place of the int
     * passed to invoke, so writing this field changes what the next call passes on.
     */
    public int changedFlags;

    /**
     * Parameter order is mask, captured object, index, which is not the order the fields are
     * declared in, so check call sites when adding arguments.
     */
    public ALambdaS96S0101000_2(int changedFlags, Object captured, int index) {
        // Declares arity 2 to the Lambda base, matching the two parameters of invoke.
        super(2);
        this.index = index;
        this.captured = captured;
        this.changedFlags = changedFlags;
    }

    /**
     * Index 0: lays out a Box with the captured Modifier as its only argument besides the composer
     * and flags.
     */
    public static final Object invokeBox(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        // This cast throws ClassCastException if invoke receives anything other than a Composer;
        // the statement after it unboxes the changed argument only as a Number check and discards
        // the value.
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Bit 0 is ORed in before updateChangedFlags, so a stored mask of 6 goes in as 7 while a
        // stored mask of 7 stays 7; every helper in this class builds its flags with this same
        // expression.
        BoxKt.Box((Modifier) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        // Returning Unit.INSTANCE rather than null is what tells a handled index apart from the
        // default branch of invoke.
        return Unit.INSTANCE;
    }

    /**
     * Index 1: treats the captured object as a ComposeView and calls its Content method directly
     * instead of going through a static renderer.
     */
    public static final Object invokeComposeView(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        ((ComposeView) self.captured).Content(composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Index 10: same Modifier-only shape as index 0 but routed to ModifierLayout.Content.
     */
    public static final Object invokeModifierLayout(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        ModifierLayout.Content((Modifier) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Index 11: expects an ActionData and hands it to LoadingIndicatorRenderer.LoadingIndicator.
     */
    public static final Object invokeLoadingIndicator(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        LoadingIndicatorRenderer.LoadingIndicator((ActionData) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Index 12: expects a PopupPresenter; index 13 below uses the same ActionButtonRenderer with a
     * click handler instead.
     */
    public static final Object invokeActionButtonPopup(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        ActionButtonRenderer.PopupActionButton((PopupPresenter) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Index 13: the captured value is a Function0 passed through unchanged, not a state object, so
     * no data is read from it here.
     */
    public static final Object invokeActionButtonClickable(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        ActionButtonRenderer.ClickableActionButton((Function0) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Index 14: unlike most helpers, CallSlot takes the Composer and flags first and the captured
     * Function2 last, so keep that order if either signature changes.
     */
    public static final Object invokeComposeSlotCaller(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The captured object here is itself a Function2, so one lambda of this class can wrap
        // another one.
        Function2 captured = (Function2) self.captured;
        ComposeSlotCaller.CallSlot(composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1), captured);
        return Unit.INSTANCE;
    }

    /**
     * Index 15: same trailing-argument layout as index 14, sending the captured Function2 to
     * ContentContainer.Container.
     */
    public static final Object invokeContentContainer(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        Function2 captured = (Function2) self.captured;
        ContentContainer.Container(composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1), captured);
        return Unit.INSTANCE;
    }

    /**
     * Indices 16 and 17 both cast to MediaTopAreaParams and differ only in which
     * MediaTopAreaSections function they call.
     */
    public static final Object invokeTopAreaContent(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        MediaTopAreaSections.TopAreaContent((MediaTopAreaParams) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public static final Object invokeTopAreaDecoration(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        MediaTopAreaSections.TopAreaDecoration((MediaTopAreaParams) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Index 18: grouped with 16 and 17 by target, but it expects a Modifier, not
     * MediaTopAreaParams.
     */
    public static final Object invokeTopAreaPlaceholder(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        MediaTopAreaSections.TopAreaPlaceholder((Modifier) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Index 19: calls content on the captured ContentSlot, one of the cases that invokes a method
     * on the captured object itself.
     */
    public static final Object invokeContentSlot(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        ((ContentSlot) self.captured).content(composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Index 2: calls LJFF on the captured PreWarmComposeView with the composer and flags.
     */
    public static final Object invokePreWarmComposeView(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        ((PreWarmComposeView) self.captured).LJFF(composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Index 3: calls Content on the captured DialogLayout.
     */
    public static final Object invokeDialogLayout(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        ((DialogLayout) self.captured).Content(composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Indices 20 to 22 all cast to MediaTopAreaViewModel, so one view model instance can back
     * three lambdas that differ only in index.
     */
    public static final Object invokeMediaTopAreaMain(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        MediaTopAreaViewRenderer.MainArea((MediaTopAreaViewModel) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Index 21: leading part of the same view model trio as index 20.
     */
    public static final Object invokeMediaTopAreaLeading(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        MediaTopAreaViewRenderer.LeadingArea((MediaTopAreaViewModel) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Index 22: trailing part of the same view model trio as index 20.
     */
    public static final Object invokeMediaTopAreaTrailing(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        MediaTopAreaViewRenderer.TrailingArea((MediaTopAreaViewModel) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Index 23: expects an AuthorInfo and renders it through AuthorInfoRenderer.AuthorInfoCard.
     */
    public static final Object invokeAuthorInfo(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        AuthorInfoRenderer.AuthorInfoCard((AuthorInfo) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Index 24: the only OperationPageRenderer entry that takes ToolbarItems; indices 25 to 27
     * take an OperationPageViewModel instead.
     */
    public static final Object invokeOperationPageToolbar(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        OperationPageRenderer.Toolbar((ToolbarItems) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Index 25: page content; 26 and 27 cast the same view model type for header and footer.
     */
    public static final Object invokeOperationPageContent(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        OperationPageRenderer.PageContent((OperationPageViewModel) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public static final Object invokeOperationPageHeader(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        OperationPageRenderer.PageHeader((OperationPageViewModel) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public static final Object invokeOperationPageFooter(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        OperationPageRenderer.PageFooter((OperationPageViewModel) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Indices 28 to 30 all route to FeedItemRowRenderer, but each casts to a different type:
     * DialogHolder, ContentConsumeState and DialogActions.
     */
    public static final Object invokeFeedItemRowDialogHolder(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        FeedItemRowRenderer.DialogHolderRow((DialogHolder) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public static final Object invokeFeedItemRowContentConsume(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        FeedItemRowRenderer.ContentConsumeRow((ContentConsumeState) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public static final Object invokeFeedItemRowDialogActions(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        FeedItemRowRenderer.DialogActionsRow((DialogActions) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Index 4: calls Content on the captured PopupLayout.
     */
    public static final Object invokePopupLayout(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        ((PopupLayout) self.captured).Content(composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Index 5: calls contentWrapper on the captured KRoutePage.
     */
    public static final Object invokeKRoutePage(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        ((KRoutePage) self.captured).contentWrapper(composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Index 6: calls Content on the captured ComposeHost.
     */
    public static final Object invokeComposeHost(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        ((ComposeHost) self.captured).Content(composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Index 7 takes a MediaStateHolder; indices 8 and 9 both take an ActionCallback and differ
     * only in leading versus trailing chips.
     */
    public static final Object invokeChipRowContentMediaState(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        ChipRowContent.MediaStateChips((MediaStateHolder) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public static final Object invokeChipRowContentActionCallback(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        ChipRowContent.LeadingActionChips((ActionCallback) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public static final Object invokeChipRowContentTrailingActions(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        ChipRowContent.TrailingActionChips((ActionCallback) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Indices 34 to 36 each take a different captured type for ActionRenderer: LiveRoomState,
     * LiveRoomEvent and StaggerLiveCardInfo.
     */
    public static final Object invokeActionRendererLiveRoomState(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        ActionRenderer.LiveRoomStateAction((LiveRoomState) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public static final Object invokeActionRendererLiveRoomEvent(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        ActionRenderer.LiveRoomEventAction((LiveRoomEvent) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public static final Object invokeActionRendererStaggerCard(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        ActionRenderer.StaggerCardAction((StaggerLiveCardInfo) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Indices 32 and 33 take a Function0 like index 13 and differ only in calling PrimaryAction or
     * SecondaryAction.
     */
    public static final Object invokeClickableActionPrimary(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        ClickableAction.PrimaryAction((Function0) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public static final Object invokeClickableActionSecondary(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        ClickableAction.SecondaryAction((Function0) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Routes on index alone; the case order does not follow the order the helpers are declared in,
     * so find a helper by its case number rather than its position in the file.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Example: an index of 31 reaches invokeBannerRenderer, which is declared after this
        // method.
        switch (this.index) {
            // Cases 1 to 6 and 19 call a method on the captured object; every other case passes it
            // to a static function.
            case 0:
                return invokeBox(this, composerObj, changedObj);
            case 1:
                return invokeComposeView(this, composerObj, changedObj);
            case 2:
                return invokePreWarmComposeView(this, composerObj, changedObj);
            case 3:
                return invokeDialogLayout(this, composerObj, changedObj);
            case 4:
                return invokePopupLayout(this, composerObj, changedObj);
            case 5:
                return invokeKRoutePage(this, composerObj, changedObj);
            case 6:
                return invokeComposeHost(this, composerObj, changedObj);
            case 7:
                return invokeChipRowContentMediaState(this, composerObj, changedObj);
            case 8:
                return invokeChipRowContentActionCallback(this, composerObj, changedObj);
            case 9:
                return invokeChipRowContentTrailingActions(this, composerObj, changedObj);
            case 10:
                return invokeModifierLayout(this, composerObj, changedObj);
            case 11:
                return invokeLoadingIndicator(this, composerObj, changedObj);
            case 12:
                return invokeActionButtonPopup(this, composerObj, changedObj);
            case 13:
                return invokeActionButtonClickable(this, composerObj, changedObj);
            case 14:
                return invokeComposeSlotCaller(this, composerObj, changedObj);
            case 15:
                return invokeContentContainer(this, composerObj, changedObj);
            case 16:
                return invokeTopAreaContent(this, composerObj, changedObj);
            case 17:
                return invokeTopAreaDecoration(this, composerObj, changedObj);
            case 18:
                return invokeTopAreaPlaceholder(this, composerObj, changedObj);
            case 19:
                return invokeContentSlot(this, composerObj, changedObj);
            case 20:
                return invokeMediaTopAreaMain(this, composerObj, changedObj);
            case 21:
                return invokeMediaTopAreaLeading(this, composerObj, changedObj);
            case 22:
                return invokeMediaTopAreaTrailing(this, composerObj, changedObj);
            case 23:
                return invokeAuthorInfo(this, composerObj, changedObj);
            case 24:
                return invokeOperationPageToolbar(this, composerObj, changedObj);
            case 25:
                return invokeOperationPageContent(this, composerObj, changedObj);
            case 26:
                return invokeOperationPageHeader(this, composerObj, changedObj);
            case 27:
                return invokeOperationPageFooter(this, composerObj, changedObj);
            case 28:
                return invokeFeedItemRowDialogHolder(this, composerObj, changedObj);
            case 29:
                return invokeFeedItemRowContentConsume(this, composerObj, changedObj);
            case 30:
                return invokeFeedItemRowDialogActions(this, composerObj, changedObj);
            case 31:
                return invokeBannerRenderer(this, composerObj, changedObj);
            case 32:
                return invokeClickableActionPrimary(this, composerObj, changedObj);
            case 33:
                return invokeClickableActionSecondary(this, composerObj, changedObj);
            case 34:
                return invokeActionRendererLiveRoomState(this, composerObj, changedObj);
            case 35:
                return invokeActionRendererLiveRoomEvent(this, composerObj, changedObj);
            case 36:
                return invokeActionRendererStaggerCard(this, composerObj, changedObj);
            // Any index outside 0 to 36 ends here: nothing is composed, neither argument is cast,
            // and null comes back instead of Unit.
            default:
                return null;
        }
    }

    /**
     * Index 31: casts the captured object to ListItemState and renders BannerRenderer2.Banner.
     */
    public static final Object invokeBannerRenderer(ALambdaS96S0101000_2 self, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        BannerRenderer2.Banner((ListItemState) self.captured, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
