package X;

/** A mini app's share token (the command a share left on the clipboard): which app, its name, title and icon. */
public final class MiniAppShareToken {
    private final String appId;
    private final String name;
    private final String title;
    private final String iconUrl;

    public MiniAppShareToken(String appId, String name, String title, String iconUrl) {
        this.appId = appId;
        this.name = name;
        this.title = title;
        this.iconUrl = iconUrl;
    }

    public String getAppId() {
        return appId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
