/*
 * Checks static helpers against files under the activity's cache folder and a named database. The
 * zip tests cover a folder tree and a single file round trip, and the refusal of an archive entry
 * that climbs out of the target folder. The database test covers SQL execution, a delimited query
 * result and a row count. Small private helpers create cache folders and write and read UTF-8
 * text, so assertions compare whole file contents.
 */
package com.e4a.runtime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StaticCallsTest extends AppTest {

    private File dir(String name) {
        // Folders sit under the activity's cache dir; mkdirs does no harm when the folder already
        // exists, as with the repeated dir("zips") calls.
        File dir = new File(activity.getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }

    private static void write(File file, String text) throws Exception {
        // Parents are created first so that nested names such as sub/deep/b.txt can be written.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void zipRoundTripsFileAndFolderTree() throws Exception {
        File src = dir("src");
        write(new File(src, "a.txt"), "A");
        write(new File(src, "sub/deep/b.txt"), "B");
        // An empty folder checks that directories holding no files survive the round trip.
        new File(src, "empty").mkdirs();
        File archive = new File(dir("zips"), "tree.zip");
        assertTrue(u538bu7f29u89e3u538b.zip压缩(src.getPath(), archive.getPath()));
        File out = dir("out");
        assertTrue(u538bu7f29u89e3u538b.zip解压(archive.getPath(), out.getPath()));
        // Files land directly under out, so the archive stores paths relative to src rather than
        // inside a src folder.
        assertEquals("A", read(new File(out, "a.txt")));
        assertEquals("B", read(new File(out, "sub/deep/b.txt")));
        assertTrue(new File(out, "empty").isDirectory());

        File one = new File(dir("zips"), "one.zip");
        assertTrue(u538bu7f29u89e3u538b.zip压缩(new File(src, "a.txt").getPath(), one.getPath()));
        File single = dir("single");
        assertTrue(u538bu7f29u89e3u538b.zip解压(one.getPath(), single.getPath()));
        // Zipping a single file yields an archive holding just that name, with no enclosing
        // folder.
        assertArrayEquals(new String[] {"a.txt"}, single.list());
        // A missing source makes zip压缩 return false rather than throw.
        assertFalse(u538bu7f29u89e3u538b.zip压缩(new File(src, "missing").getPath(), new File(dir("zips"), "none.zip").getPath()));
    }

    @Test
    public void unzipRefusesEntryOutsideTarget() throws Exception {
        File archive = new File(dir("zips"), "evil.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(archive))) {
            // Written as given, the entry name ../escaped.txt would resolve into the target's
            // parent folder.
            out.putNextEntry(new ZipEntry("../escaped.txt"));
            out.write('x');
            out.closeEntry();
        }
        File target = dir("target");
        // Extraction must report failure and leave nothing beside the target folder.
        assertFalse(u538bu7f29u89e3u538b.zip解压(archive.getPath(), target.getPath()));
        assertFalse(new File(target.getParentFile(), "escaped.txt").exists());
    }

    @Test
    public void databaseExecutesQueriesAndCounts() {
        String db = "test.db";
        u6570u636eu5e93u64cdu4f5c.数据库执行(db, "create table t (id integer, name text)");
        u6570u636eu5e93u64cdu4f5c.数据库执行(db, "insert into t values (1, 'a')");
        u6570u636eu5e93u64cdu4f5c.数据库执行(db, "insert into t values (2, 'b')");
        u6570u636eu5e93u64cdu4f5c.数据库执行(db, "insert into t values (3, 'c')");
        u6570u636eu5e93u64cdu4f5c.数据库执行(db, "update t set name = 'B' where id = 2");
        u6570u636eu5e93u64cdu4f5c.数据库执行(db, "delete from t where id = 3");
        // Each field is followed by the column separator and each row by the row separator, so two
        // rows of two fields give 1,a,;2,B,; with trailing delimiters.
        assertEquals("1,a,;2,B,;",
                u6570u636eu5e93u64cdu4f5c.数据库查询(db, "select id, name from t order by id", ",", ";").getString());
        // A query that matches no rows yields an empty string.
        assertEquals("", u6570u636eu5e93u64cdu4f5c.数据库查询(db, "select * from t where id = 9", ",", ";").getString());
        // Three inserts minus one delete leave 2 rows; the update changes a value, not the count.
        assertEquals(2, u6570u636eu5e93u64cdu4f5c.取记录数(db, "t"));
    }
}
