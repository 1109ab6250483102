// Compose text-selection stand-in: which handle a drag moves (Handle).
package app.gesture;

public enum SelectionHandle
{
    Cursor,
    SelectionStart,
    SelectionEnd
}
