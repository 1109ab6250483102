/*
 * Holds four composable bodies chosen by variant, each taking a composer and a changed-bits value
 * and returning Unit. Variant 0 hands a plain string to D.H0_2.b. Variant 1 turns a KvkAlarm into
 * a header line, a position-and-progress line and an answer or fallback note, each passed to
 * D.H0_2.b with a KvkPalette color. Higher variants hand a cross or an invasion to
 * BattleComposables with the stored time. Every branch first checks the changed bits and
 * composer.E(), calling U() instead of building output when both hold.
 */
package app.roster;

import garvavik.BattleComposables;
import garvavik.GarvaVikCross;
import garvavik.GarvaVikInvasion;
import app.kvk.CharacterResetDialogKt;
import app.kvk2.KvkAlarm;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kvk2.KvkPalette;
import app.kvk2.MapTroop;
import app.kvk2.TargetKind;
import app.resources.LanguageRegistry;
import app.shop.ShopBuildStore;
import text.StringUtils;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class MarchStatusContent implements U1.e_2 {
    // Selects which of the merged composable bodies runs.
    public final int variant;
    public final Object payload;
    /**
     * Variant 1 treats this as the current time in milliseconds, variants 2 and above forward it,
     * and variant 0 passes it as the third argument of D.H0_2.b.
     */
    public final long nowMillis;

    /**
     * Argument order differs from the field order: the long comes before the payload.
     */
    public MarchStatusContent(int variant, long nowMillis, Object payload) {
        this.variant = variant;
        this.payload = payload;
        this.nowMillis = nowMillis;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        String positionLine;
        String progress;
        long now = this.nowMillis;
        Object payload = this.payload;
        // The payload type follows the variant: 0 is a String, 1 a KvkAlarm, 2 a GarvaVikCross,
        // anything else a GarvaVikInvasion. A mismatch throws ClassCastException at the cast.
        switch (this.variant) {
            case 0:
                G.r_2 composer = (G.r_2) composerArg;
                // Only when the low two bits of changed equal 2 and E() also returns true is U()
                // called; any other bits, e.g. 0 or 3, go on to build the text.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    D.H0_2.b((String) payload, null, this.nowMillis, app.farm.I_2.a0(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                return Unit.INSTANCE;
            case 1:
                G.r_2 alarmComposer = (G.r_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && alarmComposer.E()) {
                    alarmComposer.U();
                } else {
                    KvkAlarm kvkAlarm = (KvkAlarm) payload;
                    String label = kvkAlarm.text;
                    MapTroop mapTroop = kvkAlarm.troop;
                    // Top offset passed to the layout call for the position line and for both note
                    // variants.
                    float padding = 2;
                    if (mapTroop != null) {
                        String troopName = mapTroop.name;
                        // An empty troop name falls back to a generic translated troop key, so the
                        // header never starts with a bare union tag.
                        if (troopName.length() == 0) {
                            List languages = LanguageRegistry.LANGUAGES;
                            troopName = LanguageRegistry.translate("войско");
                        }
                        String union = mapTroop.union;
                        // Union "ABC" gives " [ABC]"; an empty union adds nothing to the name.
                        String unionTag = union.length() > 0 ? StringUtils.concat(" [", union, "]") : "";
                        List languages = LanguageRegistry.LANGUAGES;
                        int faction = mapTroop.faction;
                        // Factions 1 to 4 each map to their own translated key; 0, 5 or any other
                        // value falls through to a fifth, neutral key.
                        String part = faction != 1 ? faction != 2 ? faction != 3 ? faction != 4 ? LanguageRegistry.translate("ничья") : LanguageRegistry.translate("Терра") : LanguageRegistry.translate("Лес") : LanguageRegistry.translate("Лёд") : LanguageRegistry.translate("Огонь");
                        // Parts always starts with name-plus-tag and faction; power, march type
                        // and a known source are appended after them in that order.
                        Collection parts = CollectionsKt.listOfNotNull(new String[]{troopName + unionTag, part});
                        long power = mapTroop.power;
                        // Power of 0 or below is left out rather than shown as zero.
                        if (power > 0) {
                            languages = LanguageRegistry.LANGUAGES;
                            parts.add(LanguageRegistry.format("мощь {0}", ShopBuildStore.formatWithSuffix(power)));
                        }
                        // A rally wins over act 4, so a rally that is also a scouting march is
                        // labelled as a rally.
                        if (mapTroop.rally) {
                            languages = LanguageRegistry.LANGUAGES;
                            part = "сбор";
                        } else if (mapTroop.act == 4) {
                            languages = LanguageRegistry.LANGUAGES;
                            part = "разведка";
                        } else {
                            languages = LanguageRegistry.LANGUAGES;
                            part = "одиночный марш";
                        }
                        parts.add(LanguageRegistry.translate(part));
                        String source = mapTroop.source;
                        // Locale.ROOT keeps lower-casing independent of the device language, so
                        // "Camera" or "TOWER" still match the keys below.
                        String sourceKey = StringUtils.checkedValue(source, "source", source).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(sourceKey, "toLowerCase(...)");
                        // Switch on the string's hash, then confirm with equals.
                        int hashCode = sourceKey.hashCode();
                        String sourceLabel = "";
                        if (hashCode == -1367751899) {
                            if (sourceKey.equals("camera")) {
                                languages = LanguageRegistry.LANGUAGES;
                                sourceLabel = LanguageRegistry.translate("камера над точкой");
                            }
                        } else if (hashCode != 92899676) {
                            if (hashCode == 110552841 && sourceKey.equals("tower")) {
                                languages = LanguageRegistry.LANGUAGES;
                                sourceLabel = LanguageRegistry.translate("вышка");
                            }
                        } else if (sourceKey.equals("alert")) {
                            languages = LanguageRegistry.LANGUAGES;
                            sourceLabel = LanguageRegistry.translate("тревога альянса");
                        }
                        // An unrecognised or empty source yields an empty label and adds no
                        // trailing separator.
                        if (sourceLabel.length() > 0) {
                            parts.add(sourceLabel);
                        }
                        // Example: name "Scout", union "ABC", faction 2 and power 1500 join as
                        // "Scout [ABC] · faction · power 1.5k-style · march type".
                        label = I1.n_2.l1(parts, " · ", null, null, null, 62);
                    }
                    // Header uses the alert color at size 13; without a troop it shows the alarm's
                    // own text unchanged.
                    D.H0_2.b(label, null, KvkPalette.alertColor, app.farm.I_2.a0(13), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, alarmComposer, 200064, 0, 131026);
                    TargetKind targetKind = kvkAlarm.place;
                    // Example: x 12.6 and z -3.4 round to "13, -3", followed by the owner
                    // description in brackets.
                    if (mapTroop == null) {
                        positionLine = Math.round(kvkAlarm.x) + ", " + Math.round(kvkAlarm.z) + " (" + CharacterResetDialogKt.describeOwner(targetKind) + ")";
                    } else {
                        String targetTitle = kvkAlarm.placeTitle;
                        // An empty target title falls back to the rounded target coordinates.
                        if (targetTitle.length() == 0) {
                            List languages = LanguageRegistry.LANGUAGES;
                            targetTitle = LanguageRegistry.format("{0}, {1}", Math.round(mapTroop.targetX), Math.round(mapTroop.targetZ));
                        }
                        List languages = LanguageRegistry.LANGUAGES;
                        String route = LanguageRegistry.format("{0}, {1} → {2} ({3})", Math.round(mapTroop.posX), Math.round(mapTroop.posZ), targetTitle, CharacterResetDialogKt.describeOwner(targetKind));
                        // endTs is in seconds; multiplying by 1000 and casting truncates, e.g.
                        // 100.5 becomes 100500 ms.
                        long endMillis = (long) (mapTroop.endTs * 1000.0d);
                        // A troop already sitting at its target skips the countdown entirely.
                        if (mapTroop.sitting) {
                            progress = LanguageRegistry.translate("уже в цели");
                        } else {
                            // The countdown needs both times positive; with endMillis 100500 and
                            // now 40500, formatDuration receives 60000, and an unknown time shows
                            // the plain in-transit key.
                            progress = (endMillis <= 0 || now <= 0) ? LanguageRegistry.translate("в пути") : LanguageRegistry.format("в пути, до цели {0}", app.kvk2.TimeFormat.formatDuration(endMillis - now));
                        }
                        // Route and progress are joined with the same " · " separator used in the
                        // header.
                        positionLine = StringUtils.joinParts(route, " · ", progress);
                    }
                    D.H0_2.b(positionLine, androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0f, padding, 0.0f, 0.0f, 13), KvkPalette.primaryColor, app.farm.I_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, alarmComposer, 3504, 0, 131056);
                    String answer = kvkAlarm.answer;
                    // An empty answer shows a fixed translated note in the secondary color; any
                    // other answer is shown verbatim in the highlight color.
                    if (answer.length() == 0) {
                        // Each branch is bracketed by its own a0 call with a distinct key and a
                        // closing r(false), keeping the two outcomes separate.
                        alarmComposer.a0(943693421);
                        List languages = LanguageRegistry.LANGUAGES;
                        String note = LanguageRegistry.translate("Заметка: по правилам ни один скрипт на это не отвечает — марш не уходит.");
                        long noteColor = KvkPalette.secondaryColor;
                        long noteSize = app.farm.I_2.a0(12);
                        S.n_2 modifier = S.n_2.a;
                        D.H0_2.b(note, androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, padding, 0.0f, 0.0f, 13), noteColor, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, alarmComposer, 3504, 0, 131056);
                        alarmComposer.r(false);
                    } else {
                        alarmComposer.a0(943817018);
                        D.H0_2.b(answer, androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0f, padding, 0.0f, 0.0f, 13), KvkPalette.highlightColor, app.farm.I_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, alarmComposer, 3504, 0, 131056);
                        alarmComposer.r(false);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                G.r_2 crossComposer = (G.r_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && crossComposer.E()) {
                    crossComposer.U();
                } else {
                    // Cross and invasion bodies pass the stored time through so their cards can
                    // compute timing themselves.
                    BattleComposables.drawThroneCard((GarvaVikCross) payload, now, crossComposer, 0);
                }
                return Unit.INSTANCE;
            default:
                G.r_2 invasionComposer = (G.r_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && invasionComposer.E()) {
                    invasionComposer.U();
                } else {
                    BattleComposables.renderCastleStatus((GarvaVikInvasion) payload, now, invasionComposer, 8);
                }
                return Unit.INSTANCE;
        }
    }
}
