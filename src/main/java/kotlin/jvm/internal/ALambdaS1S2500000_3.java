/*
 * Runs a digg or undigg action for one Aweme as a no-argument function, and invoke chooses which
 * one from switchingField. Each branch logs and reports the action through the DiggViewModel held
 * in context. It then checks the view model's current DiggState and posts a toggled snapshot of
 * the DiggState held in awe. After that it either writes a native ad log entry or sends a request
 * through DiggRequester. The optional Function2 in callback is called directly only on the ad path
 * and on the rejected path.
 */
package kotlin.jvm.internal;

import X.DiggAction;
import X.DiggCallback;
import X.DiggRequester;
import X.DiggState;
import X.UndiggCallback;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import com.ss.android.ugc.aweme.commercialize.feed.FeedRawAdLogServiceImpl;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.quick.component.digg.DiggViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ALambdaS1S2500000_3 extends Lambda implements Function0 {
    /**
     * Selects the branch: 0 runs digg, 1 runs undigg, and any other value makes invoke return
     * null.
     */
    public final int switchingField;
    /**
     * The Aweme being acted on; its getAwemeType picks between ad logging and a network request.
     */
    public Object wrappedField1;
    /**
     * The DiggViewModel whose state is read and posted and whose diggMonitor is told when the
     * action starts and when it is requested.
     */
    public Object context;
    public String enterFrom;
    public String logI;
    /**
     * DiggState whose snapshot is the starting point for the posted state, separate from the view
     * model's live value.
     */
    public Object awe;
    /**
     * Cast to Activity; digg passes it to ad logging and to DiggCallback, while undigg uses it
     * only for ad logging.
     */
    public Object isDigg;
    /**
     * Optional Function2 taking a success flag and a message; when it is null, every direct call
     * is skipped.
     */
    public Object callback;

    public static final Object digg(ALambdaS1S2500000_3 al) {
        ((DiggViewModel) al.context).logDiggAction((Aweme) al.wrappedField1, DiggAction.DIGG, al.enterFrom, al.logI);
        ((DiggViewModel) al.context).reportDiggAction((Aweme) al.wrappedField1, DiggAction.DIGG, al.enterFrom, al.logI);
        ((DiggViewModel) al.context).diggMonitor.onActionStart(DiggAction.DIGG);
        // The guard checks the view model's live value, not awe, so a null live value also lands
        // in the "already digged" branch.
        DiggState diggState = (DiggState) ((LiveData) ((DiggViewModel) al.context).diggStateLazy.getValue()).getValue();
        if (diggState != null && !diggState.digged) {
            // Example: a snapshot with count 10 and not digged is posted as count 11, digged; a
            // snapshot that is already digged is posted unchanged.
            DiggState newState = ((DiggState) al.awe).snapshot();
            if (!newState.digged) {
                newState = new DiggState(newState.count + 1L, true);
            }
            ((DiggViewModel) al.context).mutableDiggState.postValue(newState);
            // Native ADX ads are only logged, no digg request is sent
            if (((Aweme) al.wrappedField1).getAwemeType() == 34) {
                FeedRawAdLogServiceImpl.getInstance().logNativeAdDigg((Activity) al.isDigg, (Aweme) al.wrappedField1);
                Function2 function2 = (Function2) al.callback;
                if (function2 != null) {
                    function2.invoke(true, "digg native adx ad onSuccess");
                }
            } else {
                Aweme aweme = (Aweme) al.wrappedField1;
                DiggAction diggAction = DiggAction.DIGG;
                String str = al.enterFrom;
                // DiggCallback gets both the newly posted state and the state read before it,
                // along with the callback and the Activity; the callback is not called here on
                // this path.
                DiggRequester.request(aweme, diggAction, str, new DiggCallback((DiggViewModel) al.context, newState, str, al.logI, (Function2) al.callback, diggState, (Activity) al.isDigg));
                ((DiggViewModel) al.context).diggMonitor.onActionRequested((Aweme) al.wrappedField1, DiggAction.DIGG);
            }
        } else {
            Function2 function22 = (Function2) al.callback;
            if (function22 != null) {
                function22.invoke(false, "digg state error, already digged");
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Works like digg in reverse: it proceeds only when the live value is non-null and digged, and
     * UndiggCallback is built without the Activity.
     */
    public static final Object undigg(ALambdaS1S2500000_3 al) {
        ((DiggViewModel) al.context).logDiggAction((Aweme) al.wrappedField1, DiggAction.UNDIGG, al.enterFrom, al.logI);
        ((DiggViewModel) al.context).reportDiggAction((Aweme) al.wrappedField1, DiggAction.UNDIGG, al.enterFrom, al.logI);
        ((DiggViewModel) al.context).diggMonitor.onActionStart(DiggAction.UNDIGG);
        DiggState diggState = (DiggState) ((LiveData) ((DiggViewModel) al.context).diggStateLazy.getValue()).getValue();
        if (diggState != null && diggState.digged) {
            // Example: a snapshot with count 10 and digged is posted as count 9, not digged; an
            // undigged snapshot is posted unchanged.
            DiggState newState = ((DiggState) al.awe).snapshot();
            if (newState.digged) {
                newState = new DiggState(newState.count - 1L, false);
            }
            ((DiggViewModel) al.context).mutableDiggState.postValue(newState);
            // Native ADX ads are only logged, no undigg request is sent
            if (((Aweme) al.wrappedField1).getAwemeType() == 34) {
                FeedRawAdLogServiceImpl.getInstance().logNativeAdUndigg((Activity) al.isDigg, (Aweme) al.wrappedField1);
                Function2 function2 = (Function2) al.callback;
                if (function2 != null) {
                    function2.invoke(true, "unDigg native adx ad onSuccess");
                }
            } else {
                Aweme aweme = (Aweme) al.wrappedField1;
                DiggAction diggAction = DiggAction.UNDIGG;
                String str = al.enterFrom;
                DiggRequester.request(aweme, diggAction, str, new UndiggCallback((DiggViewModel) al.context, newState, str, al.logI, (Function2) al.callback, diggState));
                ((DiggViewModel) al.context).diggMonitor.onActionRequested((Aweme) al.wrappedField1, DiggAction.UNDIGG);
            }
        } else {
            Function2 function22 = (Function2) al.callback;
            if (function22 != null) {
                function22.invoke(false, "digg state error, already unDigged");
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Arguments arrive in a different order from the field declarations, and the branch selector
     * comes last.
     */
    public ALambdaS1S2500000_3(Object context, Object wrappedField1, String enterFrom, String logI, Object callback, Object awe, Object isDigg, int i) {
        // Arity 0, matching Function0.
        super(0);
        this.switchingField = i;
        this.context = context;
        this.wrappedField1 = wrappedField1;
        this.enterFrom = enterFrom;
        this.logI = logI;
        this.callback = callback;
        this.awe = awe;
        this.isDigg = isDigg;
    }

    @Override //kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                return digg(this);
            case 1:
                return undigg(this);
            default:
                return null;
        }
    }
}
