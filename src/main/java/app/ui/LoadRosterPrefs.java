/*
 * Coroutine body that reads roster_prefs.json from the model's player store and switches the view
 * model into farmer mode when its uiMode text matches "farmer". Any exception thrown while reading
 * or parsing is captured as a Result failure rather than propagated. The code only ever turns
 * farmer mode on, so a missing file or another mode leaves the current setting unchanged.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.license.PlayerStore;
import app.suspend.SuspendLambda;
import app.text.StringParser;

public final class LoadRosterPrefs extends SuspendLambda implements Function2 {
   public final MainViewModel model;

   public LoadRosterPrefs(MainViewModel model, Continuation completion) {
      super(2, completion);
      this.model = model;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      // Builds a fresh instance bound to the given completion, then runs its body at once with
      // Unit as the resumed value.
      LoadRosterPrefs task = (LoadRosterPrefs)this.create((Continuation)completion, coroutineScope);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new LoadRosterPrefs(this.model, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any file access happens.
      ResultKt.throwOnFailure(result);
      MainViewModel model = this.model;
      PlayerStore files = model.container.files;
      Intrinsics.checkNotNullParameter(files, "files");
      Object farmerMode;
      try {
         JSONObject prefs = files.readJson("roster_prefs.json");
         // A null prefs object passes null as the first argument to sameText instead of
         // dereferencing it.
         farmerMode = StringParser.sameText(prefs != null ? prefs.optString("uiMode") : null, "farmer");
      } catch (Throwable e) {
         farmerMode = ResultKt.createFailure(e);
      }

      // A failed read counts as "not farmer mode".
      Boolean fallback = Boolean.FALSE;
      // The catch block stores a Failure and the try block a Boolean, so this unboxes either false
      // or the sameText result.
      if ((Boolean)(farmerMode instanceof Failure ? fallback : farmerMode)) {
         model.setFarmerMode(true);
      }

      return Unit.INSTANCE;
   }
}
