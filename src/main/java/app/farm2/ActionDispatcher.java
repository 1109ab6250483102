package app.farm2;

import app.resources.LanguageRegistry;

/**
 * Текст статуса персонажа в ростере; id выбирает строку.
 */
public final class ActionDispatcher implements U1.a_2 {
    // Selects which status text this instance supplies.
    public final int id;

    public ActionDispatcher(int i) {
        this.id = i;
    }

    @Override
    public final Object a() {
        switch (this.id) {
            case 4:
                // Персонаж ничего не делает.
                return "";
            case 5:
            case 14:
                return LanguageRegistry.translate("готово");
            case 6:
                return LanguageRegistry.translate("выполнено частично");
            case 7:
                return LanguageRegistry.translate("ошибка");
            case 8:
                return LanguageRegistry.translate("подключаюсь к игре");
            case 9:
                return LanguageRegistry.translate("в очереди");
            case 10:
                return LanguageRegistry.translate("отменено");
            case 11:
                return LanguageRegistry.translate("работает");
            default:
                return LanguageRegistry.translate("остановлено");
        }
    }
}
