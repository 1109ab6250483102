/*
 * Emits section content in which the meaning of the fields is fixed by kind. For kinds 0 and 1,
 * model and label hold a GameStateHolder and a List; for kind 2 they hold a ScrollState and a
 * String. Kinds 0 and 1 draw a translated section title around a ScheduleListContent of the same
 * kind. Kind 2 draws a single line of text.
 */
package app.game;

import java.util.List;

import app.ui.AppTheme;
import app.farm.AllianceLogContent;
import app.farm.BattlePassStatus;
import app.farm.BotScreens;
import font.FontFamily;
import app.functional.BinaryFunction;
import kotlin.Unit;
import lambdas.ComposableLambdaKt;
import material.BasicText;
import app.resources.LanguageRegistry;
import runtime.Composer;
import n.ScrollState;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Section content dispatched on {@code kind}:
 *   kind 0 and 1 show a titled section over a GameStateHolder and a list,
 *   kind 2 shows a text label inside a modifier bound to a ScrollState.
 */
public final class SectionHeaderLambda implements BinaryFunction {
   public final int kind;
   public final Object model;
   public final boolean highlighted;
   public final Object label;

   /**
    * kind comes from the caller, and only 0 and 1 have their own branches. Any other value reaches
    * the default branch, which casts model to ScrollState and label to String.
    */
   public SectionHeaderLambda(GameStateHolder gameStateHolder, boolean bl, List list, int kind) {
      this.kind = kind;

      this.model = gameStateHolder;
      this.highlighted = bl;
      this.label = list;
   }

   public SectionHeaderLambda(boolean highlighted, ScrollState scrollState, String label) {
      this.kind = 2;
      this.highlighted = highlighted;
      this.model = scrollState;
      this.label = label;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Object var4 = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            Composer var3 = (Composer)var1;
            if ((((Number)var2).intValue() & 3) == 2 && var3.getSkipping()) {
               var3.skipToGroupEnd();
            } else {
               List languages = LanguageRegistry.LANGUAGES;
               // Both section kinds nest a ScheduleListContent with the same kind. Each uses a
               // distinct key, so the two sections remember separate lambdas.
               AllianceLogContent.SectionTitle(LanguageRegistry.translate("\u041d\u0430\u0431\u043e\u0440\u044b \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0439"), null,
                     ComposableLambdaKt.rememberComposableLambda(-2055452730, new ScheduleListContent((GameStateHolder)this.model, this.highlighted, (List)this.label, 0), var3), var3, 384, 2);
            }
            return var4;
         }
         case 1: {
            Composer var3 = (Composer)var1;
            if ((((Number)var2).intValue() & 3) == 2 && var3.getSkipping()) {
               var3.skipToGroupEnd();
            } else {
               List languages = LanguageRegistry.LANGUAGES;
               // Same layout as kind 0, with its own title and its own remember key.
               AllianceLogContent.SectionTitle(LanguageRegistry.translate("\u0420\u0430\u0441\u043f\u0438\u0441\u0430\u043d\u0438\u044f"), null,
                     ComposableLambdaKt.rememberComposableLambda(1259847118, new ScheduleListContent((GameStateHolder)this.model, this.highlighted, (List)this.label, 1), var3), var3, 384, 2);
            }
            return var4;
         }
         default: {
            Composer var3 = (Composer)var1;
            if ((((Number)var2).intValue() & 3) == 2 && var3.getSkipping()) {
               var3.skipToGroupEnd();
            } else {
               long color = AppTheme.ColorPrimary;
               // Highlighted text changes both size and family: it uses 11 in the monospace family
               // instead of 14 in the default family.
               long fontSize = BotScreens.packFromInt(highlighted ? 11 : 14);
               FontFamily family = highlighted ? FontFamily.Monospace : FontFamily.Default;
               // The ScrollState stored in model reaches only this modifier helper; the text
               // itself never reads it.
               Modifier clickable = BattlePassStatus.applyClickable(ModifierCompanion.ModifierCompanionInstance, (ScrollState)this.model);
               BasicText.text((String)label, clickable, color, fontSize,
                     null, null, family, 0L, null, null, 0L, 0, false, 0, 0, null, null, var3, 0, 0, 130992);
            }
            return var4;
         }
      }
   }
}
