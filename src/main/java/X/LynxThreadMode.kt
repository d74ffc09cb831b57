package X

/** How a Lynx template's layout and rendering threads are laid out. */
enum class LynxThreadMode {
    MOST_TASM_MULTI_THREAD
}
