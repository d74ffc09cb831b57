/*
 * Runs many unrelated one-argument Kotlin lambdas through a single Function1 class, where invoke
 * branches on the integer fixed at construction. getInstance caches one instance per index in a
 * 52-slot atomic array, so every caller asking for the same index gets the same object and no lock
 * is needed. Indexes 0–16 take a state-definition builder and register event handlers on it, 17
 * and 18 map a task or sensor detail to a value, 19–24 and 49–51 fire callbacks, and 25–48 test a
 * rule context's "path" against a collection. Apart from that cache and the final index, invoke
 * keeps no state between calls, so shared instances can be called from any thread.
 */
package kotlin.jvm.internal;

import common.ILoadStateListener;
import common.RuleContext;

import com.bytedance.android.ec.live.api.commerce.IHostCommerceService;
import com.bytedance.android.live.core.tetris.componentx.schedule.ComponentBatchBaseLoadState;
import com.bytedance.android.live.core.tetris.task.TaskState;
import com.bytedance.android.live.core.utils.StateMachine;
import com.bytedance.android.livesdk.gamesticker.hok.machine.Event;
import com.bytedance.android.livesdk.gamesticker.t01.anim.ITask;
import com.bytedance.ies.motion.config.SensorDetail;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dispatches Function1 invocations to one of several lambda bodies, selected by index.
 */
public class LambdaDispatcher extends Lambda implements Function1 {

    /**
     * Chooses the branch in invoke; 0 through 51 have bodies, and any other value reaches the
     * default branch and returns null.
     */
    public final int dispatchIndex;

    /**
     * One slot per dispatch index, 52 in all, matching cases 0–51; getInstance with an index
     * outside 0–51 fails with IndexOutOfBoundsException from the array rather than reaching the
     * default branch.
     */
    public static final AtomicReferenceArray instances = new AtomicReferenceArray(52);

    public LambdaDispatcher(int dispatchIndex) {
        // Passes 1 to Lambda as the arity, since every branch takes exactly one argument.
        super(1);
        this.dispatchIndex = dispatchIndex;
    }

    // Lazily creates one shared instance per index.
    public static LambdaDispatcher getInstance(int callSiteId) {
        // Fast path: after the first successful install, a read is enough and no object is
        // allocated.
        LambdaDispatcher instance = (LambdaDispatcher) instances.get(callSiteId);
        if (instance == null) {
            // If two threads race, both may build an instance, but compareAndSet stores only the
            // first; the loser's object is dropped without ever being returned.
            instances.compareAndSet(callSiteId, null, new LambdaDispatcher(callSiteId));
            // Re-reading instead of returning the new object ensures a thread that lost the race
            // still returns the stored winner. Example: getInstance(5) twice on an empty slot
            // installs LambdaDispatcher(5) once, and both calls get that one instance.
            instance = (LambdaDispatcher) instances.get(callSiteId);
        }
        return instance;
    }

