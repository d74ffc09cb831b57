package X;

/**
 * How the live plugin is installed: TYPE0 in the foreground (the user waits), TYPE1 in the
 * background.
 */
public enum LivePluginInstallType {
    TYPE0,
    TYPE1,
}
