package shared;

/** Reads a push-permission scene from the "permission_scene" of a guide's extra data. */
public final class PermissionSceneParser {
    private PermissionSceneParser() {
    }

    /** The scene of that name; a null name is the empty scene. */
    public static PermissionSceneInfo parse(String scene) {
        return new PermissionSceneInfo(scene == null ? "" : scene.trim());
    }
}
