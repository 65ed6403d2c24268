package com.weldeza.ads;

/**
 * 树节点携带的内容（TreeNode.payload / payloads）
 */
public class NodeValue {
}
