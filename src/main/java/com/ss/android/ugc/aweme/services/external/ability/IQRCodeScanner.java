package com.ss.android.ugc.aweme.services.external.ability;

/**
 * A QR code scanner of the creation tools, kept by the scanner screen's view model.
 */
public interface IQRCodeScanner {
}
