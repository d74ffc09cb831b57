/*
 * Wraps zero-argument calls as Function0 values selected by kind. The receivers are two fragment
 * types, a publish extension component and a marketing tool extension. The helpers set the
 * reference's owner, name and descriptor, and invoke casts the receiver to the class for its kind.
 * Kinds 0 and 4 both deal with an item or header offset, on two DitoFragment classes from separate
 * packages. Kind 4 reaches the default branches and is recorded as getFirstItemTopOffset on the
 * fully qualified DitoFragment.
 */
package kotlin.jvm.internal;

import com.bytedance.ies.ugc.aweme.dito.interact.AbstractInteractBehavior;
import com.bytedance.locallife.dito.core.DitoFragment;
import com.ss.android.ugc.aweme.enterprise.marketingtools.publish.EnterpriseMarketingToolPublishExtension;
import com.ss.android.ugc.aweme.services.publish.AVPublishExtensionComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PublishAndDitoFunctionReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public PublishAndDitoFunctionReference(Object receiver, int kind) {
        super(0, receiver, ownerFor(kind), nameFor(kind), descriptorFor(kind), 0);
        this.kind = kind;
    }

    /**
     * Case 0 returns the imported DitoFragment; the default branch names the other DitoFragment in
     * full, since both share a simple name.
     */
    private static Class ownerFor(int kind) {
        int ownerType = kind;
        switch (ownerType) {
            case 0:
                return DitoFragment.class;
            case 1:
                return AVPublishExtensionComponent.class;
            case 2:
            case 3:
                return EnterpriseMarketingToolPublishExtension.class;
            default:
                return com.bytedance.ies.ugc.aweme.dito.core.DitoFragment.class;
        }
    }

    private static String nameFor(int kind) {
        switch (kind) {
            case 0:
                return "getFirstItemTopOffset";
            case 1:
                return "mentionEditText";
            case 2:
                return "onLookMoreClick";
            case 3:
                return "clickIntercept";
            default:
                return "getFirstItemTopOffset";
        }
    }

    private static String descriptorFor(int kind) {
        switch (kind) {
            case 0:
                return "getFirstItemTopOffset()I";
            case 1:
                return "mentionEditText()Lcom/ss/android/ugc/aweme/services/publish/IAVMentionEditText;";
            case 2:
                return "onLookMoreClick()V";
            case 3:
                return "clickIntercept()Z";
            default:
                return "getFirstItemTopOffset()I";
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((DitoFragment) this.receiver).getFirstItemTopOffset());
            case 1:
                return ((AVPublishExtensionComponent) this.receiver).mentionEditText();
            case 2:
                // Shows the marketing tool bubble only when clickIntercept returns false; when it
                // returns true, nothing is shown and Unit is still returned.
                EnterpriseMarketingToolPublishExtension enterpriseMarketingToolPublishExtension = (EnterpriseMarketingToolPublishExtension) this.receiver;
                if (!enterpriseMarketingToolPublishExtension.clickIntercept()) {
                    enterpriseMarketingToolPublishExtension.showBubble("marketing_tool_bubble");
                }
                return Unit.INSTANCE;
            case 3:
                // Kind 3 exposes the same intercept check alone, boxed as a Boolean.
                return Boolean.valueOf(((EnterpriseMarketingToolPublishExtension) this.receiver).clickIntercept());
            case 4:
                // Without an interact behavior the header offset is reported as 0 rather than
                // null.
                AbstractInteractBehavior behavior = ((com.bytedance.ies.ugc.aweme.dito.core.DitoFragment) this.receiver).getInteractBehavior();
                return behavior != null ? Integer.valueOf(behavior.getHeaderOffset()) : Integer.valueOf(0);
            default:
                return null;
        }
    }
}
