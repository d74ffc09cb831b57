/*
 * Groups six deferred actions behind one Function0 switched on a type tag. Three build log
 * messages about getting a detail-page layout from a named view cache, two store a settings status
 * and then run a follow-up callback, and one stores a notice entry under an int key. The first
 * constructor fixes the layout id and pairs it with a committer and a context for the log
 * builders; the second takes the int, two objects and the tag for the rest. The log builders
 * return the built String instead of Unit.
 */
package kotlin.jvm.internal;

import X.NoticeEntry;
import X.NoticeKeyRegistry;
import X.NoticeKeyValidator;
import X.NoticeStore2;
import X.SettingsItem;

import android.content.Context;

import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.nita.Nita;
import com.ss.android.ugc.aweme.detail.utils.DetailInflateCommitter;
import com.ss.android.ugc.aweme.im.service.utils.IMLog;
import com.ss.android.ugc.aweme.utils.GeneralSettingKeva;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MultiActionLambda extends Lambda implements Function0 {
    public Object captured;
    public Object capturedContext;
    public int value;
    public final int type;

    public MultiActionLambda(DetailInflateCommitter committer, Context context, int i) {
        super(0);
        this.captured = committer;
        // layout resource id looked up in the Nita view cache
        this.value = 2131559767;
        this.capturedContext = context;
        this.type = i;
    }

    public MultiActionLambda(int i, Object obj, Object obj2, int i2) {
        super(0);
        this.value = i;
        this.captured = obj;
        this.capturedContext = obj2;
        this.type = i2;
    }

    public static final Object buildNitaLog(MultiActionLambda lambda) {
        // Takes a pooled StringBuilder, and release returns the finished text, such as "get
        // <layout name> from DetailActOtherNitaView, hasNita true, hasCache false".
        StringBuilder builder = StringBuilderCache.get().append("get ");
        DetailInflateCommitter committer = (DetailInflateCommitter) lambda.captured;
        int layoutId = lambda.value;
        // getClass() serves only to throw if the committer is null before the static name lookup.
        committer.getClass();
        StringBuilder builder1 = builder.append(DetailInflateCommitter.getLayoutName(layoutId)).append(" from ")
                .append("DetailActOtherNitaView").append(", hasNita ");
        Nita nita = Nita.INSTANCE;
        // hasCachedView is queried with the same layout id and the captured context.
        return StringBuilderCache.release(builder1.append(nita.hasNitaView("DetailActOtherNitaView"))
                .append(", hasCache ")
                .append(nita.hasCachedView("DetailActOtherNitaView", lambda.value, (Context) lambda.capturedContext)));
    }

    /**
     * Builds the message for a context that is not an activity; the context's toString is appended
     * at the end.
     */
    public static final Object buildFallbackLog(MultiActionLambda lambda) {
        StringBuilder builder = StringBuilderCache.get().append("get ");
        DetailInflateCommitter committer = (DetailInflateCommitter) lambda.captured;
        int layoutId = lambda.value;
        committer.getClass();
        return StringBuilderCache.release(builder.append(DetailInflateCommitter.getLayoutName(layoutId))
                .append(" context is not activity, return fallbackViewCreator; context ")
                .append((Context) lambda.capturedContext));
    }

    /**
     * Yields the same text as buildNitaLog, with the view name written inline in the literal.
     */
    public static final Object buildNitaLogCompact(MultiActionLambda lambda) {
        StringBuilder builder = StringBuilderCache.get().append("get ");
        DetailInflateCommitter committer = (DetailInflateCommitter) lambda.captured;
        int layoutId = lambda.value;
        committer.getClass();
        StringBuilder builder1 = builder.append(DetailInflateCommitter.getLayoutName(layoutId))
                .append(" from DetailActOtherNitaView, hasNita ");
        Nita nita = Nita.INSTANCE;
        return StringBuilderCache.release(builder1.append(nita.hasNitaView("DetailActOtherNitaView"))
                .append(", hasCache ")
                .append(nita.hasCachedView("DetailActOtherNitaView", lambda.value, (Context) lambda.capturedContext)));
    }

    public static final Object markAndSaveSetting(MultiActionLambda lambda) {
        SettingsItem settingsItem = (SettingsItem) lambda.captured;
        settingsItem.getClass();
        // The changed key is set to 1 first and the status key to value after it; saveSetting does
        // the same without the changed-key mark.
        GeneralSettingKeva.getInstance().setGeneralSettingStatus(settingsItem.changedKey, 1);
        SettingsItem settingsItem1 = (SettingsItem) lambda.captured;
        int status = lambda.value;
        settingsItem1.getClass();
        GeneralSettingKeva.getInstance().setGeneralSettingStatus(settingsItem1.statusKey, status);
        // A null callback is allowed and simply skipped.
        Function0 callback = (Function0) lambda.capturedContext;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    public static final Object saveSetting(MultiActionLambda lambda) {
        SettingsItem settingsItem = (SettingsItem) lambda.captured;
        int status = lambda.value;
        settingsItem.getClass();
        GeneralSettingKeva.getInstance().setGeneralSettingStatus(settingsItem.statusKey, status);
        Function0 callback = (Function0) lambda.capturedContext;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    public static final Object saveNotice(MultiActionLambda lambda) {
        Set<Integer> keys = NoticeKeyRegistry.keys;
        // Invalid keys are only logged, and nothing is cached for them.
        if (NoticeKeyValidator.isInvalid(lambda.value)) {
            IMLog.i("NoticeCache",
                    StringBuilderCache.release(StringBuilderCache.get().append("saveValue invaild key:")
                    .append(lambda.value)));
        } else {
            ((NoticeStore2) lambda.captured).getMemoryCache().put(lambda.value, (NoticeEntry) lambda.capturedContext);
            // After the memory-cache put under value, the store's key registry is fetched and
            // checked for null via getClass() before the entry is passed on.
            NoticeKeyRegistry registry = ((NoticeStore2) lambda.captured).getKeyRegistry();
            NoticeEntry entry = (NoticeEntry) lambda.capturedContext;
            registry.getClass();
            CheckNpeV2.throwNpe1(entry, 0);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return buildNitaLog(this);
            case 1:
                return buildFallbackLog(this);
            case 2:
                return buildNitaLogCompact(this);
            case 3:
                return markAndSaveSetting(this);
            case 4:
                return saveSetting(this);
            case 5:
                return saveNotice(this);
            default:
                return null;
        }
    }
}
