/*
 * Holds one shared PanelSingleton instance, created when the class loads.
 */
package app.model;

public final class PanelSingleton {

    public static final PanelSingleton INSTANCE = new PanelSingleton();

}
