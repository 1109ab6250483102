package app.roster;

import app.battle.BattleUtils;
import app.farm.BotScreens;
import app.farm2.FrostScreenKt;
import app.game.EventWheelComponents;
import app.game.StageComposables;
import app.ui2.BotUiHelpers;
import kotlin.Unit;

public final class MonsterCatalog implements U1.e_2 {
   public final U1.a_2 onClick;
   public final String title;
   public final String text;
   public final boolean enabled;
   public final int flags;
   public final int kind;

   public MonsterCatalog(String title, String subtitle, boolean selected, U1.a_2 onClick, int flags, int kind) {
      this.kind = kind;
      this.title = title;
      this.text = subtitle;
      this.enabled = selected;
      this.onClick = onClick;
      this.flags = flags;
   }

   public MonsterCatalog(String title, boolean enabled, String text, U1.a_2 onClick, int flags, int kind) {
      this.kind = kind;
      this.title = title;
      this.enabled = enabled;
      this.text = text;
      this.onClick = onClick;
      this.flags = flags;
   }

   @Override
   public final Object g(Object p0, Object p1) {
      int p2;
      int changed;
      switch (this.kind) {
         case 0 -> {
            G.r_2 p0_3 = (G.r_2) p0;
            ((Integer)p1).intValue();
            p2 = this.flags | 1;
            changed = G.d.g0(p2);
            BattleUtils.drawLabeledButton(changed, p0_3, this.onClick, this.title, this.text, this.enabled);
            return Unit.INSTANCE;
         }
         case 1 -> {
            G.r_2 p0_2 = (G.r_2) p0;
            ((Integer)p1).intValue();
            p2 = this.flags | 1;
            changed = G.d.g0(p2);
            BotUiHelpers.CopyableCoords(changed, p0_2, this.onClick, this.title, this.text, this.enabled);
            return Unit.INSTANCE;
         }
         case 2 -> {
            G.r_2 p0_1 = (G.r_2) p0;
            ((Integer)p1).intValue();
            p2 = this.flags | 1;
            changed = G.d.g0(p2);
            BotUiHelpers.CopyableCoords(changed, p0_1, this.onClick, this.title, this.text, this.enabled);
            return Unit.INSTANCE;
         }
         case 3 -> {
            G.r_2 p0_4 = (G.r_2) p0;
            ((Integer)p1).intValue();
            p2 = this.flags | 1;
            changed = G.d.g0(p2);
            BotScreens.renderLabeledField(changed, p0_4, this.onClick, this.title, this.text, this.enabled);
            return Unit.INSTANCE;
         }
         case 4 -> {
            G.r_2 p0_5 = (G.r_2) p0;
            ((Integer)p1).intValue();
            p2 = this.flags | 1;
            changed = G.d.g0(p2);
            FrostScreenKt.renderToggleRow(changed, p0_5, this.onClick, this.title, this.text, this.enabled);
            return Unit.INSTANCE;
         }
         case 5 -> {
            G.r_2 p0_6 = (G.r_2) p0;
            ((Integer)p1).intValue();
            p2 = this.flags | 1;
            changed = G.d.g0(p2);
            StageComposables.actionButton(changed, p0_6, this.onClick, this.title, this.text, this.enabled);
            return Unit.INSTANCE;
         }
         default -> {
            G.r_2 p0_0 = (G.r_2) p0;
            ((Integer)p1).intValue();
            p2 = this.flags | 1;
            changed = G.d.g0(p2);
            EventWheelComponents.ActionButton(changed, p0_0, this.onClick, this.title, this.text, this.enabled);
            return Unit.INSTANCE;
         }
      }
   }
}
