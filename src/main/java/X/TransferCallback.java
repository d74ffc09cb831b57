package X;

/** The callback a transfer through BdpTransferActivity is started with; no caller shows it doing anything. */
public class TransferCallback {
}
