/*
 * Holds two public static strings that are not final, a short prefix and a text block joined with
 * newline separators, so any code can reassign them.
 */
package com.weldeza.ads;

public class Keys {

	public static String versionPrefix = "101:";

	public static String keyData = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCSJo53ytY5fEXLerYz7vHqUc47\n" +
			"uL/wIdye4gFpq9o9BxCFFP310v3D/vMAA0xo/ZZYsDHI9/vtCZlwjbazGVZk+hXl\n" +
			"32bG0e4+ZWzirgfpsEYefy2PZQsPdCgWKFK6crkY9nPB0NuC3BJ4X7+m3wMcfWry\n" +
			"scM0B0YM8aC2KgUEVwIDAQAB";

}
