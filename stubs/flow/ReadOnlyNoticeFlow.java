// Stands in for kotlinx's ReadonlyStateFlow (another name): d and session are the state flow it shows,
// and it reads and collects as that flow.
package flow;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class ReadOnlyNoticeFlow implements StateFlow {
    public final NoticeFlowHolder d;
    public final NoticeFlowHolder session;

    public ReadOnlyNoticeFlow(NoticeFlowHolder flow) {
        this.d = flow;
        this.session = flow;
    }

    @Override
    public Object getValue() {
        return d.getValue();
    }

    @Override
    public List getReplayCache() {
        return d.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return d.collect(collector, continuation);
    }
}
