/*
 * Coroutine body that saves a set of ids to a file as JSON. invoke builds a fresh job through
 * create, which copies file and ids and keeps the scope argument in result, then runs
 * invokeSuspend once directly and returns Unit. invokeSuspend creates the parent directories,
 * sorts the ids into a JSONArray and writes the text, and never suspends.
 */
package app.roster;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.battle.BattleUtils;
import app.license.BotDataUtils;
import app.license.EmailUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SaveRosterJob extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Holds the argument passed to create; invokeSuspend reads it back as a CoroutineScope.
   */
  public Object result;

  public final File file;

  public final Set ids;

  public SaveRosterJob(File file, Set ids, Continuation completion) {
    super(2, completion);
    this.file = file;
    this.ids = ids;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    CoroutineScope scope = (CoroutineScope) p1;
    // The job that runs is the new instance from create, not this receiver, whose result stays
    // untouched.
    SaveRosterJob job = (SaveRosterJob) this.create(scope, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    job.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    SaveRosterJob job = new SaveRosterJob(this.file, this.ids, completion);
    job.result = value;
    return job;
  }

  // Writes the sorted ids as {"h": [...]} to the file; failures are swallowed.
  @Override
  public final Object invokeSuspend(Object outcome) {
    // Called on outcome before the try, so anything it throws is not swallowed by the catch below.
    BattleUtils.throwUnwrapped(outcome);
    CoroutineScope scope = (CoroutineScope) this.result;
    File file = this.file;
    Set ids = this.ids;
    try {
      File parent = file.getParentFile();
      // A file with no parent path skips directory creation.
      if (parent != null) parent.mkdirs();
      ConcurrentHashMap hashCache = EmailUtils.hashCache;
      JSONObject rootObject = new JSONObject();
      Iterable source = (Iterable) ids;
      // TreeSet orders the ids naturally: {"b", "a"} is written as {"h":["a","b"]} and an empty
      // set as {"h":[]}. Ids that are not mutually Comparable throw here and are swallowed like
      // other failures.
      TreeSet sorted = new TreeSet<>();
      CollectionsKt.toCollection(source, sorted);
      List list = CollectionsKt.toList(sorted);
      JSONObject root = rootObject.put("h", new JSONArray(list));
      Intrinsics.checkNotNullExpressionValue(root, "put(...)");
      String text = root.toString();
      Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
      BotDataUtils.writeText(file, text);
    } catch (Throwable e) {
      // The failure value is discarded, so the job returns Unit whether or not the file was
      // written.
      BattleUtils.toFailure(e);
    }

    return Unit.INSTANCE;
  }
}
