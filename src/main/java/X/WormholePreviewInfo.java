package X;

/**
 * The content of a video wormhole preview, posted through WormholePreviewVM.
 */
public class WormholePreviewInfo {
}
