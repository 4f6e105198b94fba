/*
 * Adds an enabled check and a parent-node accessor to BaseNode.
 */
package unnamed;

public interface ToggleableNode extends BaseNode {

    boolean isEnabled();

    BaseNode getParentNode();
}
