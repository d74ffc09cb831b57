/*
 * One media pick of a payment page: the compression limit in KB for the picked images, camera and
 * source, whether to keep a copy in the camera album ("1"), whether compressed copies are reused,
 * and the pick mode with its item limit.
 */
package X;

public final class MediaPickerConfig {
    public final int compressSize;
    public final String cameraType;
    public final String sourceType;
    public final String saveToDcim;
    public final boolean reuseCompressedImage;
    public MediaPickerMode mode = MediaPickerMode.SINGLE;
    public int maxCount = 1;

    public MediaPickerConfig(int compressSize, String cameraType, String sourceType, String saveToDcim, boolean reuseCompressedImage) {
        this.compressSize = compressSize;
        this.cameraType = cameraType;
        this.sourceType = sourceType;
        this.saveToDcim = saveToDcim;
        this.reuseCompressedImage = reuseCompressedImage;
    }

    public boolean fromCamera() {
        return "camera".equals(sourceType);
    }
}
