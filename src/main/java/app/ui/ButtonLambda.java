/*
 * Stores the arguments for one of six composable calls, picked by kind, and replays that call when
 * invoked with a G.r_2 and an Integer. The constructors place their arguments into the shared
 * title, subtitle, onClick, enabled and selected fields in different orders. Each switch branch
 * casts them back in its own order. Every branch sets bit 0 on changed before calling
 * ComposerUtils.updateChangedFlags and passes flags as it is.
 */
package app.ui;

import app.farm.UiComponents;
import app.functional.BinaryFunction;
import app.kvk.CharacterResetDialogKt;
import app.kvk3.BatteryTips;
import app.layout.Modifier2;
import app.roster.StatsScreenKt;
import app.tasks2.OrderQualityUiKt;
import java.util.List;
import kotlin.Unit;
import runtime.ComposerUtils;

// Restart lambda: re-runs the composable picked by kind with the captured arguments.
public final class ButtonLambda implements BinaryFunction {
  /**
   * title holds a String for most kinds but the Modifier2 for kind 1. subtitle holds a String, an
   * O.a_2, a Modifier2, a List or any object, depending on the constructor.
   */
  public final Object title;
  public final boolean enabled;
  /**
   * Holds a U1.a_2 for kinds 0 to 2, a Modifier2 for kind 3, and the H1.c_2 given to the last
   * constructor for kinds 4 and up.
   */
  public final Object onClick;
  public final boolean selected;
  public final Object subtitle;
  public final int changed;
  public final int flags;
  /**
   * The first four constructors set this to 0 through 3; only the last constructor can produce 4
   * or a higher value that reaches the default branch.
   */
  public final int kind;

  public ButtonLambda(String str, String str2, boolean z, boolean z2, U1.a_2 function0, int i, int i2) {
    this.kind = 0;
    this.title = str;
    this.subtitle = str2;
    this.enabled = z;
    this.selected = z2;
    this.onClick = function0;
    this.changed = i;
    this.flags = i2;
  }

  public ButtonLambda(boolean z, U1.a_2 function0, Modifier2 modifier2, boolean z2, O.a_2 composableLambda, int i, int i2) {
    this.kind = 1;
    this.enabled = z;
    this.onClick = function0;
    this.title = modifier2;
    this.selected = z2;
    this.subtitle = composableLambda;
    this.changed = i;
    this.flags = i2;
  }

  public ButtonLambda(String str, boolean z, U1.a_2 function0, Modifier2 modifier2, boolean z2, int i, int i2) {
    this.kind = 2;
    this.title = str;
    this.enabled = z;
    this.onClick = function0;
    this.subtitle = modifier2;
    this.selected = z2;
    this.changed = i;
    this.flags = i2;
  }

  public ButtonLambda(List list, String str, boolean z, Modifier2 modifier2, boolean z2, int i, int i2) {
    this.kind = 3;
    this.subtitle = list;
    this.title = str;
    this.enabled = z;
    this.onClick = modifier2;
    this.selected = z2;
    this.changed = i;
    this.flags = i2;
  }

  /**
   * With i3 = 4, the switch passes onClick as a U1.a_2 and subtitle as a BinaryFunction to
   * ListItemRow. Any other value above 3 sends onClick as a U1.c_2 and subtitle as a String to
   * QualityToggle, so obj must match the kind.
   */
  public ButtonLambda(String str, boolean z, boolean z2, H1.c_2 lambda, Object obj, int i, int i2, int i3) {
    this.kind = i3;
    this.title = str;
    this.enabled = z;
    this.selected = z2;
    this.onClick = lambda;
    this.subtitle = obj;
    this.changed = i;
    this.flags = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // A constructor and kind that do not match only show up here, as a ClassCastException at the
    // first cast whose stored value has another type.
    switch (this.kind) {
      case 0:
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only checked by its cast and is otherwise ignored. For example,
        // changed = 4 reaches updateChangedFlags as 5, while flags is passed unchanged as the last
        // argument.
        CharacterResetDialogKt.TitledSection((String) this.title, (String) this.subtitle, this.enabled, this.selected, (U1.a_2) this.onClick, composer, ComposerUtils.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
      case 1:
        G.r_2 composer2 = (G.r_2) obj;
        ((Integer) obj2).getClass();
        BatteryTips.showGrayButton(this.enabled, (U1.a_2) this.onClick, (Modifier2) this.title, this.selected, (O.a_2) this.subtitle, composer2, ComposerUtils.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
      case 2:
        G.r_2 composer3 = (G.r_2) obj;
        ((Integer) obj2).getClass();
        BatteryTips.CheckboxRow((String) this.title, this.enabled, (U1.a_2) this.onClick, (Modifier2) this.subtitle, this.selected, composer3, ComposerUtils.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
      case 3:
        G.r_2 composer4 = (G.r_2) obj;
        ((Integer) obj2).getClass();
        StatsScreenKt.StatsSection((List) this.subtitle, (String) this.title, this.enabled, (ui.UiModifier) this.onClick, this.selected, composer4, ComposerUtils.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
      case 4:
        G.r_2 composer5 = (G.r_2) obj;
        ((Integer) obj2).getClass();
        UiComponents.ListItemRow((String) this.title, this.enabled, this.selected, (U1.a_2) this.onClick, (BinaryFunction) this.subtitle, composer5, ComposerUtils.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
      default:
        G.r_2 composer6 = (G.r_2) obj;
        ((Integer) obj2).getClass();
        OrderQualityUiKt.QualityToggle((String) this.title, this.enabled, this.selected, (U1.c_2) this.onClick, (String) this.subtitle, composer6, ComposerUtils.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
  }
}
