/*
 * Packs files into zip archives and unpacks them, and gzips or gunzips byte arrays in memory.
 * zipDir walks a directory tree recursively into a ZipOutputStream owned by the caller, and
 * createZip wraps it with a file output. compressAndGetContent zips one file through a temporary
 * file and returns the archive bytes. The unzipFile pair opens an archive by path and hands it to
 * the extractor, which writes each entry under a target directory after checking that it resolves
 * inside it. The instance holds no state, so the shared getInstance object can serve any caller.
 */
package br.com.solsaza.util.file;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ZipUtil {

    /**
     * Single shared instance; the constructor is protected, so subclasses can still be created.
     */
    private static final ZipUtil defaultInstance = new ZipUtil();

    protected ZipUtil() {
    }

    public static final ZipUtil getInstance() {
        return defaultInstance;
    }

    /**
     * Chunk size for the copy loops in zipDir, unzipFile and unzipBuffer; compressAndGetContent
     * uses its own 1024-byte buffer instead.
     */
    private static final int BUFFER_SIZE = 2048;

    /**
     * Adds each regular file under dir2zip to zos, recursing into subdirectories. The caller owns
     * zos and must close it afterwards, as createZip does. If dir2zip does not name a readable
     * directory, list() returns null and the loop throws NullPointerException.
     */
    public void zipDir(String dir2zip, ZipOutputStream zos) throws IOException {
        // create a new File object based on the directory we
        // have to zip File
        File zipDir = new File(dir2zip);
        // get a listing of the directory content
        String[] dirList = zipDir.list();
        // Each recursive call allocates its own buffer, so nested calls do not share it.
        byte[] readBuffer = new byte[BUFFER_SIZE];
        int bytesIn = 0;
        // loop through dirList, and zip the files
        for (int i = 0; i < dirList.length; i++) {
            final String fileName = dirList[i];
            File f = new File(zipDir, fileName);
            // Only regular files are added here; the name filter in the else branch applies to
            // directories alone, so a regular file ending in ".jar" is still zipped.
            if (!f.isDirectory()) {
                try {
                    // An exception for one file is printed and the loop moves on, so a file that
                    // cannot be opened is left out before its entry is added.
                    FileInputStream fis = new FileInputStream(f);
                    // The entry name is the path as built from dir2zip, not a path relative to it,
                    // with the platform separator turned into '/'; e.g. zipDir("src", zos) on
                    // Windows stores src\a\b.txt as "src/a/b.txt".
                    String zipName = f.getPath().replace("" + File.separatorChar, "/");
                    ZipEntry anEntry = new ZipEntry(zipName);
                    zos.putNextEntry(anEntry);
                    while ((bytesIn = fis.read(readBuffer)) != -1) {
                        zos.write(readBuffer, 0, bytesIn);
                        zos.flush();
                    }
                    fis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // recurse into subdirectories, skipping VCS and build output folders
                if (!fileName.contains(".svn") && !f.getName().equals("bin") && !f.getName().equals("target")
                        && !fileName.endsWith(".jar") && !fileName.endsWith(".dll") && !fileName.endsWith(".exe")
                        && !f.getName().equals("Debug") && !f.getName().equals("Release")) {
                    zipDir(f.getPath(), zos);
                }
            }
        }
    }

    /**
     * Returns the bytes of a zip archive holding one entry named after the file's simple name;
     * e.g. "/data/report.txt" gives an entry "report.txt".
     */
    public byte[] compressAndGetContent(final String filePath) throws IOException {
        final File fileToCompact = new File(filePath);
        final FileInputStream ffis = new FileInputStream(fileToCompact);
        final BufferedInputStream fbis = new BufferedInputStream(ffis);// read
        // The temporary archive has a relative path, so it is created in the process's working
        // directory, named after the file plus ".tmp".
        final File compressedTemp = new File(fileToCompact.getName() + ".tmp");
        final FileOutputStream fos = new FileOutputStream(compressedTemp);// out
                                                                          // file

        final ZipOutputStream zos = new ZipOutputStream(fos);

        byte[] bytesRead = new byte[1024];

        // create the zip entry for the current file
        zos.putNextEntry(new ZipEntry(fileToCompact.getName()));

        int len;

        // write the compressed content
        while ((len = fbis.read(bytesRead)) != -1) {
            zos.write(bytesRead, 0, len);
            zos.flush();
        }

        fbis.close();
        ffis.close();

        // close the zip entry
        zos.closeEntry();

        zos.flush();

        // Closing zos finishes the archive by writing its central directory, so the temp file is
        // read back only after this point, when it is a complete zip.
        zos.close();

        fos.flush();
        fos.close();

        // Reads the finished archive back into memory.
        final FileInputStream fIn = new FileInputStream(compressedTemp);
        final BufferedInputStream pIn = new BufferedInputStream(fIn);
        final ByteArrayOutputStream pOu = new ByteArrayOutputStream();

        while ((len = pIn.read(bytesRead)) != -1) {
            pOu.write(bytesRead, 0, len);
            pOu.flush();
        }

        pIn.close();
        fIn.close();

        // The temp file is removed before returning; if deletion fails, the bytes are discarded
        // and an IOException is thrown instead.
        if (!compressedTemp.delete()) {
            throw new IOException("Can't remove the file " + compressedTemp);
        }

        return pOu.toByteArray();
    }

    /**
     * Writes the tree under zipme into a new archive at newZip; closing zos also closes fos and
     * completes the archive.
     */
    public void createZip(String zipme, String newZip) throws IOException {
        FileOutputStream fos = new FileOutputStream(newZip);
        ZipOutputStream zos = new ZipOutputStream(fos);
        zipDir(zipme, zos);
        zos.close();
    }

    /**
     * Opens the archive by path and extracts it into destDir, which is created if it is missing.
     */
    public void unzipFile(String zipfile, String destDir) throws IOException {
        ZipFile zipSource = new ZipFile(zipfile);
        unzipFile(zipSource, new File(destDir));
    }

    /**
     * Extracts each file entry of zipSource into outputDir, overwriting existing files. An entry
     * whose canonical path leaves outputDir stops the whole extraction with an IOException, and
     * files already written stay on disk.
     */
    public void unzipFile(ZipFile zipSource, File outputDir) throws IOException {

        // Current zip entry
        // Could be a directory or a file
        ZipEntry aFile;
        String tempPath;
        OutputStream outSt;

        if (null == zipSource) {
            throw new NullPointerException("outputDir is null");
        }
        int zipSize = zipSource.size();

        // Only do if there is something in the zip
        if (zipSize <= 0) {
            // An empty archive returns here, before outputDir is checked or created.
            return;
        }

        // buffer for read and write data to file
        byte[] readBuffer = new byte[BUFFER_SIZE];
        int bytesIn = 0;

        if (null == outputDir) {
            throw new NullPointerException("outputDir is null");
        }

        if (!outputDir.exists()) {
            if (!outputDir.mkdirs()) {
                throw new IOException("Can't create the directory " + outputDir);
            }
        }

        final String outputDirPath = outputDir.getCanonicalPath();
        // The trailing separator makes the prefix test match whole path components: with outputDir
        // "/out", an entry resolving to "/outside/x" fails the startsWith check, while "/out/x"
        // passes.
        final String outputDirPrefix = outputDirPath.endsWith(File.separator) ? outputDirPath : outputDirPath + File.separator;

        Enumeration<? extends ZipEntry> elems;

        // Read each entry from the zip file
        for (elems = zipSource.entries(); elems.hasMoreElements();) {
            aFile = elems.nextElement();
            tempPath = aFile.getName();

            // Entries (files and folders) in a zip file carry their
            // path relative to the zip root, so the parent
            // directories of each entry are created under outputDir
            File tempDir = new File(outputDir, tempPath);

            // Canonical paths resolve ".." and symbolic links, so an entry named "../x" resolves
            // to a sibling of outputDir and is rejected below.
            final String entryPath = tempDir.getCanonicalPath();
            if (!entryPath.equals(outputDirPath) && !entryPath.startsWith(outputDirPrefix)) {
                throw new IOException("Entry is outside of the target directory: " + tempPath);
            }

            // Parent directories are created before each entry is written, because an archive need
            // not list directory entries ahead of their files.
            if (!tempDir.getParentFile().isDirectory() && !tempDir.getParentFile().mkdirs()) {
                throw new IOException("Can't create the directory " + tempDir.getParentFile());
            }

            // If it's a file, overwrite. If the file doesn't
            // exist, create.
            // if file is a directory, just continue through the
            // loop. Don't
            // worry about contained files as they will be
            // returned by the
            // entryEnum with their full path
            if (!aFile.isDirectory()) {

                // A failure while reading or writing one entry is printed, and extraction
                // continues with the next entry.
                try {
                    // Input stream

                    InputStream inSt = zipSource.getInputStream(aFile);

                    // Output stream
                    outSt = new FileOutputStream(tempDir);

                    // Write data from stream to file
                    while (true) {
                        bytesIn = inSt.read(readBuffer);

                        if (bytesIn < 0) {
                            break;
                        }

                        outSt.write(readBuffer, 0, bytesIn);
                    }

                    outSt.flush();

                    // Flush & close the streams
                    outSt.close();
                    inSt.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Compresses source into GZIP format, not a zip archive, and returns the compressed bytes;
     * unzipBuffer reverses it.
     */
    public byte[] zipBuffer(byte[] source) throws IOException {

        byte[] saida = null;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        GZIPOutputStream in = new GZIPOutputStream(baos);

        // If write throws, the finally block still closes the streams, then the exception
        // propagates and no bytes are returned.
        try {
            in.write(source);
            in.flush();

        } finally {

            try {
                // Closing the GZIP stream writes its trailer, so the bytes are taken from baos
                // only after this close.
                in.close();
            } catch (Exception e) {
            }

            try {

                baos.close();

                saida = baos.toByteArray();
            } catch (Exception e) {
            }

        }

        return saida;
    }

    /**
     * Decompresses GZIP bytes, such as those from zipBuffer, back into the original bytes.
     */
    public byte[] unzipBuffer(byte[] source) throws IOException {

        ByteArrayInputStream bais = new ByteArrayInputStream(source);
        // The GZIPInputStream constructor reads the header, so input that is not GZIP fails with
        // an IOException here, before the try block.
        GZIPInputStream in = new GZIPInputStream(bais);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        byte[] readBuffer = new byte[BUFFER_SIZE];
        int bytesIn;

        try {
            while (true) {
                bytesIn = in.read(readBuffer);

                if (bytesIn < 0) {
                    break;
                }

                baos.write(readBuffer, 0, bytesIn);
                baos.flush();
            }

        } finally {

            try {
                // Closing a ByteArrayOutputStream has no effect, so its contents can still be read
                // after the finally block.
                baos.close();
            } catch (Exception e) {
            }

            try {
                in.close();
            } catch (Exception e) {
            }

            try {
                bais.close();
            } catch (Exception e) {
            }

        }

        return baos.toByteArray();
    }
}
