/*
 * Builds one status line from a regex match. The messageKind chosen at construction selects one of
 * 29 numbered templates, 0 to 28, or a fallback template. Capture groups are taken from the match
 * by index, starting at 1, and fill the template's numbered placeholders through
 * LanguageRegistry.format. Some groups are passed as captured; others first go through a
 * GameTextFormatter helper (localizeText, localizeRarity, formatDuration, joinNonEmptyParts or
 * localizeStatusMessage), depending on what that template slot shows.
 */
package app.cultivate;

import kotlin.jvm.functions.Function1;
import app.text.RegexMatch;
import R2.LanguageRegistry;
import app.text.RegexPattern;
import I1.MatchGroups;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DragonMessages implements U1.c_2 {
    /**
     * Fixed for the instance's lifetime. Values 0 to 28 pick a numbered branch; any other value,
     * negative ones included, reaches the default template.
     */
    public final int messageKind;

    public DragonMessages(int messageKind) {
        this.messageKind = messageKind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.messageKind) {
            // Group 1 fills the single placeholder {0} unchanged.
            case 0:
                RegexMatch regexMatch = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch, "m");
                List<String> list = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u042f\u0439\u0446\u0430 \u0432 \u0441\u0443\u043c\u043a\u0435: {0}, \u043d\u0430 \u0432\u044b\u0432\u0435\u0434\u0435\u043d\u0438\u0438 \u043d\u0438\u043a\u043e\u0433\u043e \u043d\u0435\u0442", (String) ((MatchGroups) regexMatch.getGroupValues()).get(1));
            // Groups 1 and 2 fill {0} and {1} in that order, both unchanged.
            case 1:
                RegexMatch regexMatch2 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch2, "m");
                List<String> list2 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u042f\u0439\u0446\u0430 \u0433\u043e\u0442\u043e\u0432\u044b: {0} \u0438\u0437 {1}", (String) ((MatchGroups) regexMatch2.getGroupValues()).get(1), (String) ((MatchGroups) regexMatch2.getGroupValues()).get(2));
            // Six placeholders take groups 1 to 6 in order. Only group 3, which feeds {2}, is
            // transformed, through localizeRarity. Example: groups "4", "10", r, "1", "2", "0"
            // give {0}=4, {1}=10, {2}=localizeRarity(r), then 1, 2 and 0 in {3} to {5}.
            case 2:
                RegexMatch regexMatch3 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch3, "m");
                List<String> list3 = LanguageRegistry.LANGUAGES;
                RegexPattern regexPattern = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                String strLocalizeRarity = GameTextFormatter.localizeRarity((String) ((MatchGroups) regexMatch3.getGroupValues()).get(3));
                return LanguageRegistry.format("\u0414\u0440\u0430\u043a\u043e\u043d\u044b: {0} \u0438\u0437 {1} ({2}; \u0432 \u043e\u0442\u043f\u0440\u0430\u0432\u043a\u0435 {3}, \u0432 \u0418\u0441\u0441\u043b\u0435\u0434\u043e\u0432\u0430\u043d\u0438\u0438 \u0438 \u041f\u0443\u0442\u0435\u0448\u0435\u0441\u0442\u0432\u0438\u0438 {4}, \u00ab\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c\u00bb {5})", (String) ((MatchGroups) regexMatch3.getGroupValues()).get(1), (String) ((MatchGroups) regexMatch3.getGroupValues()).get(2), strLocalizeRarity, (String) ((MatchGroups) regexMatch3.getGroupValues()).get(4), (String) ((MatchGroups) regexMatch3.getGroupValues()).get(5), (String) ((MatchGroups) regexMatch3.getGroupValues()).get(6));
            // Cases 3, 4 and 5 share a shape: group 1 is rendered by formatDuration before it
            // fills {0}, so the template shows the reformatted duration rather than the captured
            // text.
            case 3:
                RegexMatch regexMatch4 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch4, "m");
                RegexPattern regexPattern3 = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                return LanguageRegistry.format("\u0411\u043b\u0438\u0436\u0430\u0439\u0448\u0435\u0435 \u044f\u0439\u0446\u043e \u0447\u0435\u0440\u0435\u0437 {0}", GameTextFormatter.formatDuration((String) ((MatchGroups) regexMatch4.getGroupValues()).get(1)));
            case 4:
                RegexMatch regexMatch5 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch5, "m");
                RegexPattern regexPattern4 = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                return LanguageRegistry.format("\u042f\u0439\u0446\u0430 \u041f\u0443\u0442\u0435\u0448\u0435\u0441\u0442\u0432\u0438\u044f \u0447\u0435\u0440\u0435\u0437 {0}", GameTextFormatter.formatDuration((String) ((MatchGroups) regexMatch5.getGroupValues()).get(1)));
            case 5:
                RegexMatch regexMatch6 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch6, "m");
                RegexPattern regexPattern5 = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                return LanguageRegistry.format("\u041f\u0443\u0442\u0435\u0448\u0435\u0441\u0442\u0432\u0438\u0435 \u043a\u043e\u043f\u0438\u0442\u0441\u044f, \u044f\u0439\u0446\u0430 \u0447\u0435\u0440\u0435\u0437 {0}", GameTextFormatter.formatDuration((String) ((MatchGroups) regexMatch6.getGroupValues()).get(1)));
            // Group 1 goes into {0} as captured. Group 2 passes through joinNonEmptyParts and then
            // fills {1}.
            case 6:
                RegexMatch regexMatch7 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch7, "m");
                RegexPattern regexPattern6 = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                return LanguageRegistry.format("\u0420\u0430\u0441\u043f\u0443\u0449\u0435\u043d\u043e \u0434\u0440\u0430\u043a\u043e\u043d\u043e\u0432: {0} \u2014 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u043e: {1}", (String) ((MatchGroups) regexMatch7.getGroupValues()).get(1), GameTextFormatter.joinNonEmptyParts((String) ((MatchGroups) regexMatch7.getGroupValues()).get(2)));
            // Group 1 is localized with localizeText for {0}; groups 2 and 3 stay raw for {1} and
            // {2}. Cases 16 and 21 use the same three-slot arrangement with different templates.
            case 7:
                RegexMatch regexMatch8 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch8, "m");
                RegexPattern regexPattern7 = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                String strLocalizeText = GameTextFormatter.localizeText((String) ((MatchGroups) regexMatch8.getGroupValues()).get(1));
                List<String> list4 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u042d\u0442\u0430\u043f: {0}, {1} \u0438\u0437 {2}", strLocalizeText, (String) ((MatchGroups) regexMatch8.getGroupValues()).get(2), (String) ((MatchGroups) regexMatch8.getGroupValues()).get(3));
            // Group 1 is the only group read; it is localized and fills the template's single
            // slot.
            case 8:
                RegexMatch regexMatch9 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch9, "m");
                RegexPattern regexPattern8 = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                String strLocalizeText2 = GameTextFormatter.localizeText((String) ((MatchGroups) regexMatch9.getGroupValues()).get(1));
                List<String> list5 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u042d\u0442\u0430\u043f: {0}, \u043d\u0435 \u043d\u0430\u0447\u0430\u0442", strLocalizeText2);
            // Cases 9, 10 and 11 each localize group 1 for {0}; they differ only in the
            // surrounding template text.
            case 9:
                RegexMatch regexMatch10 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch10, "m");
                RegexPattern regexPattern9 = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                List<String> list6 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0412\u0441\u0435 \u044d\u0442\u0430\u043f\u044b \u043f\u0440\u043e\u0439\u0434\u0435\u043d\u044b. \u041f\u0443\u0442\u0435\u0448\u0435\u0441\u0442\u0432\u0438\u0435: {0}", GameTextFormatter.localizeText((String) ((MatchGroups) regexMatch10.getGroupValues()).get(1)));
            case 10:
                RegexMatch regexMatch11 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch11, "m");
                RegexPattern regexPattern10 = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                List<String> list7 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0418\u0434\u0442\u0438 \u043d\u0435\u043a\u0443\u0434\u0430 \u2014 \u0432\u0441\u0435 \u044d\u0442\u0430\u043f\u044b \u043f\u0440\u043e\u0439\u0434\u0435\u043d\u044b. \u041f\u0443\u0442\u0435\u0448\u0435\u0441\u0442\u0432\u0438\u0435: {0}", GameTextFormatter.localizeText((String) ((MatchGroups) regexMatch11.getGroupValues()).get(1)));
            case 11:
                RegexMatch regexMatch12 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch12, "m");
                RegexPattern regexPattern11 = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                List<String> list8 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0417\u0430\u0431\u0438\u0440\u0430\u044e \u041f\u0443\u0442\u0435\u0448\u0435\u0441\u0442\u0432\u0438\u0435: {0}", GameTextFormatter.localizeText((String) ((MatchGroups) regexMatch12.getGroupValues()).get(1)));
            // joinNonEmptyParts, not localizeText, turns group 1 into the text for {0}, as in case
            // 6's second slot.
            case 12:
                RegexMatch regexMatch13 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch13, "m");
                RegexPattern regexPattern12 = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                List<String> list9 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u041f\u043e\u043b\u0443\u0447\u0435\u043d\u043e: {0}", GameTextFormatter.joinNonEmptyParts((String) ((MatchGroups) regexMatch13.getGroupValues()).get(1)));
            // Groups 1 and 2 fill {0} and {1} without any helper.
            case 13:
                RegexMatch regexMatch14 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch14, "m");
                List<String> list10 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0412\u044b\u0432\u0435\u0434\u0435\u043d\u0438\u0435: \u0432\u044b\u0432\u0435\u0434\u0435\u043d\u043e {0}, \u044f\u0438\u0446 \u0432 \u0441\u0443\u043c\u043a\u0435 \u043e\u0441\u0442\u0430\u043b\u043e\u0441\u044c {1}", (String) ((MatchGroups) regexMatch14.getGroupValues()).get(1), (String) ((MatchGroups) regexMatch14.getGroupValues()).get(2));
            // Group 1 is localized with localizeText for the single slot.
            case 14:
                RegexMatch regexMatch15 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch15, "m");
                RegexPattern regexPattern13 = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                return LanguageRegistry.format("\u041f\u043e\u0432\u0442\u043e\u0440\u044f\u044e \u043f\u0440\u043e\u0439\u0434\u0435\u043d\u043d\u044b\u0439 \u044d\u0442\u0430\u043f: {0}", GameTextFormatter.localizeText((String) ((MatchGroups) regexMatch15.getGroupValues()).get(1)));
            // Group 1 is inserted raw into a parenthesised slot. Cases 17, 20 and 27 follow the
            // same one-raw-group pattern.
            case 15:
                RegexMatch regexMatch16 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch16, "m");
                List<String> list11 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u041f\u043e\u0432\u0442\u043e\u0440 \u043f\u0440\u043e\u0439\u0434\u0435\u043d\u043d\u043e\u0433\u043e \u044d\u0442\u0430\u043f\u0430 \u0438\u0433\u0440\u0430 \u043d\u0435 \u043f\u0440\u0438\u043d\u0438\u043c\u0430\u0435\u0442 (\u043a\u043e\u0434 {0})", (String) ((MatchGroups) regexMatch16.getGroupValues()).get(1));
            // Group 1 is localized for {0}; groups 2 and 3 fill {1} and {2} raw, as in cases 7 and
            // 21.
            case 16:
                RegexMatch regexMatch17 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch17, "m");
                RegexPattern regexPattern14 = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                String strLocalizeText3 = GameTextFormatter.localizeText((String) ((MatchGroups) regexMatch17.getGroupValues()).get(1));
                List<String> list12 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0418\u0434\u0443: {0} ({1} \u0438\u0437 {2})", strLocalizeText3, (String) ((MatchGroups) regexMatch17.getGroupValues()).get(2), (String) ((MatchGroups) regexMatch17.getGroupValues()).get(3));
            case 17:
                RegexMatch regexMatch18 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch18, "m");
                List<String> list13 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0432\u043e\u0439\u0442\u0438 \u0432 \u044d\u0442\u0430\u043f (\u043a\u043e\u0434 {0})", (String) ((MatchGroups) regexMatch18.getGroupValues()).get(1));
            // Group 1 passes through localizeRarity, the same helper case 2 applies to its third
            // group, and fills {0}.
            case 18:
                RegexMatch regexMatch19 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch19, "m");
                RegexPattern regexPattern15 = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                return LanguageRegistry.format("\u0420\u0430\u0441\u043f\u0443\u0441\u043a\u0430\u0442\u044c \u043d\u0435\u043a\u043e\u0433\u043e: \u043d\u0435\u0442 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u044b\u0445 \u0434\u0440\u0430\u043a\u043e\u043d\u043e\u0432 {0}", GameTextFormatter.localizeRarity((String) ((MatchGroups) regexMatch19.getGroupValues()).get(1)));
            // Group 1 fills {0} raw. Group 2 goes through localizeStatusMessage; when that returns
            // null, the raw group 2 is used instead, so {1} always gets some text.
            case 19:
                RegexMatch regexMatch20 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch20, "m");
                List<String> list14 = LanguageRegistry.LANGUAGES;
                String group = (String) ((MatchGroups) regexMatch20.getGroupValues()).get(1);
                RegexPattern regexPattern16 = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                String strLocalizeStatusMessage = GameTextFormatter.localizeStatusMessage((String) ((MatchGroups) regexMatch20.getGroupValues()).get(2));
                if (strLocalizeStatusMessage == null) {
                    strLocalizeStatusMessage = (String) ((MatchGroups) regexMatch20.getGroupValues()).get(2);
                }
                return LanguageRegistry.format("\u0421\u043e\u0431\u044b\u0442\u0438\u0435 {0} ({1})", group, strLocalizeStatusMessage);
            // Group 1 fills the template's only slot as captured.
            case 20:
                RegexMatch regexMatch21 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch21, "m");
                List<String> list15 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0411\u043e\u0439 \u043f\u0440\u043e\u0438\u0433\u0440\u0430\u043d \u2014 \u044d\u0442\u0430\u043f \u0441\u0431\u0440\u043e\u0448\u0435\u043d, \u043a\u0440\u0443\u0433 {0}, \u0437\u0430\u0445\u043e\u0436\u0443 \u0441\u043d\u0430\u0447\u0430\u043b\u0430", (String) ((MatchGroups) regexMatch21.getGroupValues()).get(1));
            // Same three-slot shape as cases 7 and 16: localized group 1, then raw groups 2 and 3.
            case 21:
                RegexMatch regexMatch22 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch22, "m");
                List<String> list16 = LanguageRegistry.LANGUAGES;
                RegexPattern regexPattern17 = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                String strLocalizeText4 = GameTextFormatter.localizeText((String) ((MatchGroups) regexMatch22.getGroupValues()).get(1));
                List<String> list17 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0421\u043d\u043e\u0432\u0430: {0}, {1} \u0438\u0437 {2}", strLocalizeText4, (String) ((MatchGroups) regexMatch22.getGroupValues()).get(2), (String) ((MatchGroups) regexMatch22.getGroupValues()).get(3));
            // Cases 22 and 26 put localized group 1 at the end of the template. Cases 23 and 25
            // put it at the start, so {0} leads the line.
            case 22:
                RegexMatch regexMatch23 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch23, "m");
                RegexPattern regexPattern18 = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                return LanguageRegistry.format("\u0414\u0430\u043b\u044c\u0448\u0435: {0}", GameTextFormatter.localizeText((String) ((MatchGroups) regexMatch23.getGroupValues()).get(1)));
            case 23:
                RegexMatch regexMatch24 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch24, "m");
                RegexPattern regexPattern19 = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                return LanguageRegistry.format("{0}: \u0435\u0449\u0451 \u0437\u0430\u043a\u0440\u044b\u0442", GameTextFormatter.localizeText((String) ((MatchGroups) regexMatch24.getGroupValues()).get(1)));
            // Group 1 is reformatted by formatDuration, as in cases 3 to 5, before it fills {0}.
            case 24:
                RegexMatch regexMatch25 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch25, "m");
                RegexPattern regexPattern20 = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                return LanguageRegistry.format("\u0412\u044b\u0432\u0435\u0434\u0435\u043d\u0438\u0435: \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0435\u0435 \u044f\u0439\u0446\u043e \u0431\u0443\u0434\u0435\u0442 \u0433\u043e\u0442\u043e\u0432\u043e \u0447\u0435\u0440\u0435\u0437 {0} \u2014 \u0437\u0430\u0431\u0435\u0440\u0443 \u0432 \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0439 \u0437\u0430\u0445\u043e\u0434", GameTextFormatter.formatDuration((String) ((MatchGroups) regexMatch25.getGroupValues()).get(1)));
            case 25:
                RegexMatch regexMatch26 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch26, "m");
                RegexPattern regexPattern21 = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                String strLocalizeText5 = GameTextFormatter.localizeText((String) ((MatchGroups) regexMatch26.getGroupValues()).get(1));
                List<String> list18 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("{0}: \u043f\u0440\u043e\u0439\u0434\u0435\u043d", strLocalizeText5);
            case 26:
                RegexMatch regexMatch27 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch27, "m");
                RegexPattern regexPattern22 = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                return LanguageRegistry.format("\u0418\u0434\u0443: {0}", GameTextFormatter.localizeText((String) ((MatchGroups) regexMatch27.getGroupValues()).get(1)));
            // Group 1 is placed raw in a parenthesised slot, like cases 15 and 17.
            case 27:
                RegexMatch regexMatch28 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch28, "m");
                List<String> list19 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0420\u0430\u0441\u043f\u0443\u0441\u0442\u0438\u0442\u044c \u0434\u0440\u0430\u043a\u043e\u043d\u043e\u0432 \u043d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c (\u043a\u043e\u0434 {0})", (String) ((MatchGroups) regexMatch28.getGroupValues()).get(1));
            // Group 1 is localized and fills {0}, which sits between quotation marks; group 2
            // fills {1} raw.
            case 28:
                RegexMatch regexMatch29 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch29, "m");
                RegexPattern regexPattern23 = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                String strLocalizeText6 = GameTextFormatter.localizeText((String) ((MatchGroups) regexMatch29.getGroupValues()).get(1));
                List<String> list20 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0412\u044b\u0432\u0435\u0434\u0435\u043d\u0438\u0435: \u0437\u0430\u043f\u0443\u0449\u0435\u043d\u043e \u2014 \u00ab{0}\u00bb \u0432 \u0441\u043b\u043e\u0442\u0435 {1}", strLocalizeText6, (String) ((MatchGroups) regexMatch29.getGroupValues()).get(2));
            // Reached for every messageKind outside 0 to 28. Groups 1 and 2 fill {0} and {1}
            // unchanged.
            default:
                RegexMatch regexMatch30 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch30, "m");
                List<String> list21 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0413\u043d\u0435\u0437\u0434\u043e: {0} \u0438\u0437 {1} \u0434\u0440\u0430\u043a\u043e\u043d\u043e\u0432 \u2014 \u043d\u043e\u0432\u044b\u0435 \u044f\u0439\u0446\u0430 \u043d\u0435 \u043a\u043b\u0430\u0434\u0443. \u041e\u0441\u0432\u043e\u0431\u043e\u0434\u0438\u0442\u044c \u043c\u0435\u0441\u0442\u043e: \u0433\u0430\u043b\u043a\u0430 \u00ab\u0420\u0430\u0441\u043f\u0443\u0441\u043a\u0430\u0442\u044c \u0434\u0440\u0430\u043a\u043e\u043d\u043e\u0432\u00bb", (String) ((MatchGroups) regexMatch30.getGroupValues()).get(1), (String) ((MatchGroups) regexMatch30.getGroupValues()).get(2));
        }
    }
}
