package com.weldeza.ads

/**
 * A module, as constant values are typed against it: its built-in types.
 */
interface ModuleInfo {
    val builtIns: BuiltInTypes
}
