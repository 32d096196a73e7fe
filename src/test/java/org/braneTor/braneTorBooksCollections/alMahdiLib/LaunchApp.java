package org.braneTor.braneTorBooksCollections.alMahdiLib;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.ImageButton;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.braneTorBooks;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

// Starts the app in Robolectric and prints what its main screen shows. Run: mvn -q test -Dtest=LaunchApp
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
	@Test
	public void launch() throws Exception {
		braneTorBooks books = Robolectric.buildActivity(braneTorBooks.class).setup().get();
		Thread.sleep(2000);
		ShadowLooper.idleMainLooper();
		Button version = (Button) books.findViewById(R.id.btnVer);
		System.out.printf("version button: %s, colour #%06X%n", version.getText(), version.getCurrentTextColor() & 0xFFFFFF);
		int buttons = 0;
		for (int i = 1; i <= 24; i++) {
			int id = books.getResources().getIdentifier("imgBtn_book_" + i, "id", books.getPackageName());
			if (id != 0 && books.findViewById(id) instanceof ImageButton)
				buttons++;
		}
		System.out.println("book buttons: " + buttons);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing())
			for (int i = 0; i < dialog.getListView().getCount(); i++)
				System.out.println("language dialog: " + dialog.getListView().getItemAtPosition(i));
	}
}
