/*
 * Equality also requires the other object to be a TypedValue before deferring to BaseValue.
 */
package unnamed;

public final class TypedValue
  extends BaseValue {

  @Override
  public boolean equals(Object other) {
    return other instanceof TypedValue && super.equals(other);
  }

}
