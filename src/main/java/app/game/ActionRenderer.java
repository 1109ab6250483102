/*
 * Replays one of two stored drawing calls when g is invoked with a composer and a boxed flags
 * value. The classId chosen at construction picks the call. Ids 0 and 1 pass construction state
 * and settings to AllianceBuildings.NestsContent. Any other id, which the second constructor
 * always sets to 2, passes a label and three callbacks to AllianceLogContent.showRunCard. Fields
 * typed Object let both constructors share the same slots, and g casts them back according to
 * classId.
 */
package app.game;

import app.farm.AllianceLogContent;
import kotlin.Unit;
import org.json.JSONObject;

public final class ActionRenderer implements U1.e_2 {
    public final int classId;
    public final JSONObject isEditing;
    public final JSONObject isPaused;
    /**
     * Holds a ConstructionState for ids 0 and 1 and a String label for id 2. Because g casts by
     * classId, a classId that does not match the constructor used fails with ClassCastException.
     */
    public final Object target;
    public final boolean setupPhase;
    public final boolean pauseButton;
    public final boolean showCloseButton;
    public final U1.a_2 onClose;
    public final H1.c_2 onSave;
    /**
     * Holds the ConstructionSettings for ids 0 and 1, and the onRun callback for id 2.
     */
    public final Object contentBlockEditor;
    public final int changed;

    public ActionRenderer(JSONObject isEditing, JSONObject isPaused, ConstructionState construction, boolean setupPhase, boolean pauseButton, boolean showCloseButton, U1.a_2 onClose, U1.c_2 onSave,
            ConstructionSettings settings, int changed, int classId) {
        this.classId = classId;
        this.isEditing = isEditing;
        this.isPaused = isPaused;
        this.target = construction;
        this.setupPhase = setupPhase;
        this.pauseButton = pauseButton;
        this.showCloseButton = showCloseButton;
        this.onClose = onClose;
        this.onSave = onSave;
        this.contentBlockEditor = settings;
        this.changed = changed;
    }

    /**
     * Fixes classId at 2 so that g routes to showRunCard. onSave is kept in the onSave field and
     * onRun in contentBlockEditor.
     */
    public ActionRenderer(JSONObject isEditing, JSONObject isPaused, boolean setupPhase, boolean pauseButton, String label, boolean showCloseButton, U1.a_2 onClose, U1.a_2 onSave, U1.a_2 onRun,
            int changed) {
        this.classId = 2;
        this.isEditing = isEditing;
        this.isPaused = isPaused;
        this.setupPhase = setupPhase;
        this.pauseButton = pauseButton;
        this.target = label;
        this.showCloseButton = showCloseButton;
        this.onClose = onClose;
        this.onSave = onSave;
        this.contentBlockEditor = onRun;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerObj, Object flagsObj) {
        switch (classId) {
            case 0:
                {
                    G.r_2 composer = (G.r_2) composerObj;
                    ((Integer) flagsObj).intValue();
                    // Each branch unboxes the flags, so the cast throws if they are not an
                    // Integer, but it never uses their value. It passes changed, with its lowest
                    // bit set, through G.d.g0 and hands the result over as the callee's last
                    // argument.
                    int changedFlags = G.d.g0(changed | 1);
                    AllianceBuildings.NestsContent(isEditing, isPaused, (ConstructionState) target, setupPhase, pauseButton, showCloseButton, onClose, (U1.c_2) onSave, (ConstructionSettings) contentBlockEditor, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    G.r_2 composer = (G.r_2) composerObj;
                    ((Integer) flagsObj).intValue();
                    int changedFlags = G.d.g0(changed | 1);
                    AllianceBuildings.NestsContent(isEditing, isPaused, (ConstructionState) target, setupPhase, pauseButton, showCloseButton, onClose, (U1.c_2) onSave, (ConstructionSettings) contentBlockEditor, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    G.r_2 composer = (G.r_2) composerObj;
                    ((Integer) flagsObj).intValue();
                    int changedFlags = G.d.g0(changed | 1);
                    AllianceLogContent.showRunCard(isEditing, isPaused, setupPhase, pauseButton, (String) target, showCloseButton, onClose, (U1.a_2) onSave, (U1.a_2) contentBlockEditor, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
