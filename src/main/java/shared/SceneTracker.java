package shared;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.ss.android.ugc.aweme.main.IMainActivity;
import com.ss.android.ugc.aweme.power.SceneGenerator;
import com.ss.android.ugc.aweme.service.MainActivityTabService;
import com.ss.android.ugc.aweme.utils.ActivityStack;

import java.lang.ref.WeakReference;

/**
 * Feeds SceneGenerator the page on show: once started, each activity that resumes becomes the
 * generator's page (its class name, with that page's tab data) and activity, the app counts as in
 * the foreground again, and on the main screen the bottom tab on show becomes the page's tab.
 */
public final class SceneTracker {
    public final SceneGenerator generator;
    public volatile boolean started;

    public SceneTracker(SceneGenerator generator) {
        this.generator = generator;
    }

    /** Starts following the activities, once. */
    public synchronized void start() {
        if (started) {
            return;
        }
        Application application = (Application) AppContextManager.INSTANCE.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Callbacks());
        started = true;
    }

    /**
     * The scene tab id of the main screen's bottom tab: bottomTab as given, else the one on show in
     * the activity (or the main activity when none is given); null when none is known.
     */
    public static String resolveHomeTab(Activity activity, String bottomTab) {
        String tab = bottomTab;
        if (tab == null) {
            Activity main = activity != null ? activity : ActivityStack.getMainActivity();
            tab = main != null ? new MainActivityTabService() { }.currentBottomTab(main) : null;
        }
        if (tab == null) {
            return null;
        }
        switch (tab) {
            case "HOME":
                return "homepage_hot";
            case "FAMILIAR":
                return "homepage_familiar";
            case "NOTIFICATION":
                return "homepage_notification";
            case "USER":
                return "homepage_profile";
            default:
                return null;
        }
    }

    private final class Callbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            String name = activity.getClass().getName();
            synchronized (generator) {
                generator.currentPage = name;
                generator.activityName = name;
                generator.sceneData = generator.getOrCreateSceneData(name);
                generator.activeStates.remove("background");
            }
            generator.setActivity(new WeakReference<>(activity));
            String tab = activity instanceof IMainActivity ? resolveHomeTab(activity, null) : null;
            if (tab != null) {
                generator.setTab(name, tab);
            } else {
                generator.scheduleUpdate(SceneGenerator.sceneDelay);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
