/*
 * Holds the arguments for one of eight composable calls and replays that call when invoke receives
 * a G.r_2 and an Integer. Each constructor writes its arguments into the same shared object and
 * int fields, but in its own order, and the matching switch branch casts them back in that order.
 * A constructor and its branch must therefore be changed together. Kinds 0, 1 and 6 treat changed
 * as the flags word to update and pass flags alongside it; the other kinds pass changed as an
 * ordinary int argument and update flags instead.
 */
package app.ui;

import app.data.DataSource;
import app.farm.AllianceLogContent;
import app.farm.AppUtils;
import app.farm.BatchPlanner;
import app.game.StageComposables;
import app.game.WeeklyTheme;
import app.graphics.ColorBrush;
import app.kvk2.FileUploader;
import app.kvk2.MarkHit;
import app.layout.Alignment2;
import app.layout.Modifier2;
import app.battle.BattleUtils;
import java.io.File;
import java.util.List;
import kotlin.Unit;
import org.json.JSONObject;
import runtime.ComposerUtils;
import app.functional.BinaryFunction;

// Restart lambda: re-runs the composable picked by kind with the captured arguments.
public final class ActionLambda implements BinaryFunction {
  /**
   * These are generic slots shared by every kind, and which argument sits in target, callback,
   * source or style depends on the constructor; for example, kind 0 puts its Modifier2 in style
   * while kind 6 puts its Alignment2 in source.
   */
  public final Object target;
  public final Object callback;
  public final Object source;
  /**
   * For kinds 0, 1 and 6 this value is ORed with 1 and passed through updateChangedFlags; for the
   * other kinds it is a plain int argument, such as the third argument of BindBotSection or
   * TowerLevelItem.
   */
  public final int changed;
  public final Object style;
  /**
   * Mirrors changed: kinds 0, 1 and 6 pass it unchanged as the last argument, and the remaining
   * kinds OR it with 1 and update it.
   */
  public final int flags;
  /**
   * Each constructor fixes this value except the seven-argument JSONObject one, which takes it
   * from its last parameter; that constructor is the only way to reach cases 3 and 4.
   */
  public final int kind;

  public ActionLambda(MainViewModel apiClient, U1.a_2 function0, Modifier2 modifier2, U1.a_2 function02, int i, int i2) {
    this.kind = 0;
    this.target = apiClient;
    this.callback = function0;
    this.style = modifier2;
    this.source = function02;
    this.changed = i;
    this.flags = i2;
  }

  public ActionLambda(String str, String str2, String str3, U1.a_2 function0, int i, int i2) {
    this.kind = 1;
    this.target = str;
    this.source = str2;
    this.style = str3;
    this.callback = function0;
    this.changed = i;
    this.flags = i2;
  }

  public ActionLambda(MarkHit markHit, File file, int i, List list, U1.a_2 function0, int i2) {
    this.kind = 2;
    this.target = markHit;
    this.source = file;
    this.changed = i;
    this.style = list;
    this.callback = function0;
    this.flags = i2;
  }

  public ActionLambda(String str, Modifier2 modifier2, ColorBrush colorBrush, Alignment2 alignment2, int i, int i2) {
    this.kind = 6;
    this.target = str;
    this.style = modifier2;
    this.callback = colorBrush;
    this.source = alignment2;
    this.changed = i;
    this.flags = i2;
  }

  public ActionLambda(JSONObject jSONObject, int i, U1.c_2 function1, WeeklyTheme weeklyTheme, Modifier2 modifier2, int i2) {
    this.kind = 7;
    this.target = jSONObject;
    this.changed = i;
    this.callback = function1;
    this.source = weeklyTheme;
    this.style = modifier2;
    this.flags = i2;
  }

  /**
   * When i3 is 3, the switch calls TowerLevelItem and expects callback to be a JSONObject, source
   * a G.d1_2 and style a U1.c_2. When i3 is 4, it calls LevelEntry and expects a List, a U1.c_2
   * and a DataSource in those same slots.
   */
  public ActionLambda(JSONObject jSONObject, Object obj, int i, Object obj2, Object obj3, int i2, int i3) {
    this.kind = i3;
    this.target = jSONObject;
    this.callback = obj;
    this.changed = i;
    this.source = obj2;
    this.style = obj3;
    this.flags = i2;
  }

  public ActionLambda(JSONObject jSONObject, JSONObject jSONObject2, String str, int i, DataSource dataSource, int i2) {
    this.kind = 5;
    this.target = jSONObject;
    this.callback = jSONObject2;
    this.source = str;
    this.changed = i;
    this.style = dataSource;
    this.flags = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Any kind without its own case, including the 7 set by the WeeklyTheme constructor, falls to
    // the default branch. A kind paired with the wrong constructor fails here with
    // ClassCastException at the first cast whose stored value has another type.
    switch (this.kind) {
      case 0:
        // The Integer argument is only cast and checked: a non-Integer throws ClassCastException
        // and null throws NullPointerException, and its value is never used.
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).getClass();
        // For example, with changed = 6, updateChangedFlags receives 7 (6 | 1), and flags goes
        // through untouched as the last argument.
        AppUtils.CheckableModelRow((MainViewModel) this.target, (U1.a_2) this.callback, (Modifier2) this.style, (U1.a_2) this.source, composer, ComposerUtils.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
      case 1:
        G.r_2 composer2 = (G.r_2) obj;
        ((Integer) obj2).getClass();
        BattleUtils.TitledText((String) this.target, (String) this.source, (String) this.style, (U1.a_2) this.callback, composer2, ComposerUtils.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
      case 2:
        G.r_2 composer3 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        // From this kind on, bit 0 is set on flags rather than changed, because changed is the
        // third argument of BindBotSection.
        FileUploader.BindBotSection((MarkHit) this.target, (File) this.source, this.changed, (List) this.style, (U1.a_2) this.callback, composer3, ComposerUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
      case 3:
        G.r_2 composer4 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        StageComposables.TowerLevelItem((JSONObject) this.target, (JSONObject) this.callback, this.changed, (G.d1_2) this.source, (U1.c_2) this.style, composer4, ComposerUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
      case 4:
        G.r_2 composer5 = (G.r_2) obj;
        ((Integer) obj2).getClass();
        StageComposables.LevelEntry((JSONObject) this.target, (List) this.callback, this.changed, (U1.c_2) this.source, (DataSource) this.style, composer5, ComposerUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
      case 5:
        G.r_2 composer6 = (G.r_2) obj;
        ((Integer) obj2).getClass();
        AllianceLogContent.StageCard((JSONObject) this.target, (JSONObject) this.callback, (String) this.source, this.changed, (DataSource) this.style, composer6, ComposerUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
      case 6:
        G.r_2 composer7 = (G.r_2) obj;
        ((Integer) obj2).getClass();
        BatchPlanner.ObeliskScreen((String) this.target, (Modifier2) this.style, (ColorBrush) this.callback, (Alignment2) this.source, composer7, ComposerUtils.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
      default:
        G.r_2 composer8 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        // This branch is reached for kind 7 and any other unlisted kind. target, callback, source
        // and style must hold a JSONObject, U1.c_2, WeeklyTheme and Modifier2, as the kind-7
        // constructor stores them.
        BatchPlanner.showTileGrid((JSONObject) this.target, this.changed, (U1.c_2) this.callback, (WeeklyTheme) this.source, (Modifier2) this.style, composer8, ComposerUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
  }
}
