/*
 * Serves two single-argument functions selected by branch, and the three Object fields change type
 * with the branch. Branch 0 reads a Rect, an ObjectRef holding a LayerResult and a ColorFilter to
 * draw a layer over a draw scope's content. Branch 1 reads a float array, an IntRef write position
 * and a FloatRef y offset. Repeated branch 1 calls share these refs, so each call writes after the
 * previous one's data and below its height.
 */
package kotlin.jvm.internal;

import X.BorderDrawer;
import X.CursorBlinkHelper;
import X.DrawScope;
import X.LayerResult;
import X.OffsetPacker;
import X.ParagraphLayout;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ColorFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambda for drawing referenced content at an offset (branch 0) and filling per-paragraph bounds (branch 1).
 */
public class DrawLayerLambda extends Lambda implements Function1 {

    public Object bounds;
    public Object contentRef;
    public Object colorFilter;
    public long clipSize;
    public final int branch;

    public DrawLayerLambda(long clipSize, Object bounds, Object contentRef, Object colorFilter, int branch) {
        super(1);
        this.branch = branch;
        this.clipSize = clipSize;
        this.bounds = bounds;
        this.contentRef = contentRef;
        this.colorFilter = colorFilter;
    }

    /**
     * Draws the scope's content, then translates to the rect's top-left, draws the referenced
     * layer with the color filter, and translates back.
     */
    public static final Object drawContent(DrawLayerLambda self, Object drawScopeObj) {
        DrawScope drawScope = (DrawScope) drawScopeObj;
        // The scope's own content is drawn first, so the layer drawn below ends up on top of it.
        drawScope.drawContent();

        float rectLeft = ((Rect) self.bounds).getLeft();
        float rectTop = ((Rect) self.bounds).getTop();
        // element is read at draw time, so it must hold a LayerResult by the time this runs.
        Ref.ObjectRef contentRef = (Ref.ObjectRef) self.contentRef;
        long clipSize = self.clipSize;
        ColorFilter colorFilter = (ColorFilter) self.colorFilter;

        drawScope.getDrawContext().transform.translate(rectLeft, rectTop);
        BorderDrawer.drawLayer(drawScope, (LayerResult) contentRef.element, 0L, clipSize, 0L, 0.0f, colorFilter, 0, 890);
        // Undoes the earlier translation, so later drawing in the same scope is not shifted.
        drawScope.getDrawContext().transform.translate(-rectLeft, -rectTop);

        return Unit.INSTANCE;
    }

    /**
     * Fills the shared float array with the paragraph's bounds for the clipped range,
     * shifts their vertical coordinates by the running y offset, and advances the offsets.
     */
    public static final Object layoutLines(DrawLayerLambda self, Object layoutObj) {
        ParagraphLayout layout = (ParagraphLayout) layoutObj;
        long clipSize = self.clipSize;
        float[] bounds = (float[]) self.bounds;
        Ref.IntRef offsetRef = (Ref.IntRef) self.contentRef;
        Ref.FloatRef yOffsetRef = (Ref.FloatRef) self.colorFilter;

        // Clamps the paragraph's range to the requested one: a paragraph covering 10 to 30 with a
        // requested range of 15 to 40 yields 15 to 30.
        int startLineIdx = layout.startIndex > CursorBlinkHelper.getMin(clipSize)
                ? layout.startIndex : CursorBlinkHelper.getMin(clipSize);
        int endLineIdx = layout.endIndex < CursorBlinkHelper.getMax(clipSize)
                ? layout.endIndex : CursorBlinkHelper.getMax(clipSize);

        long lineRange = OffsetPacker.pack(layout.toLocalIndex(startLineIdx), layout.toLocalIndex(endLineIdx));
        layout.paragraph.fillBounds(offsetRef.element, bounds, lineRange);

        // Each filled entry takes four floats, and the loop adds the y offset to the second and
        // fourth float of each group. For example, with offsetRef at 8 and a length of 3, the
        // entries occupy indices 8 to 19 and the loop adjusts 9, 11, 13, 15, 17 and 19. A length
        // of 0 skips the loop.
        int lineCount = CursorBlinkHelper.getLength(lineRange) * 4;
        int index = offsetRef.element;
        int endIndex = offsetRef.element + lineCount;

        if (index < endIndex) {
            do {
                bounds[index + 1] += yOffsetRef.element;
                bounds[index + 3] += yOffsetRef.element;
                index += 4;
            } while (index < endIndex);
        }

        // Moves the write position past this paragraph's data (to 20 in the example) and adds the
        // paragraph's height, so the next paragraph's values land below it.
        offsetRef.element = endIndex;
        yOffsetRef.element += layout.paragraph.getHeight();

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.branch) {
            case 0: return drawContent(this, arg);
            case 1: return layoutLines(this, arg);
            default: return null;
        }
    }
}
