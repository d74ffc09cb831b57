/*
 * Packs three unrelated no-argument callbacks into one Function0 whose invoke() dispatches on
 * switchIndex. Each branch reads the untyped receiver, argument and flag fields by casting them to
 * the types it expects. Index 0 attaches a fragment to a refresh task and subscribes the task to
 * that fragment's refresh event. Index 1 stores a room list in a per-tab cache or a shared cache,
 * then signals the per-tab cache's update LiveData. Index 2 fills a POI rating card presenter from
 * a video item. A wrong pairing of index and field types fails with ClassCastException when
 * invoke() runs, not at construction.
 */
package kotlin.jvm.internal;

import X.DitoListener;
import X.ListUtils2;
import X.LiveRoomFlags;
import X.LiveServiceProvider;
import X.ViewUtils2;

import Y.ACListenerS14S0200000_15;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.livesdkapi.service.ILiveService;
import com.bytedance.android.livesdkapi.service.IMultiTabRoomCache;
import com.bytedance.android.livesdkapi.service.XTabRoomCacheService;
import com.bytedance.commerce.base.dimens.DimensUtilKt;
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;
import com.bytedance.ies.ugc.aweme.dito.plugin.VirtualRefreshPageTask;
import com.ss.android.ugc.aweme.base.ui.RemoteImageView;
import com.ss.android.ugc.aweme.common.adapter.BaseAdapter;
import com.ss.android.ugc.aweme.feed.adapter.FeedPoiCommentAdapter;
import com.ss.android.ugc.aweme.feed.component.PoiRateEntryScoreIconView;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.presenter.comment.FeedPoiCommentCardPresenter;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.poi.model.PoiAwemeTagRateCardStruct;
import com.ss.android.ugc.aweme.poi.model.PoiBizStruct;
import com.ss.android.ugc.aweme.poi.model.PoiStruct;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS28S0210000_15 extends Lambda implements Function0 {
    /**
     * Fixed at construction. 0, 1 and 2 select a branch in invoke(); any other value makes
     * invoke() return null without side effects.
     */
    public final int switchIndex;
    /**
     * The fields are public and mutable and are read only when invoke() runs, so the branch sees
     * any change made after construction. receiver is the object acted on: the refresh task, the
     * per-tab room cache (which may be null), or the card presenter.
     */
    public Object receiver;
    /**
     * The fragment in branch 0, the List of rooms in branch 1, or the QModel item in branch 2.
     */
    public Object argument;
    /**
     * Passed to onFragmentChanged in branch 0. In branch 1 it chooses the per-tab cache over the
     * shared one. In branch 2 it goes into the new adapter's constructor.
     */
    public boolean flag;

    public ALambdaS28S0210000_15(Object receiver, Object argument, boolean flag, int switchIndex) {
        // Arity 0 matches Function0.
        super(0);
        this.switchIndex = switchIndex;
        this.receiver = receiver;
        this.argument = argument;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                return bindFragment(this);
            case 1:
                return updateRoomList(this);
            case 2:
                return bindPoiCard(this);
            default:
                return null;
        }
    }

    /**
     * Branch 0. The fragment is stored on the task before the listener runs, so a listener that
     * reads task.fragment already sees the new one. The listener is optional and is skipped when
     * null. The task is then registered as observer of the fragment's refresh event with the
     * fragment as lifecycle owner, so LiveData stops delivering to it once the fragment is
     * destroyed.
     */
    public static final Object bindFragment(ALambdaS28S0210000_15 lambda) {
        ((VirtualRefreshPageTask) lambda.receiver).fragment = (DitoFragment) lambda.argument;
        DitoListener listener = ((VirtualRefreshPageTask) lambda.receiver).listener;
        if (listener != null) {
            listener.onFragmentChanged((DitoFragment) lambda.argument, lambda.flag);
        }
        ((DitoFragment) lambda.argument).getViewModel().getRefreshEvent().observe((DitoFragment) lambda.argument, (VirtualRefreshPageTask) lambda.receiver);
        return Unit.INSTANCE;
    }

    /**
     * Branch 1. When flag is true, the list belongs to the cache passed as receiver, and a null
     * receiver means nothing is stored. When flag is false, the list goes to a shared cache
     * instead: the static XTabRoomCacheService instance when LiveRoomFlags.isEnabled() is true,
     * otherwise the cache obtained from the live service. That write is skipped if either lookup
     * returns null.
     */
    public static final Object updateRoomList(ALambdaS28S0210000_15 lambda) {
        if (lambda.flag) {
            IMultiTabRoomCache roomCache = (IMultiTabRoomCache) lambda.receiver;
            if (roomCache != null) {
                roomCache.setRoomList((List) lambda.argument);
            }
        } else if (LiveRoomFlags.isEnabled()) {
            XTabRoomCacheService.INSTANCE.setRoomList((List) lambda.argument);
        } else {
            ILiveService liveService = LiveServiceProvider.getLiveService();
            if (liveService != null) {
                IMultiTabRoomCache xTabRoomCacheService = liveService.getXTabRoomCacheService();
                if (xTabRoomCacheService != null) {
                    xTabRoomCacheService.setRoomList((List) lambda.argument);
                }
            }
        }
        // Runs for both flag values. Whenever receiver is non-null, its update LiveData receives
        // 1, so observers are told even when the list went to the shared cache. LiveData.setValue
        // must be called on the main thread, so this lambda has to be invoked there.
        IMultiTabRoomCache updatedCache = (IMultiTabRoomCache) lambda.receiver;
        if (updatedCache != null) {
            MutableLiveData mutableLiveData = (MutableLiveData) updatedCache.getDataUpdate();
            if (mutableLiveData != null) {
                mutableLiveData.setValue(1);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Branch 2. First resets the card's visible state: the list is untranslated, the container is
     * VISIBLE (0) at full alpha, the icon is VISIBLE, and the background is set. It always
     * replaces the presenter's adapter with a new FeedPoiCommentAdapter built from adapterOwner
     * and flag, even when the item yields no rate card. Reads of lateinit views go through
     * throwUninitializedPropertyAccessException, so calling this before those views are bound
     * throws UninitializedPropertyAccessException. recyclerView and scoreIconView are instead
     * null-checked and skipped.
     */
    public static final Object bindPoiCard(ALambdaS28S0210000_15 lambda) {
        String s;
        View listView = ((FeedPoiCommentCardPresenter) lambda.receiver).recyclerView;
        if (listView != null) {
            listView.setTranslationY(0.0F);
        }
        View container = ((FeedPoiCommentCardPresenter) lambda.receiver).containerView;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        container.setVisibility(0);
        View fadeContainer = ((FeedPoiCommentCardPresenter) lambda.receiver).containerView;
        if (fadeContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        fadeContainer.setAlpha(1.0F);
        ImageView imageView = ((FeedPoiCommentCardPresenter) lambda.receiver).iconView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        imageView.setVisibility(0);
        View backgroundView = ((FeedPoiCommentCardPresenter) lambda.receiver).backgroundView;
        if (backgroundView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        backgroundView.setBackgroundResource(2131232981);
        ((FeedPoiCommentCardPresenter) lambda.receiver).adapter = new FeedPoiCommentAdapter(((FeedPoiCommentCardPresenter) lambda.receiver).adapterOwner, lambda.flag);
        QModel model = (QModel) lambda.argument;
        // Only a VideoItemParams whose Aweme has a poiBizStruct with a rate card reaches the
        // binding below. Any other item leaves the card shown with an empty new adapter, and the
        // title, tag and click listener stay as they were.
        if (model instanceof VideoItemParams) {
            Aweme aweme = ((VideoItemParams) lambda.argument).getAweme();
            if (aweme != null) {
                PoiBizStruct poiBizStruct = aweme.poiBizStruct;
                if (poiBizStruct != null) {
                    PoiAwemeTagRateCardStruct rateCard = poiBizStruct.getRateCard();
                    if (rateCard != null) {
                        FeedPoiCommentCardPresenter feedPoiCommentCardPresenter = (FeedPoiCommentCardPresenter) lambda.receiver;
                        String tagText = rateCard.getTagText();
                        // hasTag is true only for non-null, non-empty tag text. For example, null
                        // or "" gives false, and "x" gives true.
                        boolean hasTag = true;
                        if (tagText == null || tagText.length() <= 0) {
                            hasTag = false;
                        }
                        feedPoiCommentCardPresenter.hasTag = hasTag;
                        // A null item list skips everything below, including title, tag and click
                        // setup, although hasTag has already been written.
                        if (rateCard.getItems() != null) {
                            RecyclerView.Adapter adapter = ((FeedPoiCommentCardPresenter) lambda.receiver).adapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            adapter.notifyDataSetChanged();
                            BaseAdapter baseAdapter = ((FeedPoiCommentCardPresenter) lambda.receiver).adapter;
                            if (baseAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            // The rate card's items go to the new adapter, which is attached to
                            // the list only when recyclerView exists.
                            baseAdapter.setData(rateCard.getItems());
                            RecyclerView recyclerView = ((FeedPoiCommentCardPresenter) lambda.receiver).recyclerView;
                            if (recyclerView != null) {
                                FeedPoiCommentAdapter feedPoiCommentAdapter = ((FeedPoiCommentCardPresenter) lambda.receiver).adapter;
                                if (feedPoiCommentAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("");
                                }
                                recyclerView.setAdapter(feedPoiCommentAdapter);
                            }
                            PoiRateEntryScoreIconView poiRateEntryScoreIconView = ((FeedPoiCommentCardPresenter) lambda.receiver).scoreIconView;
                            if (poiRateEntryScoreIconView != null) {
                                // Score icons are 36 dp square, converted to pixels by getDp. The
                                // score is parsed from the rate card's score, and two callbacks
                                // built from the rate card and the presenter are handed to
                                // bindItems together with the items.
                                poiRateEntryScoreIconView.setItemHeight(DimensUtilKt.getDp(36));
                                poiRateEntryScoreIconView.setItemWidth(DimensUtilKt.getDp(36));
                                poiRateEntryScoreIconView.score = ListUtils2.parseScore(rateCard.getScore());
                                poiRateEntryScoreIconView.bindItems(rateCard.getItems(), new ALambdaS207S0200000_15(rateCard, feedPoiCommentCardPresenter, 30), new ALambdaS207S0200000_15(rateCard, feedPoiCommentCardPresenter, 31));
                            }
                            // The found view is cast to TextView and used without a null check. It
                            // shows the POI name, or null text when the item has no Aweme or no
                            // POI struct.
                            TextView textView = (TextView) ((FeedPoiCommentCardPresenter) lambda.receiver).getQuery().find(com.ss.android.ugc.lifeservices.R.id.gtz).view();
                            Aweme poiAweme = ((VideoItemParams) lambda.argument).getAweme();
                            PoiStruct poiStruct;
                            textView.setText((poiAweme == null || (poiStruct = poiAweme.getPoiStruct()) == null) ? null : poiStruct.poiName);
                            // An event type of "poi_page" or "personal_homepage" picks the POI
                            // page title. Any other type, including null since areEqual is
                            // null-safe, picks the default title. A missing title becomes "", so
                            // the title view is cleared rather than left stale.
                            if (Intrinsics.areEqual(((FeedPoiCommentCardPresenter) lambda.receiver).getVideoItemParams().getEventType(), "poi_page") || Intrinsics.areEqual(((FeedPoiCommentCardPresenter) lambda.receiver).getVideoItemParams().getEventType(), "personal_homepage")) {
                                s = rateCard.getPoiPageTitle();
                                if (s == null) {
                                    s = "";
                                }
                            } else {
                                s = rateCard.getDefaultTitle();
                                if (s == null) {
                                    s = "";
                                }
                            }
                            TextView titleView = ((FeedPoiCommentCardPresenter) lambda.receiver).titleView;
                            if (titleView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            titleView.setText(s);
                            // TextUtils.isEmpty treats null and "" alike, matching hasTag above.
                            // Non-empty tag text makes the tag view VISIBLE (0) and sets that
                            // text; otherwise the view is set GONE (8).
                            if (!TextUtils.isEmpty(rateCard.getTagText())) {
                                View tagView = ((FeedPoiCommentCardPresenter) lambda.receiver).tagView;
                                if (tagView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("");
                                }
                                tagView.setVisibility(0);
                                TextView tagTextView = ((FeedPoiCommentCardPresenter) lambda.receiver).tagView;
                                if (tagTextView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("");
                                }
                                tagTextView.setText(rateCard.getTagText());
                            } else {
                                View hiddenTagView = ((FeedPoiCommentCardPresenter) lambda.receiver).tagView;
                                if (hiddenTagView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("");
                                }
                                hiddenTagView.setVisibility(8);
                            }
                            RemoteImageView clickIconView = ((FeedPoiCommentCardPresenter) lambda.receiver).iconView;
                            if (clickIconView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            // The icon's click listener holds this presenter and this item, and it
                            // is set again on every bind that gets this far.
                            ViewUtils2.setClickListener(clickIconView, new ACListenerS14S0200000_15((FeedPoiCommentCardPresenter) lambda.receiver, (VideoItemParams) lambda.argument, 64));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
