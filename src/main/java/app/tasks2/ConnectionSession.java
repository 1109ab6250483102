package app.tasks2;

/**
 * The steps BountyTable's parsers run over each digit run of a stored setting: kinds 0 and 2 take the
 * matched digits as an Integer (null when they do not fit), kind 1 keeps ids of a known bounty, kind 3
 * keeps reward ids that some bounty gives.
 */
public final class ConnectionSession implements U1.c_2 {
    public final int kind;

    public ConnectionSession(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
            case 2:
                return kotlin.text.StringsKt.toIntOrNull(((app.text.RegexMatch) value).getValue());
            case 1:
                return Boolean.valueOf(value != null && BountyTable.findBountyById(((Integer) value).intValue()) != null);
            default:
                return Boolean.valueOf(value != null && BountyTable.findBountyByEntry(((Integer) value).intValue()) != null);
        }
    }
}
