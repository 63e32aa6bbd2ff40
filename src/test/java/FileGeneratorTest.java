/*
 * Runs FileGenerator's main in-process to check the written file's layout, and in a child JVM to
 * check that bad arguments exit with 1, print a message and create no file.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileGeneratorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesTuplesWithoutTrailingNewline() throws Exception {
        File out = new File(tmp.getRoot(), "out.txt");
        FileGenerator.main(new String[] {out.getPath(), "3", "4"});
        String text = Files.readString(out.toPath());
        assertFalse(text.endsWith("\n"));
        // Limit -1 keeps trailing empty strings, so a stray final newline would make the count
        // exceed 4.
        String[] lines = text.split("\n", -1);
        assertEquals(4, lines.length);
        for (String line : lines) {
            // Arguments 3 and 4 expect four lines of three space-separated 20-character tokens.
            assertTrue(line, line.matches("[A-Za-z0-9]{20}( [A-Za-z0-9]{20}){2}"));
        }
    }

    @Test
    public void usageErrorsExitWithOne() throws Exception {
        assertUsageError("Not enough arguments", "2");
        assertUsageError("should be greater than 0", "2", "0");
    }

    private void assertUsageError(String message, String... counts) throws Exception {
        File out = new File(tmp.getRoot(), "err.txt");
        String[] cmd = new String[5 + counts.length];
        cmd[0] = System.getProperty("java.home") + "/bin/java";
        cmd[1] = "-cp";
        cmd[2] = System.getProperty("java.class.path");
        cmd[3] = "FileGenerator";
        cmd[4] = out.getPath();
        System.arraycopy(counts, 0, cmd, 5, counts.length);
        // Merging stderr into stdout captures the message wherever it is printed, and reading all
        // output before waitFor keeps the child from blocking on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String printed = new String(p.getInputStream().readAllBytes());
        assertEquals(1, p.waitFor());
        assertTrue(printed, printed.contains(message));
        assertFalse(out.exists());
    }
}
