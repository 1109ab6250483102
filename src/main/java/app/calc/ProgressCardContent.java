/*
 * Draws a progress card: the title first, then up to five rows built from the stored amounts, each
 * drawn only when its amounts are positive. The first two rows each show two amounts under two
 * translated resource names. The last three rows each show one total, the shared label and one
 * translated resource name. When the changed bits and composer.E() allow it, the whole body gives
 * way to a single composer.U() call.
 */
package app.calc;

import app.resources.LanguageRegistry;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressCardContent implements Function3 {
   /**
    * Passed as the first argument to CalcCards.drawInkText, ahead of every row.
    */
   public final String title;
   public final long stoneAmount;
   public final long woodAmount;
   public final long woodStock;
   public final long steelStock;
   public final long stoneTotal;
   /**
    * One label shared by all three single-total rows, with only the resource name changing between
    * them.
    */
   public final String label;
   public final long woodTotal;
   public final long steelTotal;

   public ProgressCardContent(String title, long stoneAmount, long woodAmount, long woodStock, long steelStock, long stoneTotal, String label, long woodTotal, long steelTotal) {
      this.title = title;
      this.stoneAmount = stoneAmount;
      this.woodAmount = woodAmount;
      this.woodStock = woodStock;
      this.steelStock = steelStock;
      this.stoneTotal = stoneTotal;
      this.label = label;
      this.woodTotal = woodTotal;
      this.steelTotal = steelTotal;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      r.w_2 scope = (r.w_2)p1;
      G.r_2 composer = (G.r_2)p2;
      int changed = ((Number)p3).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$CCard");
      // changed & 17 keeps bits 0 and 4, and drawing runs unless the result is exactly 16 and
      // composer.E() returns true. For example, changed 16 with E() true goes to U(), while
      // changed 17 always draws.
      if ((changed & 17) != 16 || !composer.E()) {
         CalcCards.drawInkText(this.title, 0.0F, composer, 0);
         // Each conditional row sits between an a0 call with its own constant key and r(false), so
         // that pair runs whether or not the row is drawn.
         composer.a0(-677760555);
         // Either amount being positive is enough, so stone 0 with wood 5 still draws the row and
         // shows 0 beside 5.
         if (this.stoneAmount > 0L || this.woodAmount > 0L) {
            List languages = LanguageRegistry.LANGUAGES;
            String firstName = LanguageRegistry.translate("Камень");
            String secondName = LanguageRegistry.translate("Древесина");
            CalcCards.drawTwoValueRow(0, this.stoneAmount, this.woodAmount, composer, firstName, secondName);
         }

         composer.r(false);
         composer.a0(-677757356);
         // The stock row pairs the wood name with the steel name, unlike the stone and wood
         // pairing above.
         if (this.woodStock > 0L || this.steelStock > 0L) {
            List languages = LanguageRegistry.LANGUAGES;
            String firstName = LanguageRegistry.translate("Древесина");
            String secondName = LanguageRegistry.translate("Сталь");
            CalcCards.drawTwoValueRow(0, this.woodStock, this.steelStock, composer, firstName, secondName);
         }

         composer.r(false);
         composer.a0(-677754227);
         // A total of 0 or below hides its row. The stone, wood and steel totals are tested
         // separately, so any subset of the three can appear.
         if (this.stoneTotal > 0L) {
            List languages = LanguageRegistry.LANGUAGES;
            long amount = this.stoneTotal;
            String rowLabel = this.label;
            String name = LanguageRegistry.translate("Камень");
            CalcCards.drawLabeledValue(0, amount, composer, rowLabel, name);
         }

         composer.r(false);
         composer.a0(-677752306);
         if (this.woodTotal > 0L) {
            List languages = LanguageRegistry.LANGUAGES;
            long amount = this.woodTotal;
            String rowLabel = this.label;
            String name = LanguageRegistry.translate("Древесина");
            CalcCards.drawLabeledValue(0, amount, composer, rowLabel, name);
         }

         composer.r(false);
         if (this.steelTotal > 0L) {
            List languages = LanguageRegistry.LANGUAGES;
            long amount = this.steelTotal;
            String rowLabel = this.label;
            String name = LanguageRegistry.translate("Сталь");
            CalcCards.drawLabeledValue(0, amount, composer, rowLabel, name);
         }
      } else {
         composer.U();
      }

      return Unit.INSTANCE;
   }
}
