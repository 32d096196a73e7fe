/*
 * The launcher screen of a book library. onCreate runs a startup check, finds or creates the book
 * directory and loads the saved language. It then shows a language picker or starts a preparation
 * or background thread, installs bundled data files that are missing, and binds the book buttons
 * and the menu button to listener objects. Those listeners call back into the static helpers here
 * (openBookById, showDownloadDialog, runPreparation, startBackgroundTask), passing the activity,
 * because static code can reach instance fields only through that argument. The static uiHandler
 * and downloadDialog are shared with other classes through getters, so they always hold what the
 * most recent instance or call stored.
 */
package org.braneTor.braneTorBooksCollections.alMahdiLib.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import java.io.File;

import org.braneTor.braneTorBooksCollections.alMahdiLib.R;

import unnamed.LogoClickListener;
import unnamed.StartupCheck;
import unnamed.OpenBook13Listener;
import unnamed.OpenBook16Listener;
import unnamed.OpenBook17Listener;
import unnamed.OpenBook18Listener;
import unnamed.OpenBook19Listener;
import unnamed.OpenBook20Listener;
import unnamed.OpenBook21Listener;
import unnamed.PopupMenuItem;
import unnamed.PopupMenuButtonListener;
import unnamed.OpenBook22Listener;
import unnamed.OpenBook23Listener;
import unnamed.OpenBook24Listener;
import unnamed.LanguageChoiceListener;
import unnamed.SqlEscapes;
import unnamed.BookDownloadTask;
import unnamed.CancelDownloadListener;
import unnamed.ExitConfirmListener;
import unnamed.SearchChoiceListener;
import unnamed.MenuExitConfirmListener;
import unnamed.PopupItemListener;
import unnamed.InternalMemoryListener;
import unnamed.CloseProgramListener;
import unnamed.StartupPreparationThread;
import unnamed.PreparationThread;
import unnamed.BackgroundTaskThread;
import unnamed.OpenBook2Listener;
import unnamed.OpenBookListener;
import unnamed.FontLoader;
import unnamed.OpenBook4Listener;
import unnamed.SyncState;
import unnamed.OpenBook5Listener;
import unnamed.OpenBook6Listener;
import unnamed.OpenBook7Listener;
import unnamed.OpenBook8Listener;
import unnamed.DownloadButtonListener;
import unnamed.VersionButtonListener;
import unnamed.OpenBook9Listener;
import unnamed.AppGlobals;
import unnamed.OpenBook11Listener;
import unnamed.OpenBook12Listener;
import unnamed.OpenBook1Listener;
import unnamed.ActionPopup;
import unnamed.BookCopier;
import unnamed.FileNames;
import unnamed.PageState;

/**
 * The activity holds the button fields and the preference handle, and dispatches popup menu
 * choices by the integer ids declared below.
 */
public class braneTorBooks extends Activity {

	/**
	 * These ids go into each PopupMenuItem in buildPopupMenu and are matched again in
	 * onMenuItemSelected, so each must stay distinct and both places must agree; 5 is not used.
	 */
	private final int menuLibraryId = 0;
	private final int menuSearchId = 1;
	private final int menuSyncId = 2;
	private final int menuBookmarksId = 3;
	private final int menuSettingsId = 4;
	private final int menuExitId = 6;
	
	private Button downloadButton;
	private ImageButton popupMenuButton;
	
	/**
	 * Created in onCreate on the main thread; getUiHandler returns null until an instance has
	 * reached that line.
	 */
	private static Handler uiHandler;
	/**
	 * Replaced on every showDownloadDialog call, so getDownloadDialog returns the most recently
	 * built dialog, or null before the first one.
	 */
	private static ProgressDialog downloadDialog;
	private static ProgressDialog waitDialog;
	private Typeface typeface;
	/**
	 * Returns the stored context field, which onCreate sets to the activity itself; before that it
	 * is null.
	 */
	public static braneTorBooks getContext(braneTorBooks books) {
		return books.context;
	}

