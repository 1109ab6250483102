package app.roster;

import app.license.GameSession;
import app.ui.MainViewModel;
import java.util.List;
import java.util.Set;

/**
 * Login state of the characters of the mail accounts, read from the sessions the view model last fetched
 * (keyed by "email|playerId").
 */
public final class MailCharacterSync {
    /** The mail accounts the character is attached to: its email and aliases, else its primary account. */
    public final List<String> collectAttachments(MainViewModel model, RosterChar character) {
        List<String> accounts = character.source.getAccounts();
        return accounts.isEmpty() ? java.util.Collections.singletonList(character.source.primaryAccount) : accounts;
    }

    public static final MailCharacterSync INSTANCE = new MailCharacterSync();

    // Lower-case player ids of the characters at the last roster load; null before the first.
    public static Set selectedKeys;

    private MailCharacterSync() {
    }

    /** The character has a connected session with an id. */
    public static boolean isLoggedIn(MainViewModel model, String accountKey) {
        GameSession session = model.getStatusByPlayer().get(accountKey);
        return session != null && session.isOnline();
    }

    /** The character's session dropped and the engine is logging it in again. */
    public static boolean needsAuth(MainViewModel model, String accountKey) {
        GameSession session = model.getStatusByPlayer().get(accountKey);
        return session != null && session.isReconnecting();
    }

    /** The same check under the name the queue uses: the engine is logging the character in again. */
    public static boolean isLoggingIn(MainViewModel model, String accountKey) {
        return needsAuth(model, accountKey);
    }

    /** The same check under the name the roster cards use: the character is online. */
    public static boolean isActive(MainViewModel model, String accountKey) {
        return isLoggedIn(model, accountKey);
    }

    /** Stores the colour mark of the character, or of every character of its account (queued roster edit); the colour dialog closes. */
    public static void setColor(MainViewModel model, RosterChar character, String hex, boolean wholeAccount) {
        AccountState.setAuthRequest(null);
        AccountSyncManager.enqueue(new ActionRunner(wholeAccount, character, model.container, hex));
    }

    /** Saves what the pick dialog chose (queued roster edit); null ids keep the user's marks. The pick closes. */
    public static void applySelection(MainViewModel model, PickAction pick, List items, Set ids) {
        AccountState.setPickAction(null);
        SaveSelectionSuspend save = new SaveSelectionSuspend(ids, model.container, pick, items, null);
        AccountSyncManager.enqueue(new U1.a_2() {
            @Override
            public Object a() {
                return save.invokeSuspend(kotlin.Unit.INSTANCE);
            }
        });
    }

    /** Makes the character the selected one. */
    public static void select(MainViewModel model, RosterChar character) {
        model.selectPlayer(character.source);
    }

    public static void selectCharacter(MainViewModel model, RosterChar character) {
        select(model, character);
    }

    public final void loadCharacter(MainViewModel model, RosterChar character) {
        select(model, character);
    }

    /**
     * After a sign-in by link: the account joins the android user's mail list (users.json), so the roster lists
     * its characters; every character of the account with this email connects again.
     */
    public static void startRelogin(MainViewModel model, String email, boolean linkEnabled) {
        app.bootstrap.AppComponents core = model.container;
        if (AccountSyncManager.INSTANCE.getStorage(core).applyEmailEdit(email)) {
            AccountSyncManager.INSTANCE.refreshState(core);
        }
        for (RosterChar character : AccountSyncManager.loadCharacterList(core)) {
            if (character.source.email.trim().equalsIgnoreCase(email.trim())) {
                f2.z_2.t(AccountSyncManager.scope, null, null, new ConnectAccountJob(core, character, null), 3);
            }
        }
    }

    /** Connects every character of the mail account of this character, out of the roster's list. */
    public static void connectMail(MainViewModel model, RosterChar character, List all) {
        app.bootstrap.AppComponents core = model.container;
        String email = character.source.email.trim();
        for (Object item : all) {
            RosterChar other = (RosterChar) item;
            if (other.source.email.trim().equalsIgnoreCase(email)) {
                f2.z_2.t(AccountSyncManager.scope, null, null, new ConnectAccountJob(core, other, null), 3);
            }
        }
    }

    /**
     * Adds the characters of the mail account key to the roster: every character of that account
     * joins its kept list. It never suspends, so the continuation is not kept.
     */
    public static Object addCharacters(MainViewModel model, String key, L1.d continuation) {
        app.bootstrap.AppComponents core = model.container;
        java.util.ArrayList<String> ids = new java.util.ArrayList<>();
        for (app.license.GameCharacter character : app.update.LicenseRepository.characters.getValue()) {
            if (character.email.trim().equalsIgnoreCase(key.trim())) {
                ids.add(character.playerId);
            }
        }
        try {
            AccountSyncManager.INSTANCE.getStorage(core).saveKeepIds(key, ids);
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
        AccountSyncManager.INSTANCE.refreshState(core);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Waits (up to 30 s) until the engine lists characters of the mail account key; returns them,
     * empty when none came in time. It blocks instead of suspending, so the continuation is not kept.
     */
    public static Object waitForCharacters(MainViewModel model, String key, L1.d continuation) {
        long startedAt = System.currentTimeMillis();
        java.util.ArrayList<app.license.GameCharacter> found = new java.util.ArrayList<>();
        while (true) {
            for (app.license.GameCharacter character : app.update.LicenseRepository.characters.getValue()) {
                if (character.email.trim().equalsIgnoreCase(key.trim())) {
                    found.add(character);
                }
            }
            if (!found.isEmpty() || System.currentTimeMillis() - startedAt >= 30000L) {
                return found;
            }
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return found;
            }
        }
    }
}
