package shared;

import com.ss.android.ugc.aweme.power.SceneGenerator;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The scene generators that have started, as the power monitors find them. */
public final class SceneRegistry {
    public static final List<SceneGenerator> primaryObservers = new CopyOnWriteArrayList<>();
    public static final List<SceneGenerator> secondaryObservers = new CopyOnWriteArrayList<>();

    private SceneRegistry() {
    }
}
