package app.kvk2;

import androidx.compose.runtime.MutableState;
import app.game.AllianceBuildings;
import app.game.ConstructionState;
import app.game.GameStateHolder;
import app.kvk.CharacterResetDialogKt;
import app.resources.LanguageRegistry;
import app.roster.ActionRunner;
import app.text.StringUtils;
import app.ui.MainViewModel;
import app.update.ActionHandler;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

/**
 * Four shapes, chosen by constructor. 0 builds a map_action request, 1 toggles the quests mode, 2
 * starts a construction, and 3 posts to schedules. What each field holds depends on variant.
 */
public final class MapActionTask implements Function0 {
    public final int variant;
    public final Object primary;
    public final boolean flag;
    public final Object secondary;
    public final Object input;
    public final Object extra;

    public MapActionTask(Function2 request, MainViewModel mainViewModel, GameStateHolder gameStateHolder, JSONObject body, boolean flag) {
        this.variant = 3;
        this.primary = request;
        this.flag = flag;
        this.secondary = gameStateHolder;
        this.input = body;
        this.extra = mainViewModel;
    }

    public MapActionTask(ConstructionState constructionState, H1.h_2 pair, boolean flag, String str, MainViewModel mainViewModel) {
        this.variant = 2;
        this.primary = constructionState;
        this.secondary = pair;
        this.flag = flag;
        this.input = str;
        this.extra = mainViewModel;
    }

    public MapActionTask(boolean fresh, KvkControlDraft kvkControlDraft, List castles, String source, LinkedHashMap linkedHashMap) {
        this.variant = 0;
        this.flag = fresh;
        this.primary = kvkControlDraft;
        this.secondary = castles;
        this.input = source;
        this.extra = linkedHashMap;
    }

