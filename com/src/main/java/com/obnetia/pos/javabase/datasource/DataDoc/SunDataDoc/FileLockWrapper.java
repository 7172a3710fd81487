/*
 * Hands out read and write streams for one file, optionally taking a shared lock for reading or an
 * exclusive lock for writing on the stream's channel. Locks are tried without waiting, so failing
 * to get one gives null instead of blocking. A lock held in either field makes the next request
 * for that direction return null. clean releases any locks taken, and checkUnicodeStream skips a
 * two-byte byte order mark.
 */
package com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PushbackInputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

/**
 * This class is designed for locking file on disk for read by holding file's input 
 * stream and for write by holding file's output stream.<br>
 */
public class FileLockWrapper
{
   File theFile = null;
   /**
    * Channel of the stream most recently locked; input and output requests overwrite it.
    */
   FileChannel fc = null;
   FileInputStream fis = null;
   /**
    * Non-null once a lock has been taken through this wrapper; it blocks further requests in that
    * direction.
    */
   FileLock lockInput = null;
   FileLock lockOutput = null;
   boolean isLockNeeded = false;

   public FileLockWrapper(String fileName, boolean isLockNeeded)
   {
      theFile = new File(fileName);
      this.isLockNeeded = isLockNeeded;
   }

   public File getFile()
   {
     return theFile;
   }

   public boolean isLockNeeded()
   {
     return isLockNeeded;
   }


   public FileInputStream getFileInputStream()
   {
      FileInputStream resStream = null;

      // A missing path, a directory or an input lock already held gives null.
      if ((theFile == null) || !theFile.isFile() || (lockInput != null) )
         return resStream;

      try
      {
         if (!isLockNeeded)
         {
            resStream = new FileInputStream(theFile);
            return resStream;
         }

         resStream = new FileInputStream(theFile);
         fc = resStream.getChannel();
         // Shared lock over the whole file; another process's overlapping exclusive lock makes
         // tryLock return null instead of waiting.
         lockInput = fc.tryLock(0,Long.MAX_VALUE,true);
         if ((lockInput == null) || !lockInput.isValid())
         {
           System.out.println ("Could not acquire exclusive file lock");
           return null;
         }
      }
      catch(Exception ex)
      {
         ex.printStackTrace();
         resStream = null;
      }

      return resStream;
   }

   /**
    * Works like getFileOutputStream but returns a 32000-byte buffered stream; when locking, it
    * writes through the locked channel.
    */
   public BufferedOutputStream BufferedOutputStream()
   {
      BufferedOutputStream resStream = null;

      if ((theFile == null) || (lockOutput != null))
         return resStream;

      try
      {
         // Opening for output truncates the file before any lock is tried.
         FileOutputStream fos = new FileOutputStream(theFile);
         if (isLockNeeded)
         {
            fc = fos.getChannel();
            // Exclusive lock over the whole file.
            lockOutput = fc.tryLock();
            if ((lockOutput == null) || !lockOutput.isValid())
            {
               System.out.println ("Could not acquire exclusive file lock");
               return null;
            }
            resStream = new BufferedOutputStream(Channels.newOutputStream(fc), 32000);
         }
         else
            resStream = new BufferedOutputStream(fos, 32000);
      }
      catch(Exception ex)
      {
         ex.printStackTrace();
         resStream = null;
      }

      return resStream;
   }


   public FileOutputStream getFileOutputStream()
   {
      FileOutputStream resStream = null;

      if ((theFile == null) || (lockOutput != null))
        return resStream;

      try
      {
         resStream = new FileOutputStream(theFile);
         if (!isLockNeeded)
         {
            return resStream;
         }

         fc = resStream.getChannel();
         lockOutput = fc.tryLock();
         if ((lockOutput == null) || !lockOutput.isValid())
         {
            System.out.println ("Could not acquire exclusive file lock");
            return null;
         }
      }
      catch(Exception ex)
      {
         ex.printStackTrace();
         resStream = null;
      }

      return resStream;
   }


   /**
    * Decodes the first two bytes with the given encoding and leaves them consumed only if they
    * form a byte order mark; for example, with UTF-16LE the bytes FF FE decode to U+FEFF and are
    * skipped. Any other pair is pushed back.
    */
   public void checkUnicodeStream(PushbackInputStream pbis, String encoding)
   {
      try
      {
        if ((encoding != null) && (encoding.length()>1))
        {
          byte b[] = new byte[2];
          pbis.read(b);
          String str = new String(b, encoding);
          // a byte order mark is skipped, anything else is pushed back
          if (str.equals("\uFEFF") || str.equals("\uFFFE"));
          else
            pbis.unread(b);
        }
      }
      catch(Exception ex)
      {
        ex.printStackTrace();
      }
   }

   /**
    * Releases the locks but does not close any stream; errors are ignored.
    */
   public void clean()
   {
      try
      {
        if (lockOutput != null)
          lockOutput.release();
        if (lockInput != null)
          lockInput.release();
        lockInput = null;
      }
      catch (Exception ex)
      {
      }
   }
}
