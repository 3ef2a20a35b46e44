package br.com.solsaza.util.file;

/**
 * Called by FileSystemMonitor whenever a file is seen as stable.
 */
public interface FileMonitorListener
{

/**
 * Runs on the monitor thread while the monitor's lock is held, and may be called again on every
 * poll until the file is removed.
 */
public void onFileAvailable(FileInfo fileInfo);

}
