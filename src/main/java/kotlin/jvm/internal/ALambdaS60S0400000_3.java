/*
 * Bundles eleven one-argument callbacks behind one Function1: the constructor stores up to four
 * captured objects plus an index, and invoke uses that index to pick one static body, which casts
 * the four slots to the types it needs. The bodies update co-creator live status for two
 * presenters, render label tags into a container, wire click listeners for a popup icon and a
 * feedback view, choose which share toast to post, add counter text views, and open visual search
 * with values read from a Bundle. The slots are typed only as Object, so each caller must pass
 * them in exactly the order and types that its body casts to, or invoke throws ClassCastException.
 * An index outside 0 to 10 makes invoke return null and run no body.
 */
package kotlin.jvm.internal;

import X.AiCoCreatorLiveReporter;
import X.ChapterPrefixLoader;
import X.CocreatorHelper;
import X.CocreatorViewDelegate;
import X.ColorUtils;
import X.ExistingTag;
import X.FeedConfigContract;
import X.FeedConfigHolder;
import X.GraphicDetailChecker;
import X.LabelClickableElement;
import X.LabelElementType;
import X.LabelElementsFactory;
import X.LabelItem;
import X.LabelRenderState;
import X.LiveStatusKeyFactory;
import X.SelectionEvent;
import X.ShareEventListener;
import X.ShowAdToastTask;
import X.ShowToastTask;
import X.TextFormatter;

