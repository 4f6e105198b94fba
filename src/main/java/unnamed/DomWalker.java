/*
 * Walks jsoup node trees depth-first without recursion, moving to the first child, the next
 * sibling or back up to the parent while counting depth, and stops once the root's tail has run.
 * traverseFilter asks a NodeFilter at head and tail and acts on CONTINUE, SKIP_CHILDREN, REMOVE
 * and STOP. traverse calls a NodeVisitor and copes with head detaching the current node. The
 * Elements versions walk each root in order, and filterElements stops at the first root that
 * returns STOP.
 */
package unnamed;

import org.jsoup.helper.Validate;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;
import org.jsoup.select.NodeFilter;
import org.jsoup.select.NodeVisitor;

public class DomWalker {

  public static NodeFilter.FilterResult traverseFilter(NodeFilter filter, Node root) {
    Node node = root;
    int depth = 0;
    NodeFilter.FilterResult result = NodeFilter.FilterResult.CONTINUE;

    while (node != null) {
      result = filter.head(node, depth);
      // STOP from head ends the whole walk at once, with no further tail calls.
      if (result == NodeFilter.FilterResult.STOP) return result;

      // Descend into child nodes
      if (result == NodeFilter.FilterResult.CONTINUE && node.childNodeSize() > 0) {
        // Only CONTINUE descends, so SKIP_CHILDREN, SKIP_ENTIRELY and REMOVE leave the subtree
        // unvisited.
        node = node.childNode(0);
        ++depth;
        continue;
      }

      // No siblings, move upwards
      while (true) {
        if (!(node.nextSibling() == null && depth > 0)) break;
        // tail runs only after CONTINUE or SKIP_CHILDREN; after REMOVE or SKIP_ENTIRELY the node
        // gets no tail call.
        if (result == NodeFilter.FilterResult.CONTINUE || result == NodeFilter.FilterResult.SKIP_CHILDREN) {
          result = filter.tail(node, depth);
          if (result == NodeFilter.FilterResult.STOP) return result;
        }
        // The parent is read before remove(), so the climb can continue from a node that has been
        // detached.
        Node parent = node.parentNode();
        --depth;
        if (result == NodeFilter.FilterResult.REMOVE) {
          node.remove();
        }
        result = NodeFilter.FilterResult.CONTINUE; // in case we do a remove, continue traverse
        node = parent;
      }
      if (result == NodeFilter.FilterResult.CONTINUE || result == NodeFilter.FilterResult.SKIP_CHILDREN) {
        result = filter.tail(node, depth);
        if (result == NodeFilter.FilterResult.STOP) return result;
      }
      if (node == root) {
        return result;
      }
      // The sibling is taken before remove(), which would detach the node from its siblings.
      Node next = node.nextSibling();
      if (result == NodeFilter.FilterResult.REMOVE) {
        node.remove();
      }
      node = next;
    }
    return NodeFilter.FilterResult.CONTINUE;
  }

  public static void filterElements(NodeFilter filter, Elements element) {
    Validate.notNull(filter);
    Validate.notNull(element);
    for (Element root : element) {
      NodeFilter.FilterResult result = traverseFilter(filter, root);
      if (result == NodeFilter.FilterResult.STOP)
        break;
    }
  }

  public static void traverse(NodeVisitor visitor, Node root) {
    Validate.notNull(visitor);
    Validate.notNull(root);
    Node node = root;
    int depth = 0;

    while (node != null) {
      Node parent = node.parentNode();
      boolean ascend = false;
      visitor.head(node, depth);
      // the node was detached in head; continue with the node now at its index
      if (parent != null && !node.hasParent()) {
        // After head removed the node, its old index now holds its former next sibling, and that
        // node is visited next.
        int index = node.siblingIndex();
        if (index < parent.childNodeSize()) {
          node = parent.childNode(index);
        } else {
          // it was the last child; its parent's children are done
          if (depth == 0) break;
          node = parent;
          --depth;
          // ascend skips the child descent, so the parent, whose children are all done, goes
          // straight to tail.
          ascend = true;
        }
      }
      // Descend into child nodes
      if (!ascend && node.childNodeSize() > 0) {
        node = node.childNode(0);
        ++depth;
        continue;
      }

      // No siblings, move upwards
      while (true) {
        if (!(node.nextSibling() == null && depth > 0)) break;
        visitor.tail(node, depth);
        node = node.parentNode();
        --depth;
      }
      visitor.tail(node, depth);
      if (node == root) break;
      node = node.nextSibling();
    }
  }

  public static void traverseElements(NodeVisitor visitor, Elements elements) {
    Validate.notNull(visitor);
    Validate.notNull(elements);
    for (Element root : elements) {
      traverse(visitor, root);
    }
  }
}
