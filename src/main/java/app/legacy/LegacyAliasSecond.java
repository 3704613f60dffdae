/*
 * Deprecated alias of SecondaryBase that adds no members or behavior.
 */
package app.legacy;

import secondary.SecondaryBase;

@Deprecated
public class LegacyAliasSecond extends SecondaryBase {}
