/*
 * Builds the status line shown after a character is assigned to a map target and writes it to
 * statusText on every invoke. A missing character, a missing target, a "tree" target, or a
 * character still cooling down from "kvk_tower_seize" each produce a message without touching the
 * assignment file. Otherwise the assignment is written through KvkAssignments and the file is
 * reloaded to find the character's place on the object. The message then names the character and
 * the object, plus the count and queue position when the object is shared.
 */
package app.kvk2;

import app.functional.Function0;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.union.ValueProducer;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState;

public final class TargetStatusAction implements U1.a_2 {
    public final MainViewModel state;
    public final MutableState statusText;
    /**
     * Raw character name, used as the key for the file write and the cooldown check; an empty
     * string means no character was chosen.
     */
    public final String targetName;
    public final File file;
    public final MutableState dataA;
    /**
     * Maps raw character names to display names; it is used only for the message text.
     */
    public final LinkedHashMap renames;
    public final KvkMapSnapshot stateSource;
    public final MutableState dataB;
    public final MutableState dataC;
    public final MutableState dataD;
    public final MutableState dataE;
    public final MutableState dataF;
    public final MutableState dataG;
    public final Pick unit;
    public final MutableState dataH;

    public TargetStatusAction(String str, Pick pick, MainViewModel mainViewModel, File file, LinkedHashMap linkedHashMap,
                              KvkMapSnapshot kvkMapSnapshot, MutableState mutableState, MutableState mutableState2,
                              MutableState mutableState3, MutableState mutableState4, MutableState mutableState5,
                              MutableState mutableState6, MutableState mutableState7, MutableState mutableState8,
                              MutableState mutableState9) {
        this.targetName = str;
        this.unit = pick;
        this.state = mainViewModel;
        this.file = file;
        this.renames = linkedHashMap;
        this.stateSource = kvkMapSnapshot;
        this.dataA = mutableState;
        this.dataB = mutableState2;
        this.dataC = mutableState3;
        this.dataD = mutableState4;
        this.dataE = mutableState5;
        this.dataF = mutableState6;
        this.dataG = mutableState7;
        this.dataH = mutableState8;
        this.statusText = mutableState9;
    }

    @Override // app.functional.Function0
    public final Object invoke() {
        String msg;
        String str = this.targetName;
        if (str.length() == 0) {
            List list = LanguageRegistry.LANGUAGES;
            msg = LanguageRegistry.translate("Выберите персонажа.");
        } else {
            Pick pick = this.unit;
            // A null pick, or a siteId of zero or less, counts as no target.
            if (pick != null && pick.siteId > 0) {
                String str2 = pick.kind;
                KvkMapSnapshot kvkMapSnapshot = this.stateSource;
                MainViewModel mainViewModel = this.state;
                if (Intrinsics.areEqual(str2, "tree")) {
                    msg = KvkAssignments.describeStatus(GarStatus.TREE);
                } else if (KvkScriptRunner.isCoolingDownNow(KvkScriptRunner.INSTANCE, mainViewModel, str, "kvk_tower_seize")) {
                    List list2 = LanguageRegistry.LANGUAGES;
                    msg = LanguageRegistry.translate(
                            "У этого персонажа идёт захват — назначение не меняется, пока его не остановить.");
                } else {
                    // The eight states go to ValueProducer in order dataA to dataH, and the write
                    // happens before the file is reloaded below, so the position is read after
                    // this assignment.
                    KvkAssignments.INSTANCE.updateAssignment(this.file, str,
                            new ValueProducer(this.unit, (G.g0_2) this.dataA, (G.g0_2) this.dataB, (G.g0_2) this.dataC, (G.g0_2) this.dataD, (G.g0_2) this.dataE, (G.g0_2) this.dataF, (G.g0_2) this.dataG, (G.g0_2) this.dataH));
                    kotlin.Pair rankPosition = KvkAssignments.getRankPosition(str,
                            KvkAssignments.loadActive(this.file));
                    // Without a stored position the character is alone on the object
                    if (rankPosition == null) {
                        rankPosition = new kotlin.Pair(0, 1);
                    }
                    // The first value is shown as place + 1 and the second is the count: (2, 3)
                    // gives "3 characters, queue 3", while (0, 1) gives the short form.
                    int intValue = ((Number) rankPosition.getFirst()).intValue();
                    int intValue2 = ((Number) rankPosition.getSecond()).intValue();
                    LinkedHashMap linkedHashMap = this.renames;
                    // The rename is applied only here, after the file write and the position
                    // lookup, which both use the raw name.
                    String str3 = (String) linkedHashMap.get(str);
                    if (str3 != null) {
                        str = str3;
                    }
                    String describeObject = KvkAssignments.describeObject(kvkMapSnapshot, pick.siteId);
                    if (intValue2 > 1) {
                        List list3 = LanguageRegistry.LANGUAGES;
                        msg = LanguageRegistry.format(
                                "Назначено: {0} → {1}. На объекте {2} персонажа, очередь {3}.",
                                str, describeObject,
                                intValue2, intValue + 1);
                    } else {
                        List list4 = LanguageRegistry.LANGUAGES;
                        msg = LanguageRegistry.format("Назначено: {0} → {1}.",
                                str, describeObject);
                    }
                }
            } else {
                List list5 = LanguageRegistry.LANGUAGES;
                msg = LanguageRegistry.translate(
                        "Цель не выбрана — коснитесь постройки на карте в режиме «Назначение».");
            }
        }
        int zero = KvkScreensKt.ZERO;
        // statusText is set on every path, so an earlier message is always replaced.
        this.statusText.setValue(msg);
        return Unit.INSTANCE;
    }
}
