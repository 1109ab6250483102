package app.bridge;

import app.calc.CalcClient;
import app.calc.DeviceSession;
import app.farm2.ShopType;
import app.messages.GameTextHelper;
import app.resources.LanguageRegistry;
import app.roster.RosterChar;
import app.text.RegexMatch;
import kotlin.jvm.internal.Intrinsics;

/**
 * One small function per id, shared by many call sites. Ids 1 to 7 render the red-envelope claim
 * lines from a regex match, 8 gives the list key of a roster character, 10, 11, 12 and 15 post a
 * calculator request, 18 adds two counts and 26 gives the title of a task id.
 */
public final class ActionDispatcher implements U1.c_2, U1.e_2 {
    public final int id;

    public ActionDispatcher(int i) {
        this.id = i;
    }

    @Override
    public final Object h(Object obj) {
        RosterChar rosterChar = (RosterChar) obj;
        Intrinsics.checkNotNullParameter(rosterChar, "it");
        // The player id is unique in the roster, so it keys the list rows.
        return rosterChar.source.playerId;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.id) {
            case 1:
                return LanguageRegistry.format("Конверт взят сразу: {0} ({1})", GameTextHelper.getFieldValue((RegexMatch) obj, "r"), GameTextHelper.getFieldValue((RegexMatch) obj, "p"));
            case 2:
                return LanguageRegistry.format("Конверт: не успел, доли уже разобраны ({0})", GameTextHelper.getFieldValue((RegexMatch) obj, "p"));
            case 3:
                return LanguageRegistry.format("Конверт: игра не даёт взять, условия не выполнены ({0})", GameTextHelper.getFieldValue((RegexMatch) obj, "p"));
            case 4:
                return LanguageRegistry.translate("Конверты: игра пока закрыла их этому персонажу");
            case 5:
                return LanguageRegistry.format("Конверт: идёт {0}, возьму сразу после", GameTextHelper.getFieldValue((RegexMatch) obj, "s"));
            case 6:
                return LanguageRegistry.format("Конверт не взят: игра не ответила ({0})", GameTextHelper.getFieldValue((RegexMatch) obj, "p"));
            case 7:
                return LanguageRegistry.format("Конверт не взят: ошибка игры {0} ({1})", GameTextHelper.formatParsedInt(GameTextHelper.getFieldValue((RegexMatch) obj, "c")), GameTextHelper.getFieldValue((RegexMatch) obj, "p"));
            case 10:
                return CalcClient.INSTANCE.post((DeviceSession) obj, "/calculator/equip", null, (String) obj2);
            case 11:
                return CalcClient.INSTANCE.post((DeviceSession) obj, "/calculator/ultimatePower", null, (String) obj2);
            case 12:
                return CalcClient.INSTANCE.post((DeviceSession) obj, "/calculator/barracks", null, (String) obj2);
            case 15:
                return CalcClient.INSTANCE.post((DeviceSession) obj, "/calculator/summonAltar", null, (String) obj2);
            case 18:
                // Merge step of a counter map: the old and the new count are added.
                return Long.valueOf(((Long) obj).longValue() + ((Long) obj2).longValue());
            default:
                return ShopType.getDisplayName((String) obj);
        }
    }
}
