/*
 * Drives a chain that shows guess-like nodes one after another. Tag 2 looks up the node at index
 * in the list. If there is none, it returns null. Otherwise it shows the node through the
 * controller, passing two continuation lambdas with tags 0 and 1. Both continuations call loadFrom
 * with index + 1, so showing moves one node forward each time. The constructor fills the source
 * and items slots differently by tag, and invoke casts them to match.
 */
package kotlin.jvm.internal;

import X.GuessLikeController;

import com.bytedance.locallife.groupon.guesslike.data.GuessLikeNode;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public class ALambdaS4S0211000_7 extends Lambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.tag;
        if (i == 0) {
            GuessLikeController guessLikeController = (GuessLikeController) this.source;
            List list = (List) this.items;
            boolean z = this.flag;
            // Continues from the next node: for index 2, loading starts at 3.
            guessLikeController.loadFrom(this.index + 1, z, list);
            return Unit.INSTANCE;
        } else if (i == 2) {
            // An index past the end gives null here and ends the chain without calling show.
            GuessLikeNode guessLikeNode = (GuessLikeNode) CollectionsKt.getOrNull((List) this.source, this.index);
            if (guessLikeNode == null) {
                return null;
            }
            GuessLikeController guessLikeController2 = (GuessLikeController) this.items;
            boolean z2 = this.flag;
            // Both callbacks share the index, controller, list and flag and differ only in tag.
            // Either one, when invoked, continues at index + 1.
            guessLikeController2.show(guessLikeNode, z2, new ALambdaS4S0211000_7(this.index, (GuessLikeController) this.items, (List) this.source, z2, 0), new ALambdaS4S0211000_7(this.index, (GuessLikeController) this.items, (List) this.source, z2, 1));
            return Unit.INSTANCE;
        } else if (i == 1) {
            GuessLikeController guessLikeController3 = (GuessLikeController) this.source;
            List list2 = (List) this.items;
            boolean z3 = this.flag;
            guessLikeController3.loadFrom(this.index + 1, z3, list2);
            return Unit.INSTANCE;
        } else {
            return null;
        }
    }

    public boolean flag;
    public Object items;
    public Object source;
    public final int tag;
    public int index;

    public ALambdaS4S0211000_7(int i, GuessLikeController guessLikeController, List<GuessLikeNode> list, boolean z, int i2) {
        super(0);
        this.tag = i2;
        // For tags 0 and 1, source holds the controller and items the list. For other tags, source
        // holds the list and items the controller. This matches the casts in invoke.
        switch (i2) {
            case 0:
            case 1:
                this.source = guessLikeController;
                this.items = list;
                this.flag = z;
                this.index = i;
                return;
            default:
                this.source = list;
                this.index = i;
                this.items = guessLikeController;
                this.flag = z;
                return;
        }
    }
}
