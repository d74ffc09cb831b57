package X

/** An action sent to a Dito page's handlers, as the embedded Lynx views make and handle them. */
typealias DitoActionRequest = DitoActionEvent
