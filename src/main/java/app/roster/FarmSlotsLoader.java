/*
 * Runs as a suspend block and builds a map from each character's account key to a short label
 * naming its farm scripts. For each character it reads that player's cached farm_slots.json
 * through the planner's character cache. It takes the slot objects, sorts them, trims each slot's
 * script name, drops blank ones and turns the rest into localized quest titles. The titles are
 * joined with " + ". A missing file, a missing slots array or no usable script falls back to a
 * single translated default label. The map keeps the input order of the characters.
 */
package app.roster;

import app.battle.BattleUtils;
import app.collections.CollectionUtils;
import app.continuation.Resumable;
import app.functional.BinaryFunction;
import app.license.GameCharacter;
import app.range.IntSpan;
import app.range.IntSpanIterator;
import app.resources.LanguageRegistry;
import app.scope.TaskScope;
import app.suspend.SuspendBlock;
import app.text.StringUtils;
import app.ui.MainViewModel;
import app.ui.QuestLabels;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;
import app.kvk.CharacterResetDialogKt;

public final class FarmSlotsLoader extends SuspendBlock implements BinaryFunction {
    /**
     * Characters to label; they are passed unchanged to each instance made by create.
     */
    public final ArrayList characters;
    public final MainViewModel planner;

    public FarmSlotsLoader(Resumable continuation, MainViewModel mainViewModel, ArrayList arrayList) {
        super(2, continuation);
        this.characters = arrayList;
        this.planner = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope taskScope = (TaskScope) obj;
        // Each call makes a fresh instance bound to the given continuation and runs its body
        // straight away with Unit.
        return ((FarmSlotsLoader) create((Resumable) obj2, taskScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        ArrayList arrayList = this.characters;
        return new FarmSlotsLoader(continuation, planner, arrayList);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String ret;
        // Rethrows if the resume value carries a failure, before any work starts.
        BattleUtils.throwUnwrapped(obj);
        ArrayList arrayList = this.characters;
        // Presizes the map from the list size, with a floor of 16 buckets.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            RosterChar rosterChar = (RosterChar) it.next();
            // Characters that share an account key overwrite each other's entry; the later label
            // wins, and the key keeps the position of its first insertion.
            String str = rosterChar.source.accountKey();
            MainViewModel mainViewModel = planner;
            GameCharacter gameCharacter = rosterChar.source;
            JSONObject farmSlots = mainViewModel.container.charCache.readPlayerJson(gameCharacter.email, gameCharacter.playerId, "farm_slots.json");
            // With no cached file for this player, the translated default label is used.
            if (farmSlots == null) {
                List list = LanguageRegistry.LANGUAGES;
                ret = LanguageRegistry.translate("\u0444\u0430\u0440\u043c");
            } else {
                JSONArray jsonArrayOptJSONArray = farmSlots.optJSONArray("slots");
                if (jsonArrayOptJSONArray == null) {
                    List list2 = LanguageRegistry.LANGUAGES;
                    ret = LanguageRegistry.translate("\u0444\u0430\u0440\u043c");
                } else {
                    IntSpan slotRange = CharacterResetDialogKt.rangeUntil(0, jsonArrayOptJSONArray.length());
                    ArrayList arrayList2 = new ArrayList();
                    IntSpanIterator slotIterator = slotRange.iterator();
                    while (slotIterator.hasRemaining) {
                        // Non-object entries and JSON nulls give null here and are skipped, so the
                        // sort only sees real slot objects.
                        JSONObject slotObject = jsonArrayOptJSONArray.optJSONObject(slotIterator.nextInt());
                        if (slotObject != null) {
                            arrayList2.add(slotObject);
                        }
                    }
                    // Slots are ordered by RowComparator variant 4 before their names are read, so
                    // the order of the joined label follows that comparator and not the file
                    // order.
                    Iterable sortedSlots = CollectionsKt.sortedWith(arrayList2, new RowComparator(4));
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedSlots, 10));
                    Iterator it2 = sortedSlots.iterator();
                    while (it2.hasNext()) {
                        String strOptString = ((JSONObject) it2.next()).optString("script");
                        Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                        arrayList3.add(StringUtils.trim(strOptString).toString());
                    }
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it3 = arrayList3.iterator();
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        String str2 = (String) next;
                        // Drops blank scripts and the literal text "null", so for example ["  ",
                        // "null", "dig"] leaves only "dig".
                        if (str2.length() > 0 && !str2.equals("null")) {
                            arrayList4.add(next);
                        }
                    }
                    ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                    Iterator it4 = arrayList4.iterator();
                    while (it4.hasNext()) {
                        String str3 = (String) it4.next();
                        int defaultIndex = QuestLabels.DEFAULT_INDEX;
                        // Each script name becomes a localized title; the planner's log lines are
                        // passed to the lookup.
                        arrayList5.add(QuestLabels.localizedTitle(str3, mainViewModel.getLogLines()));
                    }
                    List titles = CollectionsKt.toList(arrayList5);
                    // Slots that all had blank scripts still fall back to the default label.
                    if (titles.isEmpty()) {
                        List list3 = LanguageRegistry.LANGUAGES;
                        ret = LanguageRegistry.translate("\u0444\u0430\u0440\u043c");
                    } else {
                        // Titles are joined with " + ", so ["Mine", "Dig"] becomes "Mine + Dig".
                        ret = CollectionUtils.joinToString(titles, " + ", null, null, null, 62);
                    }
                }
            }
            linkedHashMap.put(str, ret);
        }
        return linkedHashMap;
    }
}
