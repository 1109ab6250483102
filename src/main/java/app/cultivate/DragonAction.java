package app.cultivate;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import runtime.MutableState;
import runtime.MessageSink;

import app.update.ActionLambda;

import app.ui.MainViewModel;
import app.ui.StateUtils;

import androidx.lifecycle.N_2;


import app.bootstrap.AppComponents;


import app.solvotix.SolvoTixScreensKt;
import app.solvotix.DragonValleyPrefs;
import app.solvotix.StartSessionAction;

import app.esb.ScriptLauncher;

import app.farm.BotScreens;

import app.functional.Function0;

import app.resources.LanguageRegistry;

import app.license.Entitlements;

import app.util.heap.AppScope;

import app.async.Delay;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.union.LavaHakaKt;

import app.shop.ShopBuildStore;
import app.shop.ShopKind;
import app.shop.ShopTarget;
import app.shop.ShopScreens2;

import org.json.JSONObject;

// Click handler shared by several screens; kind selects the action.
public final class DragonAction implements U1.a_2 {
    /**
     * kind is fixed by the constructor: 0 for the PlayerStore-first form, 1 for MainViewModel with
     * GameCharacter, 2 for three MutableStates, and 3 for MainViewModel with two strings.
     */
    public final int kind;
    /**
     * The field names do not describe their contents. Each kind casts the same field to a
     * different type, so a field's type depends on kind.
     */
    public final Object flagState;
    public final Object chatState;
    public final Object dragonState;
    public final Object hostState;
    public final Object player;
    public final Object text;
    public final Object extra;

    public DragonAction(app.license.PlayerStore playerStore, app.license.GameCharacter gameCharacter, MainViewModel mainViewModel, MutableState mutableState, MessageSink messageSink, MutableState mutableState2, app.license.GameSession gameSession) {
        this.kind = 0;
        this.player = playerStore;
        this.dragonState = gameCharacter;
        this.hostState = mainViewModel;
        this.flagState = mutableState;
        this.text = messageSink;
        this.chatState = mutableState2;
        this.extra = gameSession;
    }

