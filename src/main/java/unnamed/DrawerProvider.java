package unnamed;

/**
 * The drawers of an SVG element's nodes, by node type; null for a type it does not draw.
 */
public interface DrawerProvider {
    NodeDrawer getDrawer(String type);
}
