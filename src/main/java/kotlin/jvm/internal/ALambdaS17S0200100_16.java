/*
 * Two zero-argument bodies chosen by $t, working over the captured values l0 and l1 and a long j2.
 * Body 0 wraps a list of preview cards in a response and passes it, together with j2, to a
 * back-card widget's load handler. Body 1 builds room info parameters from a list item's room. It
 * then either schedules the fetch after a random delay or fetches at once.
 */
package kotlin.jvm.internal;

import common.PreviewCardsData;
import common.RoomInfoParams;
import common.EnterFromProvider2;
import common.RoomFetchCallback;
import common.ListItemState;
import common.RoomFetcher;

import com.bytedance.android.live.base.model.user.IUserIdProvider;
import com.bytedance.android.livesdk.chatroom.model.PreviewCardsResponse;
import com.bytedance.android.livesdkapi.depend.model.live.IRoom;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.feed.widget.backCard.LivePreviewRoomBackCardWidget;
import com.ss.android.ugc.aweme.live.response.BaseResponse;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

public class ALambdaS17S0200100_16 extends Lambda implements Function0 {
	// Selects which lambda body invoke() runs
	public final int $t;
	/**
	 * For body 0 this is the LivePreviewRoomBackCardWidget; for body 1 it is the ListItemState
	 * that owns the room, scheduler, jobs and fetcher.
	 */
	public Object l0;
	/**
	 * For body 0 this is the value passed to onPreviewCardsLoaded; for body 1 it is the upper
	 * bound of the random fetch delay.
	 */
	public long j2;
	/**
	 * For body 0 this is the card list. For body 1 it is a Ref.ObjectRef whose element is read as
	 * the source string only when the body runs, so it sees the latest value set.
	 */
	public Object l1;

	public static final Object invoke$0(ALambdaS17S0200100_16 lambda) {
		LivePreviewRoomBackCardWidget livePreviewRoomBackCardWidget = (LivePreviewRoomBackCardWidget) lambda.l0;
		BaseResponse baseResponse = new BaseResponse();
		List list = (List) lambda.l1;
		PreviewCardsResponse previewCardsResponse = new PreviewCardsData();
		previewCardsResponse.setCards(list);
		baseResponse.data = previewCardsResponse;
		livePreviewRoomBackCardWidget.onPreviewCardsLoaded(baseResponse, lambda.j2);
		return Unit.INSTANCE;
	}

	public static final Object invoke$1(ALambdaS17S0200100_16 lambda) {
		ListItemState listItemState = (ListItemState) lambda.l0;
		String source = (String) ((Ref.ObjectRef) lambda.l1).element;
		long randomTime = lambda.j2;
		IRoom room = listItemState.room;
		// Without a room, nothing is built, logged or fetched.
		if (room != null) {
			RoomInfoParams roomInfoParams = new RoomInfoParams();
			String idStr = room.getIdStr();
			CheckNpeV2.throwNpe1(idStr, 0);
			roomInfoParams.roomId = idStr;
			IUserIdProvider owner = room.getOwner();
			// A missing owner or owner id becomes an empty owner id. A missing enter-from provider
			// likewise gives an empty enterFrom.
			String userId = owner != null ? owner.getUserId() : null;
			if (userId == null) {
				userId = "";
			}
			CheckNpeV2.throwNpe1(userId, 0);
			roomInfoParams.ownerId = userId;
			EnterFromProvider2 enterFromProvider2 = listItemState.enterFromProvider;
			String enterFromMerge = enterFromProvider2 != null ? enterFromProvider2.getEnterFromMerge() : null;
			if (enterFromMerge == null) {
				enterFromMerge = "";
			}
			roomInfoParams.enterFrom = enterFromMerge;
			roomInfoParams.source = source;
			roomInfoParams.extra = listItemState.extraInfo;
			listItemState.log(StringBuilderCache.release(StringBuilderCache.get().append("room_id = ").append(roomInfoParams.roomId).append(", start fetch server  randomTime = ").append(randomTime)));
			// With a positive random time the fetch is delayed by a random amount up to that time
			if (randomTime > 0) {
				// nextLong(1, randomTime + 1) draws from 1 to randomTime inclusive, so randomTime
				// = 3 gives a delay of 1, 2 or 3. The scheduled job is added to jobs.
				listItemState.jobs.add(listItemState.scheduler.schedule(Random.Default.nextLong(1L, randomTime + 1), new ALambdaS68S1200000_16(source, listItemState, roomInfoParams, 3)));
			} else {
				// When randomTime is zero or negative, the fetch starts immediately. It is skipped
				// when the item has no fetcher.
				RoomFetcher roomFetcher = listItemState.fetcher;
				if (roomFetcher != null) {
					roomFetcher.fetch(roomInfoParams, new RoomFetchCallback(listItemState, roomInfoParams, source));
				}
			}
		}
		return Unit.INSTANCE;
	}

	public ALambdaS17S0200100_16(Object first, long j, Object second, int i) {
		super(0);
		this.$t = i;
		this.l0 = first;
		this.j2 = j;
		this.l1 = second;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		// Other $t values return null.
		switch (this.$t) {
			case 0:
				return invoke$0(this);
			case 1:
				return invoke$1(this);
			default:
				return null;
		}
	}
}
