/*
 * Runs one batch of bot scripts across the roster on a remote engine, follows it by polling, and
 * turns the engine's replies into progress, per-character statuses and a pack log. When the batch
 * ends it starts any deferred war runs. tryStartJob plans the batch, resets the shared
 * StatusReport in state and launches a JobWatcher. pollJob fetches the job by jobId and hands it
 * to applyJobUpdate, which merges events and target snapshots and, on a non-running status,
 * records results and calls onJobStatus; endJob is the other exit, used when the engine stays
 * silent or the job is gone. All of this shares the object's mutable fields, every change ends
 * with bump so readers of revision see a new frame, and wars wait in three flags until startWar
 * consumes them.
 */
package app.farm2

import G.V_2
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.breaker.BreakerScanner
import app.calc.ResultBuilder
import app.roster.AccountSyncManager
import app.farm.BatchPlanner
import app.farm.ScriptTexts
import app.farm.TextMapper
import garvavik.GarvaVikPrefs
import garvavik.WarOptions
import app.kvk2.KvkMarkStore
import app.kvk2.RecordFlusher
import app.kvk2.RecordPersister
import app.kvk2.RecordSaver
import app.kvk2.SameIdMatcher
import app.kvk2.SessionStateCache
import app.kvk2.UiDefaultsFactory
import app.kvk2.WarPlanner
import app.kvk2.WarStatusTracker
import app.license.Entitlements
import app.license.GameCharacter
import app.license.ServerResponses
import app.messages.MessageParser
import app.resources.LanguageRegistry
import app.text.ScheduleLookup
import app.ui.ThemeLambda
import app.update.CharacterDirectory
import app.update.UpdateMessage
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Locale
import java.util.TreeMap
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Пакет: запуск по всему ростеру, ожидание сервера, и журнал пакета. */
object JobManager {
  /**
   * Incremented on each successful start; the new value goes to the JobWatcher as its run id.
   */
  var jobCounter = 0
  /**
   * Time of the last successful start in ms; tryStartJob ignores calls made within 2000 ms of it.
   */
  var lastStartAt = 0L
  /**
   * Set while pollJob waits on the server, so a second poll returns at once instead of overlapping
   * the first.
   */
  var fetching = false
  /**
   * Cancelled and cleared both by endJob and by applyJobUpdate once the job is no longer running.
   */
  var jobTask: Job? = null

  // Войны, отложенные до конца пакета.
  var war = false
  /**
   * Set only when the throne war is picked without the expedition and without the captures, since
   * a character runs one war at a time.
   */
  var warKingdom = false
  var warCapture = false

  /**
   * Shared report for the current batch: seq counter, silence timer, snapshot, events and results.
   * tryStartJob resets it, the polling path fills it, and onJobStatus clears the per-run parts.
   */
  @JvmField val state = StatusReport()

  // Кадр «экрана»: повышается на каждом событии.
  val revision = mutableIntStateOf(0)

  // Пакет выполняется.
  val running = mutableStateOf(false)

  /**
   * Id of the engine job being followed; empty means none, which makes pollJob return at once and
   * lets it drop replies that arrive after the id changed.
   */
  var jobId: String = ""
  /**
   * Holds a lambda rather than text, so the shown value is produced when read; each phase swaps in
   * a different factory.
   */
  val result = mutableStateOf<() -> Any?>(UiDefaultsFactory(23))
  val statusText = mutableStateOf<() -> Any?>(StatusMessages(0))
  /**
   * Fraction of steps done, from 0 to 1.
   */
  val progress = mutableFloatStateOf(0.0f)
  /**
   * Number of packs the planner split the batch into; only overwritten when the plan reports a
   * positive count.
   */
  val packCount = mutableIntStateOf(0)
  // The pack number under the name the pack log's reset reads.
  @JvmField val counter = packCount

  /**
   * Replaced as a whole set by refreshActiveTargets, never changed in place, so a reader on
   * another thread sees either the old set or the new one.
   */
  @Volatile
  var activeTargets: Set<String> = emptySet()

  /**
   * Extra text appended to the war status line, such as why the throne war was dropped and which
   * steps were skipped.
   */
  var warNote: String = ""

  // Сценарии, пропущенные при запуске пакета.
  var skippedScripts: List<String> = emptyList()

  /**
   * Mirrors getController().isBusy() after each startWar branch.
   */
  val warBusy = mutableStateOf(false)
  /**
   * Created on first use; getController casts it to WarStatusTracker.
   */
  val warControl: Lazy<Any?> = lazy(StatusMessages(3))

  /**
   * Stops following the current job and returns the UI to idle. A blank message shows a default
   * status; cancelRemote asks the engine to drop the job; report adds a desk.job_lost error event
   * carrying the message. Pending wars are dropped, not started.
   */
  fun endJob(
    message: String,
    cancelRemote: Boolean,
    report: Boolean
  ) {
    // Captured before jobId is cleared, since the remote cancel needs the old id.
    val lostId = jobId
    jobTask?.cancel()
    jobTask = null
    running.value = false
    jobId = ""
    result.value = UiDefaultsFactory(26)
    war = false
    warKingdom = false
    warCapture = false
    updateStatus(if (message.isBlank()) {
        UiDefaultsFactory(27)
    } else {
        UpdateMessage(
            message,
            17
        )
    })
    // Launched on its own scope so endJob does not wait on the network.
    if (cancelRemote && !lostId.isBlank()) {
      FarmerHub.NOTIFY_SCOPE.launch(block = CancelRemoteJob(lostId, null))
    }
    if (report && !message.isBlank()) {
      state.emitWarEvent("desk.job_lost", "error", "", FarmerHub.currentTime(), JSONObject().put("error", message))
    }
    // With success false no result event is emitted and report.active ends false.
    onJobStatus("", false)
    bump()
  }

