/*
 * Two one-argument callbacks, chosen by $t, that share an object l0 and a long j1. Body 0 forwards
 * the argument to a wrapped Function1, then logs the time elapsed since j1 together with the
 * value. Body 1 handles a list of emoji resources for a detail activity. It shows an empty state
 * when there are none, and otherwise binds the first resource and caches it under the id j1.
 */
package kotlin.jvm.internal;

import common.ResourceCacheHolder;

import android.util.LruCache;

import com.bytedance.ies.dmt.ui.widget.DmtDefaultStatus;
import com.bytedance.ies.dmt.ui.widget.DmtDefaultView;
import com.bytedance.ies.dmt.ui.widget.DmtStatusView;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.emoji.shop.ResourceInfo;
import com.ss.android.ugc.aweme.emoji.store.detail.EmojiResourcesDetailActivity;
import com.ss.android.ugc.aweme.homepage.log.HomeLog;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS17S0100100_8 extends Lambda implements Function1 {
	// Selects which lambda body invoke() runs
	public final int $t;
	/**
	 * A Function1 for body 0, or an EmojiResourcesDetailActivity for body 1.
	 */
	public Object l0;
	/**
	 * A start time in milliseconds for body 0, or a resource id used as the cache key for body 1.
	 */
	public long j1;

	/**
	 * The wrapped callback runs first, so the logged cost includes its run time. For example, j1 =
	 * 1000 and a current time of 1250 logs a cost of 250.
	 */
	public static final Object invoke$0(ALambdaS17S0100100_8 lambda, Object obj) {
		((Function1) lambda.l0).invoke(obj);
		HomeLog.Operation.INSTANCE.i("HomeOperationService",
				StringBuilderCache.release(StringBuilderCache.get().append("async get config cost: ")
				.append(System.currentTimeMillis() - lambda.j1).append(", config: ").append(obj)));
		return Unit.INSTANCE;
	}

	public static final Object invoke$1(ALambdaS17S0100100_8 lambda, Object obj) {
		List list = (List) obj;
		// A null argument is handled exactly like an empty list.
		if (list == null || list.isEmpty()) {
			// No resources: show the empty state
			EmojiResourcesDetailActivity emojiResourcesDetailActivity = (EmojiResourcesDetailActivity) lambda.l0;
			DmtDefaultView defaultView = new DmtDefaultView(emojiResourcesDetailActivity);
			DmtDefaultStatus.Builder statusBuilder = new DmtDefaultStatus.Builder(emojiResourcesDetailActivity);
			statusBuilder.title(emojiResourcesDetailActivity.getString(2131828070));
			statusBuilder.desc(emojiResourcesDetailActivity.getString(2131828039));
			defaultView.setStatus(statusBuilder.build());
			// The empty view goes into a fresh DmtStatusView.Builder, which is installed on the
			// lazily obtained status view before showEmpty.
			DmtStatusView dmtStatusView = (DmtStatusView) emojiResourcesDetailActivity.statusView.getValue();
			DmtStatusView.Builder viewBuilder = new DmtStatusView.Builder(emojiResourcesDetailActivity);
			viewBuilder.setEmptyView(defaultView);
			dmtStatusView.setBuilder(viewBuilder);
			((DmtStatusView) emojiResourcesDetailActivity.statusView.getValue()).showEmpty();
		} else {
			((EmojiResourcesDetailActivity) lambda.l0).bindResourceInfo((ResourceInfo) list.get(0));
			// Only the first resource is bound and cached; later elements are ignored.
			Long resourceId = Long.valueOf(lambda.j1);
			Object resource = list.get(0);
			if (!(resourceId == null || resource == null || resourceId == null)) {
				resourceId.longValue();
				Lazy cache = ResourceCacheHolder.cache;
				// An existing cache entry for this id is kept rather than replaced.
				if (((LruCache) cache.getValue()).get(resourceId) == null) {
					((LruCache) cache.getValue()).put(resourceId, resource);
				}
			}
		}
		return Unit.INSTANCE;
	}

	public ALambdaS17S0100100_8(Object obj, long j, int i) {
		super(1);
		this.$t = i;
		this.l0 = obj;
		this.j1 = j;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		// Other $t values return null.
		switch (this.$t) {
			case 0:
				return invoke$0(this, obj);
			case 1:
				return invoke$1(this, obj);
			default:
				return null;
		}
	}
}
