/*
 * Draws one building status icon during composition and returns Unit. While the building is under
 * construction, the icon is always the building state. Its label is the formatted remaining time,
 * or the stage name once that time is zero or less. Otherwise the phase picks the icon state and
 * the label is the stage name. Each branch has its own replace group, and the body is bypassed
 * when the composer allows skipping.
 */
package app.game;

import java.util.List;

import app.functional.BinaryFunction;
import app.messages.MessageFormatter;
import app.text.RegexPattern;
import kotlin.Unit;
import runtime.Composer;

/**
 * The fields are set once in the constructor, so a given instance always draws the same status.
 */
public final class BuildingStatusContent implements BinaryFunction {
   public final boolean underConstruction;
   public final long remainingTime;
   public final int phase;
   public final boolean compact;

   public BuildingStatusContent(boolean underConstruction, long remainingTime, int phase, boolean compact) {
      this.underConstruction = underConstruction;
      this.remainingTime = remainingTime;
      this.phase = phase;
      this.compact = compact;
   }

   @Override
   public final Object invoke(Object composerObject, Object flags) {
      Composer headerComposer = (Composer)composerObject;
      // The body runs unless the low two flag bits equal 2 and the composer reports it may skip.
      // For example, flags 6 has low bits 2, so an unchanged skipping pass jumps over the group.
      if ((((Number)flags).intValue() & 3) != 2 || !headerComposer.isSkipping()) {
         boolean underConstruction = this.underConstruction;
         boolean compact = this.compact;
         int phase = this.phase;
         if (underConstruction) {
            headerComposer.startReplaceGroup(-1630725683);
            String label;
            // A remaining time of 0 or below falls back to the stage name, so the duration
            // formatter only ever sees positive values.
            if (this.remainingTime > 0L) {
               RegexPattern pattern = MessageFormatter.allianceBuildPattern;
               label = MessageFormatter.formatDuration(this.remainingTime);
            } else {
               RegexPattern pattern = MessageFormatter.allianceBuildPattern;
               label = MessageFormatter.getStageName(phase);
            }

            AllianceBuildings.StateIcon(6, headerComposer, "building", label, compact);
            headerComposer.end(false);
         } else {
            headerComposer.startReplaceGroup(-1630721649);
            List unitFilters = MapUtils.unitFilters;
            String iconState;
            // Phases 0 to 3 each map to their own icon state. Any other value, such as 4 or -1,
            // draws the other icon.
            switch (phase) {
               case 0:
                  iconState = "peace";
                  break;
               case 1:
                  iconState = "building";
                  break;
               case 2:
                  iconState = "repair";
                  break;
               case 3:
                  iconState = "attack";
                  break;
               default:
                  iconState = "other";
            }

            RegexPattern pattern = MessageFormatter.allianceBuildPattern;
            AllianceBuildings.StateIcon(0, headerComposer, iconState, MessageFormatter.getStageName(phase), compact);
            headerComposer.end(false);
         }
      } else {
         headerComposer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
