package app.characters;

import app.kvk2.KvkMarkStore;
import java.io.File;
import kotlin.Unit;

/**
 * Row action of the player list dialog: binds the site (accountKey) of the KvK map index to the character pid,
 * then tells onChanged.
 */
public final class SelectCharacterAction implements U1.a_2 {
    public final File file;
    public final int index;
    public final String accountKey;
    public final String pid;
    public final U1.a_2 onChanged;

    public SelectCharacterAction(File file, int index, String accountKey, String pid, U1.a_2 onChanged) {
        this.file = file;
        this.index = index;
        this.accountKey = accountKey;
        this.pid = pid;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke() {
        KvkMarkStore.setBinding(this.file, this.index, this.accountKey, this.pid);
        this.onChanged.invoke();
        return Unit.INSTANCE;
    }
}
