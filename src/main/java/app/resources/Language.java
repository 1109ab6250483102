/*
 * Immutable record of one language's settings: its code, display name, whether it can be chosen,
 * culture and alias lists, a locale tag, the code getServerLanguage reports, two date patterns and
 * a spaces flag. Equality and hashing cover all ten fields.
 */
package app.resources;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Language {
   @NotNull
   public final String code;
   @NotNull
   public final String name;
   /**
    * Only entries with ready set are returned by getReadyLanguages and accepted by setLanguage;
    * parsed entries default to false.
    */
   public final boolean ready;
   @NotNull
   public final List cultures;
   /**
    * Alternate codes, trimmed and lower-cased when parsed, that findLanguage tries only after no
    * entry's code matched.
    */
   @NotNull
   public final List aliases;
   /**
    * Tag given to Locale.forLanguageTag; when blank, getLocale uses ru-RU.
    */
   @NotNull
   public final String culture;
   @NotNull
   public final String server;
   /**
    * DateTimeFormatter patterns: when blank, formatShortDate uses d MMMM and formatLongDate uses d
    * MMMM yyyy.
    */
   @NotNull
   public final String dateDay;
   @NotNull
   public final String dateFull;
   public final boolean spaces;

   public Language(@NotNull String code, @NotNull String name, boolean ready, @NotNull List cultures, @NotNull List aliases, @NotNull String culture, @NotNull String server, @NotNull String dateDay, @NotNull String dateFull, boolean spaces) {
      this.code = code;
      this.name = name;
      this.ready = ready;
      this.cultures = cultures;
      this.aliases = aliases;
      this.culture = culture;
      this.server = server;
      this.dateDay = dateDay;
      this.dateFull = dateFull;
      this.spaces = spaces;
   }

   @NotNull
   @Override
   public final String toString() {
      return "Lang(code=" + this.code + ", name=" + this.name + ", ready=" + this.ready + ", cultures=" + this.cultures + ", aliases=" + this.aliases + ", culture=" + this.culture + ", server=" + this.server + ", dateDay=" + this.dateDay + ", dateFull=" + this.dateFull + ", spaces=" + this.spaces + ")";
   }

   @Override
   public final int hashCode() {
      // Each step multiplies by 31 and adds the next field's hash, in the order equals compares
      // them, so equal objects hash equal.
      int result = this.code.hashCode();
      result = (result * 31 + this.name.hashCode()) * 31 + Boolean.hashCode(this.ready);
      result = (result * 31 + this.cultures.hashCode()) * 31 + this.aliases.hashCode();
      result = result * 31 + this.culture.hashCode();
      result = result * 31 + this.server.hashCode();
      result = result * 31 + this.dateDay.hashCode();
      result = result * 31 + this.dateFull.hashCode();
      return result * 31 + Boolean.hashCode(this.spaces);
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      // Fields are compared in declaration order and the first difference returns false; lists
      // compare element by element.
      if (this == other) {
         return true;
      } else if (!(other instanceof Language)) {
         return false;
      } else {
         Language language = (Language)other;
         if (!Intrinsics.areEqual(this.code, language.code)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, language.name)) {
            return false;
         } else if (this.ready != language.ready) {
            return false;
         } else if (!Intrinsics.areEqual(this.cultures, language.cultures)) {
            return false;
         } else if (!Intrinsics.areEqual(this.aliases, language.aliases)) {
            return false;
         } else if (!Intrinsics.areEqual(this.culture, language.culture)) {
            return false;
         } else if (!Intrinsics.areEqual(this.server, language.server)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dateDay, language.dateDay)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dateFull, language.dateFull)) {
            return false;
         } else {
            return this.spaces == language.spaces;
         }
      }
   }
}
