/*
 * Turns one incoming value into a write on UI state: invoke switches on the index fixed at
 * construction and hands the cast value to a setter for one field of GameStateHolder, or, for
 * indices 19 and 20, writes the standalone state given to the second constructor. Every branch
 * returns Unit.INSTANCE, so an instance can serve as a one-argument callback. The constructor used
 * decides which of model and state is null, so the index must belong to that constructor's set of
 * branches.
 */
package app.game;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single-argument setter into GameStateHolder. index, fixed at construction, picks which model
 * field the value is written to.
 */
public final class StateSetter implements U1.c_2 {
   public final int index;
   public final GameStateHolder model;
   // The text field's own state (indices 19 and 20: the friend and gift code fields)
   public final runtime.MutableState state;

   /**
    * Model-backed form: state stays null, so invoking with index 19 or 20 throws a
    * NullPointerException.
    */
   public StateSetter(GameStateHolder model, int index) {
      this.index = index;
      this.model = model;
      this.state = null;
   }

   /**
    * State-backed form: model stays null, so only indices 19 and 20 can be invoked without a
    * NullPointerException.
    */
   public StateSetter(runtime.MutableState state, int index) {
      this.index = index;
      this.model = null;
      this.state = state;
   }

   /**
    * Index 0 does two writes in order: the text becomes the last command, then the status JSON is
    * reset to null.
    */
   private void applyInput(String text) {
      Intrinsics.checkNotNullParameter(text, "it");
      GameStateHolder model = this.model;
      model.setLastCommand(text);
      model.setStatusJson(null);
   }

   private void setInputText(String text) {
      Intrinsics.checkNotNullParameter(text, "it");
      this.model.notice.setValue(text);
   }

   private void setSessionId(String text) {
      Intrinsics.checkNotNullParameter(text, "it");
      this.model.sessionId.setValue(text);
   }

   private void setErrorText(String text) {
      Intrinsics.checkNotNullParameter(text, "it");
      this.model.errorText.setValue(text);
   }

   private void setFooter(String text) {
      Intrinsics.checkNotNullParameter(text, "it");
      this.model.footer.setValue(text);
   }

   private void setResetTime(String text) {
      Intrinsics.checkNotNullParameter(text, "it");
      this.model.resetTime.setValue(text);
   }

   private void setRawCount(String text) {
      Intrinsics.checkNotNullParameter(text, "it");
      this.model.rawCount.setValue(text);
   }

   private void setPendingCommand(String text) {
      Intrinsics.checkNotNullParameter(text, "it");
      this.model.pendingCommand.setValue(text);
   }

   private void setStage(Integer value) {
      this.model.stage.setValue(value);
   }

   /**
    * Writes the same stage field as setStage and is reached only through the default branch.
    */
   private void setStageFallback(Integer value) {
      this.model.stage.setValue(value);
   }

   @Override
   public final Object invoke(Object value) {
      // Each case casts before calling, so a value of the wrong type throws ClassCastException: 0
      // to 7, 19 and 20 take a String, while 8 and any unlisted index (for example 9) take an
      // Integer.
      switch (this.index) {
      case 0:
         this.applyInput((String) value);
         return Unit.INSTANCE;
      case 1:
         this.setInputText((String) value);
         return Unit.INSTANCE;
      case 2:
         this.setSessionId((String) value);
         return Unit.INSTANCE;
      case 3:
         this.setErrorText((String) value);
         return Unit.INSTANCE;
      case 4:
         this.setFooter((String) value);
         return Unit.INSTANCE;
      case 5:
         this.setResetTime((String) value);
         return Unit.INSTANCE;
      case 6:
         this.setRawCount((String) value);
         return Unit.INSTANCE;
      case 7:
         this.setPendingCommand((String) value);
         return Unit.INSTANCE;
      case 8:
         this.setStage((Integer) value);
         return Unit.INSTANCE;
      case 19:
      case 20:
         this.state.setValue((String) value);
         return Unit.INSTANCE;
      default:
         this.setStageFallback((Integer) value);
         return Unit.INSTANCE;
      }
   }
}
