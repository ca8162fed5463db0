package lat.rus.dictionary;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/**
 * Runs Menu.main as a user would, with typed lines on standard input. The build runs these tests
 * under a US-ASCII default charset, so UTF-8 input and output are checked as under LANG=C.
 */
public class MenuTest {
    private static List<String> run(String input) throws IOException {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes(UTF_8)));
        // Like the real System.out, this one takes the default charset.
        System.setOut(new PrintStream(bytes, true));
        try {
            Menu.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return bytes.toString(UTF_8).lines().collect(Collectors.toList());
    }

    // The lines printed after the opening line that says what to type.
    private static List<String> answers(String input) throws IOException {
        List<String> lines = run(input);
        return lines.subList(1, lines.size());
    }

    @Test
    public void startLoadsBothBlocksAndWaitsForWords() throws IOException {
        List<String> lines = run("abas\nvītolos\n");
        assertTrue(lines.get(0).startsWith("Type a Latvian or Russian word"));
        assertEquals(List.of("abas — оба (oba)", "vītolos — ива (iva)"), lines.subList(1, lines.size()));
    }

    @Test
    public void latvianWordListsItsTranslations() throws IOException {
        assertEquals(List.of(
                "zāle — зал (zal)",
                "zāle — вестибюль (vestibjul’)",
                "zāle — дёрн (dërn)",
                "zāle — луг (lug)",
                "zāle — передняя (perednjaja)",
                "zāle — поле (pole)",
                "zāle — прихожая (prihožaja)",
                "zāle — трава (trava)",
                "zāle — травы (travy)",
                "zāle — холл (holl)"), answers("zāle\n"));
        // Headwords are written with the Latvian ā, as typed on a Latvian keyboard.
        assertEquals(List.of("apkārt — вокруг (vokrug)", "kādēļ — зачем (začem)", "labā — наилучший (nailučšij)"),
                answers("apkārt\nkādēļ\nlabā\n"));
    }

    @Test
    public void russianWordInCyrillicOrTransliterationListsItsRows() throws IOException {
        assertEquals(List.of("abas — оба (oba)", "abi — оба (oba)", "abas — оба (oba)", "abi — оба (oba)",
                "zāle — зал (zal)", "zālē — зал (zal)", "zālei — зал (zal)", "zāli — зал (zal)"),
                answers("оба\noba\nзал\n"));
    }

    @Test
    public void unknownWordIsNamedAndEmptyLineIsPassedOver() throws IOException {
        assertEquals(List.of("Not found: qwerty"), answers("\n   \n  qwerty \n"));
    }

    @Test
    public void rowInBothBlocksIsListedOnce() throws IOException {
        assertEquals(List.of("volts — вольт (vol’t)"), answers("vol’t\n"));
    }

    @Test
    public void diacriticsAreNotFolded() throws IOException {
        assertEquals(List.of("ari — также (takže)", "arī — к тому же (k tomu že)"), answers("ari\narī\n"));
    }
}
