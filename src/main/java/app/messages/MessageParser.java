package app.messages;

import app.resources.LanguageRegistry;

/**
 * Turns one engine log line into the text shown to the user. Each parser of this package answers
 * the lines it knows (null for the others); "" hides the line. A line no parser knows is
 * translated whole.
 */
public abstract class MessageParser {

    public static String parse(String line) {
        String text = line == null ? "" : line.trim();
        if (text.length() == 0) {
            return "";
        }
        // noise lines of the engine are not shown
        if (MessageFilter.matches(text)) {
            return "";
        }
        String result = GameMessages.parseGrowth(text);
        if (result == null) result = HealingMessageParser.parseHealing(text);
        if (result == null) result = AllianceNoticeParser.formatNotice(text);
        if (result == null) result = AssignmentUpdate.formatNotice(text);
        if (result == null) result = DragonTowerReply.buildReply(text);
        if (result == null) result = ReportTextParser.findAllianceTech(text);
        if (result == null) result = EventReportFormatter.formatReport(text);
        if (result == null) result = BattleLog.describeBattleEvent(text);
        if (result == null) result = HuntReportParser.describeHunterStatus(text);
        if (result == null) result = CodeMessageParser.findHandled(text);
        if (result == null) result = CastleMessageParser.findHandled(text);
        if (result == null) result = CastleLocationParser.findHandled(text);
        if (result == null) result = AchievementFormatter.parseRecord(text);
        if (result == null) result = QuestMessages.parseEventDescription(text);
        if (result == null) result = UrlParser.parseUrl(text);
        if (result != null) {
            return result;
        }
        // these two answer every line: "" and the line itself mean no rule matched
        result = StatusText.localizeLine(text);
        if (result.length() != 0) {
            return result;
        }
        result = MessageTranslator.translateByRules(text);
        if (!result.equals(text)) {
            return result;
        }
        return QuestMessages.normalizeText(text);
    }

    /** The line as the job's step text; "" when the line is not shown. */
    public static String describe(String line) {
        return parse(line);
    }
}
