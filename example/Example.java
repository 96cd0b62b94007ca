/*
 * Runs a file manager rooted at the first argument: each later argument is written as a numbered
 * text file, then one file is renamed, listed, read, deleted and everything cleared.
 */
import ej.util.filemanager.FileSystemFilesManager;
import ej.util.filemanager.FilesManager;
import java.io.ByteArrayInputStream;
import java.util.Arrays;

/**
 * writes each text as a file, then moves, lists, reads and deletes them
 */
public class Example {

	public static void main(String[] args) throws Exception {
		FilesManager manager = new FileSystemFilesManager(args[0]);
		manager.initialize();
		for (int i = 1; i < args.length; i++) {
			manager.write("texts", i + ".txt", new ByteArrayInputStream(args[i].getBytes()));
		}
		// Needs at least two arguments, since 1.txt exists only when a text follows the root.
		manager.move("texts", "1.txt", "first.txt");
		System.out.println("list: " + Arrays.toString(manager.list("texts")));
		System.out.println("read: " + new String(manager.read("texts", "first.txt").readAllBytes()));
		System.out.println("delete: " + manager.delete("texts", "first.txt"));
		manager.clear();
		manager.shutdown();
	}

}
