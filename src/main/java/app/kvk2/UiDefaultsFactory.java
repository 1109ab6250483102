package app.kvk2;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import app.farm2.ApplyNamesTask;
import app.farm2.FarmerHub;
import app.farm2.FarmManager;
import app.farm2.FarmUtils;
import app.farm2.JobManager;
import app.farm2.ActionDispatcher2;
import app.farm2.KvkCaptureRepository;
import app.farm2.Run;
import app.resources.LanguageRegistry;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * One class serves many small factories and actions, and $t picks the branch. Every place that
 * constructs it must use matching case numbers.
 */
public final class UiDefaultsFactory implements U1.a_2 {
    public final int $t;

    public UiDefaultsFactory(int i) {
        this.$t = i;
    }

    @Override
    public final Object a() {
        // emptyList is the value written back each time a list state below is cleared.
        List emptyList = EmptyList.INSTANCE;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.$t) {
            case 0: {
                // Flag 1 is Paint.ANTI_ALIAS_FLAG. The text paints in cases 0 and 2 are
                // antialiased; the plain paints in cases 1 and 3 are not.
                Paint paint = new Paint(1);
                paint.setTextSize(8.0f);
                paint.setColor(Z.p_2.F(MapsScreen.enemyColor));
                return paint;
            }
            case 1: {
                Paint paint2 = new Paint();
                paint2.setColor(Z.p_2.F(MapsScreen.fillColor));
                return paint2;
            }
            case 2: {
                Paint paint3 = new Paint(1);
                paint3.setTextSize(10.0f);
                paint3.setColor(Z.p_2.F(MapsScreen.highlightColor));
                return paint3;
            }
            case 3: {
                Paint paint4 = new Paint();
                paint4.setColor(Z.p_2.F(MapsScreen.gridColor));
                return paint4;
            }
            case 4:
                // Dashes are 3 on and 3 off, starting at phase 0. Case 5 keeps the 3 on but
                // shortens the gap to 2.4.
                return new Z.j_2(new DashPathEffect(new float[]{3.0f, 3.0f}, 0.0f));
            case 5:
                return new Z.j_2(new DashPathEffect(new float[]{3.0f, 2.4f}, 0.0f));
            case 6:
                return f2.z_2.a(w2.d.r0(f2.z_2.b(), k2.n_2.a.i));
            case 7:
                return Boolean.TRUE;
            case 8: {
                // The new paused value is the inverse of what isPaused() reports now.
                boolean paused = !LogScreenKt.isPaused();
                LogScreenKt.paused.setValue(paused);
                return unit;
            }
            case 9: {
                // Cases 9 to 14 each invert one boolean war-panel setting and change nothing
                // else.
                G.o0 state = LogScreenKt.showInfo;
                state.setValue(!(Boolean) state.getValue());
                return unit;
            }
            case 10: {
                G.o0 state = LogScreenKt.showWarnings;
                state.setValue(!(Boolean) state.getValue());
                return unit;
            }
            case 11: {
                G.o0 state = LogScreenKt.showErrors;
                state.setValue(!(Boolean) state.getValue());
                return unit;
            }
            case 12: {
                G.o0 state = LogScreenKt.showDebug;
                state.setValue(!(Boolean) state.getValue());
                return unit;
            }
            case 13: {
                G.o0 state = LogScreenKt.showTimestamps;
                state.setValue(!(Boolean) state.getValue());
                return unit;
            }
            case 14: {
                G.o0 state = LogScreenKt.wrapLines;
                state.setValue(!(Boolean) state.getValue());
                return unit;
            }
            case 15:
                return G.d.P(0);
            case 16:
                return G.d.R("", G.Z_2.i);
            case 17:
                JobManager.INSTANCE.getPackCount().g(0);
                return unit;
            case 18:
                FarmManager.dismissedIds.setValue(emptyList);
                return unit;
            case 19: {
                G.o0 dismissedIds = FarmManager.dismissedIds;
                List list4 = (List) dismissedIds.getValue();
                // The list is cleared before it is used, so the dismissed ids are gone even if the
                // update below throws. An empty list does nothing, a single id updates only that
                // farm, and two or more go through updateCounts.
                dismissedIds.setValue(emptyList);
                int size = list4.size();
                if (size != 0) {
                    if (size != 1) {
                        FarmManager.updateCounts(list4, null);
                    } else {
                        FarmManager.INSTANCE.updateFarm((String) list4.get(0));
                    }
                }
                return unit;
            }
            case 20:
                KvkCaptureRepository.sessions.setValue(emptyList);
                return unit;
            case 21: {
                androidx.compose.runtime.MutableState sessions = KvkCaptureRepository.sessions;
                Iterable runs = (List) sessions.getValue();
                // sessions is cleared at once, and a null list is treated as empty. Pids are kept
                // only if the text from StringsKt.trim is non-empty. The LinkedHashSet drops duplicates
                // and keeps the order in which pids first appear.
                sessions.setValue(emptyList);
                Collection pids = new LinkedHashSet<>();
                for (Iterator iterator = (runs != null ? runs : emptyList).iterator(); iterator.hasNext();) {
                    Run run = (Run) iterator.next();
                    if (run != null) {
                        String pid = run.pid;
                        if (pid != null) {
                            String trimmed = StringsKt.trim(pid).toString();
                            if (trimmed != null) {
                                if (trimmed.length() <= 0) {
                                    trimmed = null;
                                }
                                if (trimmed != null) {
                                    pids.add(trimmed);
                                }
                            }
                        }
                    }
                }
                List pidList = CollectionsKt.toList(pids);
                // Nothing starts when no pid is left, when busy is already true, or when FarmerHub
                // is not started. In each of those cases the cleared sessions are simply dropped.
                if (!pidList.isEmpty() && !(Boolean) KvkCaptureRepository.busy.getValue()) {
                    if (FarmerHub.isStarted()) {
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(runs, 10));
                        // runs cannot be null here, because a null list yields no pids and returns
                        // above. Both map capacities start at no less than 16.
                        LinkedHashMap tabMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        for (Run run : (Iterable<Run>) runs) {
                            tabMap.put(run.pid, run.displayName());
                        }
                        int capacity2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(pidList, 10));
                        LinkedHashMap tmpMap = new LinkedHashMap<>(capacity2 < 16 ? 16 : capacity2);
                        Iterator iterator2 = pidList.iterator();
                        while (iterator2.hasNext()) {
                            Object key = iterator2.next();
                            tmpMap.put(key, FarmUtils.getTariffName(FarmUtils.findPlayerByPid((String) key)));
                        }
                        LinkedHashMap nameMap = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) tmpMap.entrySet()) {
                            // Players whose tariff name is empty are left out, so nameMap can hold
                            // fewer keys than pidList.
                            if (((String) entry.getValue()).length() > 0) {
                                nameMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                        // busy is set before the task is launched, so a repeat call does nothing
                        // until busy is cleared again.
                        KvkCaptureRepository.busy.setValue(Boolean.TRUE);
                        JobManager.INSTANCE.updateStatus(new ActionDispatcher2(8));
                        JobManager.INSTANCE.bump();
                        f2.z_2.t(FarmerHub.TIMEOUT_SCOPE, null, null, new ApplyNamesTask(pidList, nameMap, tabMap, null), 3);
                    }
                }
                return unit;
            }
            case 22: {
                // Inverts farmAll first, then pushes and publishes the new state, in that order.
                Boolean farmAll = !FarmManager.isFarmAll();
                FarmManager.farmAll.setValue(farmAll);
                FarmManager.pushFarmState();
                FarmManager.publish();
                return unit;
            }
            case 23:
                // From here on every case returns a status text through
                // LanguageRegistry.translate, except case 24.
                return LanguageRegistry.translate("Пакет не запущен");
            case 24:
                return "";
            case 25:
                return LanguageRegistry.translate("Запуск…");
            case 26:
                return LanguageRegistry.translate("Остановлено");
            case 27:
                return LanguageRegistry.translate("Пакет остановлен.");
            case 28:
                return LanguageRegistry.translate("Движок не отвечает — жду…");
            default:
                return LanguageRegistry.translate("Пакет отменён.");
        }
    }
}
