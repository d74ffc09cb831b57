/*
 * Models the outcome of an attestation signing step. Subclasses expose the signature through
 * getSignValue. Two unchecked exceptions carry failures: one holds a numeric code and a composed
 * message, and the other holds the last result when there is no cached sign.
 */
package com.bytedance.android.sdk.bdticketguard.attestation;

public abstract class AttestSignResult {
    public abstract String getSignValue();

    public static final class AttestSignFailedException
            extends RuntimeException {
        public final int code;
        public AttestSignFailedException(
                int code,
                String reason,
                Throwable cause) {
            // Message layout, for example with reason "timeout" and an IOException "reset":
            // "Attest sign failed: timeout cause: [java.io.IOException: reset]"; with no cause,
            // the message ends in a trailing space.
            super(new StringBuilder()
                    .append("Attest sign failed: ")
                    .append(reason)
                    .append(' ')
                    .append(cause != null ?
                            new StringBuilder()
                                    .append("cause: [")
                                    .append(cause.getClass().getName())
                                    .append(": ")
                                    .append(cause.getMessage())
                                    .append(']')
                                    .toString() : "")
                    .toString(), cause);
            this.code = code;
        }
    }

    public static final class NoAttestSignCacheException
            extends RuntimeException {
        public final AttestSignResult lastResult;
        public NoAttestSignCacheException(
                AttestSignResult attestSignResult) {
            // A null result shows as "null" in the message and is still kept in lastResult.
            super(new StringBuilder()
                    .append("No attest sign cache, last result: ")
                    .append(attestSignResult)
                    .toString());
            lastResult = attestSignResult;
        }
    }
}
