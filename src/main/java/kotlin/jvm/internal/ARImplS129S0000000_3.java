/*
 * Bundles nine unrelated one-argument function references into one class, where the integer kind
 * chosen at construction picks both the reflective metadata handed to FunctionReferenceImpl and
 * the branch that invoke runs. Each constructor fixes the receiver, owner class, method name and
 * JVM signature. invoke then casts the stored receiver to the type its kind expects, and either
 * forwards the argument or does the target method's work inline. Metadata and behaviour are linked
 * only through kind, so a constructor and the value passed to it must agree, or invoke will cast
 * the receiver to the wrong type.
 */
package kotlin.jvm.internal;

import common.AdAwemeChecker;
import common.AdFeedbackEvent;
import common.AdFeedbackReporter;
import common.DetailPagePanelParams;
import common.MensaAsyncDispatcher;
import common.MensaAsyncListener;
import common.PushGuideInterceptor;
import common.SeriesContinueAdFeedbackEvent;
import common.VideoItemParamsCopier;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.ugc.aweme.dislike.presenter.FeedDislikeBasePresenter;
import com.ss.android.ugc.aweme.dislike.presenter.FeedLeftBottomDislikeEventPresenter;
import com.ss.android.ugc.aweme.feed.consistency_check.FeedConsistencyCheckPresenter;
import com.ss.android.ugc.aweme.feed.detail_page_panel.config.DppAIPanelExp;
import com.ss.android.ugc.aweme.feed.detail_page_panel.model.DetailPagePanelViewModel;
import com.ss.android.ugc.aweme.feed.detail_page_panel.quick.module.DPPAIParseModule;
import com.ss.android.ugc.aweme.feed.detail_page_panel.quick.presenter.aiparse.AIParseContentContainer;
import com.ss.android.ugc.aweme.feed.detail_page_panel.quick.presenter.aiparse.DPPAIParseChapterPresenter;
import com.ss.android.ugc.aweme.feed.detail_page_panel.quick.presenter.aiparse.DPPAIParseContentPresenter;
import com.ss.android.ugc.aweme.feed.detail_page_panel.quick.presenter.aiparse.DPPAIParseHunterPresenter;
import com.ss.android.ugc.aweme.feed.detail_page_panel.quick.presenter.aiparse.DPPAIParseTitlePresenter;
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.LongPressPanelAbsModule;
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.business.hardad.LongPressPanelAdDislikeStyle2Module;
import com.ss.android.ugc.aweme.feed.long_press_panel.ui.framework.LongPressPanelExpandableCommonItemView;
import com.ss.android.ugc.aweme.feed.mensa.model.MensaContext;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.model.search.SearchExtraStruct;
import com.ss.android.ugc.aweme.longvideoplus.ad.util.MLVideoMidAdsUtils;
import com.ss.android.ugc.aweme.share.socialpanel.SocialActionsPanelController;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.awemepushapi.PushGuideGroups;
import com.ss.android.ugc.awemepushapi.PushGuideMessage;
import com.ss.android.ugc.awemepushapi.PushGuideSelection;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.ChapterInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class ARImplS129S0000000_3 extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the invoke branch. Values 0 to 8 have a branch; any other value makes invoke return
     * null without touching the argument.
     */
    public final int kind;

    /**
     * Meant for kind 8: the reference names deleteAweme on the base presenter class, and invoke
     * forwards a non-null Aweme to it.
     */
    public ARImplS129S0000000_3(FeedLeftBottomDislikeEventPresenter presenter, int i) {
        super(1, presenter, FeedDislikeBasePresenter.class, "deleteAweme", "deleteAweme(Lcom/ss/android/ugc/aweme/feed/model/Aweme;)V", 0);
        kind = i;
    }

    /**
     * Serves kinds 3 and 4. Any kind other than 3 records the resume method's name and signature,
     * so passing 4 yields onAsyncResume and 3 yields onAsyncPageSelect.
     */
    public ARImplS129S0000000_3(MensaAsyncDispatcher dispatcher, int i) {
        super(1, dispatcher, MensaAsyncDispatcher.class,
                i == 3 ? "onAsyncPageSelect" : "onAsyncResume",
                i == 3 ? "onAsyncPageSelect(Lcom/ss/android/ugc/aweme/feed/mensa/model/MensaContext;)V" : "onAsyncResume(Lcom/ss/android/ugc/aweme/feed/mensa/model/MensaContext;)V",
                0);
        kind = i;
    }

    /**
     * Meant for kind 2, where invoke unboxes the argument as a float expansion value.
     */
    public ARImplS129S0000000_3(LongPressPanelExpandableCommonItemView view, int i) {
        super(1, view, LongPressPanelExpandableCommonItemView.class, "setExpansionInternal", "setExpansionInternal(F)V", 0);
        kind = i;
    }

    /**
     * Meant for kind 7. The recorded owner is the style-2 ad dislike module, although the receiver
     * is typed as its abstract base, and invoke casts to that base.
     */
    public ARImplS129S0000000_3(LongPressPanelAbsModule module, int i) {
        super(1, module, LongPressPanelAdDislikeStyle2Module.class, "commitFeedback", "commitFeedback(Lcom/ss/android/ugc/aweme/feed/model/AdFeedbackTag;)V", 0);
        kind = i;
    }

    /**
     * Generic receiver for kinds 0, 1, 5 and 6. The three helpers below map kind to owner, name
     * and signature, and every kind outside 0, 1 and 5 falls through to the push-guide interceptor
     * metadata, as kind 6 does.
     */
    public ARImplS129S0000000_3(Object receiver, int i) {
        super(1, receiver, ownerOf(i), methodNameOf(i), signatureOf(i), 0);
        kind = i;
    }

    private static Class<?> ownerOf(int i) {
        switch (i) {
            case 0:
                return FeedConsistencyCheckPresenter.class;
            case 1:
                return DPPAIParseModule.class;
            case 5:
                return SocialActionsPanelController.class;
            default:
                return PushGuideInterceptor.class;
        }
    }

    private static String methodNameOf(int i) {
        switch (i) {
            case 0:
                return "safeModelProducer";
            case 1:
                return "requestSuccess";
            case 5:
                return "shareProcedure";
            default:
                return "interceptPushGuideMessage";
        }
    }

    /**
     * Must stay in step with methodNameOf: for each kind it returns the JVM descriptor of the
     * method name chosen there.
     */
    private static String signatureOf(int i) {
        switch (i) {
            case 0:
                return "safeModelProducer(Lcom/ss/android/ugc/aweme/feed/model/Aweme;)Lcom/ss/android/ugc/aweme/feed/model/VideoItemParams;";
            case 1:
                return "requestSuccess(Lcom/ss/android/ugc/aweme/feed/model/search/SearchExtraStruct;)V";
            case 5:
                return "shareProcedure(Z)V";
            default:
                return "interceptPushGuideMessage(Lcom/ss/android/ugc/awemepushapi/PushGuideMessage;)Lcom/ss/android/ugc/awemepushapi/PushGuideMessage;";
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Aweme aweme = (Aweme) obj;
                // Rejects a null aweme before the cache is consulted.
                CheckNpeV2.throwNpe1(aweme, 0);
                FeedConsistencyCheckPresenter presenter = (FeedConsistencyCheckPresenter) this.receiver;
                // Reuse the cached params while they still belong to the same aweme.
                VideoItemParams videoItemParams = presenter.cachedParams;
                // The match is by aid through null-safe equality, so two distinct Aweme objects
                // with the same aid, e.g. both "42", share one cached params object, while a
                // different aid builds new params.
                if (videoItemParams != null && Intrinsics.areEqual(videoItemParams.getAweme().aid, aweme.aid)) {
                    return videoItemParams;
                }
                // A copy is taken so that updating the aweme leaves the presenter's own params
                // untouched. If the copier returns null, the presenter's own object is used and is
                // updated in place.
                VideoItemParams params = VideoItemParamsCopier.copy(presenter.getVideoItemParams());
                if (params == null) {
                    params = presenter.getVideoItemParams();
                }
                params.updateAweme(aweme);
                // The result becomes the cache, so the next call with the same aid returns it
                // directly.
                presenter.cachedParams = params;
                return params;
            case 1:
                // Feeds a search-extra result to the module's presenters in a fixed order: empty
                // flag, title, content, hunter, chapters. Each step is skipped when its presenter
                // is absent.
                SearchExtraStruct searchExtraStruct = (SearchExtraStruct) obj;
                CheckNpeV2.throwNpe1(searchExtraStruct, 0);
                DPPAIParseModule dPPAIParseModule = (DPPAIParseModule) this.receiver;
                String summaryText = searchExtraStruct.getSummaryText();
                // The panel counts as empty only when summary and parse content are both null and
                // the chapter presenter is missing or reports no chapters for the panel's aweme.
                // Every other path posts FALSE.
                if (summaryText == null && searchExtraStruct.getParseContent() == null) {
                    DPPAIParseChapterPresenter dPPAIParseChapterPresenter = dPPAIParseModule.chapterPresenter;
                    // currentParams stays null when there is no chapter presenter, because the
                    // hasChapters call below is then short-circuited.
                    DetailPagePanelParams currentParams = dPPAIParseChapterPresenter != null ? dPPAIParseModule.panelParams : null;
                    // This check runs before the chapter list from this struct is stored in the
                    // cache further down.
                    if (dPPAIParseChapterPresenter == null || !dPPAIParseChapterPresenter.hasChapters(currentParams != null ? currentParams.getAweme() : null)) {
                        DetailPagePanelParams panelParams = dPPAIParseModule.panelParams;
                        if (panelParams != null) {
                            DetailPagePanelViewModel viewModel = panelParams.getPanelViewModel();
                            if (viewModel != null && viewModel.aiParseEmpty != null) {
                                viewModel.aiParseEmpty.postValue(Boolean.TRUE);
                            }
                        }
                    } else {
                        DetailPagePanelParams panelParams2 = dPPAIParseModule.panelParams;
                        if (panelParams2 != null) {
                            DetailPagePanelViewModel viewModel2 = panelParams2.getPanelViewModel();
                            if (viewModel2 != null && viewModel2.aiParseEmpty != null) {
                                viewModel2.aiParseEmpty.postValue(Boolean.FALSE);
                            }
                        }
                    }
                } else {
                    DetailPagePanelParams panelParams3 = dPPAIParseModule.panelParams;
                    if (panelParams3 != null) {
                        DetailPagePanelViewModel viewModel3 = panelParams3.getPanelViewModel();
                        if (viewModel3 != null && viewModel3.aiParseEmpty != null) {
                            viewModel3.aiParseEmpty.postValue(Boolean.FALSE);
                        }
                    }
                }
                DPPAIParseTitlePresenter dPPAIParseTitlePresenter = dPPAIParseModule.titlePresenter;
                if (dPPAIParseTitlePresenter != null) {
                    CheckNpeV2.throwNpe1(searchExtraStruct, 0);
                    // The title row is made visible and refreshed only when the configured title
                    // text is non-empty and the struct has a summary or parse content. Otherwise
                    // the title is left as it was.
                    if (!TextUtils.isEmpty(DppAIPanelExp.getConfig().getTitleText()) && (searchExtraStruct.getSummaryText() != null || searchExtraStruct.getParseContent() != null)) {
                        dPPAIParseTitlePresenter.getQuery().find(2131362368).visibility(0);
                        dPPAIParseTitlePresenter.refresh();
                    }
                }
                DPPAIParseContentPresenter dPPAIParseContentPresenter = dPPAIParseModule.contentPresenter;
                if (dPPAIParseContentPresenter != null) {
                    CheckNpeV2.throwNpe1(searchExtraStruct, 0);
                    AIParseContentContainer aIParseContentContainer = dPPAIParseContentPresenter.contentContainer;
                    if (aIParseContentContainer != null) {
                        CheckNpeV2.throwNpe1(searchExtraStruct, 0);
                        VideoItemParams videoItemParams2 = aIParseContentContainer.videoItemParams;
                        if (videoItemParams2 != null) {
                            Aweme aweme2 = videoItemParams2.getAweme();
                            if (aweme2 != null) {
                                // The struct is stored on the container's aweme first, and the
                                // checks below read it back from that aweme. showContent therefore
                                // runs when the stored struct has a summary or, failing that,
                                // parse content.
                                aweme2.setSearchExtraStruct(searchExtraStruct);
                                SearchExtraStruct searchExtraStruct2 = aweme2.getSearchExtraStruct();
                                if (searchExtraStruct2 == null || searchExtraStruct2.getSummaryText() == null) {
                                    SearchExtraStruct searchExtraStruct3 = aweme2.getSearchExtraStruct();
                                    if (searchExtraStruct3 != null && searchExtraStruct3.getParseContent() != null) {
                                        aIParseContentContainer.showContent();
                                    }
                                } else {
                                    aIParseContentContainer.showContent();
                                }
                            }
                        }
                    }
                }
                DPPAIParseHunterPresenter dPPAIParseHunterPresenter = dPPAIParseModule.hunterPresenter;
                if (dPPAIParseHunterPresenter != null) {
                    CheckNpeV2.throwNpe1(searchExtraStruct, 0);
                    Aweme aweme3 = dPPAIParseHunterPresenter.getVideoItemParams().getAweme();
                    if (aweme3 != null) {
                        // The hunter's aweme also receives the struct, and the summary is shown
                        // only when it is non-null.
                        aweme3.setSearchExtraStruct(searchExtraStruct);
                        String summaryText2 = searchExtraStruct.getSummaryText();
                        if (summaryText2 != null) {
                            dPPAIParseHunterPresenter.showSummary(summaryText2);
                        }
                    }
                }
                DPPAIParseChapterPresenter dPPAIParseChapterPresenter2 = dPPAIParseModule.chapterPresenter;
                if (dPPAIParseChapterPresenter2 != null) {
                    CheckNpeV2.throwNpe1(searchExtraStruct, 0);
                    Aweme aweme4 = dPPAIParseChapterPresenter2.getVideoItemParams().getAweme();
                    if (aweme4 != null) {
                        String aid = aweme4.aid;
                        // Without an aid there is no cache key, so the whole chapter step is
                        // skipped.
                        if (aid != null) {
                            List<ChapterInfo> chapters = searchExtraStruct.getChapterList();
                            if (chapters != null) {
                                // chapterCache is static and keyed by aid, so a later put for the
                                // same aid replaces the earlier list. A null chapter list leaves
                                // any earlier entry in place.
                                DPPAIParseChapterPresenter.chapterCache.put(aid, chapters);
                            }
                            // refresh and showChapters run only when hasChapters reports chapters
                            // for this aweme.
                            if (dPPAIParseChapterPresenter2.hasChapters(aweme4)) {
                                dPPAIParseChapterPresenter2.refresh();
                                dPPAIParseChapterPresenter2.showChapters();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // This branch has no explicit null check; a null argument fails on unboxing.
                float floatValue = ((Number) obj).floatValue();
                ((LongPressPanelExpandableCommonItemView) this.receiver).setExpansionInternal(floatValue);
                return Unit.INSTANCE;
            case 3:
                MensaContext mensaContext = (MensaContext) obj;
                CheckNpeV2.throwNpe1(mensaContext, 0);
                MensaAsyncDispatcher dispatcher = (MensaAsyncDispatcher) this.receiver;
                CheckNpeV2.throwNpe1(mensaContext, 0);
                // Calls each listener in the dispatcher's list order with the same context.
                for (MensaAsyncListener listener : dispatcher.listeners) {
                    listener.onAsyncPageSelect(mensaContext);
                }
                return Unit.INSTANCE;
            case 4:
                CheckNpeV2.throwNpe1(obj, 0);
                MensaAsyncDispatcher dispatcher2 = (MensaAsyncDispatcher) this.receiver;
                CheckNpeV2.throwNpe1(obj, 0);
                // Listeners do no work on resume; only the context is checked for each of them.
                for (Object resumeListener : dispatcher2.listeners) {
                    CheckNpeV2.throwNpe1(obj, 0);
                }
                return Unit.INSTANCE;
            case 5:
                ((SocialActionsPanelController) this.receiver).shareProcedure(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 6:
                PushGuideMessage pushGuideMessage = (PushGuideMessage) obj;
                CheckNpeV2.throwNpe1(pushGuideMessage, 0);
                // Builds a one-group list: a single default group whose title and description come
                // from app string resources, each replaced by "" when null.
                ArrayList arrayList = new ArrayList();
                PushGuideGroups pushGuideGroups = new PushGuideGroups();
                // The static application context must be set before this branch runs; if it is
                // null, getString fails.
                Context context = PushGuideInterceptor.appContext;
                String string = context.getString(2131825070);
                String str = "";
                pushGuideGroups.setTitle(string == null ? "" : string);
                String string2 = context.getString(2131825069);
                if (string2 != null) {
                    str = string2;
                }
                pushGuideGroups.setDescription(str);
                pushGuideGroups.markDefault();
                arrayList.add(pushGuideGroups);
                Iterable<PushGuideSelection> selections = pushGuideMessage.getSelections();
                if (selections != null) {
                    PushGuideSelection allSelection = null;
                    // Only the first selection of type "all" is taken. Later "all" selections and
                    // selections of other types keep their groups.
                    for (PushGuideSelection pushGuideSelection : selections) {
                        if (Intrinsics.areEqual(pushGuideSelection.getSelectionType(), "all")) {
                            allSelection = pushGuideSelection;
                            break;
                        }
                    }
                    if (allSelection != null) {
                        // The selection's groups are replaced with the one-group list, so the
                        // returned message is the input object changed in place. With no
                        // selections, or no "all" selection, it comes back unchanged.
                        allSelection.setGroups(arrayList);
                    }
                }
                return pushGuideMessage;
            case 7:
                CheckNpeV2.throwNpe1(obj, 0);
                LongPressPanelAbsModule panelModule = (LongPressPanelAbsModule) this.receiver;
                // The panel is dismissed before any feedback is sent, on every path.
                panelModule.dismissPanel();
                Aweme currentAweme = panelModule.getAweme();
                // Only ad awemes fire a feedback notification, and exactly one is chosen:
                // long-video mid ads go to the mid-ad util, series-continue ads post their own
                // event, and every other ad posts a generic feedback event carrying the panel
                // label.
                if (currentAweme != null && currentAweme.getAd()) {
                    Aweme adAweme = panelModule.getAweme();
                    String label = panelModule.getPanelParams().label;
                    if (AdAwemeChecker.isLongVideoMidAd(adAweme)) {
                        MLVideoMidAdsUtils.INSTANCE.onAdFeedbackSubmit(panelModule.getPanelContext().host.getContext(), adAweme);
                    } else {
                        // The series-continue check reads the aweme from the panel params, not
                        // from the getAweme call used above.
                        Aweme panelAweme = panelModule.getPanelParams().aweme;
                        if (panelAweme != null && panelAweme.isSeriesContinueAdAweme()) {
                            EventBusWrapper.post(new SeriesContinueAdFeedbackEvent());
                        } else {
                            EventBusWrapper.post(new AdFeedbackEvent(adAweme, label, "hardad-feedback.submit"));
                        }
                    }
                }
                // Reporting runs for every tag, ad or not, wrapping the single tag in a
                // one-element list.
                AdFeedbackReporter.report(CollectionsKt.listOf(obj), panelModule.getPanelContext().host.getContext(), panelModule.getAweme());
                return Unit.INSTANCE;
            case 8:
                Aweme aweme5 = (Aweme) obj;
                CheckNpeV2.throwNpe1(aweme5, 0);
                ((FeedDislikeBasePresenter) this.receiver).deleteAweme(aweme5);
                return Unit.INSTANCE;
            default:
                // Unknown kinds return null instead of throwing.
                return null;
        }
    }
}
