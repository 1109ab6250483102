/*
 * Draws FlowRow content for a weekly schedule editor. It shows a row with two number pickers bound
 * to selectedCount and rowCount, separated by a colon. Below that are seven day cells toggled
 * through selectedDays, then an add button that runs DaySlotsUpdater. The callbacks given to the
 * pickers, cells and button are created once and reused until one of their inputs changes. Each
 * row and cell is opened and closed on the composer in strict order. The enabled flag goes to
 * every picker, cell and the button, and sets the day row's scale.
 */
package app.union;

import app.game.StateToggleAction;
import app.resources.LanguageRegistry;
import app.farm.BotScreens;
import app.screens.ModifierUtils;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.ValueSetter;
import app.widgets.AppUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WeekdayRowContent implements U1.f {
   public final boolean enabled;
   public final List items;
   /**
    * Must hold at least seven Boolean entries, with index 0 for Monday through 6 for Sunday. Fewer
    * entries throw IndexOutOfBoundsException in e, and a null entry throws on unboxing.
    */
   public final G.g0_2 selectedDays;
   public final G.l0_2 selectedCount;
   public final G.l0_2 rowCount;
   /**
    * Passed to DaySlotsUpdater and used as one of the change keys for the add callback; this class
    * itself never compares items against it.
    */
   public final int maxItems;
   public final G.g0_2 pendingState;
   public final G.g0_2 draftState;
   public final U1.c_2 onAdd;
   public final G.g0_2 addState;

   public WeekdayRowContent(boolean enabled, List items, G.g0_2 selectedDays, G.l0_2 selectedCount, G.l0_2 rowCount, int maxItems, G.g0_2 pendingState, G.g0_2 draftState, U1.c_2 onAdd, G.g0_2 addState) {
      this.enabled = enabled;
      this.items = items;
      this.selectedDays = selectedDays;
      this.selectedCount = selectedCount;
      this.rowCount = rowCount;
      this.maxItems = maxItems;
      this.pendingState = pendingState;
      this.draftState = draftState;
      this.onAdd = onAdd;
      this.addState = addState;
   }

   @Override
   public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
      app.compose.layout.N_2 scope = (app.compose.layout.N_2)scopeArg;
      G.r_2 composer = (G.r_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
      if ((changed & 17) == 16 && composer.E()) {
         composer.U();
      } else {
         S.h_2 alignment = S.b_2.n;
         S.n_2 modifier = S.n_2.a;
         // Row with the two time pickers
         r.e0_2 timePolicy = r.d0_2.b(r.i_2.a, alignment, composer, 48);
         // These three values are captured before composer.e0() and written into the node after it
         // through the r0.j_2 setters. The same sequence repeats for the day row and for each
         // cell.
         int timeKeyHash = composer.P;
         G.s0_2 timeLocals = composer.n();
         S.q_2 timeModifier = S.a_2.d(composer, modifier);
         r0.k_2.c.getClass();
         r0.i_2 nodeConstructor = r0.j_2.b;
         composer.e0();
         if (composer.O_3) {
            composer.m(nodeConstructor);
         } else {
            composer.n0();
         }

         r0.h_2 setMeasurePolicy = r0.j_2.f;
         G.d.c0(composer, setMeasurePolicy, timePolicy);
         r0.h_2 setLocals = r0.j_2.e;
         G.d.c0(composer, setLocals, timeLocals);
         r0.h_2 setKeyHash = r0.j_2.g;
         // updateKeyHash runs only when composer.O_3 is set or the value read by composer.P()
         // differs from the key hash, so an unchanged node skips the write.
         if (composer.O_3 || !Intrinsics.areEqual(composer.P(), timeKeyHash)) {
            ComposeUtils.updateKeyHash(timeKeyHash, composer, timeKeyHash, setKeyHash);
         }

         r0.h_2 setModifier = r0.j_2.d;
         G.d.c0(composer, setModifier, timeModifier);
         G.l0_2 countState = this.selectedCount;
         int countValue = countState.f();
         // Opened with a fixed number and closed by composer.r(false) at the end of the block. The
         // same pairing wraps every cached callback below, so keep each a0 matched with its
         // r(false) when editing.
         composer.a0(793157213);
         boolean countChanged = composer.g(countState);
         Object countSetter = composer.P();
         G.Z_2 empty = G.m_2.a;
         // A new ValueSetter for selectedCount is stored only when composer.g reports a change in
         // the state or the stored slot holds G.m_2.a. Otherwise the earlier setter object is
         // reused, so the picker gets the same callback across redraws.
         if (countChanged || countSetter == empty) {
            countSetter = new ValueSetter(countState, 5);
            composer.k0(countSetter);
         }

         U1.c_2 onCountChange = (U1.c_2)countSetter;
         composer.r(false);
         boolean isEnabled = this.enabled;
         // Picker for selectedCount with 24 as its second argument; the rowCount picker below gets
         // 60 instead.
         ScheduleComponents.drawNumberPicker(countValue, 24, isEnabled, onCountChange, composer, 48);
         long separatorColor = ScheduleComponents.colorText;
         F0.k_2 separatorWeight = F0.k_2.i;
         long separatorSize = BotScreens.packFromInt(16);
         // Colon between the two pickers, drawn in ScheduleComponents.colorText at size
         // packFromInt(16).
         D.H0_2.b(":", androidx.compose.foundation.layout.c_2.n(modifier, 14), separatorColor, separatorSize, null, separatorWeight, null, 0L, null, new L0.g_2(3), 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 130512);
         G.l0_2 rowState = this.rowCount;
         int rowValue = rowState.f();
         composer.a0(793164063);
         boolean rowChanged = composer.g(rowState);
         Object rowSetter = composer.P();
         if (rowChanged || rowSetter == empty) {
            rowSetter = new ValueSetter(rowState, 6);
            composer.k0(rowSetter);
         }

         U1.c_2 onRowChange = (U1.c_2)rowSetter;
         composer.r(false);
         ScheduleComponents.drawNumberPicker(rowValue, 60, isEnabled, onRowChange, composer, 48);
         // Closes the time row opened before the first picker. The day row below reuses
         // nodeConstructor and the r0.j_2 setters captured for this row.
         composer.r(true);
         // Row of weekday toggles, dimmed when disabled
         r.f spacing = r.i_2.g(4);
         S.q_2 daysModifier = BotScreens.scaleModifier(modifier, this.enabled ? 1.0F : 0.55F);
         r.e0_2 daysPolicy = r.d0_2.b(spacing, alignment, composer, 54);
         int daysKeyHash = composer.P;
         G.s0_2 daysLocals = composer.n();
         S.q_2 daysMaterialized = S.a_2.d(composer, daysModifier);
         composer.e0();
         if (composer.O_3) {
            composer.m(nodeConstructor);
         } else {
            composer.n0();
         }

         G.d.c0(composer, setMeasurePolicy, daysPolicy);
         G.d.c0(composer, setLocals, daysLocals);
         if (composer.O_3 || !Intrinsics.areEqual(composer.P(), daysKeyHash)) {
            ComposeUtils.updateKeyHash(daysKeyHash, composer, daysKeyHash, setKeyHash);
         }

         G.d.c0(composer, setModifier, daysMaterialized);
         composer.a0(793171746);

         // The count of seven cells is fixed whatever the list size, so selectedDays entries past
         // index 6 are ignored.
         for (int day = 0; day < 7; ++day) {
            boolean selected = (Boolean)((List)this.selectedDays.getValue()).get(day);
            // Selected days get colorAccent as background and the others get colorBackground; the
            // label colour below follows the same flag.
            S.q_2 dayModifier = androidx.compose.foundation.a_2.b(ModifierUtils.withColorFilter(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.p(modifier, 36, 0.0F, 2), 40), w.e_2.a(8)), selected ? ScheduleComponents.colorAccent : ScheduleComponents.colorBackground, Z.p_2.a_3);
            composer.a0(793180328);
            // The toggle is rebuilt when selectedDays, the day index or its current selection
            // changes. Because selected is one of the keys, a reused StateToggleAction was created
            // with the same selection value.
            boolean toggleChanged = composer.g(this.selectedDays) | composer.e(day) | composer.h(selected);
            Object toggle = composer.P();
            if (toggleChanged || toggle == empty) {
               toggle = new StateToggleAction(this.selectedDays, day, selected);
               composer.k0(toggle);
            }

            U1.a_2 onToggle = (U1.a_2)toggle;
            composer.r(false);
            // enabled and onToggle are both passed into the cell modifier here, so each cell's
            // toggle is attached with the current enabled flag.
            S.q_2 cellModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.f(dayModifier, this.enabled, null, null, onToggle, 6), 5, 0.0F, 2);
            p0.F_2 cellPolicy = r.n_2.e(S.b_2.h, false);
            int cellKeyHash = composer.P;
            G.s0_2 cellLocals = composer.n();
            S.q_2 cellMaterialized = S.a_2.d(composer, cellModifier);
            r0.k_2.c.getClass();
            r0.i_2 cellConstructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
               composer.m(cellConstructor);
            } else {
               composer.n0();
            }

            G.d.c0(composer, r0.j_2.f, cellPolicy);
            G.d.c0(composer, r0.j_2.e, cellLocals);
            r0.h_2 cellSetKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), cellKeyHash)) {
               ComposeUtils.updateKeyHash(cellKeyHash, composer, cellKeyHash, cellSetKeyHash);
            }

            G.d.c0(composer, r0.j_2.d, cellMaterialized);
            String label;
            // The labels are Russian weekday abbreviations, Monday at 0 through Sunday at 6,
            // passed through LanguageRegistry.translate. The fallback "?" covers any other index,
            // which this loop does not produce.
            switch(day) {
            case 0: {
               List languages = LanguageRegistry.LANGUAGES;
               label = LanguageRegistry.translate("Пн");
               break;
            }
            case 1: {
               List languages = LanguageRegistry.LANGUAGES;
               label = LanguageRegistry.translate("Вт");
               break;
            }
            case 2: {
               List languages = LanguageRegistry.LANGUAGES;
               label = LanguageRegistry.translate("Ср");
               break;
            }
            case 3: {
               List languages = LanguageRegistry.LANGUAGES;
               label = LanguageRegistry.translate("Чт");
               break;
            }
            case 4: {
               List languages = LanguageRegistry.LANGUAGES;
               label = LanguageRegistry.translate("Пт");
               break;
            }
            case 5: {
               List languages = LanguageRegistry.LANGUAGES;
               label = LanguageRegistry.translate("Сб");
               break;
            }
            case 6: {
               List languages = LanguageRegistry.LANGUAGES;
               label = LanguageRegistry.translate("Вс");
               break;
            }
            default:
               label = "?";
               break;
            }

            long textColor = selected ? Z.u_2.d_2 : ScheduleComponents.colorTextSecondary;
            F0.k_2 labelWeight = F0.k_2.h;
            D.H0_2.b(label, null, textColor, BotScreens.packFromInt(12), null, labelWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 199680, 3072, 122834);
            // Closes the cell node. The r(false) after the loop closes the a0 block opened before
            // it, and the r(true) that follows closes the day row.
            composer.r(true);
         }

         composer.r(false);
         composer.r(true);
         List languages = LanguageRegistry.LANGUAGES;
         // The button label is the Russian word for Add, passed through
         // LanguageRegistry.translate.
         String addLabel = LanguageRegistry.translate("Добавить");
         composer.a0(-1136520538);
         // items is checked with composer.i, while the other inputs use g or e. A change in any of
         // these eight keys rebuilds DaySlotsUpdater; otherwise the stored one is reused.
         boolean itemsChanged = composer.i(this.items);
         boolean addChanged = composer.g(this.selectedDays) | itemsChanged | composer.g(countState) | composer.g(rowState)
            | composer.e(this.maxItems) | composer.g(this.pendingState) | composer.g(this.draftState) | composer.g(this.onAdd);
         Object addAction = composer.P();
         if (addChanged || addAction == empty) {
            addAction = new DaySlotsUpdater(this.items, this.maxItems, this.onAdd, this.selectedDays, this.selectedCount, this.rowCount, this.addState, this.pendingState, this.draftState);
            composer.k0(addAction);
         }

         U1.a_2 onAddClick = (U1.a_2)addAction;
         composer.r(false);
         // The button uses ButtonStyle.ACCENT and is enabled by the same flag as the pickers and
         // day cells.
         AppUtils.renderButton(addLabel, onAddClick, null, ButtonStyle.ACCENT, this.enabled, null, composer, 3072, 36);
      }

      // Returns Unit on both the skipped and the drawn paths.
      return Unit.INSTANCE;
   }
}
