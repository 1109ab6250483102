package app.device;

/**
 * The device identity that LicenseManager reads: app.security.VaultManager in its vault role. store
 * holds the vault's preferences, getCachedValue the hwid and getDefaultValue the machine hwid.
 */
public abstract class DeviceInfo {
    public Object store;

    public abstract String getCachedValue();

    public abstract String getDefaultValue();
}
