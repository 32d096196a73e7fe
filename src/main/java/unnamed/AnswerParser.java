/*
 * Turns a JSON reply string into an Answer holding its integer code, its data object and a Status
 * picked from the code. parse is static and keeps no state between calls. It returns null for
 * null, empty or unparsable input, so callers must check for null before reading any field.
 */
package unnamed;

import android.util.Log;

import org.json.JSONObject;

/**
 * Parses a JSON answer.
 */
public class AnswerParser {

    // Response tpye
    public enum Status {
        STATUS_SUCCESS,
        STATUS_UNSUCCESS,
        STATUS_NEED_LOGIN,
        NONE
    }

    //----------------------------------------------------------------------------------Inner Class
    public final class Answer {
        public int code = 0;
        public Status status = Status.NONE;
        public JSONObject data = null;
    }

    // Parse Answer
    // Args  String - JSON of answer
    //Return Parsed data in Answer class
    public static Answer parse( String answer )
    {
        // Null and empty input return null without logging; only input that fails to parse reaches
        // the catch block and its log line.
        if( answer == null || answer.equals(""))
            return null;

        Answer result = null;
        try {
            JSONObject json = new JSONObject( answer );
            // Answer is a non-static inner class, so a throwaway AnswerParser instance is needed
            // just to construct it.
            result = new AnswerParser().new Answer();
            // optInt and optJSONObject give 0 and null when a key is absent, so a reply without a
            // code ends up with status NONE.
            result.code = json.optInt(JsonKeys.CODE);
            result.data = json.optJSONObject(JsonKeys.DATA);

            // Codes 1, 2 and 3 map to success, unsuccess and need-login, and any other code gives
            // NONE; code 7, for example, yields NONE with data still filled in.
            switch( result.code )
            {
                case 1:
                    result.status = Status.STATUS_SUCCESS;
                    break;
                case 2:
                    result.status = Status.STATUS_UNSUCCESS;
                    break;
                case 3:
                    result.status = Status.STATUS_NEED_LOGIN;
                    break;
                default:
                    result.status = Status.NONE;
                    break;
            }

        } catch ( Exception e ) {
            e.printStackTrace();
            Log.e( "ANS_LOG", AnswerParser.class.getPackage() + " . " + AnswerParser.class.getName() + "| extra : " + answer );
            result = null;
        }
        return result;
    }
}
