/*
 * Builds a SQL WHERE clause from eight search fields and hands it to Search.runSearch. Each field
 * is trimmed and skipped when empty, and each non-empty field adds one AND term. Id is an exact
 * match, the others use LIKE '%value%'.
 */
package unnamed;

import android.view.View;

import org.braneTor.braneTorBooksCollections.alMahdiLib.Activity.Search;

public final class SearchClickListener implements View.OnClickListener {
    private Search search;

    public SearchClickListener( Search s ) {
        search = s;
    }

    @Override
    public final void onClick(final View view) {
        final String idText = Search.getIdInput( search ).getText().toString().trim();
        final String titleText = Search.getTitleInput( search ).getText().toString().trim();
        final String volumeText = Search.getVolumeInput( search ).getText().toString().trim();
        final String d1Text = Search.getD1ValueInput( search ).getText().toString().trim();
        final String deathText = Search.getDeathInput( search ).getText().toString().trim();
        final String d3Text = Search.getD3ValueInput( search ).getText().toString().trim();
        final String printText = Search.getPrintInput( search ).getText().toString().trim();
        final String dateOfPrintText = Search.getDateOfPrintInput( search ).getText().toString().trim();
        // Starting from 1=1 lets every clause begin with AND, and it is the whole filter when all
        // fields are empty, matching every row.
        String where = "1=1";
        // Raw values have their single quotes doubled so they stay inside the SQL literal
        if (!idText.equals("")) {
            // This block builds from the literal "1=1" rather than from where, so it must stay
            // first or earlier clauses are lost.
            // Id is compared as a string literal, e.g. 12 gives Books.Id='12'.
            where = "1=1 AND Books.Id='" + idText.replace("'", "''") + "'";
        }
        // Title, D1.value, D3.value and Print wrap the column in
        // BookDatabase.buildArabicNormalizeSql and pass the text through Escaper.escape.
        if (!titleText.equals("")) {
            where += " AND " + BookDatabase.buildArabicNormalizeSql("Title") + " LIKE '%" + SqlEscapes.Escaper.escape(titleText) + "%'";
        }
        // Volume is matched on the raw column and uses escapeLike instead of escape.
        if (!volumeText.equals("")) {
            where += " AND Volume LIKE '%" + SqlEscapes.Escaper.escapeLike(volumeText) + "%'";
        }
        if (!d1Text.equals("")) {
            where += " AND " + BookDatabase.buildArabicNormalizeSql("D1.value") + " LIKE '%" + SqlEscapes.Escaper.escape(d1Text) + "%'";
        }
        // Death and DateOfPrint only double single quotes, so a % or _ typed here acts as a LIKE
        // wildcard.
        if (!deathText.equals("")) {
            where += " AND Death  LIKE '%" + deathText.replace("'", "''") + "%'";
        }
        if (!d3Text.equals("")) {
            where += " AND " + BookDatabase.buildArabicNormalizeSql("D3.value") + " LIKE '%" + SqlEscapes.Escaper.escape(d3Text) + "%'";
        }
        if (!printText.equals("")) {
            where += " AND " + BookDatabase.buildArabicNormalizeSql("Print") + " LIKE '%" + SqlEscapes.Escaper.escape(printText) + "%'";
        }
        if (!dateOfPrintText.equals("")) {
            where += " AND DateOfPrint  LIKE '%" + dateOfPrintText.replace("'", "''") + "%'";
        }

        // For example, id 12 and death 400 give 1=1 AND Books.Id='12' AND Death  LIKE '%400%'.
        Search.runSearch( search, where );
    }
}
