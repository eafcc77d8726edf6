/*
 * Stand-in for the AdMogo ad manager: only the app key that the licence check reads.
 */
package com.admogo;

public class AdMogoManager {
	public String keyAdMogo;
}
