/*
 * Class with no members; it adds nothing beyond Object.
 */
package unnamed;

public class DefaultBase {
}
