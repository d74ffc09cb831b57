/*
 * Exposes zero-argument height, visibility and loading calls as Function0 values. Their receivers
 * are feed card controllers, a guide component and a contact loader. A constructor records owner,
 * name and descriptor for the reference, and invoke casts the receiver by kind and boxes primitive
 * results. Kinds 0, 1 and 6 go to BaseMixCardMigratorController, 2 and 3 to
 * BaseEdgeLeftSlideGuideComponent, and 4 and 5 to BaseContactLoader; other kinds return null.
 */
package kotlin.jvm.internal;

import com.ss.android.ugc.aweme.commercialize.feed.loki.controller.migrator.mixcard.AdFullScreenCardMigratorController;
import com.ss.android.ugc.aweme.commercialize.feed.loki.controller.migrator.mixcard.AdMixCardMigratorController;
import com.ss.android.ugc.aweme.commercialize.feed.loki.controller.migrator.mixcard.BaseMixCardMigratorController;
import com.ss.android.ugc.aweme.guide.edgeleftslideguide.BaseEdgeLeftSlideGuideComponent;
import com.ss.android.ugc.aweme.im.service.model.relationpanel.BaseContactLoader;

import kotlin.jvm.functions.Function0;

public class MixedFeedFunctionReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    /**
     * Records calculateNativeAreaHeight only. Kind 0 names AdFullScreenCardMigratorController as
     * owner and any other kind names AdMixCardMigratorController, while invoke calls through the
     * shared base class either way.
     */
    public MixedFeedFunctionReference(BaseMixCardMigratorController receiver, int kind) {
        super(0, receiver, kind != 0 ? AdMixCardMigratorController.class : AdFullScreenCardMigratorController.class, "calculateNativeAreaHeight", "calculateNativeAreaHeight()I", 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Int and boolean results are boxed to fit Object; kinds 4 and 5 return the loader's
        // result unchanged, which the descriptors give as a LinkedHashMap.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((BaseMixCardMigratorController) this.receiver).calculateNativeAreaHeight());
            case 1:
                return Integer.valueOf(((BaseMixCardMigratorController) this.receiver).calculateNativeAreaHeight());
            case 2:
                return Integer.valueOf(((BaseEdgeLeftSlideGuideComponent) this.receiver).getTextMaxHeight());
            case 3:
                return Integer.valueOf(((BaseEdgeLeftSlideGuideComponent) this.receiver).getGuideBackgroundHeight());
            case 4:
                return ((BaseContactLoader) this.receiver).loadInternal();
            case 5:
                return ((BaseContactLoader) this.receiver).loadMoreInternal();
            case 6:
                return Boolean.valueOf(((BaseMixCardMigratorController) this.receiver).getViewVisibility());
            default:
                return null;
        }
    }

    /**
     * General overload for kinds 2 to 6; each helper below switches on the same kind values so
     * owner, name and descriptor stay consistent.
     */
    public MixedFeedFunctionReference(Object receiver, int kind) {
        super(0, receiver, ownerFor(kind), nameFor(kind), descriptorFor(kind), 0);
        this.kind = kind;
    }

    /**
     * Any kind outside 2 to 5, including 6, maps to BaseMixCardMigratorController.
     */
    private static Class ownerFor(int kind) {
        int ownerType = kind;
        switch (ownerType) {
            case 2:
            case 3:
                return BaseEdgeLeftSlideGuideComponent.class;
            case 4:
            case 5:
                return BaseContactLoader.class;
            default:
                return BaseMixCardMigratorController.class;
        }
    }

    /**
     * The default name, getViewVisibility, is the one kind 6 relies on.
     */
    private static String nameFor(int kind) {
        switch (kind) {
            case 2:
                return "getTextMaxHeight";
            case 3:
                return "getGuideBackgroundHeight";
            case 4:
                return "loadInternal";
            case 5:
                return "loadMoreInternal";
            default:
                return "getViewVisibility";
        }
    }

    private static String descriptorFor(int kind) {
        switch (kind) {
            case 2:
                return "getTextMaxHeight()I";
            case 3:
                return "getGuideBackgroundHeight()I";
            case 4:
                return "loadInternal()Ljava/util/LinkedHashMap;";
            case 5:
                return "loadMoreInternal()Ljava/util/LinkedHashMap;";
            default:
                return "getViewVisibility()Z";
        }
    }
}
