/*
 * Supplies status texts and one tracker object through a single no-argument method, with the
 * constructor id choosing which. Nearly every branch returns LanguageRegistry.translate of a fixed
 * Russian source phrase about server and script choice, batch results, login, squads or plan
 * limits. Case 3 is the exception: each call builds a new WarStatusTracker from FarmerHub's core
 * and timeout scope, passes a start task for it to f2.z_2.t, and returns that tracker.
 */
package app.farm2;

import app.kvk2.WarStatusTracker;
import app.resources.LanguageRegistry;

import java.time.format.DateTimeFormatter;
import java.util.List;

public final class StatusMessages implements U1.a_2 {
    // Selects which message or value this instance supplies.
    public final int id;

    public StatusMessages(int i) {
        this.id = i;
    }

    @Override
    public final Object a() {
        // Ids 29 and above, and negative ids, fall to the default message.
        switch (this.id) {
            case 0:
                List list = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Выберите сервер и скрипты.");
            case 1:
                List list2 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Пакет прервался с ошибкой.");
            case 2:
                List list3 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Пакет завершён.");
            case 3:
                FarmerHub farmerHub = FarmerHub.INSTANCE;
                // requireCore runs before the tracker exists. Each call creates a fresh tracker
                // and hands off a fresh start task, so calling a() twice yields two separate
                // trackers.
                WarStatusTracker warContext = new WarStatusTracker(FarmerHub.requireCore(), FarmerHub.TIMEOUT_SCOPE);
                // The same tracker is given to the start task and returned, so the caller holds
                // the instance being started.
                f2.z_2.t(FarmerHub.TIMEOUT_SCOPE, null, null, new WarContextStartTask(warContext, null), 3);
                return warContext;
            case 4:
                List list4 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Отмена…");
            case 5:
                List list5 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Нет подключённых настроенных аккаунтов. Отметьте их в списке и дождитесь входа в игру.");
            case 6:
                List list6 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Ошибка запуска");
            case 7:
                List list7 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("автозапуск после перезапуска программы");
            case 8:
                List list8 = LanguageRegistry.LANGUAGES;
                // Cases 8, 9 and 26 return identical text, as do cases 7 and 11, and cases 10 and
                // 27.
                return LanguageRegistry.translate("нужен вход по коду из почты");
            case 9:
                List list9 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("нужен вход по коду из почты");
            case 10:
                // The formatter copied into an unused local has no effect on the returned text,
                // and the same holds in case 27.
                DateTimeFormatter formatter = TimeFormats.FORMATTER;
                return LanguageRegistry.translate("основной персонаж — «Автономный рост ферм» только для ботов: он сам тратит всё без вашего контроля");
            case 11:
                List list10 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("автозапуск после перезапуска программы");
            case 12:
                List list11 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("отряды не подтянулись — фарм не запущен");
            case 13:
                List list12 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("ждём, пока подтянутся отряды…");
            case 14:
                List list13 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("замок не на KvK — этот скрипт только для KvK");
            case 15:
                List list14 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("вышел из игры — фарм снят (автозапуск выключен)");
            case 16:
                List list15 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("нет свободных отрядов");
            case 17:
                List list16 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("этот скрипт уже идёт другим отрядом");
            case 18:
                List list17 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("остановлено вручную");
            case 19:
                List list18 = LanguageRegistry.LANGUAGES;
                // Cases 19 and 20 are the on and off descriptions of autostart.
                return LanguageRegistry.translate("Автозапуск включён: на ID с запущенным фармом программа сама переподключает выпавшие, продолжает фарм после перезапуска, заходит в пещеру лавы, когда есть атака, и забирает подарки Короля драконов.");
            case 20:
                List list19 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Автозапуск выключен: работает только то, что запущено кнопкой. Выпавший ID не переподключается, пещера лавы и подарки дракона сами не запускаются.");
            case 21:
                List list20 = LanguageRegistry.LANGUAGES;
                // Cases 21, 22 and 24 prompt for a missing selection before a start.
                return LanguageRegistry.translate("Выберите скрипт фарма.");
            case 22:
                List list21 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Отметьте хотя бы один отряд или «все свободные».");
            case 23:
                List list22 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("в игру зашли с другого устройства — фарм снят (автозапуск выключен)");
            case 24:
                List list23 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Отметьте ID слева.");
            case 25:
                List list24 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("нет активной лицензии");
            case 26:
                List list25 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("нужен вход по коду из почты");
            case 27:
                DateTimeFormatter formatter2 = TimeFormats.FORMATTER;
                return LanguageRegistry.translate("основной персонаж — «Автономный рост ферм» только для ботов: он сам тратит всё без вашего контроля");
            case 28:
                List list26 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("уже фармит другим скриптом — сначала «Остановить фарм»");
            default:
                List list27 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("лимит тарифа — не подключён");
        }
    }
}
