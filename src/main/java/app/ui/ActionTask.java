/*
 * Runs one of many deferred UI actions: each instance stores a branch number and up to three
 * objects, and a() casts those objects to the types that branch expects and performs the action.
 * The constructor used decides which argument lands in which slot, so a caller must pair the
 * branch with objects of matching types or the casts in a() throw ClassCastException. Most
 * branches check a precondition, such as a connected character, a non-empty block reason or a
 * valid count, write a coloured status Line into shared UI state, and only then pass a job object
 * to f2.z_2.t with a scope.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;
import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.calc.CalcClient;
import app.calc.GameState;
import app.calc.CalculatorSections;
import app.calc.CardOpenAction;
import app.calc.CardSorting;
import app.calc.CastleUpgradeStarter;
import app.calc.CastleViewState;
import app.calc.ChainedComparator;
import app.calc.DuelBoardAction;
import app.calc.HeroEntry;
import app.calc.HeroNote;
import app.calc.HeroesOpenAction;
import app.calc.LabeledItems;
import app.calc.Line;
import app.calc.RankHoldLauncher;
import app.calc.RankHoldSettings;
import app.calc.RatingState;
import app.calc.SelfSelectCardSuspend;
import app.calc.ShardPool;
import app.calc.StyledText;
import app.calc.Summary;
import app.calc.TextColor;
import app.calc.ScreenState;
import app.calc.UpgradeStarter;
import app.calc.WildCardService;
import app.farm.Choice;
import app.farm.ChoiceState;
import app.farm.FarmViewModel;
import app.farm.HeroPick;
import app.farm.Plan;
import app.farm.SizeLabelFormatter;
import app.farm.SquadViewModel;
import app.farm.StartApUseJob;
import app.farm.TaskState;
import app.farm2.StatusWidgetsKt;
import app.farm2.TitledItem;
import app.game.PageId;
import app.kvk2.AllianceCard;
import app.kvk2.GroupStopTask;
import app.kvk2.KvkComposables;
import app.kvk2.KvkControlDraft;
import app.kvk2.KvkControlMember;
import app.kvk2.KvkController;
import app.kvk2.KvkEventStore;
import app.kvk2.KvkOvRow;
import app.kvk2.KvkPanel;
import app.kvk2.KvkScreen;
import app.kvk2.KvkTab;
import app.kvk2.KvkUiState;
import app.kvk2.KvkUiState2;
import app.kvk2.KvkWatchWho;
import app.kvk2.SeizeUi;
import app.kvk2.SiteStatus;
import app.kvk2.SlotPanelKt;
import app.license.AppFiles;
import app.license.GameSession;
import app.license.LicenseManager;
import app.license.LicenseStatus;
import app.resources.LanguageRegistry;
import app.roster.AccountState;
import app.roster.AutoMode;
import app.roster.MailCharacterSync;
import app.roster.RosterChar;
import app.roster.RosterFilters;
import app.roster.RosterView;
import app.roster.TextMapper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

/**
 * All behaviour lives in the single a() override; the fields are final, so every effect lands in
 * the objects passed at construction.
 */