    @Override
    public final Object invoke(Object param) {
        // Every branch reads only its argument and static members, never fields other than
        // dispatchIndex, so the result depends only on the index and the parameter.
        switch (dispatchIndex) {
            // Indexes 0–16 configure one state each: every on(...) call pairs a matcher for an
            // event class with a StateTransitionLambda whose second argument is a running number,
            // 0 to 31 across these cases, each used once.
            case 0:
            {
                // The argument must be the builder for the state being defined; a different type
                // fails the cast with ClassCastException before anything is registered.
                StateMachine.GraphBuilder.StateDefinitionBuilder $this$state = (StateMachine.GraphBuilder.StateDefinitionBuilder) param;
                CheckNpeV2.throwNpe1($this$state, 0);
                StateMachine.Matcher.Companion companion = StateMachine.Matcher.Companion;
                // The handler is given the same builder it is registered on, together with its own
                // number, which selects its body.
                StateTransitionLambda handler = new StateTransitionLambda($this$state, 0);
                // companion.any(class) builds the matcher from the event's class, so subclasses or
                // instances of that event type are what this handler responds to, not one specific
                // object.
                $this$state.on(companion.any(ComponentBatchBaseLoadState.Event.LoadComponentBatch.class), handler);
                companion = StateMachine.Matcher.Companion;
                handler = new StateTransitionLambda($this$state, 1);
                // Handlers are registered in order on the builder, so handler 0 goes in before
                // handler 1; a new event here needs its own unused handler number.
                $this$state.on(companion.any(ComponentBatchBaseLoadState.Event.Destory.class), handler);
                // State-building lambdas return Unit because the builder is changed in place and
                // no value is produced.
                return Unit.INSTANCE;
            }

            // Same pattern as index 0 plus a LoadAllBatchEnd handler, numbers 2–4.
            case 1:
            {
                StateMachine.GraphBuilder.StateDefinitionBuilder $this$state = (StateMachine.GraphBuilder.StateDefinitionBuilder) param;
                CheckNpeV2.throwNpe1($this$state, 0);
                StateMachine.Matcher.Companion companion = StateMachine.Matcher.Companion;
                StateTransitionLambda handler = new StateTransitionLambda($this$state, 2);
                $this$state.on(companion.any(ComponentBatchBaseLoadState.Event.LoadComponentBatch.class), handler);
                companion = StateMachine.Matcher.Companion;
                handler = new StateTransitionLambda($this$state, 3);
                $this$state.on(companion.any(ComponentBatchBaseLoadState.Event.LoadAllBatchEnd.class), handler);
                companion = StateMachine.Matcher.Companion;
                handler = new StateTransitionLambda($this$state, 4);
                $this$state.on(companion.any(ComponentBatchBaseLoadState.Event.Destory.class), handler);
                return Unit.INSTANCE;
            }

            // A single handler, number 5, for Destory only.
            case 2:
            {
                StateMachine.GraphBuilder.StateDefinitionBuilder $this$state = (StateMachine.GraphBuilder.StateDefinitionBuilder) param;
                CheckNpeV2.throwNpe1($this$state, 0);
                StateMachine.Matcher.Companion companion = StateMachine.Matcher.Companion;
                StateTransitionLambda handler = new StateTransitionLambda($this$state, 5);
                $this$state.on(companion.any(ComponentBatchBaseLoadState.Event.Destory.class), handler);
                return Unit.INSTANCE;
            }

            // Index 3 defines a state with no handlers; the argument is only passed to the check
            // and then ignored.
            case 3:
            {
                CheckNpeV2.throwNpe1(param, 0);
                return Unit.INSTANCE;
            }

            // Handlers 6 and 7 for LoadComponentBatch and Destory, the same event pair as index 0.
            case 4:
            {
                StateMachine.GraphBuilder.StateDefinitionBuilder $this$state = (StateMachine.GraphBuilder.StateDefinitionBuilder) param;
                CheckNpeV2.throwNpe1($this$state, 0);
                StateMachine.Matcher.Companion companion = StateMachine.Matcher.Companion;
                StateTransitionLambda handler = new StateTransitionLambda($this$state, 6);
                $this$state.on(companion.any(ComponentBatchBaseLoadState.Event.LoadComponentBatch.class), handler);
                companion = StateMachine.Matcher.Companion;
                handler = new StateTransitionLambda($this$state, 7);
                $this$state.on(companion.any(ComponentBatchBaseLoadState.Event.Destory.class), handler);
                return Unit.INSTANCE;
            }

            // Handlers 8–10, the same three events as index 1 in the same order.
            case 5:
            {
                StateMachine.GraphBuilder.StateDefinitionBuilder $this$state = (StateMachine.GraphBuilder.StateDefinitionBuilder) param;
                CheckNpeV2.throwNpe1($this$state, 0);
                StateMachine.Matcher.Companion companion = StateMachine.Matcher.Companion;
                StateTransitionLambda handler = new StateTransitionLambda($this$state, 8);
                $this$state.on(companion.any(ComponentBatchBaseLoadState.Event.LoadComponentBatch.class), handler);
                companion = StateMachine.Matcher.Companion;
                handler = new StateTransitionLambda($this$state, 9);
                $this$state.on(companion.any(ComponentBatchBaseLoadState.Event.LoadAllBatchEnd.class), handler);
                companion = StateMachine.Matcher.Companion;
                handler = new StateTransitionLambda($this$state, 10);
                $this$state.on(companion.any(ComponentBatchBaseLoadState.Event.Destory.class), handler);
                return Unit.INSTANCE;
            }

            // Handler 11 for Destory alone, mirroring index 2.
            case 6:
            {
                StateMachine.GraphBuilder.StateDefinitionBuilder $this$state = (StateMachine.GraphBuilder.StateDefinitionBuilder) param;
                CheckNpeV2.throwNpe1($this$state, 0);
                StateMachine.Matcher.Companion companion = StateMachine.Matcher.Companion;
                StateTransitionLambda handler = new StateTransitionLambda($this$state, 11);
                $this$state.on(companion.any(ComponentBatchBaseLoadState.Event.Destory.class), handler);
                return Unit.INSTANCE;
            }

            // Like index 3, no handlers are registered for this state.
            case 7:
            {
                CheckNpeV2.throwNpe1(param, 0);
                return Unit.INSTANCE;
            }

            // From here the events come from TaskState; handler 12 reacts only to Start.
            case 8:
            {
                StateMachine.GraphBuilder.StateDefinitionBuilder $this$state = (StateMachine.GraphBuilder.StateDefinitionBuilder) param;
                CheckNpeV2.throwNpe1($this$state, 0);
                StateMachine.Matcher.Companion companion = StateMachine.Matcher.Companion;
                StateTransitionLambda handler = new StateTransitionLambda($this$state, 12);
                $this$state.on(companion.any(TaskState.Event.Start.class), handler);
                return Unit.INSTANCE;
            }

            // Handlers 13 and 14 split the outcome into Success and Fail.
            case 9:
            {
                StateMachine.GraphBuilder.StateDefinitionBuilder $this$state = (StateMachine.GraphBuilder.StateDefinitionBuilder) param;
                CheckNpeV2.throwNpe1($this$state, 0);
                StateMachine.Matcher.Companion companion = StateMachine.Matcher.Companion;
                StateTransitionLambda handler = new StateTransitionLambda($this$state, 13);
                $this$state.on(companion.any(TaskState.Event.Success.class), handler);
                companion = StateMachine.Matcher.Companion;
                handler = new StateTransitionLambda($this$state, 14);
                $this$state.on(companion.any(TaskState.Event.Fail.class), handler);
                return Unit.INSTANCE;
            }

            // Indexes 10 and 11 register nothing, like 3 and 7.
            case 10:
            {
                CheckNpeV2.throwNpe1(param, 0);
                return Unit.INSTANCE;
            }

            case 11:
            {
                CheckNpeV2.throwNpe1(param, 0);
                return Unit.INSTANCE;
            }

            // Events from here to index 16 are the unqualified Event type imported from the
            // game-sticker package; handlers 15–18 cover setup, start, end and continue.
            case 12:
            {
                StateMachine.GraphBuilder.StateDefinitionBuilder $this$state = (StateMachine.GraphBuilder.StateDefinitionBuilder) param;
                CheckNpeV2.throwNpe1($this$state, 0);
                StateMachine.Matcher.Companion companion = StateMachine.Matcher.Companion;
                StateTransitionLambda handler = new StateTransitionLambda($this$state, 15);
                $this$state.on(companion.any(Event.SetUpGame.class), handler);
                companion = StateMachine.Matcher.Companion;
                handler = new StateTransitionLambda($this$state, 16);
                $this$state.on(companion.any(Event.StartBattle.class), handler);
                companion = StateMachine.Matcher.Companion;
                handler = new StateTransitionLambda($this$state, 17);
                $this$state.on(companion.any(Event.EndBattle.class), handler);
                companion = StateMachine.Matcher.Companion;
                handler = new StateTransitionLambda($this$state, 18);
                $this$state.on(companion.any(Event.ContinueBattle.class), handler);
                return Unit.INSTANCE;
            }

            // Handlers 19 and 20 for StartBattle and ShowRoleInfo.
            case 13:
            {
                StateMachine.GraphBuilder.StateDefinitionBuilder $this$state = (StateMachine.GraphBuilder.StateDefinitionBuilder) param;
                CheckNpeV2.throwNpe1($this$state, 0);
                StateMachine.Matcher.Companion companion = StateMachine.Matcher.Companion;
                StateTransitionLambda handler = new StateTransitionLambda($this$state, 19);
                $this$state.on(companion.any(Event.StartBattle.class), handler);
                companion = StateMachine.Matcher.Companion;
                handler = new StateTransitionLambda($this$state, 20);
                $this$state.on(companion.any(Event.ShowRoleInfo.class), handler);
                return Unit.INSTANCE;
            }

            // Handlers 21–24; EndBattle is registered first, then the three info events.
            case 14:
            {
                StateMachine.GraphBuilder.StateDefinitionBuilder $this$state = (StateMachine.GraphBuilder.StateDefinitionBuilder) param;
                CheckNpeV2.throwNpe1($this$state, 0);
                StateMachine.Matcher.Companion companion = StateMachine.Matcher.Companion;
                StateTransitionLambda handler = new StateTransitionLambda($this$state, 21);
                $this$state.on(companion.any(Event.EndBattle.class), handler);
                companion = StateMachine.Matcher.Companion;
                handler = new StateTransitionLambda($this$state, 22);
                $this$state.on(companion.any(Event.ShowRoleAndEquipInfo.class), handler);
                companion = StateMachine.Matcher.Companion;
                handler = new StateTransitionLambda($this$state, 23);
                $this$state.on(companion.any(Event.ShowRoleAndMoneyInfo.class), handler);
                companion = StateMachine.Matcher.Companion;
                handler = new StateTransitionLambda($this$state, 24);
                $this$state.on(companion.any(Event.UpdateBattleInfo.class), handler);
                return Unit.INSTANCE;
            }

            // Handlers 25 and 26 for ContinueBattle and ShowRoleAndWinInfo.
            case 15:
            {
                StateMachine.GraphBuilder.StateDefinitionBuilder $this$state = (StateMachine.GraphBuilder.StateDefinitionBuilder) param;
                CheckNpeV2.throwNpe1($this$state, 0);
                StateMachine.Matcher.Companion companion = StateMachine.Matcher.Companion;
                StateTransitionLambda handler = new StateTransitionLambda($this$state, 25);
                $this$state.on(companion.any(Event.ContinueBattle.class), handler);
                companion = StateMachine.Matcher.Companion;
                handler = new StateTransitionLambda($this$state, 26);
                $this$state.on(companion.any(Event.ShowRoleAndWinInfo.class), handler);
                return Unit.INSTANCE;
            }

            // Largest state, five handlers numbered 27–31, ending the running sequence at 31.
            case 16:
            {
                StateMachine.GraphBuilder.StateDefinitionBuilder $this$state = (StateMachine.GraphBuilder.StateDefinitionBuilder) param;
                CheckNpeV2.throwNpe1($this$state, 0);
                StateMachine.Matcher.Companion companion = StateMachine.Matcher.Companion;
                StateTransitionLambda handler = new StateTransitionLambda($this$state, 27);
                $this$state.on(companion.any(Event.EndBattle.class), handler);
                companion = StateMachine.Matcher.Companion;
                handler = new StateTransitionLambda($this$state, 28);
                $this$state.on(companion.any(Event.ShowRoleAndEquipInfo.class), handler);
                companion = StateMachine.Matcher.Companion;
                handler = new StateTransitionLambda($this$state, 29);
                $this$state.on(companion.any(Event.ShowRoleAndMoneyInfo.class), handler);
                companion = StateMachine.Matcher.Companion;
                handler = new StateTransitionLambda($this$state, 30);
                $this$state.on(companion.any(Event.ShowRoleAndWinInfo.class), handler);
                companion = StateMachine.Matcher.Companion;
                handler = new StateTransitionLambda($this$state, 31);
                $this$state.on(companion.any(Event.UpdateBattleInfo.class), handler);
                return Unit.INSTANCE;
            }

            // Predicate over a task: the boxed Boolean is true only for the two names below.
            case 17:
            {
                ITask it = (ITask) param;
                CheckNpeV2.throwNpe1(it, 0);
                // Intrinsics.areEqual does a null-safe equals, so a null task name yields false
                // rather than throwing. Example: "HideContainerTask" fails the first test and
                // passes the second, giving true; "LoadTask" gives false.
                return Intrinsics.areEqual(it.getTaskName(), "ShowContainerTask") || Intrinsics.areEqual(it.getTaskName(), "HideContainerTask");
            }

            // Maps a sensor detail to its sensor's id, returned boxed; a null getSensor() would
            // throw here.
            case 18:
            {
                SensorDetail it = (SensorDetail) param;
                CheckNpeV2.throwNpe1(it, 0);
                return it.getSensor().getId();
            }

            // Unlike most branches, indexes 19–21 accept null and then do nothing, returning Unit.
            case 19:
            {
                IHostCommerceService it = (IHostCommerceService) param;
                if (it != null) {
                    it.callInjection();
                    // Both calls run in this order: callInjection first, then injectMessage.
                    it.injectMessage();
                }
                return Unit.INSTANCE;
            }

            // Only injectMessage, without the preceding callInjection of index 19.
            case 20:
            {
                IHostCommerceService it = (IHostCommerceService) param;
                if (it != null) {
                    it.injectMessage();
                }
                return Unit.INSTANCE;
            }

            // Only updatePromotionList on a non-null service.
            case 21:
            {
                IHostCommerceService it = (IHostCommerceService) param;
                if (it != null) {
                    it.updatePromotionList();
                }
                return Unit.INSTANCE;
            }

            // Indexes 22–24 forward to one listener callback each: completion, prepare, prepared;
            // 49–51 repeat the same three.
            case 22:
            {
                ILoadStateListener listener = (ILoadStateListener) param;
                CheckNpeV2.throwNpe1(listener, 0);
                listener.onCompletion();
                return Unit.INSTANCE;
            }

            case 23:
            {
                ILoadStateListener listener = (ILoadStateListener) param;
                CheckNpeV2.throwNpe1(listener, 0);
                listener.onPrepare();
                return Unit.INSTANCE;
            }

            case 24:
            {
                ILoadStateListener listener = (ILoadStateListener) param;
                CheckNpeV2.throwNpe1(listener, 0);
                listener.onPrepared();
                return Unit.INSTANCE;
            }

            // Indexes 25–48 share one rule check: read the collection stored under a key named by
            // the case and report whether it contains the context's "path" value.
            case 25:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                // The key differs per case; several indexes reuse a key, for example 25 and 29, so
                // those give identical answers for the same context.
                Object value = receiver.getValue("array_disable_aliyun_uuid_eq");
                // Intrinsics.checkNotNull throws NullPointerException when the key is absent or
                // maps to null, so a missing list fails instead of answering false.
                Intrinsics.checkNotNull(value, "");
                // The value must be a Collection or the cast throws; contains uses equals, so a
                // null path returns true only if the collection holds null. Example: a list of
                // "/a" and "/b" with path "/b" yields true.
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            // Key shared with index 45.
            case 26:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                Object value = receiver.getValue("array_disable_aliyun_uuid_mac_address");
                Intrinsics.checkNotNull(value, "");
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            // Key shared with index 47.
            case 27:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                Object value = receiver.getValue("array_disable_aliyun_uuid_oaid_eq");
                Intrinsics.checkNotNull(value, "");
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            // Key shared with index 32.
            case 28:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                Object value = receiver.getValue("array_disable_oaid");
                Intrinsics.checkNotNull(value, "");
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            case 29:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                Object value = receiver.getValue("array_disable_aliyun_uuid_eq");
                Intrinsics.checkNotNull(value, "");
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            // Key shared with index 33.
            case 30:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                Object value = receiver.getValue("array_disable_oaid_uuid_mark");
                Intrinsics.checkNotNull(value, "");
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            // Key shared with index 35.
            case 31:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                Object value = receiver.getValue("array_disable_none_eq");
                Intrinsics.checkNotNull(value, "");
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            case 32:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                Object value = receiver.getValue("array_disable_oaid");
                Intrinsics.checkNotNull(value, "");
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            case 33:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                Object value = receiver.getValue("array_disable_oaid_uuid_mark");
                Intrinsics.checkNotNull(value, "");
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            // Key shared with index 37.
            case 34:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                Object value = receiver.getValue("array_disable_uuid_mark");
                Intrinsics.checkNotNull(value, "");
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            case 35:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                Object value = receiver.getValue("array_disable_none_eq");
                Intrinsics.checkNotNull(value, "");
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            // Key shared with index 39.
            case 36:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                Object value = receiver.getValue("array_disable_aliyun_uuid_mac_address_oaid_openudid");
                Intrinsics.checkNotNull(value, "");
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            case 37:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                Object value = receiver.getValue("array_disable_uuid_mark");
                Intrinsics.checkNotNull(value, "");
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            // Key shared with index 41.
            case 38:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                Object value = receiver.getValue("array_disable_aliyun_uuid_mac_address_oaid_uuid_eq");
                Intrinsics.checkNotNull(value, "");
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            case 39:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                Object value = receiver.getValue("array_disable_aliyun_uuid_mac_address_oaid_openudid");
                Intrinsics.checkNotNull(value, "");
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            // Key shared with index 42.
            case 40:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                Object value = receiver.getValue("array_disable_aliyun_uuid_mac_address_oaid_eq");
                Intrinsics.checkNotNull(value, "");
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            case 41:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                Object value = receiver.getValue("array_disable_aliyun_uuid_mac_address_oaid_uuid_eq");
                Intrinsics.checkNotNull(value, "");
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            case 42:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                Object value = receiver.getValue("array_disable_aliyun_uuid_mac_address_oaid_eq");
                Intrinsics.checkNotNull(value, "");
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            // Key shared with index 46.
            case 43:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                Object value = receiver.getValue("array_disable_aliyun_uuid_mac_address_openudid_eq");
                Intrinsics.checkNotNull(value, "");
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            // Key shared with index 48.
            case 44:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                Object value = receiver.getValue("array_disable_aliyun_uuid_mac_address_uuid_eq");
                Intrinsics.checkNotNull(value, "");
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            case 45:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                Object value = receiver.getValue("array_disable_aliyun_uuid_mac_address");
                Intrinsics.checkNotNull(value, "");
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            case 46:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                Object value = receiver.getValue("array_disable_aliyun_uuid_mac_address_openudid_eq");
                Intrinsics.checkNotNull(value, "");
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            case 47:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                Object value = receiver.getValue("array_disable_aliyun_uuid_oaid_eq");
                Intrinsics.checkNotNull(value, "");
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            // Last rule check; same key as index 44, so both return the same value for one
            // context.
            case 48:
            {
                RuleContext receiver = (RuleContext) param;
                CheckNpeV2.throwNpe1(receiver, 0);
                Object value = receiver.getValue("array_disable_aliyun_uuid_mac_address_uuid_eq");
                Intrinsics.checkNotNull(value, "");
                return ((Collection) value).contains(receiver.getValue("path"));
            }

            // Indexes 49–51 repeat 22–24 exactly: completion, prepare and prepared on a non-null
            // listener.
            case 49:
            {
                ILoadStateListener listener = (ILoadStateListener) param;
                CheckNpeV2.throwNpe1(listener, 0);
                listener.onCompletion();
                return Unit.INSTANCE;
            }

            case 50:
            {
                ILoadStateListener listener = (ILoadStateListener) param;
                CheckNpeV2.throwNpe1(listener, 0);
                listener.onPrepare();
                return Unit.INSTANCE;
            }

            case 51:
            {
                ILoadStateListener listener = (ILoadStateListener) param;
                CheckNpeV2.throwNpe1(listener, 0);
                listener.onPrepared();
                return Unit.INSTANCE;
            }

            // Reached by an instance made through the public constructor with an index outside
            // 0–51; invoke then returns null instead of throwing.
            default:
                return null;
        }
    }

}
