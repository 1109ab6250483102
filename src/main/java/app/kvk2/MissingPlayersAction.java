/*
 * Callback that receives the set of players a start missed, plus its message text, and trims the
 * control draft before trying to start. It removes the missed players first. Then, among remaining
 * ids listed in allowedNames, it drops those whose session status is offline or castle_home. The
 * dropped players' names, renamed where renames has an entry, are merged into
 * MissingMembers.statusText. An empty result sets a localized error and flags busy. Otherwise,
 * unless autoAttach is set, the request from runOrLocalizeError goes to startKvkControl together
 * with the shared state holders.
 */
package app.kvk2;

import app.functional.BinaryFunction;
import app.license.GameSession;
import app.license.SessionLookup;
import app.license.Task;
import app.resources.LanguageRegistry;
import app.kvk.CharacterResetDialogKt;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class MissingPlayersAction implements BinaryFunction {
   public final MainViewModel server;
   public final KvkUiState2 kvkState;
   public final List allowedNames;
   public final LinkedHashMap renames;
   public final MutableState2 errorState;
   public final MutableState2 busy;
   public final boolean autoAttach;
   public final U1.c_2 resolver;
   public final LinkedHashMap holderMap;
   public final MutableState2 reportState;
   public final MutableState2 startAckState;
   public final MutableState2 startReqMsgState;
   public final MutableState2 lastKvkCommandState;
   public final MutableState2 eventTimeOffsetState;
   public final MutableState2 startOtherAttachedRejectedState;

   public MissingPlayersAction(
      MainViewModel server,
      KvkUiState2 kvkState,
      List allowedNames,
      LinkedHashMap renames,
      MutableState2 errorState,
      MutableState2 busy,
      boolean autoAttach,
      U1.c_2 resolver,
      LinkedHashMap holderMap,
      MutableState2 reportState,
      MutableState2 startAckState,
      MutableState2 startReqMsgState,
      MutableState2 lastKvkCommandState,
      MutableState2 eventTimeOffsetState,
      MutableState2 startOtherAttachedRejectedState
   ) {
      this.server = server;
      this.kvkState = kvkState;
      this.allowedNames = allowedNames;
      this.renames = renames;
      this.errorState = errorState;
      this.busy = busy;
      this.autoAttach = autoAttach;
      this.resolver = resolver;
      this.holderMap = holderMap;
      this.reportState = reportState;
      this.startAckState = startAckState;
      this.startReqMsgState = startReqMsgState;
      this.lastKvkCommandState = lastKvkCommandState;
      this.eventTimeOffsetState = eventTimeOffsetState;
      this.startOtherAttachedRejectedState = startOtherAttachedRejectedState;
   }

   @Override
   public Object invoke(Object missedArg, Object missTextArg) {
      // Both arguments are cast before the null checks run, so an argument of the wrong type fails
      // with ClassCastException first.
      Set missed = (Set)missedArg;
      String missText = (String)missTextArg;
      Intrinsics.checkNotNullParameter(missed, "missed");
      Intrinsics.checkNotNullParameter(missText, "missText");
      KvkMapSnapshot snapshot = SessionManager.getSnapshot();
      // This one key, derived from the current snapshot and SessionManager's key, is used both for
      // the status lookup and for the Task.
      String sessionKey = KvkMessagesKt.sessionKeyFor(snapshot, SessionManager.getSessionKey());
      MainViewModel server = this.server;
      Iterable sessions = (Iterable)server.getStatusByPlayer().values();
      // Presizes the map for the number of sessions with a floor of 16. Example: 3 sessions give
      // mapCapacity 4, so 16 is used.
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sessions, 10));
      capacity = capacity < 16 ? 16 : capacity;
      Map sessionsById = new LinkedHashMap(capacity);
      // Sessions are re-keyed by playerId in iteration order. If two sessions share a playerId,
      // the later one replaces the earlier.
      for (Object session : sessions) {
         sessionsById.put(((GameSession)session).playerId, session);
      }

      // The draft is read from kvkState once. Later steps work on this result and on remaining,
      // and nothing in this method writes either back to kvkState.
      KvkControlDraft draft = MissingMembers.withoutMissed((KvkControlDraft)this.kvkState.state.getValue(), (Collection)missed);
      Iterable members = draft.members;
      ArrayList memberIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(members, 10));
      for (KvkControlMember member : (Iterable<KvkControlMember>)members) {
         memberIds.add(member.playerId);
      }

      // Only ids present in allowedNames are checked for absence. Any other member stays in the
      // draft whatever its status.
      ArrayList allowedIds = new ArrayList();
      for (Object memberId : memberIds) {
         if (this.allowedNames.contains((String)memberId)) {
            allowedIds.add(memberId);
         }
      }

      // Members that are offline or sitting in their castle are left out of the start.
      U1.c_2 statusOf = new SessionLookup(sessionsById, 13, sessionKey);
      ArrayList absentIds = new ArrayList();
      for (Object memberId : allowedIds) {
         String status = (String)statusOf.h((String)memberId);
         if (!Intrinsics.areEqual(status, "offline") && !Intrinsics.areEqual(status, "castle_home")) {
            continue;
         }
         absentIds.add(memberId);
      }

      KvkControlDraft remaining = MissingMembers.withoutMissed(draft, absentIds);
      ArrayList absentNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(absentIds, 10));
      // Each absent id is shown by its entry in renames when one exists, and otherwise by the raw
      // id.
      for (String memberId : (ArrayList<String>)absentIds) {
         String renamed = (String)this.renames.get(memberId);
         if (renamed != null) {
            memberId = renamed;
         }
         absentNames.add(memberId);
      }

      // The skipped names are published whether or not a start request follows.
      String errorText = MissingMembers.withSkipped(missText, absentNames);
      MissingMembers.statusText.setValue(errorText);
      boolean empty = remaining.members.isEmpty();
      MutableState2 errorState = this.errorState;
      MutableState2 busy = this.busy;
      // With no members left, only the error text and the busy flag are set, and no request is
      // built or sent.
      if (empty) {
         errorState.setValue(LanguageRegistry.translate("Выберите участников."));
         CharacterResetDialogKt.setFlag(busy, true);
      } else {
         Task task = new Task(snapshot, remaining, sessionKey, sessionsById, 10);
         LinkedHashMap holderMap = this.holderMap;
         if (!this.autoAttach) {
            U1.c_2 resolver = this.resolver;
            JSONObject request = CharacterResetDialogKt.runOrLocalizeError(resolver, holderMap, errorState, busy, task);
            // A null request means runOrLocalizeError produced none, and nothing is sent.
            if (request != null) {
               CharacterResetDialogKt.startKvkControl(
                  server,
                  busy,
                  errorState,
                  resolver,
                  this.reportState,
                  this.startAckState,
                  this.startReqMsgState,
                  this.lastKvkCommandState,
                  this.eventTimeOffsetState,
                  this.startOtherAttachedRejectedState,
                  request
               );
            }
         }
      }

      return Unit.INSTANCE;
   }
}
