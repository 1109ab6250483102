/*
 * Stores the arguments for one panel draw and replays them on each invoke. The first constructor
 * stores a GameState, JSONObject, LinkedHashMap and CalcState for drawPlanPanel. The second stores
 * strings and a List and fixes kind at 2 for Panels.renderTitledList. The Object fields hold
 * whichever types the chosen constructor received, and both paths pass the composer from the first
 * argument.
 */
package app.calc;


import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;
import widgets.Panels;

public final class SectionUpdater implements Function2 {
   /**
    * Only 0 and 1 lead to drawPlanPanel, and those two cases run identical code. The string
    * constructor always sets 2.
    */
   public final int kind;
   public final Object owner;
   public final Object json;
   public final Object items;
   public final String title;
   public final Object state;
   public final int flags;
   public final int index;

   /**
    * Use only kind 0 or 1 with this constructor. Any other kind goes to the default branch, which
    * casts owner to String and would fail on a GameState.
    */
   public SectionUpdater(GameState owner, JSONObject json, LinkedHashMap items, String title, CalcState state, int flags, int index, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.json = json;
      this.items = items;
      this.title = title;
      this.state = state;
      this.flags = flags;
      this.index = index;
   }

   public SectionUpdater(String title, String owner, String json, List items, String state, int flags, int index) {
      this.kind = 2;
      this.title = title;
      this.owner = owner;
      this.json = json;
      this.items = items;
      this.state = state;
      this.flags = flags;
      this.index = index;
   }

   // Kinds 0 and 1 redraw the plan panel; any other kind renders the titled list.
   @Override
   public final Object invoke(Object p1, Object p2) {
      G.r_2 composer;
      int changed;
      switch (this.kind) {
         case 0:
            composer = (G.r_2)p1;
            ((Integer)p2).intValue();
            // The second argument is unboxed and discarded. G.d.g0 receives flags with bit 0
            // forced on, so 4 becomes 5 and 5 stays 5.
            changed = G.d.g0(this.flags | 1);
            CalculatorSections.drawPlanPanel((GameState)this.owner, (JSONObject)this.json, (LinkedHashMap)this.items, this.title, (CalcState)this.state, composer, changed, this.index);
            break;
         case 1:
            composer = (G.r_2)p1;
            ((Integer)p2).intValue();
            changed = G.d.g0(this.flags | 1);
            CalculatorSections.drawPlanPanel((GameState)this.owner, (JSONObject)this.json, (LinkedHashMap)this.items, this.title, (CalcState)this.state, composer, changed, this.index);
            break;
         default:
            composer = (G.r_2)p1;
            ((Integer)p2).intValue();
            changed = G.d.g0(this.flags | 1);
            String title = this.title;
            // These casts hold only for values from the string constructor, which stored json as a
            // String and items as a List.
            String owner = (String)this.owner;
            String state = (String)this.state;
            int index = this.index;
            Panels.renderTitledList(title, owner, (String)this.json, (List)this.items, state, composer, changed, index);
            break;
      }

      return Unit.INSTANCE;
   }
}