	public static SharedPreferences getPreferences(braneTorBooks books) {
		return books.preferences;
	}

	public static ProgressDialog getDownloadDialog() {
		return downloadDialog;
	}

	public static Handler getUiHandler() {
		return uiHandler;
	}

	/**
	 * Helpers use this field rather than this, so it must be set before any dialog, listener or
	 * thread that receives the activity runs.
	 */
	private braneTorBooks context;
	private SharedPreferences preferences;
	private ScrollView categoryScroll;
	private ImageView footerImage;
	public Button versionButton;
	private ImageButton bookButton1, bookButton2, bookButton3, bookButton4, bookButton5,
			bookButton6, bookButton7,bookButton8, bookButton9,
			bookButton11,bookButton12, bookButton13,
			bookButton16, bookButton17, bookButton18, bookButton19,bookButton20,
			bookButton21, bookButton22,bookButton23, bookButton24;

	/**
	 * A new ActionPopup is built on every click and anchored to the view that was clicked.
	 */
	public void onPopupClicked(View view) {
		ActionPopup popup = new ActionPopup(this);
		
		popup.show(view);
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// Any Throwable from the body, checked ones included, is passed to rethrow and leaves
		// onCreate unchanged and unwrapped.
		try {

            // Any result other than 0 finishes the activity and ends the process. On 0, a class
            // name and a field name are decoded from encodedBytes, each using one byte of that
            // table as its seed, and the field is read by reflection as an int from this app's
            // ApplicationInfo; if the bit with value 2 is set, the process also ends.
            if (StartupCheck.verify(this) == 0) {
                final ApplicationInfo info = getApplicationInfo();
                final byte classSeed = encodedBytes[32];
                final Class<?> target = Class.forName(decodeString(classSeed, classSeed, classSeed));
                final byte fieldSeed = encodedBytes[17];
                final boolean flagged = (target.getField(decodeString(fieldSeed, fieldSeed, fieldSeed)).getInt(info) & 2) != 0;

                if (flagged) {
                    finish();
                    System.exit(0);
                }
            }
            else {
                finish();
                System.exit(0);
            }
			
			this.context = this;
			
			// On CopyException a dialog offers internal memory or closing, but onCreate does not
			// stop: the rest runs with AppGlobals.bookDirectory left as it was.
			try {
				AppGlobals.bookDirectory = BookCopier.getBookDirectory(context);
			} catch (BookCopier.CopyException e) {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle(R.string.Warning);
				builder.setMessage(R.string.MemuryError);
				builder.setNegativeButton(R.string.InternalMemury, new InternalMemoryListener(this));
				builder.setPositiveButton(R.string.CloseProgram, new CloseProgramListener(this));
				
				AlertDialog alert = builder.create();
				alert.show();
				e.printStackTrace();
			}
			
			// if bookDirectory isn't directory, create it
			File bookDir = new File(AppGlobals.bookDirectory);
			// mkdirs also creates any missing parent directories.
			if (!bookDir.isDirectory()) bookDir.mkdirs();
			
			
			AppGlobals.searchQuery = AppGlobals.loadSearchQuery(context);
			AppGlobals.aesKey[2] = 28;
			// The font file is read from the assets fonts folder; if it is missing, the exception
			// reaches the outer catch and is rethrown.
			this.typeface = Typeface.createFromAsset(getAssets(), "fonts/" + AppGlobals.fontFileName);
			
			// "0" marks that no language has been chosen yet, the same test that later opens the
			// picker. applyLanguage runs before setContentView, so its effects are in place when
			// the layout is inflated.
			if (!PreferenceManager.getDefaultSharedPreferences(context).getString("AppLang", "0").equals("0")) {
				// The default "1" is never used here: if the key were absent, the call above would
				// have returned "0" and skipped this branch.
				String lang = PreferenceManager.getDefaultSharedPreferences(context).getString("AppLang", "1");
				AppGlobals.applyLanguage(lang, context);
			}
			
			// super.onCreate comes only after the checks and language setup. It must still run
			// before onCreate returns, which is why any exit path above ends the process instead
			// of returning.
			super.onCreate(savedInstanceState);
			
			// shows GUI components
			setContentView(R.layout.main);
			
			ImageView imgiShia = (ImageView) findViewById(R.id.imgiShia);
			
			imgiShia.setOnClickListener(new LogoClickListener(this));
			

			uiHandler = new Handler();
			
			waitDialog = new ProgressDialog(context);
			waitDialog.setMessage(getString(R.string.PlzWait));
			waitDialog.setCancelable(false);
			
			categoryScroll = (ScrollView) findViewById(R.id.scrollViewCat);
			footerImage = (ImageView) findViewById(R.id.footer);
			versionButton = (Button) findViewById(R.id.btnVer);
			
			preferences = PreferenceManager.getDefaultSharedPreferences(context);
			// The flag defaults to false and is also given to LanguageChoiceListener, so the
			// picker path can make the same choice after a language is picked.
			Boolean inited = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isDeletedSearchBook", false);
			// Three paths. With no language, a non-cancelable picker opens with no item
			// preselected (-1). With a language and the flag set, a spinner is shown and handed to
			// StartupPreparationThread. Otherwise the background thread starts unless this is a
			// relaunch.
			if (PreferenceManager.getDefaultSharedPreferences(context).getString("AppLang", "0")
					.equals("0")) {
				String[] langCodes = getResources().getStringArray(R.array.InterfaceLangValue);
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle(getString(R.string.PlzSelectLanguage));
				builder.setCancelable(false);
				builder.setSingleChoiceItems(langCodes, -1, new LanguageChoiceListener(this, inited));
				AlertDialog alert = builder.create();
				alert.show();
			} else {
				if (inited) {
					final ProgressDialog preparationDialog = new ProgressDialog(context);
					preparationDialog.setMessage(context.getString(R.string.PreparingApp));
					preparationDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					preparationDialog.setCancelable(false);
					preparationDialog.show();
					
					Thread t = new StartupPreparationThread(this, preparationDialog);
					t.start();
					
				}
				else
				{
						String firstRun = "true";
						try{
							// A normal launch has no extras, so getExtras() throws here and
							// firstRun stays "true". onActivityResult relaunches with "false" to
							// skip the background task.
							firstRun = getIntent().getExtras().getString("FirsRun");
						}catch (Exception e){
							
						}
						// Only the exact value "false" skips the thread; a missing extra or any
						// other value runs it.
						if (!firstRun.equals("false"))
							{
							Thread t = new BackgroundTaskThread(this);
							t.start();
							}
				}
			}

			// Each data file is installed only when its key ("1", "0", "2") reports it missing.
			// Installing the books database also resets LocalVer to 1.0, and commit writes it
			// synchronously before the version is read below.
			try {
				AppGlobals.prepare();
				if (!AppGlobals.isInstalled("1"))
					AppGlobals.installFile(context, AppGlobals.footnoteCrossRefsFile);
				
				if (!AppGlobals.isInstalled("0")) {
					AppGlobals.installFile(context, AppGlobals.booksDbName);

					SharedPreferences.Editor editor = preferences.edit();
					editor.putFloat("LocalVer", 1.0f);
					editor.commit();
				}
				
				if (!AppGlobals.isInstalled("2"))
					AppGlobals.installFile(context, FileNames.extraDbName);
				
				// The two defaults differ, so if LastVer was never stored the button turns red.
				// After a fresh install LocalVer is 1.0 and LastVer falls back to 1.1, giving red.
				// The floats are compared exactly.
				float localVersion = preferences.getFloat("LocalVer", 1.0f);
				float lastVersion = preferences.getFloat("LastVer", 1.1f);
				
				versionButton.setText("dv " + localVersion);
				if (localVersion != lastVersion)
					versionButton.setTextColor(Color.RED);
				else
					versionButton.setTextColor(Color.WHITE);
			} catch (Exception e) {
				// Any failure in this block only shows a toast; onCreate goes on to bind the
				// buttons.
				Toast.makeText(context, R.string.MemuryError, Toast.LENGTH_LONG).show();
			}
			
			// Each book field is paired with the listener of the same number, except button 3,
			// which uses OpenBookListener. Numbers 10, 14 and 15 are not bound.
			downloadButton = (Button) findViewById(R.id.imgBtnDownBook);
			downloadButton.setOnClickListener(new DownloadButtonListener(this));
			versionButton.setOnClickListener(new VersionButtonListener(this));
			bookButton1 = (ImageButton) findViewById(R.id.imgBtn_book_1);
			bookButton1.setOnClickListener(new OpenBook1Listener(this));
			bookButton2 = (ImageButton) findViewById(R.id.imgBtn_book_2);
			bookButton2.setOnClickListener(new OpenBook2Listener(this));
			bookButton3 = (ImageButton) findViewById(R.id.imgBtn_book_3);
			bookButton3.setOnClickListener(new OpenBookListener(this));
			bookButton4 = (ImageButton) findViewById(R.id.imgBtn_book_4);
			bookButton4.setOnClickListener(new OpenBook4Listener(this));
			bookButton5 = (ImageButton) findViewById(R.id.imgBtn_book_5);
			bookButton5.setOnClickListener(new OpenBook5Listener(this));
			bookButton6 = (ImageButton) findViewById(R.id.imgBtn_book_6);
			bookButton6.setOnClickListener(new OpenBook6Listener(this));
			bookButton7 = (ImageButton) findViewById(R.id.imgBtn_book_7);
			bookButton7.setOnClickListener(new OpenBook7Listener(this));
			bookButton8 = (ImageButton) findViewById(R.id.imgBtn_book_8);
			bookButton8.setOnClickListener(new OpenBook8Listener(this));
			bookButton9 = (ImageButton) findViewById(R.id.imgBtn_book_9);
			bookButton9.setOnClickListener(new OpenBook9Listener(this));
			bookButton11 = (ImageButton) findViewById(R.id.imgBtn_book_11);
			bookButton11.setOnClickListener(new OpenBook11Listener(this));
			bookButton12 = (ImageButton) findViewById(R.id.imgBtn_book_12);
			bookButton12.setOnClickListener(new OpenBook12Listener(this));
			bookButton13 = (ImageButton) findViewById(R.id.imgBtn_book_13);
			bookButton13.setOnClickListener(new OpenBook13Listener(this));
			bookButton16 = (ImageButton) findViewById(R.id.imgBtn_book_16);
			bookButton16.setOnClickListener(new OpenBook16Listener(this));
			bookButton17 = (ImageButton) findViewById(R.id.imgBtn_book_17);
			bookButton17.setOnClickListener(new OpenBook17Listener(this));
			bookButton18 = (ImageButton) findViewById(R.id.imgBtn_book_18);
			bookButton18.setOnClickListener(new OpenBook18Listener(this));
			bookButton19 = (ImageButton) findViewById(R.id.imgBtn_book_19);
			bookButton19.setOnClickListener(new OpenBook19Listener(this));
			bookButton20 = (ImageButton) findViewById(R.id.imgBtn_book_20);
			bookButton20.setOnClickListener(new OpenBook20Listener(this));
			bookButton21 = (ImageButton) findViewById(R.id.imgBtn_book_21);
			bookButton21.setOnClickListener(new OpenBook21Listener(this));
			bookButton22 = (ImageButton) findViewById(R.id.imgBtn_book_22);
			bookButton22.setOnClickListener(new OpenBook22Listener(this));
			bookButton23 = (ImageButton) findViewById(R.id.imgBtn_book_23);
			bookButton23.setOnClickListener(new OpenBook23Listener(this));
			bookButton24 = (ImageButton) findViewById(R.id.imgBtn_book_24);
			bookButton24.setOnClickListener(new OpenBook24Listener(this));
			
			popupMenuButton = (ImageButton) findViewById(R.id.popupMenu);
			popupMenuButton.setOnClickListener(new PopupMenuButtonListener(this));
					
		} catch (Throwable th)
		{
			throw rethrow(th);
		}
	}
	
