/*
 * Groups eight zero-argument callbacks into one Function0 class that holds an index and three
 * untyped captured slots. invoke switches on the index, and each static body casts first, second
 * and third to what it needs. The bodies run a query executor or task host with captured
 * arguments, move a pooling-container listener onto a view tag, re-anchor a view below a hidden
 * sibling, and apply a loaded drawable. One body runs a child layout pass that resets, re-runs and
 * then unmarks children. Another executes a table statement over a whole table or one filtered by
 * a converted condition.
 */
package kotlin.jvm.internal;

import X.CacheEntry;
import X.ChildList;
import X.ChildPassDelegate;
import X.ComposeAttachListener;
import X.Condition;
import X.ConditionConverter;
import X.DatabaseHolder;
import X.DynamicLayoutLogger;
import X.LayoutOwner;
import X.LayoutPassState;
import X.ListenerHolder;
import X.LookaheadState;
import X.ParentUsage;
import X.QueryArgs;
import X.QueryExecutor;
import X.QueryRunner;
import X.TableAccessor;
import X.TableStatement;
import X.TaskHost;
import X.TaskParams;
import X.ViewUtils2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.customview.poolingcontainer.PoolingContainerListener;
import androidx.customview.poolingcontainer.R;

import com.bytedance.dynamic_layout.custom.RoundedImageView;
import com.bytedance.dynamic_layout.inflate.ImageViewInflater;
import com.bytedance.dynamic_layout.model.DynamicImageData;
import com.ss.android.ugc.aweme.base.utils.UnitUtils;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.tencent.wcdb.winq.Expression;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS101S0300000_2 extends Lambda implements Function0 {
    /**
     * Selects the body; it is fixed at construction.
     */
    public final int index;
    /**
     * Captured slots whose types are set per index. For example, for index 4, first is the view to
     * hide, second the layout params and third the view that receives them.
     */
    public Object first;
    public Object second;
    public Object third;

    public static final Object invoke$3(ALambdaS101S0300000_2 aLambdaS101S0300000_2) {
        // Same call as invoke$7, except that the executor is the captured object itself rather
        // than a QueryRunner's executor field.
        return ((QueryExecutor) aLambdaS101S0300000_2.first).execute((List)aLambdaS101S0300000_2.second, (QueryArgs)aLambdaS101S0300000_2.third);
    }

    public static final Object invoke$6(ALambdaS101S0300000_2 aLambdaS101S0300000_2) {
        // second is passed twice, once as its key and once whole; third supplies the mode and
        // extra.
        return ((TaskHost) aLambdaS101S0300000_2.first).run(((CacheEntry) aLambdaS101S0300000_2.second).key, (CacheEntry) aLambdaS101S0300000_2.second, ((TaskParams) aLambdaS101S0300000_2.third).mode, ((TaskParams) aLambdaS101S0300000_2.third).extra);
    }

    public static final Object invoke$7(ALambdaS101S0300000_2 aLambdaS101S0300000_2) {
        return ((QueryRunner) aLambdaS101S0300000_2.first).executor.execute((List)aLambdaS101S0300000_2.second, (QueryArgs)aLambdaS101S0300000_2.third);
    }

    /**
     * first serves both as the compose view that drops the attach listener and as the plain View
     * that receives the pooling listener.
     */
    public static final Object invoke$1(ALambdaS101S0300000_2 aLambdaS101S0300000_2) {
        ((AbstractComposeView) aLambdaS101S0300000_2.first).removeOnAttachStateChangeListener((ComposeAttachListener) aLambdaS101S0300000_2.second);
        View view = (View)aLambdaS101S0300000_2.first;
        PoolingContainerListener poolingContainerListener = (PoolingContainerListener)aLambdaS101S0300000_2.third;
        CheckNpeV2.throwNpe2(view, poolingContainerListener, 0, 0);
        
        // The holder lives in the view's tag under the pooling-container id and is created on
        // first use, so later calls add to the same holder instead of replacing it.
        ListenerHolder listHolder = (ListenerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (listHolder == null) {
            listHolder = new ListenerHolder();
            view.setTag(R.id.pooling_container_listener_holder_tag, listHolder);
        }
        
        CheckNpeV2.throwNpe1(poolingContainerListener, 0);
        ViewUtils2.addToList(poolingContainerListener, listHolder.listeners);
        
        return Unit.INSTANCE;
    }

    public static final Object invoke$4(ALambdaS101S0300000_2 aLambdaS101S0300000_2) {
        ((View) aLambdaS101S0300000_2.first).setVisibility(View.INVISIBLE);
        
        // first has just been made INVISIBLE, which keeps its layout space; second is then
        // re-anchored below it with a 24dp top margin.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) aLambdaS101S0300000_2.second;
        layoutParams.topMargin = UnitUtils.dp2px(24.0d);
        layoutParams.topToBottom = ((View)aLambdaS101S0300000_2.first).getId();
        // -1 is ConstraintLayout's UNSET, which clears the top-to-top constraint so that only
        // topToBottom positions the view.
        layoutParams.topToTop = -1;
        
        // The changed params take effect on third only once they are applied here.
        ViewUtils2.applyLayoutParams((View)aLambdaS101S0300000_2.third, layoutParams);
        
        return Unit.INSTANCE;
    }

    public static final Object invoke$5(ALambdaS101S0300000_2 aLambdaS101S0300000_2) {
        DynamicLayoutLogger.log("ImageViewInflater", "load drawable success");
        
        RoundedImageView roundedImageView = (RoundedImageView) aLambdaS101S0300000_2.second;
        DynamicImageData imageData = (DynamicImageData) aLambdaS101S0300000_2.third;
        
        Drawable drawable = imageData.drawable;
        // A null drawable leaves the view's radius and image untouched, even though the success
        // line has already been logged.
        if (drawable != null) {
            roundedImageView.setCornerRadius(imageData.getCornerRadius());
            roundedImageView.setImageDrawable(drawable);
        }
        
        return Unit.INSTANCE;
    }

    /**
     * Runs one child layout pass. It records each child's order and marks the child unplaced, runs
     * the children and any pending work, then marks as not placed every child that had an order
     * before but received none in this pass.
     */
    public static final Object invoke$0(ALambdaS101S0300000_2 aLambdaS101S0300000_2) {
        LayoutPassState layoutPassState = ((ChildPassDelegate) aLambdaS101S0300000_2.first).layoutState;
        // The pass's child order counter restarts at 0.
        layoutPassState.childOrder = 0;
        
        ChildList lookahead1LayoutChild = layoutPassState.layoutNode.LJJI();
        int size = lookahead1LayoutChild.size;
        // The size check guards the do-while, which would otherwise read items[0] of an empty
        // list.
        if (size > 0) {
            Object[] array = lookahead1LayoutChild.items;
            int i = 0;
            do {
                LayoutNode child = (LayoutNode) array[i];
                ChildPassDelegate lookaheadPassDelegate = child.A.passDelegate;
                Intrinsics.checkNotNull(lookaheadPassDelegate);
                
                // Keeps the previous pass's order so that the later scan can tell which children
                // were dropped.
                lookaheadPassDelegate.lastOrder = lookaheadPassDelegate.order;
                // MAX_VALUE stands for "not placed yet" in this pass.
                lookaheadPassDelegate.order = Integer.MAX_VALUE;
                // InLayoutBlock usage is reset to NotUsed; other usages are kept.
                if (lookaheadPassDelegate.usage == ParentUsage.InLayoutBlock) {
                    lookaheadPassDelegate.usage = ParentUsage.NotUsed;
                }
                i++;
            } while (i < size);
        }
        
        ((ChildPassDelegate) aLambdaS101S0300000_2.first).forEachChild((AFLambdaS160S0000000_2) AFLambdaS160S0000000_2.get$arr$(27));
        
        LookaheadState mask = ((ChildPassDelegate) aLambdaS101S0300000_2.first).getCoordinator().lookaheadState;
        // The coordinator's lookahead active flag is copied onto every child in third's node list
        // before pending work runs, and is cleared to false afterwards.
        if (mask != null) {
            boolean wasLookingAhead = mask.active;
            List<LayoutNode> postOrderChildren = ((LayoutPassState) aLambdaS101S0300000_2.third).layoutNode.LJIILLIIL();
            int listSize = postOrderChildren.size();
            for (int i2 = 0; i2 < listSize; i2++) {
                LookaheadState childMask = postOrderChildren.get(i2).z.outerLayer.getLookaheadState();
                if (childMask != null) {
                    childMask.active = wasLookingAhead;
                }
            }
        }
        
        ((LayoutOwner) aLambdaS101S0300000_2.second).getScheduler().runPending();
        
        // Re-read after pending work; the flags are cleared only if the coordinator still has a
        // lookahead state.
        if (((ChildPassDelegate) aLambdaS101S0300000_2.first).getCoordinator().lookaheadState != null) {
            List<LayoutNode> postOrderChildren = ((LayoutPassState) aLambdaS101S0300000_2.third).layoutNode.LJIILLIIL();
            int listSize = postOrderChildren.size();
            for (int i2 = 0; i2 < listSize; i2++) {
                LookaheadState childMask = postOrderChildren.get(i2).z.outerLayer.getLookaheadState();
                if (childMask != null) {
                    childMask.active = false;
                }
            }
        }
        
        ChildList childList = ((ChildPassDelegate) aLambdaS101S0300000_2.first).layoutState.layoutNode.LJJI();
        int childCount = childList.size;
        if (childCount > 0) {
            Object[] items = childList.items;
            int i3 = 0;
            do {
                LayoutNode child = (LayoutNode) items[i3];
                ChildPassDelegate lookaheadPassDelegate = child.A.passDelegate;
                Intrinsics.checkNotNull(lookaheadPassDelegate);
                
                int procLength = lookaheadPassDelegate.lastOrder;
                int length = lookaheadPassDelegate.order;
                // Example: lastOrder 2 with order MAX_VALUE means the child was placed last pass
                // but not in this one, so it is marked not placed. lastOrder MAX_VALUE with order
                // MAX_VALUE is unchanged and skipped.
                if (procLength != length && length == Integer.MAX_VALUE) {
                    lookaheadPassDelegate.markNotPlaced();
                }
                i3++;
            } while (i3 < childCount);
        }
        
        ((ChildPassDelegate) aLambdaS101S0300000_2.first).forEachChild((AFLambdaS160S0000000_2) AFLambdaS160S0000000_2.get$arr$(28));
        
        return Unit.INSTANCE;
    }

    public static final Object invoke$2(ALambdaS101S0300000_2 aLambdaS101S0300000_2) {
        QueryArgs queryArgs = (QueryArgs) aLambdaS101S0300000_2.first;
        Condition condition = queryArgs.condition;
        Object result = null;
        
        // queryAll builds a statement on the table with no where clause, and any condition is
        // ignored.
        if (queryArgs.queryAll) {
            TableAccessor tableAccessor = ((DatabaseHolder) aLambdaS101S0300000_2.second).getTable();
            
            TableStatement query = new TableStatement(tableAccessor.database.getHandle(true), true);
            query.setTable(tableAccessor.tableName);
            query.execute();
        } else {
            // Without queryAll a condition is required; otherwise a RuntimeException is thrown.
            if (condition != null) {
                Object comparisonResult = ConditionConverter.convert(condition);
                Ref.ObjectRef<Object> transferredCondition = (Ref.ObjectRef<Object>) aLambdaS101S0300000_2.third;
                
                // A successful conversion is also stored in third's ObjectRef, so the caller can
                // read the converted condition after this lambda returns.
                if (!(comparisonResult instanceof Result.Failure)) {
                    transferredCondition.element = comparisonResult;
                }
                // A Result.Failure aborts before any statement is built.
                if (comparisonResult instanceof Result.Failure) {
                    throw new RuntimeException("CompareConditionTransfer failed");
                }
                
                Object previousCondition = result;
                if (!(comparisonResult instanceof Result.Failure)) {
                    previousCondition = comparisonResult;
                }
                // At this point result holds the converted value, which is cast to Expression for
                // the where clause.
                result = previousCondition;
                
                TableAccessor tableAccessor = ((DatabaseHolder) aLambdaS101S0300000_2.second).getTable();
                Expression expression = (Expression) result;
                
                TableStatement query = new TableStatement(tableAccessor.database.getHandle(true), true);
                query.setTable(tableAccessor.tableName);
                query.statement.where(expression);
                query.execute();
            } else {
                throw new RuntimeException("invalid param, condition null");
            }
        }
        
        return Unit.INSTANCE;
    }

    public ALambdaS101S0300000_2(Object obj, Object obj2, Object obj3, int index) {
        // The 0 passed to super is the arity of this Function0.
        super(0);
        this.index = index;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        // An unknown index returns null.
        switch (this.index) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            case 2:
                return invoke$2(this);
            case 3:
                return invoke$3(this);
            case 4:
                return invoke$4(this);
            case 5:
                return invoke$5(this);
            case 6:
                return invoke$6(this);
            case 7:
                return invoke$7(this);
        }
        return null;
    }
}
