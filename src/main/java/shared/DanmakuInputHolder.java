package shared;

/**
 * What the danmaku input panel was opened with, kept by DanmakuInputFragmentVM until it is cleared.
 */
public class DanmakuInputHolder {
}
