/*
 * Handles text-field input for three preference values of a player, chosen by kind: a free text
 * value and the two numbers waitMin and keepHome. Each call first writes the text to show into
 * stateA. It then builds a new DragonValleyPrefs from the one in stateB with copyWith and hands it
 * to savePrefs together with the store and player. The numeric branches keep only digits and pass
 * them through takeFirst with 4 or 2, and they save only when the parsed number differs from the
 * stored one.
 */
package app.solvotix;

import app.functional.Function1;
import app.license.GameCharacter;
import app.license.PlayerStore;
import app.text.StringUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import runtime.MutableState;

public final class TimeFieldTextHandler implements U1.c_2 {
   public final int kind;
   public final MutableState stateA;
   public final MutableState stateB;
   public final PlayerStore cache;
   public final GameCharacter player;

   public TimeFieldTextHandler(int kind, MutableState stateA, MutableState stateB, PlayerStore cache, GameCharacter player) {
      this.kind = kind;
      this.stateA = stateA;
      this.stateB = stateB;
      this.cache = cache;
      this.player = player;
   }

   @Override
   public final Object invoke(Object value) {
      // parsed is shared by both numeric branches and stays null unless toIntOrNull succeeds with
      // a non-negative value.
      Integer parsed = null;
      int index = 0;
      kotlin.Unit unit = Unit.INSTANCE;
      switch (this.kind) {
      case 0: {
         String text = (String) value;
         Intrinsics.checkNotNullParameter(text, "text");
         float cardWidth = SolvoTixScreensKt.cardWidth;
         // The field shows the text exactly as typed, while the saved copy goes through
         // StringUtils.trim first. This branch saves on every call, even if the value is
         // unchanged.
         this.stateA.setValue(text);
         SolvoTixScreensKt.savePrefs(this.stateB, this.cache, this.player, DragonValleyPrefs.copyWith((DragonValleyPrefs) this.stateB.getValue(), false, false, 0, null, null, null, StringUtils.trim(text).toString(), false, false, false, false, 0, 0, null, false, false, null, 131007));
         return unit;
      }
      case 1: {
         String text = (String) value;
         Intrinsics.checkNotNullParameter(text, "text");
         // Only characters for which Character.isDigit holds are kept. For example, 1a2:3 becomes
         // 123 before takeFirst, and input with no digits becomes an empty string.
         StringBuilder digits = new StringBuilder();
         int length = text.length();
         for (; index < length; index++) {
            char c = text.charAt(index);
            if (Character.isDigit(c)) {
               digits.append(c);
            }
         }

         String filtered = digits.toString();
         Intrinsics.checkNotNullExpressionValue(filtered, "toString(...)");
         String limited = StringUtils.takeFirst(filtered, 4);
         float cardWidth = SolvoTixScreensKt.cardWidth;
         // stateA always receives the filtered text, even when nothing is saved, so keystrokes
         // that are not digits never stay in the field.
         this.stateA.setValue(limited);
         int waitMin = ((DragonValleyPrefs) this.stateB.getValue()).waitMin;
         // An empty string makes toIntOrNull return null, which leaves waitMin at its stored
         // value. So clearing the field never triggers a save.
         Integer number = StringsKt.toIntOrNull(limited);
         if (number != null) {
            if (number.intValue() >= 0) {
               parsed = number;
            }

            if (parsed != null) {
               waitMin = parsed;
            }
         }

         // Comparing with the stored waitMin avoids a save when the digits parse to the same
         // number, for example typing 05 over a stored 5.
         if (waitMin != ((DragonValleyPrefs) this.stateB.getValue()).waitMin) {
            SolvoTixScreensKt.savePrefs(this.stateB, this.cache, this.player, DragonValleyPrefs.copyWith((DragonValleyPrefs) this.stateB.getValue(), false, false, 0, null, null, null, null, false, false, false, false, 0, waitMin, null, false, false, null, 126975));
         }

         return unit;
      }
      default: {
         String text = (String) value;
         Intrinsics.checkNotNullParameter(text, "text");
         StringBuilder digits = new StringBuilder();
         int length = text.length();
         for (; index < length; index++) {
            char c = text.charAt(index);
            if (Character.isDigit(c)) {
               digits.append(c);
            }
         }

         String filtered = digits.toString();
         Intrinsics.checkNotNullExpressionValue(filtered, "toString(...)");
         // Same flow as the waitMin branch, but with 2 passed to takeFirst and the result compared
         // with and stored as keepHome.
         String limited = StringUtils.takeFirst(filtered, 2);
         float cardWidth = SolvoTixScreensKt.cardWidth;
         this.stateA.setValue(limited);
         int keepHome = ((DragonValleyPrefs) this.stateB.getValue()).keepHome;
         Integer number = StringsKt.toIntOrNull(limited);
         if (number != null) {
            if (number.intValue() >= 0) {
               parsed = number;
            }

            if (parsed != null) {
               keepHome = parsed;
            }
         }

         // Only a changed keepHome reaches savePrefs. A cleared field, or digits that parse to the
         // stored number, save nothing.
         if (keepHome != ((DragonValleyPrefs) this.stateB.getValue()).keepHome) {
            SolvoTixScreensKt.savePrefs(this.stateB, this.cache, this.player, DragonValleyPrefs.copyWith((DragonValleyPrefs) this.stateB.getValue(), false, false, 0, null, null, null, null, false, false, false, false, keepHome, 0, null, false, false, null, 129023));
         }

         return unit;
      }
      }
   }
}
