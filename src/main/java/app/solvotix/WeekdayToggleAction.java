/*
 * Changes the weekday part of a player's DragonValleyPrefs and saves it through savePrefs with the
 * store and character. Kind 0 flips the enabled state of the day at weekdayIndex. Any other kind
 * writes weekdayIndex into copyWith's third argument without touching the day list.
 */
package app.solvotix;

import app.functional.Function0;
import kotlin.Unit;
import app.license.GameCharacter;
import app.license.PlayerStore;
import runtime.MutableState;

import java.util.ArrayList;

public final class WeekdayToggleAction implements U1.a_2 {
   public final int kind;
   public final int weekdayIndex;
   public final MutableState stateA;
   public final PlayerStore stateB;
   public final GameCharacter stateC;

   public WeekdayToggleAction(int weekdayIndex, MutableState stateA, PlayerStore stateB, GameCharacter stateC, int kind) {
      this.kind = kind;
      this.weekdayIndex = weekdayIndex;
      this.stateA = stateA;
      this.stateB = stateB;
      this.stateC = stateC;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      PlayerStore store = this.stateB;
      GameCharacter character = this.stateC;
      MutableState prefsState = this.stateA;
      switch (this.kind) {
      case 0: {
         float cardWidth = SolvoTixScreensKt.cardWidth;
         DragonValleyPrefs prefs = (DragonValleyPrefs) prefsState.getValue();
         DragonValleyPrefs current = (DragonValleyPrefs) prefsState.getValue();
         int day = this.weekdayIndex;
         // The new value is the opposite of the current one, so each call toggles, and the other
         // six days are copied as they are. Example: with day 3 enabled, a call disables it, and
         // days 0 to 2 and 4 to 6 keep their values.
         boolean enabled = !current.isDayEnabled(day);
         prefs.getClass();
         ArrayList<Boolean> days = new ArrayList<>(7);
         for (int i = 0; i < 7; i++) {
            days.add(Boolean.valueOf(i == day ? enabled : prefs.isDayEnabled(i)));
         }

         SolvoTixScreensKt.savePrefs(prefsState, store, character, DragonValleyPrefs.copyWith(prefs, false, false, 0, days, null, null, null, false, false, false, false, 0, 0, null, false, false, null, 131063));
         return unit;
      }
      default: {
         float cardWidth = SolvoTixScreensKt.cardWidth;
         // This branch replaces only the int argument and leaves the day, hour and minute lists as
         // copyWith's defaults.
         SolvoTixScreensKt.savePrefs(prefsState, store, character, DragonValleyPrefs.copyWith((DragonValleyPrefs) prefsState.getValue(), false, false, this.weekdayIndex, null, null, null, null, false, false, false, false, 0, 0, null, false, false, null, 131067));
         return unit;
      }
      }
   }
}
