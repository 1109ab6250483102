// Compose stand-in: the pointer change a drag starts from.
package engine;

public class AccountRow {
}
