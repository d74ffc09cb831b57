/*
 * Handles feed chunks passed in with a flag that marks the first chunk, in one of two variants
 * chosen by kind. The first chunk is recorded in the shared ChunkTimingState and wrapped in an
 * SsResponse built on the raw response held in responseRef. It is then published through the
 * listResult box and signalled by counting down the latch, after which each of its Aweme items is
 * pushed to AwemeService. Later chunks are recorded too, have their items tagged with the chunk's
 * impression id and updated, register their log data with LogPbManager, and are forwarded to the
 * callback. Variant 1 differs from variant 0 by serializing the chunk to a JSON string with
 * GsonUtil wherever variant 0 wraps the chunk itself in an SsResponse.
 */
package kotlin.jvm.internal;

import X.ChunkCallback;
import X.ChunkTimingState;
import X.ExperimentSwitch;
import X.FeedChunk;
import X.ResponseCallback;

import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.ugc.aweme.awemeservice.AwemeService;
import com.ss.android.ugc.aweme.awemeservice.api.IAwemeService;
import com.ss.android.ugc.aweme.feed.LogPbManager;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.LogPbBean;
import com.ss.android.ugc.aweme.utils.GsonUtil;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.FallCardStruct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ChunkResultHandler extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;

    /**
     * Reference time; every elapsed value in the messages is the current time minus this.
     */
    public long startMillis;
    public Object chunkState;
    /**
     * Ref.ObjectRef box that receives the first chunk's SsResponse; it is written before the latch
     * is released.
     */
    public Object listResult;
    /**
     * Ref.ObjectRef box whose element must already hold an SsResponse when a chunk arrives. Its
     * raw() is read on the first chunk, and on later chunks when the callback path wraps the
     * chunk.
     */
    public Object responseRef;
    /**
     * CountDownLatch released on the first chunk. A thread awaiting it can then read listResult,
     * since actions before countDown happen-before a successful await returns.
     */
    public Object latch;
    /**
     * Cast to ChunkCallback when a later chunk is forwarded; a null value ends the later-chunk
     * path with a null return instead of Unit.
     */
    public Object callback;

    /**
     * Unboxes the Boolean flag, so a null flag throws. The true branch handles the first chunk and
     * the false branch every later one.
     */
    public static final Object processChunk(
            ChunkResultHandler self,
            Object chunkObj,
            Object isFirstObj)
    {
        ArrayList aweme;
        FeedChunk chunk = (FeedChunk) chunkObj;
        boolean isFirst = (Boolean) isFirstObj;
        CheckNpeV2.throwNpe1(chunk, 0);
        if (isFirst) {
            long now = System.currentTimeMillis();
            // Builds a message with the current time and the time since startMillis, for example
            // now 1500 with startMillis 1000 gives 500, and hands it to CheckNpeV2.throwNpe1.
            CheckNpeV2.throwNpe1(StringBuilderCache.release(StringBuilderCache.get().append("当前开始处理首个chunk, 当前的时间戳为:").append(now).append(", 耗时:").append(now - self.startMillis)), 0);
            ((ChunkTimingState) self.chunkState).firstChunk = chunk;
            ((ChunkTimingState) self.chunkState).firstChunkTime = System.currentTimeMillis();
            List<Aweme> chunkList = chunk.getAwemeList();
            // The item list is copied before anything is published, so the update loop walks this
            // snapshot rather than the chunk's own list; a null list skips the loop.
            aweme = chunkList != null ? new ArrayList(chunkList) : null;
            ((Ref.ObjectRef) self.listResult).element =
                    SsResponse.success(chunk, ((SsResponse) ((Ref.ObjectRef) self.responseRef).element).raw());
            ((CountDownLatch) self.latch).countDown();
            // The waiting side is released before the item updates run, so it may proceed while
            // AwemeService is still being updated.
            if (aweme != null) {
                Iterator iterator = aweme.iterator();

                while (iterator.hasNext()) {
                    Aweme aweme1 = (Aweme) iterator.next();
                    IAwemeService awemeService = AwemeService.getService();
                    // A null service skips the update for that item rather than failing.
                    if (awemeService != null) {
                        awemeService.updateAweme(aweme1);
                    }
                }
            }

            long now1 = System.currentTimeMillis();
            // Reports time spent since this branch started, for example now 1500 and now1 1580
            // give 80.
            CheckNpeV2.throwNpe1(StringBuilderCache.release(StringBuilderCache.get().append("更新数据完成，当前的时间戳为:").append(now1).append(", 距离处理首个chunk的耗时为:").append(now1 - now)), 0);
            return Unit.INSTANCE;
        } else {
            long now = System.currentTimeMillis();
            CheckNpeV2.throwNpe1(StringBuilderCache.release(StringBuilderCache.get().append("开始处理非首个chunk,当前的时间戳为:").append(now).append(", 耗时: ").append(now - self.startMillis)), 0);
            ((ChunkTimingState) self.chunkState).laterChunk = chunk;
            ((ChunkTimingState) self.chunkState).laterChunkTime = System.currentTimeMillis();
            LogPbBean logPbBean = chunk.getLogPb();
            // A missing log bean or id becomes the empty string, which is both set on the items
            // and used as the LogPbManager key below.
            String imprId = logPbBean != null ? logPbBean.imprId : null;
            if (imprId == null) {
                imprId = "";
            }

            List<Aweme> awemeList = chunk.getAwemeList();
            if (awemeList != null) {
                Iterator iterator = awemeList.iterator();

                while (iterator.hasNext()) {
                    Aweme aweme1 = (Aweme) iterator.next();
                    // Items are updated unless they carry a fall card marked tidy; a null
                    // fallCardStruct counts as not tidy.
                    if (aweme1.fallCardStruct == null || !aweme1.fallCardStruct.isTidy) {
                        aweme1.setRequestIdP(imprId);
                        CheckNpeV2.throwNpe1(StringBuilderCache.release(StringBuilderCache.get().append("当前需要更新aweme，当前的awemeId为:").append(aweme1.aid).append(", 当前更新的时间戳为:").append(System.currentTimeMillis())), 0);
                        IAwemeService awemeService = AwemeService.getService();
                        if (awemeService != null) {
                            awemeService.updateAweme(aweme1);
                        }
                    }
                }
            }

            long now1 = System.currentTimeMillis();
            CheckNpeV2.throwNpe1(StringBuilderCache.release(StringBuilderCache.get().append("非首个chunk，更新数据完成，当前的时间戳为:").append(now1).append(", 距离处理chunk的耗时为:").append(now1 - now)), 0);
            // Runs for every later chunk before the callback check, so the log data is stored even
            // when no callback is set.
            LogPbManager.Companion.getInstance().putAwemeLogPbData(imprId, chunk.getLogPb());
            ChunkCallback chunkCallback = (ChunkCallback) self.callback;
            Object body = null;
            if (chunkCallback != null) {
                // When the switch is true the callback receives the FeedChunk object itself;
                // otherwise it receives a String.
                if ((Boolean) ExperimentSwitch.ENABLED.getValue()) {
                    body = chunk;
                } else {
                    SsResponse awemeSsResponse = SsResponse.success(chunk, ((SsResponse) ((Ref.ObjectRef) self.responseRef).element).raw());
                    // The wrapped body is the chunk, so this passes its toString text, or "null"
                    // if the response or body were null.
                    body = String.valueOf(awemeSsResponse != null ? awemeSsResponse.body() : null);
                }
                chunkCallback.onChunk(body);
                return Unit.INSTANCE;
            } else {
                // Without a callback the later-chunk branch returns null instead of Unit.INSTANCE;
                // the item and log updates have already happened.
                return null;
            }
        }
    }

    /**
     * Same flow as processChunk, except that the first chunk's published response and the
     * callback's String body both carry GsonUtil JSON of the chunk.
     */
    public static final Object processChunkJson(
            ChunkResultHandler self,
            Object chunkObj,
            Object isFirstObj)
    {
        ArrayList aweme;
        FeedChunk chunk = (FeedChunk) chunkObj;
        boolean isFirst = (Boolean) isFirstObj;
        CheckNpeV2.throwNpe1(chunk, 0);

        if (isFirst) {
            long now = System.currentTimeMillis();
            CheckNpeV2.throwNpe1(StringBuilderCache.release(StringBuilderCache.get().append("当前开始处理首个chunk, 当前的时间戳为:").append(now).append(", 耗时:").append(now - self.startMillis)), 0);
            ((ChunkTimingState) self.chunkState).firstChunk = chunk;
            ((ChunkTimingState) self.chunkState).firstChunkTime = System.currentTimeMillis();
            List<Aweme> chunkList = chunk.getAwemeList();
            aweme = chunkList != null ? new ArrayList(chunkList) : null;

            SsResponse response = (SsResponse) ((Ref.ObjectRef) self.responseRef).element;
            // now2 and now1 bracket toJson and their difference is reported, for example 200 and
            // 245 give 45.
            long now2 = System.currentTimeMillis();
            String str = GsonUtil.toJson(chunk);
            long now1 = System.currentTimeMillis();
            CheckNpeV2.throwNpe1(StringBuilderCache.release(StringBuilderCache.get().append("将chunk序列化为json字符串，耗时:").append(now1 - now2)), 0);
            ((Ref.ObjectRef) self.listResult).element =
                    SsResponse.success(str, response.raw());
            ((CountDownLatch) self.latch).countDown();
            if (aweme != null) {
                Iterator iterator = aweme.iterator();

                while (iterator.hasNext()) {
                    Aweme aweme1 = (Aweme) iterator.next();
                    IAwemeService awemeService = AwemeService.getService();
                    if (awemeService != null) {
                        awemeService.updateAweme(aweme1);
                    }
                }
            }

            // now1 is reused here, so this measures from the start of the branch, not from
            // serialization.
            now1 = System.currentTimeMillis();
            CheckNpeV2.throwNpe1(StringBuilderCache.release(StringBuilderCache.get().append("更新数据完成，当前的时间戳为:").append(now1).append(", 距离处理首个chunk的耗时为:").append(now1 - now)), 0);
            return Unit.INSTANCE;
        } else {
            long now = System.currentTimeMillis();
            CheckNpeV2.throwNpe1(StringBuilderCache.release(StringBuilderCache.get().append("开始处理非首个chunk,当前的时间戳为:").append(now).append(", 耗时: ").append(now - self.startMillis)), 0);
            ((ChunkTimingState) self.chunkState).laterChunk = chunk;
            ((ChunkTimingState) self.chunkState).laterChunkTime = System.currentTimeMillis();
            LogPbBean logPbBean = chunk.getLogPb();
            String imprId = logPbBean != null ? logPbBean.imprId : null;
            if (imprId == null) {
                imprId = "";
            }

            List<Aweme> awemeList = chunk.getAwemeList();
            if (awemeList != null) {
                Iterator iterator = awemeList.iterator();

                while(iterator.hasNext()) {
                    Aweme aweme1 = (Aweme) iterator.next();
                    if (aweme1.fallCardStruct == null || !aweme1.fallCardStruct.isTidy) {
                        aweme1.setRequestIdP(imprId);
                        CheckNpeV2.throwNpe1(StringBuilderCache.release(StringBuilderCache.get().append("当前需要更新aweme，当前的awemeId为:").append(aweme1.aid).append(", 当前更新的时间戳为:").append(System.currentTimeMillis())), 0);
                        IAwemeService awemeService = AwemeService.getService();
                        if (awemeService != null) {
                            awemeService.updateAweme(aweme1);
                        }
                    }
                }
            }

            long now1 = System.currentTimeMillis();
            CheckNpeV2.throwNpe1(StringBuilderCache.release(StringBuilderCache.get().append("非首个chunk，更新数据完成，当前的时间戳为:").append(now1).append(", 距离处理chunk的耗时为:").append(now1 - now)), 0);
            LogPbManager.Companion.getInstance().putAwemeLogPbData(imprId, chunk.getLogPb());
            ChunkCallback chunkCallback = (ChunkCallback) self.callback;
            Object body = null;
            if (chunkCallback != null) {
                if ((Boolean) ExperimentSwitch.ENABLED.getValue()) {
                    body = chunk;
                } else {
                    // Unlike the first-chunk branch, the JSON here is built only when a callback
                    // exists and the switch is off.
                    SsResponse awemeSsResponse = (SsResponse) ((Ref.ObjectRef) self.responseRef).element;
                    long now2 = System.currentTimeMillis();
                    String str = GsonUtil.toJson(chunk);
                    long now3 = System.currentTimeMillis();
                    CheckNpeV2.throwNpe1(StringBuilderCache.release(StringBuilderCache.get().append("将chunk序列化为json字符串，耗时:").append(now3 - now2)), 0);
                    awemeSsResponse = SsResponse.success(str, awemeSsResponse.raw());
                    // body() is the JSON string here, so String.valueOf passes it through
                    // unchanged unless it is null.
                    body = String.valueOf(awemeSsResponse != null ? awemeSsResponse.body() : null);
                }

                chunkCallback.onChunk(body);
                return Unit.INSTANCE;
            } else {
                return null;
            }
        }
    }

    /**
     * chunkResult and response are boxes the caller also holds; kind 0 selects processChunk and
     * kind 1 selects processChunkJson.
     */
    public ChunkResultHandler(
            long startMillis,
            ChunkTimingState chunkState,
            Ref.ObjectRef chunkResult,
            Ref.ObjectRef response,
            CountDownLatch latch,
            ResponseCallback callback,
            int kind)
    {
        // Arity 2 matches invoke(chunk, isFirst).
        super(2);
        this.kind = kind;
        this.startMillis = startMillis;
        this.chunkState = chunkState;
        this.listResult = chunkResult;
        this.responseRef = response;
        this.latch = latch;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: return processChunk(this, arg1, arg2);
            case 1: return processChunkJson(this, arg1, arg2);
            // Other kinds return null and touch no shared state.
            default: return null;
        }
    }
}
