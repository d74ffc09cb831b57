package X;

import android.content.SharedPreferences;

import com.bytedance.ies.ugc.appcontext.AppContextManager;

/**
 * One repository of A/B experiments: the group assigned to each experiment key, kept in the
 * repository's own preferences. A key with no assigned group is in no group.
 */
public final class AbTestRepository {
    private final SharedPreferences groups;

    private AbTestRepository(String name) {
        groups = AppContextManager.getApplicationContext().getSharedPreferences(name, 0);
    }

    public static AbTestRepository getRepository(String name) {
        return new AbTestRepository(name);
    }

    /**
     * Whether key is assigned groupName; experimentClass and groupValue name the experiment and the
     * value that group stands for.
     */
    public boolean isInGroup(String key, String experimentClass, String groupName, Object groupValue) {
        return groupName.equals(groups.getString(key, null));
    }

    /** The repository of one experiment's values. */
    public static AbTestRepository getExperiment(String name) {
        return getRepository(name);
    }

    /**
     * The value assigned to key, or null when none is; experimentClass names the experiment and
     * mode how the value is read.
     */
    public String getExperimentValue(String key, String experimentClass, ExperimentReadMode mode) {
        return groups.getString(key, null);
    }
}
