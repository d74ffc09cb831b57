package shared;

/** A push-permission scene as PermissionSceneParser reads it: its name. */
public class PermissionSceneInfo {
    public final String scene;

    public PermissionSceneInfo(String scene) {
        this.scene = scene;
    }
}
