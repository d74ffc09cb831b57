package X

/** The kind of a rating's tag: a text or an image (the values of [TagType]). */
enum class PoiAttachmentType(val value: Int) {
    TEXT(1),
    IMAGE(2)
}
