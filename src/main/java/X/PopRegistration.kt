package X

/** The registration of a forced native dynamic pop view: common.PopRegistration under its name here. */
class PopRegistration(popId: Int, id: String, tag: String, priority: Int) :
    common.PopRegistration(popId, id, tag, priority)
