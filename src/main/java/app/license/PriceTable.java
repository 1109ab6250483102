/*
 * Holds optional ruble, dollar and yuan amounts plus per-language display texts. The two-argument
 * constructor leaves cnyPrice null and passes I1.y_2.d as display.
 */
package app.license;

import java.util.Map;

public final class PriceTable {
   public final Double rubPrice;
   public final Double usdPrice;
   public final Double cnyPrice;
   public final Map display;

   public PriceTable(Double rubPrice, Double usdPrice) {
      this(rubPrice, usdPrice, null, I1.y_2.d);
   }

   public PriceTable(Double rubPrice, Double usdPrice, Double cnyPrice, Map display) {
      this.rubPrice = rubPrice;
      this.usdPrice = usdPrice;
      this.cnyPrice = cnyPrice;
      this.display = display;
   }
}
