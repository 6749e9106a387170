package app.config.widget;

/**
 * Held by UserMessageActivity, which calls nothing on it.
 */
public class DataHelper {
}
