package app.farm;

import app.license.PlayerStore;
import app.resources.LanguageRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import org.json.JSONObject;
import standin.AllState;

/**
 * The farm screen of one account: its squad cards (one TaskState per slot), the rally plan, the AP
 * stock, the per-account toggles and the status line. The cards' slot settings are kept in the
 * character's farm_slots.json, written one after another on SerialExecutor. The screen recomposes
 * when version changes (refresh, notifyChanged).
 */
public final class FarmViewModel extends ViewModel {
    public static final String SLOTS_FILE = "farm_slots.json";

    public final PlayerStore files;
    /** The account (the store's email key) the character belongs to. */
    public String accountId;
    /** The character's player id within the account; the store's player key. */
    public String accountToken;
    public final ArrayList<TaskState> cards = new ArrayList<>();
    public Plan2 rallyPlan = new Plan2("", null, null, "");
    public PhyPower resourceState = new PhyPower(0L, 0L, new LinkedHashMap<>());
    /** The account's on/off settings by key, as last set on this screen. */
    public final LinkedHashMap<String, Boolean> toggles = new LinkedHashMap<>();
    /** Per-choice answers of the engine; a choice without one is shown by the KvK/hunt rules. */
    public final LinkedHashMap<String, TargetVerdict> overrides = new LinkedHashMap<>();
    /** The card waiting for "run anyway" while its squad is busy. */
    public TaskState pendingConfirm;
    /** The card waiting for confirmation of a task started from a plan. */
    public TaskState taskConfirm;
    /** The AP potions offered for use, while their dialog is open. */
    public ArrayList apConfirm;
    public String selectedKey;
    public boolean selectionPending;
    public int selectedIndex = -1;
    public boolean usingAp;
    public boolean busy;
    public boolean stopRequested;
    public long busySince;
    public boolean cardBusy;
    /** Set while the cards are being checked after a start; Start stays disabled meanwhile. */
    public boolean lastCardCheck;
    /** Slots whose squads are still out although no script runs on them. */
    public final Set<Integer> busySlots = new LinkedHashSet<>();
    /** Set while a status change asked for is not yet confirmed; Stop stays disabled meanwhile. */
    public boolean statusChanged;
    public boolean autoFarm;
    public boolean castleActive;
    public boolean squadAvailable;
    public String status = "";
    public boolean statusError;
    public final AllState<Integer> version = G.d.mutableStateOf(0);

    public FarmViewModel(PlayerStore files, String accountId, String accountToken) {
        this.files = files;
        this.accountId = accountId == null ? "" : accountId;
        this.accountToken = accountToken == null ? "" : accountToken;
    }

    /** True when the account is signed in (an id and a token). */
    public final boolean hasSession() {
        return this.accountId.length() != 0 && this.accountToken.length() != 0;
    }

    public final PlayerStore getPlayerStore() {
        return this.files;
    }

    /** Recomposes the screen. */
    public final void notifyChanged() {
        this.version.setValue(this.version.getValue() + 1);
    }

    /** Recomposes the screen after the state was changed from outside the screen. */
    public final void refresh() {
        notifyChanged();
    }

    public final void setStatus(String text, boolean error) {
        this.status = text == null ? "" : text;
        this.statusError = error;
        notifyChanged();
    }

    public final boolean isCastleActive() {
        return this.castleActive;
    }

    public final boolean isSquadAvailable() {
        return this.squadAvailable;
    }

    public final TargetVerdict overrideFor(String choiceId) {
        return this.overrides.get(choiceId);
    }

    /** The first card the predicate accepts, or null. */
    public final TaskState findCardForAction(U1.c_2 predicate) {
        for (TaskState card : this.cards) {
            if (Boolean.TRUE.equals(predicate.h(card))) {
                return card;
            }
        }
        return null;
    }

    /** Replaces the cards; a pending selection is resolved to the index of the card with selectedKey. */
    public final void applyItems(ArrayList items) {
        this.cards.clear();
        for (Object item : items) {
            this.cards.add((TaskState) item);
        }
        if (this.selectionPending) {
            this.selectedIndex = -1;
            for (int i = 0; i < this.cards.size(); i++) {
                if (String.valueOf(this.cards.get(i).id).equals(this.selectedKey)) {
                    this.selectedIndex = i;
                    break;
                }
            }
            this.selectionPending = false;
        }
        notifyChanged();
    }

