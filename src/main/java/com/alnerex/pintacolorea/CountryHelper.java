/*
 * Returns a yes or no from a single static call that keeps no state, so every call reads the
 * telephony and locale settings again.
 */
package com.alnerex.pintacolorea;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Tells whether the device is in Europe: the SIM's country, else the network's, else the locale's.
 */
public class CountryHelper {

	private static final List<String> PAISES_EUROPEOS = Arrays.asList("at", "be", "bg", "ch", "cy", "cz",
			"de", "dk", "ee", "es", "fi", "fr", "gb", "gr", "hr", "hu", "ie", "is", "it", "li", "lt", "lu",
			"lv", "mt", "nl", "no", "pl", "pt", "ro", "se", "si", "sk");

	public static boolean isEuropeanCountry(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String pais = tm.getSimCountryIso();
		if (pais == null || pais.isEmpty()) {
			pais = tm.getNetworkCountryIso();
		}
		if (pais == null || pais.isEmpty()) {
			pais = context.getResources().getConfiguration().getLocales().get(0).getCountry();
		}
		// Lower-casing with Locale.ROOT lets a locale's upper-case "ES" match "es". A locale with
		// no country gives an empty string, which is not in the list, so the answer is false.
		return PAISES_EUROPEOS.contains(pais.toLowerCase(Locale.ROOT));
	}

}