  /**
   * One poll of the engine. Network failures and server errors count as silence until 45 s pass,
   * except "job not found" and the licence message, which end the job at once; a good reply goes
   * to applyJobUpdate.
   */
  suspend fun pollJob() {
    if (jobId.isEmpty() || fetching) return
    fetching = true
    // Kept to compare after the await: if endJob or a new start changed jobId meanwhile, the reply
    // belongs to an old job and is dropped.
    val j = jobId
    val k = runCatching {
      AccountSyncManager.loadStateAsync("/bots/jobs/${j}", 10L) as JSONObject
    }
    fetching = false
    if (j != jobId) return
    val data = k.getOrNull()
    val failure = k.exceptionOrNull()
    // The failure text is the exception message or, without one, its class name; with a reply, it
    // is the server's error message or empty.
    var msg = if (failure != null) {
      failure.message ?: failure.javaClass.simpleName
    } else {
      data?.let { ServerResponses.errorMessage(it) } ?: ""
    }
    if (msg.isNotEmpty() || data == null) {
      // Blank messages (no reply and no error text) and any other error are treated as the engine
      // being silent rather than the job being gone.
      if (msg.isBlank() || !msg.contains("job not found", ignoreCase = true) && !msg.contains(
          "Нет активной лицензии",
          ignoreCase = true
        )
      ) {
        val nowMs = System.currentTimeMillis()
        val stamp = FarmerHub.currentTime()
        val report = state
        // Молчание движка: предупреждение через 5 с, потеря пакета через 45 с.
        val since = report.silenceSince
        var lost = false
        var warned = false
        // The first failed poll only starts the clock, so the warning needs a later failure at
        // least 5 s after it. Example: failures at 0, 3, 6 and 46 s warn at 6 s and end the job at
        // 46 s.
        if (since == 0L) {
          report.silenceSince = nowMs
        } else {
          val seconds = (nowMs - since) / 1000.0
          if (seconds >= 5.0 && !report.silenceWarned) {
            report.silenceWarned = true
            report.emitWarEvent("desk.silence", "warn", "", stamp, null)
            warned = true
          }
          lost = seconds >= 45.0
        }
        if (warned) {
          updateStatus(UiDefaultsFactory(28))
        }
        bump()
        if (lost) {
          val stage = if (msg.isEmpty()) {
            LanguageRegistry.translate("Движок не отвечает — пакет остановлен. Можно запустить снова.")
          } else {
            LanguageRegistry.format("Движок не отвечает ({0}) — пакет остановлен. Можно запустить снова.", msg)
          }
          // cancelRemote is true so the engine is told to drop a job it may still be running.
          endJob(stage, true, true)
        }
        return
      }
      // Not found is reworded to point at an engine restart; the licence message is passed on
      // unchanged. The job ends without a remote cancel.
      if (msg.contains("job not found", ignoreCase = true)) {
        msg = LanguageRegistry.translate("Пакет не найден в движке — похоже, движок перезапускался. Можно запустить снова.")
      }
      endJob(msg, false, true)
      return
    }

    // A reply without a job object leaves everything unchanged.
    val job = data.optJSONObject("job") ?: return
    applyJobUpdate(job)
  }

