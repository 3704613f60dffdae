package primary;

/**
 * The class that app.legacy.LegacyAlias keeps a deprecated name for.
 */
public class PrimaryBase {}
