/*
 * Two-argument callbacks whose body is chosen by $t, each acting on the object held in l0. Case 1
 * receives a list of cached live items for a back-card widget. It collects the aids of items
 * already in the feed and keeps at most two cached items whose rooms are not already there. It
 * then shows, fetches or reports rooms depending on how many it kept, and hands the skipped items
 * back to the cache manager. Case 0 forwards a loaded bitmap to a search tag view. In both cases
 * j1 is forwarded to the target unchanged.
 */
package kotlin.jvm.internal;

import X.AppLogger6;
import X.AwemeRoomResolver;
import X.LiveCacheCallback;

import android.graphics.Bitmap;

import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.livesdk.preview.viewmodel.VHPreviewContext;
import com.ss.android.ugc.aweme.feed.adapter.VideoViewHolderProducerParams;
import com.ss.android.ugc.aweme.feed.datacontext.HostPreviewContext;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedDataContext;
import com.ss.android.ugc.aweme.feed.widget.backCard.LivePreviewRoomBackCardWidget;
import com.ss.android.ugc.aweme.live.cache.LiveCacheManager;
import com.ss.android.ugc.aweme.search.entrance.visual.pause_tag.ui.SearchTagView;
import com.ss.android.ugc.aweme.utils.NullableExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ALambdaS24S0100100_16 extends Lambda implements Function2 {
    public final int $t;
    /**
     * Its runtime type must match the case: a LivePreviewRoomBackCardWidget for case 1 and a
     * SearchTagView for case 0, or the cast throws ClassCastException.
     */
    public Object l0;
    /**
     * Passed unchanged to showRooms, to the fetch callback, or to onBitmapLoaded.
     */
    public long j1;

    public ALambdaS24S0100100_16(Object obj, long j, int i) {
        super(2);
        this.$t = i;
        this.l0 = obj;
        this.j1 = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($t) {
            case 0:
                return invoke$0((ALambdaS24S0100100_16) this, obj, obj2);
            case 1:
                return invoke$1((ALambdaS24S0100100_16) this, obj, obj2);
            default:
                return null;
        }
    }

    public static final Object invoke$1(ALambdaS24S0100100_16 previewRoomLambda, Object obj, Object obj2) {
        Iterable itemList;
        IFeedDataContext feedDataContext;
        IFeedContext feedContext;
        List list = (List) obj;
        ((Number) obj2).intValue();
        LivePreviewRoomBackCardWidget livePreviewRoomBackCardWidget = (LivePreviewRoomBackCardWidget) previewRoomLambda.l0;
        VHPreviewContext previewContext = livePreviewRoomBackCardWidget.getPreviewContext();
        VideoViewHolderProducerParams videoViewHolderProducerParams = null;
        // Only a HostPreviewContext carries producer params; any other context type is treated as
        // absent.
        if (!(previewContext instanceof HostPreviewContext)) {
            previewContext = null;
        }
        HostPreviewContext hostPreviewContext = (HostPreviewContext) previewContext;
        // Any null link in the chain from context to feed data context leaves itemList null, which
        // yields an empty aid list below, so no room is treated as already shown.
        if (!(hostPreviewContext == null || (videoViewHolderProducerParams = hostPreviewContext.producerParams) == null || (feedContext = videoViewHolderProducerParams.getFeedContext()) == null || (feedDataContext = feedContext.feedDataContext()) == null)) {
            itemList = feedDataContext.getItemList();
        } else {
            itemList = null;
        }
        ArrayList arrayList = new ArrayList();
        if (itemList != null) {
            // Each feed item's aid goes through atLeastEmptyString and is later compared with
            // String.valueOf(room.id) to detect rooms the feed already contains.
            for (Aweme aweme : (Iterable<Aweme>) itemList) {
                arrayList.add(NullableExtensionsKt.atLeastEmptyString(aweme.aid));
            }
        }
        // A null or empty cache result is only logged; the widget is not called and nothing is
        // recycled.
        if (list == null || list.isEmpty()) {
            AppLogger6.log(6, "LivePreviewRoomBackCardWidget", "request live cache pool but get null");
        } else {
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            ArrayList arrayList4 = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Aweme aweme2 = (Aweme) it.next();
                // Once two rooms are taken, every later item goes straight to the leftovers
                // without a room lookup. Items with no resolvable room end up in no list, so they
                // are neither shown nor recycled. Example: A (room 5, whose id is in the feed), B
                // (room 7), C (no room), D (room 9), E. A becomes a leftover, B and D are kept, C
                // is dropped, and E is a leftover.
                if (arrayList2.size() >= 2) {
                    arrayList4.add(aweme2);
                } else {
                    Room findRoom = AwemeRoomResolver.findRoom(aweme2);
                    if (findRoom != null) {
                        if (arrayList.contains(String.valueOf(findRoom.id))) {
                            arrayList4.add(aweme2);
                        } else {
                            arrayList2.add(findRoom);
                            arrayList3.add(aweme2);
                        }
                    }
                }
            }
            // Two rooms: show them. One room: fetch more, passing the excluded ids and the partial
            // lists to the callback. Zero rooms: report unavailable. In every case the leftovers
            // are then returned to the cache.
            if (arrayList2.size() == 2) {
                livePreviewRoomBackCardWidget.showRooms(previewRoomLambda.j1, arrayList2, arrayList3);
                LiveCacheManager.INSTANCE.getClass();
            } else if (arrayList2.size() == 1) {
                LiveCacheManager.INSTANCE.fetchRooms("end_live_card", null, new LiveCacheCallback(arrayList, arrayList2, livePreviewRoomBackCardWidget, previewRoomLambda.j1, arrayList3));
            } else {
                livePreviewRoomBackCardWidget.onRoomsUnavailable(2);
            }
            LiveCacheManager.recycleAwemes("data_come_from_unspent", arrayList4);
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$0(ALambdaS24S0100100_16 previewRoomLambda, Object obj, Object obj2) {
        Bitmap bitmap = (Bitmap) obj;
        ((Number) obj2).intValue();
        ((SearchTagView) previewRoomLambda.l0).onBitmapLoaded(previewRoomLambda.j1, bitmap);
        return Unit.INSTANCE;
    }
}
