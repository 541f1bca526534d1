/*
 * Looks up dictionary lines for typed text in resource files laid out as
 * /lang/first-letter/second-letter/d. openDictionary picks the file from the first two lowercase
 * letters, readAll reads it whole as UTF-8, filterLines keeps up to ten lines that start with the
 * text, and buildEntries turns each line into a bold headword item followed by indented
 * translation items. Empty input or no matching file gives an empty Vector.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

import javax.microedition.lcdui.Font;

public final class DictionaryLoader {

	public static Vector loadEntries(String sourceLang, String text) {
		
		InputStream stream = null;
		
		// Null here means the text was null or empty, or no file exists for the first letter at or
		// after the second letter.
		if ((stream = openDictionary(sourceLang, text)) == null) {
			return new Vector();
		}
		
		StringBuffer data = readAll(stream);
		Vector filtered = filterLines(data, text);
		return buildEntries(filtered);
	}

	private static Vector buildEntries(Vector filtered) {
		
		Vector parsedEntries = new Vector();
		for (int i=0;i<filtered.size();i++) {
			String line = (String)filtered.elementAt(i);

			// Lines are read as headword, tab, then translations each ending in '|':
			// "run\tlaufen|rennen|" gives bold "run", then "   laufen" and "   rennen"; any text
			// after the last '|' is dropped.
			int tabIndex = line.indexOf("\t");
			String mainTranslation = line.substring(0, tabIndex);
			parsedEntries.addElement(new TextItem(mainTranslation, Font.STYLE_BOLD));
			
			String rest = line.substring(tabIndex+1, line.length());
			int index = 0, lastIndex = 0;
			lastIndex = rest.indexOf("|");
			String token = "";
			while (lastIndex > -1) {
				token = rest.substring(index, lastIndex);
				parsedEntries.addElement(new TextItem("   "+token));
				index = lastIndex+1;
				lastIndex = rest.indexOf("|", index);
			}
		}
		return parsedEntries;
	}

	private static Vector filterLines(StringBuffer data, String text) {
		// Lowercasing the whole file makes the prefix match case-insensitive, so the displayed
		// entries come out lowercase as well.
		String parsed = data.toString().toLowerCase();
		Vector filtered = new Vector();
		int endIndex = 0;
		// Scanning begins after the first newline, so the file's first line is never matched; each
		// line is the text between one '\n' and the next.
		int index = parsed.indexOf("\n");
		int MAX_RESULT_SIZE = 10;
		int foundResults = 0;
		String line;
		while (index > -1 && foundResults < MAX_RESULT_SIZE) {
			endIndex = parsed.indexOf("\n", index+1);
			if (endIndex == -1) {
				line = parsed.substring(index+1);
			} else {
				line = parsed.substring(index+1, endIndex);	
			}

			line = line.trim();
			// When endIndex is -1 the final line has just been taken, and the loop ends on the
			// next check.
			index = endIndex;

			// Blank lines are skipped without counting toward the ten; index has already advanced,
			// so the loop still moves on.
			if (line == null || line.length() == 0) { continue; }
			if (line.startsWith(text.toLowerCase())) {
				filtered.addElement(line);
				foundResults ++;
			}
		}
		
		return filtered;
	}
	
	private static InputStream openDictionary(String sourceLang, String text) {
		
		System.out.println("text" + text);
		String basePath = null;
		if ((basePath = buildPath(text)) == null) {
			return null;
		}
		
		char l1 = basePath.charAt(0);
		char l2 = basePath.charAt(2);
		
		Class cls = DictionaryLoader.class;
		// For example, "Ha" in "de" opens "/de/h/a/d".
		InputStream stream = cls.getResourceAsStream("/"+sourceLang+"/"+l1+"/"+l2+"/d");
		
		// no file for this second letter: try the following letters up to 'z'
		char currentL2 = l2;
		// The outer loop body runs at most once: the inner loop either finds a stream or the
		// method returns null. If "/en/q/x/d" is missing, "y" and then "z" are tried.
		while (stream == null) {
			while (currentL2 <= 'z') {
				stream = cls.getResourceAsStream("/"+sourceLang+"/"+l1+"/"+currentL2+"/d");
				if (stream != null) { 
					break;
				}
				currentL2++;
			}
			if (stream == null) {
				return null;
			}
		}
		
		return stream;
	}
	
	private static StringBuffer readAll(InputStream stream) {
		InputStreamReader reader = null;
		try {
			reader = new InputStreamReader(stream, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e.toString());
		}
		StringBuffer sb = new StringBuffer();
		try {
			int read = -1;
			// Reads one char at a time; an IOException keeps whatever was read before it.
			while ((read = reader.read()) > -1) {
				sb.append((char)read);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closing the reader also closes the resource stream.
			try {
				reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb;
	}

private static String buildPath(String text) {
		
		// Null or empty text returns null, which makes loadEntries return an empty Vector.
		if (text == null || text.length() == 0) {
			return null;
		}
		
		text = text.toLowerCase();
		String path = "";
		String one = text.substring(0, 1);
		String two = "a";
		if (text.length() >= 2) {
			two = text.substring(1, 2);
		}
		// A whitespace second character falls back to "a", as does a one-letter input: "x" gives
		// "x/a".
		if (two.trim().length() == 0) {
			two = "a";
		}
		
		path = one + "/" + two;	
		return path;
	}
}
