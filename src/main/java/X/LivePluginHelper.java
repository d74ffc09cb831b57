package X;

/**
 * The host's live plugin: whether it is installed and loaded, and its install, which answers the
 * listener.
 */
public interface LivePluginHelper {
    boolean hasPluginInstalled();

    boolean isPluginLoaded();

    void installPlugin(LivePluginListener listener, LivePluginInstallType type);
}
