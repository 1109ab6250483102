/*
 * Runs one of several game actions chosen by the integer kind given at construction, using the
 * shared GameStateHolder and a JSON data object. Kinds 0 and 1 derive a number from the data,
 * write it as the holder's last command and clear its status JSON. Kinds 2 to 4 pass a command
 * word to RequestBuilder.buildBuildRequest and return what it builds. Any other kind joins
 * selected event fields into a string and sets it on pendingCommand. The fields are final, so each
 * call of a() on an instance performs the same action.
 */
package app.game;

import app.messages.MessageDispatcher;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class ActionRunner implements U1.a_2 {
    /**
     * Selects the switch branch in a(); every value other than 0 to 4 falls to the default branch.
     */
    public final int kind;
    public final GameStateHolder stateHolder;
    /**
     * Kind 1 handles a null object itself; the default branch throws on null.
     */
    public final JSONObject data;

    public ActionRunner(GameStateHolder gameStateHolder, JSONObject jSONObject, int i) {
        this.kind = i;
        this.stateHolder = gameStateHolder;
        this.data = jSONObject;
    }

    @Override // U1.a_2
    public final Object a() {
        int i = this.kind;
        JSONObject jSONObject = this.data;
        Object result = Unit.INSTANCE;
        // Cases 2 to 4 return the built request; the others return Unit.INSTANCE after changing
        // stateHolder.
        switch (i) {
            case 0:
                // level is read with default 0 and raised by one, then passed with max_level to
                // a.a_2.h0; for level 4 the first argument is 5, and h0's result becomes the
                // command text.
                long toLong = a.a_2.h0(RequestBuilder.getLongField(0L, "level", jSONObject) + 1L, RequestBuilder.getLongField(0L, "max_level", jSONObject));
                GameStateHolder gameStateHolder = this.stateHolder;
                gameStateHolder.setLastCommand(String.valueOf(toLong));
                gameStateHolder.setStatusJson(null);
                break;
            case 1:
                // A null data object, a missing key or JSON null all leave "" for StringsKt.toDoubleOrNull.
                String maxLevel = "";
                if (jSONObject != null) {
                    Object raw = jSONObject.opt("max_level");
                    if (raw != null && !raw.equals(JSONObject.NULL)) {
                        String text = raw.toString();
                        if (text != null) {
                            maxLevel = text;
                        }
                    }
                }
                Double parsed = StringsKt.toDoubleOrNull(maxLevel);
                GameStateHolder gameStateHolder2 = this.stateHolder;
                // The parsed double is truncated toward zero, so "12.7" gives "12", while
                // unparsable text such as "" gives "0".
                gameStateHolder2.setLastCommand(String.valueOf(parsed != null ? (long) parsed.doubleValue() : 0L));
                gameStateHolder2.setStatusJson(null);
                break;
            case 2:
                GameStateHolder gameStateHolder3 = this.stateHolder;
                // A non-blank status text picks "save"; blank or whitespace-only text picks
                // "create".
                String command = !StringsKt.isBlank(gameStateHolder3.getStatusText()) ? "save" : "create";
                // All three request kinds pass an empty list as the last argument.
                java.util.List list = EmptyList.INSTANCE;
                result = RequestBuilder.buildBuildRequest(command, gameStateHolder3, jSONObject, list);
                break;
            case 3:
                java.util.List list2 = EmptyList.INSTANCE;
                result = RequestBuilder.buildBuildRequest("delete", this.stateHolder, jSONObject, list2);
                break;
            case 4:
                java.util.List list3 = EmptyList.INSTANCE;
                result = RequestBuilder.buildBuildRequest("create", this.stateHolder, jSONObject, list3);
                break;
            default:
                // Only this branch rejects a null data object, and it throws here before any state
                // changes.
                Intrinsics.checkNotNullParameter(jSONObject, "event");
                // The five key names, the separator ":" and a MessageDispatcher of kind 5 holding
                // the event are handed to I1.n_2.l1, whose string result becomes the pending
                // command.
                String strL1 = I1.n_2.l1(CollectionsKt.listOf(new String[]{"event_id", "cfg_id", "id", "start_at", "end_at"}), ":", null, null, new MessageDispatcher(5, jSONObject), 30);
                this.stateHolder.pendingCommand.setValue(strL1);
                break;
        }
        return result;
    }
}
