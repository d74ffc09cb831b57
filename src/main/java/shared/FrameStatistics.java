package shared;

/** Frame statistics of a time span, as a platform that keeps them answers; the base has none. */
public class FrameStatistics {
}
