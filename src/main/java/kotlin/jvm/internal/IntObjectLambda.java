/*
 * Runs one of two one-argument callbacks, chosen by the $classId fixed in the constructor, with
 * value and target as the captured state. Body 0 takes a Boolean and opens a lynxview route in the
 * Context held in target, but only when the Boolean is true and value is 2. Body 1 takes a contact
 * and reports a share-more action for it at position value through the contact service, then
 * returns that position. Any other id returns null.
 */
package kotlin.jvm.internal;

import X.AppLinkConfig;

import android.content.Context;
import android.os.BaseBundle;

import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.router.SmartRouter;
import com.ss.android.ugc.aweme.feed.long_press_panel.ui.framework.LongPressPanelIMContactAdapter;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.im.IMProxy;
import com.ss.android.ugc.aweme.im.service.model.IMContact;
import com.ss.android.ugc.aweme.im.service.service.IImContactService;
import com.ss.android.ugc.aweme.refactor.douyin.share.impl.ShareUtilImpl;
import com.ss.android.ugc.aweme.sharer.ui.SharePackage;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Several one-argument lambdas sharing one class; $classId selects the body. */
public class IntObjectLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction; 0 and 1 select a body, and every other value makes invoke return null
     * without touching value or target.
     */
    public final int $classId;
    public int value;
    public Object target;

    public IntObjectLambda(int value, Object target, int classId) {
        // Arity 1 is passed to Lambda to match Function1.
        super(1);
        this.$classId = classId;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.$classId;
        if (classId == 0) {
            // Unboxing throws NullPointerException on a null argument; true with value 3, or false
            // with value 2, opens nothing but still returns Unit.
            if (((Boolean) obj).booleanValue() && this.value == 2) {
                String surl = (String) AppLinkConfig.LIZ.getValue();
                // The URL is built in a cached StringBuilder that is released back when it yields
                // the string, with surl appended exactly as configured.
                SmartRouter.buildRoute((Context) this.target,
                        StringBuilderCache.release(StringBuilderCache.get()
                                .append("aweme://lynxview/?surl=")
                                .append(surl).append("&dynamic=3&use_gecko_first=1")
                                .append("&hide_nav_bar=1&should_full_screen=1&block_back_press=1")))
                        .open();
            }
            return Unit.INSTANCE;
        } else if (classId != 1) {
            return null;
        } else {
            String str = null;
            IMContact contact = (IMContact) obj;
            CheckNpeV2.throwNpe1(contact, 0);
            LongPressPanelIMContactAdapter longPressPanelIMContactAdapter = (LongPressPanelIMContactAdapter) this.target;
            int intValue = this.value;
            IImContactService contactService = IMProxy.get().getContactService();
            // Both the extracted aweme and the enter_from extra come from the adapter's share
            // package a.w; enter_from stays null when that package or its extras are absent.
            Aweme extractAwemeFromSharePackage = ShareUtilImpl
                    .LJJJ().extractAwemeFromSharePackage(longPressPanelIMContactAdapter.a.w);
            SharePackage sharePackage = longPressPanelIMContactAdapter.a.w;
            if (sharePackage != null) {
                BaseBundle extras = sharePackage.getExtras();
                if (extras != null) {
                    str = extras.getString("enter_from");
                }
            }
            contactService.videoShareFriendHeadMore(intValue, contact, extractAwemeFromSharePackage,
                    false, str, "long_press", "long_press");
            // Returns the captured position boxed, not Unit, unlike body 0.
            return Integer.valueOf(this.value);
        }
    }
}
