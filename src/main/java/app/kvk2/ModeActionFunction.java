package app.kvk2;

import app.farm.FarmRules;
import app.farm.FarmerMemory;
import app.farm.SlotConfig;
import app.farm.WarUtils;
import app.farm2.FarmManager;
import app.farm2.FarmUtils;
import app.farm2.FarmerHub;
import app.farm2.FarmerRoster;
import app.farm2.TimestampTask;
import app.groot.GrootPrefs;
import app.license.GameCharacter;
import app.resources.LanguageRegistry;
import app.roster.AccountSyncManager;
import app.update.LicenseRepository;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// kind selects the action performed; the last two arguments of each SlotConfig.copy call are its default masks.
public final class ModeActionFunction implements U1.c_2 {
    public final int kind;
    public final int arg;

    /**
     * This constructor always selects kind 1.
     */
    public ModeActionFunction(int arg) {
        this.kind = 1;
        G.o0 alerts = (G.o0) SettingsStore.enableAlerts;
        this.arg = arg;
    }

    public ModeActionFunction(int arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * The input type depends on kind: String for 0 and 18, Integer for 1, 19 and the default,
     * SlotConfig for 2 to 16, the effect scope for 17, and GrootPrefs for 20.
     */
    public final Object h(Object input) {
        kotlin.Unit unit = Unit.INSTANCE;
        int arg = this.arg;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((String) input, "id");
                Number parsed = StringsKt.toIntOrNull((String) input);
                // A null parse leaves both counts unchanged. A positive id different from arg sets
                // them. A non-positive id, or one equal to arg, resets both to 0.
                if (parsed != null) {
                    d2.i_2 pattern = KvkUiFiles.kvkFilePattern;
                    int parsedId = parsed.intValue();
                    if (parsedId > 0 && parsedId != arg) {
                        KvkUiFiles.kvkZoneCount.g(parsedId);
                        KvkUiFiles.kvkSiteCount.g(arg);
                    }
                    else {
                        KvkUiFiles.kvkZoneCount.g(0);
                        KvkUiFiles.kvkSiteCount.g(0);
                    }
                }
                return unit;

            case 1:
                // Input 0 selects manual mode. The label is chosen from the value read back from
                // enableAlerts, not from manual directly.
                boolean manual = ((Integer) input).intValue() == 0;
                G.o0 alerts = (G.o0) SettingsStore.enableAlerts;
                alerts.setValue(Boolean.valueOf(manual));

                String label;
                if (((Boolean) alerts.getValue()).booleanValue()) {
                    List list = LanguageRegistry.LANGUAGES;
                    // The manual label shows arg as the number of marks on the map. The automatic
                    // label says targets are chosen across the whole map.
                    label = LanguageRegistry.format("Ручной режим: воюем по отметкам на карте (отмечено {0}).", arg);
                } else {
                    List list2 = LanguageRegistry.LANGUAGES;
                    label = LanguageRegistry.translate("Автоматический режим: цели выбираются по всей карте.");
                }
                SettingsStore.setLabel(label);
                return unit;

            case 2:
                Intrinsics.checkNotNullParameter((SlotConfig) input, "it");
                d2.i_2 playerSplitter = WarUtils.playerSplitter;
                // Mask -33554433 has every bit set except bit 25. Mask 511 sets bits 0 to 8 of the
                // second word, which are parameters 32 to 40. So only parameter 25 is supplied.
                // Case 12 is identical.
                return SlotConfig.copy((SlotConfig) input, (String) null, 0, 0, 0, (String) null, 0,
                        false, false, 0, false, false, 0, false, false, false, (String) null,
                        false, false, 0, false, (String) null, 0, 0, 0,
                        0, WarUtils.clampCfgId(arg), false, false, false, false, false, (String) null, false, 0,
                        (String) null, 0, 0, 0, 0, 0, 0, -33554433, 511);

            case 3:
                Intrinsics.checkNotNullParameter((SlotConfig) input, "it");
                // 383 clears only bit 7 of the second word, so arg goes to parameter 39 alone.
                return SlotConfig.copy((SlotConfig) input, (String) null, 0, 0, 0, (String) null, 0,
                        false, false, 0, false, false, 0, false, false, false, (String) null,
                        false, false, 0, false, (String) null, 0, 0, 0,
                        0, 0, false, false, false, false, false, (String) null, false, 0,
                        (String) null, 0, 0, 0, 0, arg, 0, -1, 383);

            case 4:
                Intrinsics.checkNotNullParameter((SlotConfig) input, "it");
                List list3 = FarmRules.allIds;
                // Only parameter 23 is supplied. Arg 12 gives 7, arg 5 gives 5, and arg 0 or below
                // gives 0.
                return SlotConfig.copy((SlotConfig) input, (String) null, 0, 0, 0, (String) null, 0,
                        false, false, 0, false, false, 0, false, false, false, (String) null,
                        false, false, 0, false, (String) null, 0, 0,
                        arg > 0 ? Math.min(arg, 7) : 0, 0, 0, false, false, false, false, false, (String) null, false, 0,
                        (String) null, 0, 0, 0, 0, 0, 0, -8388609, 511);

            case 5:
                Intrinsics.checkNotNullParameter((SlotConfig) input, "it");
                // 503 clears only bit 3 of the second word, so arg goes to parameter 35.
                return SlotConfig.copy((SlotConfig) input, (String) null, 0, 0, 0, (String) null, 0,
                        false, false, 0, false, false, 0, false, false, false, (String) null,
                        false, false, 0, false, (String) null, 0, 0, 0,
                        0, 0, false, false, false, false, false, (String) null, false, 0,
                        (String) null, arg, 0, 0, 0, 0, 0, -1, 503);

            case 6:
                Intrinsics.checkNotNullParameter((SlotConfig) input, "it");
                List list4 = FarmRules.allIds;
                // -5 clears only bit 2, so the clamped stars value is the single supplied
                // parameter.
                return SlotConfig.copy((SlotConfig) input, (String) null, 0, FarmRules.clampStars(arg), 0, (String) null, 0,
                        false, false, 0, false, false, 0, false, false, false, (String) null,
                        false, false, 0, false, (String) null, 0, 0, 0,
                        0, 0, false, false, false, false, false, (String) null, false, 0,
                        (String) null, 0, 0, 0, 0, 0, 0, -5, 511);

            case 7:
                Intrinsics.checkNotNullParameter((SlotConfig) input, "it");
                List list5 = FarmRules.allIds;
                // -257 clears only bit 8. The value there is derived from the input's own script
                // together with arg.
                return SlotConfig.copy((SlotConfig) input, (String) null, 0, 0, 0, (String) null, 0,
                        false, false, FarmRules.clampScriptValue(((SlotConfig) input).script, arg), false, false, 0,
                        false, false, false, (String) null, false, false, 0, false, (String) null, 0, 0,
                        0, 0, 0, false, false, false, false, false, (String) null,
                        false, 0, (String) null, 0, 0, 0, 0, 0, 0, -257, 511);

            case 8:
                Intrinsics.checkNotNullParameter((SlotConfig) input, "it");
                List list6 = FarmRules.allIds;
                // -2049 clears only bit 11, the position of the rounded arg.
                return SlotConfig.copy((SlotConfig) input, (String) null, 0, 0, 0, (String) null, 0,
                        false, false, 0, false, false, FarmRules.roundToStep(arg), false,
                        false, false, (String) null, false, false, 0, false, (String) null, 0, 0,
                        0, 0, 0, false, false, false, false, false, (String) null,
                        false, 0, (String) null, 0, 0, 0, 0, 0, 0, -2049, 511);

            case 9:
                Intrinsics.checkNotNullParameter((SlotConfig) input, "it");
                // 255 clears bit 8 of the second word, so arg goes to parameter 40.
                return SlotConfig.copy((SlotConfig) input, (String) null, 0, 0, 0, (String) null, 0,
                        false, false, 0, false, false, 0, false, false, false, (String) null,
                        false, false, 0, false, (String) null, 0, 0, 0,
                        0, 0, false, false, false, false, false, (String) null, false, 0,
                        (String) null, 0, 0, 0, 0, 0, arg, -1, 255);

            case 10:
                Intrinsics.checkNotNullParameter((SlotConfig) input, "it");
                d2.i_2 playerSplitter1 = WarUtils.playerSplitter;
                // Clears only bit 24, the parameter just before the one cases 2 and 12 set. Case
                // 13 is identical to this one.
                return SlotConfig.copy((SlotConfig) input, (String) null, 0, 0, 0, (String) null, 0,
                        false, false, 0, false, false, 0, false, false, false, (String) null,
                        false, false, 0, false, (String) null, 0, 0, 0,
                        WarUtils.clampCfgId(arg), 0, false, false, false, false, false, (String) null, false, 0,
                        (String) null, 0, 0, 0, 0, 0, 0, -16777217, 511);

            case 11:
                Intrinsics.checkNotNullParameter((SlotConfig) input, "it");
                // 495 clears bit 4 of the second word, so arg goes to parameter 36.
                return SlotConfig.copy((SlotConfig) input, (String) null, 0, 0, 0, (String) null, 0,
                        false, false, 0, false, false, 0, false, false, false, (String) null,
                        false, false, 0, false, (String) null, 0, 0, 0,
                        0, 0, false, false, false, false, false, (String) null, false, 0,
                        (String) null, 0, arg, 0, 0, 0, 0, -1, 495);

            case 12:
                Intrinsics.checkNotNullParameter((SlotConfig) input, "it");
                d2.i_2 playerSplitter2 = WarUtils.playerSplitter;
                return SlotConfig.copy((SlotConfig) input, (String) null, 0, 0, 0, (String) null, 0,
                        false, false, 0, false, false, 0, false, false, false, (String) null,
                        false, false, 0, false, (String) null, 0, 0, 0,
                        0, WarUtils.clampCfgId(arg), false, false, false, false, false, (String) null, false, 0,
                        (String) null, 0, 0, 0, 0, 0, 0, -33554433, 511);

            case 13:
                Intrinsics.checkNotNullParameter((SlotConfig) input, "it");
                d2.i_2 playerSplitter3 = WarUtils.playerSplitter;
                return SlotConfig.copy((SlotConfig) input, (String) null, 0, 0, 0, (String) null, 0,
                        false, false, 0, false, false, 0, false, false, false, (String) null,
                        false, false, 0, false, (String) null, 0, 0, 0,
                        WarUtils.clampCfgId(arg), 0, false, false, false, false, false, (String) null, false, 0,
                        (String) null, 0, 0, 0, 0, 0, 0, -16777217, 511);

            case 14:
                Intrinsics.checkNotNullParameter((SlotConfig) input, "it");
                d2.i_2 playerSplitter4 = WarUtils.playerSplitter;
                // 509 clears bit 1 of the second word, so only parameter 33 takes the level.
                return SlotConfig.copy((SlotConfig) input, (String) null, 0, 0, 0, (String) null, 0,
                        false, false, 0, false, false, 0, false, false, false, (String) null,
                        false, false, 0, false, (String) null, 0, 0, 0,
                        0, 0, false, false, false, false, false, (String) null, false, WarUtils.clampLevel(arg),
                        (String) null, 0, 0, 0, 0, 0, 0, -1, 509);

            case 15:
                Intrinsics.checkNotNullParameter((SlotConfig) input, "it");
                List list7 = FarmRules.allIds;
                // Clears only bit 18, where the l0 result goes.
                return SlotConfig.copy((SlotConfig) input, (String) null, 0, 0, 0, (String) null, 0,
                        false, false, 0, false, false, 0, false, false, false, (String) null,
                        false, false, a.a_2.l0(arg, 0, 9), false, (String) null, 0, 0,
                        0, 0, 0, false, false, false, false, false, (String) null, false, 0,
                        (String) null, 0, 0, 0, 0, 0, 0, -262145, 511);

            case 16:
                Intrinsics.checkNotNullParameter((SlotConfig) input, "it");
                List list8 = FarmRules.allIds;
                // Clears only bit 22, where the l0 result goes.
                return SlotConfig.copy((SlotConfig) input, (String) null, 0, 0, 0, (String) null, 0,
                        false, false, 0, false, false, 0, false, false, false, (String) null,
                        false, false, 0, false, (String) null, 0, a.a_2.l0(arg, 1, 50),
                        0, 0, 0, false, false, false, false, false, (String) null, false, 0,
                        (String) null, 0, 0, 0, 0, 0, 0, -4194305, 511);

            case 17:
                Intrinsics.checkNotNullParameter((G.L_2) input, "$this$DisposableEffect");
                FarmerRoster.loadPrefs();
                int cachedIndex = FarmerRoster.cachedIndex;
                // refresh gets false only when a cached index exists, it differs from arg, and the
                // last sync was under 2000 ms ago. Every other case passes true.
                FarmerRoster.refresh(!(cachedIndex >= 0 && arg != cachedIndex && System.currentTimeMillis() - FarmerRoster.lastSync < 2000));
                FarmManager farmManager = FarmManager.INSTANCE;
                FarmManager.scheduleRecheck(0L);

                // Pick the most recently run farm memory when farming is enabled but nothing is active yet.
                boolean autoPick = !FarmManager.farmStarted && FarmManager.enabled
                        && !FarmManager.resetPending && FarmManager.getActiveScript().length() == 0
                        && FarmerHub.isStarted();
                if (autoPick) {
                    Iterable playersList = (Iterable) ((i2.H_2) LicenseRepository.characters).getValue();
                    ArrayList eligibleList = new ArrayList();
                    for (Object obj : playersList) {
                        GameCharacter player = (GameCharacter) obj;
                        AccountSyncManager syncManager = AccountSyncManager.INSTANCE;
                        if (!AccountSyncManager.isPlayerEnabled(player.playerId))
                            eligibleList.add(obj);
                    }

                    if (!eligibleList.isEmpty()) {
                        // This is set as soon as one eligible player exists, even if no usable
                        // memory is found below. Because autoPick requires it to be false, no
                        // further auto-pick runs while it stays true.
                        FarmManager.farmStarted = true;

                        ArrayList memories = new ArrayList(CollectionsKt.collectionSizeOrDefault(eligibleList, 10));
                        for (Object playerObj : eligibleList) {
                            GameCharacter player = (GameCharacter) playerObj;
                            FarmManager farmManager2 = FarmManager.INSTANCE;
                            FarmerMemory memory = FarmManager.loadFarmSlots(player);
                            memories.add(memory);
                        }

                        ArrayList validMemories = new ArrayList();
                        for (Object memObj : memories) {
                            FarmerMemory memory = (FarmerMemory) memObj;
                            // Memories with an empty script, or with a script not in the usable
                            // list, are dropped.
                            if (memory.script.length() > 0) {
                                if (FarmManager.getUsableScripts().contains(memory.script))
                                    validMemories.add(memObj);
                            }
                        }

                        // Keeps the highest lastRun. The strict < means ties go to the earliest
                        // memory in roster order.
                        FarmerMemory bestMemory = null;
                        Iterator iter = validMemories.iterator();
                        if (iter.hasNext()) {
                            bestMemory = (FarmerMemory) iter.next();
                            if (iter.hasNext()) {
                                long maxLastRun = bestMemory.lastRun;
                                do {
                                    FarmerMemory nextMem = (FarmerMemory) iter.next();
                                    long nextLastRun = nextMem.lastRun;
                                    if (maxLastRun < nextLastRun) {
                                        bestMemory = nextMem;
                                        maxLastRun = nextLastRun;
                                    }
                                } while (iter.hasNext());
                            }
                        }
                        if (bestMemory != null) {
                            FarmManager.activeScript.setValue(bestMemory.script);
                            List parsedSquads = bestMemory.parseSquads();
                            // A null squad list turns on farm-all, and pickSquads then keeps its
                            // previous value.
                            FarmManager.farmAll.setValue(parsedSquads == null);
                            if (parsedSquads != null)
                                FarmManager.pickSquads.setValue(parsedSquads);
                            FarmManager.pushFarmState();
                            FarmManager.publish();
                        }
                    }
                }
                // Runs on every path, so state is published even when nothing was picked.
                FarmManager.publish();
                return new TimestampTask(arg);
            case 18:
                Intrinsics.checkNotNullParameter((String) input, "pid");
                // Returns a boxed boolean that is true when the stored count for that pid equals
                // arg.
                return FarmUtils.parseStoredCount(FarmUtils.findPlayerByPid((String) input)) == arg;

            case 19:
                int index = ((Integer) input).intValue();
                // Multiplies before dividing so small values are not truncated first. For example,
                // index 2 and arg 5 give 10 / 3 = 3.
                return index * arg / 3;

            case 20:
                Intrinsics.checkNotNullParameter((GrootPrefs) input, "it");
                // Mask 29 (binary 11101) leaves only bit 1 clear, so arg is the single supplied
                // value.
                return GrootPrefs.copy((GrootPrefs) input, false, arg, null, null, null, 29);

            default:
                return Math.abs(((Integer) input).intValue() - arg);
        }
    }
}