  /**
   * Merges one job reply into the shared state in a fixed order: progress and result, silence
   * reset, new events, target snapshot, the fallback current line, derived statuses and active
   * targets, and finally, once the status is not running, the finishing steps.
   */
  fun applyJobUpdate(job: JSONObject) {
    val now = System.currentTimeMillis()
    // total is at least 1 so the division below is never by zero, and done is clamped into range.
    // Example: total_steps 8 and done_steps 3 give 0.375; total_steps 0 and done_steps 3 give
    // total 1, done 1, progress 1.0.
    val total = max(1, JsonFields.getInt("total_steps", job))
    val done = JsonFields.getInt("done_steps", job).coerceIn(0, total)
    progress.floatValue = done.toFloat() / total
    result.value = ResultBuilder(6, job)
    val report = state
    val clock = FarmerHub.currentTime()
    // Any reply ends a silence; if a warning had been emitted, a desk.voice event marks the engine
    // as back.
    if (report.silenceWarned) {
      report.emitWarEvent("desk.voice", "info", "", clock, null)
    }
    report.silenceSince = 0L
    report.silenceWarned = false

    if (job.has("events")) {
      // Once set this stays true for the run, which turns off the current-line fallback below.
      report.eventsChanged = true
      val array = job.optJSONArray("events")
      val fresh = ArrayList<JSONObject>()
      val events: List<JSONObject> = if (array == null) {
        emptyList()
      } else {
        buildList {
          for (index in 0 until array.length()) {
            array.optJSONObject(index)?.let { add(it) }
          }
        }
      }
      for (event in events) {
        val seq = JsonFields.getLong("seq", event)
        // Numbered events count as new only above the highest seq seen, so a replayed window of
        // the log is ignored.
        if (seq > 0L) {
          if (seq <= report.lastSeq) continue
        } else {
          // События без номера отсеиваются по содержимому.
          val key = JsonFields.string("ts", event) + "|" + JsonFields.string("pid", event) + "|" +
            JsonFields.string("code", event) + "|" + JsonFields.string("text", event)
          // seenKeys is cleared only when a new batch starts.
          if (!report.seenKeys.add(key)) continue
        }
        fresh.add(event)
      }
      if (fresh.isNotEmpty()) {
        // Sorted so the gap check and the log see events in comparator order.
        if (fresh.size > 1) {
          fresh.sortWith(EventComparators(3))
        }
        val localNow = LocalDateTime.now()
        for (event in fresh) {
          val ts = textOf(event, "ts")
          val skew = report.clockSkew
          val seconds = ClockSkew.parseSeconds(ts)
          if (seconds != null) {
            // Сдвиг часов движка относительно локальных, в пределах ±12 ч.
            var offset = localNow.toLocalTime().toSecondOfDay() - seconds
            // Wraps the difference into the range above -12 h and up to +12 h. Example: local
            // 00:10 (600 s) against engine 23:50 (85800 s) gives -85200, plus 86400 is 1200, so
            // the engine reads 20 minutes behind.
            while (offset <= -43200) offset += 86400
            while (offset > 43200) offset -= 86400
            // Keeps the smallest offset seen over the run; tryStartJob resets it to Int.MAX_VALUE
            // so the first reading always replaces it.
            if (offset < skew.minOffset) {
              skew.minOffset = offset
            }
          }
        }
        val firstSeq = JsonFields.getLong("seq", fresh[0])
        val lastSeq = report.lastSeq
        // A jump in seq means events were missed. Example: lastSeq 10 and a first fresh seq of 14
        // emit desk.gap with n = 3. A first event without a number (seq 0) never triggers it.
        if (lastSeq > 0L && firstSeq > lastSeq + 1L) {
          report.emitWarEvent("desk.gap", "info", "", clock, JSONObject().put("n", firstSeq - report.lastSeq - 1L))
        }
        for (event in fresh) {
          val seq = JsonFields.getLong("seq", event)
          // lastSeq only grows, even if events arrive out of order.
          if (seq > report.lastSeq) {
            report.lastSeq = seq
          }
          // The finish event is kept out of the log; the finishing path emits desk.job_done
          // instead.
          if (JsonFields.string("code", event) != "job.finished") {
            val ts = JsonFields.string("ts", event)
            report.addEvent(
              LogEntry(
                if (ts.isEmpty()) clock else ts,
                JsonFields.string("pid", event),
                JsonFields.string("name", event),
                JsonFields.string("script", event),
                EventLevels.normalize(JsonFields.string("level", event)),
                JsonFields.string("code", event),
                event.optJSONObject("params"),
                JsonFields.string("text", event),
                false,
                false,
                0
              )
            )
          }
        }
      }
    }

    if (job.has("targets_state")) {
      // A full snapshot replaces the planned botIds as the source of active targets.
      report.fullSnapshot = true
      val array = job.optJSONArray("targets_state")
      val rows: List<JSONObject> = if (array == null) {
        emptyList()
      } else {
        buildList {
          for (index in 0 until array.length()) {
            array.optJSONObject(index)?.let { add(it) }
          }
        }
      }
      for (t in rows) {
        // Rows are keyed by pid, falling back to player_id; rows with neither are skipped.
        var id = JsonFields.string("pid", t)
        if (id.isEmpty()) id = JsonFields.string("player_id", t)
        if (id.isEmpty()) continue
        // Entries persist across replies, so the times below survive updates that do not change
        // their field.
        val i = report.snapshot.getOrPut(id) { StatusEntry(id) }
        val shellT = JsonFields.string("state", t).trim().lowercase(Locale.ROOT)
        // since resets only on an actual state change, so it times how long the target has been in
        // its current state.
        if (i.status != shellT) {
          i.status = shellT
          i.since = now
        }
        if (shellT == "running") {
          // started holds the moment the target entered running and is cleared when it leaves it.
          if (i.started == 0L) i.started = now
        } else {
          i.started = 0L
        }
        i.name = JsonFields.string("name", t)
        JsonFields.string("email", t)
        val u = JsonFields.string("script", t)
        // scriptSince resets when the script changes, or on the first reply that sets it.
        if (i.script != u || i.scriptSince == 0L) i.scriptSince = now
        i.script = u
        i.reportedSince = JsonFields.string("since", t)
        i.result = JsonFields.string("result", t).trim().lowercase(Locale.ROOT)
        val obj = t.optJSONObject("wait")
        // A row without a wait object clears both the code and the params.
        i.waitCode = if (obj == null) "" else JsonFields.string("code", obj)
        i.waitParams = obj?.optJSONObject("params")
        if (obj != null) {
          JsonFields.string("since", obj)
        }
      }
    }

    // Строка «current» нужна только пока движок не прислал журнал событий.
    if (!report.eventsChanged) {
      // Only a line that differs from the last one seen is handled, so a repeated line is not
      // logged twice.
      var cur = textOf(job, "current").trim()
      if (cur.isNotEmpty() && cur != report.currentStatus) {
        report.currentStatus = cur
        val word = cur.lowercase(Locale.ROOT)
        // Known words map to fixed texts; other lines are tried in order as a pack counter, a done
        // counter, then a "who · what" line.
        val entry = when {
          word == "ожидание" -> V_2(LanguageRegistry.translate("Ожидание…"), "", "info", true)
          word == "готово" -> V_2(LanguageRegistry.translate("Готово"), "", "info", true)
          word.startsWith("отмена") -> V_2(LanguageRegistry.translate("Отмена…"), "", "info", true)
          // The 7 characters of the "ошибка:" prefix are dropped, so "ошибка: timeout" becomes
          // "пакет прервался: timeout" with error level.
          word.startsWith("ошибка:") -> V_2(
            LanguageRegistry.format("пакет прервался: {0}", cur.substring(7).trim()),
            "",
            "error",
            false
          )
          else -> {
            // PACK_PATTERN and DONE_PATTERN must capture the two numbers as groups 1 and 2.
            val packMatch = StatusReport.PACK_PATTERN.matchEntire(cur)
            if (packMatch != null) {
              V_2(
                LanguageRegistry.format("Пакет {0} из {1}", packMatch.groupValues[1], packMatch.groupValues[2]),
                "",
                "info",
                true
              )
            } else {
              val doneMatch = StatusReport.DONE_PATTERN.matchEntire(cur)
              if (doneMatch != null) {
                V_2(
                  LanguageRegistry.format("Готово {0} из {1}", doneMatch.groupValues[1], doneMatch.groupValues[2]),
                  "",
                  "info",
                  true
                )
              } else {
                // «бот · шаг»: часть до точки — от кого строка.
                val aggregate = cur.indexOf(" · ")
                val suffix: String
                // A separator at position 0 does not split the line. Example: "Bot7 · подключение"
                // gives suffix "Bot7" and cur "подключение".
                if (aggregate > 0) {
                  suffix = cur.substring(0, aggregate).trim()
                  cur = cur.substring(aggregate + 3)
                } else {
                  suffix = ""
                }
                if (cur.isEmpty()) {
                  null
                } else if (cur.equals("подключение", ignoreCase = true)) {
                  V_2(LanguageRegistry.translate("подключаюсь к игре"), suffix, "info", false)
                } else {
                  var started: V_2? = null
                  // Recognises the start of a script from this pack by its title, comparing both
                  // the raw and the translated line case-insensitively; the first match wins.
                  for (scriptId in report.scriptIds) {
                    val title = ScriptTexts.title(scriptId, "")
                    if (cur.equals(title, ignoreCase = true) ||
                      LanguageRegistry.translate(cur).equals(title, ignoreCase = true)
                    ) {
                      started = V_2(LanguageRegistry.format("{0}: начинаю", title), suffix, "info", false)
                      break
                    }
                  }
                  // Anything else is described by MessageParser; a null or empty description
                  // produces no entry.
                  started ?: MessageParser.describe(cur)?.takeIf { it.isNotEmpty() }?.let {
                    V_2(it, suffix, "info", false)
                  }
                }
              }
            }
          }
        }
        if (entry != null) {
          val from = entry.c as String
          var line = entry.b as String
          // A non-empty from is put in front of the line as "from: line".
          if (from.length > 0) {
            line = LanguageRegistry.format("{0}: {1}", from, line)
          }
          // endStatus is overwritten by every recognised line; only some lines are also added to
          // the log.
          report.endStatus = line
          if (!entry.a) {
            report.addEvent(
              LogEntry(clock, null, entry.c as String, null, entry.d as String, null, null, entry.b as String, true, true, 4 or 16 or 64 or 128)
            )
          }
        }
      }
    }
    // Derived statuses use the snapshot just merged, so this call has to come after it.
    applyTargetStates()
    // A pending message from the report, if there is one, replaces the status line.
    val pending = report.statusMessage()
    if (pending != null) {
      updateStatus(UpdateMessage(pending, 15))
    }
    refreshActiveTargets()

    val status = JsonFields.string("status", job)
    // A running job only refreshes the frame; everything below runs once, for the first reply that
    // is not running.
    if (status == "running") {
      bump()
      return
    }
    // Clearing jobId here stops further polls and makes any poll already in flight drop its reply.
    jobTask?.cancel()
    jobTask = null
    running.value = false
    jobId = ""
    report.status = status
    val results = JsonFields.objects("results", job)
    report.results = results
    val store = FarmerHub.getState()
    // For each result row: set the character's status, then record each script's outcome in the
    // store.
    for (row in results) {
      val playerId = JsonFields.string("player_id", row)
      val char = FarmerRoster.find(playerId)
      if (char != null) {
        val rowStatus = JsonFields.string("status", row)
        // ok maps to ok; partial and any other status map to fail, the latter carrying the row's
        // error text.
        val j1 = if (rowStatus == "ok") {
          ScriptStatus("ok", ActionDispatcher(14))
        } else if (rowStatus == "partial") {
          ScriptStatus("fail", ActionDispatcher(6))
        } else {
          ScriptStatus("fail", UpdateMessage(JsonFields.string("error", row), 24))
        }
        char.setStatus(j1)
      }
      for (script in JsonFields.objects("scripts", row)) {
        // A successful script stamps lastRun with the store clock and marks the script done for
        // this player; listed scripts store today's date instead of the instant. The store is
        // reloaded under its lock before writing so changes by other writers are kept.
        if (JsonFields.bool("ok", script)) {
          val scriptId = JsonFields.string("id", script)
          synchronized(store) {
            store.loadState()
            if (!playerId.isBlank() && !scriptId.isBlank()) {
              var stamp = FarmUtils.formatInstant((store.clock() as Number).toLong())
              store.lastRun[scriptId] = stamp
              val queue = store.doneByPlayer.getOrPut(playerId) { TreeMap(String.CASE_INSENSITIVE_ORDER) }
              if (FarmerGate.isListedScript(scriptId)) {
                stamp = store.today().toString()
              }
              queue[scriptId] = stamp
              store.saveState()
            }
          }
        }

        val lavaCave = JsonFields.string("lava_cave_until", script)
        if (lavaCave.length > 0) {
          // The server comes from the row, falling back to the current server; if neither is
          // positive nothing is written.
          var serverIndex = JsonFields.string("server_id", row).trim().toIntOrNull() ?: 0
          if (serverIndex <= 0) {
            serverIndex = FarmerRoster.currentServer() ?: 0
          }
          synchronized(store) {
            store.loadState()
            if (serverIndex <= 0) return@synchronized
            // Без даты — до ближайшего понедельника (UTC).
            val resetTime = FarmUtils.parseInstant(lavaCave) ?: run {
              val parsedDate = store.today()
              // Days to the next Monday, never 0. Example: Wednesday (3) gives (8 - 3) % 7 = 5;
              // Monday gives 0, raised to 7; Sunday (7) gives 1.
              var daysToWeekEnd = (8 - parsedDate.dayOfWeek.value % 7) % 7
              if (daysToWeekEnd == 0) daysToWeekEnd = 7
              parsedDate.plusDays(daysToWeekEnd.toLong()).atStartOfDay(ZoneOffset.UTC)
                .toInstant().toEpochMilli()
            }
            // Reset times already past are ignored, and an existing later time is kept, so the
            // stored value only moves forward.
            if ((store.clock() as Number).toLong() < resetTime) {
              val key = serverIndex.toString()
              val existingTime = FarmUtils.parseInstant(store.lavaCaveUntil[key] ?: "")
              if (existingTime == null || existingTime < resetTime) {
                store.lavaCaveUntil[key] = FarmUtils.formatInstant(resetTime)
                store.saveState()
              }
            }
          }
        }
      }
    }
    // The squad filter returns to all when the batch ends.
    state.runSquad = "all"
    // Runs after the results are stored, so the done event can count them.
    onJobStatus(status, true)
    val finalText: () -> Any? = when (status) {
      "cancelled" -> UiDefaultsFactory(29)
      "error" -> {
        val err = textOf(job, "error")
        if (err.isBlank()) {
          StatusMessages(1)
        } else {
          UpdateMessage(
            err,
            16
          )
        }
      }
      else -> StatusMessages(2)
    }
    updateStatus(finalText)
    FarmerRoster.persist()
    FarmManager.refresh()

    // Deferred wars start after any finished batch except a cancelled one; otherwise the flags are
    // only cleared.
    if (!war && !warKingdom && !warCapture || status == "cancelled") {
      war = false
      warKingdom = false
      warCapture = false
    } else {
      startWar()
    }
    bump()
  }

