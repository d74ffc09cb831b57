package X;

/** How a video was entered. */
public final class EnterInfo {
    public String enterType;

    public void setEnterType(String type) {
        enterType = type;
    }
}
