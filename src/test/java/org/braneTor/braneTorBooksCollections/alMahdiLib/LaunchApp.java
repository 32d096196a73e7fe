/*
 * A smoke run that asserts nothing. It starts the main screen and lets queued main-thread work
 * run. It then prints the version button's text and colour, and how many touchable views the book
 * scroll area holds.
 */
package org.braneTor.braneTorBooksCollections.alMahdiLib;

import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.Button;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;
import org.junit.Test;

// Starts the app with the server setting pointed at the stub, and prints its main screen
public class LaunchApp extends AppTest {
	@Test
	public void launch() throws Exception {
		braneTorBooks books = start("2", serverUrl);
		// The sleep gives work on other threads a second to post its results; idling the looper
		// alone would miss anything not yet posted.
		Thread.sleep(1000);
		shadowOf(books.getMainLooper()).idle();
		Button version = (Button) books.findViewById(R.id.btnVer);
		// Masking with 0xFFFFFF drops the alpha byte so the colour prints as six hex digits, e.g.
		// opaque white 0xFFFFFFFF prints #FFFFFF.
		System.out.printf("version button: %s, colour #%06X%n", version.getText(), version.getCurrentTextColor() & 0xFFFFFF);
		System.out.println("book buttons: " + ((ViewGroup) books.findViewById(R.id.scrollViewCat)).getTouchables().size());
	}
}
