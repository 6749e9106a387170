package base.common.app.kit;

/**
 * Text prepared for display.
 */
public class TextUtil {

    /** A description for a text view: "" for none, otherwise without surrounding blanks. */
    public static String formatText(String text) {
        return text == null ? "" : text.trim();
    }
}
