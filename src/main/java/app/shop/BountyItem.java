package app.shop;

import app.resources.LanguageRegistry;
import app.widgets.Widgets;

/**
 * Composable singletons of the shop dialogs: purchasedContent is the body of ShopDialogs.purchasedDialog (the balance note).
 */
public final class BountyItem {
    public static final O.a_2 purchasedContent = new O.a_2(new U1.e_2() {
        @Override
        public Object g(Object composer, Object changed) {
            Widgets.label(LanguageRegistry.translate("• После покупки баланс монет обновляется сразу на вкладке, без повторного запроса магазина."), 0L, null, composer, 0, 6);
            return H1.o_2.a;
        }
    }, false, -1128343370);
}
