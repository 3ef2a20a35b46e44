/*
 * File helpers for copying, moving, reading and writing files and directory trees, reached through
 * the shared instance from getInstance(). Text is handled line by line through readers and
 * writers. Binary data streams through fixed-size byte buffers. Several methods build on one
 * another: saveToFile overloads call forceDirectories to create the parent directory first,
 * moveFile and moveTextFile copy and then delete the source, and copyTree recurses through
 * copyFile. The byte-array and object loaders log read failures and rethrow them as unchecked
 * exceptions, while most other methods propagate IOException.
 */
package br.com.solsaza.util.file;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class FileUtil {
    
	/**
	 * Single shared instance; the constructor is protected, so only subclasses or this package can
	 * create others.
	 */
	private static final FileUtil defaultInstance = new FileUtil();
	
	/**
	 * Platform line separator, used by copyText to join lines.
	 */
	public static final String EOL = System.getProperty("line.separator");
	
	private static final Logger LOG = LoggerFactory.getLogger(FileUtil.class.getName());
	
	protected FileUtil() {
	}
	
	
	public final static synchronized FileUtil getInstance() {
		return defaultInstance;
	}
	
	/**
	 * Copies line by line and rewrites each line end with the platform separator via println, so
	 * the copy always ends with a separator even when the source did not.
	 */
	public void copyTextFile(String sourceName, String destName) throws FileNotFoundException, IOException {
		FileReader fileReader = new FileReader(sourceName);
		BufferedReader bufferReader = new BufferedReader(fileReader);
		
		FileWriter copyOfFile = new FileWriter(destName);
		PrintWriter printWriter = new PrintWriter(copyOfFile);
		
		String line;
		while ((line = bufferReader.readLine()) != null) {
			printWriter.println(line);
		}
		bufferReader.close();
		fileReader.close();
		printWriter.close();
		copyOfFile.close();
	}

	/**
	 * Opens the path as a stream and delegates to readTextFrom(InputStream), so lines come back
	 * joined by EOL with no trailing separator.
	 */
	public String readTextFrom(String resource) throws IOException {
		return(readTextFrom(new FileInputStream(resource)));
	}

	public String readTextFrom(File file) throws IOException {
		return(readTextFrom(new FileInputStream(file)));
	}
	
	/**
	 * Unlike readTextFrom, every line, the last included, is followed by "\n" regardless of
	 * platform; an empty file gives an empty string.
	 */
	public String getContentTextFile(String fileName) throws FileNotFoundException, IOException {
		FileReader in = new FileReader(fileName);
		BufferedReader input = new BufferedReader(in);
		
		String ln;
		StringBuilder Text = new StringBuilder();
		
		while ((ln = input.readLine()) != null) {
			Text.append(ln).append("\n");
		}
		input.close();
		in.close();
		
		return Text.toString();
	}
	
	/**
	 * exists() is checked first because mkdirs() returns false for a directory that is already
	 * there, which would otherwise raise the exception; missing parents are created too.
	 */
	public void forceDirectories(String Path) {
		File dir = new File(Path);
		
		if (!dir.exists()) {
		    if (!dir.mkdirs()) {
		    	throw new RuntimeException("Can't create the directory "+Path);
		    }
		}
	}
	
	public void saveToFile(String fileName, String content, boolean append) throws IOException{
		// directory part of the file name (up to the last separator), or the current directory
		String path = "";
		char[] chars = fileName.toCharArray();
		int k = chars.length - 1;
		boolean found = false;
		
		// For "out/logs/a.txt" the scan from the end stops at the last '/', k is moved past it,
		// and path becomes "out/logs/" with the separator kept; the trailing k-- still runs, but
		// the loop then exits on found.
		while ((k >= 0) && (!found)) {
			if ((chars[k] == '\\') || (chars[k] == '/')) {
				k++;
				path = fileName.substring(0, k);
				found = true;
			}
			k--;
		}
		
		if (!found) {
			path = ".";
		}
		forceDirectories(path);
		// With append true the content is added to an existing file; it is written as is, with no
		// line separator added.
		FileWriter output = new FileWriter(fileName, append);
		PrintWriter pw = new PrintWriter(output);
		
		pw.write(content);
		pw.close();
		output.close();
	}
	
	/**
	 * Copies the stream in 2048-byte chunks and closes the caller's stream afterwards; no parent
	 * directory is created, and an existing file is overwritten.
	 */
	public void saveToFile(String fileName, InputStream inStream) throws IOException {
		int i;
		BufferedInputStream bufIn = new BufferedInputStream(inStream);
		FileOutputStream fileOut = new FileOutputStream(fileName);
		BufferedOutputStream bufOut = new BufferedOutputStream(fileOut);
		byte buffer[] = new byte[2048];
		
		while ((i = bufIn.read(buffer)) != -1) {
			bufOut.write(buffer, 0, i);
		}
		bufIn.close();
		bufOut.close();
		fileOut.close();
	}
	
	/**
	 * Buffered write of the whole array; closing bufOut flushes it before the file stream is
	 * closed.
	 */
	public void saveToFile(String filename, byte[] fileContent) throws IOException {
		FileOutputStream fileOut = new FileOutputStream(filename);
		BufferedOutputStream bufOut = new BufferedOutputStream(fileOut);
		
		bufOut.write(fileContent);
		bufOut.close();
		fileOut.close();
	}

	/**
	 * Goes through the List overload, so the single string is written followed by a line
	 * separator.
	 */
	public void saveToFile(String fileName, String content) throws IOException {
		List<String> strings = new ArrayList<String>();
		strings.add(content);
		saveToFile(fileName, strings);
	}
	
	public void saveToFile(String fileName, List<String> strings) throws IOException {
		// directory part of the file name (up to the last separator), or the current directory
		String path = "";
		char[] chars = fileName.toCharArray();
		int k = chars.length - 1;
		boolean found = false;
		
		while ((k >= 0) && (!found)) {
			if ((chars[k] == '\\') || (chars[k] == '/')) {
				k++;
				path = fileName.substring(0, k);
				found = true;
			}
			k--;
		}
		
		if (!found) {
			path = ".";
		}
		forceDirectories(path);
		// Always truncates an existing file; each string is written with println, so every entry,
		// the last included, ends with the platform separator.
		FileWriter output = new FileWriter(fileName);
		PrintWriter pw = new PrintWriter(output);
		
		for (String string : strings) {
			pw.println(string.toString());
		}
		pw.close();
		output.close();
	}
	
	/**
	 * Writes EOL before every line but the first, so the result has no trailing separator. Reading
	 * stops at end of stream or as soon as the reader reports it is not ready, and the reader is
	 * not closed.
	 */
	public void copyText(Reader in, StringWriter out) throws IOException {
		BufferedReader bufIn = new BufferedReader(in);
		
		boolean firstTime = true;
		String line;
		while (bufIn.ready() && ((line = bufIn.readLine()) != null)) {
			if (firstTime) {
				firstTime = false;
			}
			else {
				out.write(EOL);
			}
			out.write(line);
		}
	}
	
	public String readTextFrom(InputStream fileIn) throws IOException {
		// 1024 is only the writer's initial capacity; it grows as needed, and the stream is
		// decoded with the platform default charset and left open.
		StringWriter fileOut = new StringWriter(1024); 
		copyText(fileIn, fileOut);
		return(fileOut.toString());
	}
	
	protected void copyText(InputStream fileIn, StringWriter fileOut) throws IOException {
		copyText(new InputStreamReader(fileIn), fileOut);
	}
	
	/**
	 * The target path is toDir, the platform separator and the name returned by
	 * from.extractFileName(); any existing file there is overwritten.
	 */
	public void copyTextFile(FileInfo from, String toDir) throws FileNotFoundException, IOException {
		String toName = toDir+File.separator+from.extractFileName();
		copyTextFile(from.getFileName(), toName);
	}
	    
	/**
	 * The source is deleted only after the copy finishes; if deletion fails, the copy stays in
	 * place and an IOException is thrown.
	 */
	public void moveTextFile(FileInfo from, String toDir) throws FileNotFoundException, IOException {
		copyTextFile(from, toDir);
		File f = new File(from.getFileName());
		if (!f.delete()) {
			throw new IOException("Can't remove the file "+f);
		}
	}
	
	/**
	 * Byte-for-byte copy, so unlike copyTextFile no line ends are changed.
	 */
	public void copyFile(String fromName, String toName) throws IOException {
		copyFile(new File(fromName), new File(toName));
	}
	    
	/**
	 * Reads and writes through a 100 KB buffer; the target is created or truncated.
	 */
	private void copyFile(File from, File to) throws IOException {
		FileInputStream fIn = new FileInputStream(from);
		FileOutputStream fOut = new FileOutputStream(to);
		
		byte[] buffer = new byte[100 * 1024];
		
		int len;
		while ((len = fIn.read(buffer)) != -1) {
			fOut.write(buffer, 0, len); 
		}
		fIn.close();
		fOut.close();
	}
	
	/**
	 * Same effect as saveToFile(String, byte[]) with the arguments in the other order, written in
	 * one unbuffered call.
	 */
	public void saveToFile(byte[] data, String destName) throws IOException {
		FileOutputStream fOut = new FileOutputStream(destName);
		
		fOut.write(data);
		fOut.close();
	}
	
	public void copyTree(String fromDirName, String toDirName) throws IOException {
		copyTree(new File(fromDirName), new File(toDirName));
	}
	    
	/**
	 * Does nothing unless both arguments are existing directories. copyTree("a", "b") creates b/a
	 * and copies a's plain files into it. It then recurses with each subdirectory of a and with
	 * b/a as the new parent, so the structure is rebuilt level by level.
	 */
	private void copyTree(File fromDir, File toDir) throws IOException {
		if (fromDir.isDirectory() && fromDir.exists() && toDir.isDirectory() && toDir.exists()) {
			File newDir = new File(toDir, fromDir.getName());
			
			if (!newDir.exists()) {
			    if (!newDir.mkdir()) {
			    	throw new IOException("Can't create the destination Directory");
			    }
			}
			
			String[] list = fromDir.list(new OnlyFileFilter());
			if (list != null) {
				for (int ix = 0; ix < list.length; ix++) {
					copyFile(new File(fromDir, list[ix]), new File(newDir, list[ix]));
				}
			}
			
			list = fromDir.list(new OnlyDirsFilter());
			for (int ix = 0; ix < list.length; ix++) {
				copyTree(new File(fromDir, list[ix]), newDir);
			}
		}
	}
	
	/**
	 * For a 1000-byte file and nBytes 100, the read starts at offset 900; a file no longer than
	 * nBytes is read from the start. The bytes are decoded with the platform default charset, and
	 * the finally block closes the file on every path.
	 */
	public String tail(String filename, int nBytes) throws IOException {
		File f = new File(filename);
		long length = f.length();
		
		RandomAccessFile in = null;
		try {
			in = new RandomAccessFile(f, "r");
			long start = nBytes;
			
			if (length > start) {
				in.seek(length - start);
			}
			byte[] text = new byte[nBytes];
			int len = in.read(text);
			
			return(new String(text, 0, len));
		}
		finally {
			if (in != null) {
				in.close();
			}
		}
	}
	
	/**
	 * Depth first: files and subdirectories are removed before the directory itself, and the first
	 * failed delete throws, leaving whatever was not yet reached. A plain file given as path is
	 * simply deleted.
	 */
	public void deleteTree(File path) throws IOException {
		if (path.isDirectory()) {
			String[] dirs = path.list();
			for (int ix = 0; ix < dirs.length; ix++) {
				File child = new File(path,dirs[ix]);
				if (child.isDirectory()) {
					deleteTree(child);
				}
				else {
					if (!child.delete()) {
						throw new IOException("Can't delete directory "+path);
					}
				}
			}
		}
		if (!path.delete()) {
			throw new IOException("Can't delete the directory "+path);
		}
	}
	
	/**
	 * A null fromName does nothing. When toName is an existing directory, the file keeps its name
	 * inside it; otherwise toName is the new file path. The source is deleted only after the copy.
	 */
	public void moveFile(String fromName, String toName) throws IOException {
		if (fromName != null) {
			File toDir = new File(toName);
			if (toDir.isDirectory()) {
				String fileName = extractFileName(fromName);
				copyFile(fromName, toName+File.separatorChar+fileName);
				if (!new File(fromName).delete()) {
					throw new IOException("Can't remove the file: "+fromName);
				}
			}
			else {
				copyFile(fromName, toName);
				if (!new File(fromName).delete()) {
					throw new IOException("Can't remove source file: "+fromName);
				}
			}
		}
	}
	
	/**
	 * Scans back for the platform separator and returns what follows it; with no separator, k ends
	 * at -1, is raised to 0 and the whole name is returned. Null gives null.
	 */
	public String extractFileName(String fullName) {
		if (fullName != null) {
			char[] chars = fullName.toCharArray();
			int k = chars.length - 1;
			
			boolean pathCharFound = false;
			while ((k >=0) && !pathCharFound) {
                if (chars[k] == File.separatorChar){
                	pathCharFound = true;
                }
                else {
                	k--;
                }
			}
			
			if (k != 0) {
				k++;
				return(fullName.substring(k));
			}
			return(fullName);
		}
		else {
			return(null);
		}   
	}
	
	/**
	 * Returns everything after the first dot, so "a.tar.gz" gives "tar.gz"; a name without a dot
	 * or starting with one gives "", and null gives null.
	 */
	public String extractFileExtension(String fileName) {
		if (fileName != null) {
			char[] chars = fileName.toCharArray();
			int k = 0;
			
			boolean pathCharFound = false;
			while ((k < fileName.length()) && !pathCharFound) {
                if (chars[k] == '.'){
                	pathCharFound = true;
                }
                else {
                	k++;
                }
			}
			
			if (k != 0 && k < fileName.length()) {
				k++;
				return(fileName.substring(k));
			}
			return("");
		}
		else {
			return(null);
		}   
	}
	
	public byte[] getByteArrayOfFile(String arquivo) {
		byte[] b = null;
		FileInputStream in = null;
		
		try {
			// The size is checked first, so a file whose length cannot fit an int-indexed array is
			// rejected; OutOfRangeArrayException is an IOException, so the catch below logs and
			// rethrows it like any read error.
			if (new File(arquivo).length() > Integer.MAX_VALUE) {
				throw new OutOfRangeArrayException("File size is too long to load into an array");
			}
			
			in = new FileInputStream(arquivo);
			b = getByteArrayOfFile(in);
		} 
		catch (IOException ex) {
			LOG.error(ex.getMessage(), ex);
			throw new RuntimeException(ex.getMessage(), ex);
		} 
		finally {
			if (in != null) {
				// A failure while closing is only logged and does not replace the result.
				try {
					in.close();
				} 
				catch (IOException e) {
					LOG.warn(e.getMessage());
				}
			}
		}
		return b;
	}
	
	public byte[] getByteArrayOfFile(ClassLoader loader, String arquivo) {
		byte[] b = null;
		
		try {
			loader.getResourceAsStream(arquivo);
			b = getByteArrayOfFile(new FileInputStream(arquivo));
		} catch (Exception ex) {
			LOG.error(ex.getMessage(), ex);
			throw new RuntimeException(ex.getMessage(), ex);
		}
		return b;
	}

	/**
	 * Reads 1024-byte chunks until read returns 0 or -1 and returns all of them. The stream is
	 * left open for the caller to close, and a read error is logged and rethrown unchecked.
	 */
	public byte[] getByteArrayOfFile(InputStream in) {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		byte[] b = null;

		try {
			byte[] c = new byte[1024];
			int bytesLidos = 1;

			while (bytesLidos > 0) {
				bytesLidos = in.read(c);

				if (bytesLidos > 0) {
					bout.write(c, 0, bytesLidos);
				}
			}

			b = bout.toByteArray();
		} 
		catch (IOException ex) {
			LOG.error(ex.getMessage(), ex);
			throw new RuntimeException(ex.getMessage(), ex);
		}
		return b;
	}
	
	public Object getObjectFromFile(String arquivo) {
		FileInputStream in = null;
		byte[] b = null;
		
		try {
			// Same size guard and close handling as getByteArrayOfFile(String).
			if (new File(arquivo).length() > Integer.MAX_VALUE) {
				throw new OutOfRangeArrayException("File size is too long to load into an array");
			}
			
			in = new FileInputStream(arquivo);
			b = getByteArrayOfFile(in);
		} 
		catch (IOException ex) {
			LOG.error(ex.getMessage(), ex);
			throw new RuntimeException(ex.getMessage(), ex);
		} 
		finally {
			if (in != null) {
				try {
					in.close();
				} 
				catch (IOException e) {
					LOG.warn(e.getMessage());
				}
			}
		}
		return b;
	}
	
	public Object getObjectFromFile(ClassLoader loader, String arquivo) {
		Object b = null;
		
		try {
			loader.getResourceAsStream(arquivo);
			b = getObjectFromFile(new FileInputStream(arquivo));
		} 
		catch (Exception ex) {
			LOG.error(ex.getMessage(), ex);
			throw new RuntimeException(ex.getMessage(), ex);
		}
		return b;
	}
	
	/**
	 * Deserializes one object from the stream with Java serialization; any exception, including an
	 * unknown class, is logged and rethrown as RuntimeException, and the stream is not closed.
	 */
	public Object getObjectFromFile(InputStream in) {
		Object b = null;
		
		try {
			ObjectInputStream fileIn = new ObjectInputStream(in);
			b = fileIn.readObject();
		} 
		catch (Exception ex) {
			LOG.error(ex.getMessage(), ex);
			throw new RuntimeException(ex.getMessage(), ex);
		}
		return b;
	}
	
	/**
	 * Adds matching files to the caller's list; a directory is descended into only when the filter
	 * accepts it, and the same filter applies at every level.
	 */
	private void loadFiles(File folder, List<File> files, FilenameFilter ff) {
		File[] childs = folder.listFiles(ff);
		
		for (File child : childs) {
			if (child.isDirectory()) {
				loadFiles(child, files, ff);
			} 
			else {
				files.add(child);
			}
		}
	}
	
	/**
	 * Uses OnlyFileFilter, which accepts names ending with ext that are regular files.
	 */
	public File[] getFiles(File folder, String ext) {
		OnlyFileFilter fileFilter = new OnlyFileFilter(ext);
		List<File> files = new ArrayList<File>();
		this.loadFiles(folder, files, fileFilter);
		return files.toArray(new File[0]);
	}
	
	public File[] getFiles(File folder, FilenameFilter ff) {
		List<File> files = new ArrayList<File>();
		this.loadFiles(folder, files, ff);
		return files.toArray(new File[0]);
	}
	
	/**
	 * Returns an empty string when the file does not exist; otherwise the whole file is loaded
	 * into memory through getContentFile before hashing.
	 */
	public String getMD5(File file) {
		StringBuffer ret = new StringBuffer();
		
		try {
			if (file.exists()) {
				byte[] content = this.getContentFile(file);
				MessageDigest md = MessageDigest.getInstance("MD5");
				md.update(content, 0, content.length);
				byte[] md5 = md.digest();
				
				// two lowercase hex digits per byte, keeping the leading zero
				for (int i = 0; i < md5.length; i++) {
					ret.append(Integer.toString((md5[i] & 0xff) + 0x100, 16).substring(1));
				}
			}
		} 
		catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
		return ret.toString();
	}
	
	public byte[] getContentFile(File file) {
		// The array is sized from the file length at call time, and the content comes from a
		// single read call into it.
		byte[] b = new byte[(int) file.length()];
		FileInputStream fis = null;
		
		try {
			fis = new FileInputStream(file);
			fis.read(b);
		} 
		catch (IOException e) {
			throw new RuntimeException(e);
		} 
		finally {
			if (fis != null) {
				try {
					fis.close();
				} 
				catch (IOException e) {
				}
			}
		}
		return b;
	}
	
	/**
	 * Returns lines without their terminators, optionally trimmed; any failure, including a
	 * missing file, is rethrown as RuntimeException.
	 */
	public List<String> getContentTextFileAsList(File file, boolean trim) {
		List<String> retorno = new LinkedList<String>();
		FileReader in;
		try {
			in = new FileReader(file);
			BufferedReader input = new BufferedReader(in);
			String ln;
			
			while ((ln = input.readLine()) != null) {
				if (trim) {
					retorno.add(ln.trim());
				} 
				else {
					retorno.add(ln);
				}
			}
			input.close();
			in.close();
			return retorno;
		} 
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
