package shared;

/** Told by SceneGenerator of the power scene the app is in, each time it changes. */
public interface SceneListener2 {
    void onSceneChanged(String page, String scene);
}
