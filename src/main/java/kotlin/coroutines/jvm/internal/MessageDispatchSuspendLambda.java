/*
 * Holds four separate one-shot coroutine bodies chosen by the variant field. Variant 0 sends a
 * decoded value and tag to every listener of a KmpMessageListenerDelegate. Variant 1 starts a
 * TaskHolder's task under a lock if the task is still Ready. Variant 2 builds a message from a
 * list, and variant 3 queues holder-state callbacks for a danmaku holder. Each invokeN asks create
 * for a fresh instance that copies target, value and tag, then runs its invokeSuspend once with
 * Unit. Only variant 1 uses the receiver, which becomes its lock; no body suspends.
 */
package kotlin.coroutines.jvm.internal;

import X.CallbackKey2;
import X.DanmakuHolderRegistry;
import X.DanmakuHolderState;
import X.ListHost;
import X.MapUtils;
import X.MessageBuilder;
import X.TaskHolder;
import X.TaskState;

import Y.HolderStateCallback;

import com.bytedance.common.ultra.danmaku.empty.ESHolderInfo;
import com.bytedance.common.ultra.danmaku.empty.ESHolderKey;
import com.bytedance.kmp.live.room.message.KmpMessageListenerDelegate;
import com.bytedance.kmp.live.room.message.OnDecodedMessageListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public class MessageDispatchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Fixed per instance and copied by create. Values outside 0 to 3 make invoke return null and
     * invokeSuspend throw.
     */
    public final int variant;
    /**
     * Holds the decoded message (0), the TaskHolder (1), the List (2) or the CallbackKey2 (3).
     */
    public Object value;
    public String tag;
    /**
     * Holds the listener delegate (0), the lock taken from the receiver (1), a ListHost (2) or the
     * ESHolderKey (3).
     */
    public Object target;

    /**
     * Each invokeN builds a fresh instance through create and runs it at once with Unit as the
     * first result.
     */
    public static final Object invoke0(final MessageDispatchSuspendLambda $this, final Object receiver, final Object completion) {
        return ((BaseContinuationImpl) $this.create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public static final Object invoke1(final MessageDispatchSuspendLambda $this, final Object receiver, final Object completion) {
        return ((BaseContinuationImpl) $this.create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public static final Object invoke2(final MessageDispatchSuspendLambda $this, final Object receiver, final Object completion) {
        return ((BaseContinuationImpl) $this.create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public static final Object invoke3(final MessageDispatchSuspendLambda $this, final Object receiver, final Object completion) {
        return ((BaseContinuationImpl) $this.create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public static final Object invokeSuspend0(final MessageDispatchSuspendLambda $this, final Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // Reads the delegate's live HashSet, so listeners are called in no defined order and each
        // gets the same value and tag.
        final HashSet listeners = ((KmpMessageListenerDelegate) $this.target).listeners;
        final String tag = $this.tag;
        final Object value = $this.value;
        for (final OnDecodedMessageListener decodedMessageListener : (HashSet<OnDecodedMessageListener>) listeners) {
            decodedMessageListener.onDecodedMessage(value, tag);
        }
        return Unit.INSTANCE;
    }

    public static final Object invokeSuspend1(final MessageDispatchSuspendLambda $this, final Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // createVariant1 fills target from the receiver, and the variant-1 constructor leaves it
        // null, so this body only has a lock when the instance was made by create.
        final Object lock = $this.target;
        final TaskHolder taskHolder = (TaskHolder) $this.value;
        final String tag = $this.tag;
        // The Ready check and the start happen under one lock. Two runs sharing that lock
        // therefore cannot both see a Ready task and both start it.
        synchronized (lock) {
            if (taskHolder.getTask().getState() == TaskState.Ready) {
                taskHolder.start(tag);
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object invokeSuspend2(final MessageDispatchSuspendLambda $this, final Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // Passes 6, the tag, the list and false unchanged to MessageBuilder.build and returns what
        // it builds, so this variant yields that object rather than Unit.
        return MessageBuilder.build(6, $this.tag, (List) $this.value, false);
    }

    public static final Object invokeSuspend3(final MessageDispatchSuspendLambda $this, final Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // A key with no registered holder info ends the run with no effect.
        final ESHolderInfo esHolderInfo = (ESHolderInfo) MapUtils.getOrNull(DanmakuHolderRegistry.holderInfoMap, (ESHolderKey) $this.target);
        if (esHolderInfo == null) {
            return Unit.INSTANCE;
        }
        final DanmakuHolderState danmakuHolderState = esHolderInfo.holderState;
        final Lazy sharedState = DanmakuHolderRegistry.sharedState;
        // Callbacks are queued if either the shared state or this holder's own state is active.
        // When both are inactive, nothing is queued and the tag is not recorded.
        if (((DanmakuHolderState) sharedState.getValue()).isActive() || danmakuHolderState.isActive()) {
            // 26 and 27 select the callback variant
            ((DanmakuHolderState) sharedState.getValue()).enqueue(new HolderStateCallback(esHolderInfo, (CallbackKey2) $this.value, 26));
            // Both callbacks wrap the same info and key. The shared queue gets one and the
            // holder's queue gets the other, whichever state was the active one.
            danmakuHolderState.enqueue(new HolderStateCallback(esHolderInfo, (CallbackKey2) $this.value, 27));
            // keep at most 100 tags
            if (((ArrayList) esHolderInfo.recentTags).size() < 100) {
                // Once the list holds 100 entries, later tags are dropped rather than replacing
                // old ones; for example, the 101st tag is ignored.
                esHolderInfo.recentTags.add($this.tag);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Used only for variant 1; target stays null until createVariant1 sets it.
     */
    public MessageDispatchSuspendLambda(final TaskHolder value, final String tag, final Continuation continuation, final int variant) {
        super(2, continuation);
        this.variant = variant;
        this.value = value;
        this.tag = tag;
    }

    /**
     * Arity 2 matches Function2. Used for variants 0, 2 and 3, and the three Object fields take
     * whatever types the caller passes.
     */
    public MessageDispatchSuspendLambda(final Object target, final Object value, final String tag, final Continuation continuation, final int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
        this.value = value;
        this.tag = tag;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> completion) {
        // Copies the captured fields into a new instance with the same variant, so the instance
        // that invoke is called on never runs a body. Unknown variants fall through to the base
        // create.
        switch (this.variant) {
            case 0:
                return createVariant0(this, receiver, completion);
            case 1:
                return createVariant1(this, receiver, completion);
            case 2:
                return createVariant2(this, receiver, completion);
            case 3:
                return createVariant3(this, receiver, completion);
            default:
                return super.create(receiver, completion);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Variants outside 0 to 3 return null without running anything.
        switch (this.variant) {
            case 0:
                return invoke0(this, receiver, completion);
            case 1:
                return invoke1(this, receiver, completion);
            case 2:
                return invoke2(this, receiver, completion);
            case 3:
                return invoke3(this, receiver, completion);
            default:
                return null;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Variants outside 0 to 3 throw IllegalStateException naming the value.
        switch (this.variant) {
            case 0:
                return invokeSuspend0(this, result);
            case 1:
                return invokeSuspend1(this, result);
            case 2:
                return invokeSuspend2(this, result);
            case 3:
                return invokeSuspend3(this, result);
            default:
                throw new IllegalStateException("Unexpected variant: " + this.variant);
        }
    }

    public static final Continuation createVariant0(final MessageDispatchSuspendLambda $this, final Object receiver, final Continuation completion) {
        return new MessageDispatchSuspendLambda((KmpMessageListenerDelegate) $this.target, $this.value, $this.tag, completion, 0);
    }

    public static final Continuation createVariant1(final MessageDispatchSuspendLambda $this, final Object receiver, final Continuation completion) {
        final MessageDispatchSuspendLambda messageDispatchSuspendLambda = new MessageDispatchSuspendLambda((TaskHolder) $this.value, $this.tag, completion, 1);
        // the receiver serves as the lock in variant 1
        messageDispatchSuspendLambda.target = receiver;
        return messageDispatchSuspendLambda;
    }

    public static final Continuation createVariant2(final MessageDispatchSuspendLambda $this, final Object receiver, final Continuation completion) {
        // The casts check the captured types again during the copy, so a non-null value that is
        // not a List fails here with ClassCastException before the body runs.
        return new MessageDispatchSuspendLambda((ListHost) $this.target, (List) $this.value, $this.tag, completion, 2);
    }

    public static final Continuation createVariant3(final MessageDispatchSuspendLambda $this, final Object receiver, final Continuation completion) {
        return new MessageDispatchSuspendLambda((ESHolderKey) $this.target, (CallbackKey2) $this.value, $this.tag, completion, 3);
    }
}
