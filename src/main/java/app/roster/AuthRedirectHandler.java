package app.roster;

import app.kvk.CharacterResetDialogKt;
import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.kvk3.AppUtils;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.text.StringsKt;

// Picks up an auth redirect URL from the clipboard when the app regains focus.
public final class AuthRedirectHandler implements i2.f {
   public final kotlin.jvm.internal.Ref.BooleanRef pendingRedirect;
   public final G.g0_2 tokenState;
   public final s0.d0_2 stateStore;
   public final G.g0_2 urlState;
   public final G.g0_2 expectedStateValue;
   public final G.g0_2 errorState;
   public final G.g0_2 userState;
   public final G.g0_2 settingsState;
   public final boolean isEnabled;
   public final TextItem config;
   public final MainViewModel scope;
   public final G.g0_2 loadingState;
   public final AppComponents navigator;

   public AuthRedirectHandler(kotlin.jvm.internal.Ref.BooleanRef pendingRedirect, kotlinx.coroutines.CoroutineScope coroutineScope, G.g0_2 tokenState, s0.d0_2 stateStore, G.g0_2 urlState, G.g0_2 expectedStateValue, G.g0_2 errorState, G.g0_2 userState, G.g0_2 settingsState, boolean isEnabled, TextItem config, MainViewModel scope, G.g0_2 loadingState, AppComponents navigator) {
      this.pendingRedirect = pendingRedirect;
      this.tokenState = tokenState;
      this.stateStore = stateStore;
      this.urlState = urlState;
      this.expectedStateValue = expectedStateValue;
      this.errorState = errorState;
      this.userState = userState;
      this.settingsState = settingsState;
      this.isEnabled = isEnabled;
      this.config = config;
      this.scope = scope;
      this.loadingState = loadingState;
      this.navigator = navigator;
   }

   @Override
   public final Object i(Object value, L1.d continuation) {
      boolean hasCode = (Boolean) value;
      String state = "";
      kotlin.Unit unit = Unit.INSTANCE;
      kotlin.jvm.internal.Ref.BooleanRef pending = this.pendingRedirect;

      if (!hasCode) {
         pending.element = true;
      } else if (pending.element && !CharacterResetDialogKt.isFlagTrue(this.tokenState)) {
         pending.element = false;

         Object runResult;
         try {
            A0.g_2 text = ((s0.h_2) this.stateStore).a();
            runResult = (text != null) ? text.a : null;
            if (runResult == null) runResult = "";
         } catch (Throwable e) {
            runResult = BattleUtils.toFailure(e);
         }
         String uri = StringsKt.trim((String) (runResult instanceof kotlin.Result.Failure ? "" : runResult)).toString();
         if (uri.length() != 0 && !uri.equals((String) this.urlState.getValue())) {
            String fragment = AppUtils.extractFragment(uri);
            if (fragment.length() > 0 && (StringsKt.contains(fragment, "access_token=", false) || StringsKt.contains(fragment, "error=", false))) {
               this.urlState.setValue(uri);
               String fullUrl = AppUtils.extractFragment(uri);
               if (fullUrl.length() != 0) {
                  String s = (String) AppUtils.parseQuery(fullUrl).get("state");
                  if (s != null) state = s;
               }
               // An empty expected state is accepted as well.
               if (((String) this.expectedStateValue.getValue()).length() <= 0 || state.equals((String) this.expectedStateValue.getValue())) {
                  String fullUrl2 = AppUtils.extractFragment(uri);
                  this.errorState.setValue(fullUrl2);
                  CharacterResetDialogKt.completeRedirect(this.tokenState, this.expectedStateValue, this.userState, this.settingsState, this.isEnabled, this.config, this.scope, this.loadingState, this.navigator, uri);
               }
            }
         }
      }
      return unit;
   }
}
