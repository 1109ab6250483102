/*
 * Keeps four loosely typed arguments, a long time value and change flags, and on invoke casts them
 * back for one of five calls chosen by kind. Each call also gets the composer and the flags passed
 * through updateChangedFlags with the lowest bit set. The typed constructors fix kinds 4 and 2.
 * Kinds 0, 1 and 3 come only from the constructor with an explicit kind, whose caller must store
 * the types the chosen case casts to.
 */
package app.kvk2;

import app.farm.ShopComposables;
import app.functional.BinaryFunction;
import app.functional.Function1;
import garvavik.BattleComposables;
import garvavik.GarvaVikPrefs2;
import garvavik.GarvaVikState;
import app.ui.MainViewModel;
import kotlin.Unit;
import org.json.JSONObject;
import runtime.Composer;
import runtime.ComposerUtils;

import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;

// Лямбда‑продолжение для @Composable‑функций с параметром времени (long).
public final class TimedContinuation implements BinaryFunction {

    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final long time;
    public final int flags;


    /**
     * Kind 4. warState goes to second, myGuildId to third and showTimedEffect to fourth.
     * InvasionSettings receives time before third.
     */
    public TimedContinuation(GarvaVikPrefs2 first, GarvaVikState warState, final long time, String myGuildId, U1.e_2 showTimedEffect, int flags) {
        this.kind = 4;
        this.first = first;
        this.second = warState;
        this.time = time;
        this.third = myGuildId;
        this.fourth = showTimedEffect;
        this.flags = flags;
    }
    /**
     * Expected field types per kind, from first to fourth: kind 0 wants a MainViewModel, a
     * KvkMapSnapshot, a Map and a List. Kind 1 wants a MainViewModel, a String, a KvkAssignment
     * and a List. Kind 3 wants four JSONObjects.
     */
    public TimedContinuation(Object first, Object second, Object third, Object fourth, final long time, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.time = time;
        this.flags = flags;
    }

    /**
     * Fields are filled out of parameter order: shopKeys goes to fourth, pfx to first, owned to
     * second and onBuy to third. WeekTimeline reads them back as fourth, time, first, second,
     * third, so both sides must change together.
     */
    public TimedContinuation(List shopKeys, long day, ZoneOffset pfx, String owned, Function1 onBuy, int flags) {
        this.kind = 2;
        this.fourth = shopKeys;
        this.time = day;
        this.first = pfx;
        this.second = owned;
        this.third = onBuy;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)$composer;
                ((Integer)$changed).intValue();
                int force = ComposerUtils.updateChangedFlags(this.flags | 1);
                // Here, and in cases 1 to 3, time goes after the four object fields.
                KvkScreensKt.TowerList((MainViewModel)this.first, (KvkMapSnapshot)this.second, (Map)this.third, (List)this.fourth, this.time, composer, force);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)$composer;
                ((Integer)$changed).intValue();
                int force = ComposerUtils.updateChangedFlags(this.flags | 1);
                KvkScreensKt.FortKickItem((MainViewModel)this.first, (String)this.second, (KvkAssignment)this.third, (List)this.fourth, this.time, composer, force);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)$composer;
                ((Integer)$changed).intValue();
                int force = ComposerUtils.updateChangedFlags(this.flags | 1);
                ShopComposables.WeekTimeline((List)this.fourth, this.time, (ZoneOffset)this.first, (String)this.second, (Function1)this.third, composer, force);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)$composer;
                ((Integer)$changed).intValue();
                int force = ComposerUtils.updateChangedFlags(this.flags | 1);
                // All four JSONObjects and the time are passed in field order, and a
                // non-JSONObject in any field throws ClassCastException here.
                ShopComposables.MinerBanner((JSONObject)this.first, (JSONObject)this.second, (JSONObject)this.third, (JSONObject)this.fourth, this.time, composer, force);
                return Unit.INSTANCE;
            }
            // This catches kind 4 and any unknown kind, so an unexpected kind fails on the
            // GarvaVikPrefs2 cast unless first happens to have that type.
            default: {
                Composer composer = (Composer)$composer;
                ((Integer)$changed).intValue();
                int force = ComposerUtils.updateChangedFlags(this.flags | 1);
                BattleComposables.InvasionSettings((GarvaVikPrefs2)this.first, (GarvaVikState)this.second, this.time, (String)this.third, (U1.e_2)this.fourth, (G.r_2) composer, force);
                return Unit.INSTANCE;
            }
        }
    }
}
