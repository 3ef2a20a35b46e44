package br.com.solsaza.util.file;

import java.io.File;

/**
 * Holds one file's full path, length, a time value in age, and a FileState. DirectoryMonitor
 * stores the file's last-modified time in age, while FileSystemMonitor stores the clock time when
 * it last saw the length change, so the meaning of age depends on the monitor. equals and hashCode
 * cover all four fields, so the hash changes whenever length, age or state is updated. Both
 * monitors key their maps by path string rather than by FileInfo.
 */
public class FileInfo
{

private long length;
private long age;
/**
 * New instances start as NONE until a monitor sets a state.
 */
private FileState state = FileState.NONE;
private String fileName;

public enum FileState
{
  NONE, NEW, CHANGED, DELETED;
}

public FileInfo()
{
  super();
}

public FileInfo(String fileName)
{
  super();
  this.fileName = fileName;
}

public long getLength()
{
  return this.length;
}

public long getAge()
{
  return this.age;
}

public void setLength(long length)
{
  this.length = length;
}

public void setAge(long age)
{
  this.age = age;
}

public String getFileName()
{
  return fileName;
}

public void setFileName(String fileName)
{
  this.fileName = fileName;
}

/**
 * Returns only the last path segment, e.g. "dir/a.txt" gives "a.txt".
 */
public String extractFileName()
{
  File arq = new File(fileName);
  return arq.getName();
}

public FileState getState()
{
  return state;
}

public void setState(FileState state)
{
  this.state = state;
}

@Override
public int hashCode()
{
  final int prime = 31;
  int result = 1;
  // Folds the 64-bit value into an int by XORing its high half into its low half, and does the
  // same for length below.
  result = prime * result + (int) (age ^ (age >>> 32));
  result = prime * result + ((fileName == null) ? 0 : fileName.hashCode());
  result = prime * result + (int) (length ^ (length >>> 32));
  result = prime * result + ((state == null) ? 0 : state.hashCode());
  return result;
}

@Override
public boolean equals(Object obj)
{
  if (this == obj) return true;
  if (obj == null) return false;
  if (getClass() != obj.getClass()) return false;
  FileInfo other = (FileInfo) obj;
  if (age != other.age) return false;
  if (fileName == null)
  {
    if (other.fileName != null) return false;
  }
  else if (!fileName.equals(other.fileName)) return false;
  if (length != other.length) return false;
  if (state == null)
  {
    if (other.state != null) return false;
  }
  else if (!state.equals(other.state)) return false;
  return true;
}

}
