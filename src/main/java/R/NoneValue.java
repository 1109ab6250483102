/*
 * Supplies one shared Kotlin lambda instance of arity zero that Defaults wraps as its factory.
 */
package R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Zero-argument function that always yields null.
public final class NoneValue extends Lambda implements Function0 {
   public static final NoneValue NONE = new NoneValue(0);

   @Override
   public final Object invoke() {
      return null;
   }

   public NoneValue(int arity) {
      super(arity);
   }
}
