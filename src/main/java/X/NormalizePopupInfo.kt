package X

/**
 * The normalized launch popup, read from its JSON (MaterialAbConfig.normalizePopupInfo). Its fields
 * come from the server and are not known here, so it carries none.
 */
class NormalizePopupInfo
