/*
 * Renders one of three status blocks for a dragon expedition from an `ExpInfo` snapshot that may
 * be null. Each instance is a composable body: `invoke` receives the composer and the change
 * flags. The `kind` chosen at construction picks the branch: 0 draws a state title, 1 draws our
 * faction title plus an optional identity line, and any other value draws the start and end lines
 * plus an explanatory note. All user-facing text passes through `LanguageRegistry` before it is
 * drawn. Both fields are final, so one instance always renders the same branch over the same data.
 */
package app.kvk2;

import kotlin.Unit;
import runtime.Composer;
import app.functional.BinaryFunction;
import app.resources.LanguageRegistry;
import app.battle.BattleUtils;
import app.ui.AppTheme;
import app.farm.BotScreens;
import androidx.compose.foundation.layout.a_2;
import ui.modifier.ModifierCompanion;
import ui.text.BasicText;
import app.kvk.StringUtils;

public final class DragonStatusContent implements BinaryFunction {
    /**
     * May be null; every branch then falls back to a dash or skips its optional line instead of
     * dereferencing it.
     */
    public final ExpInfo state;
    /**
     * Only 0 and 1 are matched explicitly; every other value, including negatives, lands in the
     * dates branch.
     */
    public final int kind;

    public DragonStatusContent(ExpInfo expInfo, int i) {
        this.kind = i;
        this.state = expInfo;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) composerArg;
                // Nothing changed and the composer may skip: keep the previous content.
                if (((((Number) changed).intValue() & 3) == 2) && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ExpInfo expInfo = this.state;
                    // The dash is used untranslated and only when there is no state at all.
                    String raw = "—";
                    if (expInfo != null) {
                        // A running event wins over calendar data, so `stateName` is shown even
                        // when `fromCalendar` is also set.
                        if (expInfo.eventOn) {
                            String string = expInfo.stateName;
                            String str = string;
                            // An empty `stateName` is swapped for a fixed placeholder before
                            // translation, so the title never renders blank.
                            if (!(str.length() > 0)) {
                                str = "нет данных";
                            }
                            raw = LanguageRegistry.translate(str);
                        } else if (expInfo.fromCalendar) {
                            String string2 = expInfo.calendarState;
                            String str2 = string2;
                            // Same empty-to-placeholder rule as above, applied to the calendar
                            // state.
                            raw = LanguageRegistry.translate(!(str2.length() > 0) ? "скоро" : string2);
                        } else {
                            raw = LanguageRegistry.translate("не идёт");
                        }
                    }
                    // The title is drawn on every non-skipped pass, so it always reflects the
                    // current text.
                    BattleUtils.SectionTitle(0, composer, raw);
                }
                return Unit.INSTANCE;
            case 1:
                String str3;
                composer = (Composer) composerArg;
                if (((((Number) changed).intValue() & 3) == 2) && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ExpInfo expInfo2 = this.state;
                    String raw2 = "—";
                    if (expInfo2 != null) {
                        String string3 = expInfo2.ourFaction;
                        String str4 = string3;
                        // An empty faction is replaced with a fixed placeholder.
                        if (!(str4.length() > 0)) {
                            str4 = "не в матче";
                        }
                        raw2 = LanguageRegistry.translate(str4);
                    }
                    BattleUtils.SectionTitle(0, composer, raw2);
                    if (expInfo2 != null) {
                        String ourAbbr = expInfo2.ourAbbr;
                        // Only both parts empty suppresses the line; an empty abbreviation alone
                        // still yields brackets, e.g. "" and "Kx" give "[] Kx  s12".
                        if (ourAbbr.length() == 0 && expInfo2.ourName.length() == 0) {
                            str3 = "";
                        } else {
                            // For example, abbreviation "AB", name "Kx" and server id 12 give
                            // "[AB] Kx  s12", with two spaces before the "s".
                            str3 = new StringBuilder().append('[').append(ourAbbr).append("] ").append(expInfo2.ourName).append("  s").append(expInfo2.ourServerId).toString();
                        }
                    } else {
                        // No state means no identity line; the null is then normalised to empty by
                        // the next check.
                        str3 = null;
                    }
                    if (str3 == null) {
                        str3 = "";
                    }
                    // The line is drawn only when there is something to show, so the title stands
                    // alone when the identity is unknown.
                    if (str3.length() > 0) {
                        BasicText.text(str3, a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 4, 0.0f, 0.0f, 13), AppTheme.getColorPrimary(), BotScreens.packFromInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    }
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                if (((((Number) changed).intValue() & 3) == 2) && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ExpInfo expInfo3 = this.state;
                    // A missing state and an empty `startUtc` are treated alike and both lead to
                    // the dash variant.
                    String raw3 = expInfo3 != null ? expInfo3.startUtc : null;
                    if (raw3 == null) {
                        raw3 = "";
                    }
                    // A non-empty value is placed into the {0} slot of the translated pattern;
                    // otherwise a fixed dash text is translated.
                    String startStr = raw3.length() > 0 ? LanguageRegistry.format("начало  {0}", raw3) : LanguageRegistry.translate("начало —");
                    BasicText.text(startStr, a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 4, 0.0f, 0.0f, 13), AppTheme.getColorPrimary(), BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    // The end line follows the same rules as the start line but is built from
                    // `endUtc`.
                    String raw4 = expInfo3 != null ? expInfo3.endUtc : null;
                    if (raw4 == null) {
                        raw4 = "";
                    }
                    String endStr = raw4.length() > 0 ? LanguageRegistry.format("конец  {0}", raw4) : LanguageRegistry.translate("конец —");
                    BasicText.text(endStr, a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 2, 0.0f, 0.0f, 13), AppTheme.getColorPrimary(), BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    // The note is picked by the first true condition: running event, calendar
                    // data, dates taken from history, empty history, then non-empty history.
                    String concat = "";
                    if (expInfo3 != null) {
                        if (expInfo3.eventOn) {
                            // A running event needs no explanatory note; the empty string
                            // suppresses the note line.
                            concat = "";
                        } else if (expInfo3.fromCalendar) {
                            String string4 = expInfo3.calendarTitle;
                            String str5 = string4;
                            if (!(str5.length() > 0)) {
                                // Same placeholder rule for an empty calendar title.
                                str5 = "Огненная экспедиция";
                            }
                            String source = LanguageRegistry.translate(str5);
                            String add = LanguageRegistry.format("Из календаря: {0}", source);
                            String string5 = expInfo3.calendarState;
                            String str6 = string5;
                            if (str6.length() > 0) {
                                concat = " · ".concat(LanguageRegistry.translate(string5));
                            } else {
                                concat = "";
                            }
                            // The calendar prefix is joined with an optional " · state" suffix;
                            // with an empty calendar state only the prefix remains.
                            concat = StringUtils.concat(add, concat);
                        } else if (expInfo3.datesFromHistory) {
                            concat = LanguageRegistry.translate("Сроки прошлого матча. Следующий сезон — когда появится в календаре игры.");
                        } else if (expInfo3.history.isEmpty()) {
                            concat = LanguageRegistry.translate("Подключите персонажа — даты подтянутся из календаря игры.");
                        } else {
                            concat = LanguageRegistry.translate("Экспедиция завершена. Сроки прошлого матча — во вкладке «История».");
                        }
                    }
                    // No state, or a running event, leaves the text empty and draws nothing.
                    if ((concat.length() > 0)) {
                        BasicText.text(concat, a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 4, 0.0f, 0.0f, 13), AppTheme.getColorOnBackground(), BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
