/*
 * Runs one of two two-argument callbacks, chosen by variant. Variant 1 reads the fields as the
 * first constructor sets them: it handles a delay and a bitmap, submits the bitmap with the key,
 * posts the captured callback to the UI executor, and schedules a follow-up shot on the IO
 * scheduler when the delay is positive. Variant 0 reads them as the second constructor sets them:
 * it takes a parsed element map and a success flag. It wires up and creates the elements, stores
 * the one for the key in the shared ObjectRef, swaps the binding's root element and registers
 * reusable elements in the reuse pool.
 */
package kotlin.jvm.internal;

import X.DelayedShotTask;
import X.ElementBinding;
import X.ElementContext;
import X.FunctionRunnable;
import X.NumberUtils;
import X.ParseReporter;
import X.ReusePool;
import X.ShotManager;
import X.UiExecutor;

import android.graphics.Bitmap;

import com.bytedance.locallife.groupon.basic.utils.NLynxShotScene;
import com.ss.android.ugc.aweme.basicmodule.shark.api.IElementLifecycleListener;
import com.ss.android.ugc.aweme.basicmodule.shark.api.model.AbsElement;
import com.ss.android.ugc.aweme.basicmodule.shark.api.model.ContainerElement;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ALambdaS45S1300000_7 extends Lambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    /**
     * The key picks the submitted bitmap's tag in variant 1 and the root element's map key in
     * variant 0.
     */
    public String key;
    public Object holder;
    public Object context;
    public Object callback;

    /**
     * The holder is fixed to the shot manager, and onShotTaken never reads it.
     */
    public ALambdaS45S1300000_7(String key, NLynxShotScene scene, Function0 function, int variant) {
        super(2);
        this.variant = variant;
        this.key = key;
        this.holder = ShotManager.INSTANCE;
        this.context = scene;
        this.callback = function;
    }

    /**
     * The ref receives the root element found in the parsed map. The caller reads it after invoke.
     */
    public ALambdaS45S1300000_7(Ref.ObjectRef ref, String key, ElementContext elementContext, IElementLifecycleListener listener, int variant) {
        super(2);
        this.variant = variant;
        this.holder = ref;
        this.key = key;
        this.context = elementContext;
        this.callback = listener;
    }

    public static final Object onShotTaken(ALambdaS45S1300000_7 lambda, Object obj, Object obj2) {
        Long delay = (Long) obj;
        Bitmap bitmap = (Bitmap) obj2;
        // A null bitmap skips the submit, but the callback is still posted.
        if (bitmap != null) {
            ShotManager.submit(new ALambdaS76S1100000_7(bitmap, lambda.key, 10));
        }
        UiExecutor.post(ShotManager.INSTANCE, new FunctionRunnable((Function0) lambda.callback));
        // orZero makes a null delay count as 0, so no follow-up is scheduled. A delay of 500
        // schedules a delayed shot with 500 and the captured scene.
        if (NumberUtils.orZero(delay) > 0L) {
            NLynxShotScene scene = (NLynxShotScene) lambda.context;
            long delayValue = NumberUtils.orZero(delay);
            Schedulers.io().scheduleDirect(new DelayedShotTask(scene, delayValue, true));
        }
        return Unit.INSTANCE;
    }

    public static final Object bindElements(ALambdaS45S1300000_7 lambda, Object obj, Object obj2) {
        Map map = (Map) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        CheckNpeV2.throwNpe1(map, 0);
        Ref.ObjectRef ref = (Ref.ObjectRef) lambda.holder;
        Object found;
        // On failure an error is reported and the ref becomes null, but the binding below is still
        // updated.
        if (booleanValue) {
            IElementLifecycleListener listener = (IElementLifecycleListener) lambda.callback;
            for (AbsElement absElement : (Iterable<AbsElement>) map.values()) {
                // The listener is added to each element at most once, even if the map is delivered
                // again.
                if (listener != null && !absElement.getElementLifecycleObserver().contains(listener)) {
                    absElement.getElementLifecycleObserver().add(listener);
                }
                absElement.onCreated();
            }
            // A key absent from the map also yields null.
            found = map.get(lambda.key);
        } else {
            ParseReporter.report(12, "parse_failed", "parse template failed", null, null);
            found = null;
        }
        ref.element = found;
        ElementBinding binding = ((ElementContext) lambda.context).binding;
        AbsElement element = (AbsElement) ((Ref.ObjectRef) lambda.holder).element;
        // The root changes only when the new element differs. The old root is destroyed first. On
        // failure a non-null old root is destroyed and the root becomes null.
        if (!Intrinsics.areEqual(binding.rootElement, element)) {
            AbsElement previous = binding.rootElement;
            if (previous != null) {
                previous.onDestroy();
            }
            binding.rootElement = element;
        }
        // The elements map is replaced on every call, including after a failed parse.
        binding.elements = map;
        Object current = ((Ref.ObjectRef) lambda.holder).element;
        // Only a container root registers anything for reuse.
        ContainerElement container = current instanceof ContainerElement ? (ContainerElement) current : null;
        if (container != null) {
            ElementContext elementContext = (ElementContext) lambda.context;
            // A container is registered under its id if it is reusable itself, or if any child is
            // reusable. In the second case reuse is forced on, and a second put under the same id
            // just overwrites.
            if (container.isReuseEnable()) {
                ReusePool pool = elementContext.reusePool;
                String id = container.getId();
                CheckNpeV2.throwNpe2(id, container, 0, 0);
                pool.reusableElements.put(id, container);
            }
            List children = container.children;
            ArrayList reusable = new ArrayList<>();
            // Children are cast to ArrayList, so a different list type would throw here.
            for (Object child : (ArrayList) children) {
                if (((AbsElement) child).isReuseEnable()) {
                    reusable.add(child);
                }
            }
            if (!reusable.isEmpty()) {
                container.forceReuseEnable(true);
                ReusePool pool = elementContext.reusePool;
                String id = container.getId();
                CheckNpeV2.throwNpe2(id, container, 0, 0);
                pool.reusableElements.put(id, container);
            }
            // Reusable children are registered by their own ids. A child sharing an id with
            // another element replaces that element's entry.
            for (AbsElement child : (ArrayList<AbsElement>) reusable) {
                ReusePool pool = elementContext.reusePool;
                String id = child.getId();
                CheckNpeV2.throwNpe2(id, child, 0, 0);
                pool.reusableElements.put(id, child);
            }
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // An unknown variant returns null.
        switch (this.variant) {
            case 0:
                return bindElements(this, obj, obj2);
            case 1:
                return onShotTaken(this, obj, obj2);
            default:
                return null;
        }
    }
}
