package ej.util.filemanager;

import java.io.IOException;
import java.io.InputStream;

/**
 * an interface used to manage the writing of files
 */
public interface FilesManager {
	
	/**
	 * initializes the file manager for writing and reading files
	 * @throws IOException if something went wrong with the initialization of the implementation
	 */
	void initialize() throws IOException;
	
	/**
	 * shuts down the file manager and allows the initialize method to be
	 * called to re-initialize it
	 * @throws IOException if something went wrong with the shutdown of the implementation
	 */
	void shutdown() throws IOException;
	
	/**
	 * clears all data from the file manager
	 * @throws IOException if something went wrong with the writing of files
	 */
	void clear() throws IOException;
	
	/**
	 * writes a file of a given name to a location
	 * @param directory the path of the directory the file exists under
	 * @param fileName the name of the file
	 * @param data the InputStream object that contains the data
	 * @throws IOException if something went wrong with the writing of files
	 */
	void write(String directory, String fileName, InputStream data) throws IOException;
	
	/**
	 * checks for the existence of a specific file
	 * @param directory the path of the directory the file exists under
	 * @param fileName the name of the file
	 * @return true if the file exists, false otherwise
	 * @throws IOException if something went wrong with the writing of files
	 */
	boolean exists(String directory, String fileName) throws IOException;
	
	/**
	 * moves/renames a given file into a new file location
	 * @param directory the path of the directory the file exists under
	 * @param oldFileName the name of the file to be moved
	 * @param newFileName the new name expected to be in place of the old one
	 * @throws IOException if something went wrong with the writing of files
	 */
	void move(String directory, String oldFileName, String newFileName) throws IOException;
	
	/**
	 * retrieves the contents of a file stored in this file manager
	 * @param directory the path of the directory the file exists under
	 * @param fileName the name of the file
	 * @return the InputStream data, or null if there is no data available
	 */
	InputStream read(String directory, String fileName);
	
	/**
	 * deletes a given file from the file manager
	 * @param directory the path of the directory the file exists under
	 * @param fileName the name of the file to be deleted
	 * @return true if the operation was a success, false otherwise
	 * @throws IOException if something went wrong with the writing of files
	 */
	boolean delete(String directory, String fileName) throws IOException;
	
	/**
	 * returns an array of all the files in the given directory
	 * @param directory the pathname to the directory to list
	 * @return the array of all the files under a certain directory
	 * @throws IOException if something went wrong with the listing of files
	 */
	String[] list(String directory) throws IOException;

}