  /**
   * Reads the set published by refreshActiveTargets; an empty id is never active.
   */
  fun isActivePlayer(playerId: String): Boolean = playerId.length > 0 && activeTargets.contains(playerId)

  fun isRunning(): Boolean = running.value

  fun getController(): WarStatusTracker = warControl.value as WarStatusTracker

  /**
   * Resets per-run state once a job stops: characters still marked run become STOPPED, and skipped
   * scripts, snapshot and bot ids are cleared. event picks a summary event; success with results
   * marks the report active and writes the report to the farmer log. endJob calls it with an empty
   * event and false.
   */
  fun onJobStatus(event: String, success: Boolean) {
    for (char in FarmerRoster.all()) {
      if ((char.status.value as ScriptStatus).name == "run") {
        char.setStatus(ScriptStatus.STOPPED)
      }
    }
    skippedScripts = emptyList()
    val now = FarmerHub.currentTime()
    val report = state
    report.snapshot.clear()
    report.fullSnapshot = false
    report.botIds.clear()
    report.silenceSince = 0L

    when (event.trim().lowercase(Locale.ROOT)) {
      "done" -> {
        val results = report.results
        // Counts results per status. Example: 5 results with 3 ok and 1 partial give fail 1, total
        // 5, and level warn because not all are ok.
        val ok = results.count { textOf(it, "status") == "ok" }
        val partial = results.count { textOf(it, "status") == "partial" }
        val extra = JSONObject().put("ok", ok).put("partial", partial)
          .put("fail", results.size - ok - partial).put("total", results.size)
        report.emitWarEvent("desk.job_done", if (ok == results.size) "info" else "warn", "", now, extra)
      }
      "error" -> report.emitWarEvent("desk.job_error", "error", "", now, null)
      "cancelled" -> report.emitWarEvent("desk.job_cancelled", "warn", "", now, null)
    }
    // Both callers set running to false before calling here, so the refresh below empties
    // activeTargets.
    val inProgress = success && report.results.isNotEmpty()
    report.active = inProgress
    refreshActiveTargets()
    if (inProgress) {
      // A failure to build or write the report is swallowed so the end of the job still completes.
      runCatching {
        FarmerLog.log("", "итог пакета\n" + report.buildReport().trimEnd())
      }
    }
  }

