package X

/** The trigger service's event under the name the service imports it by. */
typealias TriggerEvent = common.TriggerEvent
