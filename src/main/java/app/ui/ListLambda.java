package app.ui;

import app.functional.BinaryFunction;
import app.functional.Function1;
import app.game.AllianceBuildings;
import app.kvk3.BatteryTips;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

import java.util.List;

/**
 * Recomposition entry for a list with a selected index and a selection callback, selected by
 * {@code kind}.
 */
public final class ListLambda implements BinaryFunction {
  public final int kind;
  public final List state;
  public final int index;
  public final Function1 tabs;
  public final int selectedTab;

  /**
   * Despite its name, selectedTab holds the changed flags for the composable. kind comes last.
   */
  public ListLambda(List list, int index, Function1 tabs, int selectedTab, int kind) {
    this.kind = kind;
    this.state = list;
    this.index = index;
    this.tabs = tabs;
    this.selectedTab = selectedTab;
  }

  @Override
  public final Object invoke(Object obj, Object flags) {
    Composer composer;
    // Kind 0 renders selectSquads and any other kind renders TabRow. flags is only
    // unboxed, so null throws and its value is otherwise unused.
    switch (this.kind) {
      case 0:
        composer = (Composer) obj;
        ((Integer) flags).intValue();
        BatteryTips.selectSquads(this.state, this.index, this.tabs, composer, ComposerUtils.changedFlags(this.selectedTab | 1));
        return Unit.INSTANCE;
      default:
        composer = (Composer) obj;
        ((Integer) flags).intValue();
        AllianceBuildings.TabRow(this.state, this.index, this.tabs, composer, ComposerUtils.changedFlags(this.selectedTab | 1));
        return Unit.INSTANCE;
    }
  }

}
