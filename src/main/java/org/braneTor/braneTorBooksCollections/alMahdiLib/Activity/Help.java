/*
 * Displays help content in a WebView. onCreate reads an integer "Mode" extra and the app version
 * name, attaches HelpWebViewClient, shows a non-cancelable wait dialog, then starts HelpStartTask
 * and HelpLoadTask on two new threads. Static accessors let other classes reach the dialog,
 * handler, help text and content loading. The help text depends on the "AppLang" preference and is
 * built by decodeString from charTable.
 */
package org.braneTor.braneTorBooksCollections.alMahdiLib.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import org.braneTor.braneTorBooksCollections.alMahdiLib.R;

import unnamed.HelpLoadTask;
import unnamed.HelpStartTask;
import unnamed.TextCodec;
import unnamed.HelpWebViewClient;

public class Help extends Activity{
	/**
	 * Static, so each onCreate replaces the dialog seen through getProgressDialog.
	 */
	private static ProgressDialog progressDialog;
	private String appVersion;

	private WebView webView;
	private Handler handler;

	public static ProgressDialog getProgressDialog() {
		return progressDialog;
	}
	
	public static Handler getHandler(Help pActivity) {
		return pActivity.handler;
	}

	public Help() {
		// The no-argument Handler binds to the Looper of the thread constructing the activity.
		handler = new Handler();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);

		// The intent must carry extras; getInt yields 0 when "Mode" is absent.
		int Mode = getIntent().getExtras().getInt("Mode");

		try {
			appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			appVersion = "";
		}

		webView = (WebView) findViewById(R.id.HelpwebView);
		webView.setWebViewClient(new HelpWebViewClient(this));

		// waitDialog
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.PlzWait));
		progressDialog.setCancelable(false);
		// Shown before the threads start, so it is already visible while they run.
		progressDialog.show();

		new Thread(new HelpStartTask(this)).start();
		new Thread(new HelpLoadTask(this, Mode)).start();
	}

	public static String getHelpText(Help pActivity) {
		return pActivity.getHelpText();
	}

	private String getHelpText() {
		String Info = "";

		try {
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
			// Defaults to "1" when unset; any other value takes the else branch.
			String Lang = sp.getString("AppLang", "1");

			if (Lang.equals("1")) {
				Info = decodeString(charTable[463], charTable[9], charTable[463]);

			} else {
				short shared = charTable[463];
				Info = decodeString(shared, shared, charTable[9]);
			}

		} catch (Exception e) {
		}

		return Info;
	}

	public static void loadHelpContent(Help pActivity, String pValue) {
		
		float zoomedValue = pActivity.webView.getScale();
		// Converts the scale factor to a percentage, e.g. 1.5 becomes 150; the cast truncates.
		int newscale = (int) (zoomedValue * 100);
		
		pActivity.webView.setInitialScale(newscale);
		pActivity.webView.loadData(pValue,  TextCodec.decode(new byte[] {}) ,  TextCodec.decode(new byte[] {})) ;
		pActivity.webView.loadDataWithBaseURL(null, pValue, TextCodec.decode(new byte[] {}), TextCodec.decode(new byte[] {}), null);

	}
	
	 // Builds a string from running deltas in charTable
	 private static String decodeString(int start,int length,int offset) {
	        // Size shrinks by 51 per unit of length, e.g. length 0 gives 2742 chars.
	        char[] chars = new char[2742-51*length];
	        // Starting index into charTable, e.g. offset 1 gives 4.
	        int ref = 2745 - 2741* offset;
	        int current= 60-4*start;
	        // Fills every slot, reading length minus one table entries, each added plus 4 to the
	        // running value.
	        for (int i = 0; ; i++) {
	            chars[i] = (char)current;
	            if (i == chars.length-1) {
	                break;
	            }
	            current+=charTable[ref++]+4;
	        }
	        return new String(chars);
	    }

	    private static final short[] charTable = {};
	
}
