package shared;

/**
 * The result of a danmaku pick, published through DanPickVM to the views of a feed item.
 */
public class DanPickResult {
}
