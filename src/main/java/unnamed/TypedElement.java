package unnamed;

/**
 * Tree element that exposes its selection, expansion and node type.
 */
public interface TypedElement extends Element2 {

    /**
     * 是否被选中
     *
     * @return true 选中，否则不选中.
     */
    boolean isSelected();

    /**
     * 是否展开
     *
     * @return true 展开状态，否则不处于展开状态.
     */
    boolean isExpanded();

    /**
     * 获取类型
     *
     * @return 节点类型.
     */
    BaseNode getType();
}
