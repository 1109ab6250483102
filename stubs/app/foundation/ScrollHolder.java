// Compose UI stand-in, scrolling: the scroll state under another name (n.ScrollState).
package app.foundation;

public interface ScrollHolder extends n.ScrollState
{
}
