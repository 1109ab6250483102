/*
 * Runs one of four parameterless actions for a roster character, chosen by actionId, and returns
 * the result through a(). Actions 0 and 1 store the authenticated flag as "1" or "0" under the
 * per-player extras "auto_connect" and "session_return" in the component's PlayerStore. Action 2
 * runs nothing itself: it wraps the same captured values in a new instance with id 3 and gives it
 * to AccountSyncManager.submitState. Action 3 applies a ListUpdateProcessor for the single player
 * id to the account storage.
 */
package app.roster;

import app.bootstrap.AppComponents;
import app.farm.AppUtils;
import app.license.GameCharacter;
import app.license.PlayerStore;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ConnectActions implements U1.a_2 {
    /**
     * Only 0, 1 and 2 have their own case, so 3 and any other value, negative or larger, run the
     * default branch.
     */
    public final int actionId;

    public final AppComponents $components;
    public final RosterChar $character;
    /**
     * Stored as the string "1" or "0" by actions 0 and 1, and passed to ListUpdateProcessor as a
     * boolean by action 3.
     */
    public final boolean $authenticated;

    public ConnectActions(AppComponents appComponents, RosterChar rosterChar, boolean authenticated, int actionId) {
        this.actionId = actionId;
        this.$components = appComponents;
        this.$character = rosterChar;
        this.$authenticated = authenticated;
    }

    @Override
    public final Object a() {
        switch (this.actionId) {
            case 0:
                return invokeAction0();

            case 1:
                return invokeAction();

            case 2:
                return invokeAction2();

            default:
                return invokeAction3();
        }
    }

    private Object invokeAction0() {
        PlayerStore playerstore = this.$components.charCache;
        GameCharacter gamecharacter = this.$character.source;
        // A blank or whitespace-only playerId skips the write, but the action still returns Unit,
        // so the caller cannot tell a skipped write from a done one.
        if (!StringsKt.isBlank(gamecharacter.playerId)) {
            playerstore.setExtra(gamecharacter.email, gamecharacter.playerId, "auto_connect", this.$authenticated ? "1" : "0");
        }
        return Unit.INSTANCE;
    }

    private Object invokeAction() {
        PlayerStore playerstore = this.$components.charCache;
        GameCharacter gamecharacter = this.$character.source;
        if (!StringsKt.isBlank(gamecharacter.playerId)) {
            playerstore.setExtra(gamecharacter.email, gamecharacter.playerId, "session_return", this.$authenticated ? "1" : "0");
        }
        return Unit.INSTANCE;
    }

    private Object invokeAction2() {
        // The edit is deferred: the account change happens only when the submitted instance's a()
        // is invoked, and it then goes through the default branch.
        AccountSyncManager.submitState(new ConnectActions(this.$components, this.$character, this.$authenticated, 3));
        return Unit.INSTANCE;
    }

    private Object invokeAction3() {
        AccountStore accountstore = AccountSyncManager.INSTANCE.getStorage(this.$components);

        // The processor gets a one-element list with this character's player id, the storage it
        // will edit, and the flag.
        ListUpdateProcessor listupdateprocessor = new ListUpdateProcessor(
                AppUtils.singletonListOf(this.$character.source.playerId),
                accountstore,
                this.$authenticated);

        // Unlike the other actions, this returns editAndroidUser's result rather than Unit.
        return accountstore.editAndroidUser(listupdateprocessor);
    }
}
