package com.solbelor.util;

/**
 * No ad service is built in, so ads are always off.
 */
public class AdSwitch
{
	public static boolean isDisabled()
	{
		return true;
	}
}
