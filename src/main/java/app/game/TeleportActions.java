package app.game;

import app.farm.SerialExecutor;
import app.messages.TeleportMessages;
import app.resources.LanguageRegistry;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.Unit;
import org.json.JSONObject;

/**
 * Click handler of the teleport panel: sends the characters to the point typed into the X and Z
 * fields. The engine's operations become the result lines, a failure the error message.
 */
public final class TeleportActions implements U1.a_2 {
    public final int kind;
    public final TeleportViewModel viewModel;
    public final ArrayList characters;

    public TeleportActions(TeleportViewModel viewModel, ArrayList characters, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.characters = characters;
    }

    @Override
    public final Object a() {
        final TeleportViewModel viewModel = this.viewModel;
        viewModel.successMessage.setValue("");
        viewModel.errorMessage.setValue("");
        // Both coordinates must lie within 0..7200, else nothing is sent.
        final H1.h_2 tile = TeleportMessages.parseTile((String) viewModel.xInput.getValue(), (String) viewModel.zInput.getValue());
        if (tile == null) {
            viewModel.errorMessage.setValue(LanguageRegistry.translate("\u0423\u043a\u0430\u0436\u0438\u0442\u0435 X \u0438 Z \u043e\u0442 0 \u0434\u043e 7200."));
            return Unit.INSTANCE;
        }
        final ArrayList characters = this.characters;
        SerialExecutor.submit(new Runnable() {
            @Override
            public void run() {
                int x = ((Number) tile.d).intValue();
                int z = ((Number) tile.e).intValue();
                try {
                    JSONObject reply = (JSONObject) new TeleportCoroutine(viewModel.model, characters, x, z, null).l(Unit.INSTANCE);
                    ArrayList lines = new ArrayList();
                    for (Object item : TeleportMessages.getOperations(reply)) {
                        JSONObject operation = (JSONObject) item;
                        String name = operation.optString("name", operation.optString("session_id"));
                        lines.add(new kotlin.Pair(name, TeleportMessages.describeStatus(operation)));
                    }
                    viewModel.results.setValue((List) lines);
                    viewModel.successMessage.setValue(LanguageRegistry.format("\u0422\u0435\u043b\u0435\u043f\u043e\u0440\u0442 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d: {0}:{1}.", String.valueOf(x), String.valueOf(z)));
                } catch (Throwable thrown) {
                    String reason = thrown.getMessage();
                    viewModel.errorMessage.setValue(LanguageRegistry.format("\u0422\u0435\u043b\u0435\u043f\u043e\u0440\u0442 \u043d\u0435 \u0443\u0434\u0430\u043b\u0441\u044f: {0}", reason != null ? reason : thrown.toString()));
                }
            }
        });
        return Unit.INSTANCE;
    }
}
