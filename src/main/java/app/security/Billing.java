package app.security;

import android.app.Application;

import app.license.AppFiles;

import java.io.File;

/**
 * Billing stand-in: no store is connected, so it always answers unpaid; only a test's own call may
 * set it. prepareFiles makes the folders the engine link writes to.
 */
public final class Billing {
    private static boolean paid;
    public final Application application;
    public final AppFiles storage;

    public Billing(Application application, AppFiles storage) {
        this.application = application;
        this.storage = storage;
    }

    public static boolean isPaid() {
        return paid;
    }

    /** For tests only. */
    static void setPaid(boolean value) {
        paid = value;
    }

    /** Creates the data, log, python and game-data folders and the licence folder. */
    public void prepareFiles() {
        AppFiles files = this.storage;
        files.dataDir.mkdirs();
        files.logsDir.mkdirs();
        files.pythonDir.mkdirs();
        files.gameDataDir.mkdirs();
        File licenseDir = files.licenseFile.getParentFile();
        if (licenseDir != null) {
            licenseDir.mkdirs();
        }
    }
}
