/*
 * Renders composable content in one of two modes, chosen by which constructor built the object.
 * Mode 0 draws an event card from a JSON event: an icon, a start–end time range, a category, a
 * confirmed or preliminary status line and an optional description. Mode 1 draws one text button
 * for each entry of IntervalOptions.intervalsMinutes. It highlights the entry equal to the stored
 * index, and clicking a button hands its value to the stored callback. In both modes nothing is
 * redrawn when the change mask allows the composer to skip the group.
 */
package app.game;

import app.farm.AppUtils;
import app.farm.BatchPlanner;
import app.farm.ShopComposables;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import app.resources.LanguageRegistry;
import app.schedule.IntervalOptions;
import app.compose.layout.CardScope;
import app.compose.layout.FlowRowScope;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.IntSetterAction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import runtime.Composer;
import runtime.ComposerEmpty;
import java.util.Iterator;
import java.util.List;

public final class GameEventContent implements TernaryFunction {
    /**
     * In mode 0 this is passed as the second argument to formatTimestamp. In mode 1 it is the
     * currently selected interval in minutes, compared with each option.
     */
    public final int index;
    /**
     * Holds either a JSONObject event (mode 0) or a Function1 selection callback (mode 1); invoke
     * casts it according to mode.
     */
    public final Object payload;
    public final int mode;

    /**
     * The second parameter's type picks the constructor, and with it the mode.
     */
    public GameEventContent(int index, JSONObject event) {
        this.mode = 0;
        this.payload = event;
        this.index = index;
    }

    public GameEventContent(int index, Function1 onSelect) {
        this.mode = 1;
        this.index = index;
        this.payload = onSelect;
    }

    @Override // app.functional.TernaryFunction
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        int index = this.index;
        switch (this.mode) {
            case 0: {
                CardScope scope = (CardScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$GamePanel");
                // The group is skipped only when bit 16 is set, bit 1 is clear and the composer
                // allows skipping. For example, changed = 16 gives 16 & 17 = 16 and skips, while
                // changed = 17 gives 17 and redraws.
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    float iconSize = 64;
                    JSONObject event = (JSONObject) payload;
                    ShopComposables.EventIcon(event, iconSize, composer, 48);
                    // Missing start_at or end_at fields read as 0. The text becomes "<formatted
                    // start> — <formatted end>".
                    D.H0_2.b(app.util.StringUtils.concatThree(BatchPlanner.formatTimestamp(RequestBuilder.getLong(0L, "start_at", event), index), " — ",
                            BatchPlanner.formatTimestamp(RequestBuilder.getLong(0L, "end_at", event), index)), null, AppTheme.MUTED_TEXT, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    InfoText.Line(BatchPlanner.categoryTitle(RequestBuilder.getString("category", "", event)), 0L, null, composer, 0, 6);
                    String status;
                    // A missing confirmed field counts as false, so such events show the
                    // preliminary-schedule status.
                    if (RequestBuilder.getBoolean("confirmed", event, false)) {
                        List languages = LanguageRegistry.LANGUAGES;
                        status = "Подтверждено";
                    } else {
                        List languages = LanguageRegistry.LANGUAGES;
                        status = "Предварительное расписание";
                    }
                    InfoText.Line(LanguageRegistry.translate(status), 0L, null, composer, 0, 6);
                    // Resolves a localized text from description_key, with the raw description as
                    // a fallback. Both fields default to the empty string, and a blank result is
                    // not drawn at all.
                    String description = ShopComposables.localizedText(RequestBuilder.getString("description_key", "", event), RequestBuilder.getString("description", "", event));
                    if (!StringUtils.isBlank(description)) {
                        InfoText.Line(ShopComposables.stripMarkup(description), 0L, null, composer, 0, 6);
                    }
                }
                return unit;
            }
            default: {
                FlowRowScope scope = (FlowRowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    // Emits one button per configured interval, in list order.
                    Iterator iterator = IntervalOptions.intervalsMinutes.iterator();
                    while (iterator.hasNext()) {
                        int value = ((Number) iterator.next()).intValue();
                        List list = IntervalOptions.intervalsMinutes;
                        List list2 = LanguageRegistry.LANGUAGES;
                        String label = LanguageRegistry.format("{0} мин", Integer.valueOf(value));
                        // Exactly the option equal to index is marked selected. If index matches
                        // none of the options, no button is highlighted.
                        boolean selected = value == index;
                        // Each iteration gets its own group so the remembered action below is
                        // stored per button.
                        composer.startGroup(-362609379);
                        Function1 onSelect = (Function1) payload;
                        // The remembered IntSetterAction is rebuilt only when the callback or this
                        // option's value changes. Otherwise the same action instance is reused
                        // across recompositions.
                        boolean invalid = composer.changed(onSelect) | composer.changed(value);
                        Object rememberedValue = composer.rememberedValue();
                        if (invalid || rememberedValue == ComposerEmpty.INSTANCE) {
                            rememberedValue = new IntSetterAction(value, 12, onSelect);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 action = (Function0) rememberedValue;
                        composer.endGroup(false);
                        AppUtils.TextActionButton(0, 8, composer, null, action, label, selected);
                    }
                }
                return unit;
            }
        }
    }
}
