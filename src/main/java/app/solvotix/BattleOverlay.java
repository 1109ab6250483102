/*
 * Supplies two composable bodies from one class, chosen by phase, which each constructor fixes.
 * Phase 0 fills a constrained box with the battlefield minimap image. It then adds a text label
 * under each tower when tips are on, and a marker with a click action for every tower that has a
 * position, all read from the GameState held in first. Phase 1 renders one action button for a
 * KvkGarButton, picking the remembered click action by the ordinal of its act. The untyped fields
 * are shared by both phases and hold different types in each, so invoke casts them according to
 * phase.
 */
package app.solvotix;

import bootstrap.IndexedAction;
import collections.CollectionUtils;
import kotlin.NoWhenBranchMatchedException;
import app.core.Pair;
import kotlin.Unit;
import app.farm.BotScreens;
import app.farm.DrawerContent;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import app.kvk2.KvkGarButton;
import app.kvk2.KvkGarPass;
import app.kvk2.KvkTask;
import app.kvk2.MapShowTask;
import app.kvk3.BatteryTips;
import app.compose.layout.BoxWithConstraintsScope;
import kotlin.collections.CollectionsKt;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;
import app.resources.LanguageRegistry;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.State;
import style.LetterSpacing;
import text.BasicText;
import app.ui.MainViewModel;
import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.update.ActionTask;

public final class BattleOverlay implements TernaryFunction {

    /**
     * Set by the constructor: 0 for the minimap body, 1 for the button body; invoke branches on
     * it, and every cast below depends on it.
     */
    public final int phase;
    public final Object first;
    /**
     * In phase 0 it receives the display id of a clicked tower; in phase 1 it is the callback
     * wrapped by the ActionTask of ordinal 2.
     */
    public final Function1 second;
    public final Object third;
    /**
     * Phase 0 passes it to towerPosition and mirrorId and uses it to choose 180 instead of 0 for
     * the minimap image; phase 1 disables the ordinal-2 button when it is true.
     */
    public final boolean fifth;
    public final Object fourth;
    public final Object sixth;
    /**
     * Phase 0 builds tower labels only when it is true and also passes it to each marker; phase 1
     * uses it to choose the arrow after the ordinal-6 label.
     */
    public final boolean seventh;

