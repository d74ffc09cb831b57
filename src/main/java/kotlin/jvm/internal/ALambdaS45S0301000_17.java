/*
 * Holds the captured values for two one-argument callbacks and runs one of them, chosen by
 * variant. Variant 0 takes a result and, only when it equals Boolean.TRUE, builds an emoticon
 * page, binds it to the captured resources and index, and appends it as a tab item to the captured
 * list. Variant 1 takes a Boolean and, when true, refreshes one adapter row, reports the emoji
 * list for resources of type 19, and shows a toast on the captured view. Each field is cast to a
 * different type per variant, so the constructor arguments must match the variant's casts.
 */
package kotlin.jvm.internal;

import X.PageContext;
import X.TabItem3;
import X.ToastUtils2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.emoji.emojichoose.EmojiChooseParams;
import com.ss.android.ugc.aweme.emoji.emojichoose.EmojiExtParams;
import com.ss.android.ugc.aweme.emoji.emojichoose.model.Resources;
import com.ss.android.ugc.aweme.emoji.emoticonpanel.page.base.AbsEmoticonPage;
import com.ss.android.ugc.aweme.emoji.emoticonpanel.page.elf.ElfEmoticonPage;
import com.ss.android.ugc.aweme.emoji.emoticonpanel.page.elf.ElfPageVM;
import com.ss.android.ugc.aweme.emoji.mob.VipEmojiMobHelper;
import com.ss.android.ugc.aweme.emoji.model.Emoji;
import com.ss.android.ugc.aweme.emoji.store.store.EmojiStoreActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS45S0301000_17 extends Lambda implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    /**
     * Variant 0 casts owner to the tab list, source to the page context and target to the
     * resources. Variant 1 casts owner to the store activity, source to the resources and target
     * to the toast's view.
     */
    public Object owner;
    public int index;
    public Object source;
    public Object target;

    public ALambdaS45S0301000_17(Object owner, int index, Object source, Object target, int variant) {
        // Arity 1 tells Lambda that this is a one-argument function, matching Function1.
        super(1);
        this.variant = variant;
        this.owner = owner;
        this.index = index;
        this.source = source;
        this.target = target;
    }

    public static final Object addElfPage(ALambdaS45S0301000_17 lambda, Object obj) {
        // areEqual against TRUE lets null or false inputs through without adding a page. Variant 1
        // instead unboxes, so it needs a non-null Boolean.
        if (Intrinsics.areEqual(obj, Boolean.TRUE)) {
            List list = (List) lambda.owner;
            PageContext pageContext = (PageContext) lambda.source;
            AbsEmoticonPage elfEmoticonPage = new ElfEmoticonPage(pageContext.host, pageContext.getConfig("STORE"));
            ((ElfPageVM) elfEmoticonPage.viewModel).bindResources((Resources) lambda.target, lambda.index);
            list.add(new TabItem3(1, elfEmoticonPage));
        }
        return Unit.INSTANCE;
    }

    public static final Object onEmojiAdded(ALambdaS45S0301000_17 lambda, Object obj) {
        if (((Boolean) obj).booleanValue()) {
            RecyclerView.Adapter adapter = ((EmojiStoreActivity) lambda.owner).adapter;
            // If the activity has no adapter yet, the row refresh is skipped, but reporting and
            // the toast still run.
            if (adapter != null) {
                adapter.notifyItemChanged(lambda.index);
            }
            if (((Resources) lambda.source).getResourceType() == 19) {
                VipEmojiMobHelper vipEmojiMobHelper = VipEmojiMobHelper.INSTANCE;
                List<Emoji> emojis = ((Resources) lambda.source).getEmojiList();
                EmojiChooseParams emojiChooseParams = ((EmojiStoreActivity) lambda.owner).chooseParams;
                // Without choose params the caller type falls back to 0.
                int callerType = emojiChooseParams != null ? emojiChooseParams.getCallerType() : 0;
                EmojiChooseParams emojiChooseParams2 = ((EmojiStoreActivity) lambda.owner).chooseParams;
                // Stays false unless ext params exist and their flag is exactly TRUE, so a null
                // flag counts as not a group chat.
                boolean isGroupChat = false;
                if (emojiChooseParams2 != null) {
                    EmojiExtParams extParams = emojiChooseParams2.extParams;
                    if (extParams != null) {
                        isGroupChat = Intrinsics.areEqual(extParams.isGroupChat(), Boolean.TRUE);
                    }
                }
                vipEmojiMobHelper.getClass();
                VipEmojiMobHelper.reportEmojiList("emoji_store_list", callerType, isGroupChat, emojis);
            }
            // The toast follows the optional report, so it appears on every true outcome, whatever
            // the resource type.
            ToastUtils2.show((View) lambda.target, "已添加");
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An unknown variant returns null rather than Unit.INSTANCE.
        switch (this.variant) {
            case 0:
                return addElfPage(this, obj);
            case 1:
                return onEmojiAdded(this, obj);
            default:
                return null;
        }
    }
}
