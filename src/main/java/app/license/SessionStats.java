/*
 * Keeps local usage counters in one lazily loaded JSON object, shared by all callers through
 * static fields and guarded by lock. recordScriptStart and recordConnect update the counters under
 * the lock, then call save. save copies the object under the lock and writes the copy outside it,
 * so the file write never blocks other updates. Nothing is written while statsFile is null.
 */
package app.license;

import java.io.File;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Local usage counters (connects, script starts) kept as JSON in [statsFile].
 */
public final class SessionStats {

	public static final SessionStats INSTANCE = new SessionStats();
	public static final long startedAt = System.currentTimeMillis();
	public static final Object lock = new Object();
	/**
	 * While this is null, save writes nothing, and getStats starts from an empty object.
	 */
	public static File statsFile;
	public static JSONObject stats;
	public static boolean dirty = true;
	public static long lastSavedAt;
	public static final AtomicBoolean flushing = new AtomicBoolean(false);

	/**
	 * Loads once and caches. A missing, unreadable or invalid file gives a new object.
	 * first_run_at is stamped when it is blank, and on the next save this stamps the file too.
	 */
	public final JSONObject getStats() {
		try {
			if (stats != null) {
				return stats;
			}

			JSONObject value = null;
			File file = statsFile;

			if (file != null && file.isFile()) {
				try {
					String text = d2.l_2.M0(S1.l_2.W0(file, d2.a_2.a), "\uFEFF");
					value = new JSONObject(text);
				} catch (Exception e) {
				}
			}

			JSONObject object = value != null ? value : new JSONObject();
			String firstRunAt = object.optString("first_run_at");

			if (d2.l_2.F0(firstRunAt)) {
				object.put("first_run_at", timestamp(this));
			}

			stats = object;
			return object;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public static void recordScriptStart(String path, JSONObject fields) {
		try {
			// Only session start paths and "/bots/jobs" are counted; every other path returns
			// before taking the lock.
			boolean isSession = d2.s_2.o0(path, "/sessions/", false) && d2.s_2.h0(path, "/start", false);
			boolean isFarm = path.equals("/bots/jobs");

			if (!isSession && !isFarm) {
				return;
			}

			synchronized (lock) {
				JSONObject stats = INSTANCE.getStats();

				if (isFarm) {
					increment("farm_jobs", stats);
					stats.put("last_script", "farmer");
				} else {
					increment("scripts", stats);
					String script = fields != null ? fields.optString("script") : null;

					if (script == null) {
						script = "";
					}

					// With no script name, a request carrying "slots" is recorded as "farm";
					// otherwise the name is left empty.
					if (d2.l_2.F0(script)) {
						script = fields != null && fields.has("slots") ? "farm" : "";
					}

					stats.put("last_script", script);
				}

				stats.put("last_script_at", timestamp(INSTANCE));
				dirty = true;
			}

			// Saved outside the lock, because save takes the lock itself only to copy the object.
			save();
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/** recordConnect under the name the session starter calls. */
	public static void update(String error, boolean connected) {
		recordConnect(error, connected);
	}

	public static void recordConnect(String error, boolean connected) {
		try {
			synchronized (lock) {
				JSONObject stats = INSTANCE.getStats();

				// A success clears last_connect_error, so the field only shows the error from the
				// latest failed connect.
				if (connected) {
					increment("connects", stats);
					stats.put("last_connect_at", timestamp(INSTANCE));
					stats.put("last_connect_error", "");
				} else {
					increment("connects_failed", stats);
					stats.put("last_connect_error", d2.l_2.Z0(d2.l_2.a1(error).toString(), 160));
					stats.put("last_connect_error_at", timestamp(INSTANCE));
				}

				dirty = true;
			}

			save();
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * A missing key counts from 0, so the first call stores 1, and 4 becomes 5.
	 */
	public static void increment(String key, JSONObject stats) throws JSONException {
		stats.put(key, stats.optLong(key, 0L) + 1L);
	}

	public static String timestamp(SessionStats session) {
		// The argument is ignored. The result is the current time in UTC, cut to whole seconds and
		// written in ISO-8601 form with a trailing Z.
		return Instant.ofEpochMilli(System.currentTimeMillis()).truncatedTo(ChronoUnit.SECONDS).toString();
	}

	public static void save() throws JSONException {
		File file = statsFile;

		if (file != null) {
			JSONObject snapshot;
			synchronized (lock) {
				// The object is copied through its text form under the lock, so later updates
				// cannot change what is being written.
				snapshot = new JSONObject(INSTANCE.getStats().toString());
			}

			try {
				File parent = file.getParentFile();

				if (parent != null) {
					parent.mkdirs();
				}

				String text = snapshot.toString(2);
				BotDataUtils.writeText(file, text);
			} catch (Throwable e) {
				// Write failures are wrapped into a failure value that is discarded, so save never
				// throws for I/O errors.
				kotlin.ResultKt.createFailure(e);
			}
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
