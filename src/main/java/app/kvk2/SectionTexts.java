/*
 * Maps a section id to translated user-facing text through LanguageRegistry.translate. title has
 * its own label for each of the six ids in sectionIds and falls back to
 * CharacterResetDialogKt.getModeTitle for any other id. describe has dedicated texts only for
 * territory and assignments. For every other id it returns one shared group-operation text,
 * including pass, throne, map, intercept and unknown ids.
 */
package app.kvk2;

import app.resources.LanguageRegistry;
import java.util.List;
import app.kvk.CharacterResetDialogKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SectionTexts {
    /**
     * Fixed list of six ids; title has a case for each of them.
     */
    public static final List sectionIds = CollectionsKt.listOf(new String[]{"territory", "assignments", "pass", "throne", "map", "intercept"});

    public static String describe(String id) {
        // A null id is rejected before any comparison; matching is exact and case-sensitive.
        Intrinsics.checkNotNullParameter(id, "id");
        if (id.equals("territory")) {
            return LanguageRegistry.translate("Бой за территории использует отметки войны на карте и настройки ниже. Это отдельный цикл захвата и удержания.");
        }
        if (id.equals("assignments")) {
            return LanguageRegistry.translate("Захват и защита — индивидуальные назначения на объекты. Цель выбирается на карте; параметры и запуск находятся здесь.");
        }
        return LanguageRegistry.translate("Групповая операция использует выбранную на карте цель. Настройки, участники, подготовка и запуск собраны здесь в одном месте.");
    }

    public static String title(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        switch (id) {
            case "territory":
                return LanguageRegistry.translate("Бой за территории");
            case "throne":
                return LanguageRegistry.translate("Планировщик трона");
            case "map":
                return LanguageRegistry.translate("Действия на карте");
            case "pass":
                return LanguageRegistry.translate("Групповая оборона перевала");
            case "intercept":
                return LanguageRegistry.translate("Реакция на тревоги");
            case "assignments":
                return LanguageRegistry.translate("Захват и защита");
            default:
                break;
        }
        return CharacterResetDialogKt.getModeTitle(id);
    }
}
