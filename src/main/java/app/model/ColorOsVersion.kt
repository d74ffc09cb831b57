/*
 * Holds a normalized ColorOS version. For osName "color_os", brackets and "V" are stripped before
 * normalizing, so "[V11.1]" becomes "11.1" first. Any other name, or any failure, gives "0.0.0".
 */
package app.model

class ColorOsVersion(val osName: String, versionInput: String) {
    var version: String

    init {
        version = runCatching {
            if (osName == "color_os") {
                val clean = versionInput.replace("[", "")
                    .replace("V", "")
                    .replace("]", "")
                RomDetector.normalizeVersion(clean)
            } else {
                "0.0.0"
            }
        }.getOrNull() ?: "0.0.0"
    }
}
