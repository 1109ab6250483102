/*
 * Packs four deferred composable calls into one two-argument function. A constructor stores the
 * captured values in the title, box color, marker, text color and label color slots, and invoke
 * casts them back according to classId. The slot names do not describe what every case stores.
 * Each case relies on the matching constructor having filled the slots in its own order.
 */
package app.ui;

import app.calc.CalculatorSections;
import app.calc.TextColor;
import app.functional.BinaryFunction;
import app.ui2.BotUiHelpers;
import app.farm2.StatusWidgetsKt;
import app.union.ScheduleComponents;

import java.util.List;
import kotlin.Unit;

public final class TextRowLambda implements BinaryFunction {
    /**
     * Values 0 and 1 come from the nine-argument constructor, and 2 and 3 from the constructors
     * that hard-code them; any other value also runs the default case.
     */
    public final int classId;
    public final String $boxColor;
    public final boolean $isSelected;
    public final Object $lblColor;
    public final int $parameter;
    public final Object $textColor;
    public final int $textSize;
    public final String $title;
    public final Object $this_asMarker;

    /**
     * Sets classId 3, so the default case casts $this_asMarker back to U1.c_2 and $textColor to
     * S.q_2 for ScheduleComponents.drawScheduleEditor.
     */
    public TextRowLambda(String str, String str2, U1.c_2 function1, S.q_2 modifier2, boolean z, Object obj, int i, int i2) {
        this.classId = 3;
        this.$title = str;
        this.$boxColor = str2;
        this.$this_asMarker = function1;
        this.$textColor = modifier2;
        this.$isSelected = z;
        this.$lblColor = obj;
        this.$parameter = i;
        this.$textSize = i2;
    }

    /**
     * Used for classId 0 and 1: case 0 treats obj and obj2 as U1.a_2 callbacks for ConfirmDialog,
     * while case 1 treats them as a String and a TextColor.
     */
    public TextRowLambda(String str, String str2, String str3, Object obj, Object obj2, boolean z, int i, int i2, int i3) {
        this.classId = i3;
        this.$title = str;
        this.$boxColor = str2;
        this.$this_asMarker = str3;
        this.$textColor = obj;
        this.$lblColor = obj2;
        this.$isSelected = z;
        this.$parameter = i;
        this.$textSize = i2;
    }

    /**
     * Sets classId 2. The list goes to $this_asMarker, function1 to $textColor and modifier2 to
     * $lblColor, and case 2 reads them back in those roles.
     */
    public TextRowLambda(int i, int i2, S.q_2 modifier2, U1.c_2 function1, String str, String str2, List list, boolean z) {
        this.classId = 2;
        this.$this_asMarker = list;
        this.$title = str;
        this.$textColor = function1;
        this.$lblColor = modifier2;
        this.$boxColor = str2;
        this.$isSelected = z;
        this.$parameter = i;
        this.$textSize = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        Object obj3 = this.$lblColor;
        Object obj4 = this.$textColor;
        Object obj5 = this.$this_asMarker;
        String str = this.$boxColor;
        int i = this.$parameter;
        int i2 = this.$textSize;
        String str2 = this.$title;
        switch (this.classId) {
            case 0:
                G.r_2 composer = (G.r_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = G.d.g0(i | 1);
                BotUiHelpers.ConfirmDialog(str2, str, (String) obj5, (U1.a_2) obj4, (U1.a_2) obj3, this.$isSelected, composer, updateChangedFlags, i2);
                return unit;
            case 1:
                G.r_2 composer2 = (G.r_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = G.d.g0(i | 1);
                String str3 = (String) obj5;
                boolean z = this.$isSelected;
                int i3 = i2;
                CalculatorSections.showThreeColumnRow(str2, str, str3, (String) obj4, (TextColor) obj3, z, composer2, updateChangedFlags2, i3);
                return unit;
            case 2:
                G.r_2 composer3 = (G.r_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = G.d.g0(i | 1);
                StatusWidgetsKt.dropdownSelector((List) obj5, str2, (U1.c_2) obj4, (S.q_2) obj3, str, this.$isSelected, composer3, updateChangedFlags3, i2);
                return unit;
            default:
                G.r_2 composer4 = (G.r_2) obj;
                ((Integer) obj2).getClass();
                // The default case swaps the two ints: $textSize goes through G.d.g0 with bit 0
                // set, and $parameter is passed raw as an ordinary argument. Example: a $textSize
                // of 4 becomes 5 before G.d.g0.
                int updateChangedFlags4 = G.d.g0(i2 | 1);
                ScheduleComponents.drawScheduleEditor(str2, str, (U1.c_2) obj5, (S.q_2) obj4, this.$isSelected, obj3, i, composer4, updateChangedFlags4);
                return unit;
        }
    }
}
