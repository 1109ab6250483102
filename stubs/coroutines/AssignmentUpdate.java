// Stand-in for kotlinx-coroutines' internal Waiter: a suspended sender or receiver a channel cell holds.
package coroutines;

public interface AssignmentUpdate {
}