	/**
	 * Shows a non-cancelable spinner and hands it to PreparationThread; nothing in this class
	 * dismisses it afterwards.
	 */
	public static void runPreparation(braneTorBooks books) {
		final ProgressDialog preparationDialog = new ProgressDialog(books.context);
		preparationDialog.setMessage(books.context.getString(R.string.PreparingApp));
		preparationDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		preparationDialog.setCancelable(false);
		preparationDialog.show();
		
		Thread t = new PreparationThread(books, preparationDialog);
		t.start();
		
	}
	
	/**
	 * Starts BackgroundTaskThread for the given activity, the same thread onCreate starts on a
	 * normal launch.
	 */
	public static void startBackgroundTask(braneTorBooks books) {
		Thread t = new BackgroundTaskThread(books);
		t.start();
	}
	
	/**
	 * bookid is parsed before the "00" test, so a non-numeric id throws NumberFormatException.
	 * "00" is matched as text, so "0", which parses to the same number, falls through to the last
	 * branch. Ids 5103 and 5105 open SubBookList with a fixed title. Only 5105 also passes a query
	 * over ids 5105 to 5107, and only 5103 passes an author. Every other id opens BookTOC when
	 * SyncState reports it present and up to date; otherwise BookDownloadTask runs on a new
	 * thread.
	 */
	public static void openBookById(braneTorBooks books, String bookid) {
		int bookId = Integer.parseInt(bookid);
		if(bookid.equals("00"))
		{
			Intent i = new Intent(books.context, BookList.class);
			i.putExtra("CatCode", "0=0");
			i.putExtra("CatTitle", books.context.getString(R.string.BookList));
			books.startActivity(i);
		}
		else if (bookId == 5103) {
			Intent intent = new Intent(books.context, SubBookList.class);
			intent.putExtra("bookTitle",
					"\u0627\u0644\u0625\u0645\u0627\u0645 \u0627\u0644\u0645\u0647\u062f\u064a \u0639\u0644\u064a\u0647 \u0627\u0644\u0633\u0644\u0627\u0645 \u0641\u064a \u0628\u062d\u0627\u0631 \u0627\u0644\u0623\u0646\u0648\u0627\u0631");
			intent.putExtra("bookAuthor",
					"\u062a\u0623\u0644\u064a\u0641/\u0627\u0644\u0639\u0644\u0627\u0645\u0629 \u0627\u0644\u0634\u064a\u062e \u0645\u062d\u0645\u062f \u0628\u0627\u0642\u0631 \u0627\u0644\u0645\u062c\u0644\u0633\u064a \u0642\u062f\u0633 \u0627\u0644\u0644\u0647 \u0633\u0631\u0647");
			books.startActivity(intent);

		} else if (bookId == 5105) {
			Intent intent = new Intent(books.context, SubBookList.class);
			intent.putExtra("bookTitle",
					"\u0627\u0644\u0625\u0645\u0627\u0645 \u0627\u0644\u0645\u0647\u062f\u064a \u0639\u0644\u064a\u0647 \u0627\u0644\u0633\u0644\u0627\u0645 \u0641\u064a \u0645\u0635\u0627\u062f\u0631 \u0639\u0644\u0645\u0627\u0621 \u0627\u0644\u0634\u064a\u0639\u0629\u200f");
			intent.putExtra("quary", "Books.id >= 5105 and Books.id <= 5107");
			books.startActivity(intent);

		} else {
			if (SyncState.isBookAvailable(bookId) && !SyncState.needsUpdate(bookId)) {

				Intent intent = new Intent(books.context, BookTOC.class);
				intent.putExtra("bookTitle", AppGlobals.getBookTitle(bookId));
				intent.putExtra("bookID", bookId);
				books.startActivity(intent);
			} else {
				Thread doDownload = new Thread(new BookDownloadTask(books, bookId));
				doDownload.start();
			}
		}
	}
	
