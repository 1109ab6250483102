/*
 * Builds card colours from one hex string. normalizeHex cleans the input, rgbToHsl turns it into
 * hue, saturation and lightness, and buildShades keeps that hue while calling hslToArgb with new
 * saturation and lightness for each Shades field. toChannel rounds each component to a byte.
 * Packed colours are longs with alpha in bits 24 to 31, then red, green and blue.
 */
package app.roster;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.kvk.a_2;
import java.util.List;
import java.util.Locale;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class Colors {
   /**
    * Twelve colours already in the upper-case #RRGGBB form that normalizeHex returns; the first
    * two are the fallbacks buildShades uses.
    */
   public static final List palette = CollectionsKt.listOf(new String[]{"#1F8A48", "#E0B020", "#2F6FE0", "#0EA5E9", "#14B8A6", "#84CC16", "#F97316", "#DC2626", "#BE185D", "#8B5CF6", "#94A3B8", "#A16207"});

   // Maps a 0..1 component to a rounded 0..255 channel value.
   public static long toChannel(double value) {
      // Adding 0.5 before floor rounds halves up, so 0.5 gives 128, and the clamp turns
      // out-of-range input such as 1.2 into 255.
      return a_2.coerceIn((long) Math.floor(value * 255.0 + 0.5), 0L, 255L);
   }

   // Converts hue (degrees), saturation and lightness into a packed ARGB value.
   public static long hslToArgb(double hue, double saturation, double lightness, long alpha) {
      double clampedSaturation = Math.min(Math.max(saturation, 0.0), 1.0);
      double clampedLightness = Math.min(Math.max(lightness, 0.0), 1.0);
      double chroma = (1.0 - Math.abs(clampedLightness * 2.0 - 1.0)) * clampedSaturation;
      // Hue is not clamped, and % keeps a negative sign, so a negative hue gives a negative sector
      // and falls into the first branch.
      double sector = hue % 360.0 / 60.0;
      // secondary is the middle channel across each 60-degree sector; each branch gives chroma,
      // secondary and 0 to red, green and blue in that sector's order.
      double secondary = (1.0 - Math.abs(sector % 2.0 - 1.0)) * chroma;
      double red;
      double green;
      double blue;
      if (sector < 1.0) {
         red = chroma;
         green = secondary;
         blue = 0.0;
      } else if (sector < 2.0) {
         red = secondary;
         green = chroma;
         blue = 0.0;
      } else if (sector < 3.0) {
         red = 0.0;
         green = chroma;
         blue = secondary;
      } else if (sector < 4.0) {
         red = 0.0;
         green = secondary;
         blue = chroma;
      } else if (sector < 5.0) {
         red = secondary;
         green = 0.0;
         blue = chroma;
      } else {
         red = chroma;
         green = 0.0;
         blue = secondary;
      }

      double match = clampedLightness - chroma / 2.0;
      // Alpha is shifted without a mask, so it must be 0..255 or its extra bits land above bit 31.
      long alphaBits = alpha << 24;
      // For hue 120, saturation 1, lightness 0.5 and alpha 255: chroma is 1, sector 2 and
      // secondary 0, so the third branch gives 0, 1, 0; match is 0 and the result is 0xFF00FF00.
      return toChannel(red + match) << 16 | alphaBits | toChannel(green + match) << 8 | toChannel(blue + match);
   }

   // Returns "#RRGGBB" in upper case, or "" when the input is not a valid colour.
   public static String normalizeHex(String value) {
      String hex = StringsKt.trim(value == null ? "" : value).toString();
      int index = 0;
      if (StringsKt.startsWith(hex, "#", false)) {
         hex = hex.substring(1);
         Intrinsics.checkNotNullExpressionValue(hex, "substring(...)");
      }

      // An eight-digit value is kept only with an FF prefix in either case, which is dropped; any
      // other eight-digit value fails the length check below.
      if (hex.length() == 8 && StringsKt.startsWith(hex, "FF", true)) {
         hex = hex.substring(2);
         Intrinsics.checkNotNullExpressionValue(hex, "substring(...)");
      }

      if (hex.length() == 6) {
         for (; index < hex.length(); index++) {
            char ch = hex.charAt(index);
            // Characters below '0' or from ':' upward are not decimal digits, and the lower-case
            // test then admits only a to f, so " ff1f8a48 " comes out as #1F8A48.
            if ('0' > ch || ch >= ':') {
               char lower = Character.toLowerCase(ch);
               if ('a' > lower || lower >= 'g') {
                  return "";
               }
            }
         }

         String upper = hex.toUpperCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
         return "#".concat(upper);
      }

      return "";
   }

   public static Shades buildShades(String hex, boolean alert, boolean warn, boolean dark, boolean sleeping) {
      String normalized = normalizeHex(hex);
      // An unusable hex falls back to #1F8A48 when alert is set and to #E0B020 otherwise, so the
      // parse below always sees six valid digits.
      if (normalized.length() == 0) {
         if (alert) {
            normalized = "#1F8A48";
         } else {
            normalized = "#E0B020";
         }
      }

      String digits = normalized.substring(1);
      Intrinsics.checkNotNullExpressionValue(digits, "substring(...)");
      CharsKt.checkRadix(16);
      Triple hsl = rgbToHsl(Long.parseLong(digits, 16));
      double hue = ((Number)hsl.getFirst()).doubleValue();
      double saturation = ((Number)hsl.getSecond()).doubleValue();
      double lightness = ((Number)hsl.getThird()).doubleValue();
      // Saturation under 0.08 is kept so greys stay grey; anything else is pulled into 0.25..0.85,
      // so 0.1 becomes 0.25 and 0.95 becomes 0.85.
      if (!(saturation < 0.08)) {
         saturation = Math.min(Math.max(saturation, 0.25), 0.85);
      }

      Shades shades;
      // Taken only when warn is set and neither dark nor sleeping is, so dark or sleeping always
      // start from the light branch, where dark is false; here border alone uses alpha 204.
      if (warn && !dark && !sleeping) {
         long accent = hslToArgb(hue, saturation, Math.min(Math.max(lightness, 0.4), 0.55), 255L);
         double mutedSaturation = saturation * 0.75;
         long bg = hslToArgb(hue, mutedSaturation, 0.16, 255L);
         long border = hslToArgb(hue, saturation, 0.55, 204L);
         long tint = hslToArgb(hue, Math.min(saturation, 0.75), 0.86, 255L);
         long selBg = hslToArgb(hue, mutedSaturation, 0.21, 255L);
         long hover = hslToArgb(hue, saturation, 0.72, 255L);
         shades = new Shades(bg, border, accent, 4294967295L, 4292274431L, tint, 4294759245L, selBg, accent, hover, true);
      } else {
         long bg = hslToArgb(hue, saturation * 0.55, 0.93, 255L);
         double mutedSaturation = saturation * 0.7;
         long border = hslToArgb(hue, mutedSaturation, 0.62, 255L);
         long accent = hslToArgb(hue, mutedSaturation, 0.55, 255L);
         long tint = hslToArgb(hue, saturation * 0.8, 0.28, 255L);
         long selBg = hslToArgb(hue, saturation * 0.6, 0.88, 255L);
         long selBorder = hslToArgb(hue, saturation, 0.42, 255L);
         long hover = hslToArgb(hue, saturation * 0.9, 0.45, 255L);
         shades = new Shades(bg, border, accent, 4279646842L, 4281222499L, tint, 4287774734L, selBg, selBorder, hover, false);
      }

      // Keeps the base bg, text, meta, tint, warn, selBg and dark values, and replaces accent,
      // selBorder and hover with the highlight, whose RGB bits are masked before border's alpha is
      // set.
      if (dark || sleeping) {
         long highlight = dark ? 4281298912L : 4294286859L;
         // border uses the highlight colour at 60% alpha
         shades = new Shades(shades.bg, highlight & 0xffffffL | 0x99000000L, highlight, shades.text, shades.meta, shades.tint, shades.warn, shades.selBg, highlight, highlight, shades.dark);
      }

      return shades;
   }

   // Splits a packed RGB value into (hue in degrees, saturation, lightness).
   public static Triple rgbToHsl(long rgb) {
      double red = (rgb >> 16 & 0xffL) / 255.0;
      double green = (rgb >> 8 & 0xffL) / 255.0;
      double blue = (rgb & 0xffL) / 255.0;
      double max = Math.max(red, Math.max(green, blue));
      double min = Math.min(red, Math.min(green, blue));
      double delta = max - min;
      double lightness = (min + max) / 2.0;
      Double zero = 0.0;
      if (delta <= 0.0) {
         return new Triple(zero, zero, lightness);
      }

      double saturation = delta / (1.0 - Math.abs(lightness * 2.0 - 1.0));
      double hue;
      if (max == red) {
         hue = (green - blue) / delta % 6.0 * 60.0;
      } else if (max == green) {
         hue = ((blue - red) / delta + 2.0) * 60.0;
      } else {
         hue = ((red - green) / delta + 4.0) * 60.0;
      }

      // The red case can give a negative hue: for 0xFF00FF, red and blue are 1 and green is 0, so
      // (0 - 1) / 1 % 6 * 60 is -60, which becomes 300.
      double normalizedHue = hue < 0.0 ? hue + 360.0 : hue;
      return new Triple(normalizedHue, saturation, lightness);
   }
}
