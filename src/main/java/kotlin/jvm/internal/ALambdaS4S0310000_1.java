/*
 * Serves two one-argument callbacks chosen by switchIndex. Index 0 fills a LazyListScope, either
 * with the feed items from the UI state or, when that list is empty, with a one-element history
 * list. Index 1 places measured items inside a Placeable.PlacementScope. The fields change meaning
 * with the index: for 0, viewModel is a SkyLightOftenWatchViewModel, state a State and animatable
 * an Animatable; for 1, viewModel holds the List of items, state the selected PlaceableItem and
 * animatable a MutableState.
 */
package kotlin.jvm.internal;

import app.FeedItemContentType;
import app.HistoryItemContentType;
import app.FeedItemKeyProvider;
import app.HistoryItemKeyProvider;
import app.HistoryItemKey;
import app.HistoryState;
import app.PlaceableItem;
import app.FeedItemContent;
import app.HistoryItemContent;
import app.OftenWatchUiStates;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.Placeable;

import com.bytedance.kmp.live.bean.feed.FeedItem;
import com.bytedance.kmp.live.ug.livetab.skylight.oftenwatchskylight.history.SkyLightHistoryViewModel;
import com.bytedance.kmp.live.ug.livetab.skylight.oftenwatchskylight.vm.SkyLightOftenWatchViewModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.MutableStateFlow;

public class ALambdaS4S0310000_1 extends Lambda implements Function1 {
    public final int switchIndex;
    public Object viewModel;
    public Object state;
    public Object animatable;
    public boolean isFromMsgReach;

    /**
     * Placement order decides stacking, so the selected item is placed last.
     */
    public static final Object body1(ALambdaS4S0310000_1 self, Object o) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
        List items = (List) self.viewModel;
        PlaceableItem selectedItem = (PlaceableItem) self.state;
        boolean isFromMsgReach = self.isFromMsgReach;

        // Place every item except the selected one first, then the selected one on top.
        int size = items.size();
        for (int i = 0; i < size; i++) {
            PlaceableItem item = (PlaceableItem) items.get(i);
            // The comparison is by reference, so an equal but distinct object is still placed in
            // the loop.
            if (item != selectedItem) {
                item.place(scope, isFromMsgReach);
            }
        }

        // The field is read again here. When it is null, the loop above has already placed every
        // item and nothing more is placed.
        PlaceableItem currentItem = (PlaceableItem) self.state;
        if (currentItem != null) {
            currentItem.place(scope, self.isFromMsgReach);
        }

        ((MutableState) self.animatable).getValue();
        return Unit.INSTANCE;
    }

    public static final Object body0(ALambdaS4S0310000_1 self, Object o) {
        LazyListScope scope = (LazyListScope) o;

        CheckNpeV2.throwNpe1(scope, 0);

        // The UI state is read once to choose the branch; the else branch reads it again to get
        // the list.
        boolean hasItems = !OftenWatchUiStates.readUiState((State) self.state).feedItems.isEmpty();

        // With no feed items, history appears only when the view model has a history view model
        // whose state flow holds a non-null value with non-null data; otherwise nothing is added
        // to the scope.
        if (!hasItems) {
            SkyLightHistoryViewModel historyViewModel = ((SkyLightOftenWatchViewModel) self.viewModel).historyViewModel;
            if (historyViewModel != null) {
                MutableStateFlow<HistoryState> flow = historyViewModel.historyState;
                if (flow != null) {
                    HistoryState value = flow.getValue();
                    if (value != null && value.data != null) {
                        // The list's only element is the history view model itself, so scope.items
                        // receives a count of 1.
                        List singleList = CollectionsKt.listOf(
                                ((SkyLightOftenWatchViewModel) self.viewModel).historyViewModel
                        );

                        HistoryItemKey emptyFactory = new HistoryItemKey();
                        boolean isFromMsgReach = self.isFromMsgReach;

                        // The key provider, content type and item composable all wrap the same
                        // list, so each index maps to one key, one type and one composable.
                        scope.items(
                                singleList.size(),
                                emptyFactory != null ? new HistoryItemKeyProvider(singleList, emptyFactory) : null,
                                new HistoryItemContentType(singleList),
                                (Function4) ComposableLambdaKt.composableLambdaInstance(
                                        -1091073711,
                                        true,
                                        new HistoryItemContent(singleList, isFromMsgReach)
                                )
                        );
                    }
                }
            }
        } else {
            List<FeedItem> list = OftenWatchUiStates.readUiState((State) self.state).feedItems;

            // The key factory comes from AFLambdaS188S0000000_1.get$arr$; if it yields null, the
            // items get no key provider.
            AFLambdaS188S0000000_1 factory = (AFLambdaS188S0000000_1) AFLambdaS188S0000000_1.get$arr$(24);

            SkyLightOftenWatchViewModel viewModel = (SkyLightOftenWatchViewModel) self.viewModel;
            Animatable<?, ?> animatable = (Animatable) self.animatable;
            boolean isFromMsgReach = self.isFromMsgReach;
            State stateArg = (State) self.state;

            // One lazy item per feed item. The item composable captures the view model,
            // animatable, flag and the State itself, so it can read the state on its own.
            scope.items(
                    list.size(),
                    (Function1) (factory != null ? new FeedItemKeyProvider(list, factory) : null),
                    new FeedItemContentType(list),
                    (Function4) ComposableLambdaKt.composableLambdaInstance(
                            -1091073711,
                            true,
                            new FeedItemContent(list, viewModel, animatable, isFromMsgReach, stateArg)
                    )
            );
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o) {
        // Indices other than 0 and 1 return null and do nothing.
        switch (switchIndex) {
            case 0: return body0(this, o);
            case 1: return body1(this, o);
        }
        return null;
    }

    public ALambdaS4S0310000_1(Object viewModel, Object state, Object animatable, boolean isFromMsgReach, int switchIndex) {
        // Arity 1 matches the one-argument Function1 invoke.
        super(1);
        this.switchIndex = switchIndex;
        this.viewModel = viewModel;
        this.state = state;
        this.animatable = animatable;
        this.isFromMsgReach = isFromMsgReach;
    }
}
