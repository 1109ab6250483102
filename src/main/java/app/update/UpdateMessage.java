/*
 * Lazily built status text selected by kind and filled in with the stored string when invoked.
 * Most kinds format a fixed template through LanguageRegistry. Kind 1 reads the current download
 * progress and kind 15 reads the job report, so their text depends on when invoke is called. Kind
 * 14 switches the language and returns Unit instead of text. Several kinds share wording: kinds 0
 * and 3 match, as do kinds 2, 6, 8 and 12.
 */
package app.update;

import app.functional.Function0;
import app.resources.LanguageRegistry;
import app.farm.AllianceLogContent;
import app.farm2.JobManager;
import app.farm2.StatusText;
import app.license.TrialApi;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposerUtils;
import runtime.EmptyMarker;
import app.util.StringUtils;

import java.util.List;

// строки статуса по виду kind; version подставляется в шаблон
public final class UpdateMessage implements U1.a_2 {
    public final int kind;
    public final String version;

    /**
     * Takes the string first and the kind second, the reverse of the field order.
     */
    public UpdateMessage(String str, int i) {
        this.kind = i;
        this.version = str;
    }

    @Override // app.functional.Function0
    public final Object invoke() {
        int i = this.kind;
        String str = this.version;
        switch (i) {
            case 0:
                return LanguageRegistry.format("Готовлю установку версии {0}…", str);
            case 1:
                // Negative progress is shown as 0, so a value of -1 formats as 0%.
                int intValue = ((Number) UpdateManager.progressFlow.getValue()).intValue();
                if (intValue < 0) {
                    intValue = 0;
                }
                return LanguageRegistry.format("Скачиваю версию {0}: {1}%", str, Integer.valueOf(intValue));
            case 2:
                return LanguageRegistry.format("Обновление {0} не установилось — попробуйте ещё раз.", str);
            case 3:
                return LanguageRegistry.format("Готовлю установку версии {0}…", str);
            case 4:
                return LanguageRegistry.format("Устанавливаю версию {0} — приложение перезапустится и вернёт персонажей в игру.", str);
            case 5:
                return LanguageRegistry.format("Устанавливаю версию {0}. Приложение закроется — откройте его снова.", str);
            case 6:
                return LanguageRegistry.format("Обновление {0} не установилось — попробуйте ещё раз.", str);
            case 7:
                // The second placeholder gets a fixed string from the code, not a value read at
                // runtime.
                return LanguageRegistry.format("На сервере {0}, у вас {1}. Файл установщика ещё не опубликован.", str, "3.0.219");
            case 8:
                return LanguageRegistry.format("Обновление {0} не установилось — попробуйте ещё раз.", str);
            case 9:
                return LanguageRegistry.format("Вышла версия {0}. Прошлая попытка обновиться не удалась — установите вручную.", str);
            case 10:
                return UpdateManager.buildAvailableMessage(str);
            case 11:
                return LanguageRegistry.format("Вышла версия {0}. Android просит подтвердить установку.", str);
            case 12:
                return LanguageRegistry.format("Обновление {0} не установилось — попробуйте ещё раз.", str);
            case 13:
                Intrinsics.checkNotNullParameter(str, "raw");
                // str must be non-null here. If parseContact accepts it, the result is an empty
                // string and no hint is shown.
                return TrialApi.parseContact(str) != null ? "" : LanguageRegistry.translate("Укажите ник Telegram (например @username) или почту (name@mail.ru).");
            case 14:
                // Side effect only: switches the language and returns Unit, not a string.
                LanguageRegistry.setLanguage(str);
                return Unit.INSTANCE;
            case 15:
                // The report's end status, or the text this was built with when there is none,
                // followed by the report's notes, each after a space.
                String current = JobManager.INSTANCE.state.getEndStatus();
                if (current == null) {
                    current = str;
                }
                return StringUtils.withPrefix(
                        current,
                        JobManager.joinWithSpaces(JobManager.INSTANCE.getSkippedScripts()));
            case 16:
                return LanguageRegistry.format("Пакет прервался с ошибкой: {0}", str);
            case 17:
                // Returns the string unchanged and untranslated.
                return str;
            case 18:
                // Only the prefix is translated; str is appended unchanged.
                return LanguageRegistry.translate("Отмена: ").concat(str);
            case 19:
                return LanguageRegistry.format("не запустился: {0}", str);
            case 20:
                return LanguageRegistry.format("выбит: {0} — фарм снят", str);
            case 21:
                return LanguageRegistry.format("Отряды домой не отправлены: {0}", str);
            case 22:
                return LanguageRegistry.format("фарм остановился: {0}", str);
            case 23:
                return LanguageRegistry.format("Перелёт к лидеру не отправлен: {0}", str);
            case 24:
                String translateError = StatusText.translateError(str);
                // Texts over 28 characters keep the first 28 plus an ellipsis, so a 40-character
                // error becomes 29 characters.
                if (translateError.length() > 28) {
                    String substring = translateError.substring(0, 28);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    translateError = substring.concat("…");
                }
                // An empty translated error falls back to the translated word for error.
                return translateError.length() == 0 ? LanguageRegistry.translate("ошибка") : translateError;
            case 25:
                return app.farm2.ShopType.getDisplayName(str);
            default:
                // Any kind not listed, including negative kinds and kinds above 25, passes str
                // through ComposerUtils.withFallback with the empty marker.
                return ComposerUtils.withFallback(str, EmptyMarker.INSTANCE);
        }
    }
}
