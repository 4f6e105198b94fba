package unnamed;

/**
 * A generated view binding: its getRoot() is the inflated layout's root.
 */
public interface ViewBinding2 extends androidx.viewbinding.ViewBinding {
}
