/*
 * Bundles many small one-argument callbacks into one class, picking the branch to run from a case
 * number fixed at construction. Two captured objects, set by a constructor, are the only state,
 * and each branch casts them and the argument to the types it needs. The branches cache account
 * mail info read from an account.json file, edit JSON stores of emails, marks and slots, push
 * values into view-model state, fill lazy lists, and draw tech-board links and sliced bitmaps on a
 * canvas. Any Throwable raised inside a branch is rethrown unchanged through sneakyThrow.
 */
package app.license;

import app.roster.AccountState;
import app.anim.DataSource;
import app.battle.flow.BattleListLambda;
import app.battle.flow.BattleRenderLambda;
import app.bootstrap.AppComponents;
import app.calc.ApiResponse;
import app.calc.GameState;
import app.calc.CalculatorSections;
import app.calc.DeviceSession;
import app.canvas.BitmapImage;
import app.canvas.GraphicsLayerScope;
import app.chat.ChannelStore;
import app.chat.ListItemContent;
import app.chat.NotificationLifecycleObserver;
import app.check.Checks;
import app.check.DerReader;
import app.check.FileLockHolder;
import app.check.FlagRef;
import app.collections.CollectionUtils;
import app.collections.IterableSizes;
import app.collections.MapUtils;
import app.collections.SetOps;
import app.common.TextHelpers;
import app.core.UnitValue;
import app.core.ValuePair;
import app.draw.CanvasScope;
import app.effects.ObserverDisposer;
import app.exception.ErrorDispatcher;
import app.farm.ChoiceState;
import app.farm.FarmJsonParser;
import app.farm.PresetSquad;
import app.farm.ShopComposables;
import app.farm.SquadViewModel;
import app.farm.WarUtils;
import app.farm2.StatusReport;
import app.flow.NoticeFlowHolder;
import app.functional.BinaryFunction;
import app.functional.Callback;
import app.game.EventArtSpec;
import app.game.GameStateHolder;
import app.game.NativeArtSlice;
import app.game.PageStateStore;
import app.game.TechBoardGraph;
import app.game.TechBoardNode;
import app.geometry.GeometryKt;
import app.geometry.OffsetMath;
import app.io.FileUtils;
import app.kvk.CharacterResetDialogKt;
import app.kvk2.KvkAssignment;
import app.kvk2.KvkMessagesKt;
import app.kvk2.KvkScriptRunner;
import app.kvk2.SeizeUi;
import app.kvk2.SessionManager;
import app.kvk3.AppUtils;
import app.kvk3.BatteryTips;
import app.persist.ContentLambda;
import app.range.IndexIterator;
import app.range.IndexRange;
import app.roster.AccountStore;
import app.roster.AccountSyncManager;
import app.roster.Colors;
import app.roster.ListItemLookup;
import app.roster.RosterChar;
import app.roster.RosterFilters;
import app.roster.RosterParser;
import app.roster.RosterTask;
import app.roster.SessionSettings;
import app.roster.TextMapper;
import app.style.ThemeStyle;
import app.tasks.DeferredRunnable;
import app.text.NumberParser;
import app.text.StringParsing;
import app.text.StringUtils;
import app.text.TextCharsets;
import app.ui.AppTheme;
import app.ui.LazyItemContent;
import app.ui.MainViewModel;
import app.ui.TextBuilders;
import app.ui.ThemeSettings;
import app.ui2.BotUiHelpers;
import app.update.DialogState;
import runtime.StateCell;
import ui.lazylist.LazyContentTypes;
import ui.lazylist.LazyItemsHost;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * invoke reads caseId on every call, so one instance always runs the same branch, and the types
 * expected of capturedA, capturedB and the argument depend on that case.
 */
public final class DispatchTask implements U1.c_2 {
    /**
     * First captured value, cast per case; for example the mail-info cache in case 0 or the view
     * model in case 3.
     */
    public final Object capturedA;
    /**
     * Second captured value, cast per case; several cases write their result into it instead of
     * returning it, as in cases 4, 20 and 25.
     */
    public final Object capturedB;
    /**
     * Selects the switch branch; any value not matched by cases 0 to 28 falls to the default
     * branch.
     */
    public final int caseId;

