/*
 * Holds the eleven outputs of Colors.buildShades: ten packed ARGB colours stored as longs, with
 * alpha in bits 24 to 31, and the dark flag. Equality is by value, so two Shades built from the
 * same colour and flags compare equal.
 */
package app.roster;

import l.LocaleStrings;

public final class Shades {
   public final long bg;
   public final long border;
   public final long accent;
   public final long text;
   public final long meta;
   public final long tint;
   public final long warn;
   public final long selBg;
   public final long selBorder;
   public final long hover;
   /**
    * buildShades sets this to true only in its warn branch, and its dark or sleeping override
    * copies it from the base Shades.
    */
   public final boolean dark;

   /**
    * Arguments follow field order and buildShades passes them by position, so swapping two long
    * arguments still compiles.
    */
   public Shades(long bg, long border, long accent, long text, long meta, long tint, long warn, long selBg, long selBorder, long hover, boolean dark) {
      this.bg = bg;
      this.border = border;
      this.accent = accent;
      this.text = text;
      this.meta = meta;
      this.tint = tint;
      this.warn = warn;
      this.selBg = selBg;
      this.selBorder = selBorder;
      this.hover = hover;
      this.dark = dark;
   }

   @Override
   public final String toString() {
      // Colours print as decimal longs, not hex: 0xFF00FF00 prints as 4278255360.
      return LocaleStrings.finishToString(new StringBuilder("Shades(bg=").append(this.bg).append(", border=").append(this.border).append(", accent=").append(this.accent).append(", text=").append(this.text).append(", meta=").append(this.meta).append(", tint=").append(this.tint).append(", warn=").append(this.warn).append(", selBg=").append(this.selBg).append(", selBorder=").append(this.selBorder).append(", hover=").append(this.hover).append(", dark="), this.dark, ")");
   }

   @Override
   public final int hashCode() {
      // The ten colours are folded in field order starting from bg, and dark is added last,
      // covering the same eleven fields that equals compares.
      int result = LocaleStrings.mixLong(LocaleStrings.mixLong(LocaleStrings.mixLong(LocaleStrings.mixLong(LocaleStrings.mixLong(LocaleStrings.mixLong(LocaleStrings.mixLong(LocaleStrings.mixLong(LocaleStrings.mixLong(Long.hashCode(this.bg) * 31, 31, this.border), 31, this.accent), 31, this.text), 31, this.meta), 31, this.tint), 31, this.warn), 31, this.selBg), 31, this.selBorder), 31, this.hover);
      return Boolean.hashCode(this.dark) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Shades)) {
         return false;
      } else {
         Shades shades = (Shades)other;
         // Each colour is compared as a whole long, so alpha counts: the same RGB at alpha 204 and
         // at alpha 255 is unequal.
         if (this.bg != shades.bg) {
            return false;
         } else if (this.border != shades.border) {
            return false;
         } else if (this.accent != shades.accent) {
            return false;
         } else if (this.text != shades.text) {
            return false;
         } else if (this.meta != shades.meta) {
            return false;
         } else if (this.tint != shades.tint) {
            return false;
         } else if (this.warn != shades.warn) {
            return false;
         } else if (this.selBg != shades.selBg) {
            return false;
         } else if (this.selBorder != shades.selBorder) {
            return false;
         } else if (this.hover != shades.hover) {
            return false;
         } else {
            return this.dark == shades.dark;
         }
      }
   }
}
