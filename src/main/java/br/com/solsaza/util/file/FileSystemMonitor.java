/*
 * Polls a directory once a second on its own thread and calls onFileAvailable for each matching
 * file whose length has stayed the same for longer than lastChangeInterval. It keeps the clock
 * time of its own last observed length change in age, not the file's modification time. It
 * rebuilds the wildcard filter on every pass and removes entries only through removeFileListener.
 * A file that stays available is reported again on every pass until its entry is removed. After
 * that, the next pass records it afresh and waits out the interval again. checkFiles, addListener
 * and removeFileListener all synchronize on the monitor.
 */
package br.com.solsaza.util.file;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileSystemMonitor implements Runnable
{

private String currentDir = ".";
private boolean running;
private int lastChangeInterval = 5000;
private Map<String, FileInfo> hashFiles = new HashMap<String, FileInfo>();
private List<FileMonitorListener> listeners = new ArrayList<FileMonitorListener>();
private String fileFilterStr = "*.*";

public FileSystemMonitor(String diretorio, String fileFilterStr)
{
  this(diretorio);
  this.fileFilterStr = fileFilterStr;
}

public FileSystemMonitor()
{
  super();
}

public FileSystemMonitor(String diretorio)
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

public synchronized void addListener(FileMonitorListener fileMonitorListener)
{
  listeners.add(fileMonitorListener);
}

public void start()
{
  // Each call starts a new thread; nothing checks whether one is already running.
  new Thread(this, this.getClass().getName() + " - " + fileFilterStr).start();
}

@Override
public void run()
{
  running = true;

  while (running)
  {
    try
    {
      checkFiles();
      Thread.sleep(1000);
    }
    catch (InterruptedException e)
    {
      running = false;
    }
  }
}

public synchronized void removeFileListener(FileInfo fileInfo)
{
  // The argument's fileName must be the full path checkFiles built, or no entry is removed.
  hashFiles.remove(fileInfo.getFileName());
}

private synchronized void checkFiles()
{
  File dir;
  String[] files;
  WildCardFileFilter filter;
  long currentTime;
  FileInfo fileInfo;

  dir = new File(currentDir);
  filter = new WildCardFileFilter();
  filter.addPattern(fileFilterStr);
  files = dir.list(filter);

  if (files != null)
  {
    for (int x = 0; x < files.length && running; x++)
    {
      String key = currentDir + File.separator + files[x];
      File subdir = new File(key);

      if (subdir.isFile())
      {
        currentTime = new Date().getTime();
        fileInfo = hashFiles.get(key);
        if (fileInfo == null)
        {
          fileInfo = new FileInfo();
          fileInfo.setFileName(key);
          fileInfo.setLength(subdir.length());
          // Age starts at first sighting, so a new file waits out the interval. Example with
          // interval 5000: first seen at t=0 with 100 bytes. At t=6000 with 100 bytes it is
          // reported. At 120 bytes, age becomes 6000 and length 120, so the earliest report is
          // after t=11000.
          fileInfo.setAge(currentTime);
          hashFiles.put(key, fileInfo);
        }

        // a file is available once its length has not changed for lastChangeInterval
        if (currentTime - fileInfo.getAge() > lastChangeInterval)
        {
          if (fileInfo.getLength() == subdir.length())
          {
            // The loop breaks out early when stop() is called during notification.
            for (FileMonitorListener monitorListener : listeners)
            {
              monitorListener.onFileAvailable(fileInfo);
              if (!running)
              {
                break;
              }
            }
          }
          else
          {
            fileInfo.setAge(currentTime);
            fileInfo.setLength(subdir.length());
          }
        }
      }
    }
  }
}

public void stop()
{
  this.running = false;
}

}