    /**
     * Argument order differs from field order: the case number comes second.
     */
    public DispatchTask(Object obj, int i3, Object obj2) {
        this.caseId = i3;
        this.capturedA = obj;
        this.capturedB = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Each case returns UnitValue.INSTANCE unless it computes a value, such as MailInfo in
            // case 0, Boolean in cases 5 and 25, or a String in cases 1, 10, 12, 13 and 14.
            switch (this.caseId) {
                // Resolves mail info for one email, cached per lower-cased key so the account file
                // is read at most once per key while the map lives.
                case 0:
                    String from = (String) obj;
                    String orDefault = TextHelpers.orDefault(from, "email", from);
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps the key stable whatever the device locale is, so "A@X" and
                    // "a@x" share one cache entry.
                    String hashKey = orDefault.toLowerCase(locale);
                    HashMap hashMap = (HashMap) this.capturedA;
                    Object obj2 = hashMap.get(hashKey);
                    // Absent results are cached as well: a missing directory or file stores
                    // MailInfo(0, false), and a file written later is not seen for this key.
                    if (obj2 == null) {
                        File findEmailDir = ((PlayerStore) this.capturedB).findEmailDir(from);
                        boolean z3 = false;
                        JSONObject jSONObject = null;
                        if (findEmailDir != null) {
                            File file = new File(findEmailDir, "account.json");
                            if (file.isFile()) {
                                try {
                                    // A leading BOM is stripped before parsing, because org.json
                                    // would otherwise fail on it and the account would be treated
                                    // as missing.
                                    jSONObject = new JSONObject(StringUtils.stripBom(FileUtils.readAllText(file, TextCharsets.UTF_8), "\uFEFF"));
                                } catch (Exception unused) {
                                    // an unreadable account file counts as missing
                                }
                            }
                        }
                        long j = 0;
                        if (jSONObject == null) {
                            obj2 = new MailInfo(0L, false);
                        } else {
                            // A token counts only if it is non-blank after trimming; refresh_token
                            // is consulted only when password_token is blank.
                            String optString = jSONObject.optString("password_token");
                            boolean z4 = StringUtils.trim(optString).toString().length() > 0;
                            if (!z4) {
                                String optString2 = jSONObject.optString("refresh_token");
                                z4 = StringUtils.trim(optString2).toString().length() > 0;
                            }
                            boolean z5 = z4;
                            // needs_relogin may be a boolean, a number (non-zero means true) or a
                            // string ("true" in any case, or "1", after trimming); any other type
                            // leaves it false.
                            Object opt = jSONObject.opt("needs_relogin");
                            if (opt instanceof Boolean) {
                                z3 = ((Boolean) opt).booleanValue();
                            } else if (opt instanceof Number) {
                                z3 = ((Number) opt).intValue() != 0;
                            } else if (opt instanceof String) {
                                String trim = StringUtils.trim((String) opt).toString();
                                String lowerCase = trim.toLowerCase(locale);
                                if (lowerCase.equals("true") || Checks.areEqual(StringUtils.trim((String) opt).toString(), "1")) {
                                    z3 = true;
                                }
                            }
                            // The stored flag is true only when a token exists and no relogin is
                            // required; for example, a refresh_token with needs_relogin "1" gives
                            // false.
                            boolean z6 = z5 && !z3;
                            Object opt2 = jSONObject.opt("tgs_expire_at");
                            // The expiry may be stored as a number or a string; the text "null",
                            // an empty value or a missing key all leave the expiry at 0.
                            String expireText = opt2 != null ? opt2.toString() : null;
                            String obj3 = StringUtils.trim(expireText != null ? expireText : "").toString();
                            if (obj3.length() != 0 && !obj3.equals("null")) {
                                // An integer parse is tried first; only if it fails is a double
                                // accepted, with NaN and infinity rejected and the value clamped
                                // to a non-negative range before the cast to long.
                                Long expireValue = StringParsing.parseLong(obj3);
                                if (expireValue == null) {
                                    Double parsedDouble = NumberParser.parseDouble(obj3);
                                    if (parsedDouble != null && (Double.isNaN(parsedDouble.doubleValue()) || Double.isInfinite(parsedDouble.doubleValue()))) {
                                        parsedDouble = null;
                                    }
                                    if (parsedDouble != null) {
                                        expireValue = (long) CharacterResetDialogKt.coerceInDouble(parsedDouble.doubleValue(), 0.0d, 4.611686018427388E18d);
                                    }
                                }
                                if (expireValue != null) {
                                    long longValue = expireValue.longValue();
                                    // Zero or negative values keep the expiry at 0; for example
                                    // 1700000000000 becomes 1700000000, while 1700000000 is kept
                                    // as is.
                                    if (longValue > 0) {
                                        // values above 10^10 are taken as milliseconds
                                        j = longValue > 10000000000L ? longValue / 1000 : longValue;
                                    }
                                }
                            }
                            obj2 = new MailInfo(j, z6);
                        }
                        hashMap.put(hashKey, obj2);
                    }
                    return (MailInfo) obj2;
                // Builds a log line of the form "<prefix>  session  <playerId>: " followed by the
                // text; the trailing "\n" argument is passed to appendAll.
                case 1:
                    String text = (String) obj;
                    return TextBuilders.appendAll(new StringBuilder().append((String) this.capturedA).append("  session  ").append(((GameCharacter) this.capturedB).playerId).append(": "), text, "\n");
                // Adds one lazy-list section with an item per list element; the shared state cell
                // is handed to each item's content.
                case 2:
                    LazyItemsHost LazyColumn = (LazyItemsHost) obj;
                    List list = (List) this.capturedA;
                    int size = list.size();
                    StateCell mutableState = (StateCell) this.capturedB;
                    LazyItemContent lazyItemContent = new LazyItemContent(list, mutableState);
                    LazyColumn.addSection(size, null, LazyContentTypes.DEFAULT, new ContentLambda(lazyItemContent, true, -807233826));
                    return UnitValue.INSTANCE;
                // Applies a return-minutes choice to a roster character: a text that does not
                // parse as an integer falls back to 10 before it is mapped to an option index.
                case 3:
                    String text2 = (String) obj;
                    AppComponents appComponents = ((MainViewModel) this.capturedA).container;
                    Integer parseIntOrNull = StringParsing.parseIntOrNull(text2);
                    int requested = parseIntOrNull != null ? parseIntOrNull.intValue() : 10;
                    RosterChar rosterChar = (RosterChar) this.capturedB;
                    int optionIndex = SessionSettings.parseReturnMinutes(String.valueOf(requested));
                    i2.H_2 selectionsFlow = AccountSyncManager.notifyMap;
                    // retry until the map update is applied without a concurrent change
                    Object current;
                    do {
                        current = selectionsFlow.getValue();
                    } while (!selectionsFlow.compareAndSet(current, MapUtils.plus((Map) current, new ValuePair(rosterChar.source.accountKey(), Integer.valueOf(optionIndex)))));
                    // The task is queued only after the shared map shows the new choice, so
                    // anything reading the map sees the choice before the task runs.
                    AccountSyncManager.enqueue(new RosterTask(appComponents, rosterChar, optionIndex, 1));
                    return UnitValue.INSTANCE;
                // Adds the captured email to the root's "emails" array unless an entry equal to
                // it, ignoring case, is already there.
                case 4:
                    JSONObject root = (JSONObject) obj;
                    JSONArray jSONArray = root.optJSONArray("emails");
                    if (jSONArray == null) {
                        jSONArray = new JSONArray();
                        // A missing array is created and attached to the root first, so a later
                        // put also lands in the stored JSON.
                        root.put("emails", jSONArray);
                    }
                    IndexRange rangeUntil = CharacterResetDialogKt.rangeUntil(0, jSONArray.length());
                    if (!(rangeUntil instanceof Collection) || !((Collection) rangeUntil).isEmpty()) {
                        IndexIterator iterator = rangeUntil.iterator();
                        while (iterator.hasMore) {
                            if (StringParsing.equalsIgnoreCase(jSONArray.optString(iterator.nextInt()), (String) this.capturedA)) {
                                // On a match the method returns before the flag is touched, so the
                                // flag is set only when the JSON really changed.
                                return UnitValue.INSTANCE;
                            }
                        }
                    }
                    jSONArray.put((String) this.capturedA);
                    ((FlagRef) this.capturedB).value = true;
                    return UnitValue.INSTANCE;
                // Syncs the pick_hidden mark for each named account with the captured set of
                // hidden names, and returns true if any mark changed.
                case 5:
                    JSONObject store = (JSONObject) obj;
                    Collection collection = (Collection) this.capturedA;
                    ArrayList arrayList = new ArrayList(IterableSizes.sizeOrDefault(collection, 10));
                    Iterator it = collection.iterator();
                    while (it.hasNext()) {
                        // Wanted names are trimmed and lower-cased so the later membership test
                        // ignores case and surrounding spaces.
                        TextHelpers.addLowerCase(StringUtils.trim((String) it.next()).toString(), Locale.ROOT, "toLowerCase(...)", arrayList);
                    }
                    Set set = CollectionUtils.toSet(arrayList);
                    ArrayList arrayList2 = (ArrayList) this.capturedB;
                    Collection collection2 = (Collection) arrayList2;
                    ArrayList arrayList3 = new ArrayList(IterableSizes.sizeOrDefault(collection2, 10));
                    Iterator it2 = collection2.iterator();
                    while (it2.hasNext()) {
                        // Each captured string may hold several names; splitInto adds its parts to
                        // one flat list.
                        TextHelpers.splitInto((String) it2.next(), arrayList3);
                    }
                    ArrayList arrayList4 = new ArrayList();
                    for (Object obj4 : arrayList3) {
                        if (!StringUtils.isBlank((String) obj4)) {
                            arrayList4.add(obj4);
                        }
                    }
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList5 = new ArrayList();
                    for (Object obj5 : arrayList4) {
                        String lowerCase2 = ((String) obj5).toLowerCase(Locale.ROOT);
                        // Duplicates are dropped case-insensitively, keeping the first spelling;
                        // for example ["Ann", "ann", "Bob"] becomes ["Ann", "Bob"].
                        if (hashSet.add(lowerCase2)) {
                            arrayList5.add(obj5);
                        }
                    }
                    boolean z7 = false;
                    Iterator it3 = arrayList5.iterator();
                    while (it3.hasNext()) {
                        String str = (String) it3.next();
                        // For each name, the mark is written only when its current flag differs
                        // from membership; for example Ann hidden in the set but not marked gains
                        // pick_hidden=true and the result becomes true.
                        boolean z8 = TextBuilders.containsLowercase(str, Locale.ROOT, "toLowerCase(...)", set);
                        JSONObject optJSONObject = store.optJSONObject("marks");
                        JSONObject optJSONObject2 = optJSONObject != null ? optJSONObject.optJSONObject(str) : null;
                        boolean readFlag = optJSONObject2 != null ? RosterParser.readFlag("pick_hidden", optJSONObject2) : false;
                        if (readFlag != z8) {
                            JSONObject orCreateMark = AccountStore.getOrCreateMark(str, store);
                            if (z8) {
                                orCreateMark.put("pick_hidden", true);
                            } else {
                                // Clearing removes the key instead of storing false, so an
                                // unhidden mark carries no pick_hidden entry.
                                orCreateMark.remove("pick_hidden");
                            }
                            z7 = true;
                        }
                    }
                    return Boolean.valueOf(z7);
                // Sets one colour on the marks of every named account; the captured strings are
                // split and blank parts skipped, as in case 5.
                case 6:
                    JSONObject store2 = (JSONObject) obj;
                    String normalizeHex = Colors.normalizeHex((String) this.capturedA);
                    Iterable<String> iterable = (List<String>) this.capturedB;
                    ArrayList arrayList6 = new ArrayList(IterableSizes.sizeOrDefault(iterable, 10));
                    for (String str2 : iterable) {
                        TextHelpers.splitInto(str2, arrayList6);
                    }
                    ArrayList arrayList7 = new ArrayList();
                    for (Object obj6 : arrayList6) {
                        if (!StringUtils.isBlank((String) obj6)) {
                            arrayList7.add(obj6);
                        }
                    }
                    Iterator it4 = arrayList7.iterator();
                    while (it4.hasNext()) {
                        JSONObject orCreateMark2 = AccountStore.getOrCreateMark((String) it4.next(), store2);
                        // If normalizeHex returns an empty string, the colour key is removed
                        // instead of stored, so an empty result clears the colour.
                        if (normalizeHex.length() == 0) {
                            orCreateMark2.remove("color");
                        } else {
                            orCreateMark2.put("color", normalizeHex);
                        }
                    }
                    return UnitValue.INSTANCE;
                case 7:
                    // Replaces the filters with a copy that carries the new text, then applies
                    // them through the app components.
                    String it5 = (String) obj;
                    RosterFilters rosterFilters = (RosterFilters) this.capturedA;
                    RosterFilters updatedFilters = RosterFilters.copy(rosterFilters, it5, null, false, null, null, null, 62);
                    AccountState.applyFilters((AppComponents) this.capturedB, updatedFilters);
                    return UnitValue.INSTANCE;
                // Turns the last technologies response into a map from technologyId to level and
                // publishes it; a missing, failed or non-object response publishes null.
                case 8:
                    ApiResponse apiResponse = (ApiResponse) ((FileLockHolder) this.capturedB).value;
                    GameState calcViewModel = (GameState) this.capturedA;
                    Map map = null;
                    if (apiResponse != null && apiResponse.isSuccess() && (apiResponse.body instanceof JSONObject)) {
                        // LinkedHashMap keeps the response order; entries with an empty id are
                        // skipped, and a repeated id keeps the last level read.
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        Iterator it7 = CalculatorSections.getJsonObjectList("technologies", apiResponse.bodyObject()).iterator();
                        while (it7.hasNext()) {
                            JSONObject jSONObject2 = (JSONObject) it7.next();
                            String valueToString = CalculatorSections.valueToString(CalculatorSections.optValue("technologyId", jSONObject2));
                            if (valueToString.length() > 0) {
                                linkedHashMap.put(valueToString, CalculatorSections.readLong("level", jSONObject2));
                            }
                        }
                        map = linkedHashMap;
                    }
                    calcViewModel.pendingRun.setValue(map);
                    return UnitValue.INSTANCE;
                // Forwards the device session and the captured string to the captured two-argument
                // function and returns its response.
                case 9:
                    return (ApiResponse) ((BinaryFunction) this.capturedA).invoke((DeviceSession) obj, (String) this.capturedB);
                case 10:
                    // Formats "<label> <value>", where the label comes from the captured map or
                    // falls back to the key, and the value is the key's number in the JSON with
                    // thousands grouping.
                    String k = (String) obj;
                    String str3 = (String) ((LinkedHashMap) this.capturedA).get(k);
                    if (str3 == null) {
                        str3 = k;
                    }
                    return TextHelpers.joinParts(str3, " ", CalculatorSections.formatThousands(CalculatorSections.readLong(k, (JSONObject) this.capturedB)));
                case 11:
                    // Adds a lazy section whose items carry keys from the mapper and content types
                    // from the lookup, both built over the same list.
                    LazyItemsHost LazyColumn2 = (LazyItemsHost) obj;
                    TextMapper textMapper = new TextMapper(18);
                    List list2 = (List) this.capturedA;
                    int size2 = list2.size();
                    BattleListLambda battleListLambda = new BattleListLambda(textMapper, 15, list2);
                    ListItemLookup listItemLookup = new ListItemLookup(2, list2);
                    ChannelStore channelStore = (ChannelStore) this.capturedB;
                    ListItemContent listItemContent = new ListItemContent(list2, channelStore, 0);
                    LazyColumn2.addSection(size2, battleListLambda, listItemLookup, new ContentLambda(listItemContent, true, -632812321));
                    return UnitValue.INSTANCE;
                case 12:
                    // Resolves a display name for a player id: the captured map wins, then a
                    // player whose playerId matches, and an empty string if neither has one.
                    String pid = (String) obj;
                    String str4 = (String) ((LinkedHashMap) this.capturedA).get(pid);
                    if (str4 == null) {
                        Iterator it8 = ((MainViewModel) this.capturedB).getPlayers().iterator();
                        Object match;
                        while (true) {
                            if (!it8.hasNext()) {
                                match = null;
                                break;
                            }
                            match = it8.next();
                            if (Checks.areEqual(((GameCharacter) match).playerId, pid)) {
                                break;
                            }
                        }
                        GameCharacter gameCharacter = (GameCharacter) match;
                        String str5 = gameCharacter != null ? gameCharacter.name : null;
                        return str5 == null ? "" : str5;
                    }
                    return str4;
                case 13:
                    // Looks up the session for the player id (null if absent) and returns the
                    // member status text for it with the captured string.
                    String pid2 = (String) obj;
                    return KvkMessagesKt.memberStatus((GameSession) ((LinkedHashMap) this.capturedA).get(pid2), (String) this.capturedB);
                case 14:
                    // Resolves a name for a player id: the captured map first, then the matching
                    // army's name, and finally the id itself, so the result is never null.
                    String pid3 = (String) obj;
                    String str6 = (String) ((Map) this.capturedA).get(pid3);
                    if (str6 == null) {
                        GameCharacter armyCharacter = KvkScriptRunner.findArmy((MainViewModel) this.capturedB, pid3);
                        String armyName = armyCharacter != null ? armyCharacter.name : null;
                        str6 = armyName != null ? armyName : pid3;
                    }
                    return str6;
                case 15:
                    // Clears the global loading flag, attaches a notification observer to the
                    // lifecycle owner, and returns a disposer built from the same owner, observer
                    // and state.
                    androidx.lifecycle.v_2 LifecycleEventObserver = (androidx.lifecycle.v_2) this.capturedA;
                    StateCell mutableState2 = (StateCell) this.capturedB;
                    SessionManager.loadingFlag = false;
                    NotificationLifecycleObserver observer = new NotificationLifecycleObserver(mutableState2, 1);
                    LifecycleEventObserver.a(observer);
                    return new ObserverDisposer(LifecycleEventObserver, observer, mutableState2, 1);
                case 16:
                    // Parses a count from text and clamps it to 0..4; for example "7" gives 4, and
                    // "-1" or "abc" give 0. The copied assignment is passed to the callback.
                    String text3 = (String) obj;
                    Integer parseIntOrNull2 = StringParsing.parseIntOrNull(text3);
                    int clamped = parseIntOrNull2 != null ? CharacterResetDialogKt.coerceInInt(parseIntOrNull2.intValue(), 0, 4) : 0;
                    ((Callback) this.capturedA).invoke(KvkAssignment.copy$default((KvkAssignment) this.capturedB, 0, false, false, false, false, false, false, clamped, false, false, false, 1919));
                    return UnitValue.INSTANCE;
                case 17:
                    // Publishes the new assignment to state first, then saves it as the seize
                    // draft JSON with one-space indent.
                    KvkAssignment next = (KvkAssignment) obj;
                    Object colorByLevel = SeizeUi.LEVEL_BORDER_COLORS;
                    ((StateCell) this.capturedB).setValue(next);
                    File uiDir = (File) this.capturedA;
                    try {
                        File file2 = new File(uiDir, "kvk_seize_draft.json");
                        String jSONObject3 = BotUiHelpers.settingsToJson(next).toString(1);
                        // A failed write is wrapped by toFailure and dropped, so the state update
                        // above stays in place even when the draft file is not saved.
                        BotDataUtils.writeText(file2, jSONObject3);
                    } catch (Throwable th2) {
                        app.battle.BattleUtils.toFailure(th2);
                    }
                    return UnitValue.INSTANCE;
                case 18:
                    // Selects the given slot index for the captured preset squad on the view
                    // model.
                    int intValue = ((Integer) obj).intValue();
                    ((SquadViewModel) this.capturedA).selectSquad(((PresetSquad) this.capturedB).id, intValue);
                    return UnitValue.INSTANCE;
                case 19:
                    String text4 = (String) obj;
                    SquadViewModel squadViewModel = (SquadViewModel) this.capturedA;
                    ChoiceState choiceState = (ChoiceState) this.capturedB;
                    // The choice value is set before refresh so the refresh reads the new text.
                    choiceState.value = text4;
                    squadViewModel.refresh();
                    return UnitValue.INSTANCE;
                case 20:
                    // Resets every slot whose "index" is in the captured collection and whose
                    // trimmed script passes isResettableScript, and counts the resets.
                    JSONObject doc = (JSONObject) obj;
                    Collection indexes = (Collection) this.capturedB;
                    JSONArray slots = doc.optJSONArray("slots");
                    int resetCount;
                    if (slots == null) {
                        resetCount = 0;
                    } else {
                        Set indexSet = CollectionUtils.toSet(indexes);
                        int length = slots.length();
                        resetCount = 0;
                        for (int slotIndex = 0; slotIndex < length; slotIndex++) {
                            JSONObject slotObject = slots.optJSONObject(slotIndex);
                            // Entries that are not objects are skipped; the index set is built
                            // once, so the loop costs one lookup per slot.
                            if (slotObject != null && indexSet.contains(FarmJsonParser.readInt("index", slotObject))) {
                                String script = slotObject.optString("script", "");
                                if (WarUtils.isResettableScript(StringUtils.trim(script).toString())) {
                                    // A reset clears the script, the kvk_x and kvk_z values and
                                    // the boolean options, empties the player list, and restores
                                    // tp_radius_km 50 and target_mode "attack".
                                    slotObject.put("script", "").put("kvk_x", 0).put("kvk_z", 0)
                                            .put("join_allied", false).put("leave_after", false)
                                            .put("join_buildings", false).put("heal", false).put("only", false)
                                            .put("players", new JSONArray()).put("tp_creator", false)
                                            .put("tp_radius_km", 50).put("target_mode", "attack");
                                    resetCount++;
                                }
                            }
                        }
                    }
                    ((DerReader) this.capturedA).pos = resetCount;
                    return UnitValue.INSTANCE;
                case 21:
                    // Adds a lazy section for the list and, only when the list is empty, one extra
                    // item that shows the captured status report.
                    LazyItemsHost LazyColumn3 = (LazyItemsHost) obj;
                    List list3 = (List) this.capturedA;
                    int size3 = list3.size();
                    ListItemLookup listItemLookup2 = new ListItemLookup(3, list3);
                    BattleRenderLambda battleRenderLambda = new BattleRenderLambda(2, list3);
                    LazyColumn3.addSection(size3, null, listItemLookup2, new ContentLambda(battleRenderLambda, true, -632812321));
                    if (list3.isEmpty()) {
                        DialogState emptyContent = new DialogState(8, (StatusReport) this.capturedB);
                        LazyItemsHost.item$default(LazyColumn3, null, new ContentLambda(emptyContent, true, 690224496), 3);
                    }
                    return UnitValue.INSTANCE;
                case 22:
                    ((ErrorDispatcher) this.capturedA).handler.removeCallbacks((DeferredRunnable) this.capturedB);
                    return UnitValue.INSTANCE;
                case 23:
                    // Draws each tech-board edge as a three-segment elbow: down from the source
                    // node, across at the middle height, then down into the target node.
                    CanvasScope Canvas = (CanvasScope) obj;
                    for (ValuePair pair : (List<ValuePair>) ((TechBoardGraph) this.capturedA).edges) {
                        String fromId = (String) pair.first;
                        String toId = (String) pair.second;
                        LinkedHashMap nodes = (LinkedHashMap) this.capturedB;
                        TechBoardNode techBoardNode = (TechBoardNode) nodes.get(fromId);
                        // Edges whose endpoint id is missing from the node map are skipped without
                        // drawing.
                        if (techBoardNode != null) {
                            TechBoardNode techBoardNode2 = (TechBoardNode) nodes.get(toId);
                            if (techBoardNode2 != null) {
                                // The start point is x=col*136+66, y=row*184+162 on the source
                                // node, and the end point uses y offset 8 on the target row; for
                                // example source (col 1, row 0) and target (col 2, row 1) give
                                // (202,162) and (338,192), so the elbow sits at y=177, all in dp
                                // before toPx.
                                long packFloats = BatteryTips.packFloats(Canvas.toPx((techBoardNode.col * 136) + 66), Canvas.toPx((techBoardNode.row * 184) + 162));
                                long packFloats2 = BatteryTips.packFloats(Canvas.toPx((techBoardNode2.col * 136) + 66), Canvas.toPx((techBoardNode2.row * 184) + 8));
                                float midY = (OffsetMath.yOf(packFloats2) + OffsetMath.yOf(packFloats)) / 2.0f;
                                Set setOf = SetOps.setOf((Object[]) new String[]{"available", "maxed"});
                                JSONObject jSONObject4 = techBoardNode2.value;
                                Object status = jSONObject4 != null ? jSONObject4.opt("status") : null;
                                // JSON null is treated like a missing status, so it maps to the
                                // empty string and takes the highlight colour.
                                if (status != null && status.equals(JSONObject.NULL)) {
                                    status = null;
                                }
                                String obj9 = status != null ? status.toString() : null;
                                String str7 = obj9 == null ? "" : obj9;
                                long j2;
                                // Links into nodes whose status is "available" or "maxed" use the
                                // on-surface colour; any other status uses the palette highlight.
                                if (setOf.contains(str7)) {
                                    j2 = AppTheme.ColorOnSurface;
                                } else {
                                    ThemeStyle themeStyle = AppTheme.style;
                                    j2 = ThemeSettings.currentPalette().highlight;
                                }
                                // All three segments use the same colour and a 2 dp stroke, so the
                                // elbow reads as one line.
                                CanvasScope.drawLine$default(Canvas, j2, packFloats, BatteryTips.packFloats(OffsetMath.xOf(packFloats), midY), Canvas.toPx(2.0f), 0, null, 496);
                                CanvasScope.drawLine$default(Canvas, j2, BatteryTips.packFloats(OffsetMath.xOf(packFloats), midY), BatteryTips.packFloats(OffsetMath.xOf(packFloats2), midY), Canvas.toPx(2.0f), 0, null, 496);
                                CanvasScope.drawLine$default(Canvas, j2, BatteryTips.packFloats(OffsetMath.xOf(packFloats2), midY), packFloats2, Canvas.toPx(2.0f), 0, null, 496);
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                case 24:
                    // Stores the value under the captured key in a new progress map, then clears
                    // the status JSON.
                    String v = (String) obj;
                    GameStateHolder gameStateHolder = (GameStateHolder) this.capturedA;
                    Map progress = MapUtils.plus(gameStateHolder.getProgressMap(), new ValuePair((String) this.capturedB, v));
                    gameStateHolder.progressMap.setValue(progress);
                    gameStateHolder.setStatusJson(null);
                    return UnitValue.INSTANCE;
                case 25:
                    // Checks that image bytes match the captured spec before fully decoding them,
                    // and returns true only when a bitmap was stored.
                    byte[] bytes = (byte[]) obj;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    // With inJustDecodeBounds only the size and MIME type are read, so images of
                    // the wrong shape never allocate pixels.
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    int i3 = options.outWidth;
                    EventArtSpec eventArtSpec = (EventArtSpec) this.capturedA;
                    boolean decoded = false;
                    // Only a PNG whose size equals the spec exactly is accepted; anything else
                    // returns false and leaves the holder untouched.
                    if (i3 == eventArtSpec.width && options.outHeight == eventArtSpec.height && Checks.areEqual(options.outMimeType, "image/png")) {
                        int sampleSize = 1;
                        // double the sample size until the decoded pixel count fits the budget
                        while ((long) eventArtSpec.width / sampleSize * (eventArtSpec.height / sampleSize) > 2097152L) {
                            // For example 4000x3000 gives 12,000,000 pixels, then 3,000,000 at
                            // size 2, then 750,000 at size 4, so the decode uses a sample size of
                            // 4.
                            sampleSize *= 2;
                        }
                        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                        decodeOptions.inSampleSize = sampleSize;
                        Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOptions);
                        BitmapImage image = bitmapDecodeByteArray != null ? new BitmapImage(bitmapDecodeByteArray) : null;
                        ((FileLockHolder) this.capturedB).value = image;
                        decoded = image != null;
                    }
                    return Boolean.valueOf(decoded);
                case 26:
                    String widgetId = (String) obj;
                    ((PageStateStore) this.capturedA).pendingStates.put((String) this.capturedB, widgetId);
                    return UnitValue.INSTANCE;
                case 27:
                    // Scales the layer on both axes from the first animated value and sets alpha
                    // from the second, read on each call.
                    GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                    graphicsLayer.setScaleX(((Number) ((DataSource) this.capturedA).state.getValue()).floatValue());
                    graphicsLayer.setScaleY(((Number) ((DataSource) this.capturedA).state.getValue()).floatValue());
                    graphicsLayer.setAlpha(((Number) ((DataSource) this.capturedB).state.getValue()).floatValue());
                    return UnitValue.INSTANCE;
                case 28:
                    // Draws the captured bitmap as a 3x3 grid of slices, with bitmap and canvas
                    // bounds computed from the slice insets.
                    CanvasScope Canvas2 = (CanvasScope) obj;
                    float f2 = GeometryKt.heightOf(Canvas2.size());
                    BitmapImage painter = (BitmapImage) this.capturedA;
                    // Scale is the canvas height over the bitmap height, clamped to 0.05..1; for
                    // example a 60 px tall canvas and a 300 px bitmap give 0.2, and a canvas
                    // taller than the bitmap gives 1.
                    float coerceInFloat = CharacterResetDialogKt.coerceInFloat(f2 / painter.bitmap.getHeight(), 0.05f, 1.0f);
                    int width = painter.bitmap.getWidth();
                    NativeArtSlice nativeArtSlice = (NativeArtSlice) this.capturedB;
                    // Each call returns two boundary arrays for one axis; the first array's
                    // offsets go in the first offset/size pair of drawImage and the second array's
                    // in the second pair, so iArr/iArr3 use bitmap measures and iArr2/iArr4 use
                    // canvas measures.
                    ValuePair computeSplitBounds = ShopComposables.computeSplitBounds(width, nativeArtSlice.left, nativeArtSlice.right, BotUiHelpers.roundFloatToInt(GeometryKt.widthOf(Canvas2.size())), coerceInFloat);
                    int[] iArr = (int[]) computeSplitBounds.first;
                    int[] iArr2 = (int[]) computeSplitBounds.second;
                    ValuePair computeSplitBounds2 = ShopComposables.computeSplitBounds(painter.bitmap.getHeight(), nativeArtSlice.top, nativeArtSlice.bottom, BotUiHelpers.roundFloatToInt(GeometryKt.heightOf(Canvas2.size())), coerceInFloat);
                    int[] iArr3 = (int[]) computeSplitBounds2.first;
                    int[] iArr4 = (int[]) computeSplitBounds2.second;
                    for (int i4 = 0; i4 < 3; i4++) {
                        for (int i5 = 0; i5 < 3; i5++) {
                            int i6 = i4 + 1;
                            // A cell is drawn only when its span is positive in both arrays on
                            // both axes, so a zero-width inset or a collapsed canvas band draws
                            // nothing for that cell.
                            if (iArr[i6] > iArr[i4]) {
                                int i7 = i5 + 1;
                                if (iArr3[i7] > iArr3[i5] && iArr2[i6] > iArr2[i4] && iArr4[i7] > iArr4[i5]) {
                                    CanvasScope.drawImage$default(Canvas2, painter, AppUtils.packIntPairAsLong(iArr[i4], iArr3[i5]), CharacterResetDialogKt.packIntPair(iArr[i6] - iArr[i4], iArr3[i7] - iArr3[i5]), AppUtils.packIntPairAsLong(iArr2[i4], iArr4[i5]), CharacterResetDialogKt.packIntPair(iArr2[i6] - iArr2[i4], iArr4[i7] - iArr4[i5]), 0.0f, null, 0, 992);
                                }
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                default:
                    ((Callback) this.capturedA).invoke((String) this.capturedB);
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from org.json or file code reach the caller as they are, not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as those from org.json) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fills the same two capture slots as the first constructor; the AccountStore argument is not
     * stored.
     */
    public DispatchTask(Object obj, List list, AccountStore accountStore, int i3) {
        this.caseId = i3;
        this.capturedA = obj;
        this.capturedB = list;
    }
}
