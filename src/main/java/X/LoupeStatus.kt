package X

/** The loupe's status as its status ability holds it; ELSE: any state but its own animations. */
enum class LoupeStatus {
    ELSE,
}
