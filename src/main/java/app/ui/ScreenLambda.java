/*
 * Replays one of many screen composables that take only a MainViewModel, chosen by kind, when
 * invoked with a G.r_2 and an Integer. The single constructor stores the model, the caller's
 * changed value and the kind. Every branch casts the first argument, checks that the second is an
 * Integer, sets bit 0 of changed and passes the result of ComposerUtils.updateChangedFlags as the
 * third argument. Several kinds lead to the same target method, so kind values do not map
 * one-to-one onto screens.
 */
package app.ui;

import app.battle.BattleUtils;
import app.calc.CalculatorSections;
import app.chat.ChatContent;
import app.chat.ChatViews;
import app.solvotix.SolvoTixScreensKt;
import app.farm.BotScreens;
import app.functional.BinaryFunction;
import app.kvk.CharacterResetDialogKt;
import app.kvk3.AppUtils;
import app.roster.SessionScreenKt;
import kotlin.Unit;
import runtime.ComposerUtils;

// Restart lambda: re-runs the composable picked by kind with updated change flags.
public final class ScreenLambda implements BinaryFunction {
  public final int kind;
  /**
   * The only captured data; every branch passes this same MainViewModel as the first argument.
   */
  public final MainViewModel screen;
  /**
   * The caller's flags value, which is never modified here; each invoke derives a fresh value from
   * it, so 0 is passed as updateChangedFlags(1).
   */
  public final int changed;

  /**
   * The parameter order is model, changed, kind; swapping the two ints would pick a screen by the
   * changed value.
   */
  public ScreenLambda(MainViewModel apiClient, int i, int i2) {
    this.kind = i2;
    this.screen = apiClient;
    this.changed = i;
  }

  @Override // app.functional.BinaryFunction
  public final Object invoke(Object obj, Object obj2) {
    // Kinds 0 to 28 have their own branches; any other value, including a negative one, falls to
    // showBattlePanel.
    switch (this.kind) {
      case 0:
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        // The Integer is read with intValue only to force the cast and the null check; its value
        // never reaches the call.
        CharacterResetDialogKt.showScreenContent(this.screen, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        // Every branch returns the same Unit.INSTANCE, whatever the called function did.
        return Unit.INSTANCE;
      case 1:
        G.r_2 composer2 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        CharacterResetDialogKt.reportError(this.screen, composer2, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 2:
        G.r_2 composer3 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        CharacterResetDialogKt.SizeSelector(this.screen, composer3, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 3:
        G.r_2 composer4 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        PurchaseScreens.LicenseBanner(this.screen, composer4, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 4:
        // Kinds 4 and 5 make the identical ShowSectionsContent call, so the two kinds give the
        // same result.
        G.r_2 composer5 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        // AppUtils here is app.kvk3.AppUtils, not the app.farm.AppUtils that ActionLambda calls.
        AppUtils.ShowSectionsContent(this.screen, composer5, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 5:
        G.r_2 composer6 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        AppUtils.ShowSectionsContent(this.screen, composer6, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 6:
        G.r_2 composer7 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        CharacterResetDialogKt.licenseInfoScreen(this.screen, composer7, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 7:
        G.r_2 composer8 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        CharacterResetDialogKt.bindingScreen(this.screen, composer8, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 8:
        G.r_2 composer9 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        CharacterResetDialogKt.licenseLimitScreen(this.screen, composer9, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 9:
        G.r_2 composer10 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        // Kinds 9, 10 and 11 all reach BotContent with the same arguments. The three branches are
        // independent copies, so a change to one does not carry over to the others.
        BotScreens.BotContent(this.screen, composer10, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 10:
        G.r_2 composer11 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        BotScreens.BotContent(this.screen, composer11, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 11:
        G.r_2 composer12 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        BotScreens.BotContent(this.screen, composer12, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 12:
        G.r_2 composer13 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        app.kvk3.MailComposables.LicenseMailContent(this.screen, composer13, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 13:
        G.r_2 composer14 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        SessionScreenKt.SessionCard(this.screen, composer14, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 14:
        G.r_2 composer15 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        CharacterResetDialogKt.KvkControlEffect(this.screen, composer15, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 15:
        G.r_2 composer16 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        CharacterResetDialogKt.RenderScreenState(this.screen, composer16, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 16:
        G.r_2 composer17 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        // Kinds 16 to 18 call BattleUtils, the same class that ActionLambda kind 1 and TextLambda2
        // use.
        BattleUtils.HintCard(this.screen, composer17, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 17:
        G.r_2 composer18 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        BattleUtils.drawBotSection(this.screen, composer18, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 18:
        G.r_2 composer19 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        BattleUtils.SettingsEffects(this.screen, composer19, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 19:
        G.r_2 composer20 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        // This branch alone casts the first argument to androidx.compose.runtime.ComposerImpl, so
        // passing an object of any other type throws ClassCastException here.
        CalculatorSections.render(this.screen, (androidx.compose.runtime.ComposerImpl) composer20, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 20:
        G.r_2 composer21 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        // Kinds 20 to 23 are four copies of the same ChatPanel call.
        ChatContent.ChatPanel(this.screen, composer21, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 21:
        G.r_2 composer22 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        ChatContent.ChatPanel(this.screen, composer22, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 22:
        G.r_2 composer23 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        ChatContent.ChatPanel(this.screen, composer23, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 23:
        G.r_2 composer24 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        ChatContent.ChatPanel(this.screen, composer24, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 24:
        G.r_2 composer25 = (G.r_2) obj;
        ((Integer) obj2).getClass();
        // Uses getClass rather than intValue on the Integer; both only force the cast and the null
        // check, so this branch behaves like its neighbours.
        ChatViews.showNotificationBanner(this.screen, composer25, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 25:
        G.r_2 composer26 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        // Kinds 25 to 28 all call BotScreens.Content, which is a different method from the
        // BotContent used by kinds 9 to 11.
        BotScreens.Content(this.screen, composer26, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 26:
        G.r_2 composer27 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        BotScreens.Content(this.screen, composer27, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 27:
        G.r_2 composer28 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        BotScreens.Content(this.screen, composer28, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 28:
        G.r_2 composer29 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        BotScreens.Content(this.screen, composer29, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      default:
        G.r_2 composer30 = (G.r_2) obj;
        ((Integer) obj2).intValue();
        // Here the first argument is cast to G.Composer rather than G.r_2, so the invoker must
        // pass an object of that type for kind 29 and every unlisted kind.
        SolvoTixScreensKt.showBattlePanel(this.screen, (G.Composer) composer30, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
  }
}
