package app.farm;

import app.game.Good;
import app.game.Plan;
import app.game.PlanLine;
import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * Cards of the gold-miner shop's purchase list editor.
 */
public final class ShopCards {

    private ShopCards() {
    }

    /**
     * One good: its name, price and stock, what the plan buys of it with the coins held, and the list controls. A good
     * not in the list (index -1) gets the add button, disabled while hint is not blank (the reason it cannot be added);
     * a listed one gets its count field (onQuantity) and the button that drops its own count (onTarget with 0: only
     * the good's limit caps what is bought). message, when not blank,
     * is the editor's busy status and locks the controls.
     */
    public static void ShopCard(Good good, int index, int listSize, int quantity, Double coins, Plan plan, JSONObject shop, String hint,
            String message, Function0 onAdd, Function1 onQuantity, Function1 onTarget, Object $composer, int $changed, int $default) {
        boolean locked = message != null && message.trim().length() > 0;
        String price = LanguageRegistry.format("{0} × {1}", good.price, good.amount);
        Function2<Object, Object, Object> content = (c, ch) -> {
            if (good.limit != null) {
                int bought = good.bought != null ? good.bought.intValue() : 0;
                Widgets.label(LanguageRegistry.format("Куплено {0} из {1}", bought, good.limit), 0L, null, c, 0, 6);
            }
            PlanLine line = null;
            if (plan != null) {
                for (Object item : plan.items) {
                    if (((PlanLine) item).id.equals(good.id)) {
                        line = (PlanLine) item;
                    }
                }
            }
            if (line != null) {
                Widgets.label(LanguageRegistry.format("В плане: {0} за {1}", line.count, (long) line.coins), 0L, null, c, 0, 6);
            } else if (index >= 0 && coins != null && good.price > coins.doubleValue()) {
                Widgets.label(LanguageRegistry.translate("Не хватает монет."), 0L, null, c, 0, 6);
            }
            if (index < 0) {
                if (hint != null && hint.trim().length() > 0) {
                    Widgets.drawHint(hint, 0L, null, c, 0, 6);
                }
                boolean canAdd = !locked && (hint == null || hint.trim().length() == 0);
                Widgets.actionButton(LanguageRegistry.translate("В список"), onAdd, null, null, canAdd, null, c, 0, 0);
            } else {
                Widgets.drawNumberField(String.valueOf(quantity), onQuantity, null, LanguageRegistry.format("Позиция {0} из {1}", index + 1, listSize),
                        0, false, false, locked, 0f, false, false, c, 0, 0, 0);
                Function0<Object> toLimit = () -> {
                    onTarget.invoke(Integer.valueOf(0));
                    return Unit.INSTANCE;
                };
                Widgets.actionButton(LanguageRegistry.translate("До лимита"), toLimit, null, null, !locked, null, c, 0, 0);
            }
            return Unit.INSTANCE;
        };
        Widgets.panel(good.getLocalizedName(), price, null, content, $composer, 0, 0);
    }
}
