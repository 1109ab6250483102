package app.ui;

/**
 * The screen the farmer part of the main window shows; the model starts on FARM.
 */
public enum FarmerState {
    FARM
}