	/**
	 * A horizontal bar from 0 to 100 that cannot be dismissed by back, only by its Cancel button.
	 * Each call replaces the static field, so later getDownloadDialog calls see this dialog.
	 */
	public static void showDownloadDialog(braneTorBooks books, String message) {
		downloadDialog = new ProgressDialog(books.context);
		downloadDialog.setMessage(message);
		downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		downloadDialog.setButton(books.getString(R.string.Cancel), new CancelDownloadListener(books));
		downloadDialog.setCancelable(false);
		downloadDialog.setMax(100);
		downloadDialog.show();
	}
	
	public static void initializeLibrary(braneTorBooks books) {
		AppGlobals.initializeLibrary(books);
	}

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// requestCode is ignored, so any activity started for a result triggers the restart below;
		// here only Settings is started that way.
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_CANCELED restarts this activity. The "false" extra
		// keeps the restarted instance from running BackgroundTaskThread again.
		if (resultCode != RESULT_CANCELED) {
			finish();
			Intent intent = new Intent(this, braneTorBooks.class);
			intent.putExtra("FirsRun", "false");
			startActivity(intent);
		}
	}
	
	/**
	 * -1 means there has been no earlier back press. It is set together with exitToast, so
	 * exitToast is non-null whenever the quick second press is detected.
	 */
	private long lastBackPressTime = -1;
	private Toast exitToast = null;
	@Override
	public void onBackPressed() {
		// show alert
		
		if (PageState.downloadingList.size() > 0) {
			// While downloads are pending, back only opens this confirmation and returns, so the
			// double-press timer is neither checked nor reset. The count is formatted into the
			// message after passing through the escaper.
			new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
					.setMessage(String.format(getString(R.string.ConfirmExitClearDownloadingList),
							SqlEscapes.Escaper.escape(Integer.toString(PageState.downloadingList.size()))))
					.setPositiveButton(getString(R.string.Exit), new ExitConfirmListener(this))
					.setNegativeButton(getString(R.string.Cancel), null).show();
			return;
		}
		
		// A second press within 3000 ms finishes the activity. For example, a press at t then at
		// t+2500 exits, while a press at t+3500 shows the toast again and restarts the timer.
		if (lastBackPressTime != -1 && System.currentTimeMillis() - lastBackPressTime < 3000)
		{
			// Stop the activity
			this.finish();
			// cancel the toast!
			exitToast.cancel();
		}
		else
		{
			// show toast
			lastBackPressTime = System.currentTimeMillis();
			String message = getString(R.string.exitToast);
			exitToast = Toast.makeText(context, message, Toast.LENGTH_LONG);
			exitToast.setGravity(Gravity.BOTTOM, 0, 0);
			exitToast.show();
		}
	}

	/**
	 * Items appear in the order added. The text size is a pixel dimension resource and the font
	 * comes from FontLoader, not the typeface loaded in onCreate. The sync entry takes its label
	 * from the download-finished title string.
	 */
	public final void buildPopupMenu(ActionPopup popup) {
		int dim = context.getResources().getDimensionPixelSize(R.dimen.menuItem_fontSize);
		Typeface tf = FontLoader.getTypeface(context.getAssets());
		
		popup.addItem(new PopupMenuItem(menuLibraryId, context.getString(R.string.Library), tf, dim));
		popup.addItem(new PopupMenuItem(menuSearchId, context.getString(R.string.Search), tf, dim));
		popup.addItem(new PopupMenuItem(menuSyncId, context.getString(R.string.dlg_dlFinishedTitle), tf, dim));
		popup.addItem(new PopupMenuItem(menuBookmarksId, context.getString(R.string.Bookmarks), tf, dim));
		popup.addItem(new PopupMenuItem(menuSettingsId, context.getString(R.string.Settings), tf, dim));
		popup.addItem(new PopupMenuItem(menuExitId, context.getString(R.string.Exit), tf, dim));
	}
	
	/**
	 * Library opens the full book list, the same as "00" in openBookById. Search asks for book or
	 * full-text search first. Settings is started for a result, so returning from it restarts this
	 * activity through onActivityResult. Exit asks for confirmation only while downloads are
	 * pending, using MenuExitConfirmListener instead of the back-press listener.
	 */
	public final void onMenuItemSelected(int item) {
		if (item == menuLibraryId)
		{
			Intent i = new Intent(context, BookList.class);
			i.putExtra("CatCode", "0=0");
			i.putExtra("CatTitle", context.getString(R.string.BookList));
			startActivity(i);
		}
		else if (item == menuSearchId)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			String[] items = new String[] { getString(R.string.BookSearch),
					getString(R.string.FullTextSearch) };
			builder.setItems(items, new SearchChoiceListener(this));
			builder.show();
		}
		else if (item == menuSyncId)
		{
			startActivity(new Intent(context, Sync.class));
		}
		else if (item == menuBookmarksId)
		{
			startActivity(new Intent(context, Bookmarks.class));
		}
		else if (item == menuSettingsId)
		{
			startActivityForResult(new Intent(context, Settings.class), 0);
		}
		else if (item == menuExitId)
		{
			if (PageState.downloadingList.size() > 0) {
				new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
						.setMessage(String.format(getString(R.string.ConfirmExitClearDownloadingList),
								SqlEscapes.Escaper.escape(Integer.toString(PageState.downloadingList.size()))))
						.setPositiveButton(getString(R.string.Exit), new MenuExitConfirmListener(this))
						.setNegativeButton(getString(R.string.Cancel), null).show();
			} else
				finish();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			// hook for menu key
			ActionPopup optionsMenu = new ActionPopup(context, 1);
			optionsMenu.itemClickListener = new PopupItemListener(this);
			buildPopupMenu(optionsMenu);
			
			optionsMenu.popupStyle = 4;
			optionsMenu.show(popupMenuButton);
			return true;
		}
		// otherwise
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Read only by decodeString and by onCreate, which takes its seed values from it; any change
	 * alters every decoded name.
	 */
	private static final byte[] encodedBytes = { 15, 77, -96, 126, 8, -9, 8, 14, 15, -8, 16, -1, -4, -3, -52, 55, 14, 1, 8, -13, 11, 8, -68, 68, -1, -61, 21, 49, 2, -2, -1, -4, 0, 21, -9, 8, 1, -35, 39, -6, 11 };
	/**
	 * T is inferred as RuntimeException at the call site, so a checked Throwable is thrown without
	 * being declared. The erased cast throws the original object as it is. The method never
	 * returns; the return type only lets callers write throw rethrow(th).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}	
	// decodes a string from encodedBytes; each character is derived from the previous one
	private static String decodeString(int len, int ofst, int seed) {
		String decoded;
		byte[] out = new byte[34 - len * 29];
		for (int index = 0, value = seed * 5 + 0x61, limit = out.length - 1;; ++index) {
			out[index] = (byte) value;
			if (index == limit) {
				decoded = new String(out, 0);
				break;
			}
			value += encodedBytes[index + 8 - ofst * 4] - 2;
		}
		return decoded;
	}
}
