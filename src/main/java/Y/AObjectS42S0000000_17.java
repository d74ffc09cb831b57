package Y;

/**
 * A danmaku session op, chosen by kind, with no captures. The first commit adds one to the session of
 * an item of model type 3 (DanmakuModule: kind 4 on the DDanmaku path, 5 on the surface path); no
 * first-commit code shows what the session does with it, so it is only its kind.
 */
public final class AObjectS42S0000000_17 {
    public final int kind;

    public AObjectS42S0000000_17(int kind) {
        this.kind = kind;
    }
}
