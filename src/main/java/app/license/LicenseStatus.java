/*
 * Lists the licence states a device can be in, including ended trial and paid.
 */
package app.license;

/**
 * Состояния лицензии устройства.
 */
public enum LicenseStatus {

    NO_LICENSE,
    BLOCKED,
    OTHER_DEVICE,
    BAD_SIGNATURE,
    PAID,
    TRIAL,
    NEVER,
    TRIAL_ENDED,
    PAID_ENDED,
}
