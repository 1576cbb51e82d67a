// Stand-in for the B4A runtime (not served by any registry): written from main's calls.
package anywheresoftware.b4a.objects;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class StringUtils {
    /** One String[] a line of the file, split on the separator. */
    public List LoadCSV(String dir, String fileName, char separator) throws IOException {
        List rows = new List();
        rows.Initialize();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(Common.File.OpenInput(dir, fileName), StandardCharsets.UTF_8))) {
            String line;
            // Quotes are ignored, unlike B4A's LoadCSV, which keeps a quoted field with the
            // separator whole.
            while ((line = reader.readLine()) != null)
                rows.getObject().add(line.split(Pattern.quote(String.valueOf(separator)), -1));
        }
        return rows;
    }
}
