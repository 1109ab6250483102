// Stands in for kotlinx's ReadonlyStateFlow (another name): state is the state flow it shows.
package app.flow;

public final class NoticeFlowView {
    public final NoticeFlowHolder state;

    public NoticeFlowView(NoticeFlowHolder flow) {
        this.state = flow;
    }
}
