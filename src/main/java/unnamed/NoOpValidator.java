package unnamed;

/**
 * Validation stub where every instance, including null, passes.
 */
public final class NoOpValidator {

  /** Always returns {@code true}. */
  public static boolean validate(Validatable instance) {
    return true;
  }
}
