/*
 * Renders a booking form's content inside a FlowRow as two labelled pickers, one for a date and
 * one for an hour, followed by a reserve button. The date value and each date option are epoch
 * seconds formatted with AllyAltarMessages.dateFormatter, and hours are shown as "HH:00". Each
 * picker gets a selection callback built from the matching callback and options list, reused
 * between calls unless the composer reports a change. Both pickers are enabled only when their
 * option list is non-empty, and the button only when booking is open and the price is positive.
 */
package app.union;

import androidx.compose.foundation.layout.FlowRowScope;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.kvk.CharacterResetDialogKt;
import app.kvk3.AppUtils;
import app.farm.BotScreens;
import app.resources.LanguageRegistry;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds everything the form shows as final fields, so a new instance is needed whenever the date,
 * hour, options or price change.
 */
public final class BookingSlotsContent implements Function3 {
    public final Function0 onBook;
    public final boolean enabled;
    public final boolean isBookingClosed;
    public final long price;
    public final long date;
    public final Object dateOptions;
    public final Function1 onDateSelected;
    public final int hour;
    public final Object hourOptions;
    public final Function1 onHourSelected;

    /**
     * The two option lists are stored as Object and cast back to Iterable, List or Collection
     * where they are read, so they must be lists of Number values.
     */
    public BookingSlotsContent(Function0 onBook, boolean enabled, boolean isBookingClosed, long price, long date, List dateOptions, Function1 onDateSelected, int hour, List hourOptions, Function1 onHourSelected) {
        this.onBook = onBook;
        this.enabled = enabled;
        this.isBookingClosed = isBookingClosed;
        this.price = price;
        this.date = date;
        this.dateOptions = dateOptions;
        this.onDateSelected = onDateSelected;
        this.hour = hour;
        this.hourOptions = hourOptions;
        this.onHourSelected = onHourSelected;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        FlowRowScope FlowRow = (FlowRowScope) p0;
        G.r_2 $composer = (G.r_2) p1;
        int changed = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
        // When the changed flags have bit 16 set and bit 1 clear and E() returns true, the body
        // only calls U() and builds no pickers or button.
        if ((changed & 17) == 16 && $composer.E()) {
            $composer.U();
        } else {
            S.n_2 modifier = S.n_2.a;
            r.c_2 arrangement = r.i_2.c;
            S.g_2 horizontalAlignment = S.b_2.p;
            // This column setup is repeated almost line for line for the hour column further down;
            // keep the two in step when changing either.
            r.v_2 columnMeasurePolicy = r.t_2.a(arrangement, horizontalAlignment, $composer, 0);
            int compositeKeyHash = $composer.P;
            G.s0_2 parentContext = $composer.n();
            S.q_2 modifier2 = S.a_2.d($composer, modifier);
            r0.k_2.c.getClass();
            r0.i_2 factory = r0.j_2.b;
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(factory);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, r0.j_2.f, columnMeasurePolicy);
            G.d.c0($composer, r0.j_2.e, parentContext);
            r0.h_2 block = r0.j_2.g;
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), compositeKeyHash)) {
                ComposeUtils.startNodeGroup(compositeKeyHash, $composer, compositeKeyHash, block);
            }
            G.d.c0($composer, r0.j_2.d, modifier2);
            List languages3 = LanguageRegistry.LANGUAGES;
            // Column heading, run through LanguageRegistry.translate and drawn with
            // AppTheme.ColorOnBackground and a size packed from 11.
            D.H0_2.b(LanguageRegistry.translate("\u0414\u0435\u043d\u044c (UTC+0)"), null, AppTheme.ColorOnBackground, BotScreens.packFromInt(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
            // Shown as the picker's current value when date is 0 or negative, meaning no date is
            // chosen.
            String label = "—";
            if (this.date > 0) {
                DateTimeFormatter dateFormatter = AllyAltarMessages.dateTimeFormatter;
                // coerceIn bounds the seconds to 0..253402300799 before Instant.ofEpochSecond, so
                // an out-of-range value is clamped to a bound instead of being passed on
                // unchanged.
                Instant instantClamped = Instant.ofEpochSecond(CharacterResetDialogKt.coerceIn(this.date, 0L, 253402300799L));
                label = AllyAltarMessages.dateFormatter.format(instantClamped);
                Intrinsics.checkNotNullExpressionValue(label, "format(...)");
            }
            String dateValueText = label;
            // Labels are added in the same order as dateOptions, so a picker index i always refers
            // to dateOptions[i]; the list is presized from the source list's size.
            ArrayList dateLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) this.dateOptions, 10));
            Iterator it = ((Iterable) this.dateOptions).iterator();
            while (it.hasNext()) {
                long it2 = ((Number) it.next()).longValue();
                DateTimeFormatter dateFormatter2 = AllyAltarMessages.dateTimeFormatter;
                Instant instantClamped2 = Instant.ofEpochSecond(CharacterResetDialogKt.coerceIn(it2, 0L, 253402300799L));
                String dateLabel = AllyAltarMessages.dateFormatter.format(instantClamped2);
                Intrinsics.checkNotNullExpressionValue(dateLabel, "format(...)");
                dateLabels.add(dateLabel);
            }
            // Boxed lookup of the current date; gives -1 when the date is not among the options,
            // for example when date is 0.
            int selectedDateIndex = ((List) this.dateOptions).indexOf(this.date);
            // With an empty option list the picker is disabled even if enabled is true.
            boolean z = this.enabled && !((Collection) this.dateOptions).isEmpty();
            S.q_2 modifier3 = androidx.compose.foundation.layout.c_2.n(modifier, 96);
            $composer.a0(-1538452793);
            // The date callback is rebuilt when g or i reports a change in onDateSelected or
            // dateOptions, or when P() returns the G.m_2.a marker; otherwise the object from P()
            // is reused.
            boolean changed2 = $composer.g(this.onDateSelected) | $composer.i(this.dateOptions);
            Object value$iv = $composer.P();
            G.Z_2 empty$iv = G.m_2.a;
            if (changed2 || value$iv == empty$iv) {
                // The trailing 0 selects the date variant of IndexedItemCallback; the hour picker
                // passes 1.
                value$iv = new IndexedItemCallback(this.onDateSelected, (List) this.dateOptions, 0);
                $composer.k0(value$iv);
            }
            Function1 function1 = (Function1) value$iv;
            $composer.r(false);
            GrootUi.showOptionsPicker(dateValueText, dateLabels, selectedDateIndex, z, modifier3, function1, $composer, 24576);
            $composer.r(true);
            r.v_2 columnMeasurePolicy2 = r.t_2.a(r.i_2.c, horizontalAlignment, $composer, 0);
            int compositeKeyHash2 = $composer.P;
            G.s0_2 parentContext2 = $composer.n();
            S.q_2 modifier4 = S.a_2.d($composer, modifier);
            r0.k_2.c.getClass();
            r0.i_2 factory2 = r0.j_2.b;
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(factory2);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, r0.j_2.f, columnMeasurePolicy2);
            G.d.c0($composer, r0.j_2.e, parentContext2);
            r0.h_2 block2 = r0.j_2.g;
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), compositeKeyHash2)) {
                ComposeUtils.startNodeGroup(compositeKeyHash2, $composer, compositeKeyHash2, block2);
            }
            G.d.c0($composer, r0.j_2.d, modifier4);
            List languages4 = LanguageRegistry.LANGUAGES;
            D.H0_2.b(LanguageRegistry.translate("\u0427\u0430\u0441 (UTC+0)"), null, AppTheme.ColorOnBackground, BotScreens.packFromInt(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
            String hourText = "—";
            // Any hour of 0 or more is formatted; a negative hour keeps the dash placeholder.
            if (this.hour >= 0) {
                DateTimeFormatter hourFormatter = AllyAltarMessages.dateTimeFormatter;
                // For example hour 7 gives "07:00" and hour 23 gives "23:00"; values are not
                // range-checked here.
                String formatWithSnakeCase = String.format("%02d:00", Arrays.copyOf(new Object[]{Integer.valueOf(this.hour)}, 1));
                hourText = formatWithSnakeCase;
            }
            String hourValueText = hourText;
            ArrayList hourLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) this.hourOptions, 10));
            Iterator it3 = ((Iterable) this.hourOptions).iterator();
            while (it3.hasNext()) {
                int it4 = ((Number) it3.next()).intValue();
                DateTimeFormatter hourFormatter2 = AllyAltarMessages.dateTimeFormatter;
                String formatWithSnakeCase2 = String.format("%02d:00", Arrays.copyOf(new Object[]{Integer.valueOf(it4)}, 1));
                hourLabels.add(formatWithSnakeCase2);
            }
            // As with dates, the index is -1 when the current hour is not in hourOptions.
            int selectedHourIndex = ((List) this.hourOptions).indexOf(this.hour);
            boolean z2 = this.enabled && !((Collection) this.hourOptions).isEmpty();
            S.q_2 modifier5 = androidx.compose.foundation.layout.c_2.n(modifier, 86);
            $composer.a0(-1538441975);
            // Same reuse rule as for the date callback, keyed on onHourSelected and hourOptions.
            boolean changed3 = $composer.g(this.onHourSelected) | $composer.i(this.hourOptions);
            Object it5$iv = $composer.P();
            if (changed3 || it5$iv == empty$iv) {
                it5$iv = new IndexedItemCallback(this.onHourSelected, (List) this.hourOptions, 1);
                $composer.k0(it5$iv);
            }
            Function1 function12 = (Function1) it5$iv;
            $composer.r(false);
            GrootUi.showOptionsPicker(hourValueText, hourLabels, selectedHourIndex, z2, modifier5, function12, $composer, 24576);
            $composer.r(true);
            List languages5 = LanguageRegistry.LANGUAGES;
            String translate = LanguageRegistry.translate("Зарезервировать");
            S.q_2 modifier6 = androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 14, 0.0f, 0.0f, 13);
            // Booking needs all three: enabled, isBookingClosed false, and price above 0; a price
            // of 0 disables the button.
            boolean z3 = this.enabled && !this.isBookingClosed && this.price > 0;
            Function0 function0 = this.onBook;
            // onBook is passed straight through, so the button invokes it with no extra wrapping.
            AppUtils.renderButton(translate, function0, modifier6, null, z3, null, $composer, 384, 40);
        }
        return Unit.INSTANCE;
    }
}
