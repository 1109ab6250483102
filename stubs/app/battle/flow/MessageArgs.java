// Compose text-selection stand-in: a selection (Selection), its start and end.
package app.battle.flow;

public final class MessageArgs
{
    public final AccountRow start;
    public final AccountRow end;

    public MessageArgs(AccountRow start,AccountRow end)
    {
        this.start=start;
        this.end=end;
    }
}
