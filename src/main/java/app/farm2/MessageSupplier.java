/*
 * The constructor's last argument picks the branch and its first is the payload, whose type must
 * match that branch. For kind 0 the payload must be a List of at least four values, and for any
 * other kind it must be a U1.e_2, otherwise a ClassCastException is thrown. a() works out its
 * result on every call and caches nothing.
 */
package app.farm2;

import app.resources.LanguageRegistry;
import app.strings.StringUtils;
import java.util.List;
import kotlin.Unit;

/**
 * Ленивое значение: при kind 0 собирает сводку запуска фарма из списка чисел,
 * иначе передаёт два числа в сохранённую функцию.
 */
public final class MessageSupplier implements U1.a_2 {
    public final int kind;
    public final Object payload;
    public final int first;
    public final int second;

    /**
     * The parameter order is payload, first, second, kind, which differs from the field order.
     */
    public MessageSupplier(Object obj, int i, int i2, int i3) {
       this.kind = i3;
       this.payload = obj;
       this.first = i;
       this.second = i2;
    }

    @Override
    public final Object a() {
      switch (this.kind) {
        case 0: {
          List list = (List) this.payload;
          // The first four list elements fill placeholders {0} to {3}, and a shorter list throws
          // IndexOutOfBoundsException.
          String message = LanguageRegistry.format("\u0424\u0430\u0440\u043c: \u0437\u0430\u043f\u0443\u0441\u043a\u0430\u044e \u043d\u0430 {0} ID, \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0430\u044e {1}, \u0443\u0436\u0435 \u0438\u0434\u0451\u0442 {2}, \u043f\u0440\u043e\u043f\u0443\u0449\u0435\u043d\u043e {3}.", list.get(0), list.get(1), list.get(2), list.get(3));
          // When first is above 0, a translated sentence is appended after a space. When second is
          // above 0, a formatted sentence with second as its number is appended. Both can apply,
          // so first 1 and second 3 give three sentences.
          if (this.first > 0) {
            message = StringUtils.concatThree(message, " ",
                    LanguageRegistry.translate("\u0418\u0434\u0451\u0442 \u043f\u0430\u043a\u0435\u0442: \u043d\u0430 \u0435\u0433\u043e ID \u0444\u0430\u0440\u043c \u043d\u0430\u0447\u043d\u0451\u0442\u0441\u044f, \u043a\u043e\u0433\u0434\u0430 \u043f\u0430\u043a\u0435\u0442 \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u0442\u0441\u044f."));
          }
          return this.second > 0
                  ? StringUtils.concatThree(message, " ",
                  LanguageRegistry.format("\u041e\u0441\u043d\u043e\u0432\u043d\u044b\u0445 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0435\u0439 \u043f\u0440\u043e\u043f\u0443\u0449\u0435\u043d\u043e: {0} \u2014 \u00ab\u0410\u0432\u0442\u043e\u043d\u043e\u043c\u043d\u044b\u0439 \u0440\u043e\u0441\u0442 \u0444\u0435\u0440\u043c\u00bb \u0442\u043e\u043b\u044c\u043a\u043e \u0434\u043b\u044f \u0431\u043e\u0442\u043e\u0432: \u043e\u043d \u0441\u0430\u043c \u0442\u0440\u0430\u0442\u0438\u0442 \u0432\u0441\u0451 \u0431\u0435\u0437 \u0432\u0430\u0448\u0435\u0433\u043e \u043a\u043e\u043d\u0442\u0440\u043e\u043b\u044f.",
                  Integer.valueOf(this.second))) : message;
        }
        default: {
          // Calls the function with first and second boxed as Integers, discards its result and
          // returns Unit.
          U1.e_2 binaryFunction = (U1.e_2) this.payload;
          binaryFunction.g(Integer.valueOf(this.first), Integer.valueOf(this.second));
          return Unit.INSTANCE;
        }
      }
    }
}
