package com.dalrano.janna.platform

/** Janna's link to the platform: the processor that runs the shell-temperature interval check, null until one is set. */
class PlatformAdapter {
    var processor: ShellTempProcessor? = null
}
