/*
 * Runs one of two handlers that open a schema-based route and record the action, chosen by
 * switchId. Body 0 logs the schema and opens it through SmartRouter with the context of the push
 * notification held in source. It then reports a click carrying the id and count of the first
 * reward item in data, each defaulting to 0. Body 1 logs the account type with schema and extra,
 * then opens the route string from data through the legacy platform router. The types of source
 * and data change with switchId, so the constructor must get objects matching the chosen body.
 */
package kotlin.jvm.internal;

import X.AccountInfo2;
import X.AccountLogger2;
import X.RewardEventReporter;
import X.RewardItem;
import X.RouteProvider;
import X.SchemaParser;

import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.router.SmartRouter;
import com.im.platform.PlatformAbility;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.task.commonmodule.commontemplate.reward.model.Instance;
import com.ss.android.ugc.push.permission_dialog.pushnotification.RewardPushNotification;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS15S2200000_8 extends Lambda implements Function0 {
    // Selects which merged lambda body runs.
    public final int switchId;
    public String schema;
    public Object source;
    public Object data;
    public String extra;

    public static final Object invoke$1(ALambdaS15S2200000_8 self) {
        // Logging comes before the route lookup, so it is recorded even when getSchema returns
        // null and no route opens.
        AccountLogger2.log(((AccountInfo2) self.source).getAccountType(), self.schema, self.extra);
        String route = ((RouteProvider) self.data).getSchema();
        if (route != null) {
            PlatformAbility.INSTANCE.getLegacy().openRoute(SchemaParser.parse(route));
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$0(ALambdaS15S2200000_8 self) {
        ALog.i("BasePushNotification", StringBuilderCache.release(StringBuilderCache.get().append("schema is ").append(self.schema)));
        SmartRouter.buildRoute(((RewardPushNotification) self.source).getContext(), self.schema).open();
        Instance instance = (Instance) self.data;
        int count = 0;
        List<RewardItem> items;
        RewardItem item;
        Integer itemId;
        int id;
        // A null at any step of the chain gives id 0; an empty reward list makes items.get(0)
        // throw IndexOutOfBoundsException. Example: a first item with id 7 and count 3 leads to
        // reportClick(7, 3, "main_btn", extra, "").
        if (instance != null && (items = instance.getRewardItems()) != null && (item = items.get(0)) != null && (itemId = item.getId()) != null) {
            id = itemId;
        } else {
            id = 0;
        }
        // The count comes from a second, independent walk of the same chain, so a missing count
        // leaves a found id in place and the reverse.
        Instance instance2 = (Instance) self.data;
        if (instance2 != null) {
            List<RewardItem> items2 = instance2.getRewardItems();
            if (items2 != null) {
                RewardItem item2 = items2.get(0);
                if (item2 != null) {
                    Integer itemCount = item2.getCount();
                    if (itemCount != null) {
                        count = itemCount;
                    }
                }
            }
        }
        RewardEventReporter.reportClick(id, count, "main_btn", self.extra, "");
        return Unit.INSTANCE;
    }

    public ALambdaS15S2200000_8(String str, Object obj, Object obj2, String str2, int switchId) {
        super(0);
        this.switchId = switchId;
        this.schema = str;
        this.source = obj;
        this.data = obj2;
        this.extra = str2;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            default:
                return null;
        }
    }
}
