/*
 * Builds TreeNode lists from plain data. wrapList wraps one level of items under a given parent.
 * wrapNodes flattens a nested wrapper tree into one list while linking parents and children.
 * flattenChildren lists the descendants reachable through expanded nodes. Both wrapNodes and
 * flattenChildren produce pre-order lists, in which each node is followed by its subtree.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.NodeWrapper;

import java.util.ArrayList;
import java.util.List;

public final class TreeNodeUtils {
    public static <T> List<TreeNode<T>> wrapList(
            List<T> nodeList, int level, @Nullable TreeNode<T> parent) {
        List<TreeNode<T>> result = new ArrayList<>();
        // Empty input gives a new empty list.
        if (CollectionUtils.isEmpty(nodeList)) {
            return result;
        }
        for (T node : nodeList) {
            TreeNode<T> treeNode = new TreeNode<>(level, node);
            treeNode.setParent(parent);
            result.add(treeNode);
        }
        return result;
    }

    /**
     * 将嵌套结构的树打散成表结构，同时确定每个TreeNode的parent
     */
    public static <T> List<TreeNode<T>> wrapNodes(List<NodeWrapper<T>> nodeList,
                                                  int level, TreeNode<T> parent) {
        List<TreeNode<T>> result = new ArrayList<>();
        for (NodeWrapper<T> node : nodeList) {
            T realNode = node.getNode();
            TreeNode<T> treeNode = new TreeNode<>(level, realNode);
            treeNode.setParent(parent);
            result.add(treeNode);
            if (!CollectionUtils.isEmpty(node.getChildren())) {
                List<TreeNode<T>> children = wrapNodes(
                        node.getChildren(), level + 1, treeNode);
                // Nodes with children get state 1; leaves keep their default state.
                treeNode.setState(1);
                List<TreeNode<T>> subList = new ArrayList<>();
                // The recursive result holds all descendants, so only those whose parent is this
                // node become its direct children; e.g. A with child B, which has child C, gets
                // [B, C] back, and A keeps only B.
                for (TreeNode<T> child : children) {
                    if (child.getParent() == treeNode) {
                        subList.add(child);
                    }
                }
                treeNode.setChildren(subList);
                // All descendants follow their node in the flat list, which gives pre-order.
                result.addAll(children);
            }
        }
        return result;
    }

    /**
     * 将节点下面的所有可见子树全部展开
     */
    public static <T> List<TreeNode<T>> flattenChildren(TreeNode<T> node) {
        List<TreeNode<T>> result = new ArrayList<>();
        // A collapsed node adds nothing, so its subtree is skipped even when deeper nodes are
        // expanded.
        if (node.hasChildren() && node.isExpanded()) {
            for (TreeNode<T> child : node.getChildren()) {
                result.add(child);
                result.addAll(flattenChildren(child));
            }
        }
        return result;
    }
}