    public DragonAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MainViewModel mainViewModel, app.license.PlayerStore playerStore, String str, String str2) {
        this.kind = 2;
        this.flagState = mutableState;
        this.chatState = mutableState2;
        this.dragonState = mutableState3;
        this.hostState = mainViewModel;
        this.player = playerStore;
        this.text = str;
        this.extra = str2;
    }

    public DragonAction(MainViewModel mainViewModel, app.license.GameCharacter gameCharacter, G.MutableState mutableState, G.MutableState mutableState2, app.license.PlayerStore playerStore, G.MutableState mutableState3, G.MutableState mutableState4) {
        this.kind = 1;
        this.hostState = mainViewModel;
        this.dragonState = gameCharacter;
        this.flagState = mutableState;
        this.chatState = mutableState2;
        this.player = playerStore;
        this.text = mutableState3;
        this.extra = mutableState4;
    }

    public DragonAction(MainViewModel mainViewModel, String str, String str2, MutableState mutableState, MessageSink messageSink, MutableState mutableState2, MessageSink messageSink2) {
        this.kind = 3;
        this.hostState = mainViewModel;
        this.player = str;
        this.dragonState = str2;
        this.flagState = mutableState;
        this.text = messageSink;
        this.chatState = mutableState2;
        this.extra = messageSink2;
    }

    /**
     * The caller supplies kind here; 4 and every unlisted value take this form. For kind 4 player
     * is a List and hostState a Function0. For the default branch player is AppComponents,
     * hostState a String and text an ArrayList.
     */
    public DragonAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Serializable serializable, Object obj6, int kind) {
        this.kind = kind;
        this.player = obj;
        this.dragonState = obj2;
        this.hostState = obj3;
        this.flagState = obj4;
        this.chatState = obj5;
        this.text = serializable;
        this.extra = obj6;
    }

    @Override
    public final Object invoke() {
        // Checked exceptions from the handlers below are rethrown without being wrapped.
        try {
            kotlin.Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 1: {
                    MainViewModel host = (MainViewModel) hostState;
                    app.license.GameSession selectedStatus = host.getSelectedStatus();
                    MutableState dragonWarStatus = (MutableState) flagState;
                    // Kind 1 needs a connected session with a non-blank id. Otherwise only a
                    // status message is shown.
                    if (selectedStatus != null && selectedStatus.connected && !app.text.StringUtils.isBlank(selectedStatus.id)) {
                        MutableState chatState = (MutableState) this.chatState;
                        DragonValleyPrefs value = (DragonValleyPrefs) chatState.getValue();
                        app.license.GameCharacter character = (app.license.GameCharacter) dragonState;
                        // Prefs are saved before the entitlement check, so they persist even when
                        // the launch is denied.
                        SolvoTixScreensKt.savePrefs(chatState, (app.license.PlayerStore) player, character, value);
                        String dm = Entitlements.getDenialMessage("ui.war");
                        // An empty ui.war denial falls back to the dragon_war script check. Any
                        // non-empty message blocks the launch and is shown instead.
                        if (dm.length() == 0) {
                            dm = Entitlements.getScriptDenialMessage("dragon_war");
                        }
                        if (dm.length() > 0) {
                            dragonWarStatus.setValue(dm);
                        } else {
                            MutableState sh = (MutableState) text;
                            // The body is rebuilt from the prefs re-read after saving. Here text
                            // holds a Boolean state.
                            JSONObject body = ((DragonValleyPrefs) chatState.getValue()).toJson((Boolean) sh.getValue(), ((DragonValleyPrefs) chatState.getValue()).waitMin, false, null);
                            body.put("player_id", character.playerId);
                            MutableState dragonWarRunning = (MutableState) extra;
                            // The running flag and the status are set before launching. The
                            // launched action receives both states and returns without waiting.
                            dragonWarRunning.setValue(Boolean.TRUE);
                            List languages = LanguageRegistry.LANGUAGES;
                            dragonWarStatus.setValue(LanguageRegistry.translate("Запуск…"));
                            Delay.launch(N_2.g(host), null, null, new StartSessionAction(host, selectedStatus, body, dragonWarStatus, dragonWarRunning, null), 3);
                        }
                    } else {
                        List languages = LanguageRegistry.LANGUAGES;
                        dragonWarStatus.setValue(LanguageRegistry.translate("Сначала подключите персонажа."));
                    }
                    return unit;
                }
                case 0: {
                    app.license.PlayerStore player1 = (app.license.PlayerStore) player;
                    app.license.GameCharacter variant = (app.license.GameCharacter) dragonState;
                    MainViewModel mainViewModel = (MainViewModel) hostState;
                    MutableState applyDragonState = (MutableState) flagState;
                    MessageSink unitMessageSink = (MessageSink) text;
                    MutableState floatToValue = (MutableState) chatState;
                    app.license.GameSession session = (app.license.GameSession) extra;
                    // Kind 0 hands every field unchanged to stopCultivate.
                    BotScreens.stopCultivate(player1, variant, mainViewModel, applyDragonState, unitMessageSink, floatToValue, session);
                    return unit;
                }
                case 2: {
                    int mode = LavaHakaKt.DEFAULT_FLAGS;
                    MutableState chatEnabled = (MutableState) flagState;
                    // The flag is flipped and the new value is used for the branch below.
                    boolean next = (Boolean) StateUtils.setAndReturn(chatEnabled, !(Boolean) chatEnabled.getValue());
                    MainViewModel host = (MainViewModel) hostState;
                    app.license.PlayerStore store = (app.license.PlayerStore) player;
                    // Only when turning on with a blank chat text is the default template, with
                    // its {x} and {y} placeholders, filled in and synced.
                    if (next) {
                        MutableState dragonWarStatus = (MutableState) chatState;
                        if (app.text.StringUtils.isBlank((String) dragonWarStatus.getValue())) {
                            List languages = LanguageRegistry.LANGUAGES;
                            dragonWarStatus.setValue(LanguageRegistry.translate("Лавовый Хака призван: X:{x} Y:{y}"));
                            LavaHakaKt.syncChatText(dragonWarStatus, (MutableState) dragonState, host, store, (String) text, (String) extra);
                        }
                    }
                    // The setting is saved on every toggle, as "1" or "0".
                    LavaHakaKt.saveLavaHakaSetting(host, store, (String) text, (String) extra, "lava_haka_chat", ((Boolean) chatEnabled.getValue()).booleanValue() ? "1" : "0");
                    return unit;
                }
                case 3: {
                    MainViewModel launcher = (MainViewModel) hostState;
                    ScriptLauncher launcher1 = new ScriptLauncher(launcher, (String) dragonState, (MutableState) flagState, (MessageSink) text, (MutableState) chatState, (MessageSink) extra, null);
                    // The task key comes from player, and the launcher is run once under it.
                    launcher.runTaskOnce((String) player, launcher1);
                    return unit;
                }
                case 4:
                    ShopScreens2.launchBuySelection((List) player, (AppScope) dragonState, (Function0) hostState, (AppComponents) flagState, (ShopTarget) chatState, (String) text, (ShopKind) extra, EmptySet.INSTANCE);
                    return unit;
                default: {
                    AppComponents comp = (AppComponents) player;
                    ShopTarget target = (ShopTarget) dragonState;
                    // The default branch updates shop settings for the target's email.
                    ActionLambda modifier = new ActionLambda((String) chatState, (ArrayList) text, (Set) extra, 14);
                    ShopBuildStore.updateSettings(comp.playerStore, target.email, (String) hostState, (ShopKind) flagState, modifier);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