import Y.ACListenerS0S0400000_3;
import Y.ACListenerS2S0200000_3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.android.live.base.event.LiveStatusEvent;
import com.bytedance.dux.popupNotice.DuxPopupNotice;
import com.bytedance.dux.text.DuxTextView;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.cloudcontrol.library.utils.Worker;
import com.ss.android.ugc.aweme.commercialize.bottomsheet.FeedConvertFeedbackSheetComponent;
import com.ss.android.ugc.aweme.feed.cocreate.ai.FeedAICoCreatorsPresenter;
import com.ss.android.ugc.aweme.feed.cocreate.modules.FeedCocreatorsNewStyleThreePresenter;
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.LongPressPanelAbsModule;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.ConvertPopupInfo;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.quick.presenter.FeedBottomShareCompletePresenter;
import com.ss.android.ugc.aweme.feed.quick.presenter.FeedKtAsyncPresenter;
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragmentVM;
import com.ss.android.ugc.aweme.feed.subtitle.LPPSubtitleModule;
import com.ss.android.ugc.aweme.feed.tag.template.element.TemplateTagContainer;
import com.ss.android.ugc.aweme.feed.utils.ThreadUtilsKt;
import com.ss.android.ugc.aweme.im.service.model.ShareCompleteEvent;
import com.ss.android.ugc.aweme.kiwi.presenter.QContext;
import com.ss.android.ugc.aweme.live.LiveOuterService;
import com.ss.android.ugc.aweme.live.feedpage.CheckUserLiveStatusResponse;
import com.ss.android.ugc.aweme.live.feedpage.ILiveStateManagerV2;
import com.ss.android.ugc.aweme.live.feedpage.ResponseData;
import com.ss.android.ugc.aweme.live.feedpage.UserLiveStatus;
import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.aweme.search.ISearchService;
import com.ss.android.ugc.aweme.search.visualsearch.model.VisualSearchParams;
import com.ss.android.ugc.aweme.search.visualsearch.searchvtag.SearchVTagInfo;
import com.ss.android.ugc.aweme.utils.CollectionEmptyTypeExtKt;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.aweme.video.PlayerManager;
import com.ss.ugc.aweme.CoCreatorStruct;
import com.ss.ugc.aweme.LabelContainer;
import com.ss.ugc.aweme.LabelElement;
import com.ss.ugc.aweme.LabelImageInfo;
import com.ss.ugc.aweme.LabelMultiImagesInfo;
import com.ss.ugc.aweme.LabelMultiTextsInfo;
import com.ss.ugc.aweme.LabelTextInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ALambdaS60S0400000_3 extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int actionIndex;
    /**
     * First slot, whose type depends on actionIndex: a Ref.BooleanRef in case 1, the presenter in
     * cases 0 and 5, and a Context in cases 6, 7 and 10.
     */
    public Object capturedValue0;
    /**
     * Second slot: in cases 0 and 5 the co-creator list whose uids are cleared, and in case 10 the
     * optional Bundle that supplies the search parameters.
     */
    public Object capturedValue1;
    /**
     * Third slot: in cases 0 and 5 an optional Function0 that runs last, and in case 10 an
     * optional Integer play position.
     */
    public Object capturedValue2;
    /**
     * Fourth slot: in cases 0 and 5 the Aweme that receives live updates, in case 1 an ObjectRef
     * that is always set to null, and in case 10 a Bitmap passed on to the search service.
     */
    public Object capturedValue3;

    /**
     * Records the selection state and, only when the item is selected, starts loading the chapter
     * prefix; on both branches the ObjectRef in slot three is then set to null.
     */
    public static final Object onSelectionEvent$lambda$0(ALambdaS60S0400000_3 lambda, Object arg) {
        SelectionEvent event = (SelectionEvent) arg;
        Ref.BooleanRef selected = (Ref.BooleanRef) lambda.capturedValue0;
        // Assigns event.selected into the shared ref and branches on that same value, so the ref
        // holds the latest state even when nothing is loaded.
        if (selected.element = event.selected) {
            VideoItemParams params = (VideoItemParams) lambda.capturedValue1;
            QContext context = (QContext) lambda.capturedValue2;
            // onLoaded receives the same BooleanRef, so code it runs after loading sees any later
            // change to the selection.
            ALambdaS216S0100000_3 onLoaded = new ALambdaS216S0100000_3(selected, 360);
            ChapterPrefixLoader.load(params, context.activity(), new ALambdaS123S0300000_3(onLoaded, params, context, 37));
        }
        ((Ref.ObjectRef) lambda.capturedValue3).element = null;
        return Unit.INSTANCE;
    }

    public static final Object setupPopupIcon$lambda$0(ALambdaS60S0400000_3 lambda, Object arg) {
        ImageView view = (ImageView) arg;
        // Sets the icon image and click handling on the view it is given; it does not create the
        // view.
        view.setImageResource(2131240309);
        // Clearing the tint list lets the drawable show its own colors instead of a tint applied
        // to the view.
        view.setImageTintList(null);
        DuxPopupNotice.Builder builder = (DuxPopupNotice.Builder) lambda.capturedValue0;
        Map params = (Map) lambda.capturedValue1;
        Function1 callback = (Function1) lambda.capturedValue2;
        Runnable runnable = (Runnable) lambda.capturedValue3;
        // Index 3 selects the listener's behavior, which receives the params map, builder,
        // callback and runnable captured here.
        ColorUtils.setOnClickListener(view, new ACListenerS0S0400000_3(params, builder, callback, runnable, 3));
        return Unit.INSTANCE;
    }

    /**
     * Attaches the convert-feedback click listener to the view it is given, passing the popup
     * info, activity, sheet component and aweme to the listener.
     */
    public static final Object bindConvertFeedbackView$lambda$0(ALambdaS60S0400000_3 lambda, Object arg) {
        View view = (View) arg;
        FragmentActivity activity = (FragmentActivity) lambda.capturedValue0;
        ConvertPopupInfo popupInfo = (ConvertPopupInfo) lambda.capturedValue1;
        FeedConvertFeedbackSheetComponent component = (FeedConvertFeedbackSheetComponent) lambda.capturedValue2;
        Aweme aweme = (Aweme) lambda.capturedValue3;
        ColorUtils.setOnClickListener(view, new ACListenerS0S0400000_3(popupInfo, activity, component, aweme, 8));
        return Unit.INSTANCE;
    }

    /**
     * Identical to bindConvertFeedbackView except that it passes listener index 9 instead of 8.
     */
    public static final Object bindConvertFeedbackViewAlt$lambda$1(ALambdaS60S0400000_3 lambda, Object arg) {
        View view = (View) arg;
        FragmentActivity activity = (FragmentActivity) lambda.capturedValue0;
        ConvertPopupInfo popupInfo = (ConvertPopupInfo) lambda.capturedValue1;
        FeedConvertFeedbackSheetComponent component = (FeedConvertFeedbackSheetComponent) lambda.capturedValue2;
        Aweme aweme = (Aweme) lambda.capturedValue3;
        ColorUtils.setOnClickListener(view, new ACListenerS0S0400000_3(popupInfo, activity, component, aweme, 9));
        return Unit.INSTANCE;
    }

    /**
     * Picks which toast task to post to the main thread. When arg is true or the event did not ask
     * for a toast, ShowToastTask is posted. Otherwise an ad item posts ShowAdToastTask directly,
     * and a non-ad item posts it only if some share listener agrees. For example, a non-ad item
     * with arg false, showToast true and two listeners that both return false posts nothing.
     */
    public static final Object onShareComplete$lambda$0(ALambdaS60S0400000_3 lambda, Object arg) {
        if (!(Boolean) arg && ((ShareCompleteEvent) lambda.capturedValue0).showToast) {
            if (!((Aweme) lambda.capturedValue1).getAd()) {
                Iterable eventListeners = ((FeedBottomShareCompletePresenter) lambda.capturedValue2).getEventListeners();
                // An empty listener collection ends the method without posting anything; this
                // check runs only when the listeners are a Collection.
                if (eventListeners instanceof Collection && ((Collection) eventListeners).isEmpty()) {
                    return Unit.INSTANCE;
                }
                Iterator iterator = eventListeners.iterator();
                // Stops at the first listener whose shouldShowToast returns true and falls through
                // to the post below; if none returns true, the method ends with no toast.
                do {
                    if (!iterator.hasNext()) {
                        return Unit.INSTANCE;
                    }
                } while (!((ShareEventListener) iterator.next()).shouldShowToast());
            }
            // Reached directly for ad items, or for non-ad items once a listener has agreed.
            Worker.postMain(new ShowAdToastTask((FeedItemFragmentVM) lambda.capturedValue3));
        } else {
            // Reached when arg is true or the event's showToast flag is false.
            Worker.postMain(new ShowToastTask((FeedItemFragmentVM) lambda.capturedValue3));
        }
        return Unit.INSTANCE;
    }

    public static final Object addConfigTextView$lambda$0(ALambdaS60S0400000_3 lambda, Object arg) {
        ViewGroup group = (ViewGroup) arg;
        // The same Context in slot zero builds the view and resolves its text color below.
        DuxTextView view = new DuxTextView((Context) lambda.capturedValue0, null, 0, 6, null);
        Ref.ObjectRef textViewRef = (Ref.ObjectRef) lambda.capturedValue1;
        Context context = (Context) lambda.capturedValue0;
        Ref.IntRef count = (Ref.IntRef) lambda.capturedValue2;
        FeedConfigContract holder = (FeedConfigHolder) lambda.capturedValue3;
        // Stores the new view in the shared ref, which is how the creating code reaches it after
        // this body returns.
        textViewRef.element = view;
        view.setGravity(8388613);
        view.setTextSpec(DuxTextView.TextSpec.P1);
        view.setTextColor(ColorUtils.getColor(com.ss.android.ugc.lifeservices.R.color.TextReverse3, context));
        // The text comes from the count ref's value at this moment; later changes to the ref do
        // not update the view by themselves.
        view.setText(TextFormatter.format(count.element));
        // Extra styling is applied only when the panel config is enabled and its V0 flag is not.
        if (holder.config.panelConfig.isEnabled() && !holder.config.panelConfig.V0.isEnabled()) {
            GraphicDetailChecker.applyStyle(GraphicDetailChecker.INSTANCE, view);
        }
        // The view is attached only after all styling is done.
        group.addView(view);
        return Unit.INSTANCE;
    }

    /**
     * Builds the counter text view the same way as addConfigTextView, but the extra-styling check
     * reads the panel config of the LPPSubtitleModule in slot three.
     */
    public static final Object addSubtitleTextView$lambda$0(ALambdaS60S0400000_3 lambda, Object arg) {
        ViewGroup group = (ViewGroup) arg;
        DuxTextView view = new DuxTextView((Context) lambda.capturedValue0, null, 0, 6, null);
        Ref.ObjectRef textViewRef = (Ref.ObjectRef) lambda.capturedValue1;
        Context context = (Context) lambda.capturedValue0;
        Ref.IntRef count = (Ref.IntRef) lambda.capturedValue2;
        LongPressPanelAbsModule module = (LPPSubtitleModule) lambda.capturedValue3;
        textViewRef.element = view;
        view.setGravity(8388613);
        view.setTextSpec(DuxTextView.TextSpec.P1);
        view.setTextColor(ColorUtils.getColor(com.ss.android.ugc.lifeservices.R.color.TextReverse3, context));
        view.setText(TextFormatter.format(count.element));
        // Same rule as the config variant: style only when the panel config is enabled and its V0
        // flag is disabled.
        if (module.getPanelConfig().isEnabled() && !module.getPanelConfig().V0.isEnabled()) {
            GraphicDetailChecker.applyStyle(GraphicDetailChecker.INSTANCE, view);
        }
        group.addView(view);
        return Unit.INSTANCE;
    }

    /**
     * Applies a live-status response to the co-creators of an aweme. It clears every co-creator's
     * status, applies each user-live entry from the type-2 response items, and, if the presenter
     * aweme's author room id changed, refreshes the live state manager and posts a
     * LiveStatusEvent. Finally it asks the view delegate to update and runs the optional
     * completion callback.
     */
    public static final Object handleCocreatorsLiveStatus$lambda$0(ALambdaS60S0400000_3 lambda, Object arg) {
        CheckUserLiveStatusResponse response = (CheckUserLiveStatusResponse) arg;
        Aweme mAweme = ((FeedCocreatorsNewStyleThreePresenter) lambda.capturedValue0).getMAweme();
        Long eventRoomId = null;
        User author;
        Long roomIdBefore;
        // The author's room id is read before any update so the end of the method can tell whether
        // this response changed it; a missing aweme or author counts as null.
        if (mAweme != null && (author = mAweme.author) != null) {
            roomIdBefore = author.roomId;
        } else {
            roomIdBefore = null;
        }
        Iterable coCreators = (List) lambda.capturedValue1;
        FeedKtAsyncPresenter presenter = (FeedCocreatorsNewStyleThreePresenter) lambda.capturedValue0;
        // Every co-creator uid is cleared before the response is applied, so a co-creator missing
        // from the response keeps no live status; null uids are skipped.
        for (CoCreatorStruct struct : (Iterable<CoCreatorStruct>) coCreators) {
            String uid = struct.uid;
            if (uid != null) {
                Aweme currentAweme = presenter.getMAweme();
                CocreatorHelper.clearLiveStatus(currentAweme, uid);
            }
        }
        Iterable data = response.getData();
        ArrayList list = new ArrayList<>();
        for (Object item : data) {
            ResponseData responseData = (ResponseData) item;
            // Only non-null response entries whose type is 2 are kept for the update pass.
            if (responseData != null && responseData.getType() == 2L) {
                list.add(item);
            }
        }
        // Updates go to the aweme in slot three, while clearing and the before/after comparison
        // use presenter.getMAweme().
        Aweme aweme = (Aweme) lambda.capturedValue3;
        for (ResponseData responseData : (ArrayList<ResponseData>) list) {
            if (responseData != null) {
                Iterable userLive = responseData.getUserLive();
                if (userLive != null) {
                    for (UserLiveStatus status : (Iterable<UserLiveStatus>) userLive) {
                        // The numeric uid is converted to a string so it is in the same form as
                        // the uids used when clearing.
                        CocreatorHelper.updateLiveStatus$default(CocreatorHelper.INSTANCE, aweme, String.valueOf(status.getUid()),
                                status.getRoomId(), status.getLiveStatus(), 16);
                    }
                }
            }
        }
        Aweme awemeAfter = ((FeedCocreatorsNewStyleThreePresenter) lambda.capturedValue0).getMAweme();
        User authorAfter;
        Long roomIdAfter;
        if (awemeAfter != null && (authorAfter = awemeAfter.author) != null) {
            roomIdAfter = authorAfter.roomId;
        } else {
            roomIdAfter = null;
        }
        // Intrinsics.areEqual treats nulls safely: 100 before and 200 after triggers the refresh,
        // while null and null, or 100 and 100, skip it.
        if (!Intrinsics.areEqual(roomIdBefore, roomIdAfter)) {
            Aweme mAweme2 = ((FeedCocreatorsNewStyleThreePresenter) lambda.capturedValue0).getMAweme();
            if (mAweme2 != null && mAweme2.getAuthorUid() != null) {
                Aweme mAweme3 = ((FeedCocreatorsNewStyleThreePresenter) lambda.capturedValue0).getMAweme();
                if (mAweme3 != null) {
                    User author2 = mAweme3.author;
                    if (author2 != null && Long.valueOf(author2.roomId) != null) {
                        // The refresh key is built from the presenter's current aweme and its
                        // event type, and that same aweme is passed along with it.
                        ILiveStateManagerV2 liveStateManagerV2 = LiveOuterService.getInstance().getLiveStateManagerV2();
                        String mEventType = ((FeedCocreatorsNewStyleThreePresenter) lambda.capturedValue0).getMEventType();
                        liveStateManagerV2.refreshLiveState(LiveStatusKeyFactory.create(((FeedCocreatorsNewStyleThreePresenter) lambda.capturedValue0)
                                .getMAweme(), mEventType),
                                ((FeedCocreatorsNewStyleThreePresenter) lambda.capturedValue0).getMAweme());
                        Aweme mAweme4 = ((FeedCocreatorsNewStyleThreePresenter) lambda.capturedValue0).getMAweme();
                        String authorUid;
                        if (mAweme4 != null) {
                            authorUid = mAweme4.getAuthorUid();
                        } else {
                            authorUid = null;
                        }
                        Aweme mAweme5 = ((FeedCocreatorsNewStyleThreePresenter) lambda.capturedValue0).getMAweme();
                        if (mAweme5 != null) {
                            User author3 = mAweme5.author;
                            if (author3 != null) {
                                eventRoomId = author3.roomId;
                            }
                        }
                        // The event is posted only when the uid and room id both exist and the uid
                        // is non-empty; Long.parseLong throws NumberFormatException for a uid that
                        // is not a decimal number.
                        if (authorUid != null && eventRoomId != null) {
                            LiveStatusEvent event = new LiveStatusEvent();
                            if (authorUid.length() > 0) {
                                event.userId = Long.parseLong(authorUid);
                                event.roomId = eventRoomId;
                                EventBusWrapper.post(event);
                            }
                        }
                    }
                }
            }
        }
        // The delegate update and the completion callback run whether or not the room id changed.
        CocreatorViewDelegate delegate = ((FeedCocreatorsNewStyleThreePresenter) lambda.capturedValue0).getCocreatorViewDelegate();
        if (delegate != null) {
            delegate.update(new ALambdaS173S0200000_3((FeedCocreatorsNewStyleThreePresenter) lambda.capturedValue0, (Aweme) lambda.capturedValue3,
                    17));
        }
        // Slot two may hold null, in which case no completion callback runs.
        Function0 onFinished = (Function0) lambda.capturedValue2;
        if (onFinished != null) {
            onFinished.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens visual search for the service passed in, building VisualSearchParams from an optional
     * Bundle, an optional play position and a Bitmap.
     */
    public static final Object openVisualSearchFromBundle$lambda$0(ALambdaS60S0400000_3 lambda, Object arg) {
        ISearchService service = (ISearchService) arg;
        Context context = (Context) lambda.capturedValue0;
        BaseBundle bundle = (Bundle) lambda.capturedValue1;
        // Each value is read from the Bundle in slot one; a null Bundle leaves every string
        // parameter null.
        String groupId = bundle != null ? bundle.getString("group_id") : null;
        BaseBundle bundle1 = (Bundle) lambda.capturedValue1;
        String authorId = bundle1 != null ? bundle1.getString("author_id") : null;
        BaseBundle bundle2 = (Bundle) lambda.capturedValue1;
        String enterFrom = bundle2 != null ? bundle2.getString("enter_from") : null;
        BaseBundle bundle3 = (Bundle) lambda.capturedValue1;
        String enterFromSecond = bundle3 != null ? bundle3.getString("enter_from_second") : null;
        BaseBundle bundle4 = (Bundle) lambda.capturedValue1;
        String searchFrom = bundle4 != null ? bundle4.getString("search_from") : null;
        BaseBundle bundle5 = (Bundle) lambda.capturedValue1;
        String federationInfo = bundle5 != null ? bundle5.getString("federation_info") : null;
        BaseBundle bundle6 = (Bundle) lambda.capturedValue1;
        // Bundle.getLong returns 0 for a missing key, so a non-null Bundle without click_search_at
        // yields 0, not null.
        Long clickSearchAt = bundle6 != null ? Long.valueOf(bundle6.getLong("click_search_at")) : null;
        Integer position = (Integer) lambda.capturedValue2;
        // An explicit position from slot two takes priority; otherwise the player's current
        // position is cast to int, which truncates it.
        int playPosition = position != null ? position.intValue() : (int) PlayerManager.Companion.inst().getCurrentPosition();
        BaseBundle bundle7 = (Bundle) lambda.capturedValue1;
        String entranceTagName = bundle7 != null ? bundle7.getString("entrance_tag_name") : null;
        Bundle bundle8 = (Bundle) lambda.capturedValue1;
        Serializable serializable;
        if (bundle8 != null) {
            serializable = bundle8.getSerializable("tag_info");
        } else {
            serializable = null;
        }
        // A tag_info value of any other type is treated as absent rather than failing the cast.
        SearchVTagInfo info = serializable instanceof SearchVTagInfo ? (SearchVTagInfo) serializable : null;
        BaseBundle bundle9 = (Bundle) lambda.capturedValue1;
        String panelEntranceIntent = bundle9 != null ? bundle9.getString("panel_entrance_intent") : null;
        // Arguments are positional, so a new value must go in its exact slot; only the Bundle
        // values, position and tag info vary between calls, and the "result" and integer literals
        // are fixed.
        service.openVisualSearch(context,
                new VisualSearchParams(enterFrom, enterFromSecond, null, searchFrom, null, groupId, authorId, "result", Integer.valueOf(0), null, null, null,
                Integer.valueOf(1), Integer.valueOf(1), null, info, null, Integer.valueOf(playPosition), clickSearchAt, null, null, federationInfo, null,
                null, null, null, null, null, null, null, entranceTagName, null, null, null, null, null, null, null, null, null,
                null, panelEntranceIntent, null, null, -1076277740, 3583, null), (Bitmap) lambda.capturedValue3);
        // Returns null, unlike the other bodies, which return Unit.
        return null;
    }

    /**
     * Renders a label container into the TemplateTagContainer it receives and appends the
     * elements' text to the tag's display content.
     */
    public static final Object renderLabelContainer$lambda$2(ALambdaS60S0400000_3 lambda, Object arg) {
        TemplateTagContainer container = (TemplateTagContainer) arg;
        // Builds the items from the container's event id and the labels list in slot one; that
        // same list is later passed to every render task.
        List items = LabelElementsFactory.create(((LabelContainer) lambda.capturedValue0).eventId, (List) lambda.capturedValue1);
        for (LabelItem item : (ArrayList<LabelItem>) items) {
            // Each clickable item attaches a listener, carrying that item, to the same container
            // view.
            if (item instanceof LabelClickableElement) {
                ColorUtils.setOnClickListener(container, new ACListenerS2S0200000_3(container, item, 4));
            }
        }
        List<LabelElement> elements = ((LabelContainer) lambda.capturedValue0).elements;
        if (elements != null) {
            // Elements are compacted before rendering; a null elements list or a null result skips
            // all rendering and leaves the display content unchanged.
            Iterable compacted = CollectionEmptyTypeExtKt.compactInPlace(elements);
            if (compacted != null) {
                ExistingTag tag = (ExistingTag) lambda.capturedValue2;
                LabelRenderState state = (LabelRenderState) lambda.capturedValue3;
                List labels = (List) lambda.capturedValue1;
                for (LabelElement element : (Iterable<LabelElement>) compacted) {
                    StringBuilder builder = new StringBuilder();
                    int type = element.type;
                    // Finds the element type by a linear scan over the enum values, where the
                    // first constant whose getValue equals the numeric type wins.
                    LabelElementType[] types = LabelElementType.values();
                    int length = types.length;
                    int i = 0;
                    LabelElementType elementType;
                    // Unknown type values fall back to TEXT.
                    while (true) {
                        if (i >= length) {
                            elementType = LabelElementType.TEXT;
                            break;
                        }
                        elementType = types[i];
                        if (elementType.getValue() == type) {
                            break;
                        }
                        i++;
                    }
                    // TEXT and MULTI_TEXTS add text to the display string; IMAGE and MULTI_IMAGES
                    // only request rendering.
                    switch (elementType) {
                        case TEXT:
                            {
                                LabelTextInfo text = element.text;
                                if (text != null) {
                                    // A null text skips both the render request and the append.
                                    ThreadUtilsKt.runOnMainThread(new ALambdaS20S0500000_3(container, text, state, element,
                                            labels, 3));
                                    builder.append(text.content);
                                }
                                break;
                            }
                        case MULTI_TEXTS:
                            {
                                // Unlike TEXT, rendering is requested even when multiTexts or its
                                // list is null; any texts are then appended in list order.
                                ThreadUtilsKt.runOnMainThread(new ALambdaS42S0400000_3(element, state, container, labels, 9));
                                LabelMultiTextsInfo multiTexts = element.multiTexts;
                                if (multiTexts != null) {
                                    Iterable texts = multiTexts.texts;
                                    if (texts != null) {
                                        for (LabelTextInfo info : (Iterable<LabelTextInfo>) texts) {
                                            builder.append(info != null ? info.content : null);
                                        }
                                    }
                                }
                                break;
                            }
                        case IMAGE:
                            {
                                LabelMultiImagesInfo multiImages = element.multiImages;
                                if (multiImages != null) {
                                    List<LabelImageInfo> images = multiImages.images;
                                    if (images != null) {
                                        // Only the first image is rendered; an empty list gives
                                        // null, so nothing is rendered.
                                        LabelImageInfo info = (LabelImageInfo) CollectionsKt.firstOrNull(images);
                                        if (info != null) {
                                            ThreadUtilsKt.runOnMainThread(new ALambdaS20S0500000_3(container, info, state,
                                                    element, labels, 4));
                                        }
                                    }
                                }
                                break;
                            }
                        case MULTI_IMAGES:
                            // Multi-image elements are passed whole to the render task and add no
                            // text.
                            ThreadUtilsKt.runOnMainThread(new ALambdaS42S0400000_3(element, state, container, labels, 10));
                            break;
                        default:
                            // Any LabelElementType constant not handled above ends up here and
                            // throws.
                            throw new NoWhenBranchMatchedException();
                    }
                    // Appends this element's text to the tag's existing display content, so
                    // content builds up: "Sale" followed by an element whose text is "50%" becomes
                    // "Sale50%", and running this body again appends once more.
                    tag.setDisplayContent(StringBuilderCache.release(StringBuilderCache.get()
                            .append(tag.getDisplayContent()).append((Object) builder)));
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Performs the same steps as handleCocreatorsLiveStatus for a FeedAICoCreatorsPresenter:
     * clearing and updating go through AiCoCreatorLiveReporter instead of CocreatorHelper, and the
     * delegate update uses index 190 instead of 17.
     */
    public static final Object handleAiCocreatorsLiveStatus$lambda$0(ALambdaS60S0400000_3 lambda, Object arg) {
        CheckUserLiveStatusResponse response = (CheckUserLiveStatusResponse) arg;
        Aweme mAweme = ((FeedAICoCreatorsPresenter) lambda.capturedValue0).getMAweme();
        Long eventRoomId = null;
        User author;
        Long roomIdBefore;
        if (mAweme != null && (author = mAweme.author) != null) {
            roomIdBefore = author.roomId;
        } else {
            roomIdBefore = null;
        }
        Iterable coCreators = (List) lambda.capturedValue1;
        FeedKtAsyncPresenter presenter = (FeedAICoCreatorsPresenter) lambda.capturedValue0;
        // All co-creator uids are cleared on the presenter's aweme before any update, and null
        // uids are skipped.
        for (CoCreatorStruct struct : (Iterable<CoCreatorStruct>) coCreators) {
            String uid = struct.uid;
            if (uid != null) {
                Aweme currentAweme = presenter.getMAweme();
                AiCoCreatorLiveReporter.clearLiveStatus(currentAweme, uid);
            }
        }
        Iterable data = response.getData();
        ArrayList list = new ArrayList<>();
        for (Object item : data) {
            ResponseData responseData = (ResponseData) item;
            // As in the other presenter's body, only non-null type-2 entries are applied.
            if (responseData != null && responseData.getType() == 2L) {
                list.add(item);
            }
        }
        // Updates go to the aweme in slot three, not to the presenter's current aweme.
        Aweme aweme = (Aweme) lambda.capturedValue3;
        for (ResponseData responseData : (ArrayList<ResponseData>) list) {
            if (responseData != null) {
                Iterable userLive = responseData.getUserLive();
                if (userLive != null) {
                    for (UserLiveStatus status : (Iterable<UserLiveStatus>) userLive) {
                        AiCoCreatorLiveReporter.updateLiveStatus$default(AiCoCreatorLiveReporter.INSTANCE, aweme, String.valueOf(status.getUid()),
                                status.getRoomId(), status.getLiveStatus(), 16);
                    }
                }
            }
        }
        Aweme awemeAfter = ((FeedAICoCreatorsPresenter) lambda.capturedValue0).getMAweme();
        User authorAfter;
        Long roomIdAfter;
        if (awemeAfter != null && (authorAfter = awemeAfter.author) != null) {
            roomIdAfter = authorAfter.roomId;
        } else {
            roomIdAfter = null;
        }
        // The refresh and the event happen only when the presenter aweme's author room id differs
        // from its value at the start.
        if (!Intrinsics.areEqual(roomIdBefore, roomIdAfter)) {
            Aweme mAweme2 = ((FeedAICoCreatorsPresenter) lambda.capturedValue0).getMAweme();
            if (mAweme2 != null && mAweme2.getAuthorUid() != null) {
                Aweme mAweme3 = ((FeedAICoCreatorsPresenter) lambda.capturedValue0).getMAweme();
                if (mAweme3 != null) {
                    User author2 = mAweme3.author;
                    if (author2 != null && Long.valueOf(author2.roomId) != null) {
                        ILiveStateManagerV2 liveStateManagerV2 = LiveOuterService.getInstance().getLiveStateManagerV2();
                        String mEventType = ((FeedAICoCreatorsPresenter) lambda.capturedValue0).getMEventType();
                        liveStateManagerV2.refreshLiveState(LiveStatusKeyFactory.create(((FeedAICoCreatorsPresenter) lambda.capturedValue0).getMAweme(),
                                mEventType), ((FeedAICoCreatorsPresenter) lambda.capturedValue0).getMAweme());
                        Aweme mAweme4 = ((FeedAICoCreatorsPresenter) lambda.capturedValue0).getMAweme();
                        String authorUid;
                        if (mAweme4 != null) {
                            authorUid = mAweme4.getAuthorUid();
                        } else {
                            authorUid = null;
                        }
                        Aweme mAweme5 = ((FeedAICoCreatorsPresenter) lambda.capturedValue0).getMAweme();
                        if (mAweme5 != null) {
                            User author3 = mAweme5.author;
                            if (author3 != null) {
                                eventRoomId = author3.roomId;
                            }
                        }
                        if (authorUid != null && eventRoomId != null) {
                            LiveStatusEvent event = new LiveStatusEvent();
                            // An empty uid gives no event; a non-numeric uid makes Long.parseLong
                            // throw before anything is posted.
                            if (authorUid.length() > 0) {
                                event.userId = Long.parseLong(authorUid);
                                event.roomId = eventRoomId;
                                EventBusWrapper.post(event);
                            }
                        }
                    }
                }
            }
        }
        // The delegate update and the optional completion callback run on every path through this
        // body.
        CocreatorViewDelegate delegate = ((FeedAICoCreatorsPresenter) lambda.capturedValue0).getCocreatorViewDelegate();
        if (delegate != null) {
            delegate.update(new ALambdaS173S0200000_3((FeedAICoCreatorsPresenter) lambda.capturedValue0, (Aweme) lambda.capturedValue3, 190));
        }
        Function0 onFinished = (Function0) lambda.capturedValue2;
        if (onFinished != null) {
            onFinished.invoke();
        }
        return Unit.INSTANCE;
    }

    public ALambdaS60S0400000_3(Object capturedValue0, Object capturedValue1, Object capturedValue2, Object capturedValue3, int actionIndex) {
        // Arity 1 matches Function1, so invoke always receives exactly one argument.
        super(1);
        this.actionIndex = actionIndex;
        this.capturedValue0 = capturedValue0;
        this.capturedValue1 = capturedValue1;
        this.capturedValue2 = capturedValue2;
        this.capturedValue3 = capturedValue3;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each case number must match the index that callers pass to the constructor along with
        // that body's slot types; any other index returns null and reads no slot.
        switch (this.actionIndex) {
            case 0:
                return handleCocreatorsLiveStatus$lambda$0(this, arg);
            case 1:
                return onSelectionEvent$lambda$0(this, arg);
            case 2:
                return onShareComplete$lambda$0(this, arg);
            case 3:
                return renderLabelContainer$lambda$2(this, arg);
            case 4:
                return setupPopupIcon$lambda$0(this, arg);
            case 5:
                return handleAiCocreatorsLiveStatus$lambda$0(this, arg);
            case 6:
                return addConfigTextView$lambda$0(this, arg);
            case 7:
                return addSubtitleTextView$lambda$0(this, arg);
            case 8:
                return bindConvertFeedbackView$lambda$0(this, arg);
            case 9:
                return bindConvertFeedbackViewAlt$lambda$1(this, arg);
            case 10:
                return openVisualSearchFromBundle$lambda$0(this, arg);
            default:
                return null;
        }
    }
}
