/*
 * Deferred composable call that keeps one renderer's arguments in generic fields; kind decides how
 * they are read. Kind 0 renders a travel status for a Section, kind 1 a building card from a
 * JSONObject and a ConstructionState, and any other kind a card from a MainViewModel and a String.
 * Each branch casts the fields to that renderer's types and passes updateChangedFlags(flags | 1),
 * ignoring the changed argument.
 */
package app.ui;

import app.common.AppUtils;
import app.compose.ui.Modifier2;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import app.game.AllianceBuildings;
import app.game.ConstructionState;
import kotlin.jvm.internal.Lambda;
import app.mithril.MithrilCard;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

import org.json.JSONObject;

public final class ComposeBlock implements BinaryFunction {
   public final int kind;
   public final Object target;
   public final boolean flagA;
   public final boolean flagB;
   public final Object data;
   public final Object callback;
   public final int flags;

   /**
    * Generic constructor: target, data and callback must match the types the chosen kind casts
    * them to, or invoke throws ClassCastException.
    */
   public ComposeBlock(Object target, Object data, boolean flagA, boolean flagB, Object callback, int flags, int kind) {
      this.kind = kind;
      this.target = target;
      this.data = data;
      this.flagA = flagA;
      this.flagB = flagB;
      this.callback = callback;
      this.flags = flags;
   }

   /**
    * Typed constructor that always yields kind 0: the Modifier2 goes into data and the Function0
    * into callback.
    */
   public ComposeBlock(Section section, boolean flagA, boolean flagB, Modifier2 modifier, Function0 callback, int flags) {
      this.kind = 0;
      this.target = section;
      this.flagA = flagA;
      this.flagB = flagB;
      this.data = modifier;
      this.callback = callback;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Object result;
      Composer composer;
      int updatedFlags;
      switch (this.kind) {
         case 0:
            composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            updatedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
            AppUtils.renderTravelStatus((Section) this.target, this.flagA, this.flagB, (Modifier2) this.data, (Function0) this.callback, composer, updatedFlags);
            result = Unit.INSTANCE;
            break;
         case 1:
            composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            updatedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
            AllianceBuildings.BuildingCard((JSONObject) this.target, (ConstructionState) this.data, this.flagA, this.flagB, (Function0) this.callback, composer, updatedFlags);
            result = Unit.INSTANCE;
            break;
         // Any kind other than 0 and 1 reaches here; callback and composer are cast to the types
         // renderCard takes.
         default:
            composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            updatedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
            MithrilCard.renderCard((MainViewModel) this.target, (String) this.data, this.flagA, this.flagB, (U1.c_2) this.callback, (G.r_2) composer, updatedFlags);
            result = Unit.INSTANCE;
      }

      return result;
   }
}
