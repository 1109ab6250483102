/*
 * Keeps the game's UI-facing state in o0 cells, each made in the constructor by d.R with the same
 * Z_2.i policy and a typed starting value. Getters read a cell through getValue and cast it to the
 * expected type. Setters write through setValue, so all state is shared through these cells and
 * every field holds a value right after construction.
 */
package app.game;

import G.Z_2;
import G.d;
import G.o0;
import I1.y_2;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class GameStateHolder {
    public final o0 language;
    public final o0 currentLang;
    public final o0 statusJson;
    public final o0 profileJson;
    public final o0 lastCommand;
    public final o0 status;
    public final o0 snapshot;
    public final o0 stage;
    public final o0 progressMap;
    public final o0 stageRange;
    public final o0 active;
    public final o0 seenIds;
    public final o0 selected;
    public final o0 clickCount;
    public final o0 label;
    public final o0 selectedStage;
    public final o0 availableItems;
    public final o0 sessionId;
    public final o0 resetTime;
    public final o0 rawCount;
    public final o0 statusText;
    public final o0 subtitle;
    public final o0 footer;
    public final o0 hint;
    public final o0 inventoryJson;
    public final o0 activeStages;
    public final o0 pendingCommand;
    public final o0 message;
    public final o0 notice;
    public final o0 response;
    public final o0 errorText;
    public final o0 loading;
    public final o0 filter;
    public final o0 query;

    public GameStateHolder() {
        // Starting values: text cells begin empty, flags false, counters 0, and the JSON and
        // snapshot cells null, so readers of those must cope with null until a setter runs.
        Integer zero = 0;
        Integer one = 1;
        String empty = "";
        Z_2 policy = Z_2.i;
        this.message = d.R(empty, policy);
        this.label = d.R(empty, policy);
        Boolean falseValue = false;
        this.selected = d.R(falseValue, policy);
        this.clickCount = d.R(zero, policy);
        this.language = d.R(empty, policy);
        this.lastCommand = d.R(empty, policy);
        // Active stages start as {1, 2, 3}, a subset of the stage range {1..7} set further down.
        this.activeStages = d.R(SetsKt.setOf((Object[])(new Integer[]{one, 2, 3})), policy);
        this.active = d.R(falseValue, policy);
        this.progressMap = d.R(y_2.d, policy);
        this.statusJson = d.R((Object)null, policy);
        this.filter = d.R("all", policy);
        this.query = d.R(empty, policy);
        this.response = d.R((Object)null, policy);
        this.pendingCommand = d.R(empty, policy);
        this.stage = d.R(zero, policy);
        this.status = d.R(empty, policy);
        this.inventoryJson = d.R((Object)null, policy);
        this.snapshot = d.R((Object)null, policy);
        this.currentLang = d.R(empty, policy);
        this.profileJson = d.R((Object)null, policy);
        this.hint = d.R(empty, policy);
        this.statusText = d.R(empty, policy);
        this.notice = d.R(empty, policy);
        this.availableItems = d.R(EmptyList.INSTANCE, policy);
        // -1 lies outside every stage set here, so it can't be mistaken for a chosen stage.
        this.selectedStage = d.R(-1, policy);
        this.sessionId = d.R(empty, policy);
        this.seenIds = d.R(EmptySet.INSTANCE, policy);
        this.subtitle = d.R(empty, policy);
        this.errorText = d.R(empty, policy);
        this.footer = d.R(empty, policy);
        // resetTime and rawCount are stored as strings, "12:00" and "0", not as numbers.
        this.resetTime = d.R("12:00", policy);
        this.stageRange = d.R(SetsKt.setOf((Object[])(new Integer[]{one, 2, 3, 4, 5, 6, 7})), policy);
        this.rawCount = d.R("0", policy);
        this.loading = d.R(falseValue, policy);
    }

    public final String getLanguage() {
        return (String)this.language.getValue();
    }

    /** The build editor's name (the "Название" field). */
    public final String getName() {
        // Reads the notice cell, which starts empty like the other text cells.
        return (String)this.notice.getValue();
    }

    public final String getStatus() {
        return (String)this.status.getValue();
    }

    public final WeeklyAttempt getSnapshot() {
        return (WeeklyAttempt)this.snapshot.getValue();
    }

    public final int getStage() {
        // The cell holds a boxed Integer that is read as Number and unboxed, so setting it to null
        // would make this throw NullPointerException.
        return ((Number)this.stage.getValue()).intValue();
    }

    public final Map getProgressMap() {
        return (Map)this.progressMap.getValue();
    }

    /** The current stage with the progress of each stage, read together. */
    public final WeeklyProgress getProgress() {
        // Each call builds a new WeeklyProgress from two separate cell reads.
        return new WeeklyProgress(getStage(), getProgressMap());
    }

    public final Set getStageRange() {
        return (Set)this.stageRange.getValue();
    }

    public final boolean getActive() {
        // Unboxing would throw on null; the cell starts as false.
        return (Boolean)this.active.getValue();
    }

    public final Set getSeenIds() {
        return (Set)this.seenIds.getValue();
    }

    public final Set getActiveStages() {
        return (Set)this.activeStages.getValue();
    }

    public final List getAvailableItems() {
        return (List)this.availableItems.getValue();
    }

    public final String getStatusText() {
        return (String)this.statusText.getValue();
    }

    public final String getSubtitle() {
        return (String)this.subtitle.getValue();
    }

    public final void setCurrentLang(String currentLang) {
        // A null argument throws before the cell changes, while the JSON setters below accept null
        // and store it.
        Intrinsics.checkNotNullParameter(currentLang, "<set-?>");
        this.currentLang.setValue(currentLang);
    }

    public final void setProfileJson(JSONObject profileJson) {
        this.profileJson.setValue(profileJson);
    }

    public final void setStatusJson(JSONObject statusJson) {
        this.statusJson.setValue(statusJson);
    }

    public final void setLastCommand(String lastCommand) {
        Intrinsics.checkNotNullParameter(lastCommand, "<set-?>");
        this.lastCommand.setValue(lastCommand);
    }

    public final void setSelectedStage(int selectedStage) {
        // Boxed so the cell keeps an Integer, like its -1 starting value.
        Integer boxed = selectedStage;
        this.selectedStage.setValue(boxed);
    }

    public final void setAvailableItems(List availableItems) {
        this.availableItems.setValue(availableItems);
    }

    public final void setSnapshot(WeeklyAttempt snapshot) {
        this.snapshot.setValue(snapshot);
    }
}
