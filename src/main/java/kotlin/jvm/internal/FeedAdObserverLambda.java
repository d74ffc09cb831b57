/*
 * Forwards feed ad events, each called with an Aweme and an int, to the IFeedAdPageObserverService
 * from FeedAdServiceLocator. caseIndex chooses the method: 0 calls onAdShow, 1 onAdHide, 2
 * onAdClick and 3 onAdDismiss. Every case passes the int, the host fragment's activity, the Aweme,
 * the captured sourceTag and the isFeedAd flag, and returns Unit. Other indexes return null.
 */
package kotlin.jvm.internal;

import X.FeedAdServiceLocator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.commercialize.feed.IFeedAdPageObserverService;
import com.ss.android.ugc.aweme.feed.model.Aweme;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class FeedAdObserverLambda extends Lambda implements Function2 {

    public final int caseIndex;
    /**
     * May be null, in which case a null activity is passed; the activity is read on each call, not
     * at construction.
     */
    public Object hostFragment;
    public boolean isFeedAd;
    public String sourceTag;

    /**
     * The parameters come in the order fragment, tag, flag, index, which differs from the order of
     * the fields; each value is stored as given.
     */
    public FeedAdObserverLambda(Fragment hostFragment, String sourceTag, boolean isFeedAd, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.hostFragment = hostFragment;
        this.isFeedAd = isFeedAd;
        this.sourceTag = sourceTag;
    }

    // Several lambda bodies share this class; caseIndex selects the one to run.
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (caseIndex) {
            case 0: {
                Aweme aweme = (Aweme) arg0;
                // The second argument must be a Number; its int value is passed as the service
                // call's first argument.
                int intValue = ((Number) arg1).intValue();
                Lazy lazy = FeedAdServiceLocator.serviceLazy;
                // The service is fetched on every call and never kept in this object.
                IFeedAdPageObserverService service = FeedAdServiceLocator.getService();
                Fragment fragment = (Fragment) hostFragment;
                FragmentActivity activity = fragment != null ? fragment.getActivity_2() : null;
                service.onAdShow(intValue, activity, aweme, sourceTag, isFeedAd);
                return Unit.INSTANCE;
            }
            case 1: {
                Aweme aweme = (Aweme) arg0;
                int intValue = ((Number) arg1).intValue();
                Lazy lazy = FeedAdServiceLocator.serviceLazy;
                // Same steps as case 0; only the service method differs, here onAdHide.
                IFeedAdPageObserverService service = FeedAdServiceLocator.getService();
                Fragment fragment = (Fragment) hostFragment;
                FragmentActivity activity = fragment != null ? fragment.getActivity_2() : null;
                service.onAdHide(intValue, activity, aweme, sourceTag, isFeedAd);
                return Unit.INSTANCE;
            }
            case 2: {
                Aweme aweme = (Aweme) arg0;
                int intValue = ((Number) arg1).intValue();
                Lazy lazy = FeedAdServiceLocator.serviceLazy;
                IFeedAdPageObserverService service = FeedAdServiceLocator.getService();
                Fragment fragment = (Fragment) hostFragment;
                FragmentActivity activity = fragment != null ? fragment.getActivity_2() : null;
                service.onAdClick(intValue, activity, aweme, sourceTag, isFeedAd);
                return Unit.INSTANCE;
            }
            case 3: {
                Aweme aweme = (Aweme) arg0;
                int intValue = ((Number) arg1).intValue();
                Lazy lazy = FeedAdServiceLocator.serviceLazy;
                IFeedAdPageObserverService service = FeedAdServiceLocator.getService();
                Fragment fragment = (Fragment) hostFragment;
                FragmentActivity activity = fragment != null ? fragment.getActivity_2() : null;
                service.onAdDismiss(intValue, activity, aweme, sourceTag, isFeedAd);
                return Unit.INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

}
