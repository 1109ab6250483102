// Stands in for kotlin.Result (boxed) under the name the app's code uses; app.lang.ResultBox is the boxed form H1.k_2 reads.
package base;

public class Result extends app.lang.ResultBox {
    public Result(Object value) {
        super(value);
    }
}