    public MapActionTask(boolean active, String source, MainViewModel mainViewModel, MutableState status, MutableState toggle) {
        this.variant = 1;
        this.flag = active;
        this.input = source;
        this.primary = mainViewModel;
        this.secondary = status;
        this.extra = toggle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            boolean flag = this.flag;
            Unit unit = Unit.INSTANCE;
            Object primary = this.primary;
            Object extra = this.extra;
            Object input = this.input;
            Object secondary = this.secondary;
            switch (this.variant) {
                case 0: {
                    // A draft that is not fresh is rejected before any field is read.
                    if (!flag) {
                        throw new IllegalArgumentException("fresh");
                    }
                    KvkControlDraft draft = (KvkControlDraft) primary;
                    String mode = draft.mode;
                    boolean teleport = Intrinsics.areEqual(mode, "teleport");
                    String zInput = draft.z;
                    String xInput = draft.x;
                    String ownerId = draft.ownerId;
                    String targetId = draft.targetId;
                    // Anything but a teleport must aim at a known castle at exactly the given coordinates.
                    targetFound: {
                        if (!teleport) {
                            List castles = (List) secondary;
                            if (!castles.isEmpty()) {
                                // The first castle matching id, owner and both coordinates ends
                                // the search. Coordinates use exact double equality, so "100"
                                // matches 100.0 but "100.5" never matches 100.49. Unparsable input
                                // or an empty list fails with "target".
                                for (MapCastle castle : (List<MapCastle>) castles) {
                                    if (Intrinsics.areEqual(castle.entityId, targetId) && Intrinsics.areEqual(castle.playerId, ownerId)) {
                                        Double parsedX = StringsKt.toDoubleOrNull(xInput);
                                        if (parsedX != null) {
                                            double xValue = parsedX;
                                            if (castle.x == xValue) {
                                                Double parsedZ = StringsKt.toDoubleOrNull(zInput);
                                                if (parsedZ != null) {
                                                    double zValue = parsedZ;
                                                    if (castle.z == zValue) {
                                                        break targetFound;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            throw new IllegalArgumentException("target");
                        }
                    }
                    String source = (String) input;
                    LinkedHashMap map = (LinkedHashMap) extra;
                    if (StringUtils.isBlank(source)) {
                        throw new IllegalArgumentException("source");
                    }
                    if (!KvkMapActions.modes.contains(mode)) {
                        throw new IllegalArgumentException("mode");
                    }
                    // Coordinates are parsed again for the request. A null result is rejected.
                    H1.h_2 coordinates = new CoordinateParser(2, "target", xInput, zInput).parse();
                    if (coordinates == null) {
                        throw new IllegalArgumentException("coordinates");
                    }
                    // A non-teleport still needs non-blank target and owner ids.
                    if (!Intrinsics.areEqual(mode, "teleport") && (StringUtils.isBlank(targetId) || StringUtils.isBlank(ownerId))) {
                        throw new IllegalArgumentException("target");
                    }
                    // Squad is clamped to 1..5 and density to 1..3. For example, squad 7 is sent
                    // as 5 and squad 0 as 1.
                    JSONObject request = new JSONObject().put("action", "map_action").put("mode", mode)
                            .put("source_id", source).put("members", KvkMessagesKt.buildMembersJson(draft, source, map, false)).put("target_id", targetId)
                            .put("owner_id", ownerId).put("x", ((Number) coordinates.d).doubleValue())
                            .put("z", ((Number) coordinates.e).doubleValue()).put("squad", CharacterResetDialogKt.coerceIn(draft.squad, 1, 5))
                            .put("density", CharacterResetDialogKt.coerceIn(draft.density, 1, 3));
                    // Only teleports carry precise=true.
                    if (Intrinsics.areEqual(mode, "teleport")) {
                        request.put("precise", true);
                    }
                    return request;
                }
                case 1: {
                    // flag holds the current state; the job is launched with its inverse.
                    boolean enable = !flag;
                    String source = (String) input;
                    int length = source.length();
                    MutableState status = (MutableState) secondary;
                    // An empty source means no connected character. Only the status message
                    // changes and no job starts.
                    if (length == 0) {
                        status.setValue(LanguageRegistry.translate("Персонаж не в сети — режим включается у подключённого персонажа."));
                    } else {
                        MainViewModel viewModel = (MainViewModel) primary;
                        // While a job under this key is still running, a repeat tap does nothing.
                        if (!viewModel.getRunningJobs().contains("exp:kvk_quests_mode")) {
                            Boolean enabled = enable;
                            MutableState toggle = (MutableState) extra;
                            // The toggle flips before the job runs, so the UI shows the new state
                            // at once.
                            toggle.setValue(enabled);
                            status.setValue(LanguageRegistry.translate(!flag
                                    ? "Включаю: читаю задания и раздаю отряды…"
                                    : "Выключаю: возвращаю прежнюю ферму…"));
                            viewModel.launchJob("exp:kvk_quests_mode", new KvkQuestsModeTask(viewModel, source, enable, status, toggle, null, 0));
                        }
                    }
                    return unit;
                }
                case 2: {
                    // The dialog is hidden even when pair is null and nothing is started.
                    Boolean hidden = Boolean.FALSE;
                    ConstructionState state = (ConstructionState) primary;
                    state.visible.setValue(hidden);
                    H1.h_2 pair = (H1.h_2) secondary;
                    if (pair != null) {
                        String progress = LanguageRegistry.translate("Ставим обелиск…");
                        ActionHandler action = new ActionHandler(21, pair);
                        String str = (String) input;
                        MainViewModel viewModel = (MainViewModel) extra;
                        AllianceBuildings.requestOperation(this.flag, str, state, viewModel, progress, action);
                    }
                    return unit;
                }
                default: {
                    GameStateHolder gameStateHolder = (GameStateHolder) secondary;
                    JSONObject body = (JSONObject) input;
                    MainViewModel viewModel = (MainViewModel) extra;
                    boolean currentFlag = this.flag;
                    ActionRunner handler = new ActionRunner(currentFlag, gameStateHolder, body, viewModel, 5);
                    ((Function2) primary).invoke("/kgai/schedules", handler);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves invoke as is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
