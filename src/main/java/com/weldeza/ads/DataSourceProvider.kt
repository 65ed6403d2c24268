/*
 * Contract pairing a KotlinTypeBase scope with a RootElement root, both read-only.
 */
package com.weldeza.ads

interface DataSourceProvider {

    val scope: KotlinTypeBase

    val root: RootElement
}
