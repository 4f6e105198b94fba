/*
 * Supplies one int, fixed at construction, boxed to an Integer on every get.
 */
package unnamed;

public final class ConstantIntSupplier implements IntProvider<Integer> {

  public final int value;

  public ConstantIntSupplier(final int value) {
    this.value = value;
  }

  @Override
  public Integer get() {
    return value;
  }
}
