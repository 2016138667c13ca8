/*
 * Checks BinarySearch.Search against real files. Each case writes the content as UTF-8 to a
 * temporary file and points a new search at a FileStream over it. It expects the byte offset of
 * the text, or -1 when the text is absent.
 */
package raldaRen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import system.IO.FileStream;

class BinarySearchTest {
    @TempDir
    Path dir;

    /**
     * The file is rewritten on each call, so cases never share content. The stream is disposed in
     * finally, so the file is closed even when Search throws.
     */
    private long search(String content, String text, long start) throws Exception {
        Path file = Files.write(dir.resolve("data.txt"), content.getBytes(StandardCharsets.UTF_8));
        FileStream stream = new FileStream(file.toString());
        try {
            BinarySearch search = new BinarySearch();
            search.stream = stream;
            return search.Search(text, start);
        } finally {
            stream.Dispose();
        }
    }

    @Test
    void findsTheByteIndexOfTheUtf8Text() throws Exception {
        // é takes two bytes in UTF-8, so "wörld" starts at byte 7 (h 1, é 2, l, l, o and the space
        // 1 each), not at character 6.
        assertEquals(7, search("héllo wörld", "wörld", 0));
        assertEquals(-1, search("héllo wörld", "wörlds", 0));
    }

    @Test
    void startsAtStartIndexAndResumesInsideAFailedPartialMatch() throws Exception {
        // From start 3, the "ca" at 2 is passed over and the one at 5 is found. In "aaab" the
        // match that fails at the third byte must resume, so "aab" is found at 1.
        assertEquals(5, search("abcabcab", "ca", 3));
        assertEquals(1, search("aaab", "aab", 0));
    }
}
