package app.kvk2;

import app.functional.Function0;
import app.functional.Function1;
import app.kvk.CharacterResetDialogKt;
import app.resources.LanguageRegistry;
import kotlin.Unit;
import org.json.JSONObject;
import runtime.MutableState;
import runtime.MutableState2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * On invoke, assembles the parts of a confirmation for starting intercept mode and publishes them
 * through the reaction state. The captured enabled, target, key and params go into an
 * InterceptStartTask. That task is handed, with the source function and both states, to
 * runOrLocalizeError. Its JSONObject result becomes the last part of a ControlAsk, alongside the
 * mode title, a translated body and the translated action label.
 */
public final class InterceptReactionAction implements U1.a_2 {

    public final boolean enabled;

    public final boolean skipPrompt;

    public final KvkControlDraft target;

    public final String key;

    public final LinkedHashMap params;

    public final Function1 source;

    public final MutableState2 inputState;

    public final MutableState2 outputState;

    public final MutableState reaction;

    public InterceptReactionAction(boolean enabled, KvkControlDraft target, String key, LinkedHashMap params, boolean skipPrompt, Function1 source, MutableState2 inputState, MutableState2 outputState, MutableState reaction) {
        this.enabled = enabled;
        this.target = target;
        this.key = key;
        this.params = params;
        this.skipPrompt = skipPrompt;
        this.source = source;
        this.inputState = inputState;
        this.outputState = outputState;
        this.reaction = reaction;
    }

    @Override
    public final Object invoke() {
        String modeTitle = CharacterResetDialogKt.getModeTitle("intercept");
        List languages = LanguageRegistry.LANGUAGES;
        String actionLabel = LanguageRegistry.translate("Включить реакцию");
        Function1 onActivate = this.source;
        InterceptStartTask task = new InterceptStartTask(enabled, target, key, params, 0);
        // Без подтверждения запрос не показывается.
        if (!skipPrompt) {
            JSONObject input = CharacterResetDialogKt.runOrLocalizeError(onActivate, params, inputState, outputState, task);
            // A null result leaves reaction untouched, so no ControlAsk is published for this
            // invocation.
            if (input != null) {
                Set modes = KvkMessagesKt.PLACEMENT_MODES;
                String body = LanguageRegistry.translate("Реакция на тревоги: когда враг идёт на замок игрока вашего альянса, бот переносит замок участника бесплатным телепортом KvK к выбранной стороне и отправляет свободный отряд — подкрепление этому игроку и ответную атаку на замок нападающего. Ферма этих персонажей стоит, отряды отзываются домой. Работает до «Остановить». Включить?");
                // Setting a new ControlAsk replaces any earlier one held in reaction.
                reaction.setValue(new ControlAsk(modeTitle, body, actionLabel, input));
            }
        }
        return Unit.INSTANCE;
    }
}
