/*
 * Filters class names with an identifier test and loads their scope providers.
 */
package com.weldeza.ads

public interface ItemRepository {
    public fun filterItems(name: ClassName, constructors: Callback2<in Identifier, Boolean>): Collection<ClassName>

    public fun loadItems(name: ClassName): List<ScopeProvider>
}