    /**
     * Button form: fixes phase 1 and stores the view model in fourth and the target pair in sixth,
     * which the map-show actions receive.
     */
    public BattleOverlay(KvkGarButton first, Function1 second, KvkGarPass third, boolean fifth, MainViewModel fourth, Pair sixth, boolean seventh) {
        this.phase = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Minimap form: fixes phase 0. First holds the game state, and third the selection state
     * written on a marker click. Fourth holds the display ids shown as selected, and sixth the
     * config ids shown as visible.
     */
    public BattleOverlay(boolean fifth, MutableState first, boolean seventh, Set fourth, Set sixth, MutableState third, Function1 second) {
        this.phase = 0;
        this.fifth = fifth;
        this.first = first;
        this.seventh = seventh;
        this.fourth = fourth;
        this.sixth = sixth;
        this.third = third;
        this.second = second;
    }

    /**
     * Phase 0 takes the box scope, the composer and the change flags; phase 1 takes a modifier in
     * place of the scope. Both return Unit and draw through the composer as a side effect.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposerEmpty.EMPTY;
        if (this.phase == 0) {
            BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) p1;
            Composer f = (Composer) p2;
            int changed = ((Number) p3).intValue();
            // Fills in the scope's change bits from the composer when the caller left them
            // unknown. It then skips the whole body when the flags report nothing relevant changed
            // and the composer is allowed to skip.
            if ((((changed & 0x6) == 0 ? changed | (f.changed($this$BoxWithConstraints) ? 4 : 2) : changed) & 0x13) == 18 && f.getSkipping()) {
                f.skipToGroupEnd();
            } else {
                // Both coordinates of every label and marker are scaled by this width, so a tower
                // position of (0.25, 0.5) in a 400-wide box lands at (100, 200).
                float sx = $this$BoxWithConstraints.getMaxWidth();
                List towers = TowerUtils.towers;
                State playerAllianceState = (MutableState) first;
                Iterable areas = ((GameState) playerAllianceState.getValue()).startAreas;
                Pair castle = ((GameState) playerAllianceState.getValue()).castle;
                // A null castle, or one with neither coordinate above zero, skips the search.
                if (castle != null) {
                    Number castleX = (Number) castle.first;
                    Object castleY = castle.second;
                    if (castleX.longValue() > 0L || ((Number) castleY).longValue() > 0L) {
                        // looks for the start area around the castle; the index is not used further
                        int idx = 0;
                        for (Object obj : areas) {
                            int idx2 = idx + 1;
                            // Throws once the running index wraps below zero rather than carrying
                            // a negative index on.
                            if (idx < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            List area = (List) obj;
                            // An area matches when it has at least four values and the castle lies
                            // inside the rectangle from values 0,1 to 2,3, widened by 20000 on
                            // every side. For area [100000, 200000, 150000, 260000], a castle at
                            // (90000, 250000) passes, since 90000 ≥ 80000 and 250000 ≤ 280000. The
                            // first match ends the loop.
                            if (area.size() >= 4
                                    && castleX.longValue() >= ((Number) area.get(0)).longValue() - 20000L
                                    && castleX.longValue() <= ((Number) area.get(2)).longValue() + 20000L) {
                                Number number = (Number) castleY;
                                if (number.longValue() >= ((Number) area.get(1)).longValue() - 20000L
                                        && number.longValue() <= ((Number) area.get(3)).longValue() + 20000L) {
                                    break;
                                }
                            }
                            idx = idx2;
                        }
                    }
                }
                // Drawn first, so the labels and markers placed later in the box appear above it.
                DrawerContent.AssetImage("ui_dragonbattlefield_minimap",
                        androidx.compose.ui.graphics.a_2.b(androidx.compose.foundation.layout.b_2.a.a(), 0.0f,
                        0.0f, 0.0f, 0.0f, this.fifth ? 180.0f : 0.0f, null, false, 130815), null, null, f, 6, 12);
                // Outer group around all labels, closed once the loop over towers has finished.
                f.startReplaceGroup(-1992254115);
                Iterable iterable = ((GameState) playerAllianceState.getValue()).towers;
                for (Object obj1 : iterable) {
                    Tower tower = (Tower) obj1;
                    List towers2 = TowerUtils.towers;
                    String drop = "";
                    String tip;
                    // With tips off, every tower gets an empty label and nothing is drawn for it,
                    // though its group is still opened and closed.
                    if (!this.seventh) {
                        tip = "";
                    } else {
                        ArrayList arrayList = new ArrayList<>();
                        int troops = tower.troops;
                        // Each non-empty part becomes one line: the troop count when above zero,
                        // and the squad names joined by commas when any exist. A tower with 3
                        // troops and squads [A, B] gets two lines, one carrying 3 and one carrying
                        // A, B.
                        if (troops > 0) {
                            List languages = LanguageRegistry.LANGUAGES;
                            arrayList.add(LanguageRegistry.format("гарнизон {0}", Integer.valueOf(troops)));
                        }
                        List squads = tower.squads;
                        if (!squads.isEmpty()) {
                            List languages = LanguageRegistry.LANGUAGES;
                            drop = LanguageRegistry.format("отр. {0}", CollectionUtils.joinToString(squads, ", ", null, null, null, 62));
                        }
                        // An empty squad line is turned into null, so only a real line is added to
                        // the list.
                        if (drop.length() <= 0) {
                            drop = null;
                        }
                        if (drop != null) {
                            arrayList.add(drop);
                        }
                        tip = CollectionUtils.joinToString(arrayList, "\n", null, null, null, 62);
                    }
                    // Per-tower group; every path below must close it, including the skip taken
                    // when the tower has no position.
                    f.startReplaceGroup(-1992251428);
                    if (tip.length() > 0) {
                        Pair poly = TowerLayout.towerPosition(tower, this.fifth);
                        // A tower with a label but no position is skipped only after its group is
                        // closed, because each end must match the start above.
                        if (poly == null) {
                            f.end(false);
                            continue;
                        }
                        float left = ((Number) poly.first).floatValue();
                        float top = ((Number) poly.second).floatValue();
                        long color = AppTheme.ColorPrimary;
                        long fontSize = BotScreens.packFromInt(10);
                        long lineHeight = BotScreens.packFromInt(12);
                        ModifierCompanion companion = ModifierCompanion.ModifierCompanionInstance;
                        // The label is one panel-height wide. Its left edge sits at left·sx minus
                        // half that width, and its top at half the icon size plus top·sx plus 1.
                        // With sx 400, left 0.5 and width 80, the left edge is at 160.
                        float width = FortressComposablesKt.panelHeight;
                        float half = 2;
                        // label centred under the marker
                        BasicText.render(tip,
                                androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.c(companion,
                                left * sx - width / half, FortressComposablesKt.iconSize / half + top * sx + 1), width), color, fontSize,
                                null, null, null, 0L, null, new LetterSpacing(3), lineHeight, 2, false, 2, 0, null, null, f,
                                3072, 3126, 119280);
                    }
                    f.end(false);
                }
                // Closes the outer label group before any marker is emitted outside it.
                f.end(false);
                // Second pass over the same towers: markers are emitted after all labels, so in
                // the box they sit above them.
                for (Object obj2 : ((GameState) playerAllianceState.getValue()).towers) {
                    Tower tower = (Tower) obj2;
                    Pair pos = TowerLayout.towerPosition(tower, this.fifth);
                    if (pos != null) {
                        float left = ((Number) pos.first).floatValue();
                        float top = ((Number) pos.second).floatValue();
                        List towers3 = TowerUtils.towers;
                        GameState state = (GameState) playerAllianceState.getValue();
                        int cfgId = tower.cfgId;
                        // The display id from mirrorId keys the click callback, the marker number
                        // and the selected check. The raw config id keys the visible check and is
                        // the value the selection state receives.
                        int displayId = TowerUtils.mirrorId(state, cfgId, this.fifth);
                        int markerIndex = TowerUtils.findTowerNumber((GameState) playerAllianceState.getValue(), displayId);
                        Integer displayKey = displayId;
                        boolean selected = ((Set) fourth).contains(displayKey);
                        Integer cfgKey = cfgId;
                        boolean visible = ((Set) sixth).contains(cfgKey);
                        float x = sx * left;
                        float y = sx * top;
                        // Remembers the click action so the same StartupTask survives
                        // recomposition. It is rebuilt only when the selection state, the tower
                        // instance, the callback or the display id changes, or when nothing has
                        // been stored yet.
                        f.startReplaceGroup(1117045144);
                        MutableState selection = (MutableState) third;
                        boolean dirty = f.changed(selection) | f.changedInstance(tower);
                        Function1 onSelect = this.second;
                        boolean dirty2 = dirty | f.changed(onSelect) | f.changedInt(displayId);
                        Object slot = f.rememberedValue();
                        if (dirty2 || slot == empty) {
                            // Case 0 of StartupTask writes cfgId into selection and then calls
                            // onSelect with displayId.
                            slot = new StartupTask(tower, onSelect, displayId, selection, 0);
                            f.updateRememberedValue(slot);
                        }
                        Function0 onClick = (Function0) slot;
                        f.end(false);
                        FortressComposablesKt.FortressMarker(tower, markerIndex, this.seventh, selected, visible, x, y, onClick, f, 8);
                    }
                }
            }
            return unit;
        }
        // Phase 1: the modifier is the only argument whose change bits are checked here.
        Modifier2 m = (Modifier2) p1;
        Composer f = (Composer) p2;
        int changed = ((Number) p3).intValue();
        // Asks the composer whether the modifier changed when the caller did not say, then skips
        // under the same rule as phase 0.
        if ((changed & 0x6) == 0) {
            changed |= f.changed(m) ? 4 : 2;
        }
        if ((changed & 0x13) == 18 && f.getSkipping()) {
            f.skipToGroupEnd();
        } else {
            // The act's ordinal picks one of the button forms below; ordinals 3 and 4 share one.
            KvkGarButton button = (KvkGarButton) first;
            int ordinal = button.act.ordinal();
            MainViewModel model = (MainViewModel) fourth;
            Pair target = (Pair) sixth;
            KvkGarPass pass = (KvkGarPass) third;
            switch (ordinal) {
                case 0:
                    {
                        // Each branch opens an outer group for the button and an inner one for
                        // remembering its action, and closes them innermost first.
                        f.startReplaceGroup(1061306546);
                        f.startReplaceGroup(1061307100);
                        boolean dirty = f.changedInstance(model) | f.changedInstance(pass);
                        Object slot = f.rememberedValue();
                        if (dirty || slot == empty) {
                            slot = new KvkTask(model, pass);
                            f.updateRememberedValue(slot);
                        }
                        Function0 action = (Function0) slot;
                        f.end(false);
                        // Shifting the flags left by six moves the modifier's change bits to where
                        // ActionButton reads them for its third argument, which is the modifier.
                        BatteryTips.ActionButton(button.label, action, m, null, false, null, f, (changed << 6) & 0x380, 56);
                        f.end(false);
                        break;
                    }
                case 1:
                    {
                        f.startReplaceGroup(1061309658);
                        f.startReplaceGroup(1061310212);
                        // Same as ordinal 0, except that KvkTask receives the pass before the
                        // model.
                        boolean dirty = f.changedInstance(pass) | f.changedInstance(model);
                        Object slot = f.rememberedValue();
                        if (dirty || slot == empty) {
                            slot = new KvkTask(pass, model);
                            f.updateRememberedValue(slot);
                        }
                        Function0 action = (Function0) slot;
                        f.end(false);
                        BatteryTips.ActionButton(button.label, action, m, null, false, null, f, (changed << 6) & 0x380, 56);
                        f.end(false);
                        break;
                    }
                case 2:
                    {
                        f.startReplaceGroup(1061302918);
                        f.startReplaceGroup(1061303422);
                        Function1 onAction = this.second;
                        boolean dirty = f.changed(onAction) | f.changedInstance(pass);
                        Object slot = f.rememberedValue();
                        if (dirty || slot == empty) {
                            slot = new ActionTask(onAction, 21, pass);
                            f.updateRememberedValue(slot);
                        }
                        Function0 action = (Function0) slot;
                        f.end(false);
                        // Only this branch passes a style and an enabled value of its own, which
                        // is why its flag values differ. The button is disabled whenever fifth is
                        // true, whatever button.enabled says.
                        ButtonStyle style = ButtonStyle.ACCENT;
                        boolean enabled = button.enabled && !this.fifth;
                        int flags = (changed << 6) & 0x380 | 0xC00;
                        BatteryTips.ActionButton(button.label, action, m, style, enabled, null, f, flags, 32);
                        f.end(false);
                        break;
                    }
                case 3:
                case 4:
                    {
                        f.startReplaceGroup(1061313617);
                        f.startReplaceGroup(1061314171);
                        // Rebuilt when the pass or the target pair changes; ordinals 3 and 4 build
                        // variant 0 of MapShowTask, and ordinal 5 builds variant 1.
                        boolean dirty = f.changedInstance(pass) | f.changed(target);
                        Object slot = f.rememberedValue();
                        if (dirty || slot == empty) {
                            slot = new MapShowTask(pass, (H1.h_2) target, 0);
                            f.updateRememberedValue(slot);
                        }
                        Function0 action = (Function0) slot;
                        f.end(false);
                        BatteryTips.ActionButton(button.label, action, m, null, false, null, f, (changed << 6) & 0x380, 56);
                        f.end(false);
                        break;
                    }
                case 5:
                    {
                        f.startReplaceGroup(1061316624);
                        f.startReplaceGroup(1061317178);
                        boolean dirty = f.changedInstance(pass) | f.changed(target);
                        Object slot = f.rememberedValue();
                        if (dirty || slot == empty) {
                            slot = new MapShowTask(pass, (H1.h_2) target, 1);
                            f.updateRememberedValue(slot);
                        }
                        Function0 action = (Function0) slot;
                        f.end(false);
                        BatteryTips.ActionButton(button.label, action, m, null, false, null, f, (changed << 6) & 0x380, 56);
                        f.end(false);
                        break;
                    }
                case 6:
                    {
                        f.startReplaceGroup(1061319677);
                        // The arrow after the label follows seventh: up when true, down when
                        // false. The remembered action depends only on the pass.
                        String corner = this.seventh ? " ▴" : " ▾";
                        String label2 = button.label + corner;
                        f.startReplaceGroup(1061321068);
                        boolean dirty = f.changedInstance(pass);
                        Object slot = f.rememberedValue();
                        if (dirty || slot == empty) {
                            slot = new IndexedAction(12, pass);
                            f.updateRememberedValue(slot);
                        }
                        Function0 action = (Function0) slot;
                        f.end(false);
                        BatteryTips.ActionButton(label2, action, m, null, false, null, f, (changed << 6) & 0x380, 56);
                        f.end(false);
                        break;
                    }
                // Reached only for an ordinal above 6; the group is opened and closed before the
                // throw, so every start still has its end.
                default:
                    f.startReplaceGroup(1061302137);
                    f.end(false);
                    throw new NoWhenBranchMatchedException();
            }
        }
        return unit;
    }
}
