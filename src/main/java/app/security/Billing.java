package app.security;

import android.app.Application;

import app.license.AppFiles;

import java.io.File;

/**
 * Billing stand-in: no store is connected, so nothing here can mark a purchase. prepareFiles makes the
 * folders the engine link writes to.
 */
public final class Billing {
    public final Application application;
    public final AppFiles storage;

    public Billing(Application application, AppFiles storage) {
        this.application = application;
        this.storage = storage;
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
