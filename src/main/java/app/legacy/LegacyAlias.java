/*
 * Deprecated alias of PrimaryBase that adds no members or behavior.
 */
package app.legacy;

import primary.PrimaryBase;

@Deprecated
public class LegacyAlias extends PrimaryBase {}
