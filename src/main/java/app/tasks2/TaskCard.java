/*
 * Immutable display state of one task: its identity, texts, the open and auto flags, and several
 * status markers. The constructor rejects a null hint, counter, status or phase, and copies taskId
 * into id as well. copy builds a changed card in which a bit mask chooses, field by field, between
 * the card's value and a new one. equals, hashCode and toString cover every field except id, which
 * always equals taskId.
 */
package app.tasks2;

import kotlin.jvm.internal.Intrinsics;

public final class TaskCard {
   public final boolean autoOn;
   public final String counter;
   public final String hint;
   public final boolean hourglass;
   public final boolean important;
   public final boolean missed;
   public final boolean noEnvelopes;
   public final boolean noEvent;
   public final boolean open;
   public final String phase;
   /**
    * May be null, and a null value adds 0 to hashCode.
    */
   public final Float progress;
   public final String status;
   /**
    * Not null-checked by the constructor, but hashCode throws if it is null.
    */
   public final String taskId;
   public final String title;
   // taskId under the name the task handlers read
   public final String id;

   public TaskCard(String taskId, String title, String hint, boolean open, boolean autoOn, String counter, String status, String phase, boolean hourglass, Float progress, boolean important, boolean missed, boolean noEnvelopes, boolean noEvent) {
      Intrinsics.checkNotNullParameter(hint, "hint");
      Intrinsics.checkNotNullParameter(counter, "counter");
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(phase, "phase");
      this.taskId = taskId;
      this.id = taskId;
      this.title = title;
      this.hint = hint;
      this.open = open;
      this.autoOn = autoOn;
      this.counter = counter;
      this.status = status;
      this.phase = phase;
      this.hourglass = hourglass;
      this.progress = progress;
      this.important = important;
      this.missed = missed;
      this.noEnvelopes = noEnvelopes;
      this.noEvent = noEvent;
   }

   // Each set bit in mask keeps the card's own value instead of the given one.
   public static TaskCard copy(TaskCard card, String counter, String status, String phase, boolean hourglass, Float progress, boolean important, boolean missed, boolean noEnvelopes, boolean noEvent, int mask) {
      String taskId = card.taskId;
      String title = card.title;
      boolean open = (mask & 8) != 0 ? card.open : false;
      String newCounter;
      if ((mask & 32) != 0) {
         newCounter = card.counter;
      } else {
         newCounter = counter;
      }

      String newStatus;
      if ((mask & 64) != 0) {
         newStatus = card.status;
      } else {
         newStatus = status;
      }

      String newPhase;
      if ((mask & 128) != 0) {
         newPhase = card.phase;
      } else {
         newPhase = phase;
      }

      boolean newHourglass;
      if ((mask & 256) != 0) {
         newHourglass = card.hourglass;
      } else {
         newHourglass = hourglass;
      }

      Float newProgress;
      if ((mask & 512) != 0) {
         newProgress = card.progress;
      } else {
         newProgress = progress;
      }

      boolean newImportant;
      if ((mask & 1024) != 0) {
         newImportant = card.important;
      } else {
         newImportant = important;
      }

      boolean newMissed;
      if ((mask & 2048) != 0) {
         newMissed = card.missed;
      } else {
         newMissed = missed;
      }

      boolean newNoEnvelopes;
      if ((mask & 4096) != 0) {
         newNoEnvelopes = card.noEnvelopes;
      } else {
         newNoEnvelopes = noEnvelopes;
      }

      boolean newNoEvent;
      if ((mask & 8192) != 0) {
         newNoEvent = card.noEvent;
      } else {
         newNoEvent = noEvent;
      }

      String hint = card.hint;
      // The same non-null checks as the constructor, applied to the values chosen above.
      Intrinsics.checkNotNullParameter(hint, "hint");
      Intrinsics.checkNotNullParameter(newCounter, "counter");
      Intrinsics.checkNotNullParameter(newStatus, "status");
      Intrinsics.checkNotNullParameter(newPhase, "phase");
      return new TaskCard(taskId, title, hint, open, card.autoOn, newCounter, newStatus, newPhase, newHourglass, newProgress, newImportant, newMissed, newNoEnvelopes, newNoEvent);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TaskCard)) {
         return false;
      } else {
         // Every field is compared except id, which the constructor always sets to taskId.
         TaskCard card = (TaskCard) other;
         String otherId = card.taskId;
         if (!Intrinsics.areEqual(this.taskId, otherId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, card.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hint, card.hint)) {
            return false;
         } else if (this.open != card.open) {
            return false;
         } else if (this.autoOn != card.autoOn) {
            return false;
         } else if (!Intrinsics.areEqual(this.counter, card.counter)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, card.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.phase, card.phase)) {
            return false;
         } else if (this.hourglass != card.hourglass) {
            return false;
         } else if (!Intrinsics.areEqual((Object) this.progress, card.progress)) {
            return false;
         } else if (this.important != card.important) {
            return false;
         } else if (this.missed != card.missed) {
            return false;
         } else if (this.noEnvelopes != card.noEnvelopes) {
            return false;
         } else {
            return this.noEvent == card.noEvent;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The fields are passed to the helpers in the same order equals compares them, with 31 as
      // the multiplier at each step.
      int result = l.L_2.d(A.q_2.a(A.q_2.a(A.q_2.a(l.L_2.d(l.L_2.d(A.q_2.a(A.q_2.a(this.taskId.hashCode() * 31, 31, this.title), 31, this.hint), 31, this.open), 31, this.autoOn), 31, this.counter), 31, this.status), 31, this.phase), 31, this.hourglass);
      Float progress = this.progress;
      int rest = l.L_2.d(l.L_2.d(l.L_2.d((result + (progress == null ? 0 : progress.hashCode())) * 31, 31, this.important), 31, this.missed), 31, this.noEnvelopes);
      return Boolean.hashCode(this.noEvent) + rest;
   }

   @Override
   public final String toString() {
      // The "id=" label shows taskId.
      StringBuilder builder = new StringBuilder("TaskCard(id=");
      builder.append(this.taskId);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", hint=");
      builder.append(this.hint);
      builder.append(", open=");
      builder.append(this.open);
      builder.append(", autoOn=");
      builder.append(this.autoOn);
      builder.append(", counter=");
      builder.append(this.counter);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", phase=");
      builder.append(this.phase);
      builder.append(", hourglass=");
      builder.append(this.hourglass);
      builder.append(", progress=");
      builder.append(this.progress);
      builder.append(", important=");
      builder.append(this.important);
      builder.append(", missed=");
      builder.append(this.missed);
      builder.append(", noEnvelopes=");
      builder.append(this.noEnvelopes);
      builder.append(", noEvent=");
      builder.append(this.noEvent);
      builder.append(")");
      return builder.toString();
   }
}
