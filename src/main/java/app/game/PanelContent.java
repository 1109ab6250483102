/*
 * Supplies two Compose bodies from one Function3, chosen by kind: 0 fills a FlowRow with one
 * toggle button per player, and any other value fills a GamePanel with a hint label, a FlowRow
 * built from a nested kind-0 instance, a row with select-all and clear-all buttons, and a closing
 * note. A player counts as selected when ownership.getOwnedItems() contains its playerId, and
 * disabled turns every button off. Click handlers are stored through composer.P and composer.k0
 * and rebuilt only when their inputs change.
 */
package app.game;

import java.util.ArrayList;
import java.util.List;

import app.calc.StateUpdateAction;
import app.kvk3.BatteryTips;
import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.ui.ComposeUtils;
import app.ui.ScreenContentLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PanelContent implements Function3 {
  /**
   * 0 selects the FlowRow body; every other value selects the GamePanel body.
   */
  public final int kind;
  public final ArrayList players;

  public final ShopState ownership;

  public final boolean disabled;

  public PanelContent(ArrayList players, ShopState ownership, boolean disabled, int kind) {
    this.kind = kind;
    this.players = players;
    this.ownership = ownership;
    this.disabled = disabled;
  }

  @Override
  public final Object invoke(Object receiver, Object scope, Object composerArgs) {
    Unit result = Unit.INSTANCE;
    G.Z_2 empty = G.m_2.a;
    boolean disabled = this.disabled;
    ShopState owned = this.ownership;
    ArrayList players = this.players;
    switch (this.kind) {
      case 0: {
        app.compose.layout.N_2 flowRow = (app.compose.layout.N_2)receiver;
        G.r_2 composer = (G.r_2) scope;
        int changed = ((Number)composerArgs).intValue();
        Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
        // Only a masked pattern of exactly 16 together with composer.E() takes the composer.U()
        // path: changed 16 masks to 16, while 17 masks to 17 and always builds the buttons.
        if ((changed & 17) == 16 && composer.E()) {
          composer.U();
        } else {
          // One toggle button per character
          for (GameSession pid : (ArrayList<GameSession>) players) {
            boolean selected = owned.getOwnedItems().contains(pid.playerId);
            composer.a0(-1539707262);
            // The non-short-circuit | makes all three composer checks run every time, even after
            // an earlier one returns true.
            boolean cond = composer.i(owned) | composer.h(selected) | composer.i(pid);
            Object remembered = composer.P();
            // A new StateUpdateAction is made when any input changed or the slot still holds the
            // empty marker G.m_2.a; otherwise the stored handler is reused.
            if (cond || remembered == empty) {
              remembered = new StateUpdateAction(owned, selected, pid, 5);
              composer.k0(remembered);
            }

            Function0 onClick = (Function0)remembered;
            composer.r(false);
            // The button, its handler and the content lambda all receive the same selected value
            // computed for this pass.
            BatteryTips.showGrayButton(selected, onClick, null, !disabled, O.f.b(1008924231, new ScreenContentLambda(pid, selected, owned), composer), composer, 24576, 4);
          }
        }

        return result;
      }
      default: {
        r.w_2 panel = (r.w_2)receiver;
        G.r_2 composer = (G.r_2) scope;
        int changed = ((Number)composerArgs).intValue();
        Intrinsics.checkNotNullParameter(panel, "$this$GamePanel");
        if ((changed & 17) == 16 && composer.E()) {
          composer.U();
        } else {
          List languages = LanguageRegistry.LANGUAGES;
          BatteryTips.Label(LanguageRegistry.translate("Отмеченные персонажи выполняют телепорт и помощь в строительстве."), 0L, null, composer, 0, 6);
          float gap = 6;
          // The FlowRow content reuses this class with kind 0, passing on the same players,
          // ownership and disabled flag; gap 6 sets both of its spacings.
          app.compose.layout.G_2.a(null, r.i_2.g(gap), r.i_2.g(gap), 0, 0, null, O.f.b(-1438621330, new PanelContent(players, owned, disabled, 0), composer), composer, 1573296, 57);
          // The same gap becomes the top padding of the button row below.
          S.q_2 modifier = androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, gap, 0.0F, 0.0F, 13);
          r.e0_2 measurePolicy = r.d0_2.b(r.i_2.g(8), S.b_2.m, composer, 6);
          int keyHash = composer.P;
          G.s0_2 locals = composer.n();
          S.q_2 materialized = S.a_2.d(composer, modifier);
          r0.k_2.c.getClass();
          r0.i_2 factory = r0.j_2.b;
          composer.e0();
          if (composer.O_3) {
            composer.m(factory);
          } else {
            composer.n0();
          }

          G.d.c0(composer, r0.j_2.f, measurePolicy);
          G.d.c0(composer, r0.j_2.e, locals);
          r0.h_2 keyHashSetter = r0.j_2.g;
          // keyHash is written only when composer.O_3 is set or the stored value differs from
          // keyHash.
          if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
            ComposeUtils.startNodeGroup(keyHash, composer, keyHash, keyHashSetter);
          }

          G.d.c0(composer, r0.j_2.d, materialized);
          String label = LanguageRegistry.translate("Отметить всех");
          composer.a0(323491557);
          // Select-all is keyed on ownership and the players list because PickedCharacterSelector
          // takes both; clear-all below is keyed on ownership alone, matching the single argument
          // of ToggleAction2.
          boolean cond = composer.i(owned) | composer.i(players);
          Object remembered = composer.P();
          if (cond || remembered == empty) {
            remembered = new PickedCharacterSelector(owned, players, 0);
            composer.k0(remembered);
          }

          Function0 onClick = (Function0)remembered;
          composer.r(false);
          // Both buttons share this flag, so disabled turns off the whole row along with the
          // per-player toggles.
          boolean buttonsEnabled = !disabled;
          BatteryTips.ActionButton(label, onClick, null, null, buttonsEnabled, null, composer, 0, 44);
          label = LanguageRegistry.translate("Снять все");
          composer.a0(323495149);
          cond = composer.i(owned);
          remembered = composer.P();
          if (cond || remembered == empty) {
            remembered = new ToggleAction2(owned, 2);
            composer.k0(remembered);
          }

          onClick = (Function0)remembered;
          composer.r(false);
          BatteryTips.ActionButton(label, onClick, null, null, buttonsEnabled, null, composer, 0, 44);
          composer.r(true);
          BatteryTips.Label(LanguageRegistry.translate("Персонажи не в сети и с других серверов не показаны."), 0L, null, composer, 0, 6);
        }

        return result;
      }
    }
  }
}
