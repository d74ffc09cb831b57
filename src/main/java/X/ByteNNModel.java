package X;

/**
 * One ByteNN model object, as the smart ByteNN service creates it; nothing is loaded into it yet.
 */
public final class ByteNNModel {
}
