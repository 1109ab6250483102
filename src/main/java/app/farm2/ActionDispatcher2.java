/*
 * Bundles many small no-argument callbacks into one class, and the id given at construction picks
 * which branch of a() runs. A branch may toggle one farmer setting and save prefs, clear shared
 * state, start a capture list refresh, or return a value such as a translated label. Each instance
 * holds only its id, so it always runs the same branch. Branches that act return Unit, and the
 * rest return the value they build. Any id outside 0 to 28, negatives included, falls to the
 * default label.
 */
package app.farm2;

import app.game.StatusBanner;
import app.mithril.MithrilTask;
import app.resources.LanguageRegistry;
import app.shop.ShopManager;
import app.shop.ShopScreens2;
import app.shop.ShopUiKt;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher2 implements U1.a_2 {
    // Selects which action or value this instance supplies.
    public final int id;

    public ActionDispatcher2(int i) {
        this.id = i;
    }

    /**
     * Every call reruns its branch, so the toggle cases flip their setting again each time they
     * are called.
     */
    @Override
    public final Object a() {
        // This shared Unit is the return value of every branch that acts only by side effect.
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.id) {
            // Cases 0 to 2 each flip one boolean. By Kotlin's copy$default convention a set mask
            // bit keeps the old field, so the 22 literal arguments are mostly placeholders. Here
            // 4193279 is 22 set bits minus bit 10 (1024), so only the eleventh argument,
            // !joinStay, replaces its field.
            case 0:
                FarmerFields farmerFields = FarmerRoster.getSettings();
                // This throws if getSettings yields null, before any setting is written.
                Intrinsics.checkNotNullParameter(farmerFields, "it");
                FarmerRoster.settings.setValue(FarmerFields.copy$default(farmerFields, null, null, false, false, null, null, null, null, null, null, !farmerFields.joinStay, null, null, false, false, false, null, 0, 0, null, false, 0, 4193279));
                // savePrefs runs after setValue, so the saved prefs already hold the flipped
                // value.
                FarmerRoster.savePrefs();
                return unit;
            case 1:
                FarmerFields farmerFields2 = FarmerRoster.getSettings();
                Intrinsics.checkNotNullParameter(farmerFields2, "it");
                // The mask 4186111 clears only bit 13 (8192), so !ktObstacles is the one argument
                // taken.
                FarmerRoster.settings.setValue(FarmerFields.copy$default(farmerFields2, null, null, false, false, null, null, null, null, null, null, false, null, null, !farmerFields2.ktObstacles, false, false, null, 0, 0, null, false, 0, 4186111));
                FarmerRoster.savePrefs();
                return unit;
            case 2:
                FarmerFields farmerFields3 = FarmerRoster.getSettings();
                Intrinsics.checkNotNullParameter(farmerFields3, "it");
                // The mask 4177919 clears only bit 14 (16384), so !ktCompass is the one argument
                // taken.
                FarmerRoster.settings.setValue(FarmerFields.copy$default(farmerFields3, null, null, false, false, null, null, null, null, null, null, false, null, null, false, !farmerFields3.ktCompass, false, null, 0, 0, null, false, 0, 4177919));
                FarmerRoster.savePrefs();
                return unit;
            case 3:
                JobManager jobManager = JobManager.INSTANCE;
                JobManager.counter.g(0);
                return unit;
            case 4:
                // Cases 4 and 5 are the on and off pair for auto rally.
                FarmerRoster.setAutoRally(true);
                return unit;
            case 5:
                FarmerRoster.setAutoRally(false);
                return unit;
            case 6:
                KvkCaptureRepository kvkCaptureRepository = KvkCaptureRepository.INSTANCE;
                // This replaces the capture sessions with an empty list. Case 7 starts a refresh
                // only while this list is empty.
                KvkCaptureRepository.sessionsFlow.setValue(EmptyList.INSTANCE);
                return unit;
            case 7:
                KvkCaptureRepository kvkCaptureRepository2 = KvkCaptureRepository.INSTANCE;
                FarmerHub farmerHub = FarmerHub.INSTANCE;
                // A refresh starts only when the hub has started, no capture is flagged, the
                // repository is not busy and no sessions are loaded. In any other state the call
                // does nothing and still returns Unit.
                if (FarmerHub.isStarted() && !((Boolean) KvkCaptureRepository.captureFlagFlow.getValue()).booleanValue() && !((Boolean) KvkCaptureRepository.busyFlow.getValue()).booleanValue() && ((List) KvkCaptureRepository.sessionsFlow.getValue()).isEmpty()) {
                    // The flag is set before the task is handed off, so a repeat call meanwhile
                    // fails the guard above and starts no second refresh.
                    KvkCaptureRepository.setCaptureFlag(true);
                    // A null selected server is passed on as 0.
                    Integer selectedServer = FarmerRoster.getSelectedServer();
                    f2.z_2.t(FarmerHub.TIMEOUT_SCOPE, null, null, new CaptureListRefreshTask(selectedServer != null ? selectedServer.intValue() : 0, null), 3);
                }
                return unit;
            case 8:
                List list = LanguageRegistry.LANGUAGES;
                // From here on, cases return a value rather than Unit, and most are a fixed source
                // phrase passed through LanguageRegistry.translate.
                return LanguageRegistry.translate("Останавливаю захваты фермами…");
            case 9:
                KvkCaptureRepository kvkCaptureRepository3 = KvkCaptureRepository.INSTANCE;
                // Returns the stop text built from the arguments 0 and null.
                return KvkCaptureRepository.stopMessage(0, null);
            case 10:
                G.e1_2 statusLocal = StatusBanner.statusLocal;
                // The statusLocal read does not affect the result, which is always null.
                return null;
            case 11:
                MithrilTask mithrilTask = MithrilTask.INSTANCE;
                return Boolean.TRUE;
            case 12:
                ShopManager shopManager = ShopManager.INSTANCE;
                // Cases 12 and 16 make the same call.
                shopManager.clearPendingFlags();
                return unit;
            case 13:
                return G.d.P(0);
            case 14:
                // Cases 14, 15, 19 and 20 pass an initial value to G.d.R with G.Z_2.i: an empty
                // string, the shop's selected tier, TRUE, or "session".
                return G.d.R("", G.Z_2.i);
            case 15:
                return G.d.R(ShopScreens2.selectedTier, G.Z_2.i);
            case 16:
                ShopManager shopManager2 = ShopManager.INSTANCE;
                shopManager2.clearPendingFlags();
                return unit;
            case 17:
                ShopManager shopManager3 = ShopManager.INSTANCE;
                shopManager3.clearCollected();
                return unit;
            case 18:
                int mode = ShopUiKt.ZERO_INT;
                // Only copies ZERO_INT into an unused local, then returns Unit.
                return unit;
            case 19:
                return G.d.R(Boolean.TRUE, G.Z_2.i);
            case 20:
                return G.d.R("session", G.Z_2.i);
            case 21:
                List list2 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Дозорная башня");
            case 22:
                List list3 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Продвинутая вербовка");
            case 23:
                List list4 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Фиолетовая карта выбора героя");
            case 24:
                List list5 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Самовыбор Карта Героя");
            case 25:
                List list6 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Забрать зерно");
            case 26:
                List list7 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Опыт героя");
            case 27:
                List list8 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Патруль территории");
            case 28:
                List list9 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Эпическая руна дракона");
            default:
                // Reached for ids 29 and above and for negative ids.
                List list10 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Идеальная руна дракона");
        }
    }
}
