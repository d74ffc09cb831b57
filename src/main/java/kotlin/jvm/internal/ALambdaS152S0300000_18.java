/*
 * Holds three two-argument callbacks, and $t picks which one runs, with captured objects in l0–l2.
 * Body 0 runs when a comment is published: if the expand-title switch is on, it finds where the
 * creation config's expand title sits in the configured title list. It uses that index to read the
 * publish parameters' flag and stores the result in a captured BooleanRef. When CommentFlagHelper
 * is disabled and the flag is 1, it also launches creation on the captured Activity. Bodies 1 and
 * 2 handle a rejected resource load by calling the matching transformer's handleReject, and body 2
 * also logs the URL and error message.
 */
package kotlin.jvm.internal;

import X.CommentFlagHelper;
import X.ConfigItem;
import X.ConfigItemHolder;
import X.ExpandConfig;
import X.ExpandTitleSwitch;
import X.InputConfig;
import X.LoadStateAction;
import X.ResourceLogger;

import android.app.Activity;

import com.bytedance.ies.xelement.audiott.bean.XAudioSrc;
import com.bytedance.ies.xelement.audiott.transform.ResourceLoaderTTTransformer;
import com.bytedance.ies.xelement.defaultimpl.player.impl.ResourceLoaderPlayableTransformer;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.comment.param.CommentPublishParameters;
import com.ss.android.ugc.aweme.comment.services.CommentService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ALambdaS152S0300000_18 extends Lambda implements Function2 {
    public final int $t;
    public Object l0;
    public Object l1;
    public Object l2;

    /**
     * For $t == 0, l0 is a ConfigItemHolder, l1 is the BooleanRef that receives the expanded state
     * and l2 is the Activity used for creation; p1 is ignored and p2 is the publish parameters.
     */
    public static final Object invoke$0(ALambdaS152S0300000_18 commentAndLoaderLambda, Object p1, Object p2) {
        InputConfig inputConfig;
        ExpandConfig expandConfig;
        List<String> expandTitle;
        Map<String, Object> creationConfig;
        Object creationParams;
        CommentPublishParameters commentPublishParameters = (CommentPublishParameters) p2;
        // With the switch off, nothing is written, so the BooleanRef keeps whatever value it held
        // before.
        if (((Boolean) ExpandTitleSwitch.enabled.getValue()).booleanValue()) {
            ConfigItem configItem = ((ConfigItemHolder) commentAndLoaderLambda.l0).getConfigItem();
            // Index of the creation config's expand title among the configured titles, or -1.
            int i;
            // On a match, break search leaves the block with i at the match position and skips the
            // -1 assignment below.
            search: {
                if (configItem != null && (inputConfig = configItem.getInputConfig()) != null && (expandConfig = inputConfig.getExpandConfig()) != null && (expandTitle = expandConfig.getExpandTitle()) != null) {
                    i = 0;
                    for (Object title : expandTitle) {
                        // The creation config's "expandTitle" is looked up again on each
                        // iteration, and it compares as null when any link of the chain is
                        // missing.
                        ConfigItem configItem2 = ((ConfigItemHolder) commentAndLoaderLambda.l0).getConfigItem();
                        InputConfig inputConfig2;
                        Map<String, Object> creationConfig2;
                        if (Intrinsics.areEqual(title, (configItem2 == null || (inputConfig2 = configItem2.getInputConfig()) == null || (creationConfig2 = inputConfig2.getCreationConfig()) == null) ? null : creationConfig2.get("expandTitle"))) {
                            break search;
                        }
                        i++;
                    }
                }
                // Reached when the title chain is null or no title matched, so both cases give -1.
                i = -1;
            }
            Ref.BooleanRef booleanRef = (Ref.BooleanRef) commentAndLoaderLambda.l1;
            List<Integer> list;
            Integer num;
            boolean isExpanded;
            // Example: titles ["a","b"], creation title "b" and flags [0,1] give i = 1 and
            // flags[1] == 1, so the result is true; i = -1 or a short list makes getOrNull return
            // null, so the result is false.
            if (commentPublishParameters != null && (list = commentPublishParameters.expandTitleFlags) != null && (num = (Integer) CollectionsKt.getOrNull(list, i)) != null && num.intValue() == 1) {
                isExpanded = true;
            } else {
                isExpanded = false;
            }
            booleanRef.element = isExpanded;
            // Creation launches only when CommentFlagHelper is disabled and the same flag check
            // passes again.
            if (!CommentFlagHelper.isEnabled()) {
                List<Integer> list2;
                Integer num2;
                if (commentPublishParameters != null && (list2 = commentPublishParameters.expandTitleFlags) != null && (num2 = (Integer) CollectionsKt.getOrNull(list2, i)) != null && num2.intValue() == 1) {
                    ConfigItem configItem3 = ((ConfigItemHolder) commentAndLoaderLambda.l0).getConfigItem();
                    InputConfig inputConfig3;
                    Object config = (configItem3 == null || (inputConfig3 = configItem3.getInputConfig()) == null || (creationConfig = inputConfig3.getCreationConfig()) == null) ? null : creationConfig.get("config");
                    if (config instanceof Map) {
                        creationParams = config;
                    } else {
                        creationParams = null;
                    }
                    CommentService.Companion.get().launchCreation((Activity) commentAndLoaderLambda.l2);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * For $t == 1, l0 is the TT transformer, l1 the XAudioSrc and l2 the Function1 passed to
     * handleReject; p2 must be a Boolean, but its value is not used.
     */
    public static final Object invoke$1(ALambdaS152S0300000_18 commentAndLoaderLambda, Object p1, Object p2) {
        ((Boolean) p2).booleanValue();
        CheckNpeV2.throwNpe1(p1, 0);
        ResourceLoaderTTTransformer.handleReject((ResourceLoaderTTTransformer) commentAndLoaderLambda.l0, (XAudioSrc) commentAndLoaderLambda.l1, (Function1) commentAndLoaderLambda.l2);
        return Unit.INSTANCE;
    }

    /**
     * For $t == 2, l0 is the playable transformer, whose tag is also the log tag, l1 the
     * LoadStateAction and l2 the Function1; p1 is later read as a Throwable for the message.
     */
    public static final Object invoke$2(ALambdaS152S0300000_18 commentAndLoaderLambda, Object p1, Object p2) {
        boolean booleanValue = ((Boolean) p2).booleanValue();
        CheckNpeV2.throwNpe1(p1, 0);
        ResourceLoaderPlayableTransformer.handleReject((ResourceLoaderPlayableTransformer) commentAndLoaderLambda.l0, (LoadStateAction) commentAndLoaderLambda.l1, (Function1) commentAndLoaderLambda.l2);
        String str = ((ResourceLoaderPlayableTransformer) commentAndLoaderLambda.l0).tag;
        // The builder comes from StringBuilderCache and goes back through release, which also
        // supplies the finished log text.
        StringBuilder sb = StringBuilderCache.get();
        sb.append("ResourceLoader::reject::url=");
        sb.append(((LoadStateAction) commentAndLoaderLambda.l1).getUrl());
        sb.append(", msg=");
        sb.append(((Throwable) p1).getMessage());
        ResourceLogger.INSTANCE.logError(str, StringBuilderCache.release(sb));
        return Unit.INSTANCE;
    }

    // Dispatches to the lambda body selected by $t.
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$t) {
            case 0:
                return invoke$0(this, p1, p2);
            case 1:
                return invoke$1(this, p1, p2);
            case 2:
                return invoke$2(this, p1, p2);
            default:
                return null;
        }
    }

    public ALambdaS152S0300000_18(Object captured0, Object captured1, Object captured2, int i) {
        super(2);
        this.$t = i;
        this.l0 = captured0;
        this.l1 = captured1;
        this.l2 = captured2;
    }
}
