/*
 * Bundles a session id and label with a kind number. On g it picks one of several render functions
 * by that kind and passes it the stored strings, the composer, and the stored changed value with
 * bit 0 set, run through G.d.g0. One class covers eight numbered cases and a default, so the
 * caller's number alone selects the target.
 */
package app.esb;

import app.kvk2.KvkComposables2;

import app.farm.AppUtils;

import app.tasks2.RedEnvelopeComposablesKt;
import app.tasks2.RoyalChestUi;

import garvavik.BattleComposables;

import app.kvk3.BatteryTips;
import kotlin.Unit;

public final class ScreenSwitcher implements U1.e_2 {
    public final int kind;
    public final String sessionId;
    public final String label;
    public final int changed;

    /**
     * The first argument is changed, not kind, so swapping them routes to a different renderer.
     */
    public ScreenSwitcher(int changed, int kind, String sessionId, String label) {
        this.kind = kind;
        this.sessionId = sessionId;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        int kind = this.kind;
        G.r_2 c = (G.r_2) composer;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                int changed2 = G.d.g0(this.changed | 1);
                OathScreenKt.renderResourceRow(this.sessionId, this.label, c, changed2);
                return Unit.INSTANCE;
            case 1:
                int changed3 = G.d.g0(this.changed | 1);
                BatteryTips.showGreatHunt(this.sessionId, this.label, c, changed3);
                return Unit.INSTANCE;
            // Kinds 1 and 2 call BatteryTips.showGreatHunt with identical arguments, so they
            // render the same way.
            case 2:
                int changed4 = G.d.g0(this.changed | 1);
                BatteryTips.showGreatHunt(this.sessionId, this.label, c, changed4);
                return Unit.INSTANCE;
            case 3:
                int changed5 = G.d.g0(this.changed | 1);
                KvkComposables2.renderMapHeader(this.sessionId, this.label, c, changed5);
                return Unit.INSTANCE;
            case 4:
                int changed6 = G.d.g0(this.changed | 1);
                AppUtils.labelPair(this.sessionId, this.label, c, changed6);
                return Unit.INSTANCE;
            case 5:
                int changed7 = G.d.g0(this.changed | 1);
                RedEnvelopeComposablesKt.imageCaption(this.sessionId, this.label, c, changed7);
                return Unit.INSTANCE;
            case 6:
                int changed8 = G.d.g0(this.changed | 1);
                RoyalChestUi.drawInfoRow(this.sessionId, this.label, c, changed8);
                return Unit.INSTANCE;
            case 7:
                int changed9 = G.d.g0(this.changed | 1);
                BattleComposables.drawTitleWithSubtitle(this.sessionId, this.label, c, changed9);
                return Unit.INSTANCE;
            // Any kind other than 0–7, including negatives, falls through to GarvaVikHeader.
            default:
                int changed10 = G.d.g0(this.changed | 1);
                BattleComposables.GarvaVikHeader(this.sessionId, this.label, c, changed10);
                return Unit.INSTANCE;
        }
    }
}
