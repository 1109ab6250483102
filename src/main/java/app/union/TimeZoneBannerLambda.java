/*
 * Lays out one time-zone row: a padded full-width row node holds a weighted column with a "UTC"
 * offset label and a status line, followed by a tick image when isSelected. The status line shows
 * the chosen-marker text when isNow. Otherwise it shows the local time for offsetHours at moment
 * in the system default zone, with a localized prefix added only when platform equals "dv". The
 * same platform check raises the label size from 15 to 17.
 */
package app.union;

import app.farm.BotScreens;
import app.farm.DrawerContent;
import app.resources.LanguageRegistry;
import app.ui.ComposeUtils;
import java.time.Instant;
import java.time.ZoneId;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TimeZoneBannerLambda implements U1.e_2 {
    /**
     * Decides whether the tick image is attempted after the column.
     */
    public final boolean isSelected;
    /**
     * Used both for the "UTC " label, through EventSlots.formatClock, and for the local-time text.
     */
    public final int offsetHours;
    public final String platform;
    public final boolean isNow;
    public final Instant moment;

    public TimeZoneBannerLambda(boolean isSelected, int offsetHours, String platform, boolean isNow, Instant moment) {
        this.isSelected = isSelected;
        this.offsetHours = offsetHours;
        this.platform = platform;
        this.isNow = isNow;
        this.moment = moment;
    }

    @Override
    public final Object g(Object iterator, Object index) {
        G.r_2 obj = (G.r_2) iterator;
        // The whole row is passed over, leaving only obj.U(), when the low two bits of index equal
        // 2 and obj.E() is true.
        if ((((Number) index).intValue() & 3) == 2 && obj.E()) {
            obj.U();
        } else {
            S.n_2 modifier = S.n_2.a;
            S.q_2 fillMax = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float padding = 8;
            S.q_2 padded = androidx.compose.foundation.layout.a_2.i(fillMax, 10, 7, padding, padding);
            S.h_2 centerVertically = S.b_2.n;

            // Outer row node
            r.e0_2 measure = r.d0_2.b(r.i_2.a, centerVertically, obj, 48);
            int currentCompoundKeyHash = obj.P;
            G.s0_2 compositionLocals = obj.n();
            S.q_2 materialized = S.a_2.d(obj, padded);
            r0.k_2.c.getClass();
            // The constructor and setters fetched here are reused for the inner column node, so
            // both nodes follow the same sequence: create or reuse the node, then apply the
            // setters.
            r0.i_2 constructor = r0.j_2.b;
            obj.e0();
            if (obj.O_3) {
                obj.m(constructor);
            } else {
                obj.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(obj, setMeasurePolicy, measure);
            r0.h_2 setCompositionLocals = r0.j_2.e;
            G.d.c0(obj, setCompositionLocals, compositionLocals);
            r0.h_2 setCompoundKeyHash = r0.j_2.g;
            // The key hash is written only for a new node or when the stored hash differs.
            if (obj.O_3 || !Intrinsics.areEqual(obj.P(), currentCompoundKeyHash)) {
                ComposeUtils.startNodeGroup(currentCompoundKeyHash, obj, currentCompoundKeyHash, setCompoundKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(obj, setModifier, materialized);

            // Weighted column with the zone label and the local time
            S.q_2 weight = r.g0_2.b.d(modifier, 1.0F, true);
            r.v_2 verticalPolicy = r.t_2.a(r.i_2.c, S.b_2.p, obj, 0);
            int currentCompoundKeyHash2 = obj.P;
            G.s0_2 compositionLocals2 = obj.n();
            S.q_2 materializedWeight = S.a_2.d(obj, weight);
            obj.e0();
            if (obj.O_3) {
                obj.m(constructor);
            } else {
                obj.n0();
            }
            G.d.c0(obj, setMeasurePolicy, verticalPolicy);
            G.d.c0(obj, setCompositionLocals, compositionLocals2);
            if (obj.O_3 || !Intrinsics.areEqual(obj.P(), currentCompoundKeyHash2)) {
                ComposeUtils.startNodeGroup(currentCompoundKeyHash2, obj, currentCompoundKeyHash2, setCompoundKeyHash);
            }
            G.d.c0(obj, setModifier, materializedWeight);

            List offsets = EventSlots.OFFSETS;
            int offsetHours = this.offsetHours;
            String displayTimeZone = "UTC ".concat(EventSlots.formatClock(offsetHours));
            long colorAccent = SignupScreensKt.BTN_LABEL;
            F0.k_2 fontWeight = F0.k_2.i;
            String platform = this.platform;
            D.H0_2.b(displayTimeZone, null, colorAccent, BotScreens.packFromInt(Intrinsics.areEqual(platform, "dv") ? 17 : 15), null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, obj, 196992, 3072, 122834);
            boolean isNow = this.isNow;
            String string;
            // isNow takes priority over the local-time text, so moment is not read when isNow is
            // true.
            if (isNow) {
                List languages = LanguageRegistry.LANGUAGES;
                string = LanguageRegistry.translate("Сейчас выбрано");
            } else {
                boolean areEqual = Intrinsics.areEqual(platform, "dv");
                Instant moment = this.moment;
                if (areEqual) {
                    List languages = LanguageRegistry.LANGUAGES;
                    string = LanguageRegistry.format("Местное время: {0}", EventSlots.formatLocalTime(offsetHours, moment, ZoneId.systemDefault()));
                } else {
                    string = EventSlots.formatLocalTime(offsetHours, moment, ZoneId.systemDefault());
                }
            }
            // The selected-now line reuses the label's weight with colorGreen; other lines use the
            // accent colour with weight F0.k_2.f.
            long longValue = isNow ? SignupScreensKt.colorGreen : colorAccent;
            F0.k_2 fontWeight2 = isNow ? fontWeight : F0.k_2.f;
            D.H0_2.b(string, null, longValue, BotScreens.packFromInt(11), null, fontWeight2, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, obj, 3072, 3120, 120786);
            // This true call ends the inner column; the one after the tick block ends the outer
            // row, matching the two e0 starts.
            obj.r(true);
            obj.a0(-316545343);
            if (this.isSelected) {
                Z.g_2 painter = app.game.AllianceBuildings.loadAssetPainter(6, obj, "ui_img_common_tick");
                // A null painter from loadAssetPainter simply leaves out the tick and raises no
                // error.
                if (painter != null) {
                    DrawerContent.Image(painter, null, androidx.compose.foundation.layout.c_2.k(modifier, 22), null, p0.i_2.b, 0.0F, null, 0, obj, 25008, 232);
                }
            }
            obj.r(false);
            obj.r(true);
        }
        return Unit.INSTANCE;
    }
}
