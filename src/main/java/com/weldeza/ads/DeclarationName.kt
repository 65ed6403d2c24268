package com.weldeza.ads

/**
 * The name of a declaration (what NamedDeclaration.getName returns), kept as a type of its own rather than a raw String.
 */
class DeclarationName
