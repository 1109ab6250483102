/*
 * Composable lambda that draws a column of tab buttons for sets (kind 0) or for schedules (any
 * other kind). Each list starts with a translated "new" button, followed by one button per JSON
 * entry. An entry is selected when its "id" equals the holder's status text (sets) or subtitle
 * (schedules), and the leading button is selected when that value is blank. Click handlers are
 * kept in the composer's remembered slots and rebuilt only when the holder, the entry id or the
 * list instance changes. Every button is disabled while lock is true.
 */
package app.game;

import app.farm.AllianceLogContent;
import kotlin.jvm.functions.Function0;
import app.functional.TernaryFunction;
import app.resources.LanguageRegistry;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposerEmpty;
import runtime.EmptyMarker;
import runtime.UiComposer;
import text.StringUtils;
import util.Strings;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ScheduleListContent implements TernaryFunction {
    /**
     * 0 draws the set list; any other value draws the schedule list.
     */
    public final int kind;
    public final GameStateHolder viewModel;
    /**
     * When true, every button in either list is passed enabled = false.
     */
    public final boolean lock;
    /**
     * Held as Object but always used as a List of JSONObject; casting an entry that is not a
     * JSONObject throws ClassCastException.
     */
    public final Object sets;

    public ScheduleListContent(GameStateHolder viewModel, boolean enable, List list, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        lock = enable;
        sets = list;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object flags) {
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) composerObj;
                // The list is built unless the flags equal 16 and the composer can skip, in which
                // case the previous output is kept.
                if ((((Number) flags).intValue() & 17) != 16 || !composer.isSkipping()) {
                    EmptyMarker composerEmpty = ComposerEmpty.instance;
                    Object iterable = sets;
                    boolean locked = lock;
                    GameStateHolder gameStateHolder = viewModel;
                    List languages = LanguageRegistry.languages;
                    String name = LanguageRegistry.translate("\u041d\u043e\u0432\u044b\u0439 \u043d\u0430\u0431\u043e\u0440");
                    // The leading button looks selected only when no set id is held; a blank
                    // status text means nothing is chosen.
                    boolean isBlank = StringUtils.isBlank(gameStateHolder.getStatusText());
                    boolean enabled = !locked;
                    composer.startReplaceGroup(-242098319);
                    // The non-short-circuit | runs both change checks on every pass, so each one
                    // records its value in the composer whatever the other returns.
                    boolean changedInstance = composer.changed(gameStateHolder) | composer.changedInstance(iterable);
                    Object actionCallback = composer.rememberedValue();
                    // The callback is rebuilt when an input changed or on first composition, when
                    // the slot still holds the empty marker; otherwise the remembered instance is
                    // reused, which keeps the lambda identity stable.
                    if (changedInstance || actionCallback == composerEmpty) {
                        actionCallback = new ActionCallback(gameStateHolder, (List) iterable, 0);
                        composer.updateRememberedValue(actionCallback);
                    }
                    // end(false) closes the replace group opened just above; these calls must stay
                    // paired for every group, including the per-entry groups in the loop.
                    composer.end(false);
                    AllianceLogContent.TabButton(name, isBlank, null, null, enabled, (Function0) actionCallback, null, composer, 0, 76);
                    Iterator it = ((Iterable) iterable).iterator();
                    while (it.hasNext()) {
                        JSONObject item = (JSONObject) it.next();
                        // A missing "id" becomes "", so with a blank status text such an entry is
                        // highlighted together with the leading button.
                        String itemId = RequestBuilder.getStringOrDefault("id", "", item);
                        String itemName = RequestBuilder.getStringOrDefault("name", "", item);
                        boolean isSelected = Intrinsics.areEqual(gameStateHolder.getStatusText(), itemId);
                        composer.startReplaceGroup(-297152336);
                        boolean changedInstance2 = composer.changed(gameStateHolder) | composer.changed(itemId) | composer.changedInstance(iterable);
                        Object value = composer.rememberedValue();
                        if (changedInstance2 || value == composerEmpty) {
                            value = new EntryActionCallback(gameStateHolder, itemId, (List) iterable, 0);
                            composer.updateRememberedValue(value);
                        }
                        composer.end(false);
                        AllianceLogContent.TabButton(itemName, isSelected, null, null, enabled, (Function0) value, null, composer, 0, 76);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer2 = (UiComposer) composerObj;
                if ((((Number) flags).intValue() & 17) != 16 || !composer2.isSkipping()) {
                    EmptyMarker composerEmpty2 = ComposerEmpty.instance;
                    Object sets2 = sets;
                    boolean locked2 = lock;
                    GameStateHolder gameStateHolder2 = viewModel;
                    List languages2 = LanguageRegistry.languages;
                    String string = LanguageRegistry.translate("\u041d\u043e\u0432\u043e\u0435 \u0440\u0430\u0441\u043f\u0438\u0441\u0430\u043d\u0438\u0435");
                    // Same layout as the set list, but the selection state comes from the
                    // subtitle.
                    boolean isBlank2 = StringUtils.isBlank(gameStateHolder2.getSubtitle());
                    boolean enabled2 = !locked2;
                    composer2.startReplaceGroup(-420700438);
                    boolean changedInstance3 = composer2.changed(gameStateHolder2) | composer2.changedInstance(sets2);
                    Object actionCallback2 = composer2.rememberedValue();
                    if (changedInstance3 || actionCallback2 == composerEmpty2) {
                        // Same callback type as for sets, with 2 in place of 0 as the last
                        // argument.
                        actionCallback2 = new ActionCallback(gameStateHolder2, (List) sets2, 2);
                        composer2.updateRememberedValue(actionCallback2);
                    }
                    composer2.end(false);
                    AllianceLogContent.TabButton(string, isBlank2, null, null, enabled2, (Function0) actionCallback2, null, composer2, 0, 76);
                    Iterator it2 = ((Iterable) sets2).iterator();
                    while (it2.hasNext()) {
                        JSONObject schedule = (JSONObject) it2.next();
                        String scheduleId = RequestBuilder.getStringOrDefault("id", "", schedule);
                        schedule.optJSONArray("weekdays");
                        String time = RequestBuilder.getStringOrDefault("time", "", schedule);
                        // A schedule without an "enabled" field counts as disabled.
                        boolean scheduleEnabled = RequestBuilder.getBoolean("enabled", schedule, false);
                        List languages3 = LanguageRegistry.languages;
                        // Joins the time and a translated on/off word with a middle dot; for time
                        // "08:30" the subtitle starts with "08:30 · ".
                        String subtitle = Strings.concat(time, " \u00b7 ", LanguageRegistry.translate(scheduleEnabled ? "\u0412\u043a\u043b\u044e\u0447\u0435\u043d\u043e" : "\u0412\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u043e"));
                        String scheduleName = RequestBuilder.getStringOrDefault("name", "", schedule);
                        boolean isEqual = Intrinsics.areEqual(gameStateHolder2.getSubtitle(), scheduleId);
                        composer2.startReplaceGroup(-1087854999);
                        boolean changedInstance4 = composer2.changed(gameStateHolder2) | composer2.changed(scheduleId) | composer2.changedInstance(sets2);
                        Object entryCallback = composer2.rememberedValue();
                        if (changedInstance4 || entryCallback == composerEmpty2) {
                            entryCallback = new EntryActionCallback(gameStateHolder2, scheduleId, (List) sets2, 1);
                            composer2.updateRememberedValue(entryCallback);
                        }
                        composer2.end(false);
                        // Unlike set buttons, schedule buttons pass the subtitle as the third
                        // argument, and the last mask differs (72 instead of 76) to match.
                        AllianceLogContent.TabButton(scheduleName, isEqual, subtitle, null, enabled2, (Function0) entryCallback, null, composer2, 0, 72);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
