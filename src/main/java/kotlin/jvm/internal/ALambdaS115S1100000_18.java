/*
 * A Kotlin two-argument function with two bodies chosen by caseIndex, both closing over one object
 * and one string. Case 0 takes a list of suggested words with their response, caches every word
 * after the first on the POI search bar, and binds the first word with the captured string. Case 1
 * takes a bitmap and a number, reads the current play time from the feed player if one is
 * reachable, and starts the search service with a callback that carries these values. Any other
 * index returns null.
 */
package kotlin.jvm.internal;

import X.HiveSearchLauncher;
import X.SuggestWord;
import X.ViewUtils2;
import X.SearchBarBinding;

import android.graphics.Bitmap;

import com.bytedance.ies.ugc.aweme.plugin.v2.ext.Hive;
import com.ss.android.ugc.aweme.discover.model.suggest.SuggestWordResponse;
import com.ss.android.ugc.aweme.feed.adapter.IFeedViewHolder;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext;
import com.ss.android.ugc.aweme.feed.plato.core.play.FeedPlayerContext;
import com.ss.android.ugc.aweme.player.sdk.api.PlayerCommand;
import com.ss.android.ugc.aweme.search.ISearchService;
import com.ss.android.ugc.aweme.search.entrance.poi.search.searchbar.PoiSearchBar;
import com.ss.android.ugc.aweme.search.entrance.poi.search.searchbar.WordCache;
import com.ss.android.ugc.aweme.video.IPlayerInfoProvider;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public class ALambdaS115S1100000_18 extends Lambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public Object capture0;

    public String capture1;

    public ALambdaS115S1100000_18(Object obj, String str, int i) {
        super(2);
        this.caseIndex = i;
        this.capture0 = obj;
        this.capture1 = str;
    }

    public static final Object invoke$0(ALambdaS115S1100000_18 lambda, Object obj, Object obj2) {
        List<SuggestWord> wordList = (List) obj;
        SuggestWordResponse suggestWordResponse = (SuggestWordResponse) obj2;
        CheckNpeV2.throwNpe1(wordList, 0);
        // With three words, indices 1 and 2 are cached and index 0 is bound below; a list of one
        // or zero words caches nothing.
        if (wordList.size() > 1) {

            int i = 1;

            int size = wordList.size();
            while (i < size) {
                // The cache list is read again on each pass, so every word goes into the list the
                // bar holds at that moment.
                ArrayList<WordCache> arrayList = ((PoiSearchBar) lambda.capture0).wordCaches;
                ViewUtils2.addItem(new WordCache(wordList.get(i), suggestWordResponse), arrayList);
                i++;
            }
        }
        // getOrNull returns null for an empty list, so binding still runs and receives null
        // instead of throwing.
        PoiSearchBar.bindSuggestWord((PoiSearchBar) lambda.capture0, (SuggestWord) CollectionsKt.getOrNull(wordList, 0), suggestWordResponse, lambda.capture1);
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS115S1100000_18 lambda, Object obj, Object obj2) {
        Bitmap bitmap = (Bitmap) obj;
        ((Number) obj2).intValue();
        // The time is taken before the player lookup and travels with the callback, so it marks
        // when the tap was handled.
        long currentTimeMillis = System.currentTimeMillis();
        IFeedViewHolder iFeedViewHolder = ((SearchBarBinding) lambda.capture0).feedViewHolder;
        // Stays null when the view holder, item params, feed context, player context or player
        // manager is missing.
        Integer integer = null;
        if (iFeedViewHolder != null) {
            VideoItemParams videoItemParams = iFeedViewHolder.getVideoItemParams();

            FeedPlayerContext feedPlayerContext = null;
            IFeedContext iFeedContext = videoItemParams != null ? videoItemParams.mFeedContext : null;

            if (iFeedContext != null) {
                feedPlayerContext = iFeedContext.feedPlayerContext();
            }
            IPlayerInfoProvider playerManager = feedPlayerContext != null ? feedPlayerContext.getPlayerManager() : null;

            if (playerManager != null) {
                // The command result is cast to Integer, so the play time may be null even when a
                // player exists.
                integer = (Integer) playerManager.execCommand(PlayerCommand.Getter.PlayTimeSync.INSTANCE);
            }
        }
        // The callback gets the binding, the captured string, the possibly null play time, the
        // timestamp and the bitmap; the numeric second argument is read but not used.
        HiveSearchLauncher.withService(Hive.INSTANCE, ISearchService.class, ((SearchBarBinding) lambda.capture0).context, true, "VisualSearchBarBtn",
                new ALambdaS1S1300100_18((SearchBarBinding) lambda.capture0, lambda.capture1, integer, currentTimeMillis, bitmap, 1));
        return Unit.INSTANCE;
    }



    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return invoke$0((ALambdaS115S1100000_18) this, obj, obj2);
            case 1:
                return invoke$1((ALambdaS115S1100000_18) this, obj, obj2);
            default:
                return null;
        }
    }
}
