/*
 * Single shared ActivityManagerHookNew, created when this holder class is first used.
 */
package app.model;

public abstract class ActivityManagerHookNewHolder {
    public static final ActivityManagerHookNew instance = new ActivityManagerHookNew();
}
