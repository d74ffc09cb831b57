package X

/** What the danmaku service hands out as a page's interactive view model (DanOutInteractiveVM). */
typealias InteractiveVm = shared.InteractiveFlagOwner