    /** Writes the cards' slot settings and the rally roles to farm_slots.json, in the background. */
    public final void launchPlanSync() {
        if (!hasSession()) {
            return;
        }
        ArrayList<java.util.Map.Entry<Integer, SlotConfig>> slots = new ArrayList<>();
        for (TaskState card : this.cards) {
            slots.add(new java.util.AbstractMap.SimpleEntry<>(card.index, card.location));
        }
        JSONObject roles = new JSONObject();
        try {
            for (java.util.Map.Entry<Integer, String> role : this.rallyPlan.groot.entrySet()) {
                roles.put(String.valueOf(role.getKey()), role.getValue());
            }
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
        PlayerStore store = this.files;
        String accountId = this.accountId;
        String accountToken = this.accountToken;
        SerialExecutor.submit(() -> store.updatePlayerJson(accountId, accountToken, SLOTS_FILE, new U1.c_2() {
            @Override
            public Object h(Object json) {
                try {
                    FarmJsonParser.writeSlots(slots, (JSONObject) json);
                    ((JSONObject) json).put("rally", roles);
                } catch (org.json.JSONException e) {
                    throw new RuntimeException(e);
                }
                return Unit.INSTANCE;
            }
        }));
    }

    /** Saves the plan and recomposes. */
    public final void refreshPlan() {
        launchPlanSync();
        notifyChanged();
    }

    public final void applyPlan(Plan2 plan) {
        this.rallyPlan = plan;
        refreshPlan();
    }

    /** Gives every card running the same script as match the settings of match, keeping its own slot. */
    public final void syncSameScriptCards(TaskState match) {
        SlotConfig source = match.location;
        for (TaskState card : this.cards) {
            if (card != match && card.location.script.equals(source.script)) {
                SlotConfig own = card.location;
                card.location = SlotConfig.copy$default(source, null, own.slot, 0, own.squad, own.name, 0, false, false, 0, false, false, 0, false,
                        false, false, null, false, false, 0, false, null, 0, 0, 0, 0, 0, false, false,
                        false, false, false, null, false, 0, null, 0, 0, 0, 0, 0, 0, -27, 511);
            }
        }
    }

    /**
     * Starts script on the card. A card whose squad is out waits for confirmation unless force is set;
     * quiet leaves the status line as it is.
     */
    public final void runCard(TaskState card, String script, boolean force, boolean quiet, boolean confirmed) {
        if (!hasSession()) {
            return;
        }
        if (card.isBusy() && !force && !confirmed) {
            this.pendingConfirm = card;
            notifyChanged();
            return;
        }
        if (script != null && script.length() != 0 && !script.equals(card.location.script)) {
            card.location = SlotConfig.copy$default(card.location, script, 0, 0, 0, null, 0, false, false, 0, false, false, 0, false,
                    false, false, null, false, false, 0, false, null, 0, 0, 0, 0, 0, false, false,
                    false, false, false, null, false, 0, null, 0, 0, 0, 0, 0, 0, -2, 511);
        }
        card.running = true;
        this.busySlots.remove(card.location.slot);
        this.lastCardCheck = true;
        if (!quiet) {
            setStatus(LanguageRegistry.format("Отряд {0}: запускаю {1}.", card.location.squad, FarmRules.displayName(card.location.script)), false);
        }
        launchPlanSync();
        notifyChanged();
    }

    /** Starts the plan's script on the card, asking first while its squad is out. */
    public final void runTask(TaskState card, Plan plan) {
        if (card.isBusy()) {
            this.taskConfirm = card;
            notifyChanged();
            return;
        }
        runCard(card, plan.script, true, false, true);
    }

    /** Starts script on every card that is free (all) or on the given card only. */
    public final void runScript(String script, boolean all, TaskState only) {
        for (TaskState card : new ArrayList<>(this.cards)) {
            if ((only == null || card == only) && (!all || !card.isBusy())) {
                runCard(card, script, all, true, false);
            }
        }
        setStatus(LanguageRegistry.format("Запускаю {0}.", FarmRules.displayName(script)), false);
    }

    /** Sends the squads whose rally role opens rallies back into the rallies. */
    public final void rejoin() {
        for (TaskState card : this.cards) {
            if (RallyConfig.isJoinStatus(this.rallyPlan.labelFor(card.location.squad)) && !card.running) {
                runCard(card, this.rallyPlan.script, true, true, true);
            }
        }
        notifyChanged();
    }

    /** AP flasks may be used while signed in, not already using them and with flasks in stock. */
    public final boolean canUseAp() {
        if (!hasSession() || this.usingAp) {
            return false;
        }
        for (Long count : this.resourceState.flasks.values()) {
            if (count != null && count > 0) {
                return true;
            }
        }
        return false;
    }

    public final void skipApUse() {
        this.usingAp = false;
        this.busy = false;
        setStatus(LanguageRegistry.translate("Банки ОД не используются."), false);
    }
}
