/*
 * Turns one incoming value into an action whose meaning depends on the mode fixed at construction,
 * with target and extra holding that mode's context. Most modes write into state holders
 * (coordinates, selected stage items, pick selection, text inputs, wave target). Mode 5 formats an
 * item line, mode 10 returns an updated KindPrefs, and the rest return Unit. Mode 6 reads a prefs
 * document, passes the decoded value through a function and writes the result back into the same
 * document. Every branch runs inside one try, so any throwable leaves through sneakyThrow
 * unchanged.
 */
package app.game;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

import app.defense.WaveManager;
import app.defense.WaveState;
import app.farm.BatchPlanner;
import app.farm.DrawerContent;
import app.functional.Function1;
import app.groot.GrootPrefs;
import app.messages.MessageFormatter;
import app.resources.LanguageRegistry;
import app.shop.KindPrefs;
import app.shop.KindState;
import app.shop.PickRequest;
import app.shop.ShopBuildStore;
import app.shop.ShopScreens2;
import app.shop.ShopTab;
import app.shop.VipBuild;
import app.text.NumberParser2;
import app.text.StringUtils;
import app.ui.ComposeUtils;
import app.union.AllianceUiKt;
import app.union.GrootUi;
import collections.CollectionUtils;
import kotlin.jvm.internal.Ref.ObjectRef;
import concurrent.ValueReceiver;
import runtime.MessageSink;
import runtime.MutableIntState;
import runtime.MutableState;

/** Single-argument callback; {@link #mode} selects which body runs. */
public final class ActionHandler implements U1.c_2 {
    /**
     * Chooses the switch branch: 0 to 13 are handled explicitly, and any other value runs the
     * default branch, which expects a digit string.
     */
    public final int mode;
    /**
     * Context object whose type depends on mode. Each branch casts it, so a mismatched type fails
     * with ClassCastException only when invoked.
     */
    public final Object target;
    /**
     * Second context object, cast per mode like target; for mode 5 it holds the list of known
     * items.
     */
    public final Object extra;

