package androidx.profileinstaller;

/**
 * Stands in for androidx.profileinstaller.ProfileInstallerInitializer (AAR only): the startup
 * initializer whose delayed profile write runs through DispatchTask; callers only hold it.
 */
public class ProfileInstallerInitializer {
}
