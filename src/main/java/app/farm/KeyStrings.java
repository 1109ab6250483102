package app.farm;

import app.resources.LanguageRegistry;

/**
 * Texts of the reason keys the gold-miner shop planner gives for a good it cannot buy.
 */
public final class KeyStrings {

    private KeyStrings() {
    }

    /** The translated text of a planner reason key; a key without a text is shown as it is. */
    public static String translateKey(String key) {
        switch (key) {
            case "unsupported_currency":
                return LanguageRegistry.translate("Товар продаётся за другую валюту.");
            case "locked":
                return LanguageRegistry.translate("Товар ещё закрыт.");
            case "sold_out":
                return LanguageRegistry.translate("Товар распродан.");
            case "unknown_goods":
                return LanguageRegistry.translate("Товара нет в магазине.");
            case "no_coins":
                return LanguageRegistry.translate("Не хватает монет.");
            default:
                return key;
        }
    }
}
