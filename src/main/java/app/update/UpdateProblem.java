/*
 * Reasons an update is not offered, each with a Russian message for display. UpdateEnumMaps
 * indexes these by fixed ordinals, so the constants must keep their order.
 */
package app.update;

public enum UpdateProblem {
    NO_ANSWER("нет ответа сервера обновлений"),
    NO_UPDATE("обновлений нет"),
    NOT_APK("выпуск не для Android (не .apk)"),
    BELOW_SERVER("выпуск ниже серверной версии 3.0"),
    NO_DOWNLOAD("APK ещё не выложен"),
    NOT_HTTPS("адрес APK не https"),
    NO_SHA("у выпуска нет SHA-256 — без проверки не ставлю"),
    TOO_BIG("файл больше 200 МБ — это не APK приложения");

    public final String message;

    UpdateProblem(String str) {
        this.message = str;
    }
}
