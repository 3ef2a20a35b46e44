package br.com.solsaza.util.file;

/**
 * Receives each non-empty batch of file changes from DirectoryMonitor on its polling thread.
 */
public interface DirectoryMonitorListener
{

/**
 * Each entry carries its own state: CHANGED for files that have settled, DELETED for files that
 * are gone.
 */
public void update(FileInfo[] files);

}
