package X;

/** Defaults of the permission settings. */
public final class PermissionSettings {
    /** Whether start_commerce_publish also asks for storage write when the setting cannot be read. */
    public static final boolean DEFAULT = false;

    private PermissionSettings() {
    }
}
