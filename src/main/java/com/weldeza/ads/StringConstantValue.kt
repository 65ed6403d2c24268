/*
 * String constant typed as the module's built-in string type and printed wrapped in double quotes.
 */
package com.weldeza.ads

class StringConstantValue(value: String) : ConstantValueBase<String>(value) {
    override fun getType(module: ModuleInfo): TypeModel {
        return module.builtIns.stringType
    }

    override fun toString(): String {
        return "\"$value\""
    }
}
