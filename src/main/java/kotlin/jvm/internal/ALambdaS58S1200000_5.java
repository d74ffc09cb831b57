/*
 * A zero-argument Kotlin function object whose $t tag picks one of seven static bodies, which read
 * the captured l1, l2 and s0. They copy a clip to the clipboard under a token cert, build a
 * blocked-trigger message, open a tools detail page, build a map describing a URL and its Bullet
 * context, build a share intent, or apply a view effect. Each body casts l1 and l2 to its own
 * types, so the constructor arguments must match the tag, and an unknown tag returns null.
 */
package kotlin.jvm.internal;

import X.BackKeyHolderPrimary;
import X.BackKeyHolderSecondary;
import X.ComposerStickerContext;
import X.ContextHolder2;
import X.DynamicTemplateFlag;
import X.ShareIntentBuilder;
import X.ViewEffectApplier;
import X.ViewTagResolver;
import X.VariantConfig;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import com.bytedance.bpea.cert.token.TokenCert;
import com.bytedance.bpea.entry.api.clipboard.ClipboardEntry;
import com.bytedance.ies.bullet.core.BulletContext;
import com.bytedance.ies.bullet.service.schema.ISchemaData;
import com.bytedance.ies.popviewmanager.Trigger;
import com.ss.android.ugc.aweme.common.BaseShareContext;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.tools_detail.api.ToolsDetailRouteService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS58S1200000_5 extends Lambda implements Function0 {
    public final int $t;
    /**
     * Meaning depends on the tag: a clipboard manager, trigger, context holder, URI, window or
     * share context.
     */
    public Object l1;
    /**
     * The second captured object: a clip, trigger, int ref, Bullet context, view or sticker
     * context, depending on the tag.
     */
    public Object l2;
    /**
     * Used as the cert token, the blacklist text, the detail page argument, the state value or the
     * share argument.
     */
    public String s0;

    public ALambdaS58S1200000_5(Object obj, Object obj2, String str, int i) {
        // Arity 0 matches Function0, so callers run it without arguments.
        super(0);
        this.$t = i;
        this.l1 = obj;
        this.l2 = obj2;
        this.s0 = str;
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
            case 3:
                return invoke$3(this);
            case 4:
                return invoke$4(this);
            case 5:
                return invoke$5(this);
            case 6:
                return invoke$6(this);
            default:
                return null;
        }
    }

    /**
     * Acts only while BackKeyHolderPrimary.instance is set. It resolves a VariantConfig from the
     * view in l2 and applies it only when one is found. Body 5 is the same but gated on
     * BackKeyHolderSecondary.
     */
    public static final Object invoke$4(ALambdaS58S1200000_5 aLambdaS58S1200000_5) {
        if (BackKeyHolderPrimary.instance != null) {
            Window window = (Window) aLambdaS58S1200000_5.l1;
            View view = (View) aLambdaS58S1200000_5.l2;
            CheckNpeV2.throwNpe3(window, view, aLambdaS58S1200000_5.s0, 0, 0, 0);
            VariantConfig resolve = ViewTagResolver.resolve((View) aLambdaS58S1200000_5.l2);
            if (resolve != null) {
                ViewEffectApplier.apply(resolve);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Gathers the arguments for openDetail, turning null strings into "". A null aweme gives aid
     * "", dynamic template 0 and a null path. The position is read from the IntRef in l2 at call
     * time, so writes made before invocation are seen.
     */
    public static final Object invoke$2(ALambdaS58S1200000_5 aLambdaS58S1200000_5) {
        String str;
        String str2;
        String str3;
        int i;
        ToolsDetailRouteService service = ServiceManager.get().getService(ToolsDetailRouteService.class);
        Context context = ((ContextHolder2) aLambdaS58S1200000_5.l1).context;
        // An unset context raises Kotlin's uninitialized-property exception before openDetail is
        // reached.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            context = null;
        }
        String str5 = aLambdaS58S1200000_5.s0;
        if (str5 == null) {
            str5 = "";
        }
        ContextHolder2 contextHolder2 = (ContextHolder2) aLambdaS58S1200000_5.l1;
        String str6 = contextHolder2.tag;
        if (str6 == null) {
            str6 = "";
        }
        Aweme aweme = contextHolder2.aweme;
        if (aweme == null || (str = aweme.aid) == null) {
            str = "";
        }
        int i2 = ((Ref.IntRef) aLambdaS58S1200000_5.l2).element;
        DynamicTemplateFlag dynamicTemplateFlag = new DynamicTemplateFlag(true);
        if (aweme != null) {
            i = aweme.isDynamicTemplate;
            str2 = aweme.dynamicTemplateTransitionPath;
            str3 = str;
        } else {
            i = 0;
            str2 = null;
            str3 = str;
        }
        service.openDetail(context, str5, str6, str3, i2, dynamicTemplateFlag, i, str2);
        return Unit.INSTANCE;
    }

    public static final Object invoke$3(ALambdaS58S1200000_5 aLambdaS58S1200000_5) {
        // A LinkedHashMap keeps the order url, state, bid, schema. The bid is added only for a
        // non-null Bullet context, and the schema only when its schema data is non-null. A null
        // URI is stored as the text "null" by String.valueOf.
        HashMap hashMap = new LinkedHashMap();
        hashMap.put("url", String.valueOf((Uri) aLambdaS58S1200000_5.l1));
        hashMap.put("state", aLambdaS58S1200000_5.s0);
        BulletContext bulletContext = (BulletContext) aLambdaS58S1200000_5.l2;
        if (bulletContext != null) {
            hashMap.put("bid", bulletContext.getBid());
            ISchemaData schemaData = ((BulletContext) aLambdaS58S1200000_5.l2).getSchemaData();
            if (schemaData != null) {
                hashMap.put("schema", schemaData.getUrl().toString());
            }
        }
        return hashMap;
    }

    public static final Object invoke$5(ALambdaS58S1200000_5 aLambdaS58S1200000_5) {
        if (BackKeyHolderSecondary.instance != null) {
            Window window = (Window) aLambdaS58S1200000_5.l1;
            View view = (View) aLambdaS58S1200000_5.l2;
            CheckNpeV2.throwNpe3(window, view, aLambdaS58S1200000_5.s0, 0, 0, 0);
            VariantConfig resolve = ViewTagResolver.resolve((View) aLambdaS58S1200000_5.l2);
            if (resolve != null) {
                ViewEffectApplier.apply(resolve);
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS58S1200000_5 aLambdaS58S1200000_5) {
        // For example, tags "A" and "B" with s0 "[B, C]" yield "A is blocked because its blacklist
        // trigger B is running or blocked. The blacklist contains [B, C]".
        return ((Trigger) aLambdaS58S1200000_5.l1).getTag() + " is blocked because its blacklist trigger " + ((Trigger) aLambdaS58S1200000_5.l2).getTag() + " is running or blocked. The blacklist contains " + aLambdaS58S1200000_5.s0;
    }

    public static final Object invoke$6(ALambdaS58S1200000_5 aLambdaS58S1200000_5) {
        // A fresh Intent is filled by ShareIntentBuilder from both contexts and s0, then returned
        // to the caller.
        Intent intent = new Intent();
        ShareIntentBuilder.build(intent, (BaseShareContext) aLambdaS58S1200000_5.l1, (ComposerStickerContext) aLambdaS58S1200000_5.l2, aLambdaS58S1200000_5.s0);
        return intent;
    }

    public static final Object invoke$0(ALambdaS58S1200000_5 aLambdaS58S1200000_5) {
        ClipboardManager clipboardManager = (ClipboardManager) aLambdaS58S1200000_5.l1;
        // A null clipboard manager skips the copy entirely. Otherwise the clip is set through
        // ClipboardEntry with a TokenCert built from s0.
        if (clipboardManager != null) {
            ClipboardEntry.Companion.setPrimaryClip(clipboardManager, (ClipData) aLambdaS58S1200000_5.l2, TokenCert.Companion.with(aLambdaS58S1200000_5.s0));
        }
        return Unit.INSTANCE;
    }
}
