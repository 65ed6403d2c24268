/*
 * Plain data node: a label, four float values, children held as a list of groups, and both a
 * single NodeValue payload and a list of them.
 */
package com.weldeza.ads;

import java.util.List;

/**
 * 树节点，子节点按组存放
 */
public class TreeNode {

    /** 节点内容 */
    public String label;

    public float score;

    public float threshold;

    public float minValue;

    public float maxValue;

    /** 子节点 */
    public List<List<TreeNode>> children;

    public NodeValue payload;

    public List<NodeValue> payloads;
}
