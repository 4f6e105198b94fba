package unnamed;

import java.util.List;

/**
 * One node of a tree shown as a flat list: its data, its level (0 for the roots), its parent and
 * children, whether it is expanded (state 1) or collapsed (0), and how far its children are
 * loaded.
 */
public class TreeNode<T> {
    public static final int STATE_COLLAPSED = 0;
    public static final int STATE_EXPANDED = 1;

    public final int level;
    public final T data;
    public TreeNode<T> parent;
    public List<TreeNode<T>> children;
    public int expandState = STATE_COLLAPSED;
    /** The user has expanded or collapsed it at least once. */
    public boolean touched;
    /** Its children were fetched. */
    public boolean loaded;
    /** The last page of its children was fetched. */
    public boolean loadFinished;

    public TreeNode(int level, T data) {
        this.level = level;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public int getLevel() {
        return level;
    }

    public int getDepth() {
        return level;
    }

    public TreeNode<T> getParent() {
        return parent;
    }

    public void setParent(TreeNode<T> parent) {
        this.parent = parent;
    }

    /** The root this node hangs from; a root is its own. */
    public TreeNode<T> getRoot() {
        TreeNode<T> node = this;
        while (node.parent != null) {
            node = node.parent;
        }
        return node;
    }

    public List<TreeNode<T>> getChildren() {
        return children;
    }

    public void setChildren(List<TreeNode<T>> children) {
        this.children = children;
    }

    public boolean hasChildren() {
        return children != null && !children.isEmpty();
    }

    public boolean isExpanded() {
        return expandState == STATE_EXPANDED;
    }

    public void setExpandState(int expandState) {
        this.expandState = expandState;
    }

    public void setState(int state) {
        setExpandState(state);
    }

    public boolean isTouched() {
        return touched;
    }

    public void setTouched(boolean touched) {
        this.touched = touched;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isLoadFinished() {
        return loadFinished;
    }

    public void setLoadFinished(boolean loadFinished) {
        this.loadFinished = loadFinished;
    }
}
