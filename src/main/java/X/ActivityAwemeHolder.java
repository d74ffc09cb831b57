package X;

import android.app.Activity;

import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.util.Map;
import java.util.WeakHashMap;

/** The aweme that an activity's feed shows now, one holder per activity (kept while the activity lives). */
public final class ActivityAwemeHolder {
    private static final Map<Activity, ActivityAwemeHolder> HOLDERS = new WeakHashMap<>();

    public Aweme aweme;

    /** The same aweme, under the name the shop card sets it by. */
    public Aweme getCurrentAweme() {
        return aweme;
    }

    public void setCurrentAweme(Aweme aweme) {
        this.aweme = aweme;
    }

    /** As get: the activity's holder (the name the SPU shop card asks by). */
    public static ActivityAwemeHolder of(Activity activity) {
        return get(activity);
    }

    /** The activity's holder, made on first use; a null activity gets a holder that no one keeps. */
    public static synchronized ActivityAwemeHolder get(Activity activity) {
        if (activity == null) {
            return new ActivityAwemeHolder();
        }
        ActivityAwemeHolder holder = HOLDERS.get(activity);
        if (holder == null) {
            holder = new ActivityAwemeHolder();
            HOLDERS.put(activity, holder);
        }
        return holder;
    }
}