  /**
   * Adds a warn-level event from outside the polling path and redraws.
   */
  fun sendEvent(code: String, text: String, params: JSONObject?) {
    state.emitWarEvent(code, "warn", text, FarmerHub.currentTime(), params)
    bump()
  }

  /**
   * Turns a full snapshot into character statuses: failed to fail, connecting and pending to run,
   * done to ok or fail by result, cancelled to idle, anything else to run with the script name if
   * there is one. Without a full, non-empty snapshot nothing changes, and characters missing from
   * it keep their status.
   */
  fun applyTargetStates() {
    val report = state
    val map = if (report.fullSnapshot && report.snapshot.isNotEmpty()) {
      report.snapshot.mapValues { (_, entry) ->
        when (entry.status) {
          "failed" -> ScriptStatus("fail", ActionDispatcher(7))
          "connecting" -> ScriptStatus("run", ActionDispatcher(8))
          "pending" -> ScriptStatus("run", ActionDispatcher(9))
          "done" -> when (entry.result) {
            "partial" -> ScriptStatus("fail", StepTexts(23))
            "fail" -> ScriptStatus("fail", ActionDispatcher(7))
            else -> ScriptStatus("ok", ActionDispatcher(5))
          }
          "cancelled" -> ScriptStatus("idle", ActionDispatcher(10))
          else -> if (entry.script.length == 0) {
            ScriptStatus("run", ActionDispatcher(11))
          } else {
            ScriptStatus("run", UpdateMessage(entry.script, 25))
          }
        }
      }
    } else {
      null
    }
    if (map == null) return
    for (char in FarmerRoster.all()) {
      val stateMapping = map[char.pid] ?: continue
      char.setStatus(stateMapping)
    }
  }

  fun refreshActiveTargets() {
    val report = state
    // While running, a full snapshot decides by state through ScriptTexts.isActiveState; before
    // the first snapshot every bot in the plan counts as active. When not running the set is
    // empty.
    val ids: Set<String> = when {
      !isRunning() -> emptySet()
      report.fullSnapshot -> report.snapshot.filterValues { ScriptTexts.isActiveState(it.status) }.keys.toSet()
      else -> report.botIds.toSet()
    }
    activeTargets = ids
  }

  fun updateStatus(text: () -> Any?) {
    statusText.value = text
  }

  fun setResult(text: () -> Any?) {
    result.value = text
  }

  fun bumpRevision() = bump()

  fun setWarBusy(busy: Boolean) {
    warBusy.value = busy
  }

  /**
   * Returns the mapped texts joined by spaces with one leading space, ready to append to a
   * sentence; an empty list gives an empty string.
   */
  @JvmStatic fun joinWithSpaces(lines: List<String>): String =
    if (lines.isEmpty()) "" else " " + lines.joinToString(" ", transform = TextMapper(11) as (String) -> CharSequence)

