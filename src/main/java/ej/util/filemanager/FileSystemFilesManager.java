/*
 * Maps each directory and file name pair onto a path under one root and performs writes, moves,
 * reads, deletes, listings and clearing with java.nio.file.Files. Every operation goes through
 * path, so initialize must run first; shutdown makes later calls fail until initialize runs again,
 * while files on disk persist.
 */
package ej.util.filemanager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.stream.Stream;

/**
 * a file manager that keeps its files under a root directory of the file system
 */
public class FileSystemFilesManager implements FilesManager {

	private final Path root;
	/**
	 * Set by initialize and cleared by shutdown; path checks it before any file access.
	 */
	private boolean initialized;

	public FileSystemFilesManager(String root) {
		this.root = Path.of(root);
	}

	/**
	 * resolves a file under the root, once initialized
	 */
	private Path path(String directory, String fileName) throws IOException {
		if (!initialized) {
			throw new IOException("file manager not initialized");
		}
		// Empty directory and file names resolve back to the root itself, which clear and list
		// rely on.
		return root.resolve(directory).resolve(fileName);
	}

	@Override
	public void initialize() throws IOException {
		Files.createDirectories(root);
		initialized = true;
	}

	@Override
	public void shutdown() {
		initialized = false;
	}

	@Override
	public void clear() throws IOException {
		try (Stream<Path> paths = Files.walk(path("", ""))) {
			// Reverse order puts children before their parents, e.g. root/a/f before root/a, so
			// each directory is already empty when deleted.
			Path[] all = paths.sorted(Comparator.reverseOrder()).toArray(Path[]::new);
			// the root sorts last and stays
			for (int i = 0; i < all.length - 1; i++) {
				Files.delete(all[i]);
			}
		}
	}

	@Override
	public void write(String directory, String fileName, InputStream data) throws IOException {
		Path file = path(directory, fileName);
		// Creates missing directories so a first write into a new directory succeeds.
		Files.createDirectories(file.getParent());
		Files.copy(data, file, StandardCopyOption.REPLACE_EXISTING);
	}

	@Override
	public boolean exists(String directory, String fileName) throws IOException {
		return Files.exists(path(directory, fileName));
	}

	@Override
	public void move(String directory, String oldFileName, String newFileName) throws IOException {
		Files.move(path(directory, oldFileName), path(directory, newFileName), StandardCopyOption.REPLACE_EXISTING);
	}

	@Override
	public InputStream read(String directory, String fileName) {
		try {
			return Files.newInputStream(path(directory, fileName));
		} catch (IOException e) {
			return null;
		}
	}

	@Override
	public boolean delete(String directory, String fileName) throws IOException {
		return Files.deleteIfExists(path(directory, fileName));
	}

	@Override
	public String[] list(String directory) throws IOException {
		try (Stream<Path> paths = Files.list(path(directory, ""))) {
			return paths.map(path -> path.getFileName().toString()).toArray(String[]::new);
		}
	}

}
