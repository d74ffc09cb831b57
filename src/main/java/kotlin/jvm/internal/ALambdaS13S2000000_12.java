/*
 * Records monitoring data for a hybrid container identified by cid, and the index picks the
 * branch. Case 0 maps the view-type tag to a view type and client-component pair, collects them
 * through the container monitor wrapper and starts a trace for the container. Case 1 writes a
 * verbose log line. Case 2 builds a monitor id from cid and viewType, falls back to identities
 * held by the hybrid monitor when that yields a blank id, and saves the result under cid.
 */
package kotlin.jvm.internal;

import X.ViewUtils2;
import X.ClientComponent;
import X.ContainerTracer;
import X.MonitorTagRegistry;
import X.MonitorIdBuilder;
import X.MonitorIdFallback;
import X.MonitorIdentity;
import X.MonitorIdStore;

import com.bytedance.android.monitorV2.HybridMultiMonitor;
import com.bytedance.ies.bullet.core.common.Scenes;
import com.bytedance.ies.bullet.service.monitor.ContainerStandardMonitorWrapper;
import com.ss.android.agilelogger.ALog;

import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public class ALambdaS13S2000000_12 extends Lambda implements Function0 {

    /**
     * Selects the branch in invoke and is fixed at construction.
     */
    public final int index;

    public String cid;

    public String viewType;

    /**
     * Arity zero: invoke takes no arguments and works only on the two captured strings.
     */
    public ALambdaS13S2000000_12(String cid, String viewType, int i) {
        super(0);
        this.index = i;
        this.cid = cid;
        this.viewType = viewType;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ContainerStandardMonitorWrapper containerStandardMonitorWrapper = ContainerStandardMonitorWrapper.INSTANCE;
                String containerId = this.cid;
                String viewTypeTag = this.viewType;
                containerStandardMonitorWrapper.getClass();
                // The raw view type is collected for any tag, including tags that match no branch
                // below.
                ContainerStandardMonitorWrapper.collectField(containerId, "annie_view_type", viewTypeTag);
                // The tags are compared in order and the first match wins.
                if (Intrinsics.areEqual(this.viewType, Scenes.AnnieXPage.getTag())) {
                    containerStandardMonitorWrapper.collect(this.cid, "view_type", "page");
                    String componentCid = this.cid;
                    ClientComponent clientComponent = ClientComponent.Activity;
                    containerStandardMonitorWrapper.collect(componentCid, "client_component", clientComponent.getTag());
                    // Only the AnnieXPage and LitePage branches also bind the component tag in the
                    // registry.
                    MonitorTagRegistry.getInstance().bindComponentTag(this.cid, clientComponent.getTag());
                    ContainerTracer containerTracer = ContainerTracer.INSTANCE;
                    String traceCid = this.cid;
                    // Each branch passes its own shared trace action from get$arr$ to the tracer.
                    AFLambdaS174S0000000_12 traceAction = (AFLambdaS174S0000000_12) AFLambdaS174S0000000_12.get$arr$(13);
                    containerTracer.getClass();
                    ContainerTracer.trace(traceCid, traceAction);
                } else if (Intrinsics.areEqual(this.viewType, Scenes.LitePage.getTag())) {
                    containerStandardMonitorWrapper.collect(this.cid, "view_type", "page");
                    String componentCid2 = this.cid;
                    ClientComponent clientComponent2 = ClientComponent.DialogFragment;
                    containerStandardMonitorWrapper.collect(componentCid2, "client_component", clientComponent2.getTag());
                    MonitorTagRegistry.getInstance().bindComponentTag(this.cid, clientComponent2.getTag());
                    ContainerTracer containerTracer2 = ContainerTracer.INSTANCE;
                    String traceCid2 = this.cid;
                    AFLambdaS174S0000000_12 traceAction2 = (AFLambdaS174S0000000_12) AFLambdaS174S0000000_12.get$arr$(14);
                    containerTracer2.getClass();
                    ContainerTracer.trace(traceCid2, traceAction2);
                } else if (Intrinsics.areEqual(this.viewType, Scenes.PopupFragment.getTag())) {
                    // A popup fragment is the one case recorded as "popup" instead of "page".
                    containerStandardMonitorWrapper.collect(this.cid, "view_type", "popup");
                    containerStandardMonitorWrapper.collect(this.cid, "client_component", ClientComponent.DialogFragment.getTag());
                    ContainerTracer containerTracer3 = ContainerTracer.INSTANCE;
                    String traceCid3 = this.cid;
                    AFLambdaS174S0000000_12 traceAction3 = (AFLambdaS174S0000000_12) AFLambdaS174S0000000_12.get$arr$(15);
                    containerTracer3.getClass();
                    ContainerTracer.trace(traceCid3, traceAction3);
                } else if (!Intrinsics.areEqual(this.viewType, Scenes.AbsActivity.getTag()) && !Intrinsics.areEqual(this.viewType, ClientComponent.Activity.getTag())) {
                    if (Intrinsics.areEqual(this.viewType, Scenes.ContainerFragment.getTag())) {
                        containerStandardMonitorWrapper.collect(this.cid, "view_type", "page");
                        containerStandardMonitorWrapper.collect(this.cid, "client_component", ClientComponent.Fragment.getTag());
                        ContainerTracer containerTracer4 = ContainerTracer.INSTANCE;
                        String traceCid4 = this.cid;
                        AFLambdaS174S0000000_12 traceAction4 = (AFLambdaS174S0000000_12) AFLambdaS174S0000000_12.get$arr$(17);
                        containerTracer4.getClass();
                        ContainerTracer.trace(traceCid4, traceAction4);
                    }
                } else {
                    containerStandardMonitorWrapper.collect(this.cid, "view_type", "page");
                    containerStandardMonitorWrapper.collect(this.cid, "client_component", ClientComponent.Activity.getTag());
                    ContainerTracer containerTracer5 = ContainerTracer.INSTANCE;
                    String traceCid5 = this.cid;
                    AFLambdaS174S0000000_12 traceAction5 = (AFLambdaS174S0000000_12) AFLambdaS174S0000000_12.get$arr$(16);
                    containerTracer5.getClass();
                    ContainerTracer.trace(traceCid5, traceAction5);
                }
                return Unit.INSTANCE;
            case 1:
                // Uses cid as the log tag and viewType as the message.
                ALog.v(this.cid, this.viewType);
                return Unit.INSTANCE;
            case 2:
                MonitorIdBuilder monitorIdBuilder = MonitorIdBuilder.INSTANCE;
                String monitorCid = this.cid;
                String monitorViewType = this.viewType;
                monitorIdBuilder.getClass();
                // Ids are added in the order cid then viewType, and a null one is left out.
                LinkedList linkedList = new LinkedList();
                if (monitorCid != null) {
                    ViewUtils2.addElement(linkedList, monitorCid);
                }
                if (monitorViewType != null) {
                    ViewUtils2.addElement(linkedList, monitorViewType);
                }
                String joinIds = MonitorIdBuilder.joinIds(linkedList, MonitorIdBuilder.SEPARATOR);
                // Fall back to the identities known to the monitor when nothing could be joined.
                if (StringsKt.isBlank(joinIds) && monitorCid != null) {
                    // Runs only when cid is non-null; with a null cid the joined value is kept as
                    // it is.
                    MonitorIdFallback monitorIdFallback = MonitorIdFallback.INSTANCE;
                    List<MonitorIdentity> all = HybridMultiMonitor.getInstance().getIdentityStore().getAllIdentities();
                    monitorIdFallback.getClass();
                    joinIds = MonitorIdFallback.resolveId(monitorCid, all, true);
                }
                // A blank result, such as one of only spaces, is normalised to the empty string.
                if (StringsKt.isBlank(joinIds)) {
                    joinIds = "";
                }
                MonitorIdStore monitorIdStore = MonitorIdStore.INSTANCE;
                String storeCid = this.cid;
                monitorIdStore.getClass();
                // The id is saved under cid on every path, even when it ended up empty.
                MonitorIdStore.save(storeCid, joinIds);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
