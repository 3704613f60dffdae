package secondary;

/**
 * The class that app.legacy.LegacyAliasSecond keeps a deprecated name for.
 */
public class SecondaryBase {}
