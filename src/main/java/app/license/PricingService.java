/*
 * Builds and queries a table of plan prices. parseBook reads a JSON object into a PlanBook and
 * publishes it in cachedBook, and currentBook falls back to the lazily built defaultBook until
 * that happens. For one plan key, findPrice picks the switch price once the book's switch time has
 * passed and the regular price otherwise. priceLabel turns that PriceTable into text for a site
 * language, preferring a per-language display string over a formatted amount. priceText retries
 * against defaultBook when the given book yields no text, and promoHint compares the upcoming
 * switch price against that result.
 */
package app.license;

import app.autopilot.ContentSupplier;

import app.resources.LanguageRegistry;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PricingService {
   /**
    * Volatile so that a book stored by parseBook on one thread is seen by currentBook on others;
    * it is replaced whole, never changed in place here.
    */
   public static volatile PlanBook cachedBook;
   public static volatile boolean booksLoaded;
   public static final PricingService INSTANCE = new PricingService();
   /**
    * The only plan keys normalizePlan accepts, compared after lowercasing.
    */
   public static final List PLANS = I1.o_2.J0(new String[]{"solo", "multi", "pack15", "pack30", "pack60"});
   public static final long promoEndMillis = Instant.parse("2026-11-14T21:00:00Z").toEpochMilli();
   public static final long promoStartMillis = Instant.parse("2026-11-10T21:00:00Z").toEpochMilli();
   public static final long promoDeadlineMillis = Instant.parse("2026-11-14T21:00:00Z").toEpochMilli();
   public static final double[] rubPrices = {399.0, 649.0, 1500.0, 2500.0, 5000.0};
   public static final double[] usdPrices = {10.0, 15.0, 25.0, 30.0, 80.0};
   public static final double[] switchRubPrices = {499.0, 799.0, 1790.0, 2990.0, 5990.0};
   public static final double[] switchUsdPrices = {12.0, 18.0, 29.0, 36.0, 96.0};
   public static final double[] annualRubPrices = {2872.0, 4672.0, 10800.0, 18000.0, 36000.0};
   public static final double[] fullAnnualRubPrices = {4788.0, 7788.0, 18000.0, 30000.0, 60000.0};
   public static final double[] annualUsdPrices = {72.0, 108.0, 180.0, 216.0, 576.0};
   public static final double[] fullAnnualUsdPrices = {120.0, 180.0, 300.0, 360.0, 960.0};
   /**
    * Supplies the current time that currentPriceText reads as a Number of epoch milliseconds, once
    * per call.
    */
   public static volatile ContentSupplier clock = new ContentSupplier(2);
   public static final kotlin.Lazy defaultBook = e3.u1_2.n0(new ContentSupplier(3));
   public static final G.l0_2 scope = G.d.P(0);
   /**
    * Prints at most two decimals, drops trailing zeros, uses no grouping and always uses '.' as
    * the separator, e.g. 1234.567 gives "1234.57" and 12.50 gives "12.5".
    */
   public static final DecimalFormat priceFormat = new DecimalFormat("0.##", new DecimalFormatSymbols(Locale.ROOT));
   public static final k2.c_2 ioScope;
   public static final kotlin.Lazy deferredState;

   static {
      f2.p0_2 job = f2.z_2.b();
      m2.e_2 dispatcher = f2.H_2.a;
      ioScope = f2.z_2.a(w2.d.r0(job, m2.d.f));
      deferredState = e3.u1_2.n0(new ContentSupplier(4));
   }

   /**
    * Replaces cachedBook and returns true only when at least one regular plan price was parsed. An
    * empty object, or one whose plans give no price, returns false and keeps the previous book.
    * Keys under plans that are not in PLANS, or whose value is not an object, are skipped.
    */
   public static boolean parseBook(JSONObject obj) {
      PlanBook book = null;
      if (obj.length() != 0) {
         String defaultPlan = normalizePlan(optString("default_plan", obj));
         // A missing default_plan reads as "", which normalizePlan rejects, so absent and unknown
         // values both fall back to "solo".
         String fallbackPlan = defaultPlan == null ? "solo" : defaultPlan;
         Map prices = new LinkedHashMap();
         Map annual = new LinkedHashMap();
         JSONObject plansObj = obj.optJSONObject("plans");
         if (plansObj != null) {
            Iterator<String> keys = plansObj.keys();
            while (keys.hasNext()) {
               String next = keys.next();
               String plan = normalizePlan(next);
               if (plan == null) {
                  continue;
               }

               JSONObject planJson = plansObj.optJSONObject(next);
               if (planJson == null) {
                  continue;
               }

               PriceTable planPrice = parsePrices(planJson);
               if (planPrice != null) {
                  prices.put(plan, planPrice);
               }

               JSONObject annualJson = planJson.optJSONObject("annual");
               // parsePrices returns null when there is no "annual" object, so annualPlan stays
               // null for such plans.
               PriceTable annualPrice = parsePrices(annualJson);
               AnnualPlan annualPlan;
               if (annualPrice == null) {
                  annualPlan = null;
               } else {
                  PriceTable full = parsePrices(annualJson != null ? annualJson.optJSONObject("full") : null);
                  Double discount = optPositiveDouble("discount", annualJson);
                  // A missing, zero or negative discount becomes 0.0.
                  double discountValue = discount != null ? discount.doubleValue() : 0.0;
                  Long from = BotDataUtils.parseTimestamp(optString("from", annualJson));
                  Long until = BotDataUtils.parseTimestamp(optString("until", annualJson));
                  annualPlan = new AnnualPlan(annualPrice, full, discountValue, from, until);
               }

               // This check is independent of the regular price, so a plan can be in annual
               // without being in prices.
               if (annualPlan != null) {
                  annual.put(plan, annualPlan);
               }
            }
         } else {
            // flat object: prices of the default plan only
            PriceTable single = parsePrices(obj);
            // In this branch annual stays empty, and the single table is stored under the default
            // or fallback plan.
            if (single != null) {
               prices.put(fallbackPlan, single);
            }
         }

         JSONObject priceSwitch = obj.optJSONObject("price_switch");
         // optString returns "" when price_switch is missing, so a missing object and a missing
         // "at" reach parseTimestamp the same way.
         Long switchAt = BotDataUtils.parseTimestamp(optString("at", priceSwitch));
         Map switchPrices = new LinkedHashMap();
         JSONObject switchPlans = priceSwitch != null ? priceSwitch.optJSONObject("plans") : null;
         // Switch prices are read only when both a switch time and a plans object are present.
         if (switchAt != null && switchPlans != null) {
            Iterator<String> keys = switchPlans.keys();
            while (keys.hasNext()) {
               String next = keys.next();
               String plan = normalizePlan(next);
               if (plan == null) {
                  continue;
               }

               PriceTable switchPrice = parsePrices(switchPlans.optJSONObject(next));
               if (switchPrice != null) {
                  switchPrices.put(plan, switchPrice);
               }
            }
         }

         if (!prices.isEmpty()) {
            // A switch time is kept only when at least one switch price was parsed.
            Long activeSwitchAt = switchPrices.isEmpty() ? null : switchAt;
            List monthList = null;
            JSONArray months = obj.optJSONArray("months");
            if (months != null) {
               List arr = new ArrayList();
               int count = months.length();

               for (int i = 0; i < count; i++) {
                  Double v = parseNumber(months.opt(i));
                  if (v != null) {
                     double value = v;
                     // Each entry may be a number or a numeric string; values outside 1 to 120 and
                     // unparsable entries are dropped.
                     if (1.0 <= value && value <= 120.0) {
                        arr.add(Integer.valueOf(X1.a_2.S(value)));
                     }
                  }
               }

               // If no entry survives, monthList stays null rather than an empty list.
               if (!arr.isEmpty()) {
                  monthList = arr;
               }
            }

            book = new PlanBook(prices, annual, activeSwitchAt, switchPrices, monthList, fallbackPlan);
         }
      }

      if (book == null) {
         return false;
      }

      cachedBook = book;
      return true;
   }

   /**
    * The comparison uses the lowercased result: "" and "ru" give RUB, "zh" gives CNY, and every
    * other language, such as "en" or "de", gives USD.
    */
   public static String currencyForLang(String siteLang) {
      String lang = d2.l_2.a1(siteLang).toString().toLowerCase(Locale.ROOT);
      switch (lang) {
         case "":
         case "ru":
            return "RUB";
         case "zh":
            return "CNY";
         default:
            return "USD";
      }
   }

   /**
    * The plan is matched against PLANS first, and otherwise keyed by BotDataUtils.normalizePlan.
    * From switchAt onward, with the bound included, a switch price for that key wins. Otherwise,
    * or when the key has no switch price, the regular price is returned. The result is null for a
    * null book or an unknown key.
    */
   public static PriceTable findPrice(PlanBook book, String plan, long now) {
      if (book == null) {
         return null;
      } else {
         String normalized = normalizePlan(plan);
         String key = normalized == null ? BotDataUtils.normalizePlan(plan) : normalized;
         Long switchAt = book.switchAt;
         if (switchAt != null && now >= switchAt) {
            PriceTable switched = (PriceTable)book.switchPrices.get(key);
            if (switched != null) {
               return switched;
            }
         }

         return (PriceTable)book.prices.get(key);
      }
   }

   // dates are shown in UTC+3
   public static String formatDate(long millis) {
      List languages = LanguageRegistry.LANGUAGES;
      // The offset is fixed, so there is no daylight saving shift, and late UTC times fall on the
      // next day, e.g. 22:00 UTC becomes 01:00 of the following date.
      LocalDate date = Instant.ofEpochMilli(millis).atOffset(ZoneOffset.ofHours(3)).toLocalDate();
      return LanguageRegistry.formatShortDate(date, LanguageRegistry.current);
   }

   /**
    * RUB gets a trailing ruble sign and CNY a leading yuan sign with two decimals. Any other
    * currency string, not only "USD", gets "$" with two decimals, e.g. 15.0 gives "$15.00".
    */
   public static String formatPrice(double value, String currency) {
      if (currency.equals("RUB")) {
         // whole ruble amounts are printed without decimals
         String amount = Math.abs(value - X1.a_2.V(value)) < 0.005 ? String.valueOf(X1.a_2.V(value)) : priceFormat.format(value);
         return amount + " \u20bd";
      } else if (currency.equals("CNY")) {
         String amount = String.format(Locale.ROOT, "%.2f", Arrays.copyOf(new Object[]{value}, 1));
         return "\u00a5" + amount;
      }

      return "$" + String.format(Locale.ROOT, "%.2f", Arrays.copyOf(new Object[]{value}, 1));
   }

   /**
    * Returns the parsed book once parseBook has succeeded, otherwise the lazily computed default
    * book.
    */
   public static PlanBook currentBook() {
      PlanBook book = cachedBook;
      if (book == null) {
         book = (PlanBook)defaultBook.getValue();
      }

      return book;
   }

   /**
    * Returns null for a null object, or when it has no positive rub, usd or cny and no usable
    * display entries. Display keys are lowercased so they match the lowercased language in
    * priceLabel, and entries with non-string values are ignored.
    */
   public static PriceTable parsePrices(JSONObject obj) {
      if (obj == null) {
         return null;
      } else {
         Map displayObj = new LinkedHashMap();
         JSONObject displayJson = obj.optJSONObject("display");
         if (displayJson != null) {
            Iterator<String> keys = displayJson.keys();

            while (keys.hasNext()) {
               String key = keys.next();
               Object value = displayJson.opt(key);
               String s = value instanceof String ? (String)value : null;
               // An entry is skipped when d2.l_2.F0 holds for either its value or its key.
               if (s != null && !d2.l_2.F0(s) && !d2.l_2.F0(key)) {
                  String lang = d2.l_2.a1(key).toString().toLowerCase(Locale.ROOT);
                  displayObj.put(lang, d2.l_2.a1(s).toString());
               }
            }
         }

         Double rub = optPositiveDouble("rub", obj);
         Double usd = optPositiveDouble("usd", obj);
         Double cny = optPositiveDouble("cny", obj);
         PriceTable table = new PriceTable(rub, usd, cny, displayObj);
         // An object such as {"rub": 0} yields null, because zero is not kept as a price.
         return rub != null || usd != null || cny != null || !displayObj.isEmpty() ? table : null;
      }
   }

   // keeps in earliest the smallest candidate that lies after now
   public static final void keepEarliest(long now, V1.t_2 earliest, Long candidate) {
      // A candidate equal to now, or one not earlier than the stored value, leaves earliest
      // unchanged; e.g. with now 100 and stored 300, candidate 200 replaces it but 300 does not.
      if (candidate != null && candidate > now) {
         if (earliest.d != null) {
            long value = candidate;
            Object current = earliest.d;
            if (value >= ((Number)current).longValue()) {
               return;
            }
         }

         earliest.d = candidate;
      }
   }

   /**
    * Matches on the BotDataUtils.normalizePlan result; every key other than the four pack and
    * multi cases, including "solo", gets the single-account label.
    */
   public static String planLabel(String plan) {
      switch (BotDataUtils.normalizePlan(plan)) {
         case "pack60": {
            List languages = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("60 аккаунтов");
         }
         case "pack30": {
            List languages = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("30 аккаунтов");
         }
         case "pack15": {
            List languages = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("15 аккаунтов");
         }
         case "multi": {
            List languages = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("8 аккаунтов");
         }
         default:
            break;
      }

      List languages = LanguageRegistry.LANGUAGES;
      return LanguageRegistry.translate("1 аккаунт");
   }

   /**
    * Combines the cached or default book, the server language and the clock's current time.
    */
   public static String currentPriceText(String plan) {
      PlanBook book = currentBook();
      List languages = LanguageRegistry.LANGUAGES;
      return priceText(book, plan, LanguageRegistry.getServerLanguage(), ((Number)clock.get()).longValue());
   }

   public static String priceText(PlanBook book, String plan, String siteLang, long now) {
      String label = priceLabel(findPrice(book, plan, now), siteLang);
      // The identity check stops a second lookup when the default book was already used. A null
      // book also lands here, since findPrice returns null for it.
      if (label.length() == 0 && book != (PlanBook)defaultBook.getValue()) {
         label = priceLabel(findPrice((PlanBook)defaultBook.getValue(), plan, now), siteLang);
      }

      return label;
   }

   // price after the scheduled switch, only before it and only when it differs from the current one
   public static String promoHint(PlanBook book, String plan, String siteLang, long now) {
      String hint = "";
      Long switchAt = book.switchAt;
      if (switchAt != null) {
         if (now >= switchAt) {
            return "";
         }

         String normalized = normalizePlan(plan);
         String key = normalized == null ? BotDataUtils.normalizePlan(plan) : normalized;
         PriceTable pt = (PriceTable)book.switchPrices.get(key);
         if (pt == null) {
            return "";
         }

         String label = priceLabel(pt, siteLang);
         // The comparison is against priceText, which may already have fallen back to the default
         // book, so the hint appears only when the switch label differs from what the user
         // currently sees.
         if (label.length() > 0 && !label.equals(priceText(book, plan, siteLang, now))) {
            hint = label;
         }
      }

      return hint;
   }

   /**
    * Returns null for a null object, a missing key, a JSON null, an unparsable value, and zero,
    * negative or infinite numbers.
    */
   public static Double optPositiveDouble(String key, JSONObject obj) {
      Double v = null;
      if (obj != null && obj.has(key) && !obj.isNull(key)) {
         Double it = parseNumber(obj.opt(key));
         if (it != null) {
            double value = (double)it;
            // The negated comparison also rejects NaN, which a numeric string can still produce.
            if (!((double)0.0F < value)) {
               return null;
            } else if (Double.isInfinite(value)) {
               return null;
            } else {
               v = it;
            }
         }
      }

      return v;
   }

   /**
    * A Number is returned as a double unless it is NaN. A String goes through the d2 helpers and
    * their result is returned, and any other type gives null.
    */
   public static Double parseNumber(Object raw) {
      if (raw instanceof Number) {
         double value = ((Number)raw).doubleValue();
         if (!Double.isNaN(value)) {
            return value;
         }

         return null;
      }

      if (raw instanceof String) {
         return d2.r_2.f0(d2.l_2.a1((String)raw).toString());
      }

      return null;
   }

   /**
    * Returns the lowercased key only when it is in PLANS, e.g. "Multi" gives "multi" while "gold"
    * and null give null.
    */
   public static String normalizePlan(String raw) {
      String plan = null;
      if (raw != null) {
         String lower = d2.l_2.a1(raw).toString().toLowerCase(Locale.ROOT);
         if (PLANS.contains(lower)) {
            plan = lower;
         }
      }

      return plan;
   }

   /**
    * Returns "" for a null object, a missing key or a JSON null; other values use toString, so the
    * number 5 gives "5".
    */
   public static String optString(String key, JSONObject obj) {
      String result = "";
      if (obj != null && obj.has(key) && !obj.isNull(key)) {
         Object value = obj.opt(key);
         String text = value != null ? value.toString() : null;
         if (text != null) {
            result = text;
         }
      }

      return result;
   }

   public static String priceLabel(PriceTable price, String siteLang) {
      // no price known: empty text
      if (price == null) {
         return "";
      } else {
         // An empty language becomes "ru", which selects the "ru" display text and the RUB amount.
         String lang = d2.l_2.a1(siteLang).toString().toLowerCase(Locale.ROOT);
         if (lang.length() == 0) {
            lang = "ru";
         }

         Map display = price.display;
         // A non-empty display text for the language wins over any amount.
         String custom = (String)display.get(lang);
         if (custom != null && custom.length() > 0) {
            return custom;
         }

         String currency = currencyForLang(lang);
         Double usd = price.usdPrice;
         Double amount;
         if (currency.equals("RUB")) {
            amount = price.rubPrice;
         } else if (currency.equals("CNY")) {
            amount = price.cnyPrice;
         } else {
            amount = usd;
         }

         if (amount != null) {
            return formatPrice(amount, currency);
         } else if (currency.equals("RUB")) {
            return "";
         } else {
            // For other languages the English display text comes first and then the dollar amount,
            // e.g. "zh" with no yuan amount but usd 25 gives "$25.00".
            String english = (String)display.get("en");
            if (english != null && english.length() > 0) {
               return english;
            }

            if (usd != null) {
               return formatPrice(usd.doubleValue(), "USD");
            } else {
               return "";
            }
         }
      }
   }
}
