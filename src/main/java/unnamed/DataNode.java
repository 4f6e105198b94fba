package unnamed;

import java.io.IOException;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.LeafNode;

/**
 * A data node, whose contents are written out as they are.
 */
public class DataNode extends LeafNode {
    /**
     * Create a new DataNode.
     * @param data data contents
     */
    public DataNode(String data) {
        this.d = data;
    }

    /**
     * Get the data contents of this node.
     * @return data
     */
    public String getData() {
        return p0();
    }
    /**
     * Node name reported for every data node.
     */
    @Override
    public String I() {
        return "#data";
    }

    @Override
    public void M(Appendable accum, int depth, Document.OutputSettings out) throws IOException {
        // The data is appended unchanged, with no escaping; depth and output settings are ignored.
        accum.append(getData());
    }

    @Override
    public void N(Appendable accum, int depth, Document.OutputSettings out) {
        // nothing is written after the data
    }

    @Override
    public DataNode clone() {
        return (DataNode) super.clone();
    }

    @Override
    public String toString() {
        return K();
    }
}