public final class ActionTask implements U1.a_2 {
    /**
     * Picks the switch case in a(); values 0 to 28 have their own cases and any other value falls
     * to default, which expects a TitledItem in secondary.
     */
    public final int branch;
    /**
     * The three slots are untyped on purpose: each branch gives them its own meaning, for example
     * a Context here in branches 0, 2 and 18.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Puts the view model in tertiary, which is where branches 0, 2, 4, 5, 6, 14, 19 and 20 read a
     * MainViewModel from.
     */
    public ActionTask(MainViewModel mainViewModel, Object obj, Object obj2, int i) {
        this.branch = i;
        this.tertiary = mainViewModel;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Fixes the branch to 18 and maps arguments out of order: the card goes to secondary, the
     * state to tertiary and the context to primary; the card may be null.
     */
    public ActionTask(AllianceCard allianceCard, G.g0_2 mutableState, Context context) {
        this.branch = 18;
        this.secondary = allianceCard;
        this.tertiary = mutableState;
        this.primary = context;
    }

    /**
     * General form that stores the three objects in argument order for any branch.
     */
    public ActionTask(Object obj, Object obj2, Object obj3, int i) {
        this.branch = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    @Override
    public final Object a() {
        // i is 0 and serves as the loop start in branch 26 and as the int argument in branches 2,
        // 20 and 27; i2 is a -1 "not found" sentinel for branches 13 and 26; str is the fallback
        // URL in branch 18.
        int i = 0;
        int i2 = -1;
        String str = "";
        switch (this.branch) {
            case 0:
                Context context = (Context) this.primary;
                k2.c_2 appScope = (k2.c_2) this.secondary;
                MainViewModel mainViewModel = (MainViewModel) this.tertiary;
                PhraseSoundLoader phraseSoundLoader = PhraseSoundLoader.INSTANCE;
                // The sound plays only when the loader reports it loaded and the pool exists, at
                // volume 0.9 on both channels, priority 1, no loop and normal rate.
                Intrinsics.checkNotNullParameter(context, "context");
                phraseSoundLoader.init(context);
                if (PhraseSoundLoader.soundLoaded) {
                    SoundPool soundPool = PhraseSoundLoader.soundPool;
                    if (soundPool != null) {
                        soundPool.play(PhraseSoundLoader.coinSoundId, 0.9f, 0.9f, 1, 0, 1.0f);
                    }
                }
                // The stats job is handed to appScope after the sound, whatever the sound outcome
                // was.
                f2.z_2.t(appScope, null, null, new StatsMessageLambda(null, mainViewModel, context), 3);
                return Unit.INSTANCE;
            // This is the only branch that returns a computed value, the status description. Every
            // other branch returns Unit.INSTANCE.
            case 1:
                LicenseStatus licenseStatus = (LicenseStatus) this.secondary;
                ((LicenseManager) this.primary).getClass();
                return LicenseManager.describeStatus(licenseStatus, (JSONObject) this.tertiary);
            case 2:
                // The plan string comes from calling secondary's a() when this action runs, not
                // when it is built, so it reflects the value current at that moment.
                String invoke = (String) ((U1.a_2) this.secondary).a();
                MainViewModel mainViewModel2 = (MainViewModel) this.tertiary;
                mainViewModel2.getClass();
                Context context2 = (Context) this.primary;
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(invoke, "plan");
                // The job receives the context, the view model, the plan and i, which is 0 here.
                f2.z_2.t(ViewModelKt.getViewModelScope(mainViewModel2), null, null, new OpenUrlCoroutine(context2, mainViewModel2, invoke, i, null), 3);
                return Unit.INSTANCE;
            // The page is selected, then the selection cleared and the screen hidden, and only
            // afterwards is tertiary's flag set to false.
            case 3:
                ((app.ui.ScreenState) this.primary).select((PageId) this.secondary);
                ((app.ui.ScreenState) this.primary).clearSelected();
                ((app.ui.ScreenState) this.primary).setVisible(false);
                ((G.g0_2) this.tertiary).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                MailCharacterSync mailCharacterSync = MailCharacterSync.INSTANCE;
                // The whole roster list is passed along with the one character being connected.
                MailCharacterSync.connectMail((MainViewModel) this.tertiary, (RosterChar) this.primary, ((RosterView) this.secondary).all);
                return Unit.INSTANCE;
            case 5:
                s0.d0_2 actionHandler = (s0.d0_2) this.primary;
                RosterChar rosterChar = (RosterChar) this.secondary;
                String copyResult;
                // Which message is shown depends on whether b() throws: success yields the
                // translated "copied" text and any Exception yields "could not copy"; both
                // outcomes are reported through showError.
                try {
                    // The request carries the character's source text.
                    A0.g_2 actionRequest = new A0.g_2(6, rosterChar.source.text, null);
                    ((s0.h_2) actionHandler).b(actionRequest);
                    List list = LanguageRegistry.LANGUAGES;
                    copyResult = LanguageRegistry.translate("Скопировано");
                } catch (Exception unused) {
                    List list2 = LanguageRegistry.LANGUAGES;
                    copyResult = LanguageRegistry.translate("Не удалось скопировать");
                }
                ((MainViewModel) this.tertiary).showError(copyResult);
                return Unit.INSTANCE;
            case 6:
                MailCharacterSync mailCharacterSync2 = MailCharacterSync.INSTANCE;
                // Passes an empty colour string and the current boolean from secondary's state.
                MailCharacterSync.setColor((MainViewModel) this.tertiary, (RosterChar) this.primary, "", ((Boolean) ((G.g0_2) this.secondary).getValue()).booleanValue());
                return Unit.INSTANCE;
            case 7:
                // Each name is lower-cased with Locale.ROOT, so the result does not depend on the
                // device locale.
                Iterable iterable = (ArrayList) this.primary;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    A.q_2.u((String) it.next(), Locale.ROOT, "toLowerCase(...)", arrayList);
                }
                // Turning the list into a set drops duplicate names, e.g. "Ann" and "ANN" become
                // one entry "ann".
                Set lowerCaseSet = CollectionsKt.toSet(arrayList);
                G.g0_2 mutableState = (G.g0_2) this.secondary;
                // Both states get brand-new values through setValue, computed from their current
                // set and lowerCaseSet, rather than being changed in place.
                mutableState.setValue(I1.K_2.P0((Set) mutableState.getValue(), lowerCaseSet));
                G.g0_2 mutableState2 = (G.g0_2) this.tertiary;
                mutableState2.setValue(I1.K_2.O0((Set) mutableState2.getValue(), lowerCaseSet));
                return Unit.INSTANCE;
            case 8:
                // Builds new filters from the current ones with the AutoMode from secondary, then
                // applies them together with the app components.
                RosterFilters filters = RosterFilters.copy((RosterFilters) this.primary, null, null, false, null, null, (AutoMode) this.secondary, 31);
                AccountState.applyFilters((AppComponents) this.tertiary, filters);
                return Unit.INSTANCE;
            case 9:
                ((G.o0) ((AppFiles) this.primary).resultState).setValue(null);
                // The previous result is cleared first, so it stays empty on both the error path
                // and the start path.
                GameState calcViewModel = (GameState) this.secondary;
                StyledText styledText = (StyledText) this.tertiary;
                String playerId = calcViewModel.getPlayerId();
                String currentCalcId = calcViewModel.currentCalcId();
                AppFiles appFiles = calcViewModel.paramsTracker;
                // A null calc id means no character is connected; then only the red message is
                // written and nothing is started.
                if (currentCalcId == null) {
                    List list3 = LanguageRegistry.LANGUAGES;
                    ((G.o0) appFiles.lineState).setValue(new Line(LanguageRegistry.translate("Сначала подключите персонажа."), TextColor.RED));
                } else {
                    ((G.o0) appFiles.enabledState).setValue(Boolean.TRUE);
                    List list4 = LanguageRegistry.LANGUAGES;
                    ((G.o0) appFiles.lineState).setValue(new Line(LanguageRegistry.format("Качаю замок до {0}…", CalculatorSections.formatLevel(styledText.level)), TextColor.MUTED));
                    // enabledState is set and the status line written before
                    // CastleUpgradeStarter is handed off. Without a current calc id, only the red
                    // message is shown.
                    f2.z_2.t(ViewModelKt.getViewModelScope(calcViewModel.model), null, null, new CastleUpgradeStarter(calcViewModel, styledText, currentCalcId, playerId, null), 3);
                }
                return Unit.INSTANCE;
            case 10:
                ((CastleViewState) this.primary).selectedItem.setValue(null);
                GameState calcViewModel2 = (GameState) this.secondary;
                HeroNote heroNote = (HeroNote) this.tertiary;
                String playerId2 = calcViewModel2.getPlayerId();
                String currentCalcId2 = calcViewModel2.currentCalcId();
                CastleViewState castleViewState = calcViewModel2.heroesHolder;
                // Status lines are keyed by hero id in the filter map, so each hero row shows its
                // own message.
                String str2 = heroNote.heroId;
                // Without a calc id the red hint goes to this hero; otherwise the holder is marked
                // dirty and a muted progress line is written before CardOpenAction is handed off.
                if (currentCalcId2 == null) {
                    List list5 = LanguageRegistry.LANGUAGES;
                    castleViewState.filter.put(str2, new Line(LanguageRegistry.translate("Сначала подключите персонажа."), TextColor.RED));
                } else {
                    castleViewState.isDirty.setValue(Boolean.TRUE);
                    List list6 = LanguageRegistry.LANGUAGES;
                    castleViewState.filter.put(str2, new Line(LanguageRegistry.translate("Открываю самовыбор в игре…"), TextColor.MUTED));
                    f2.z_2.t(ViewModelKt.getViewModelScope(calcViewModel2.model), null, null, new CardOpenAction(calcViewModel2, heroNote, currentCalcId2, playerId2, null), 3);
                }
                return Unit.INSTANCE;
            // Same flow as branch 10, but the status line goes under the fixed key "heroes" in
            // pendingJobs, and the dirty flag set is heroesHolder's.
            case 11:
                ((CastleViewState) this.primary).pendingItem.setValue(null);
                GameState calcViewModel3 = (GameState) this.secondary;
                LabeledItems labeledItems = (LabeledItems) this.tertiary;
                String playerId3 = calcViewModel3.getPlayerId();
                String currentCalcId3 = calcViewModel3.currentCalcId();
                Q.w_2 pendingJobs = calcViewModel3.pendingJobs;
                if (currentCalcId3 == null) {
                    List list7 = LanguageRegistry.LANGUAGES;
                    pendingJobs.put("heroes", new Line(LanguageRegistry.translate("Сначала подключите персонажа."), TextColor.RED));
                } else {
                    calcViewModel3.heroesHolder.isDirty.setValue(Boolean.TRUE);
                    List list8 = LanguageRegistry.LANGUAGES;
                    pendingJobs.put("heroes", new Line(LanguageRegistry.translate("Открываю самовыбор в игре…"), TextColor.MUTED));
                    f2.z_2.t(ViewModelKt.getViewModelScope(calcViewModel3.model), null, null, new HeroesOpenAction(calcViewModel3, labeledItems, currentCalcId3, playerId3, null), 3);
                }
                return Unit.INSTANCE;
            case 12:
                String str3 = (String) ((G.g0_2) this.tertiary).getValue();
                GameState calcViewModel4 = (GameState) this.primary;
                HeroEntry heroEntry = (HeroEntry) this.secondary;
                Intrinsics.checkNotNullParameter(str3, "countText");
                WildCardService wildCardService = WildCardService.INSTANCE;
                // A non-empty block reason stops the action and is shown in red under the hero's
                // key.
                String blockReason = WildCardService.getBlockReason(calcViewModel4.model);
                if (blockReason.length() > 0) {
                    calcViewModel4.heroesHolder.filter.put(heroEntry.key, new Line(blockReason, TextColor.RED));
                } else {
                    Integer count = A.q_2.d(str3);
                    // A null count or one below 0 gets the red hint; 0 is accepted and per the
                    // hint means all cards, unlike branch 15, which needs a count above 0.
                    if (count == null || count.intValue() < 0) {
                        List list9 = LanguageRegistry.LANGUAGES;
                        calcViewModel4.heroesHolder.filter.put(heroEntry.key, new Line(LanguageRegistry.translate("Количество — целое число от 0 (0 = все карты)."), TextColor.RED));
                    } else {
                        String playerId6 = calcViewModel4.getPlayerId();
                        f2.z_2.t(ViewModelKt.getViewModelScope(calcViewModel4.model), null, null, new SelfSelectCardSuspend(playerId6, calcViewModel4, heroEntry, count, null), 3);
                    }
                }
                return Unit.INSTANCE;
            case 13:
                // The run state's dataState receives every message this branch produces.
                ScreenState upgradeRun = ((CastleViewState) this.secondary).cache;
                GameState calcViewModel5 = (GameState) this.primary;
                Intrinsics.checkNotNullParameter(upgradeRun, "run");
                ShardPool shardPool = (ShardPool) this.tertiary;
                Intrinsics.checkNotNullParameter(shardPool, "data");
                WildCardService wildCardService2 = WildCardService.INSTANCE;
                String blockReason2 = WildCardService.getBlockReason(calcViewModel5.model);
                G.o0 dataState = (G.o0) upgradeRun.dataState;
                if (blockReason2.length() > 0) {
                    dataState.setValue(new Line(blockReason2, TextColor.RED));
                } else {
                    ChainedComparator chainedComparator = CardSorting.ORDER;
                    Iterable iterable2 = shardPool.entries;
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        HeroEntry heroEntry2 = (HeroEntry) next;
                        // Only heroes that are not maxed and have a positive heroId are
                        // candidates.
                        if (!heroEntry2.isMaxed() && heroEntry2.heroId > 0) {
                            arrayList2.add(next);
                        }
                    }
                    ArrayList arrayList3 = new ArrayList();
                    // Candidates are sorted with CardSorting.ORDER, so the listed steps follow
                    // that order.
                    Iterator it3 = CollectionsKt.sortedWith(arrayList2, CardSorting.ORDER).iterator();
                    while (it3.hasNext()) {
                        HeroEntry heroEntry3 = (HeroEntry) it3.next();
                        Intrinsics.checkNotNullParameter(heroEntry3, "h");
                        ArrayList arrayList4 = heroEntry3.divisions;
                        int size = arrayList4.size();
                        // The divisions are walked from the last one backwards.
                        ListIterator listIterator = arrayList4.listIterator(size);
                        // last division whose card requirement the owned cards already cover
                        while (true) {
                            if (!listIterator.hasPrevious()) {
                                i2 = -1;
                                break;
                            }
                            int[] iArr = (int[]) listIterator.previous();
                            // Entries shorter than 3 are skipped; element 2 is the card need
                            // compared with owned cards. Example: divisions [1,2,10], [1,3,20],
                            // [2,1,40] with 25 owned: 40 fails, 20 passes, and nextIndex() after
                            // previous() gives index 1.
                            if (iArr.length >= 3 && iArr[2] <= heroEntry3.ownedCards) {
                                i2 = listIterator.nextIndex();
                                break;
                            }
                        }
                        // A hero with no reachable division is dropped; otherwise the hero and the
                        // matched division are wrapped in H1.h_2 and read back later through
                        // fields d and e.
                        H1.h_2 pair = i2 >= 0 ? new H1.h_2(heroEntry3, arrayList4.get(i2)) : null;
                        if (pair != null) {
                            arrayList3.add(pair);
                        }
                    }
                    // When no hero qualifies, a muted hint replaces the confirmation, telling the
                    // user to open self-select and refresh data from the game.
                    if (arrayList3.isEmpty()) {
                        List list10 = LanguageRegistry.LANGUAGES;
                        dataState.setValue(new Line(LanguageRegistry.translate("Своих карт не хватает ни одному герою на следующее деление: сначала откройте самовыбор и нажмите «Обновить данные из игры»."), TextColor.MUTED));
                    } else {
                        List list11 = LanguageRegistry.LANGUAGES;
                        String translate = LanguageRegistry.translate("Поднять звёзды всем героям");
                        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                        Iterator it4 = arrayList3.iterator();
                        while (it4.hasNext()) {
                            H1.h_2 pair2 = (H1.h_2) it4.next();
                            HeroEntry heroEntry4 = (HeroEntry) pair2.d;
                            int[] iArr2 = (int[]) pair2.e;
                            // Elements 0 and 1 of the chosen division become the last two
                            // arguments of buildStep, after the hero's current stars and division.
                            arrayList5.add(CalculatorSections.buildStep(heroEntry4.heroId, heroEntry4.displayName(), heroEntry4.stars, heroEntry4.division, iArr2[0], iArr2[1]));
                        }
                        StringBuilder sb = new StringBuilder();
                        List list12 = LanguageRegistry.LANGUAGES;
                        String playerName = calcViewModel5.getPlayerName().getValue();
                        // An empty player name falls back to the player id in the heading.
                        if (playerName.length() == 0) {
                            playerName = calcViewModel5.getPlayerId();
                        }
                        sb.append(LanguageRegistry.format("Персонаж {0}: {1}.", playerName, translate));
                        sb.append("\n\n");
                        // The step list is rendered with "\n" as separator and TextMapper(8),
                        // between blank-line gaps after the heading and before the warning and
                        // question.
                        sb.append(I1.n_2.l1(arrayList5, "\n", null, null, new TextMapper(8), 30));
                        sb.append("\n\n");
                        sb.append(LanguageRegistry.translate("Ресурсы потратятся в игре. Бот остановится при первом расхождении с игрой; остановить можно кнопкой «Стоп» на вкладке «Калькулятор»."));
                        sb.append("\n\n");
                        sb.append(LanguageRegistry.translate("Прокачать?"));
                        String sb2 = sb.toString();
                        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                        // The Summary holds the title, the full text and the step list, and is
                        // stored in the same setError slot that branch 17 clears before it starts
                        // an upgrade.
                        upgradeRun.setError(new Summary(translate, sb2, arrayList5, null));
                    }
                }
                return Unit.INSTANCE;
            case 14:
                MainViewModel mainViewModel3 = (MainViewModel) this.tertiary;
                GameSession selectedStatus = mainViewModel3.getSelectedStatus();
                RankHoldSettings rankHoldSettings = (RankHoldSettings) this.primary;
                G.o0 mutableState3 = (G.o0) rankHoldSettings.dialogState;
                // The session must exist, be connected, have a non-blank id and belong to the
                // settings' player; e.g. a connected session for another player still gets the red
                // message.
                if (selectedStatus == null || !selectedStatus.connected || StringsKt.isBlank(selectedStatus.id) || !Intrinsics.areEqual(selectedStatus.playerId, rankHoldSettings.playerId)) {
                    List list13 = LanguageRegistry.LANGUAGES;
                    mutableState3.setValue(new Line(LanguageRegistry.translate("Сначала подключите персонажа."), TextColor.RED));
                } else {
                    // confirmed is set and the status line written before the launcher is handed
                    // off.
                    rankHoldSettings.confirmed.setValue(Boolean.TRUE);
                    List list14 = LanguageRegistry.LANGUAGES;
                    mutableState3.setValue(new Line(LanguageRegistry.translate("Запускаю проверку…"), TextColor.MUTED));
                    RankHoldLauncher rankHoldLauncher = new RankHoldLauncher(mainViewModel3, selectedStatus, rankHoldSettings, null);
                    // Uses the scope passed in secondary, not the view model's own scope.
                    f2.z_2.t((k2.c_2) this.secondary, null, null, rankHoldLauncher, 3);
                }
                return Unit.INSTANCE;
            case 15:
                RatingState ratingRequest = (RatingState) this.primary;
                Integer count2 = A.q_2.d((String) ((G.o0) ratingRequest.countInput).getValue());
                // Only counts above 0 trigger the request; null, zero or negative values do
                // nothing and show no message.
                if (count2 != null && count2.intValue() > 0) {
                    ((GameState) this.secondary).requestRating(ratingRequest, count2.intValue(), (U1.c_2) this.tertiary);
                }
                return Unit.INSTANCE;
            case 16:
                // The count comes from tertiary's a() at the moment the action runs.
                int intValue = ((Number) ((U1.a_2) this.tertiary).a()).intValue();
                GameState calcViewModel6 = (GameState) this.primary;
                RatingState ratingRequest2 = (RatingState) this.secondary;
                Intrinsics.checkNotNullParameter(ratingRequest2, "r");
                String playerId4 = calcViewModel6.getPlayerId();
                // An empty player id ends the branch silently, with no status line.
                if (playerId4.length() != 0) {
                    Boolean bool = Boolean.TRUE;
                    ((G.o0) ratingRequest2.loading).setValue(bool);
                    ((G.o0) ratingRequest2.result).setValue(null);
                    // Loading is turned on and the old result cleared before the status line and
                    // the request path are built.
                    List list15 = LanguageRegistry.LANGUAGES;
                    ((G.o0) ratingRequest2.status).setValue(new Line(LanguageRegistry.translate("Спрашиваю рейтинг в игре…"), TextColor.MUTED));
                    String direction = ratingRequest2.direction;
                    // The flag is true only when direction equals "up" and upToggle is on; e.g.
                    // "down" gives false whatever the toggle says. The trailing 0 and false are
                    // fixed.
                    String h = CalcClient.buildRanksPath(playerId4, direction, direction.equals("up") && ((Boolean) ((G.o0) ratingRequest2.upToggle).getValue()).booleanValue(), intValue, 0, false);
                    f2.z_2.t(ViewModelKt.getViewModelScope(calcViewModel6.model), null, null, new DuelBoardAction(calcViewModel6, h, ratingRequest2, playerId4, null), 3);
                }
                return Unit.INSTANCE;
            case 17:
                ScreenState upgradeRun2 = (ScreenState) this.primary;
                // The summary is cleared before the connection check, so it goes away even when
                // the red message follows.
                upgradeRun2.setError(null);
                GameState calcViewModel7 = (GameState) this.secondary;
                calcViewModel7.getClass();
                Summary summary = (Summary) this.tertiary;
                String playerId5 = calcViewModel7.getPlayerId();
                String currentCalcId4 = calcViewModel7.currentCalcId();
                G.o0 mutableState6 = (G.o0) upgradeRun2.dataState;
                if (currentCalcId4 == null) {
                    List list16 = LanguageRegistry.LANGUAGES;
                    mutableState6.setValue(new Line(LanguageRegistry.translate("Сначала подключите персонажа."), TextColor.RED));
                } else {
                    // The flag is set and the muted line written before UpgradeStarter receives
                    // the summary, calc id, run state and player id.
                    upgradeRun2.setFlag(true);
                    List list17 = LanguageRegistry.LANGUAGES;
                    mutableState6.setValue(new Line(LanguageRegistry.translate("Запускаю прокачку…"), TextColor.MUTED));
                    f2.z_2.t(ViewModelKt.getViewModelScope(calcViewModel7.model), null, null, new UpgradeStarter(calcViewModel7, summary, currentCalcId4, upgradeRun2, playerId5, null), 3);
                }
                return Unit.INSTANCE;
            case 18:
                Context context3 = (Context) this.primary;
                AllianceCard allianceCard = (AllianceCard) this.secondary;
                // A null card or null url leaves str as the empty default.
                String str4 = allianceCard != null ? allianceCard.url : null;
                if (str4 != null) {
                    str = str4;
                }
                List list18 = KvkComposables.sizes;
                String str5 = (String) ((G.g0_2) this.tertiary).getValue();
                Intrinsics.checkNotNullParameter(str5, "dbId");
                // without a card link, fall back to the alliance page for the entered id
                if (str.length() == 0 && str5.length() > 0) {
                    str = "https://alliances.example/alliance/".concat(str5);
                }
                // If neither the card nor the id gives a URL, nothing is opened.
                if (str.length() > 0) {
                    try {
                        context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)).addFlags(268435456));
                    } catch (Throwable th) {
                        // Any Throwable from starting the activity is turned into a failure value
                        // that is not used, so this branch never throws.
                        BattleUtils.createFailure(th);
                    }
                }
                return Unit.INSTANCE;
            case 19:
                MainViewModel mainViewModel4 = (MainViewModel) this.tertiary;
                Intrinsics.checkNotNullParameter(mainViewModel4, "model");
                KvkOvRow kvkOvRow = (KvkOvRow) this.primary;
                KvkPanel kvkPanel = (KvkPanel) this.secondary;
                // Rows with neither coordinates nor a positive site id are ignored.
                if (kvkOvRow.hasXY || kvkOvRow.siteId > 0) {
                    int i3 = KvkScreen.currentServer(mainViewModel4);
                    // The server check applies only when both servers are known (above 0); e.g.
                    // current 12 and row 15 shows the message, while current 0 skips the check.
                    if (i3 > 0 && kvkOvRow.server > 0 && kvkOvRow.server != i3) {
                        KvkUiState kvkUiState = KvkUiState.INSTANCE;
                        List list19 = LanguageRegistry.LANGUAGES;
                        KvkUiState.showMessage(LanguageRegistry.translate("Цель этого персонажа — на карте другого сервера."));
                    } else if (kvkPanel == KvkPanel.BATTLE) {
                        KvkController kvkController = KvkController.INSTANCE;
                        if (KvkController.isOpen()) {
                            KvkController.selectedTab.setValue(KvkTab.MAP);
                            G.o0 eventState = KvkEventStore.state;
                            KvkEventStore.focusSite(kvkOvRow.siteId, kvkOvRow.x, kvkOvRow.z, false);
                        }
                    } else {
                        G.o0 eventState2 = KvkEventStore.state;
                        KvkEventStore.focusSite(kvkOvRow.siteId, kvkOvRow.x, kvkOvRow.z, false);
                    }
                }
                return Unit.INSTANCE;
            case 20:
                KvkOvRow kvkOvRow2 = (KvkOvRow) this.primary;
                // Running or waiting rows go to the callback in secondary; all others start a stop
                // job.
                if (kvkOvRow2.state == SiteStatus.RUNNING || kvkOvRow2.waiting) {
                    ((U1.c_2) this.secondary).h(kvkOvRow2);
                } else {
                    MainViewModel mainViewModel5 = (MainViewModel) this.tertiary;
                    Intrinsics.checkNotNullParameter(mainViewModel5, "model");
                    // The job key is "kvkov:" plus the row key, and a key already pending is not
                    // started twice, so repeated taps do not queue duplicate jobs.
                    String l = ComposeUtils.concat("kvkov:", kvkOvRow2.rowKey());
                    if (!mainViewModel5.getPendingJobs().contains(l)) {
                        mainViewModel5.startJob(l, new GroupStopTask(mainViewModel5, kvkOvRow2, null, i));
                    }
                }
                return Unit.INSTANCE;
            case 21:
                KvkControlDraft kvkControlDraft = (KvkControlDraft) this.primary;
                ArrayList arrayList6 = new ArrayList();
                // Every member whose playerId equals the given one is removed, not just the first;
                // areEqual also treats two null ids as equal.
                for (KvkControlMember kvkControlMember : (List<KvkControlMember>) kvkControlDraft.members) {
                    if (!Intrinsics.areEqual(kvkControlMember.playerId, ((KvkControlMember) this.secondary).playerId)) {
                        arrayList6.add(kvkControlMember);
                    }
                }
                ((KvkUiState2) this.tertiary).updateState(KvkControlDraft.copy(kvkControlDraft, null, 0, arrayList6, null, null, 0, 0, null, null, null, null, 2043));
                return Unit.INSTANCE;
            case 22:
                s0.d0_2 actionHandler2 = (s0.d0_2) this.primary;
                String str6 = (String) this.secondary;
                kotlin.Unit unit = Unit.INSTANCE;
                // obj stays Unit unless b() throws, in which case it becomes the failure value;
                // this branch catches any Throwable, while branch 5 catches only Exception.
                Object obj = unit;
                try {
                    A0.g_2 actionRequest2 = new A0.g_2(6, str6, null);
                    ((s0.h_2) actionHandler2).b(actionRequest2);
                } catch (Throwable th2) {
                    obj = BattleUtils.createFailure(th2);
                }
                // Tertiary's flag becomes true only when b() returned without throwing.
                if (!(obj instanceof kotlin.Result.Failure)) {
                    ((G.g0_2) this.tertiary).setValue(Boolean.TRUE);
                }
                return unit;
            case 23:
                G.g0_2 mutableState7 = (G.g0_2) this.tertiary;
                // The dialog flag is cleared before the callback runs.
                mutableState7.setValue(Boolean.FALSE);
                // The picked plan option (GarvaVikContent builds this kind) goes to onSelect.
                ((U1.c_2) this.primary).h(this.secondary);
                return Unit.INSTANCE;
            case 24:
                FarmViewModel farmViewModel = (FarmViewModel) this.primary;
                // Key, pending flag and an index of -1 are all set before applyItems runs, so
                // applyItems sees the new selection.
                farmViewModel.selectedKey = (String) this.secondary;
                farmViewModel.selectionPending = true;
                farmViewModel.selectedIndex = -1;
                farmViewModel.applyItems((ArrayList) this.tertiary);
                return Unit.INSTANCE;
            case 25:
                FarmViewModel farmViewModel2 = (FarmViewModel) this.primary;
                // The pending confirmation is cleared before the task starts.
                farmViewModel2.taskConfirm = null;
                farmViewModel2.runTask((TaskState) this.secondary, (Plan) this.tertiary);
                return Unit.INSTANCE;
            case 26:
                SquadViewModel squadViewModel = (SquadViewModel) this.primary;
                squadViewModel.getClass();
                ChoiceState choiceState = (ChoiceState) this.secondary;
                Intrinsics.checkNotNullParameter(choiceState, "p");
                HeroPick heroPick = (HeroPick) this.tertiary;
                int i5 = heroPick.heroId;
                // A hero may be placed if the trio does not hold it yet or it already sits in the
                // cursor slot; e.g. slots [7,0,0] with hero 7 works at cursor 0 but is refused at
                // cursor 1.
                boolean contains = choiceState.contains(i5);
                int[] slots = choiceState.slots;
                if (!contains || slots[choiceState.cursor] == i5) {
                    slots[choiceState.cursor] = i5;
                    // With autoAdvance the status is updated and the view refreshed; without it
                    // the choice is committed at once.
                    if (choiceState.autoAdvance) {
                        List list20 = LanguageRegistry.LANGUAGES;
                        String translate2 = LanguageRegistry.translate("Поставлен ") + heroPick.name + ".";
                        Intrinsics.checkNotNullParameter(translate2, "<set-?>");
                        choiceState.status = translate2;
                        // move the cursor to the first empty slot, if any
                        int length = slots.length;
                        for (; i < length; i++) {
                            // A slot value of 0 or below counts as empty; e.g. slots [7,0,9] move
                            // the cursor to 1.
                            if (slots[i] <= 0) {
                                i2 = i;
                                break;
                            }
                        }
                        // When no slot is empty, the cursor stays and the status has no next-slot
                        // hint.
                        if (i2 >= 0) {
                            choiceState.cursor = i2;
                            String str7 = choiceState.status + " " + SquadViewModel.nextSlotHint(choiceState);
                            Intrinsics.checkNotNullParameter(str7, "<set-?>");
                            choiceState.status = str7;
                        }
                        squadViewModel.refresh();
                    } else {
                        squadViewModel.commit(choiceState);
                    }
                } else {
                    List list21 = LanguageRegistry.LANGUAGES;
                    squadViewModel.message = LanguageRegistry.translate("Этот герой уже стоит в этой тройке.");
                    squadViewModel.refresh();
                }
                return Unit.INSTANCE;
            case 27:
                Q.w_2 timestamps = (Q.w_2) this.tertiary;
                // The selected ids are rendered with "," as separator through
                // SizeLabelFormatter(timestamps, 0).
                String l1 = I1.n_2.l1((ArrayList) this.secondary, ",", null, null, new SizeLabelFormatter(timestamps, i), 30);
                FarmViewModel farmViewModel3 = (FarmViewModel) this.primary;
                farmViewModel3.apConfirm = null;
                // An empty id string or canUseAp() being false skips AP use instead of starting
                // it.
                if (l1.length() == 0 || !farmViewModel3.canUseAp()) {
                    farmViewModel3.skipApUse();
                } else {
                    // The busy flags, a cleared stop request and the start time in milliseconds
                    // are set before the job is handed off.
                    farmViewModel3.usingAp = true;
                    farmViewModel3.busy = true;
                    farmViewModel3.stopRequested = false;
                    farmViewModel3.busySince = System.currentTimeMillis();
                    List list22 = LanguageRegistry.LANGUAGES;
                    farmViewModel3.setStatus(LanguageRegistry.translate("Используем банки ОД…"), false);
                    String accountId = farmViewModel3.accountId;
                    f2.z_2.t(ViewModelKt.getViewModelScope(farmViewModel3), null, null, new StartApUseJob(null, farmViewModel3, accountId, l1), 3);
                }
                return Unit.INSTANCE;
            case 28:
                ((G.g0_2) this.tertiary).setValue(Boolean.FALSE);
                ((U1.c_2) this.primary).h(((Choice) this.secondary).value);
                return Unit.INSTANCE;
            default:
                ((G.g0_2) this.tertiary).setValue(Boolean.FALSE);
                ((U1.c_2) this.primary).h(((TitledItem) this.secondary).itemId);
                return Unit.INSTANCE;
        }
    }
}
