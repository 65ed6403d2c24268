/*
 * Declares a tree node type that exposes its child nodes as a list.
 */
package com.weldeza.ads

interface ChildrenHolder : TreeNode {
    fun getChildren(): List<TreeNode>
}
