package app.ui;

import app.calc.ShardPool;
import app.resources.LanguageRegistry;
import app.shop.ItemGroup;
import app.tuples.Entry;
import app.widgets.Widgets;
import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;

/**
 * Composable bodies of the game screens, chosen by kind:
 * 1 castle summary (current and max level of the loaded castle), 3 shard pool header, 4 changed parts
 * (old and new value per part), 10 spending plan (plan lines, then the caller's content), 12 selected goods
 * of the buying queue, 19 shop join result, 21 one page of a help dialog, 23 options of a dropdown
 * (a tap selects the option's key and closes the list); built with three arguments, the help text of a shop
 * (description and notes).
 */
public final class GameScreenRenderer implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public GameScreenRenderer(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = false;
    }

    public GameScreenRenderer(Object first, Object second, Object third, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    public GameScreenRenderer(String shopTitle, String description, Object notes) {
        this.kind = 0;
        this.first = shopTitle;
        this.second = description;
        this.third = notes;
        this.flag = false;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                Widgets.label((String) this.second, 0L, null, composer, 0, 6);
                if (this.third instanceof List) {
                    for (Object note : (List) this.third) {
                        Widgets.drawHint(String.valueOf(note), 0L, null, composer, 0, 6);
                    }
                }
                break;
            }
            case 1: {
                app.license.AppFiles tracker = (app.license.AppFiles) this.first;
                int current = ((G.l0_2) tracker.firstCount).f();
                int max = ((G.l0_2) tracker.secondCount).f();
                Widgets.sectionTitle(LanguageRegistry.format("Замок: уровень {0}", String.valueOf(current)), null, composer, 0, 2);
                Widgets.label(LanguageRegistry.format("Доступно до уровня {0}", String.valueOf(max)), 0L, null, composer, 0, 6);
                break;
            }
            case 3: {
                ShardPool pool = (ShardPool) this.first;
                if (pool == null) {
                    Widgets.drawHint(LanguageRegistry.translate("Загрузка…"), 0L, null, composer, 0, 6);
                } else {
                    Widgets.sectionTitle(pool.pool, null, composer, 0, 2);
                    Widgets.label(LanguageRegistry.format("Всего: {0} · стоимость: {1}", String.valueOf(pool.total), String.valueOf(pool.cost)), 0L, null, composer, 0, 6);
                }
                break;
            }
            case 4: {
                List entries = (List) this.first;
                if (entries.isEmpty()) {
                    Widgets.drawHint(LanguageRegistry.translate("Без изменений"), 0L, null, composer, 0, 6);
                }
                for (Object item : entries) {
                    Entry entry = (Entry) item;
                    Widgets.label(entry.first + ": " + entry.second + " → " + entry.third, 0L, null, composer, 0, 6);
                }
                break;
            }
            case 10: {
                JSONObject status = (JSONObject) this.first;
                JSONArray plan = status.optJSONArray("plan");
                if (plan != null) {
                    for (int i = 0; i < plan.length(); i++) {
                        Widgets.label(String.valueOf(plan.opt(i)), 0L, null, composer, 0, 6);
                    }
                }
                if (this.third != null) {
                    ((kotlin.jvm.functions.Function2) this.third).invoke(composer, 0);
                }
                break;
            }
            case 12: {
                // The queue holds pairs of good id and wanted count, in buying order.
                for (Object item : (List) this.first) {
                    app.core.Pair pair = (app.core.Pair) item;
                    String name = app.farm.DrawerContent.describeCoinKey((String) pair.first, (List) this.second);
                    Widgets.chip(name + " ×" + pair.second, true, null, null, false, null, null, composer, 0, 120);
                }
                break;
            }
            case 19: {
                Object result = ((runtime.MutableState) this.first).getValue();
                Widgets.label(result == null ? LanguageRegistry.translate("Загрузка…") : String.valueOf(result), 0L, null, composer, 0, 6);
                break;
            }
            case 21: {
                ItemGroup group = (ItemGroup) this.first;
                Widgets.sectionTitle(group.label, null, composer, 0, 2);
                if (group.hint != null) {
                    Widgets.drawHint(group.hint, 0L, null, composer, 0, 6);
                }
                for (Object entry : group.entries) {
                    Widgets.label(String.valueOf(entry), 0L, null, composer, 0, 6);
                }
                break;
            }
            default: {
                runtime.MutableState dismissState = (runtime.MutableState) this.third;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.second;
                for (Object item : (List) this.first) {
                    app.base.Pair option = (app.base.Pair) item;
                    Widgets.actionButton(String.valueOf(option.second), (kotlin.jvm.functions.Function0) () -> {
                        onSelect.invoke(option.first);
                        dismissState.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }, null, null, true, null, composer, 0, 60);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
