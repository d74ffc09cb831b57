package common;

/**
 * Result codes of the privacy-checked (BPEA) host services.
 */
public enum BpeaResultCode {
    OK
}
