// Stand-in for kotlinx-coroutines' JobSupport.Finishing: the state of a job that is completing.
package coroutines;

public class ChatChannel {
    public boolean completing;

    public boolean isCompleting() {
        return this.completing;
    }
}
