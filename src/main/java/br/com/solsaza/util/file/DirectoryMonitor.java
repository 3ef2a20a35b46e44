/*
 * Polls a directory on a background thread, filters names through a wildcard filter and tracks
 * each match in hashFiles, keyed by directory plus separator plus name. Each checkFiles pass
 * compares a file's length and modification time with its stored FileInfo. It gathers files that
 * have settled or changed, plus files that vanished, and hands them as one array to each listener.
 * Incremental mode reports a file only once its length matches across two passes, while full mode
 * rebuilds the map and reports every file. stop() clears the running flag, which the poll, scan
 * and notify loops all check.
 */
package br.com.solsaza.util.file;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import br.com.solsaza.util.file.FileInfo.FileState;

public class DirectoryMonitor implements Runnable
{

private String currentDir = ".";
private static final Logger logger = LoggerFactory.getLogger(DirectoryMonitor.class.getName());
private boolean running;
/**
 * Milliseconds a file must go unmodified before an incremental pass looks at it.
 */
private int lastChangeInterval = 5000;
/**
 * Keyed by the full path built in checkFiles; survives between passes so lengths and times can be
 * compared.
 */
private Map<String, FileInfo> hashFiles = new HashMap<String, FileInfo>();
private List<DirectoryMonitorListener> listeners = Collections.synchronizedList(new ArrayList<DirectoryMonitorListener>());
private WildCardFileFilter filter;

public DirectoryMonitor(String diretorio, String pattern)
{
  this(diretorio);
  // The chained this(diretorio) runs the no-arg constructor first, so filter already exists here.
  this.filter.addPattern(pattern);
}

public DirectoryMonitor()
{
  this.filter = new WildCardFileFilter();
}

public DirectoryMonitor(String diretorio)
{
  this();
  this.currentDir = diretorio;
}

public int getLastChangeInterval()
{
  return lastChangeInterval;
}

public void setLastChangeInterval(int lastChangeInterval)
{
  this.lastChangeInterval = lastChangeInterval;
}

public String getCurrentDir()
{
  return currentDir;
}

public void setCurrentDir(String currentDir)
{
  this.currentDir = currentDir;
}

public boolean isRunning()
{
  return running;
}

public void addListener(DirectoryMonitorListener fileMonitorListener)
{
  listeners.add(fileMonitorListener);
}

public void start()
{
  if (!running)
  {
    // The thread name includes the filter's string form. running is set only inside run, so a
    // second start() before that thread begins is not blocked by this check.
    new Thread(this, "DirectoryMonitor - " + filter).start();
  }
}

public FilenameFilter getFilter()
{
  return filter;
}

@Override
public void run()
{
  running = true;

  while (running)
  {
    try
    {
      checkFiles(true);
      // The pause is a fixed 5000 ms, independent of lastChangeInterval.
      Thread.sleep(5000);
    }
    catch (InterruptedException e)
    {
      // An interrupt during the sleep ends the loop.
      running = false;
    }
  }
}

public void checkFiles(boolean atualizacaoIncremental)
{
  File dir;
  String[] files;
  long currentTime;
  FileInfo fileInfo;
  List<FileInfo> listaModificados = new ArrayList<FileInfo>();
  Map<String, FileInfo> hashTemp = null;

  dir = new File(currentDir);
  // Working copy: every listed name is removed from it, so whatever is left afterwards is a
  // tracked file that no longer appears in the listing.
  hashTemp = new HashMap<String, FileInfo>(this.hashFiles);
  files = dir.list(filter);

  if (files != null)
  {
    if (atualizacaoIncremental)
    {
      // a file is reported only once its length stays the same between two checks
      for (int x = 0; x < files.length && running; x++)
      {
        String key = currentDir + File.separator + files[x];
        File subdir = new File(key);

        // Removed before the isFile and age checks, so directories and recently modified files are
        // never treated as deleted.
        hashTemp.remove(key);

        if (subdir.isFile())
        {
          currentTime = new Date().getTime();
          // With the default 5000, a file touched 3000 ms ago is skipped this pass and not
          // recorded yet.
          if (currentTime - subdir.lastModified() > lastChangeInterval)
          {
            fileInfo = hashFiles.get(key);
            if (fileInfo == null)
            {
              fileInfo = new FileInfo();
              fileInfo.setFileName(key);
              fileInfo.setLength(subdir.length());
              fileInfo.setAge(subdir.lastModified());
              fileInfo.setState(FileState.NEW);
              hashFiles.put(key, fileInfo);

            }
            else
            {
              if (FileState.NEW.equals(fileInfo.getState()))
              {
                if (fileInfo.getLength() == subdir.length())
                {
                  listaModificados.add(fileInfo);
                  fileInfo.setState(FileState.CHANGED);
                }
                fileInfo.setLength(subdir.length());
              }
              else
              {
                // A null state is treated as CHANGED from here on.
                if (fileInfo.getState() == null)
                {
                  fileInfo.setState(FileState.CHANGED);
                }
                // For a known file, a new modification time with a different length only records
                // the length; age is kept so the next pass compares again. When the length
                // matches, the new time is stored and the file is reported.
                if (fileInfo.getAge() != subdir.lastModified())
                {
                  if (fileInfo.getLength() != subdir.length())
                  {
                    fileInfo.setLength(subdir.length());
                  }
                  else
                  {
                    fileInfo.setAge(subdir.lastModified());
                    listaModificados.add(fileInfo);
                  }
                }
              }
            }
          }
        }
      }
    }
    else
    {
      // Full mode discards all tracking, so no file is reported as deleted and every listed file
      // is reported as changed.
      hashTemp.clear();
      hashFiles.clear();
      listaModificados.clear();

      for (int x = 0; x < files.length; x++)
      {
        String key = currentDir + File.separator + files[x];
        File subdir = new File(key);

        if (subdir.isFile())
        {
          fileInfo = new FileInfo();
          fileInfo.setFileName(key);
          fileInfo.setLength(subdir.length());
          fileInfo.setAge(subdir.lastModified());
          fileInfo.setState(FileState.NEW);
          fileInfo.setState(FileState.CHANGED);
          hashFiles.put(key, fileInfo);
          listaModificados.add(fileInfo);
        }
      }
    }

    // Leftover entries are marked DELETED and dropped from tracking, then appended to the same
    // report.
    for (Entry<String, FileInfo> entry : hashTemp.entrySet())
    {
      String key = entry.getKey();
      FileInfo fileInfo2 = entry.getValue();
      fileInfo2.setState(FileState.DELETED);
      hashFiles.remove(key);
    }

    listaModificados.addAll(hashTemp.values());

    if (listaModificados.size() > 0)
    {
      FileInfo[] files2 = new FileInfo[listaModificados.size()];
      listaModificados.toArray(files2);
      // An exception from any listener is logged and the remaining listeners are skipped for this
      // pass.
      try
      {
        for (DirectoryMonitorListener directoryMonitorListener : listeners)
        {
          directoryMonitorListener.update(files2);
          if(!running)
          {
            break;
          }
        }
      }
      catch (Exception e)
      {
        logger.error(e.getMessage(), e);
      }
    }
  }
}

public void stop()
{
  running = false;
}

}
