/*
 * Checks that SvgFileCache.parseSvgFile turns an SVG file on disk into an element tree of names,
 * attributes, children and text, and that a file whose tags are not closed yields null instead of
 * a tree.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SvgFileCacheTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aCachedSvgFileIsReadIntoItsElementTreeAndABrokenOneGivesNull() throws Exception {
        // TemporaryFolder creates the file in a fresh directory and deletes it after the test, so
        // the rewrite below reuses the same path.
        File file = folder.newFile("cloud.svg");
        Files.write(file.toPath(), "<svg width=\"10\"><g><text x=\"1\">exam</text></g><rect/></svg>"
                .getBytes(StandardCharsets.UTF_8));
        SvgDocument document = SvgFileCache.parseSvgFile(file);
        SvgElement root = document.getRoot();
        assertEquals("svg", root.name);
        assertEquals("10", root.attributes.get("width"));
        // The root holds g and rect; the text element sits one level deeper, under g, which is why
        // the next check goes through children twice.
        assertEquals(2, root.children.size());
        assertEquals("exam", root.children.get(0).children.get(0).text);
        assertEquals("rect", root.children.get(1).name);

        // The g element is never closed, so this markup is malformed.
        Files.write(file.toPath(), "<svg><g></svg>".getBytes(StandardCharsets.UTF_8));
        assertNull(SvgFileCache.parseSvgFile(file));
    }
}
