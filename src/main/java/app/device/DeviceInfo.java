package app.device;

/**
 * The device identity that LicenseManager reads: app.security.VaultManager in its vault role. store
 * holds the vault's preferences, getCachedValue the hwid and getDefaultValue the machine hwid.
 */
public abstract class DeviceInfo {
    public Object store;

    public abstract String getCachedValue();

    public abstract String getDefaultValue();

    /** The emoji metadata list, in the metadata repo role (f1.v_2 reads its items). */
    public abstract g1.b_2 getMetadataList();
}
