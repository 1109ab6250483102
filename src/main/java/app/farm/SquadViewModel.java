package app.farm;

import app.license.PlayerStore;
import app.resources.LanguageRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;
import standin.AllState;

/**
 * The squad dialog of one character's squad: the squad as it stands (current), the heroes being
 * picked for it (draft), the saved builds (squad_presets.json) and the status line. The dialog
 * recomposes when version changes (refresh, notifyChanged).
 */
public final class SquadViewModel extends ViewModel {
    public static final String PRESETS_FILE = "squad_presets.json";

    public final PlayerStore files;
    public final String email;
    public final String playerId;
    public final int squad;
    public final String title;
    public PresetSquad current;
    public int[] draft;
    public final ArrayList<PresetSquad> presets = new ArrayList<>();
    public int selectedId;
    public String status = "";
    /** A message for the status line; refresh shows it once. */
    public String message = "";
    public boolean busy;
    /** Heroes and helpers standing in the character's other squads; they are not offered here. */
    public final Set<Integer> busyHeroes = new HashSet<>();
    public final AllState<Integer> version = G.d.mutableStateOf(0);

    public SquadViewModel(PlayerStore files, String email, String playerId, int squad, int[] heroIds) {
        this.files = files;
        this.email = email;
        this.playerId = playerId;
        this.squad = squad;
        this.title = LanguageRegistry.format("Отряд {0}", squad);
        this.current = new PresetSquad(0, this.title, heroIds);
        this.draft = Arrays.copyOf(heroIds, heroIds.length);
        loadPresets();
    }

    /** Reads the saved builds; a missing or broken file leaves none. */
    public final void loadPresets() {
        this.presets.clear();
        JSONObject json = this.files.readPlayerJson(this.email, this.playerId, PRESETS_FILE);
        JSONArray items = json != null ? json.optJSONArray("presets") : null;
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item == null) {
                continue;
            }
            JSONArray heroes = item.optJSONArray("heroes");
            int[] heroIds = new int[heroes != null ? heroes.length() : 0];
            for (int slot = 0; slot < heroIds.length; slot++) {
                heroIds[slot] = heroes.optInt(slot);
            }
            this.presets.add(new PresetSquad(item.optInt("id"), item.optString("title"), heroIds));
        }
        if (!this.presets.isEmpty() && this.selectedId == 0) {
            this.selectedId = this.presets.get(0).id;
        }
    }

    /** Writes the builds, in order, to squad_presets.json. */
    public final void savePresets() {
        JSONArray items = new JSONArray();
        for (PresetSquad preset : this.presets) {
            JSONArray heroes = new JSONArray();
            for (int heroId : preset.heroIds) {
                heroes.put(heroId);
            }
            try {
                items.put(new JSONObject().put("id", preset.id).put("title", preset.title).put("heroes", heroes));
            } catch (Exception e) {
                // put does not fail for these values
            }
        }
        this.files.updatePlayerJson(this.email, this.playerId, PRESETS_FILE, new U1.c_2() {
            @Override
            public Object h(Object json) {
                try {
                    ((JSONObject) json).put("presets", items);
                } catch (Exception e) {
                    // put does not fail for an array
                }
                return Unit.INSTANCE;
            }
        });
    }

    public final void notifyChanged() {
        this.version.setValue(this.version.getValue() + 1);
    }

    /** Shows a pending message in the status line, then recomposes the dialog. */
    public final void refresh() {
        if (this.message.length() > 0) {
            this.status = this.message;
            this.message = "";
        }
        notifyChanged();
    }

    /** A hero may be picked unless it stands in another squad. */
    public final Boolean isReady(HeroPick hero) {
        return !this.busyHeroes.contains(hero.heroId);
    }

    /** Puts the build presetId into the draft of squad number; the game's squad changes on apply. */
    public final void selectSquad(int presetId, int number) {
        this.selectedId = presetId;
        for (PresetSquad preset : this.presets) {
            if (preset.id == presetId) {
                this.draft = Arrays.copyOf(preset.heroIds, preset.heroIds.length);
                this.status = LanguageRegistry.format("Сборка «{0}» — в отряд {1}.", labelFor(preset), number);
                break;
            }
        }
        notifyChanged();
    }

    /** Takes the picked trio into the draft, slot by slot. */
    public final void commit(ChoiceState choice) {
        int count = Math.min(choice.slots.length, this.draft.length);
        System.arraycopy(choice.slots, 0, this.draft, 0, count);
        this.status = choice.status;
        notifyChanged();
    }

    /** "Дальше: слот 2" for the slot under the cursor. */
    public static final String nextSlotHint(ChoiceState choice) {
        return LanguageRegistry.format("Дальше: слот {0}", choice.cursor + 1);
    }

    /** The build's title, or "Сборка N" for an untitled one. */
    public static final String labelFor(PresetSquad preset) {
        return preset.title.length() > 0 ? preset.title : LanguageRegistry.format("Сборка {0}", preset.id);
    }
}
