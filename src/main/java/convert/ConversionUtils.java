package convert;

/**
 * Outlined string joins the event screens call.
 */
public abstract class ConversionUtils {

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
