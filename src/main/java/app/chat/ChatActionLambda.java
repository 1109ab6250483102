/*
 * Restart callback for the chat panels in ChatContent. Each instance holds one classId and the
 * four objects every panel takes: the view model, the channel store, the game session and the
 * scope. invoke uses classId to pick which ChatContent function to call again with the Composer it
 * receives, and it only checks the Integer argument. Id 0 maps to EventChannels, 1 to TeamSection,
 * 2 to MessageInput, 3 and 4 to PrivateChannels, 5 to HistorySection and 6 to DateSummary.
 */
package app.chat;

import app.functional.BinaryFunction;
import app.license.GameSession;
import app.ui.MainViewModel;
import app.util.heap.AppScope;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class ChatActionLambda implements BinaryFunction {
    /**
     * Chooses the branch in invoke. It is final, so an instance always re-runs the same panel.
     */
    public final int classId;
    public final MainViewModel $client;
    public final int $$changed;
    public final GameSession $peerId;
    public final AppScope $scope;
    public final ChannelStore $store;

    /**
     * This five-argument form fixes classId to 5, so invoke always reaches HistorySection. Its
     * parameter order differs from the other constructor: changed comes first and the session
     * comes before the view model.
     */
    public ChatActionLambda(int changed, GameSession gameSession, MainViewModel apiClient, ChannelStore channelStore, AppScope appScope) {
        this.classId = 5;
        this.$store = channelStore;
        this.$client = apiClient;
        this.$peerId = gameSession;
        this.$scope = appScope;
        this.$$changed = changed;
    }

    /**
     * General form, where the caller picks the panel through classId and changed is kept for the
     * flags passed on.
     */
    public ChatActionLambda(MainViewModel apiClient, ChannelStore store, GameSession peerId, AppScope scope, int changed, int classId) {
        this.classId = classId;
        this.$client = apiClient;
        this.$store = store;
        this.$peerId = peerId;
        this.$scope = scope;
        this.$$changed = changed;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Every branch runs the same steps. It casts the Composer, checks the second argument, ORs
        // bit 0 into $$changed and passes it through updateChangedFlags, then calls the chosen
        // ChatContent function.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                ChannelStore channelStore = this.$store;
                GameSession gameSession = this.$peerId;
                AppScope appScope = this.$scope;
                // The call order is flags, composer, session, view model, store, scope, which is
                // not the constructor order. Keep this order when adding a case.
                ChatContent.EventChannels(updateChangedFlags, composer, gameSession, this.$client, channelStore, appScope);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                ChannelStore channelStore = this.$store;
                GameSession gameSession = this.$peerId;
                AppScope appScope = this.$scope;
                ChatContent.TeamSection(updateChangedFlags, composer, gameSession, this.$client, channelStore, appScope);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                ChannelStore channelStore = this.$store;
                GameSession gameSession = this.$peerId;
                AppScope appScope = this.$scope;
                ChatContent.MessageInput(updateChangedFlags, composer, gameSession, this.$client, channelStore, appScope);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                ChannelStore channelStore = this.$store;
                GameSession gameSession = this.$peerId;
                AppScope appScope = this.$scope;
                ChatContent.PrivateChannels(updateChangedFlags, composer, gameSession, this.$client, channelStore, appScope);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                ChannelStore channelStore = this.$store;
                GameSession gameSession = this.$peerId;
                AppScope appScope = this.$scope;
                ChatContent.PrivateChannels(updateChangedFlags, composer, gameSession, this.$client, channelStore, appScope);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                ChannelStore channelStore = this.$store;
                GameSession gameSession = this.$peerId;
                AppScope appScope = this.$scope;
                ChatContent.HistorySection(updateChangedFlags, composer, gameSession, this.$client, channelStore, appScope);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                ChannelStore channelStore = this.$store;
                GameSession gameSession = this.$peerId;
                AppScope appScope = this.$scope;
                ChatContent.DateSummary(updateChangedFlags, composer, gameSession, this.$client, channelStore, appScope);
                return Unit.INSTANCE;
            }
            // Unknown ids, including negative ones, are handled like id 0 and render
            // EventChannels.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                ChannelStore channelStore = this.$store;
                GameSession gameSession = this.$peerId;
                AppScope appScope = this.$scope;
                ChatContent.EventChannels(updateChangedFlags, composer, gameSession, this.$client, channelStore, appScope);
                return Unit.INSTANCE;
            }
        }
    }
}
