/*
 * A one-argument callback for King War setting controls that runs the stored action after each
 * change. Modes 0 to 3 expect a Boolean but ignore its value and only run the action. Modes 4 to
 * 10 and the default store the incoming text into one GarvaVikPrefs value and then run the action.
 * Mode 9 parses the text as an int first, with a fallback of 5.
 */
package app.game;

import garvavik.GarvaVikPrefs;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SettingsUpdateAction implements U1.c_2 {
    public final int mode;
    public final U1.a_2 action;

    public SettingsUpdateAction(int i, U1.a_2 action, boolean z) {
        this.mode = i;
        this.action = action;
    }

    public SettingsUpdateAction(U1.a_2 action, int i) {
        this.mode = i;
        // loads the King War settings holder before the action is kept
        GarvaVikPrefs prefs = GarvaVikPrefs.instance;
        this.action = action;
    }

    @Override
    public final Object h(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        U1.a_2 function0 = this.action;
        switch (this.mode) {
            case 0:
                ((Boolean) obj).booleanValue();
                function0.a();
                return unit;
            case 1:
                ((Boolean) obj).booleanValue();
                function0.a();
                return unit;
            case 2:
                ((Boolean) obj).booleanValue();
                function0.a();
                return unit;
            case 3:
                ((Boolean) obj).booleanValue();
                function0.a();
                return unit;
            case 4:
                String it = (String) obj;
                // The string branches reject null text with an exception before any setting is
                // written.
                Intrinsics.checkNotNullParameter(it, "it");
                GarvaVikPrefs.towerMode.setValue(it);
                function0.a();
                return unit;
            case 5:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                GarvaVikPrefs.garrison.setValue(it2);
                function0.a();
                return unit;
            case 6:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                GarvaVikPrefs.rotateBelow.setValue(it3);
                function0.a();
                return unit;
            case 7:
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                GarvaVikPrefs.strikeMode.setValue(it4);
                function0.a();
                return unit;
            case 8:
                String it5 = (String) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                GarvaVikPrefs.strikeWindow.setValue(it5);
                function0.a();
                return unit;
            case 9:
                String it6 = (String) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                Integer parsed = StringsKt.toIntOrNull(it6);
                // "12" is stored as 12. Text that is not an int, such as "abc" or "", stores 5
                // instead.
                GarvaVikPrefs.rallyWait.setValue(Integer.valueOf(parsed != null ? parsed.intValue() : 5));
                function0.a();
                return unit;
            case 10:
                String it7 = (String) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                GarvaVikPrefs.tpRing.setValue(it7);
                function0.a();
                return unit;
            // Covers mode 11 and any other value not listed above. Those all write tpBack.
            default:
                String it8 = (String) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                GarvaVikPrefs.tpBack.setValue(it8);
                function0.a();
                return unit;
        }
    }
}
