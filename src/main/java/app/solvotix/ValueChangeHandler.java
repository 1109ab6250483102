/*
 * Turns a value from an input control into a preference update or a callback, chosen by kind.
 * Kinds 0 and 1 take an Integer hour or minute and replace the entry for day index in a fresh
 * seven-entry list copied from the current DragonValleyPrefs. They then save the copy through
 * savePrefs with the store and character. Kind 2, set by the QtyRow constructor, filters typed
 * text to digits and shows it through state. It passes the parsed amount to a BinaryFunction
 * callback only when that amount differs from index.
 */
package app.solvotix;

import app.functional.BinaryFunction;
import app.functional.Function1;
import app.license.GameCharacter;
import app.license.PlayerStore;
import app.shop.QtyRow;
import app.text.StringUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import runtime.MutableState;

import java.util.ArrayList;

public final class ValueChangeHandler implements U1.c_2 {
   public final int kind;
   /**
    * For kinds 0 and 1 this is the day to change. For kind 2 it is compared with the parsed amount
    * to decide whether the callback fires.
    */
   public final int index;
   public final MutableState state;
   /**
    * target and callback are typed Object because their classes depend on kind: store and
    * character for kinds 0 and 1, row and BinaryFunction for kind 2.
    */
   public final Object target;
   public final Object callback;

   public ValueChangeHandler(int index, MutableState state, PlayerStore store, GameCharacter character, int kind) {
      this.kind = kind;
      this.index = index;
      this.state = state;
      this.target = store;
      this.callback = character;
   }

   public ValueChangeHandler(QtyRow row, int index, BinaryFunction callback, MutableState state) {
      this.kind = 2;
      this.target = row;
      this.index = index;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      kotlin.Unit unit = Unit.INSTANCE;
      Object callback = this.callback;
      int index = this.index;
      Object target = this.target;
      MutableState state = this.state;
      int amount = 0;
      switch (this.kind) {
      case 0: {
         int hour = (Integer) value;
         float cardWidth = SolvoTixScreensKt.cardWidth;
         DragonValleyPrefs prefs = (DragonValleyPrefs) state.getValue();
         prefs.getClass();
         // Example: index 2 and value 9 give [h0, h1, 9, h3, h4, h5, h6], with the other hours
         // taken from getHour. An index outside 0 to 6 matches no day, so every entry is copied
         // from getHour and the list is saved that way.
         ArrayList<Integer> hours = new ArrayList<>(7);
         for (int day = 0; day < 7; day++) {
            hours.add(Integer.valueOf(day == index ? hour : prefs.getHour(day)));
         }

         DragonValleyPrefs updated = DragonValleyPrefs.copyWith(prefs, false, false, 0, null, hours, null, null, false, false, false, false, 0, 0, null, false, false, null, 131055);
         GameCharacter character = (GameCharacter) callback;
         SolvoTixScreensKt.savePrefs(state, (PlayerStore) target, character, updated);
         return unit;
      }
      case 1: {
         int minute = (Integer) value;
         float cardWidth = SolvoTixScreensKt.cardWidth;
         DragonValleyPrefs prefs = (DragonValleyPrefs) state.getValue();
         prefs.getClass();
         // Same as the hour branch, but the list is built from getMinute and goes into a later
         // argument of copyWith.
         ArrayList<Integer> minutes = new ArrayList<>(7);
         for (int day = 0; day < 7; day++) {
            minutes.add(Integer.valueOf(day == index ? minute : prefs.getMinute(day)));
         }

         DragonValleyPrefs updated = DragonValleyPrefs.copyWith(prefs, false, false, 0, null, null, minutes, null, false, false, false, false, 0, 0, null, false, false, null, 131039);
         GameCharacter character = (GameCharacter) callback;
         SolvoTixScreensKt.savePrefs(state, (PlayerStore) target, character, updated);
         return unit;
      }
      default: {
         String typed = (String) value;
         Intrinsics.checkNotNullParameter(typed, "typed");
         StringBuilder digits = new StringBuilder();
         int length = typed.length();
         for (int i = 0; i < length; i++) {
            char c = typed.charAt(i);
            if (Character.isDigit(c)) {
               digits.append(c);
            }
         }

         String filtered = digits.toString();
         Intrinsics.checkNotNullExpressionValue(filtered, "toString(...)");
         // state always gets the filtered text. An empty result skips parsing and the callback
         // entirely, and so does a row whose enabled flag is false.
         String limited = StringUtils.takeFirst(filtered, 6);
         state.setValue(limited);
         if (limited.length() > 0) {
            QtyRow row = (QtyRow) target;
            if (row.enabled) {
               String trimmed = StringUtils.trim(limited).toString();
               if (trimmed != null) {
                  Number number = StringsKt.toIntOrNull(trimmed);
                  if (number != null) {
                     int parsed = number.intValue();
                     // only positive amounts below the row's limit count; anything else becomes 0
                     if (parsed > 0) {
                        int limit = row.limit;
                        // A limit of 0 or less means there is no cap. Example with limit 10: 9
                        // gives 9, while 10 or 12 give 0, and typing 0 also gives 0.
                        if (limit <= 0 || parsed < limit) {
                           amount = parsed;
                        }
                     }
                  }
               }

               // The callback receives the row and the boxed amount. An amount that fell back to 0
               // is still sent whenever index is not 0.
               if (amount != index) {
                  Integer boxed = amount;
                  ((BinaryFunction) callback).invoke(row, boxed);
               }
            }
         }

         return unit;
      }
      }
   }
}
