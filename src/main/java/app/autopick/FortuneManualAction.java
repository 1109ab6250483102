/*
 * Handles a request for a given number of bets by reading the current verdict from the
 * FortuneStore. For the codes minus, zero and cooldown it builds a translated confirmation text
 * and parks it with the bet count in spinCell instead of betting. For any other code, or no
 * verdict, it starts a FortuneRunTask at once under the fortune:run task key, with the fourth task
 * argument fixed to true.
 */
package app.autopick;

import app.license.PlayerStore;
import app.license.GameCharacter;
import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.ui2.BotUiHelpers;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;

/** Runs the given number of bets, first asking for confirmation when the current verdict advises against it. */
public final class FortuneManualAction extends V1.g_2 implements U1.c_2 {

    public final FortuneStore state;
    public final G.g0_2 spinCell;
    public final MainViewModel client;
    public final boolean auto;
    public final PlayerStore files;
    public final GameCharacter rate;
    public final GameSession session;

    public FortuneManualAction(FortuneStore state, G.g0_2 spinCell, MainViewModel model,
            boolean auto, PlayerStore files, GameCharacter rate, GameSession session) {
        super(1, V1.h_2.class, "manual",
                "FortuneSection$manual(Lru/ixnovia/app/ui/sections/fortune/FortuneState;Landroidx/compose/runtime/MutableState;Lru/ixnovia/app/ui/KgModel;ZLru/ixnovia/app/data/CharFiles;Lru/ixnovia/app/data/GameCharacter;Lru/ixnovia/app/data/GameSession;I)V",
                0);
        this.state = state;
        this.spinCell = spinCell;
        this.client = model;
        this.auto = auto;
        this.files = files;
        this.rate = rate;
        this.session = session;
    }

    @Override
    public final Object h(Object intObj) {
        // The argument is the bet count and may arrive as any Number; it is narrowed to int.
        int total = ((Number) intObj).intValue();
        List stepList = WishUtils.betSteps;
        FortuneStore vm = this.state;
        WishVerdict verdict = (WishVerdict) vm.verdict.getValue();
        // A null verdict leaves code null, which skips every branch and leads straight to a run.
        String code = verdict == null ? null : verdict.code;
        String text = null;
        if (code != null) {
            // The hash tests act as a switch on the code string. Each is paired with an equals
            // check on its literal, so only the exact codes minus, zero and cooldown yield text.
            int hash = code.hashCode();
            if (hash != -546109589) {
                if (hash != 3735208) {
                    if (hash == 103901296 && code.equals("minus")) {
                        // Only the minus branch puts a computed value into its risk phrase:
                        // verdict.ev, formatted by WishUtils.formatSigned.
                        String risk = LanguageRegistry.format(
                                "\u0432 \u043c\u0438\u043d\u0443\u0441 (\u0432 \u0441\u0440\u0435\u0434\u043d\u0435\u043c {0} \u0430\u043b\u043c\u0430\u0437\u043e\u0432)",
                                WishUtils.formatSigned(verdict.ev));
                        // All three branches fill one template: {0} is the risk phrase, {1} the
                        // bet count and {2} the count times 100 computed as a long. So 250 bets
                        // show 25000, and a large count cannot overflow int.
                        text = LanguageRegistry.format(
                                "\u0421\u0442\u0430\u0432\u043a\u0430 \u0441\u0435\u0439\u0447\u0430\u0441 {0}. \u0412\u0441\u0451 \u0440\u0430\u0432\u043d\u043e \u0441\u0434\u0435\u043b\u0430\u0442\u044c {1} \u0441\u0442\u0430\u0432\u043e\u043a ({2} \u0430\u043b\u043c\u0430\u0437\u043e\u0432)?",
                                risk, total,
                                BotUiHelpers.formatCount((long) total * 100));
                    }
                } else if (code.equals("zero")) {
                    String risk = LanguageRegistry.translate(
                            "\u0441\u0433\u043e\u0440\u0438\u0442 (\u0431\u0430\u043d\u043a \u043c\u0435\u043d\u044c\u0448\u0435 20 000)");
                    text = LanguageRegistry.format(
                            "\u0421\u0442\u0430\u0432\u043a\u0430 \u0441\u0435\u0439\u0447\u0430\u0441 {0}. \u0412\u0441\u0451 \u0440\u0430\u0432\u043d\u043e \u0441\u0434\u0435\u043b\u0430\u0442\u044c {1} \u0441\u0442\u0430\u0432\u043e\u043a ({2} \u0430\u043b\u043c\u0430\u0437\u043e\u0432)?",
                            risk, total,
                            BotUiHelpers.formatCount((long) total * 100));
                }
            } else if (code.equals("cooldown")) {
                String risk = LanguageRegistry.translate(
                        "\u0441\u0433\u043e\u0440\u0438\u0442 (\u043e\u0441\u0442\u044b\u0432\u0430\u043d\u0438\u0435 \u043f\u043e\u0441\u043b\u0435 \u0434\u0436\u0435\u043a\u043f\u043e\u0442\u0430)");
                text = LanguageRegistry.format(
                        "\u0421\u0442\u0430\u0432\u043a\u0430 \u0441\u0435\u0439\u0447\u0430\u0441 {0}. \u0412\u0441\u0451 \u0440\u0430\u0432\u043d\u043e \u0441\u0434\u0435\u043b\u0430\u0442\u044c {1} \u0441\u0442\u0430\u0432\u043e\u043a ({2} \u0430\u043b\u043c\u0430\u0437\u043e\u0432)?",
                        risk, total,
                        BotUiHelpers.formatCount((long) total * 100));
            }
        }
        if (text != null) {
            // With a confirmation text, only the Pair of count and text is stored in spinCell, and
            // no task is started.
            spinCell.setValue(new Pair(total, text));
        } else {
            GameCharacter rate = this.rate;
            GameSession session = this.session;
            boolean auto = this.auto;
            PlayerStore files = this.files;
            MainViewModel client = this.client;
            // The task key fortune:run is shared with the run, start and stop actions of this
            // package.
            client.runTaskOnce("fortune:run", new FortuneRunTask(
                    auto, vm, files, true, rate, total, client, session, null));
        }
        return Unit.INSTANCE;
    }
}
