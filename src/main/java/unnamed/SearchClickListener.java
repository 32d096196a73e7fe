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
        // Inputs are trimmed, so whitespace-only text counts as empty and adds no clause.
        final String idText = Search.getIdInput( search ).getText().toString().trim();
        final String titleText = Search.getTitleInput( search ).getText().toString().trim();
        final String volumeText = Search.getVolumeInput( search ).getText().toString().trim();
        final String d1Text = Search.getD1ValueInput( search ).getText().toString().trim();
        final String deathText = Search.getDeathInput( search ).getText().toString().trim();
        final String d3Text = Search.getD3ValueInput( search ).getText().toString().trim();
        final String printText = Search.getPrintInput( search ).getText().toString().trim();
        final String dateOfPrintText = Search.getDateOfPrintInput( search ).getText().toString().trim();
        // "1=1" lets each clause start with " AND", and with no input the filter matches every
        // row. With only a death value of 660, the result is "1=1 AND Death  LIKE '%660%'".
        String where = "1=1";
        // Raw values have their single quotes doubled so they stay inside the SQL literal
        if (!idText.equals("")) {
            // This block builds from the literal "1=1" rather than from where, so it must stay
            // first or earlier clauses are lost.
            final StringBuilder sb = new StringBuilder(String.valueOf("1=1"));
            // Id is compared as a string literal, e.g. 12 gives Books.Id='12'.
            sb.append(" AND ").append("Books").append(".").append("Id").append("='").append(idText.replace("'", "''")).append("'");
            where = sb.toString();
        }
        if (!titleText.equals("")) {
            final StringBuilder sb = new StringBuilder();
            // Title, D1.value, D3.value and Print match on the Arabic-normalized column and go
            // through SqlEscapes.escape. Volume uses escapeLike.
            sb.append(where).append(" AND ").append(BookDatabase.buildArabicNormalizeSql("Title")).append(" LIKE ").append("'%").append(SqlEscapes.Escaper.escape(titleText)).append("%'");
            where = sb.toString();
        }
        if (!volumeText.equals("")) {
            final StringBuilder sb = new StringBuilder();
            sb.append(where).append(" AND ");
            sb.append("Volume").append(" LIKE ");
            sb.append("'%").append(SqlEscapes.Escaper.escapeLike(volumeText)).append("%'");
            where = sb.toString();
        }
        if (!d1Text.equals("")) {
            final StringBuilder sb = new StringBuilder();
            sb.append(where).append(" AND ").append(BookDatabase.buildArabicNormalizeSql("D1.value")).append(" LIKE ").append("'%").append(SqlEscapes.Escaper.escape(d1Text)).append("%'");
            where = sb.toString();
        }
        if (!deathText.equals("")) {
            final StringBuilder sb = new StringBuilder();
            sb.append(where).append(" AND ");
            sb.append("Death").append("  LIKE ");
            // Death and DateOfPrint only double quotes, so % and _ typed there still act as LIKE
            // wildcards.
            sb.append("'%").append(deathText.replace("'", "''")).append("%'");
            where = sb.toString();
        }
        if (!d3Text.equals("")) {
            final StringBuilder sb = new StringBuilder();
            sb.append(where).append(" AND ").append(BookDatabase.buildArabicNormalizeSql("D3.value")).append(" LIKE ").append("'%").append(SqlEscapes.Escaper.escape(d3Text)).append("%'");
            where = sb.toString();
        }
        if (!printText.equals("")) {
            final StringBuilder sb = new StringBuilder();
            sb.append(where).append(" AND ").append(BookDatabase.buildArabicNormalizeSql("Print")).append(" LIKE ").append("'%").append(SqlEscapes.Escaper.escape(printText)).append("%'");
            where = sb.toString();
        }
        if (!dateOfPrintText.equals("")) {
            final StringBuilder sb = new StringBuilder();
            sb.append(where).append(" AND ");
            sb.append("DateOfPrint").append("  LIKE ");
            sb.append("'%").append(dateOfPrintText.replace("'", "''")).append("%'");
            where = sb.toString();
        }

        // Receives the finished WHERE text without a leading "WHERE".
        Search.runSearch( search, where );
    }
}
