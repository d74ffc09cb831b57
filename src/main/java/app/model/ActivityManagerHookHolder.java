/*
 * Single shared ActivityManagerHook, created when this holder class is first used.
 */
package app.model;

public abstract class ActivityManagerHookHolder {
    public static final ActivityManagerHook instance = new ActivityManagerHook();
}
