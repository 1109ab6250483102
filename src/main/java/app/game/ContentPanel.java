/*
 * Renders one of two composable panels, picked by the constructor that built the instance. Mode 0
 * shows a single translated button, and mode 1 passes all fields into a
 * NotificationSettingsContent inside a layout call. Both modes read the composer and an int from
 * g's arguments. They skip all content, calling only composer.U(), when the int's low two bits are
 * 2 and composer.E() is true. The items field holds a callback in mode 0 and a list in mode 1, so
 * the casts in g depend on the mode the constructor fixed.
 */
package app.game;

import app.chat.NotificationSettingsContent;
import app.resources.LanguageRegistry;
import java.util.List;
import kotlin.Unit;
import org.json.JSONObject;

public final class ContentPanel implements U1.e_2 {
    /**
     * Set to 1 by the list constructor and 0 by the callback constructor; g's default branch
     * handles mode 1.
     */
    public final int mode;
    /**
     * Typed as Object because it holds a List in mode 1 and a U1.c_2 in mode 0; g casts it back
     * according to the mode.
     */
    public final Object items;
    public final JSONObject data;
    public final boolean showHelp;
    public final boolean compact;
    public final U1.a_2 action;
    public final boolean flag;

    public ContentPanel(List list, JSONObject jSONObject, boolean z, boolean z2, U1.a_2 function0, boolean z3) {
        this.mode = 1;
        this.items = list;
        this.data = jSONObject;
        this.showHelp = z;
        this.compact = z2;
        this.action = function0;
        this.flag = z3;
    }

    public ContentPanel(boolean z, U1.a_2 function0, boolean z2, U1.c_2 function1, JSONObject jSONObject, boolean z3) {
        this.mode = 0;
        this.showHelp = z;
        this.action = function0;
        this.compact = z2;
        this.items = function1;
        this.data = jSONObject;
        this.flag = z3;
    }

    @Override // U1.e_2
    public final Object g(Object obj, Object obj2) {
        int i = this.mode;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                G.r_2 composer = (G.r_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    // With showHelp true, the "ye" button uses the stored action and compact;
                    // otherwise a "blue" button uses a cached ValueSender and the flag field.
                    if (this.showHelp) {
                        composer.a0(-1630717308);
                        List list = LanguageRegistry.LANGUAGES;
                        AllianceBuildings.homeButton(LanguageRegistry.translate("Помочь строить"), "ye", this.action, null, this.compact, 0.0f, 0.0f, composer, 48, 104);
                        composer.r(false);
                    } else {
                        composer.a0(-1630714538);
                        List list2 = LanguageRegistry.LANGUAGES;
                        String strTranslate = LanguageRegistry.translate("Телепорт сюда");
                        // The inner a0 group wraps only the cached callback and is closed by the
                        // r(false) before the button; the outer group closes after it, so each a0
                        // pairs with one r(false).
                        composer.a0(-1630713295);
                        U1.c_2 function1 = (U1.c_2) this.items;
                        boolean zChanged = composer.g(function1);
                        JSONObject jSONObject = this.data;
                        boolean zChanged2 = zChanged | composer.i(jSONObject);
                        Object objNextSlot = composer.P();
                        // A new ValueSender of kind 5 over items and data is built and stored with
                        // k0 only when composer.g or composer.i returns true or composer.P() gives
                        // G.m_2.a; otherwise the object from P() is reused.
                        if (zChanged2 || objNextSlot == G.m_2.a) {
                            objNextSlot = new ValueSender(function1, jSONObject, 5);
                            composer.k0(objNextSlot);
                        }
                        U1.a_2 function02 = (U1.a_2) objNextSlot;
                        composer.r(false);
                        AllianceBuildings.homeButton(strTranslate, "blue", function02, null, this.flag, 0.0f, 0.0f, composer, 48, 104);
                        composer.r(false);
                    }
                } else {
                    composer.U();
                }
                return unit;
            default:
                G.r_2 composer2 = (G.r_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.E()) {
                    // The list, the data and the four remaining fields go unchanged into
                    // NotificationSettingsContent, which O.f.b wraps under a fixed key before it
                    // reaches app.compose.layout.G_2.a.
                    app.compose.layout.G_2.a(androidx.compose.foundation.layout.c_2.c(S.n_2.a, 1.0f), r.i_2.g(8), r.i_2.d, 0, 0, null, O.f.b(-432338807, new NotificationSettingsContent((List) this.items, this.data, this.showHelp, this.compact, this.action, this.flag), composer2), composer2, 1573302, 56);
                } else {
                    composer2.U();
                }
                return unit;
        }
    }
}
