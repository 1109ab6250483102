// Stands in for the signature library's provider that ServerResponses.verifySignature checks is set.
package E2;

public class c_2 {
}
