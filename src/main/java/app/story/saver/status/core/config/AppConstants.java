package app.story.saver.status.core.config;

/**
 * Preference keys of the two flags that the status grid stores as it opens.
 */
public class AppConstants {
    /**
     * Renaming a key orphans values stored under the old name.
     */
    public static final String PRIMARY_FLAG_KEY = "primary_flag";
    public static final String SECONDARY_FLAG_KEY = "secondary_flag";
}
