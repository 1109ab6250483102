package Y2;

import U2.ActionController;
import kotlin.Unit;

/**
 * Click handler of the KvK panel that hands a character's action on to the controller. Kind 5
 * starts the hold by the named character.
 */
public final class ControllerActions implements U1.a_2 {
    public final int kind;
    public final ActionController controller;
    public final String characterName;

    public ControllerActions(ActionController controller, String characterName, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.characterName = characterName;
    }

    @Override
    public final Object a() {
        this.controller.start("hold", "name", this.characterName);
        return Unit.INSTANCE;
    }
}
