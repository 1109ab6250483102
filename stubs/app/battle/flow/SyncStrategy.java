// Compose text-selection stand-in: how a dragged selection snaps to characters, words or paragraphs
// (SelectionAdjustment).
package app.battle.flow;

public interface SyncStrategy
{
}
