/*
 * Produces one value from get(), and the id given to the constructor chooses which one. Ids 0
 * through 19 return a translated item or building name, 20 returns the current time, and 21 and 22
 * return a fresh state holder. The remaining ids act on shared singletons and return Unit. Ids 24,
 * 25, 28 and every unlisted id clear the dashboard selection directly, while 26 and 27 first check
 * that nothing is selected.
 */
package app.tasks2;

import app.dashboard.DashboardSelection;
import app.dashboard.RemoteController;
import kotlin.jvm.functions.Function0;
import app.resources.LanguageRegistry;
import garvavik.GarvaVikPrefs;
import kotlin.Unit;
import runtime.ComposerUtils;
import runtime.EmptyMarker;

import java.util.List;

public final class ValueSupplier implements U1.a_2 {
    /**
     * Set at construction and read on every get(); values above 28 or below 0 fall to the default
     * branch.
     */
    public final int $id;

    public ValueSupplier(int i) {
        this.$id = i;
    }

    @Override
    public final Object get() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            // Each label case passes its literal to LanguageRegistry.translate at call time, so
            // nothing is cached here and each call returns whatever translate gives then.
            case 0:
                List list = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Отличная руна дракона");
            case 1:
                List list2 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Прогнать зверей");
            case 2:
                List list3 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Камень");
            case 3:
                List list4 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Раскройте истину");
            case 4:
                List list5 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Отличная книга опыта бойца");
            case 5:
                List list6 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Редкая книга опыта бойца");
            case 6:
                List list7 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Часть усиления");
            case 7:
                List list8 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Сундук Секретного задания");
            case 8:
                List list9 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Опыт героя");
            case 9:
                List list10 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Сохранить Случайно Сундук");
            case 10:
                List list11 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Самовыбор Руна Дракона");
            case 11:
                List list12 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Гнездо дикого дракона");
            case 12:
                List list13 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Кузнечный молот");
            case 13:
                List list14 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Лавовая шахта");
            case 14:
                List list15 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Продвинутая вербовка");
            case 15:
                List list16 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Таверна иноплеменников");
            case 16:
                List list17 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Реагент света");
            case 17:
                List list18 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Хижина ведьмы");
            case 18:
                List list19 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Предмет для строительства города на выбор");
            case 19:
                List list20 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Руины древнего замка");
            case 20:
                // Read on every call, so each get() returns a new wall-clock timestamp in
                // milliseconds since the epoch, boxed as a Long.
                return Long.valueOf(System.currentTimeMillis());
            case 21:
                // Creates a new state on every call, seeded with Boolean.FALSE, so two calls never
                // share one holder; callers must keep the result to see later changes.
                return ComposerUtils.createState(Boolean.FALSE, EmptyMarker.DEFAULT);
            case 22:
                // Works like case 21 but is seeded with the empty string literal.
                return ComposerUtils.createState("", EmptyMarker.DEFAULT);
            case 23:
                GarvaVikPrefs garvaVikPrefs = GarvaVikPrefs.INSTANCE;
                // Sets the flag through the static GarvaVikPrefs.setEnabled with true, then
                // returns Unit.
                GarvaVikPrefs.setEnabled(true);
                return Unit.INSTANCE;
            case 24:
                DashboardSelection selection = DashboardSelection.INSTANCE;
                // Passing null clears the shared selection; cases 25 and 28 and the default branch
                // make the same call with the same result.
                DashboardSelection.select(null);
                return Unit.INSTANCE;
            case 25:
                DashboardSelection selection2 = DashboardSelection.INSTANCE;
                DashboardSelection.select(null);
                return Unit.INSTANCE;
            case 26:
                RemoteController remoteController = RemoteController.INSTANCE;
                // A non-null current value cannot be cast to the expected type.
                if (DashboardSelection.current.getValue() != null) {
                    throw new ClassCastException();
                }
                DashboardSelection selection3 = DashboardSelection.INSTANCE;
                // Reached only when the current value is already null, so the selection is null
                // both before and after this branch.
                DashboardSelection.select(null);
                return Unit.INSTANCE;
            case 27:
                RemoteController remoteController2 = RemoteController.INSTANCE;
                // Same guard as case 26: a non-null current value throws ClassCastException before
                // anything is cleared, so on that path the selection stays as it was.
                if (DashboardSelection.current.getValue() != null) {
                    throw new ClassCastException();
                }
                DashboardSelection selection4 = DashboardSelection.INSTANCE;
                DashboardSelection.select(null);
                return Unit.INSTANCE;
            case 28:
                DashboardSelection selection5 = DashboardSelection.INSTANCE;
                DashboardSelection.select(null);
                return Unit.INSTANCE;
            default:
                DashboardSelection selection6 = DashboardSelection.INSTANCE;
                // Any id not matched above, including negative ones, ends up here and behaves like
                // case 24.
                DashboardSelection.select(null);
                return Unit.INSTANCE;
        }
    }
}
