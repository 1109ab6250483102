package app.bootstrap;

import app.core.TaggedHolder;

import app.farm.AppUtils;

import kotlin.Lazy;

import app.bridge.EngineBridge;

import app.license.AppFiles;
import app.license.LicenseManager;
import app.license.SessionApiClient;
import app.license.PlayerStore;

import app.security.Billing;
import app.security.VaultManager;

import java.io.File;

import app.ui.LogArchive;

import ru.ixnovia.app.KgApplication;

/**
 * Builds the app services once per application. Field order matters because later services take
 * earlier ones as constructor arguments.
 */
public final class AppComponents {
    public final AppFiles storage;
    public final VaultManager network;
    public final LicenseManager repository;
    public final TaggedHolder authService;
    public final Billing billing;
    public final PlayerStore charCache;
    public final Lazy lazyCache;
    public final EngineBridge api;
    // The player store and the licence manager under the names the farm, roster and shop read.
    public final PlayerStore files;
    public final PlayerStore playerStore;
    public final PlayerStore playerStorage;
    public final PlayerStore settings;
    public final LicenseManager license;
    // the application, the context of the app-wide preferences (TaskSettings)
    public final KgApplication application;
    // the engine connections of the characters, under the name the connect job reads
    public final app.connection.Connections connections = app.connection.Connections.INSTANCE;

    public AppComponents(KgApplication application) {
        this.application = application;
        this.storage = new AppFiles(application);
        this.network = new VaultManager(application);
        this.repository = new LicenseManager(this.network, this.storage);
        this.authService = new TaggedHolder(this.network, this.repository, this.storage);
        this.billing = new Billing(application, this.storage);
        // The player store works under the same data directory as the file storage.
        this.charCache = new PlayerStore((File) this.storage.dataDir);
        this.files = this.charCache;
        this.playerStore = this.charCache;
        this.playerStorage = this.charCache;
        this.settings = this.charCache;
        this.license = this.repository;
        // Building the session client is deferred to the lazy holder. getLazyCache reads its
        // value.
        this.lazyCache = AppUtils.createLazyState(new ComponentsInitializer(0, this));
        // The view model reaches the engine through the bridge, with the bridge secret as token.
        this.api = new EngineBridge(this::getLazyCache, this.network::getClientId);
        LogArchive.dir = this.storage.logsDir;
    }

    /** The live game sessions by character key. */
    public final java.util.Map<String, app.license.GameSession> accounts() {
        return app.update.LicenseRepository.sessionsByKey.getValue();
    }

    public final SessionApiClient getLazyCache() {
        return (SessionApiClient) this.lazyCache.getValue();
    }

    public final SessionApiClient apiClient() {
        return this.getLazyCache();
    }

    public final SessionApiClient getApiClient() {
        return this.getLazyCache();
    }

    public final SessionApiClient getLazyHttpClient() {
        return this.getLazyCache();
    }

    public final SessionApiClient get() {
        return this.getLazyCache();
    }

    public final PlayerStore getCharCache() {
        return this.charCache;
    }

    // The services under the names the view model and its screens read.

    public final LicenseManager getLicense() {
        return this.repository;
    }

    public final LicenseManager getLicenseManager() {
        return this.repository;
    }

    public final AppFiles getPaths() {
        return this.storage;
    }

    public final VaultManager getIdentity() {
        return this.network;
    }

    public final LicenseManager getRepository() {
        return this.repository;
    }
}
