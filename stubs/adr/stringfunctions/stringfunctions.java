// Stand-in for a B4A string functions library (not served by any registry): written from main's calls.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;

public class stringfunctions {
    public String _initialize(BA ba) {
        return "";
    }

    /** Pads text with padChar to length, on the right or else on the left. */
    public String _vvvvv4(String text, String padChar, int length, boolean right) {
        StringBuilder padded = new StringBuilder(text);
        while (padded.length() < length) {
            if (right)
                padded.append(padChar);
            else
                padded.insert(0, padChar);
        }
        return padded.toString();
    }
}
