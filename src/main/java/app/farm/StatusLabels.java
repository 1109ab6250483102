package app.farm;

import app.resources.LanguageRegistry;

/** Labels of a scheduled run's status (or phase) and of its players' statuses on the run cards. */
public final class StatusLabels {

    /** The shown text of a status; a status without a label of its own is shown as it came. */
    public static String label(String status) {
        switch (status) {
            case "queued":
                return LanguageRegistry.translate("В очереди");
            case "starting":
                return LanguageRegistry.translate("Запускается");
            case "running":
                return LanguageRegistry.translate("Выполняется…");
            case "stopping":
                return LanguageRegistry.translate("Останавливается");
            case "done":
                return LanguageRegistry.translate("Готово");
            case "cancelled":
            case "stopped":
                return LanguageRegistry.translate("Остановлен");
            case "failed":
            case "error":
                return LanguageRegistry.translate("Ошибка");
            case "waiting":
            case "idle":
                return LanguageRegistry.translate("Ожидание");
            default:
                return status;
        }
    }
}
