package app.model

/** The config of the toast hook (DuxToastHookServiceImpl), one per hook. */
class ToastConfig
