/*
 * The payment bridge's listener on the host environment, registered once under "sdk_jsb".
 */
package X;

public final class SdkJsbEnvListener {
}
