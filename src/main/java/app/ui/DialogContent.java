package app.ui;

import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import kotlin.Unit;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;

/**
 * Composable bodies, chosen by kind: 3 the dragon rune table (available, spent and left per rune),
 * 8 a row of tabs (each tab's label, enabled flag and selection come from the caller's functions);
 * built with five arguments, the planner's status box (the status text under the editor).
 */
public final class DialogContent implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public DialogContent(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public DialogContent(Object prefsState, Object store, Object character, Object model, String statusText) {
        this.kind = 0;
        this.first = prefsState;
        this.second = store;
        this.third = character;
        this.fourth = model;
        this.fifth = statusText;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 3: {
                JSONObject available = (JSONObject) this.first;
                JSONObject spent = (JSONObject) this.second;
                JSONObject left = (JSONObject) this.third;
                Widgets.sectionTitle(LanguageRegistry.translate("Руны: есть · потрачено · останется"), null, composer, 0, 2);
                Iterator keys = available.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    Widgets.label(key + ": " + available.optLong(key) + " · " + spent.optLong(key) + " · " + left.optLong(key), 0L, null, composer, 0, 6);
                }
                break;
            }
            case 8: {
                String selected = (String) this.second;
                kotlin.jvm.functions.Function1 enabled = (kotlin.jvm.functions.Function1) this.third;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.fourth;
                kotlin.jvm.functions.Function1 label = (kotlin.jvm.functions.Function1) this.fifth;
                for (Object tab : (List) this.first) {
                    Widgets.chip((String) label.invoke(tab), tab.equals(selected), (kotlin.jvm.functions.Function0) () -> onSelect.invoke(tab), null, (Boolean) enabled.invoke(tab), null, null, composer, 0, 96);
                }
                break;
            }
            default: {
                String statusText = (String) this.fifth;
                if (statusText != null && !statusText.isEmpty()) {
                    Widgets.label(statusText, 0L, null, composer, 0, 6);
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