    /**
     * General constructor; the caller must pair mode with target and extra of the types that
     * branch casts to.
     */
    public ActionHandler(Object target, int mode, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Fixes mode 5. The items list goes into extra and the names object into target, the reverse
     * of the parameter order.
     */
    public ActionHandler(ArrayList items, JSONObject names) {
        this.mode = 5;
        this.extra = items;
        this.target = names;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            int mode = this.mode;
            Object extra = this.extra;
            Object target = this.target;
            kotlin.Unit unit = Unit.INSTANCE;
            switch (mode) {
                case 0:
                    String key = (String) arg;
                    JSONObject entry = ((JSONObject) target).optJSONObject(key);
                    // Returns null when the key has no object entry in target, so callers must
                    // accept a null result.
                    return entry != null ? DrawerContent.buildItem((JSONObject) extra, entry) : null;
                case 1:
                    String text = (String) arg;
                    Intrinsics.checkNotNullParameter(text, "it");
                    return AllianceBuildings.onValueChanged((ConstructionState) target, (String) extra, text);
                case 2:
                    JSONObject point = (JSONObject) arg;
                    Intrinsics.checkNotNullParameter(point, "it");
                    String pointKey = MessageFormatter.formatPointKey(point);
                    String coordinateX = StringUtils.substringBefore(pointKey, ':');
                    ShopState shopState = (ShopState) target;
                    shopState.coordinateX.setValue(coordinateX);
                    // The whole key is passed as the fallback for a key without ':'. For example,
                    // "120:45" gives X "120" and Y "45".
                    String coordinateY = StringUtils.substringAfter(pointKey, ':', pointKey);
                    shopState.coordinateY.setValue(coordinateY);
                    List languages = LanguageRegistry.LANGUAGES;
                    // The message is stored first and then read back from state, so the
                    // construction title shows exactly what teleportMessage holds; the panel is
                    // then collapsed.
                    String message = LanguageRegistry.format("Координаты {0} подставлены в «Телепорт домой».", new Object[]{pointKey});
                    shopState.teleportMessage.setValue(message);
                    String title = (String) shopState.teleportMessage.getValue();
                    ConstructionState constructionState = (ConstructionState) extra;
                    constructionState.setTitle(title);
                    constructionState.setExpanded(false);
                    return unit;
                case 3:
                    Boolean enabled = (Boolean) arg;
                    enabled.booleanValue();
                    ((SettableValue) target).onSet.invoke((String) extra, enabled);
                    return unit;
                case 4:
                    JSONObject options = (JSONObject) arg;
                    Intrinsics.checkNotNullParameter(options, "options");
                    GameStateHolder gameStateHolder = (GameStateHolder) target;
                    FeatureStep featureStep = (FeatureStep) extra;
                    // Works on a mutable copy and stores the new list, so availableItems receives
                    // a different list object. An out-of-range selectedStage throws
                    // IndexOutOfBoundsException.
                    ArrayList items = CollectionUtils.toMutableList(gameStateHolder.getAvailableItems());
                    // The slot at the selected stage index is replaced by a copy of featureStep
                    // carrying the new options.
                    items.set(((Number) gameStateHolder.selectedStage.getValue()).intValue(), FeatureStep.copy(featureStep, false, options, 3));
                    gameStateHolder.availableItems.setValue(items);
                    return unit;
                case 5:
                    JSONObject raw = (JSONObject) arg;
                    Intrinsics.checkNotNullParameter(raw, "raw");
                    // A missing or JSON-null id becomes "", and candidate ids are normalised the
                    // same way, so an id-less entry matches an id-less known item.
                    Object current = raw.opt("id");
                    if (current == null || current.equals(JSONObject.NULL)) {
                        current = null;
                    }
                    String id = current != null ? current.toString() : null;
                    if (id == null) {
                        id = "";
                    }
                    // look for the known item with the same id
                    Iterator iterator = ((ArrayList) extra).iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            current = null;
                            break;
                        }
                        arg = iterator.next();
                        JSONObject candidate = (JSONObject) arg;
                        // Null entries in the known list are tolerated and treated as having id
                        // "".
                        Object candidateIdValue = candidate != null ? candidate.opt("id") : null;
                        if (candidateIdValue == null || candidateIdValue.equals(JSONObject.NULL)) {
                            candidateIdValue = null;
                        }
                        String candidateId = candidateIdValue != null ? candidateIdValue.toString() : null;
                        if (candidateId == null) {
                            candidateId = "";
                        }
                        if (candidateId.equals(id)) {
                            current = arg;
                            break;
                        }
                    }
                    JSONObject item = (JSONObject) current;
                    JSONObject names = (JSONObject) target;
                    if (item == null) {
                        JSONObject fallback = common.StringUtils.jsonOf("id", id);
                        JSONObject itemNames = names != null ? names.optJSONObject("item_names") : null;
                        String itemName = "";
                        if (itemNames != null) {
                            Object itemNameValue = itemNames.opt(id);
                            if (itemNameValue == null || itemNameValue.equals(JSONObject.NULL)) {
                                itemNameValue = null;
                            }
                            if (itemNameValue != null) {
                                itemName = itemNameValue.toString();
                                if (itemName == null) {
                                    itemName = "";
                                }
                            }
                        }
                        item = fallback.put("name", itemName);
                    }
                    Intrinsics.checkNotNull(item);
                    String label = BatchPlanner.formatItemName(item, names);
                    // A missing or JSON-null "val" yields an empty amount. For example, raw
                    // {"id":7,"val":3} gives "<label> × 3", and without "val" it gives "<label> ×
                    // ".
                    Object amountValue = raw.opt("val");
                    if (amountValue == null || amountValue.equals(JSONObject.NULL)) {
                        amountValue = null;
                    }
                    String amount = amountValue != null ? amountValue.toString() : null;
                    if (amount == null) {
                        amount = "";
                    }
                    return common.StringUtils.concat(label, " × ", amount);
                case 6:
                    JSONObject doc = (JSONObject) arg;
                    Intrinsics.checkNotNullParameter(doc, "doc");
                    GrootPrefs decoded = GrootPrefs.codec.fromJson(doc);
                    // The decoded prefs pass through the target function, and its result, not the
                    // decoded value, is what gets written back into doc.
                    GrootPrefs prefs = (GrootPrefs) ((Function1) target).invoke(decoded);
                    Intrinsics.checkNotNullParameter(prefs, "prefs");
                    doc.put("armed", prefs.armed);
                    int recallMin = prefs.recallMin;
                    // A recall time of zero or below is stored as 5, so the document never holds a
                    // non-positive recall_min. For example, 0 or -2 is written as 5.
                    if (recallMin <= 0) {
                        recallMin = 5;
                    }
                    doc.put("recall_min", recallMin);
                    JSONArray days = new JSONArray();
                    // One entry per weekday index 0 to 6. The days, hours and minutes arrays are
                    // built in separate passes and always hold seven values each.
                    for (int day = 0; day < 7; day++) {
                        days.put(prefs.isEnabledOn(day));
                    }
                    doc.put("days", days);
                    JSONArray hours = new JSONArray();
                    for (int day = 0; day < 7; day++) {
                        hours.put(prefs.getHour(day));
                    }
                    doc.put("hours", hours);
                    JSONArray minutes = new JSONArray();
                    for (int day = 0; day < 7; day++) {
                        minutes.put(prefs.getMinute(day));
                    }
                    doc.put("minutes", minutes);
                    doc.put("slots", prefs.toJson());
                    // The single "hour" and "minute" keys are dropped so only the per-day arrays
                    // describe times.
                    doc.remove("hour");
                    doc.remove("minute");
                    // The caller (TimeWindowScreensKt.loadPrefs) reads the prefs back from its ObjectRef.
                    ((ObjectRef) extra).element = prefs;
                    return unit;
                case 7:
                    Throwable cause = (Throwable) arg;
                    ObjectRef pendingValue = (ObjectRef) extra;
                    Object pending = pendingValue.element;
                    ((ValueReceiver) target).receive(pending);
                    return unit;
                case 8:
                    long time = ((Long) arg).longValue();
                    int flags = GrootUi.ZERO;
                    ((MessageSink) target).send(time);
                    ((MutableIntState) extra).setIntValue(-1);
                    return unit;
                case 9:
                    String notice = (String) arg;
                    Intrinsics.checkNotNullParameter(notice, "it");
                    AllianceUiKt.storeNoticeAndTime((MutableState) target, (MessageSink) extra, notice);
                    return unit;
                case 10:
                    KindPrefs kindPrefs = (KindPrefs) arg;
                    KindState kindState = kindPrefs.daily;
                    KindState copy = KindState.copy$default(kindState, false, 0, null, null, ShopBuildStore.mergeSelectedSlots(kindState.selected, (ArrayList) target, (Set) extra), null, false, 111);
                    return KindPrefs.copy(kindPrefs, copy, null, 2);
                case 11:
                    String pickedId = (String) arg;
                    Intrinsics.checkNotNullParameter(pickedId, "id");
                    PickRequest pickRequest = (PickRequest) target;
                    // The selection only changes when no PickRequest is present; with one present
                    // the call does nothing.
                    if (pickRequest == null) {
                        ShopTab selectedTier = ShopScreens2.selectedTier;
                        MutableState mutableState = (MutableState) extra;
                        // picking the selected id again clears the selection
                        if (Intrinsics.areEqual((String) mutableState.getValue(), pickedId)) {
                            pickedId = "";
                        }
                        mutableState.setValue(pickedId);
                    }
                    return unit;
                case 12:
                    List builds = (List) arg;
                    Iterator buildIterator = builds.iterator();
                    int index = 0;
                    while (true) {
                        if (!buildIterator.hasNext()) {
                            index = -1;
                            break;
                        } else if (((VipBuild) buildIterator.next()).id.equals((String) extra) && ((String) extra).length() > 0) {
                            break;
                        } else {
                            index++;
                        }
                    }
                    ArrayList slots = (ArrayList) target;
                    if (index >= 0) {
                        // An existing build is replaced in place by a VipBuild.copy of itself
                        // given the slot list; the list keeps its size.
                        builds.set(index, VipBuild.copy((VipBuild) builds.get(index), null, slots, false, 0, null, null, 123));
                    } else {
                        String uuid = UUID.randomUUID().toString();
                        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                        // The new id is the random UUID string passed through
                        // NumberParser2.replace with "-" and "".
                        String buildId = NumberParser2.replace(uuid, "-", "");
                        int nameCount = CollectionsKt.collectionSizeOrDefault(builds, 10);
                        ArrayList lowerNames = new ArrayList(nameCount);
                        Iterator nameIterator = builds.iterator();
                        while (nameIterator.hasNext()) {
                            common.StringUtils.addLowercase(((VipBuild) nameIterator.next()).name, Locale.ROOT, "toLowerCase(...)", lowerNames);
                        }
                        Set takenNames = CollectionsKt.toSet(lowerNames);
                        // first numbered name whose lower-case form is still free
                        int number;
                        // Lower-cased names are compared. For example, with builds named "Сборка
                        // 1" and "сборка 2", numbers 1 and 2 are taken and the new build is
                        // "Сборка 3".
                        for (number = 1; ComposeUtils.containsLowercase(ComposeUtils.concat("Сборка ", number), Locale.ROOT, "toLowerCase(...)", takenNames); number++) {
                        }
                        String buildName = ComposeUtils.concat("Сборка ", number);
                        // New builds start with the shown defaults: flag false, 1, "00:05" and an
                        // empty string.
                        builds.add(new VipBuild(buildId, buildName, slots, false, 1, "00:05", ""));
                    }
                    return unit;
                case 13:
                    String input = (String) arg;
                    Intrinsics.checkNotNullParameter(input, "v");
                    ((MutableState) extra).setValue(input);
                    Integer parsed = StringsKt.toIntOrNull(StringUtils.trim(input).toString());
                    // The callback runs only for a trimmed non-negative integer. For example, " 12
                    // " sends 12, while "-3" or "abc" send nothing.
                    if (parsed != null && parsed.intValue() >= 0) {
                        ((Function1) target).invoke(parsed);
                    }
                    return unit;
                default:
                    String digits = (String) arg;
                    Intrinsics.checkNotNullParameter(digits, "digits");
                    ((MutableState) extra).setValue(digits);
                    WaveState waveState = (WaveState) target;
                    if (waveState != null) {
                        Integer digitsValue = StringsKt.toIntOrNull(digits);
                        // Text that does not parse, including "", sets the wave target to 0.
                        waveState.setTarget(digitsValue != null ? digitsValue.intValue() : 0);
                    }
                    // Runs on every call, whether or not a wave state was given.
                    WaveManager.incrementCounter();
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable (such as a checked JSON exception) unchanged. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
