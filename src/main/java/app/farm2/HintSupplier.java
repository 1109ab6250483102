/*
 * Produces a translated hint each time a() runs, chosen by kind: 0 joins a start-up message with
 * AccountRow.summarize(args), and any other kind maps the script id in the first element of args
 * to a settings reminder.
 */
package app.farm2;

import app.resources.LanguageRegistry;
import app.text.StringUtils;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class HintSupplier implements U1.a_2 {
    @Override
    public final Object a() {
        switch (kind) {
            case 0 -> {
                String message = LanguageRegistry.translate("Поднимаем API и стартуем пакет.");
                return StringUtils.join(message, AccountRow.summarize(args));
            }
            default -> {
                // Non-zero kinds need args to start with a String; an empty list throws.
                String str = (String) args.get(0);
                Intrinsics.checkNotNullParameter(str, "sid");
                // Only kvk_march and camp_join_rally have their own text; every other id gets the
                // hunting-squads reminder.
                return str.equals("kvk_march") ? LanguageRegistry.translate("Укажите координаты вышки/трона в настройках «KvK: марш в здание».") : str.equals("camp_join_rally") ? LanguageRegistry.translate("Укажите id ралли или игрока в настройках «Лагерь и вступление».") : LanguageRegistry.translate("Отметьте хотя бы один отряд в настройках «Охота: рыбаки».");
            }
        }
    }

    public final ArrayList args;
    public final int kind;

    public HintSupplier(int kind, ArrayList args) {
        this.kind = kind;
        this.args = args;
    }
}
