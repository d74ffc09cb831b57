package X

/** The JS group a cube card runs in: its name and whether other cards share it. */
class LynxGroupParams {
    var groupName: String? = null
    var shareGroup: Boolean = false
}
