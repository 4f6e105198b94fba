/*
 * A generic tree: each wrapper holds one T value and a list of child wrappers of the same T.
 */
package com.vallenix.android.business.ke.data;

import com.vallenix.android.common.data.BaseData;
import java.util.List;

public class NodeWrapper<T> extends BaseData {
    public T node;
    public List<NodeWrapper<T>> children;

    public T getNode() {
        return node;
    }

    public List<NodeWrapper<T>> getChildren() {
        return children;
    }
}
