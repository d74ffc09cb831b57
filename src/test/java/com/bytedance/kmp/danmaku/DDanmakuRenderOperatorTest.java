/*
 * Builds a render operator over a fresh danmaku context. Items are fed one by one through the
 * static drawItem with a filter, which records every entry it sees, while the drawers record the
 * styles they are asked to draw with. Placed items become 10 by 10 boxes, so canvas hit tests can
 * show which of two overlapping items counts as the top. Last, the operator's layer is shown and
 * both the controller's flag and the holder's visible value are read.
 */
package com.bytedance.kmp.danmaku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bytedance.kmp.danmaku.model.DDanmakuItem;
import com.bytedance.kmp.danmaku.render.DDanmakuRenderOperator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import X.DanmakuCanvas;
import X.DanmakuContext;
import X.DanmakuController;
import X.DanmakuDrawContext;
import X.DanmakuEventHandler;
import X.DanmakuHolder;
import X.DanmakuItemDrawer;
import X.DanmakuRenderParams;
import X.DanmakuRenderStyle;
import X.DanmakuSettings;
import kotlinx.coroutines.Dispatchers;

/** The danmaku render operator: which items it draws, what a hit test finds, and showing the layer again. */
@RunWith(RobolectricTestRunner.class)
public class DDanmakuRenderOperatorTest {
    private static DDanmakuItem item(Float x, List<DanmakuRenderStyle> styles) {
        DDanmakuItem item = new DDanmakuItem();
        if (x != null) {
            // A placed item spans x to x + 10 and y 0 to 10: left covers 0 to 10, over 5 to 15,
            // hidden 20 to 30.
            item.renderParams = new DanmakuRenderParams(x, 0f, 10f, 10f);
        }
        item.drawer = new DanmakuItemDrawer(item) {
            @Override
            protected void onDraw(DanmakuCanvas canvas, DanmakuDrawContext drawContext, DanmakuRenderStyle style, float px, float py) {
                styles.add(style);
            }
        };
        return item;
    }

    @Test
    public void drawsOnlyFilteredItemsWithParamsAndHitsTheTopmost() {
        DanmakuContext context = new DanmakuContext(new DanmakuHolder(), Dispatchers.getMain());
        DanmakuController controller = new DanmakuController();
        DDanmakuRenderOperator operator = new DDanmakuRenderOperator(context, new DanmakuEventHandler(controller), new DanmakuSettings());
        assertNull(operator.hitTest(1f, 1f));

        List<DanmakuRenderStyle> styles = new ArrayList<>();
        DDanmakuItem left = item(0f, styles);
        DDanmakuItem over = item(5f, styles);
        DDanmakuItem unplaced = item(null, styles);
        DDanmakuItem hidden = item(20f, styles);
        List<DDanmakuItem> filtered = new ArrayList<>();
        DanmakuCanvas canvas = new DanmakuCanvas(null);
        for (DDanmakuItem each : new DDanmakuItem[]{left, over, unplaced, hidden, null}) {
            DDanmakuRenderOperator.drawItem(canvas, each, context, DanmakuRenderStyle.Dark, it -> {
                filtered.add(it);
                // Rejecting hidden keeps it from being drawn, and unplaced passes the filter but
                // has no params. Only left and over reach onDraw, giving the two Dark entries,
                // while the filter still sees all five entries, null included.
                return it != hidden;
            });
        }
        assertEquals(5, filtered.size());
        assertEquals(List.of(DanmakuRenderStyle.Dark, DanmakuRenderStyle.Dark), styles);
        // x 7 lies in both left and over. over was drawn later and is the one returned, so the
        // later item counts as the top.
        assertSame(over, canvas.itemAt(7f, 3f));
        assertSame(left, canvas.itemAt(2f, 3f));
        // x 22 is inside hidden's box, but hidden was never drawn, so nothing is found.
        assertNull(canvas.itemAt(22f, 3f));

        controller.setShown(true);
        operator.setVisible(true);
        assertFalse(controller.isShown());
        assertTrue(context.renderHolder.visible.getValue());
    }
}
