/*
 * An immutable value of three doubles, x, z and half, with value-based equality and hashing and a
 * readable toString.
 */
package app.messages;

import app.hashing.HashCodes;

public final class SquareCoords {
   public final double x;
   public final double z;
   public final double half;

   public SquareCoords(double x, double z, double half) {
      this.x = x;
      this.z = z;
      this.half = half;
   }

   @Override
   public final String toString() {
      return "Square(x=" + this.x + ", z=" + this.z + ", half=" + this.half + ")";
   }

   @Override
   public final int hashCode() {
      // Mixes the three fields in order through multiplication by 31, so the same numbers in a
      // different order usually hash differently.
      int result = Double.hashCode(this.x) * 31;
      int mixed = HashCodes.hashDouble(this.z, result, 31);
      return Double.hashCode(this.half) + mixed;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SquareCoords)) {
         return false;
      } else {
         SquareCoords square = (SquareCoords)other;
         // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // Double.hashCode and keeps equals and hashCode consistent.
         if (Double.compare(this.x, square.x) != 0) {
            return false;
         } else if (Double.compare(this.z, square.z) != 0) {
            return false;
         } else {
            return Double.compare(this.half, square.half) == 0;
         }
      }
   }
}
