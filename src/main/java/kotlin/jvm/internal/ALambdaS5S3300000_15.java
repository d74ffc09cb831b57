/*
 * Holds two two-argument callbacks, selected by $t, that turn a component event into a numeric
 * badge result and report it. Kind 0 handles a tab event: it forwards the event to the optional
 * hooks in TabCallbacks, resolves a badge type through a provider or the event's own show flag,
 * and reports a mapped result to the tracker. Kind 1 shows a badge on the top tab component and
 * notifies the Function1 in l5 with a result or failure code. Both bodies map badge type 1 to 3,
 * type 4 to 4 and any other non-zero type to 5.
 */
package kotlin.jvm.internal;

import X.ProfileBadgeResult;
import X.BadgeContext;
import X.TabBadgeHelper;
import X.TabDataWrapper;
import X.TabDataProvider;
import X.TabUtils;
import X.TabInfo;
import X.TabCallbacks;
import X.TabEvent;
import X.TabBadgeUtils;
import X.TabTracker;
import X.ComponentEvent;

import com.ss.android.ugc.aweme.homepage.tab.top.MFTopTabComponent;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ALambdaS5S3300000_15 extends Lambda implements Function2 {
    /**
     * Picks `invoke$0` for 0 and `invoke$1` for 1; other values make `invoke` return null.
     */
    public final int $t;
    public Object l3;
    public String s0;
    public Object l4;
    public String s1;
    public String s2;
    public Object l5;

    public ALambdaS5S3300000_15(final Object o, final String s, final Object o2, final String s2, final String s3, final Object o3, int kind) {
        super(2);
        this.$t = kind;
        this.l3 = o;
        this.s0 = s;
        this.l4 = o2;
        this.s1 = s2;
        this.s2 = s3;
        this.l5 = o3;
    }

    /**
     * The result stays 0 unless the tab exists, the count from l4 is positive, and the helper
     * reports a non-zero badge type. For example, a count of 2 with type 1 gives 3, while a count
     * of 0 gives 0 whatever the type. A missing tab gives 7.
     */
    public static final Object invoke$1(final ALambdaS5S3300000_15 aLambdaS5S3300000_15, final Object o, final Object o2) {
        final ComponentEvent componentEvent = (ComponentEvent)o;
        final BadgeContext badgeContext = (BadgeContext)o2;
        int result = 0;
        CheckNpeV2.throwNpe1(componentEvent, 0);
        if (componentEvent.isSuccess()) {
            final MFTopTabComponent mfTopTabComponent = (MFTopTabComponent) aLambdaS5S3300000_15.l3;
            final String id = aLambdaS5S3300000_15.s0;
            final Integer n = (Integer) aLambdaS5S3300000_15.l4;
            final String scene = aLambdaS5S3300000_15.s1;
            final String source = aLambdaS5S3300000_15.s2;
            if (mfTopTabComponent.findTab(id) != null) {
                final TabBadgeHelper badgeHelper = mfTopTabComponent.badgeHelper;
                int badgeType;
                // Without a badge helper, the badge type is 0, so an existing tab reports result
                // 0.
                if (badgeHelper != null) {
                    badgeType = badgeHelper.showBadge(id, scene, source, componentEvent, true);
                }
                else {
                    badgeType = 0;
                }
                if (n != null && n.intValue() > 0 && badgeType != 0) {
                    result = badgeType != 1 ? badgeType != 4 ? 5 : 4 : 3;
                }
            }
            else {
                result = 7;
            }
            TabBadgeUtils.notifySuccess((Function1)aLambdaS5S3300000_15.l5, result, badgeContext, null, 4);
        }
        else {
            // On failure, the code comes from the event and context, and only the failure notifier
            // is called.
            final int failureCode = TabBadgeUtils.getFailureCode(componentEvent, badgeContext);
            TabBadgeUtils.notifyFailure((Function1)aLambdaS5S3300000_15.l5, failureCode, badgeContext, null, null, null, null, 60);
        }
        return Unit.INSTANCE;
    }

    /**
     * The event must be non-null. `onEventReceived` runs before the success check, so it also sees
     * failed events.
     */
    public static final Object invoke$0(final ALambdaS5S3300000_15 aLambdaS5S3300000_15, final Object o, final Object o2) {
        final TabEvent tabEvent = (TabEvent)o;
        final boolean booleanValue = (Boolean)o2;
        CheckNpeV2.throwNpe1(tabEvent, 0);
        final ComponentEvent event = tabEvent.event;
        final Function3 onEventReceived = ((TabCallbacks)aLambdaS5S3300000_15.l3).onEventReceived;
        if (onEventReceived != null) {
            onEventReceived.invoke(tabEvent, booleanValue, (TabInfo)aLambdaS5S3300000_15.l4);
        }
        if (event.isSuccess()) {
            final TabDataProvider tabDataProvider = (TabDataProvider)aLambdaS5S3300000_15.l5;
            Pair to;
            if (tabDataProvider != null) {
                // A provider, when present, supplies both the badge type and its payload from s0,
                // s1, s2 and the event.
                to = tabDataProvider.resolveBadge(aLambdaS5S3300000_15.s0, aLambdaS5S3300000_15.s1, aLambdaS5S3300000_15.s2, event);
            }
            else if (event.shouldShow()) {
                // Without a provider, the badge type is 1 if the event asks to be shown, otherwise
                // 0, with no payload in either case.
                to = TuplesKt.to(1, null);
            }
            else {
                to = TuplesKt.to(0, null);
            }
            final int intValue = ((Number)to.getFirst()).intValue();
            final Object second = to.getSecond();
            final Function2 onBadgeResolved = ((TabCallbacks)aLambdaS5S3300000_15.l3).onBadgeResolved;
            if (onBadgeResolved != null) {
                onBadgeResolved.invoke(intValue, second);
            }
            int n2;
            // The flag is 1 only when the style s2 is not "RedDot" and the badge type is non-zero.
            // For example, "RedDot" with type 1 gives 0; a null style counts as not "RedDot".
            if (!Intrinsics.areEqual(aLambdaS5S3300000_15.s2, "RedDot") && intValue != 0) {
                n2 = 1;
            }
            else {
                n2 = 0;
            }
            final TabTracker tracker = ((TabCallbacks)aLambdaS5S3300000_15.l3).tracker;
            if (tracker != null) {
                final TabDataWrapper tabDataWrapper = new TabDataWrapper((TabInfo)aLambdaS5S3300000_15.l4, tabEvent, intValue);
                int n3;
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue != 4) {
                            n3 = 5;
                        }
                        else {
                            n3 = 4;
                        }
                    }
                    else {
                        n3 = 3;
                    }
                }
                else {
                    n3 = 0;
                }
                CheckNpeV2.throwNpe1(tracker, 0);
                // The mapped code n3 is passed to ProfileBadgeResult in both its first and last
                // positions.
                tracker.onResult(n2, tabDataWrapper, new ProfileBadgeResult(n3, null, null, n3));
            }
        }
        else {
            // On failure, only the tracker is told; `onBadgeResolved` is not called.
            final TabTracker tracker2 = ((TabCallbacks)aLambdaS5S3300000_15.l3).tracker;
            if (tracker2 != null) {
                TabUtils.dispatchBadgeResult(tracker2, TabBadgeUtils.getFailureCode(event, tabEvent.context), tabEvent.context, null, null, 60);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.$t) {
            case 0: {
                return invoke$0(this, o, o2);
            }
            case 1: {
                return invoke$1(this, o, o2);
            }
            default: {
                return null;
            }
        }
    }
}
