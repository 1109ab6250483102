// Compose UI stand-in, Alignment.
package ui;

public interface PresetAlignment extends ui.Alignment
{
}
