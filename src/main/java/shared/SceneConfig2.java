package shared;

import java.util.Set;

/**
 * One power scene that SceneGenerator can resolve to: a name, and what must hold for it. A page
 * scene names the page (activity class) and optionally the tab, sub-tab and extra shown there; a
 * state scene names an app state ("background", "live_play", ...) that must be active. A field
 * left null matches anything.
 */
public final class SceneConfig2 {
    /** The scene when nothing else matches. */
    public static final SceneConfig2 DEFAULT = new SceneConfig2("default", null);

    public final String name;
    public final String page;
    public final String tab;
    public final String subTab;
    public final String extra;
    public final String state;

    public SceneConfig2(String name, String page, String tab, String subTab, String extra, String state) {
        this.name = name;
        this.page = page;
        this.tab = tab;
        this.subTab = subTab;
        this.extra = extra;
        this.state = state;
    }

    public SceneConfig2(String name, String page, String tab, String subTab, String extra) {
        this(name, page, tab, subTab, extra, null);
    }

    public SceneConfig2(String name, String page) {
        this(name, page, null, null, null, null);
    }

    /**
     * Whether the scene holds for the page, tab and sub-tab on show and the active states. A state
     * scene holds while its state is active, whatever the page; a page scene needs a page. Pages
     * report no extra, so a scene that asks for one does not hold.
     */
    public boolean matches(String page, String tab, String subTab, Set<String> states) {
        if (state != null) {
            if (states == null || !states.contains(state)) {
                return false;
            }
        } else if (this.page == null) {
            return false;
        }
        return same(this.page, page) && same(this.tab, tab) && same(this.subTab, subTab) && extra == null;
    }

    private static boolean same(String wanted, String actual) {
        return wanted == null || wanted.equals(actual);
    }

    /**
     * A scene from the setting's text "name,page,tab,subTab,extra,state" (trailing fields may be
     * left off, an empty field is null), or null when the text has no name.
     */
    public static SceneConfig2 parse(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split(",", -1);
        String[] fields = new String[6];
        for (int i = 0; i < fields.length && i < parts.length; i++) {
            String part = parts[i].trim();
            fields[i] = part.isEmpty() ? null : part;
        }
        if (fields[0] == null) {
            return null;
        }
        return new SceneConfig2(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5]);
    }

    @Override
    public String toString() {
        return "SceneConfig2{" + name + ", page=" + page + ", tab=" + tab + ", subTab=" + subTab + ", state=" + state + '}';
    }
}
