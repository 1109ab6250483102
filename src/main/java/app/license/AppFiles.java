/*
 * Builds the app's storage paths under internal files and cache directories, or, through the
 * no-argument constructor, a holder of observable UI state instead. The two forms are exclusive:
 * the path form leaves every state field null, and the state form leaves every path null. So
 * dir(), getLogDir() and the path fields only make sense on the Application form, while reset()
 * only works on the no-argument form.
 */
package app.license;

import G.l0_2;
import G.o0;

import app.calc.Line;

import android.app.Application;

import java.io.File;

/**
 * Paths inside the app's internal storage. The no-argument form holds
 * observable state instead, cleared by {@link #reset()}.
 */
public final class AppFiles {

	public final File filesDir;
	public final File pythonDir;
	public final File gameDataDir;
	public final File dataDir;
	public final File logsDir;
	public final File botErrorsLog;
	public final File licenseFile;
	public final File engineManifest;
	public final File engineGrant;
	public final Object firstCount;
	public final Object secondCount;
	public final Object thirdCount;
	public final Object currentState;
	public final Object firstList;
	public final Object secondList;
	public final Object lineState;
	public final Object enabledState;
	public final Object resultState;

	public AppFiles(Application app) {
		File filesDir = app.getFilesDir();
		this.filesDir = filesDir;
		File cacheDir = app.getCacheDir();
		this.pythonDir = new File(this.filesDir, "python");
		new File(this.filesDir, "python.new");
		new File(this.filesDir, "python.old");
		this.gameDataDir = new File(this.filesDir, "game-data");
		new File(this.filesDir, "VERSION");
		this.dataDir = new File(this.filesDir, "IxnoviaAI/data");
		this.logsDir = new File(this.dataDir, "logs");
		new File(this.logsDir, "bot_server.out.log");
		this.botErrorsLog = new File(this.logsDir, "errors.log");
		this.licenseFile = new File(this.filesDir, "KingdomGuard/license.json");
		this.engineManifest = new File(this.pythonDir, "engine_files.json");
		this.engineGrant = new File(this.pythonDir, "engine_grant.json");
		new File(cacheDir, "engine-download.zip");
		new File(cacheDir, "game-data.tar.xz");
		// In the path form the state handles stay null, so calling reset() on this instance casts
		// null and fails with a NullPointerException at the first call.
		this.firstCount = null;
		this.secondCount = null;
		this.thirdCount = null;
		this.currentState = null;
		this.firstList = null;
		this.secondList = null;
		this.lineState = null;
		this.enabledState = null;
		this.resultState = null;
	}

	public AppFiles() {
		this.filesDir = null;
		this.pythonDir = null;
		this.gameDataDir = null;
		this.dataDir = null;
		this.logsDir = null;
		this.botErrorsLog = null;
		this.licenseFile = null;
		this.engineManifest = null;
		this.engineGrant = null;
		// The three counters start at 0, the same value reset() writes back.
		this.firstCount = G.d.P(0);
		this.secondCount = G.d.P(0);
		this.thirdCount = G.d.P(0);
		G.Z_2 policy = G.Z_2.i;
		this.currentState = G.d.R(null, policy);
		this.firstList = new Q.w_2();
		this.secondList = new Q.w_2();
		// The line state starts with a fresh Line, and reset() replaces it with a new Line rather
		// than clearing the old one.
		this.lineState = G.d.R(new Line(), policy);
		// The enabled flag starts false and, unlike every other handle here, reset() does not
		// touch it.
		this.enabledState = G.d.R(Boolean.FALSE, policy);
		this.resultState = G.d.R(null, policy);
	}

	/** Clears the observable state; the enabled flag is left as it is. */
	/** logsDir under the name the view model reads. */
	/** The UI settings folder (data/ui), where marks and roster settings live. */
	public File dir() {
		// A new File is built on each call; on the no-argument form dataDir is null, and Java then
		// treats "ui" as a relative path.
		return new File(this.dataDir, "ui");
	}

	public File getLogDir() {
		return this.logsDir;
	}

	public void reset() {
		((l0_2) this.firstCount).g(0);
		((l0_2) this.secondCount).g(0);
		((l0_2) this.thirdCount).g(0);
		((o0) this.currentState).setValue(null);
		((Q.w_2) this.firstList).clear();
		((Q.w_2) this.secondList).clear();
		Line line = new Line();
		((o0) this.lineState).setValue(line);
		((o0) this.resultState).setValue(null);
	}
}
