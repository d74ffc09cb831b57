package app.model;

/**
 * A mutable set of player view settings whose unset values hold sentinels: -1 for most ranges and
 * indexes, -2 for maxScale, empty strings for tag and label, and -1.0 for ratio; the remaining
 * fields stay 0.
 */
public final class PlayerViewConfig {
  public int maxScale;
  public String tag;
  public String label;
  public int startValue;
  public int endValue;
  public int step;
  public int minValue;
  public int maxValue;
  public int scene;
  public int kind;
  public int state;
  public int code;
  public int flags;

  public int offset;
  public int index;
  public int position;
  public float ratio = -1.0F;
  public int minIndex = -1;

  public PlayerViewConfig() {
    this.maxIndex = -1;
    this.maxScale = -2;
    this.tag = "";
    this.label = "";
    this.startValue = -1;
    this.endValue = -1;
    this.step = -1;
    this.minValue = -1;
    this.maxValue = -1;
  }

  public int maxIndex;
}
