/*
 * Shared static state for the autopilot. It holds a queue of pending jobs that drops any job whose
 * key is already queued, and a list of registered actions with no equal duplicates. It also keeps
 * a log that each appendLog call updates in memory and then appends to autopilot.log under
 * core.storage.logsDir. The coroutine scope and job fields are kept here for other code. core must
 * be assigned before appendLog can reach the file; until then the file step fails inside its try
 * block and only the in-memory log changes.
 */
package app.autopilot;

import app.bootstrap.AppComponents;
import kotlin.text.Charsets;
import app.kvk3.BatteryTips;
import app.battle.BattleUtils;

import f2.o0;
import f2.z_2;
import i2.H_2;
import I1.n_2;

import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.collections.EmptyList;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Coda dei job dell'autopilot ({@link SessionAction}) e log del terminale.
 */
public abstract class AutopilotHub {

    public static f2.h0_2 job;

    public static AppComponents core;

    /** Scope per le coroutine dell'autopilot. */
    public static final k2.c_2 scope = z_2.a(
            BatteryTips.r0(z_2.b(), m2.d.f));

    /** Coda dei job in attesa. */
    public static final CopyOnWriteArrayList<SessionAction> pending = new CopyOnWriteArrayList<>();

    /**
     * Aggiunge un job alla coda. Se esiste già un job con la stessa
     * {@link SessionAction#getKey} viene ignorato.
     */
    public static void enqueue(SessionAction job) {
        Intrinsics.checkNotNullParameter(job, "job");
        if (pending == null || !pending.isEmpty()) {
            Iterator<SessionAction> it = pending.iterator();
            while (it.hasNext()) {
                // Keys are compared with equals. On the first match the call returns, so the job
                // already queued stays and the new one is dropped.
                if (it.next().getKey().equals(job.getKey())) {
                    return;
                }
            }
        }
        pending.add(job);
    }

    /** Azioni eseguite da AutopilotLoop per ogni personaggio in linea. */
    public static final CopyOnWriteArrayList<SessionAction> actions = new CopyOnWriteArrayList<>();

    public static void register(SessionAction action) {
        // addIfAbsent compares with equals, so registering the same action twice leaves one entry.
        actions.addIfAbsent(action);
    }

    /** Log in memoria, ultime 200 righe. */
    public static final H_2 logLines = i2.x_2.b(EmptyList.INSTANCE);

    /** Aggiunge una riga di log con orario, in memoria e in autopilot.log. */
    public static void appendLog(String who, String text) {
        Intrinsics.checkNotNullParameter(who, "who");
        Intrinsics.checkNotNullParameter(text, "text");
        String ts = LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
        // A blank who adds no prefix: who "main" and text "done" at 14:05 give "14:05  main:
        // done", while who " " gives "14:05  done".
        String shortWho = (StringsKt.isBlank(who)) ? "" : who + ": ";
        String line = ts + "  " + shortWho + text;
        H_2 lines = logLines;
        List<String> appended = n_2.s1((Collection<String>) lines.getValue(), line);
        List<String> trimmed = n_2.A1(200, appended);
        lines.getClass();
        lines.k(null, trimmed);
        try {
            AppComponents core = AutopilotHub.core;
            if (core == null) {
                Intrinsics.throwUninitializedPropertyAccessException("core");
                throw null;
            }
            File logFile = new File((File) core.storage.logsDir, "autopilot.log");
            File parent = logFile.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // Past 1,000,000 bytes the file is renamed to autopilot.log.1 before the append, so
            // the new line starts a fresh autopilot.log when the rename succeeds.
            if (logFile.length() > 1000000) {
                File parent2 = logFile.getParentFile();
                logFile.renameTo(new File(parent2, "autopilot.log.1"));
            }
            // The file line uses the full LocalDateTime text instead of the HH:mm stamp kept in
            // memory.
            FilesKt.appendText(logFile,
                    LocalDateTime.now() + "  " + shortWho + text + "\n",
                    Charsets.UTF_8);
        } catch (Throwable th) {
            // The result is dropped, and the in-memory update above has already happened.
            BattleUtils.toFailure(th);
        }
    }


}
