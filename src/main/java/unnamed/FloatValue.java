/*
 * Boxes a float as a BoxedValue, with equality based on Float.compare, so NaN equals NaN and 0.0f
 * differs from -0.0f.
 */
package unnamed;

public final class FloatValue extends BoxedValue {
   public final float value;

   public FloatValue(float value) {
      this.value = value;
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FloatValue)) {
         return false;
      } else {
         FloatValue that = (FloatValue)other;
         return Float.compare(this.value, that.value) == 0;
      }
   }

   @Override
   public int hashCode() {
      // Float.hashCode follows the same bit-based rules, which keeps the hash consistent with
      // equals.
      return Float.hashCode(this.value);
   }
}
