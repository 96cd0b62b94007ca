/*
 * Tests the file system manager on a fresh temporary root per test, where setup writes file f in
 * directory a twice so its content is replaced. The tests cover reading, moving, deleting,
 * listing, clearing, the shutdown and initialize cycle, and missing files.
 */
package ej.util.filemanager;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileSystemFilesManagerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private FilesManager manager;

	@Before
	public void setUp() throws IOException {
		// The root is a subdirectory not yet present, so initialize must create it and the first
		// listing is empty.
		manager = new FileSystemFilesManager(folder.getRoot() + "/root");
		manager.initialize();
		assertEquals(0, manager.list("").length);
		manager.write("a", "f", new ByteArrayInputStream("old".getBytes()));
		manager.write("a", "f", new ByteArrayInputStream("new".getBytes()));
	}

	@Test
	public void writeAndRead() throws IOException {
		assertEquals("new", new String(manager.read("a", "f").readAllBytes()));
	}

	@Test
	public void existsMoveDelete() throws IOException {
		manager.move("a", "f", "g");
		assertFalse(manager.exists("a", "f"));
		assertTrue(manager.exists("a", "g"));
		assertTrue(manager.delete("a", "g"));
		assertFalse(manager.exists("a", "g"));
	}

	@Test
	public void listAndClear() throws IOException {
		// Listing the root gives only the directory a that write created.
		assertArrayEquals(new String[] {"a"}, manager.list(""));
		manager.clear();
		assertEquals(0, manager.list("").length);
	}

	@Test
	public void restart() throws IOException {
		manager.shutdown();
		// After shutdown, read turns the failure into null while exists throws.
		assertNull(manager.read("a", "f"));
		assertThrows(IOException.class, () -> manager.exists("a", "f"));
		manager.initialize();
		assertTrue(manager.exists("a", "f"));
	}

	@Test
	public void missingFiles() throws IOException {
		assertNull(manager.read("a", "x"));
		assertFalse(manager.delete("a", "x"));
		// Listing a directory that does not exist throws, unlike read and delete.
		assertThrows(IOException.class, () -> manager.list("x"));
		assertThrows(IOException.class, () -> manager.move("a", "x", "y"));
	}

}
