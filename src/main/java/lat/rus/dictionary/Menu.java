package lat.rus.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the dictionary rows that OtherRecords and OtherRecords19 hand in, answers look-ups in both
 * directions and starts the program. Each row is three strings: a Latvian headword, one Cyrillic
 * translation and its Latin-letter transliteration.
 */
public class Menu {
    // Keeps the rows in call order; a row equal in all three strings to one already kept is not
    // kept again, since some rows stand in both blocks.
    private static final Set<List<String>> records = new LinkedHashSet<>();

    static void loadrecords(String latvian, String russian, String transliteration) {
        records.add(List.of(latvian, russian, transliteration));
    }

    /**
     * Loads both blocks, then reads words from standard input a line at a time until it ends. A
     * word is matched with String.equals against the headword, the Cyrillic translation and the
     * transliteration, so "ari" and "arī", or ' and ’, stay apart. Input and output are UTF-8.
     */
    public static void main(String[] args) throws IOException {
        OtherRecords.load();
        OtherRecords19.load();
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        out.println("Type a Latvian or Russian word (Cyrillic or transliteration), one per line.");
        String line;
        while ((line = in.readLine()) != null) {
            String word = line.trim();
            if (word.isEmpty()) {
                continue;
            }
            boolean found = false;
            for (List<String> row : records) {
                if (row.contains(word)) {
                    out.println(row.get(0) + " — " + row.get(1) + " (" + row.get(2) + ")");
                    found = true;
                }
            }
            if (!found) {
                out.println("Not found: " + word);
            }
        }
    }
}
