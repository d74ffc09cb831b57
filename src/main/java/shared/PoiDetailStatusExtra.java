package shared;

/**
 * What a POI page hands its status component as the model's extra data: the values of the loading
 * view's {@link BallStyle} and {@link SkinStyle} (null for the defaults).
 */
public class PoiDetailStatusExtra {
    private final Integer ballStyle;
    private final Integer skinStyle;

    public PoiDetailStatusExtra(Integer ballStyle, Integer skinStyle) {
        this.ballStyle = ballStyle;
        this.skinStyle = skinStyle;
    }

    public Integer getBallStyle() {
        return ballStyle;
    }

    public Integer getSkinStyle() {
        return skinStyle;
    }
}
