/*
 * Preference screen for the book folder and the app language, plus static helpers that read and
 * write the shared preferences other classes use. A change to either watched preference sets
 * RESULT_OK for the caller. A folder change returns false, so the framework does not store the new
 * value, and BookCopier.copyBooks runs instead.
 */
package org.braneTor.braneTorBooksCollections.alMahdiLib.Activity;

import android.content.Context;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import org.braneTor.braneTorBooksCollections.alMahdiLib.R;

import unnamed.BookCopier;

// A chosen book folder is stored by the copy once the books are moved
public class Settings extends PreferenceActivity implements Preference.OnPreferenceChangeListener {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
		ListPreference folder = (ListPreference) findPreference("BookFolder");
		// The two choices are the app's internal and external files folders, each ending in
		// /Books/ so file names can be appended directly.
		folder.setEntryValues(new String[] { getFilesDir() + "/Books/", getExternalFilesDir(null) + "/Books/" });
		folder.setOnPreferenceChangeListener(this);
		findPreference("AppLang").setOnPreferenceChangeListener(this);
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object value) {
		setResult(RESULT_OK);
		if (!preference.getKey().equals("BookFolder"))
			return true;
		BookCopier.copyBooks(this, (String) value);
		return false;
	}

	public static void setBookFolder(Context context, String folder) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("BookFolder", folder).commit();
	}

	public static void setNeedRecopy(Context context, boolean needRecopy) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("NeedRecopy", needRecopy).commit();
	}

	public static int getPageNavigation(Context context) {
		// Stored as a string, as list preferences keep their values. A missing value counts as 1,
		// and BookPage treats 2 as reversed buttons.
		return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("PageNavigation", "1"));
	}

	public static void setPageNavigation(Context context, int navigation) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("PageNavigation", "" + navigation).commit();
	}
}
