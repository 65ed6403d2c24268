/*
 * Marks a Source2 that also exposes a KotlinTypeBase named disposable.
 */
package com.weldeza.ads

interface DisposableSource : Source2{
    val disposable : KotlinTypeBase
}
