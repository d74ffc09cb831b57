/*
 * Wraps two kinds of zero-argument call as Function0 values. Kinds 0 to 2 run a Runnable, and kind
 * 3 performs the adapter step recorded as notifyDeleteItemInfo. Each constructor fixes the
 * reference metadata for its receiver type, and invoke dispatches on kind alone.
 */
package kotlin.jvm.internal;

import X.DeleteItemAdapter;
import X.RunnableTask;
import X.SearchHistoryItem;

import com.ss.android.ugc.aweme.search.visualsearch.vm.VisualSearchHistoryViewModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DeleteItemFunctionReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    /**
     * Records Runnable.run as the target whatever kind is passed; invoke runs the receiver for
     * kinds 0, 1 and 2 alike.
     */
    public DeleteItemFunctionReference(RunnableTask receiver, int kind) {
        super(0, receiver, Runnable.class, "run", "run()V", 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Runnable) this.receiver).run();
                return Unit.INSTANCE;
            case 1:
                ((Runnable) this.receiver).run();
                return Unit.INSTANCE;
            case 2:
                ((Runnable) this.receiver).run();
                return Unit.INSTANCE;
            case 3:
                // Posts the keyword and its index to the history view model when one is attached,
                // then drops an item if a removal is pending.
                DeleteItemAdapter deleteItemAdapter = (DeleteItemAdapter) this.receiver;
                VisualSearchHistoryViewModel visualSearchHistoryViewModel = deleteItemAdapter.historyViewModel;
                if (visualSearchHistoryViewModel != null) {
                    String keyword = deleteItemAdapter.keyword;
                    int index = deleteItemAdapter.index;
                    // The keyword is read and checked before the SearchHistoryItem is built; a
                    // missing view model skips the whole update.
                    CheckNpeV2.throwNpe1(keyword, 0);
                    visualSearchHistoryViewModel.historyData.setValue(new SearchHistoryItem(keyword, index));
                }
                // Removes the element at getCount() - 1 and clears the flag, so a second invoke
                // does not remove another item.
                if (deleteItemAdapter.pendingRemove) {
                    deleteItemAdapter.items.remove(deleteItemAdapter.getCount() - 1);
                    deleteItemAdapter.pendingRemove = false;
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public DeleteItemFunctionReference(DeleteItemAdapter receiver, int kind) {
        super(0, receiver, DeleteItemAdapter.class, "notifyDeleteItemInfo", "notifyDeleteItemInfo()V", 0);
        this.kind = kind;
    }
}
