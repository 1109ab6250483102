/*
 * Turns one input into a label, a drawing or a side effect, chosen by $arg_id when h() is called.
 * There are branches for character labels, numbers and units, calculator steps and item names, and
 * "="-joined keys for chat rows, peers and channels. Most branches that take regex-like match
 * groups fill a localized log message. Branches that only draw, set semantics or bump a counter
 * return Unit.
 */
package app.roster;

import app.calc.CalculatorSections;
import app.calc.ItemLabels;
import app.calc.LineItem;
import app.chat.ChatEventChannel;
import app.chat.ChatPeer;
import app.chat.ChatRow;
import app.chat.InboxFlows;
import app.cultivate.GameTextFormatter;
import app.farm.AppUtils;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.ui.TextConcat;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

/**
 * Holds only the branch id, so one instance per id can be reused for any number of inputs.
 */
public final class TextMapper implements U1.c_2 {
    public final int $arg_id;

    public TextMapper(int i) {
        this.$arg_id = i;
    }

    @Override
    public final Object h(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.$arg_id) {
            case 0:
                RosterChar rosterChar = (RosterChar) obj;
                Intrinsics.checkNotNullParameter(rosterChar, "it");
                return rosterChar.source.displayLabel();
            case 1:
                // An integer becomes text with a degree sign, for example 45 gives "45°".
                return ((Integer) obj).intValue() + "°";
            case 2:
                b0.d canvas = (b0.d) obj;
                Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
                // Two diagonal strokes forming a cross.
                AppUtils.drawLine(canvas, BatteryTips.offsetOf(Y.f.d(canvas.h()) * 0.12F, Y.f.b(canvas.h()) * 0.88F),
                        BatteryTips.offsetOf(Y.f.d(canvas.h()) * 0.9F, Y.f.b(canvas.h()) * 0.1F));
                AppUtils.drawLine(canvas, BatteryTips.offsetOf(Y.f.d(canvas.h()) * 0.88F, Y.f.b(canvas.h()) * 0.88F),
                        BatteryTips.offsetOf(Y.f.d(canvas.h()) * 0.1F, Y.f.b(canvas.h()) * 0.1F));
                return unit;
            case 3:
                RosterChar character = (RosterChar) obj;
                Intrinsics.checkNotNullParameter(character, "it");
                String nickname = character.name;
                // A name that is empty or only whitespace falls back to the player id. For
                // example, a name of "  " shows the id.
                return StringsKt.isBlank(nickname) ? character.source.playerId : nickname;
            case 4:
                y0.i_2 menuSemantics = (y0.i_2) obj;
                Intrinsics.checkNotNullParameter(menuSemantics, "$this$semantics");
                List list = LanguageRegistry.LANGUAGES;
                // The translated key is passed to y0.r_2.d on the semantics receiver. The next
                // branch does the same with a longer key.
                y0.r_2.d(menuSemantics, LanguageRegistry.translate("Меню"));
                return unit;
            case 5:
                y0.i_2 hiddenSemantics = (y0.i_2) obj;
                Intrinsics.checkNotNullParameter(hiddenSemantics, "$this$semantics");
                List list2 = LanguageRegistry.LANGUAGES;
                y0.r_2.d(hiddenSemantics,
                        LanguageRegistry.translate("Показать убранных: они продолжают работать, просто не мешают в списке"));
                return unit;
            case 6:
                return CalculatorSections.formatThousands(((Integer) obj).intValue());
            case 7:
                // Only checks that the object is not null, and returns Unit.
                Intrinsics.checkNotNullParameter((JSONObject) obj, "it");
                return unit;
            case 8:
                JSONObject step = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(step, "it");
                return CalculatorSections.describeStep(step);
            case 9:
                JSONObject otherStep = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(otherStep, "it");
                // Produces the same result as branch 8. Branches 14 and 15 likewise repeat 12 and
                // 13.
                return CalculatorSections.describeStep(otherStep);
            case 10:
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "it");
                // For example, "apples" becomes "• apples".
                return "• ".concat(line);
            case 11:
                LineItem lineItem = (LineItem) obj;
                // The line is built from a bullet, the display name, " ×" and the quantity passed
                // through formatThousands.
                return TextConcat.concat("• ", lineItem.displayName(), " ×", CalculatorSections.formatThousands(lineItem.quantity));
            case 12:
                String name12 = (String) obj;
                Intrinsics.checkNotNullParameter(name12, "it");
                return ItemLabels.parseTier(name12);
            case 13:
                String name13 = (String) obj;
                Intrinsics.checkNotNullParameter(name13, "it");
                return ItemLabels.parseLevel(name13);
            case 14:
                String name14 = (String) obj;
                Intrinsics.checkNotNullParameter(name14, "it");
                return ItemLabels.parseTier(name14);
            case 15:
                String name15 = (String) obj;
                Intrinsics.checkNotNullParameter(name15, "it");
                return ItemLabels.parseLevel(name15);
            case 16:
                // Puts "T" in front of the tier number, so 5 becomes text starting with "T"
                // followed by 5.
                return TextConcat.concat("T", (Integer) obj);
            case 17:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                Object key = entry.getKey();
                Object value = entry.getValue();
                // For example, an entry with key a and value 1 gives "a=1". A null key or value
                // prints as "null".
                return key + "=" + value;
            case 18:
                ChatRow chatRow = (ChatRow) obj;
                Intrinsics.checkNotNullParameter(chatRow, "it");
                return chatRow.msg.cacheKey();
            case 19:
                ChatPeer chatPeer = (ChatPeer) obj;
                Intrinsics.checkNotNullParameter(chatPeer, "it");
                // Fields are joined with "=" in the order playerId, lastTs, serverId, name. An "="
                // inside the name makes the result ambiguous to split.
                return chatPeer.playerId + "=" + chatPeer.lastTs + "=" + chatPeer.serverId + "=" + chatPeer.name;
            case 20:
                ChatEventChannel channel = (ChatEventChannel) obj;
                Intrinsics.checkNotNullParameter(channel, "it");
                // The order differs from the peer branch: type, name, active, endsAt.
                return channel.type + "=" + channel.name + "=" + channel.active + "=" + channel.endsAt;
            case 21:
                ((Boolean) obj).getClass();
                // The Boolean value itself is ignored. Every call reads counter.f(), adds one, and
                // passes the sum to counter.g.
                G.l0_2 counter = InboxFlows.zeroState;
                counter.g(counter.f() + 1);
                return unit;
            case 22: {
                Object[] args = new Object[2];
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // Group 1 fills {0} and group 2 fills {1}. Group 0 from getGroupValues is never
                // used.
                args[0] = (String) ((I1.H_2) match.getGroupValues()).get(1);
                args[1] = (String) ((I1.H_2) match.getGroupValues()).get(2);
                return LanguageRegistry.format("Купил еду: {0} из {1}", args);
            }
            case 23: {
                Object[] args = new Object[2];
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                args[0] = (String) ((I1.H_2) match.getGroupValues()).get(1);
                args[1] = (String) ((I1.H_2) match.getGroupValues()).get(2);
                return LanguageRegistry.format("Еда после покупки: {0} из {1}", args);
            }
            case 24: {
                Object[] args = new Object[2];
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                args[0] = (String) ((I1.H_2) match.getGroupValues()).get(1);
                Object pattern = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                // Group 2 goes through localizeRarity instead of being shown raw.
                args[1] = GameTextFormatter.localizeRarity((String) ((I1.H_2) match.getGroupValues()).get(2));
                return LanguageRegistry.format("Распускаю драконов: {0} ({1})", args);
            }
            case 25: {
                Object[] args = new Object[1];
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                args[0] = (String) ((I1.H_2) match.getGroupValues()).get(1);
                // Uses the same opening text as branch 23 but takes only group 1, for patterns
                // that have a single group.
                return LanguageRegistry.format("Еда после покупки: {0}", args);
            }
            case 26: {
                Object[] args = new Object[1];
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                args[0] = (String) ((I1.H_2) match.getGroupValues()).get(1);
                return LanguageRegistry.format("Слот {0}: яйцо готово", args);
            }
            case 27: {
                Object[] args = new Object[2];
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                args[0] = (String) ((I1.H_2) match.getGroupValues()).get(1);
                Object pattern = GameTextFormatter.STATUS_PATTERN_HOURS_MINUTES;
                // Group 2 is passed through formatDuration before it fills {1}, so the slot number
                // stays raw but the time is formatted.
                args[1] = GameTextFormatter.formatDuration((String) ((I1.H_2) match.getGroupValues()).get(2));
                return LanguageRegistry.format("Слот {0}: яйцо через {1}", args);
            }
            case 28: {
                Object[] args = new Object[1];
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                args[0] = (String) ((I1.H_2) match.getGroupValues()).get(1);
                return LanguageRegistry.format("Слот {0}: яйцо лежит, выведение не начато", args);
            }
            default: {
                Object[] args = new Object[1];
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                args[0] = (String) ((I1.H_2) match.getGroupValues()).get(1);
                // Any $arg_id above 28 lands here, and so does any negative one, and each produces
                // the empty-slot message.
                return LanguageRegistry.format("Слот {0}: пусто", args);
            }
        }
    }
}