  /**
   * Starts a batch for the selected scripts; allServers takes the selected rows of every server
   * instead of the current roster. Guards run in order: already running, signed out, a start under
   * 2 s ago, batch entitlement. War scripts are taken out and deferred, scripts missing settings
   * are dropped, then each script's entitlement is checked before planning and, on success, the
   * report is reset and a JobWatcher launched.
   */
  fun tryStartJob(allServers: Boolean) {
    if (isRunning()) return
    if (!FarmerHub.isSignedIn()) return
    val now = System.currentTimeMillis()
    // Only a successful start sets lastStartAt, so a refused start does not block a retry.
    if (now - lastStartAt < 2000L) return
    val batchError = Entitlements.getDenialMessage("feature.bot_batch")
    if (batchError.length > 0) {
      updateStatus(UpdateMessage(batchError, 17))
      return
    }

    val scripts = FarmerRoster.selectedScripts().toMutableList()
    if (SessionStateCache.skipsWeatherVote(FarmerRoster.currentServer())) scripts.remove("weather_vote")
    // War scripts never reach the planner; the flags hold them until the batch ends or, when
    // nothing else is left to run, until startWar below.
    val withWar = scripts.remove("kvk_war")
    val withKingdom = scripts.remove("king_war")
    val withCapture = scripts.remove("kvk_capture")
    war = withWar
    // Example: expedition and throne both checked give war true and warKingdom false, and warNote
    // explains why.
    warKingdom = withKingdom && !withWar && !withCapture
    warCapture = withCapture
    warNote = if (!withWar && !withCapture || !withKingdom) {
      ""
    } else {
      " " + LanguageRegistry.translate("«Война за Престол» не запущена: на персонаже идёт одна война за раз — снимите галочку «Огненной экспедиции», чтобы воевать за Престол.")
    }
    val missingStub = FarmerRoster.farmSettings()
    val missing = ArrayList<String>()
    // Scripts whose required settings are unusable are removed: the march needs integer X and Z,
    // the rally join a positive numeric id, the hunt a non-blank squad list.
    if (scripts.contains("kvk_march") &&
      (missingStub.marchX.trim().toIntOrNull() == null || missingStub.marchZ.trim().toIntOrNull() == null)
    ) {
      missing.add("kvk_march")
    }
    if (scripts.contains("camp_join_rally")) {
      val rawTarget = missingStub.joinId
      val targetId = rawTarget.trim().toLongOrNull()
      if (rawTarget.isBlank() || targetId == null || targetId <= 0L) missing.add("camp_join_rally")
    }
    if (scripts.contains("wild_hunt_farmer") && missingStub.huntSquads.isBlank()) missing.add("wild_hunt_farmer")

    val hasPriority = war || warKingdom || warCapture
    if (missing.isNotEmpty()) {
      scripts.removeAll(missing)
      // With nothing left and no war pending, the start stops with a hint naming the missing
      // settings.
      if (scripts.isEmpty() && !hasPriority) {
        updateStatus(HintSupplier(1, missing))
        bump()
        return
      }
    }

    // Остались только войны — пакет не нужен.
    if (hasPriority && scripts.isEmpty()) {
      // Skipped steps are still logged and appended to the war note, since no batch will report
      // them.
      for (scriptId in missing) {
        state.emitWarEvent("desk.step_skipped", "warn", "", FarmerHub.currentTime(), JSONObject().put("script", scriptId))
      }
      warNote += joinWithSpaces(missing)
      startWar()
      return
    }

    // The first denied script stops the whole start with its message.
    for (scriptId in scripts) {
      val gateMessage = Entitlements.getScriptDenialMessage(scriptId)
      if (gateMessage.length > 0) {
        updateStatus(UpdateMessage(gateMessage, 17))
        return
      }
    }

    val rows = if (allServers) FarmerRoster.selectedRows() else null
    // allServers with no selected rows stops here, so the server loop below never sees an empty
    // list.
    if (rows != null && rows.isEmpty()) {
      updateStatus(StatusMessages(5))
      bump()
      return
    }

    val store = FarmerHub.getState()
    val planRows = rows ?: FarmerRoster.all().map {
      RosterRow(it.index, it.pid, it.nameState.value as String, it.emailState.value as String, it.isEnabled())
    }
    val tier = Entitlements.plan
    val dayIndex = FarmUtils.dayIndex("")
    val farmSettings = FarmerRoster.farmSettings()
    val autoMode = synchronized(store) {
      store.loadState()
      store.autoRallyOn
    }
    // Общий сервер выбранных строк, если он у всех один.
    val server: Int? = if (rows != null) {
      // Example: rows on servers 12, 12, 12 give 12; rows on 12 then 15 give null.
      var common: Int? = null
      for (rowServer in rows.map { it.server }) {
        if (common == null) {
          common = rowServer
          continue
        }
        if (rowServer != common) {
          common = null
          break
        }
      }
      common
    } else {
      FarmerRoster.currentServer()
    }
    val parallel = FarmerRoster.maxParallel()
    FarmState.loadPrefs()
    val techJson = FarmState.prefs.value.toJson()
    val run = BatchPlanner.plan(
      PlanRequest(
        planRows,
        scripts,
        tier,
        dayIndex,
        TextMapper(12),
        ScheduleLookup(3, store),
        farmSettings,
        autoMode,
        server,
        parallel,
        techJson,
        ThemeLambda(23)
      )
    )
    // The plan may uncheck characters and set statuses even when it fails, so these are applied
    // before the error check.
    for (id in run.unchecked) {
      FarmerRoster.find(id)?.enabledState?.value = false
    }
    for ((id, status) in run.statuses) {
      FarmerRoster.find(id)?.setStatus(status)
    }
    FarmerRoster.persist()
    val error = run.error
    val payload = run.payload
    if (error == null && payload != null) {
      val packNum = run.packs
      if (packNum > 0) packCount.intValue = packNum
      running.value = true
      lastStartAt = now
      // The JobWatcher receives this id.
      val runId = ++jobCounter

      val report = state
      // Everything from the previous run is cleared before the new one is published, so the
      // polling path starts from seq 0 and an empty snapshot.
      report.results = emptyList()
      report.events.clear()
      report.seenKeys.clear()
      report.lastSeq = 0L
      report.eventsChanged = false
      report.currentStatus = ""
      report.endStatus = ""
      report.active = false
      report.snapshot.clear()
      report.fullSnapshot = false
      report.notes.clear()
      report.botIds.clear()
      report.scriptIds.clear()
      for (botId in run.botIds) {
        if (!botId.isBlank()) report.botIds.add(botId.trim())
      }
      for (scriptId in run.scripts) {
        if (!scriptId.isBlank()) report.scriptIds.add(scriptId.trim())
      }
      report.silenceSince = 0L
      report.silenceWarned = false
      report.runSquad = "all"
      // Int.MAX_VALUE lets the first measured offset replace it.
      report.clockSkew.minOffset = Int.MAX_VALUE

      val extra = JSONObject().put("count", run.botIds.size).put("scripts", run.scripts.joinToString(","))
      if (rows != null) {
        extra.put("scope", "all")
        // Marks a run over several servers that also has a war pending.
        if (rows.map { it.server }.distinct().size > 1 && (war || warKingdom || warCapture)) {
          extra.put("war_open_server", "1")
        }
      }
      state.emitWarEvent("desk.job_start", "info", "", FarmerHub.currentTime(), extra)
      for (scriptId in missing) {
        state.emitWarEvent("desk.step_skipped", "warn", "", FarmerHub.currentTime(), JSONObject().put("script", scriptId))
      }
      skippedScripts = missing
      result.value = UiDefaultsFactory(25)
      updateStatus(HintSupplier(0, missing))
      progress.floatValue = 0f
      refreshActiveTargets()
      FarmerRoster.markStarted()
      bump()

      // Почта аккаунта → имя для уведомлений.
      val accounts = ArrayList<Pair<String, String>>()
      for (botId in run.botIds) {
        val account = FarmUtils.findPlayerByPid(botId) ?: continue
        val email = account.email
        if (email.length == 0) continue
        accounts.add(email to (if (account.name.isBlank()) botId else account.name))
      }
      val deliverEmails = accounts.toMap()
      // The watcher runs on the timeout scope with the run id, the email map and the planned
      // payload.
      FarmerHub.TIMEOUT_SCOPE.launch(block = JobWatcher(runId, deliverEmails, payload, null))
      return
    }
    // A failed plan shows its error, or a default text when it gives none.
    updateStatus(error ?: UiDefaultsFactory(24))
    bump()
  }

