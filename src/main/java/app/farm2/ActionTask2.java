/*
 * Bundles many small UI and state actions into one Action. The constructor stores two operands and
 * a selector, and invoke() switches on the selector to run one body that casts the operands to the
 * types that body needs. Most bodies pass a field of the second operand to a callback held in the
 * first, or write a value into a state cell. A few toggle membership in saved sets, start a
 * background load, or return a Boolean or a pair instead of Unit. The operand types are fixed when
 * the object is built, so they must match the selector's body or invoke() throws a
 * ClassCastException.
 */
package app.farm2;

import app.async.TaskLauncher;
import app.collections.CollectionUtils;
import app.collections.SetOps;
import app.core.ValuePair;
import app.flow.MutableFlow;
import app.functional.Action;
import app.functional.BinaryFunction;
import app.functional.Callback;
import app.game.CalendarBar;
import app.game.Command;
import app.game.GameStateHolder;
import app.game.PageId;
import app.game.ShopState;
import app.game.TechBoardNode;
import app.game.WeeklyCell;
import app.game.WeeklyChoice;
import app.bootstrap.AppComponents;
import app.license.GameCharacter;
import app.license.GameSession;
import app.license.PlayerStore;
import app.mithril.MithrilTimerStore;
import app.messages.MessageDispatcher;
import app.messages.MessageFormatter;
import app.resources.Language;
import app.resources.LanguageRegistry;
import app.roster.AccountState;
import app.roster.AccountSyncManager;
import app.roster.MailCharacterSync;
import app.roster.PickAction;
import app.roster.NpcEntry;
import app.roster.RosterChar;
import app.security.VaultManager;
import app.settings.FarmerSettings;
import app.shop.ShopBuildStore;
import app.shop.ShopScreens2;
import app.shop.ShopTab;
import app.shop.VipBuild;
import app.tasks2.Chest;
import app.tech.AllianceComposables;
import app.tech.NodeAction;
import app.text.NumberParser2;
import app.text.RegexPattern;
import app.text.StringUtils;
import app.ui.MainViewModel;
import app.ui.BellItem;
import app.ui.NotificationCache;
import app.update.UpdateInfo;
import garvavik.GarvaVikTower;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.IntCell;
import runtime.MutableState2;
import runtime.ReadCell;
import runtime.ValueCell;
import ui.lazylist.ListScroller;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class ActionTask2 implements Action {
    // Selects which body invoke() runs.
    public final int $r8$classId;
    /**
     * First operand; its runtime type depends on the selector, for example a callback, a list, a
     * view model or a settings holder.
     */
    public final Object f$0;
    /**
     * Second operand, usually the value the action reads or the state cell it writes to.
     */
    public final Object f$1;

    /**
     * The selector sits between the two operands in the argument list, so callers must pass them
     * in this order; all three are stored unchanged.
     */
    public ActionTask2(Object first, int classId, Object second) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        Object second = this.f$1;
        Object first = this.f$0;
        // Only case 13 reads this, turning a found timer into true.
        boolean result = true;
        // The default label appears before case 23, but Java still sends only selectors outside 0
        // to 23 there.
        switch (this.$r8$classId) {
            case 0:
                // Copies the item's player id into the target cell.
                String text = ((ItemModel) first).playerId;
                int none = FrostScreenKt.NONE;
                ((ValueCell) second).setValue(text);
                return unit;
            case 1:
                MutableState2 groupState = FarmerRoster.groupState;
                FarmerScript farmerScript = (FarmerScript) first;
                String scriptId = farmerScript.id;
                Intrinsics.checkNotNullParameter(scriptId, "id");
                Action onConfirmCastle = (Action) second;
                Intrinsics.checkNotNullParameter(onConfirmCastle, "onConfirmCastle");
                // The filter is set first, even when the script turns out not to be allowed.
                FarmerRoster.scriptFilter.setValue(scriptId);
                // A script that is no longer allowed is only removed from the enabled set and
                // never added back, and prefs are not saved on this path.
                if (!FarmerRoster.isAllowed(scriptId)) {
                    FarmerRoster.enabledScripts.setValue(SetOps.removeElement(FarmerRoster.getEnabledScripts(), scriptId));
                } else {
                    boolean contains = FarmerRoster.getEnabledScripts().contains(scriptId);
                    // Turning castle_upgrade off toggles it directly, but turning it on goes
                    // through the confirmation callback below instead.
                    if (!scriptId.equals("castle_upgrade") || contains) {
                        Set enabledScripts = FarmerRoster.getEnabledScripts();
                        // Toggles membership: an absent id is added and a present id is removed.
                        Set updatedScripts = !contains ? SetOps.addElement(enabledScripts, scriptId) : SetOps.removeElement(enabledScripts, scriptId);
                        FarmerRoster.enabledScripts.setValue(updatedScripts);
                        // castle_upgrade is kept out of the wanted set, so only the enabled set
                        // records it.
                        if (!scriptId.equals("castle_upgrade")) {
                            Set wanted = FarmerRoster.wantedScripts;
                            FarmerRoster.wantedScripts = !contains ? SetOps.addElement(wanted, scriptId) : SetOps.removeElement(wanted, scriptId);
                        }
                        FarmerRoster.savePrefs();
                        // contains is the state before the toggle, so this runs when kvk_capture
                        // has just been switched off.
                        if (scriptId.equals("kvk_capture") && contains) {
                            KvkCaptureRepository kvkCaptureRepository = KvkCaptureRepository.INSTANCE;
                            FarmerHub farmerHub = FarmerHub.INSTANCE;
                            // A capture list load starts only if the hub is running, the capture
                            // flag is off, nothing is busy and no sessions exist; setting the flag
                            // first keeps a second click from starting another load.
                            if (FarmerHub.isStarted() && !((Boolean) KvkCaptureRepository.captureFlagFlow.getValue()).booleanValue() && !((Boolean) KvkCaptureRepository.busyFlow.getValue()).booleanValue() && ((List) KvkCaptureRepository.sessionsFlow.getValue()).isEmpty()) {
                                KvkCaptureRepository.setCaptureFlag(true);
                                Integer selectedServer = FarmerRoster.getSelectedServer();
                                // Falls back to server 0 when no server is selected.
                                int serverId = selectedServer != null ? selectedServer.intValue() : 0;
                                TaskLauncher.launch(FarmerHub.TIMEOUT_SCOPE, null, null, new CaptureListLoadTask(serverId, null), 3);
                            }
                        }
                    } else {
                        // Nothing is changed or saved here; whatever the callback does decides
                        // whether castle_upgrade gets enabled.
                        onConfirmCastle.invoke();
                    }
                }
                return unit;
            case 2:
                Boolean atEnd = ((ListScroller) first).atEnd.get();
                Boolean visible = (Boolean) ((ReadCell) second).getValue();
                // Returns whether the list is scrolled to the end together with the visibility
                // flag, as one pair.
                return new ValuePair(atEnd, visible);
            case 3:
                String key = ((TechBoardNode) second).key;
                ((Callback) first).invoke(key);
                return unit;
            case 4:
                Object[] formatArgs = new Object[1];
                // The formatted point key is split at ':' into the two coordinate fields of the
                // shop state.
                String pointKey = MessageFormatter.formatPointKey((JSONObject) first);
                formatArgs[0] = pointKey;
                ShopState shopState = (ShopState) second;
                shopState.x.setValue(StringUtils.substringBefore(pointKey, ':'));
                // The third argument is the whole key, used as the fallback for the second field.
                shopState.y.setValue(StringUtils.substringAfter(pointKey, ':', pointKey));
                List languages = LanguageRegistry.LANGUAGES;
                // The key is also passed as the only format argument for the confirmation message.
                shopState.message.setValue(LanguageRegistry.format("Координаты {0} подставлены в «Телепорт домой».", formatArgs));
                return unit;
            case 5:
                CalendarBar calendarBar = (CalendarBar) second;
                JSONObject event = calendarBar.event;
                Intrinsics.checkNotNullParameter(event, "event");
                // Each of the five field names is mapped through a transform built from the event,
                // and the results are joined with ':' to form one key.
                String joined = CollectionUtils.joinToString(ArraysKt.asList(new String[]{"event_id", "cfg_id", "id", "start_at", "end_at"}), ":", null, null, new MessageDispatcher(5, event), 30);
                ((Callback) first).invoke(joined);
                return unit;
            case 6:
                ((Callback) first).invoke((PageId) second);
                return unit;
            case 7:
                GameStateHolder gameStateHolder = (GameStateHolder) first;
                Set seenIds = gameStateHolder.getSeenIds();
                String sessionPlayerId = ((GameSession) second).playerId;
                // Toggles the session's player id in the seen set: a seen id is removed, an unseen
                // one is added.
                if (seenIds.contains(sessionPlayerId)) {
                    gameStateHolder.seenIds.setValue(SetOps.removeElement(gameStateHolder.getSeenIds(), sessionPlayerId));
                } else {
                    gameStateHolder.seenIds.setValue(SetOps.addElement(gameStateHolder.getSeenIds(), sessionPlayerId));
                }
                return unit;
            case 8:
                GameStateHolder stateHolder = (GameStateHolder) first;
                try {
                    // A successful read replaces the item list and clears the stage selection with
                    // -1.
                    ArrayList settings = FarmerSettings.readSettings();
                    stateHolder.availableItems.setValue(settings);
                    stateHolder.setSelectedStage(-1);
                } catch (IllegalArgumentException e) {
                    String message = e.getMessage();
                    if (message == null) {
                        List languageList = LanguageRegistry.LANGUAGES;
                        message = LanguageRegistry.translate("Проверьте настройки Фермера.");
                    }
                    ((MainViewModel) second).showMessage(message);
                }
                return unit;
            case 9:
                Integer choiceSlot = ((WeeklyChoice) second).slot;
                ((Callback) first).invoke(choiceSlot);
                return unit;
            case 10:
                Integer cellSlot = ((WeeklyCell) second).slot;
                ((Callback) first).invoke(cellSlot);
                return unit;
            case 11:
                Command command = (Command) second;
                ((BinaryFunction) first).invoke(command.commandId, command.params);
                return unit;
            case 12:
                float thumbnailSize = AllianceComposables.thumbnailSize;
                ((ValueCell) second).setValue(null);
                ((NodeAction) first).onClick.invoke();
                return unit;
            case 13:
                GameCharacter character = (GameCharacter) second;
                PlayerStore playerStore = (PlayerStore) first;
                Intrinsics.checkNotNullParameter(playerStore, "files");
                String characterId = character.playerId;
                Intrinsics.checkNotNullParameter(characterId, "playerId");
                // True when a timer record exists for this character's player id, false when find
                // returns null.
                return Boolean.valueOf(MithrilTimerStore.find(playerStore, characterId) == null ? false : result);
            case 14:
                VaultManager vaultManager = (VaultManager) first;
                // The owner and store of the vault manager are cast to app components and a
                // character, whose email is used with the given id.
                PlayerStore charCache = ((AppComponents) vaultManager.owner).charCache;
                String email = ((GameCharacter) vaultManager.store).email;
                // Returns the result of hasAutoBuy as it is.
                return ShopBuildStore.hasAutoBuy(charCache, email, (String) second);
            case 15:
                String vipId = ((VipBuild) second).id;
                ((Callback) first).invoke(vipId);
                return unit;
            case 16:
                ShopTab shopTab = ShopScreens2.selectedTier;
                ((ValueCell) second).setValue(first);
                return unit;
            case 17:
                // Same check as case 14, but the id comes from the character's player id.
                return Boolean.valueOf(ShopBuildStore.hasAutoBuy(((AppComponents) first).charCache, ((GameCharacter) second).email, ((GameCharacter) second).playerId));
            case 18:
                Integer chestCfg = ((Chest) second).cfg;
                ((Callback) first).invoke(chestCfg);
                return unit;
            case 19:
                ((IntCell) second).setIntValue(((GarvaVikTower) first).cfgId);
                return unit;
            case 20:
                String version = ((UpdateInfo) first).version;
                ((ValueCell) second).setValue(version);
                return unit;
            case 21:
                MutableFlow itemsFlow = NotificationCache.itemsFlow;
                BellItem bellItem = (BellItem) second;
                // The bell item is removed from the cache before its key is written to
                // shell_prefs.json.
                NotificationCache.removeById(bellItem.id);
                MainViewModel apiClient = (MainViewModel) first;
                AppComponents appComponents = apiClient.container;
                Intrinsics.checkNotNullParameter(appComponents, "core");
                String itemKey = bellItem.id;
                Intrinsics.checkNotNullParameter(itemKey, "key");
                NpcEntry requestMapper = new NpcEntry(itemKey, 17);
                appComponents.charCache.updateUiJson("shell_prefs.json", requestMapper);
                // Keys with the notice: prefix get a second write using the id without the prefix,
                // so both forms are recorded.
                if (NumberParser2.startsWith(itemKey, "notice:", false)) {
                    String noticeId = StringUtils.removePrefix(itemKey, "notice:");
                    AppComponents appComponents2 = apiClient.container;
                    Intrinsics.checkNotNullParameter(appComponents2, "core");
                    NpcEntry requestMapper2 = new NpcEntry(noticeId, 18);
                    appComponents2.charCache.updateUiJson("shell_prefs.json", requestMapper2);
                }
                return unit;
            case 22:
                IntCell indexCell = (IntCell) second;
                // Moves to the next index but never past the last one: at index 4 in a 5-item
                // list, 5 is clamped back to 4; an empty list has last index -1, so the cell
                // becomes -1.
                int nextIndex = indexCell.getIntValue() + 1;
                List items = (List) first;
                int lastIndex = CollectionsKt.getLastIndex(items);
                if (nextIndex > lastIndex) {
                    nextIndex = lastIndex;
                }
                indexCell.setIntValue(nextIndex);
                return unit;
            default:
                ((ValueCell) second).setValue(Boolean.FALSE);
                Language language = (Language) first;
                List registeredLanguages = LanguageRegistry.LANGUAGES;
                LanguageRegistry.setLanguage(language.code);
                return unit;
            case 23:
                ((Action) first).invoke();
                MailCharacterSync mailCharacterSync = MailCharacterSync.INSTANCE;
                MainViewModel model = (MainViewModel) second;
                Intrinsics.checkNotNullParameter(model, "model");
                AccountSyncManager accountSyncManager = AccountSyncManager.INSTANCE;
                AppComponents core = model.container;
                int activeLimit = AccountSyncManager.getActiveLimit(core);
                Iterable<RosterChar> loadedCharacters = AccountSyncManager.loadCharacterList(accountSyncManager, core);
                ArrayList characterList = AccountSyncManager.buildCharacterList(core);
                ArrayList pickable = new ArrayList();
                // Keeps only characters whose player is not yet enabled; these are the ones
                // offered for picking.
                for (Object candidate : characterList) {
                    AccountSyncManager manager = AccountSyncManager.INSTANCE;
                    if (!AccountSyncManager.isPlayerEnabled(((RosterChar) candidate).source.playerId)) {
                        pickable.add(candidate);
                    }
                }
                // With nothing to pick, an error is shown and no pick action is set.
                if (pickable.isEmpty()) {
                    List languageList2 = LanguageRegistry.LANGUAGES;
                    model.showError(LanguageRegistry.translate("Персонажей пока нет — добавьте почту игры."));
                } else {
                    AccountState accountState = AccountState.INSTANCE;
                    // Collects player ids from the loaded list, not the filtered one.
                    ArrayList playerIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(loadedCharacters, 10));
                    for (RosterChar rosterChar : loadedCharacters) {
                        playerIds.add(rosterChar.source.playerId);
                    }
                    // A negative limit is treated as 0, so no ids are marked active; otherwise the
                    // first activeLimit ids are kept.
                    List activeIds = CollectionUtils.take(playerIds, activeLimit >= 0 ? activeLimit : 0);
                    AccountState.setPickAction(new PickAction(pickable, activeIds, activeLimit, ""));
                }
                return unit;
        }
    }
}
