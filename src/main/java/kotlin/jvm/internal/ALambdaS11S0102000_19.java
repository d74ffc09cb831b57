/*
 * Supplies, on demand, three variants of a diagnostic message about a missing child view model
 * during hover accessibility dispatch. The tag picks the variant, and with it both the message
 * prefix and the view-manager type that l0 is cast to. Each body writes the captured index and
 * child count, then the template name and biz read from the manager's template context, into a
 * pooled builder from StringBuilderCache and returns the released String.
 */
package kotlin.jvm.internal;

import app.EcTagViewManager;

import com.bytedance.android.ecom.arch.slice.render.elements.BaseSlcViewGroupManager;
import com.bytedance.android.ecom.arch.slice.render.elements.xelements.ectaggroup.SlcECTagGroupElementViewManager;
import com.bytedance.memoryx.StringBuilderCache;

import kotlin.jvm.functions.Function0;

public class ALambdaS11S0102000_19 extends Lambda implements Function0 {

    /**
     * For index 3, child count 2, template "t" and biz "b", this returns
     * "BaseSlcGroup.dispatchHoverEventA11y,childVm is
     * null,index:3,childCount:2,templateName:t,biz:b".
     */
    public static final Object invoke$0(ALambdaS11S0102000_19 self) {

        // l0 must be a BaseSlcViewGroupManager for tag 0; otherwise the cast throws
        // ClassCastException when the message is requested, and getTemplateContext is called once
        // for each of the two fields it supplies.
        return StringBuilderCache.release(
                StringBuilderCache.get()
                        .append("BaseSlcGroup.dispatchHoverEventA11y,")
                        .append("childVm is null,index:")
                        .append(self.i1)
                        .append(",childCount:")
                        .append(self.i2)
                        .append(",templateName:")
                        .append(
                                ((BaseSlcViewGroupManager) self.l0)
                                        .getTemplateContext()
                                        .getTemplateName())
                        .append(",biz:")
                        .append(
                                ((BaseSlcViewGroupManager) self.l0)
                                        .getTemplateContext()
                                        .config.biz));
    }

    /**
     * Same layout as the tag 0 message, but with the ECTagGroup prefix; l0 must be a
     * SlcECTagGroupElementViewManager.
     */
    public static final Object invoke$1(ALambdaS11S0102000_19 self) {

        return StringBuilderCache.release(
                StringBuilderCache.get()
                        .append("ECTagGroup.dispatchHoverEventA11y,")
                        .append("childVm is null,index:")
                        .append(self.i1)
                        .append(",childCount:")
                        .append(self.i2)
                        .append(",templateName:")
                        .append(
                                ((SlcECTagGroupElementViewManager) self.l0)
                                        .getTemplateContext()
                                        .getTemplateName())
                        .append(",biz:")
                        .append(
                                ((SlcECTagGroupElementViewManager) self.l0)
                                        .getTemplateContext()
                                        .config.biz));
    }

    /**
     * Same layout again, with the ECTag prefix; l0 must be an EcTagViewManager.
     */
    public static final Object invoke$2(ALambdaS11S0102000_19 self) {

        return StringBuilderCache.release(
                StringBuilderCache.get()
                        .append("ECTag.dispatchHoverEventA11y,")
                        .append("childVm is null,index:")
                        .append(self.i1)
                        .append(",childCount:")
                        .append(self.i2)
                        .append(",templateName:")
                        .append(
                                ((EcTagViewManager) self.l0)
                                        .getTemplateContext()
                                        .getTemplateName())
                        .append(",biz:")
                        .append(
                                ((EcTagViewManager) self.l0)
                                        .getTemplateContext()
                                        .config.biz));
    }

    /**
     * Only stores the values; casting happens when invoke runs, so a target whose type doesn't
     * match the tag fails then, not here.
     */
    public ALambdaS11S0102000_19(Object target, int index, int childCount, int type) {
        super(0);
        this.$t = type;
        this.l0 = target;
        this.i1 = index;
        this.i2 = childCount;
    }

    @Override
    public final Object invoke() {
        switch (this.$t) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            case 2:
                return invoke$2(this);
            // Tags outside 0 to 2 yield null instead of a message.
            default:
                return null;
        }
    }

    // selects which of the merged lambda bodies runs
    public final int $t;
    public Object l0;
    public int i1;
    public int i2;
}
