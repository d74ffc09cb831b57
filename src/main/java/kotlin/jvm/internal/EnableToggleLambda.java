/*
 * Builds single-argument functions over editor feature objects and login methods, selected by the
 * branch index. Branch 0 is a predicate comparing a login method's identity with the captured
 * target. Branches 1 to 7 set a feature object's enable state from the inverted flag. Branch 5
 * configures a sticker DSL and hands it four new instances with branches 1 to 4, copying target
 * and flag, so one flag drives the DSL and each of its sticker types. Only branch 0 reads target.
 */
package kotlin.jvm.internal;

import com.ss.android.ugc.aweme.account.business.common.BaseLoginMethod;
import com.ss.android.ugc.aweme.account.business.common.PhoneLoginMethod;
import com.ss.android.ugc.aweme.poi.bridge.xbridge.XPoiCreationEditMethod;
import com.ss.android.ugc.aweme.services.composer.feature.edit.FeatureEditorStickerDSL;
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorCustomSticker;
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorEffect;
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorHashTagSticker;
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorInfoSticker;
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorTag;
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorTextSticker;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A generic Kotlin-style lambda that captures a target object and a boolean flag.
 * Handles various configuration scenarios through a function selector.
 */
public class EnableToggleLambda extends Lambda implements Function1 {

    /**
     * Must be a BaseLoginMethod when branch 0 runs; the other branches only copy it into the
     * instances they create.
     */
    public Object target;
    /**
     * Each enable setter receives resolveEnable(!negated), while branch 0 uses the flag instead to
     * reject phone login.
     */
    public boolean negated;
    /**
     * Values 0 to 7 are handled, and any other value makes invoke return null.
     */
    public final int branch;

    public EnableToggleLambda(Object target, boolean negated, int branch) {
        super(1);
        this.branch = branch;
        this.target = target;
        this.negated = negated;
    }

    /**
     * Matches login methods with the same identity as the target, excluding phone login when the flag is set.
     */
    public static final Object filterLoginMethod(EnableToggleLambda self, Object input) {
        BaseLoginMethod method = (BaseLoginMethod) input;
        CheckNpeV2.throwNpe1(method, 0);
        // Returns a boxed Boolean. The identities must match, and when negated is true a
        // PhoneLoginMethod is rejected even if its identity matches. With negated false, the
        // method's type is not checked at all.
        return Intrinsics.areEqual(method.getIdentity(), ((BaseLoginMethod) self.target).getIdentity()) &&
                (!self.negated || !(method instanceof PhoneLoginMethod));
    }

    /**
     * Enables or disables info sticker and disables dynamic stickers.
     */
    public static final Object applyInfoSticker(EnableToggleLambda self, Object input) {
        FeatureEditorInfoSticker sticker = (FeatureEditorInfoSticker) input;
        CheckNpeV2.throwNpe1(sticker, 0);
        sticker.setEnable(XPoiCreationEditMethod.resolveEnable(!self.negated));
        // Set to FALSE regardless of the flag, so dynamic stickers stay off even when the info
        // sticker is enabled.
        sticker.setEnableDynamicSticker(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /**
     * Enables or disables custom sticker per config.
     */
    public static final Object applyCustomSticker(EnableToggleLambda self, Object input) {
        FeatureEditorCustomSticker sticker = (FeatureEditorCustomSticker) input;
        CheckNpeV2.throwNpe1(sticker, 0);
        sticker.setEnable(XPoiCreationEditMethod.resolveEnable(!self.negated));
        return Unit.INSTANCE;
    }

    /**
     * Enables or disables text sticker per config.
     */
    public static final Object applyTextSticker(EnableToggleLambda self, Object input) {
        FeatureEditorTextSticker sticker = (FeatureEditorTextSticker) input;
        CheckNpeV2.throwNpe1(sticker, 0);
        sticker.setEnable(XPoiCreationEditMethod.resolveEnable(!self.negated));
        return Unit.INSTANCE;
    }

    /**
     * Enables or disables hashtag sticker per config.
     */
    public static final Object applyHashTagSticker(EnableToggleLambda self, Object input) {
        FeatureEditorHashTagSticker sticker = (FeatureEditorHashTagSticker) input;
        CheckNpeV2.throwNpe1(sticker, 0);
        sticker.setEnable(XPoiCreationEditMethod.resolveEnable(!self.negated));
        return Unit.INSTANCE;
    }

    /**
     * Enables or disables a full sticker DSL, including all sub-stickers.
     */
    public static final Object applyStickerDsl(EnableToggleLambda self, Object input) {
        FeatureEditorStickerDSL dsl = (FeatureEditorStickerDSL) input;
        CheckNpeV2.throwNpe1(dsl, 0);
        // The DSL's own enable state is set before its sub-stickers are configured, and each
        // sub-sticker computes its state from the same flag.
        dsl.setEnable(XPoiCreationEditMethod.resolveEnable(!self.negated));
        // These branch numbers must match the switch in invoke: 1 is info, 2 custom, 3 text and 4
        // hashtag. Changing one without the other would apply the wrong setter or fail the cast.
        dsl.infoSticker(new EnableToggleLambda(self.target, self.negated, 1));
        dsl.customSticker(new EnableToggleLambda(self.target, self.negated, 2));
        dsl.textSticker(new EnableToggleLambda(self.target, self.negated, 3));
        dsl.hashTagSticker(new EnableToggleLambda(self.target, self.negated, 4));
        return Unit.INSTANCE;
    }

    /**
     * Enables or disables a tag feature.
     */
    public static final Object applyTag(EnableToggleLambda self, Object input) {
        FeatureEditorTag tag = (FeatureEditorTag) input;
        CheckNpeV2.throwNpe1(tag, 0);
        tag.setEnable(XPoiCreationEditMethod.resolveEnable(!self.negated));
        return Unit.INSTANCE;
    }

    /**
     * Enables or disables an effect feature.
     */
    public static final Object applyEffect(EnableToggleLambda self, Object input) {
        FeatureEditorEffect effect = (FeatureEditorEffect) input;
        CheckNpeV2.throwNpe1(effect, 0);
        effect.setEnable(XPoiCreationEditMethod.resolveEnable(!self.negated));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg) {
        // Branch 5 creates branches 1 to 4 itself; instances for branches 0, 6 and 7 are never
        // created inside this class.
        switch (this.branch) {
            case 0:
                return filterLoginMethod(this, arg);
            case 1:
                return applyInfoSticker(this, arg);
            case 2:
                return applyCustomSticker(this, arg);
            case 3:
                return applyTextSticker(this, arg);
            case 4:
                return applyHashTagSticker(this, arg);
            case 5:
                return applyStickerDsl(this, arg);
            case 6:
                return applyTag(this, arg);
            case 7:
                return applyEffect(this, arg);
            default:
                return null;
        }
    }
}
