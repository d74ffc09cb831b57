/*
 * Result codes of the payment bridge's media upload.
 */
package X;

public enum UploadErrorCode {
    SUCCESS(0),
    ERROR(1);

    private final int code;

    UploadErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