  /**
   * Starts deferred wars through the shared WarStatusTracker. The flags are read and cleared
   * first, so a second call does nothing. Captures take precedence and can carry the expedition
   * with them; otherwise the expedition runs alone; the throne war runs only when neither is set.
   * Each branch reports into control.status and ends by updating warBusy and the frame.
   */
  fun startWar() {
    val withWar = war
    val withKingdom = warKingdom
    val withCapture = warCapture
    war = false
    warKingdom = false
    warCapture = false
    if (withCapture) {
      val accounts = FarmerRoster.all().filter { it.isEnabled() }.mapNotNull { FarmUtils.findPlayerByPid(it.pid) }
      // With the expedition also chosen, characters in war slots form the war group and the rest
      // capture.
      val warIds: Set<String> = if (withWar) {
        accounts.filter { FarmUtils.isWarSlot(it.id) }.map { it.id }.toSet()
      } else {
        emptySet()
      }
      // The server falls back from the current server to the first account's server, then to 0.
      val server = FarmerRoster.currentServer()?.takeIf { it > 0 }
        ?: accounts.firstOrNull()?.server?.trim()?.toIntOrNull()
        ?: 0
      val dir = FarmerHub.session().storage.dir()
      // Capture options come from stored settings; squad is clamped to 1..5, so "7" gives 5 and a
      // non-number gives 0, then 1. Flag-like settings are normalised to "0" or "1".
      val options = JSONObject()
        .put("squad", ((MarkStore.readSetting(dir, "squad", "1").toIntOrNull() ?: 0).coerceIn(1, 5)).toString())
        .put("kinds", MarkStore.loadKinds(dir).joinToString(","))
        .put("hold", if (MarkStore.readSetting(dir, "hold", "next") == "stay") "stay" else "next")
        .put("tp", if (MarkStore.readSetting(dir, "tp", "1") != "0") "1" else "0")
        .put("fallback", if (MarkStore.readSetting(dir, "fallback", "0") == "1") "1" else "0")
        .put("enemy", if (MarkStore.readSetting(dir, "enemy", "1") != "0") "1" else "0")
        .put("heal", "1")
        .put("dry", "0")
        .put("bound", KvkMarkStore.serializeMap(KvkMarkStore.loadBindings(dir, server)))
        .put("zones", KvkMarkStore.readText(server, dir, true))
        .put("sites", KvkMarkStore.readText(server, dir, false))
        .put("_kg_preempt", "1")
      val control = getController()
      val note = warNote
      val characters = CharacterDirectory.characters.flow.value
      val onDone = RecordPersister(control, null)
      val status = control.status
      if (accounts.isEmpty()) {
        status.value = LanguageRegistry.translate("Захваты KvK: нет персонажей среди отмеченных.")
      } else {
        val blocked = Entitlements.getScriptDenialMessage("kvk_capture")
        if (blocked.length > 0) {
          status.value = blocked
        } else {
          val captureOnly: List<GameCharacter>
          val warGroup: List<GameCharacter>
          if (!withWar) {
            captureOnly = accounts
            warGroup = emptyList()
          } else {
            captureOnly = accounts.filter { !warIds.contains(it.id) }
            warGroup = accounts.filter { warIds.contains(it.id) }
          }
          val warBlock = if (warGroup.isNotEmpty()) Entitlements.getScriptDenialMessage("kvk_war") else ""
          if (warBlock.length > 0) {
            status.value = warBlock
          } else {
            val capturers = captureOnly.toMutableList()
            val warriors = warGroup.toMutableList()
            val everyone = (capturers + warriors).toMutableList()
            // Лидер войны — самый сильный из воюющих.
            var leader = ""
            // The highest WarPlanner.score wins; on a tie the earlier warrior stays, and warriors
            // with an empty id are skipped.
            if (warriors.isNotEmpty()) {
              var best: GameCharacter? = null
              for (candidate in warriors) {
                if (candidate.id.length > 0 &&
                  (best == null || WarPlanner.score(candidate.profile) > WarPlanner.score(best.profile))
                ) {
                  best = candidate
                }
              }
              leader = best?.id ?: ""
            }
            val client = control.client
            // pickObserver may pick one account to watch the map, which is then taken out of every
            // list; released reports that watching was taken from the leader instead.
            val observer = WarPlanner.pickObserver(
              client.accounts(),
              everyone,
              leader,
              characters,
              CharacterDirectory.profiles.flow.value
            )
            val watcher = observer.first
            val released = observer.second
            val watchNote = if (watcher != null && everyone.removeAll(SameIdMatcher(watcher, 0))) {
              capturers.removeAll(SameIdMatcher(watcher, 1))
              warriors.removeAll(SameIdMatcher(watcher, 2))
              " " + LanguageRegistry.format("Карту KvK смотрит {0} — в захваты и войну он не идёт.", watcher.name)
            } else if (released) {
              " " + LanguageRegistry.translate("Живое наблюдение карты снято с лидера — других аккаунтов в сети нет.")
            } else {
              ""
            }
            if (everyone.isEmpty()) {
              status.value = LanguageRegistry.translate("Захваты KvK: нет персонажей среди отмеченных.") + watchNote
            } else {
              val storage = client.storage
              // With the breaker setting on, breakers are scanned accounts that are online, not
              // busy, on the same server when one is known, with an all-digit id and not already
              // capturing. A failed scan yields none.
              if (MarkStore.readSetting(storage.dir(), "breaker", "0") == "1") {
                val candidates = runCatching { BreakerScanner.scan(client, characters) }.getOrDefault(emptyList())
                val taken = capturers.map { it.id }.map { it.trim() }.toSet()
                val breakers = LinkedHashSet<String>()
                for (candidate in candidates) {
                  val id = candidate.account.id.trim()
                  if (id.length == 0 || !candidate.online || candidate.busy || server > 0 && candidate.server != server) {
                    continue
                  }
                  if (!id.all { it in '0'..'9' }) continue
                  if (taken.contains(id)) continue
                  breakers.add(id)
                }
                options.put("breakers", breakers.joinToString(","))
              }
              val warOptions: JSONObject?
              val warSummary: String
              if (warriors.isNotEmpty()) {
                warOptions = WarPlanner.warOptions(storage.dir(), server, warriors, leader)
                warSummary = WarPlanner.summary(warOptions)
              } else {
                warSummary = ""
                warOptions = null
              }
              // Each account gets its own script and options: capturers kvk_capture with the
              // capture options, warriors kvk_war with the war options, capturers first in
              // insertion order.
              val scriptFor = LinkedHashMap<String, String>()
              val optionsFor = LinkedHashMap<String, JSONObject>()
              for (account in capturers) {
                scriptFor[account.id] = "kvk_capture"
                optionsFor[account.id] = options
              }
              if (warOptions != null) {
                for (account in warriors) {
                  scriptFor[account.id] = "kvk_war"
                  optionsFor[account.id] = warOptions
                }
              }
              val notes = warSummary + watchNote + note
              val headline = if (warriors.isNotEmpty()) {
                LanguageRegistry.format(
                  "KvK: захваты на {0} ботах и война на {1} основных — запускаю…",
                  capturers.size,
                  warriors.size
                )
              } else {
                LanguageRegistry.format("Захваты KvK: запускаю на {0} персонажах…", capturers.size)
              }
              status.value = headline + notes
              // The main script is kvk_war with the war options when there are warriors; the
              // per-account maps refine it for each account.
              control.start(
                if (warOptions != null) "kvk_war" else "kvk_capture",
                everyone,
                warOptions ?: options,
                notes,
                onDone,
                scriptFor,
                optionsFor
              )
            }
          }
        }
      }
      setWarBusy(getController().isBusy())
      bump()
    } else if (withWar) {
      val accounts = FarmerRoster.all().filter { it.isEnabled() }.mapNotNull { FarmUtils.findPlayerByPid(it.pid) }
      val control = getController()
      val server = FarmerRoster.currentServer() ?: 0
      val note = warNote
      val characters = CharacterDirectory.characters.flow.value
      val onDone = RecordFlusher(control, null)
      val status = control.status
      if (accounts.isEmpty()) {
        status.value = LanguageRegistry.translate("Огненная экспедиция: нет подключённых персонажей среди отмеченных.")
      } else {
        val blocked = Entitlements.getScriptDenialMessage("kvk_war")
        if (blocked.length > 0) {
          status.value = blocked
        } else {
          val profiles = CharacterDirectory.profiles.flow.value
          // The expedition takes its leader from WarPlanner.rallyLeader rather than by score.
          val leader = WarPlanner.rallyLeader(accounts)
          val warriors = accounts.toMutableList()
          val client = control.client
          val observer = WarPlanner.pickObserver(client.accounts(), warriors, leader, characters, profiles)
          val watcher = observer.first
          val released = observer.second
          val watchNote = if (watcher != null && warriors.removeAll(SameIdMatcher(watcher, 3))) {
            " " + LanguageRegistry.format("Карту KvK смотрит {0} — в войну он не идёт.", watcher.name)
          } else if (released) {
            " " + LanguageRegistry.translate("Живое наблюдение карты снято с лидера — других аккаунтов в сети нет.")
          } else {
            ""
          }
          if (warriors.isEmpty()) {
            status.value = LanguageRegistry.translate("Огненная экспедиция: нет подключённых персонажей среди отмеченных.") + watchNote
          } else {
            val storage = client.storage
            val warOptions = WarPlanner.warOptions(storage.dir(), server, warriors, leader)
            val notes = WarPlanner.summary(warOptions) + watchNote + note
            // The status line counts the zones and sites stored for this server together as marks.
            val zoneCount = KvkMarkStore.loadZones(storage.dir(), server).size
            val marks = KvkMarkStore.loadSites(storage.dir(), server).size + zoneCount
            status.value = LanguageRegistry.format(
              "Огненная экспедиция: запускаю на {0} персонажах, отметок на карте {1}…",
              warriors.size,
              marks
            ) + notes
            control.start("kvk_war", warriors, warOptions, notes, onDone, emptyMap(), emptyMap())
          }
        }
      }
      setWarBusy(getController().isBusy())
      bump()
    } else if (withKingdom) {
      val accounts = FarmerRoster.all().filter { it.isEnabled() }.mapNotNull { FarmUtils.findPlayerByPid(it.pid) }
      val control = getController()
      val onDone = RecordSaver(control, null)
      val status = control.status
      if (accounts.isEmpty()) {
        status.value = LanguageRegistry.translate("Война за Престол: нет персонажей среди отмеченных.")
      } else {
        val blocked = Entitlements.getScriptDenialMessage("king_war")
        if (blocked.length > 0) {
          status.value = blocked
        } else {
          // Throne options come from the GarvaVikPrefs config with the war slots and rally leader
          // of the checked accounts added.
          val options = WarOptions.toJson(GarvaVikPrefs.buildConfig(), false, false, false, false)
            .put("war_slots", WarPlanner.warSlots(accounts))
            .put("rally_leader", WarPlanner.rallyLeader(accounts))
            .put("_kg_preempt", "1")
          status.value = LanguageRegistry.format("Война за Престол: запускаю на {0} персонажах…", accounts.size)
          control.start("king_war", accounts, options, "", onDone, emptyMap(), emptyMap())
        }
      }
      setWarBusy(getController().isBusy())
      bump()
    }
  }

  /**
   * Every state change ends here; raising revision makes composables that read it redraw.
   */
  fun bump() {
    revision.intValue = revision.intValue + 1
  }

  /**
   * Same rule as refreshActiveTargets, but computed on each call instead of read from the
   * published set.
   */
  fun isTargetActive(pid: String): Boolean {
    val active = isRunning()
    val report = state
    if (!active || pid.length == 0) return false
    return if (report.fullSnapshot) {
      report.snapshot[pid]?.let { ScriptTexts.isActiveState(it.status) } ?: false
    } else {
      report.botIds.contains(pid)
    }
  }

  // Строковое значение поля JSON; отсутствующее или null — пустая строка.
  private fun textOf(json: JSONObject?, key: String): String =
    if (json != null && json.has(key) && !json.isNull(key)) json.opt(key)?.toString() ?: "" else ""
}
