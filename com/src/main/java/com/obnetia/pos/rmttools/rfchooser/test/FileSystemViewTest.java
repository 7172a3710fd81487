/*
 * Builds an in-memory tree of the desktop shell folder and its direct subfolders with
 * FileSystemView, then serves folder listings and subtrees from that tree. The constructor calls
 * getDesktopSubTree, which records the desktop folder and, through getFolders, the special shell
 * folders found among the desktop's children; getFolderContent and getSubTree rely on those fields
 * being set first. getFolderContent finds an element by ID with the depth-first findElement,
 * resolves it to a File, and appends one FSElement per entry, passing plain files through the
 * nested FileFilterResolver. Failures leave an HTML message in error, which getError returns.
 */
package com.obnetia.pos.rmttools.rfchooser.test;

import com.obnetia.spire.spireutils.docmanager.rfchooser.FSElement;

import java.io.File;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

import javax.swing.filechooser.FileSystemView;

public class FileSystemViewTest {

    /**
     * Holds the last HTML failure message; it starts empty and is only overwritten on failure, so
     * a later successful call leaves an earlier message in place.
     */
    private String error = "";

    /**
     * Set by getDesktopSubTree from the first FileSystemView root; getFolderContent compares the
     * resolved folder with it to decide when to append the shell folders.
     */
    private File desktopFile;
    /**
     * These three are filled by getFolders when a desktop child's name equals one of the fixed ID
     * strings or "My Documents"; otherwise they stay null.
     */
    private File myComputerFile;
    private File myNetworkPlacesFile;
    private File myDocumentsFile;

    private FileSystemView view;

    /**
     * Built once in the constructor; findElement searches only this tree, and getSubTree(1)
     * returns it as is.
     */
    private FSElement desktopSubTree;

    public FileSystemViewTest() {
        // view must be assigned before getDesktopSubTree runs, since that method reads the roots
        // and display names through it.
        view = FileSystemView.getFileSystemView();
        desktopSubTree = getDesktopSubTree();

        ArrayList childs = desktopSubTree.getChilds();
        for (int i = 0; i < childs.size(); i++) {
            FSElement el = (FSElement) childs.get(i);
            ArrayList t_childs = el.getChilds();
            for (int j = 0; j < t_childs.size(); j++) {
                FSElement t_el = (FSElement) t_childs.get(j);
            }
        }
    }

  /**
   * Returns true after appending the folder's entries to list, or false with error set when
   * elementID is not in the cached tree or the folder cannot be listed. Only elements already in
   * the tree can be found: the desktop, its subfolders and the drives under its virtual folders.
   */
  public boolean getFolderContent(String elementID, ArrayList list, String fileFilter) {
    FSElement element = findElement(desktopSubTree, elementID);
    System.out.println("getFolderContent()-1 "+element);
    if(element == null) {
      error = "<HTML>\"" + elementID + "\" is not accessible.<BR>The name cann't be found</HTML>";
      return false;
    }
    return getFolderContent(element, list, fileFilter);
  }

  /**
   * fileFilter applies to plain files only; floppy drives, drives and folders are added whatever
   * the filter says.
   */
  private boolean getFolderContent(FSElement folder, ArrayList list, String fileFilter) {

    FileFilterResolver rsl = new FileFilterResolver(fileFilter);

    // Type 6 is the code this class gives plain-file entries, which have nothing to list, so this
    // case throws instead of returning false.
    if(folder.getType() == 6) //regular file, not a directory to get content
      throw new RuntimeException("Can't enter to regular file.");

    String fileID = "";

    String path = folder.toString();

    File file = null; //resolve file

    // A path holding ":\" such as "C:\" is a real directory and is opened directly; anything else
    // is matched by ID against the shell folders found in getFolders (those the desktop lacks
    // stay null), and opened by its path when none matches.
    if(path.indexOf(":\\") == -1) { //not system root, try to find it
      String elementID = folder.getElementID();
      if(elementID.equals(desktopFile.getName()))
        file = desktopFile;
      else if(myComputerFile != null && elementID.equals(myComputerFile.getName()))
        file = myComputerFile;
      else if(myNetworkPlacesFile != null && elementID.equals(myNetworkPlacesFile.getName()))
        file = myNetworkPlacesFile;
      else if(myDocumentsFile != null && elementID.equals(myDocumentsFile.getName()))
        file = myDocumentsFile;
      else
        file = new File(path);
    }
    else { //system root "C:\", so path will define file
      fileID = path;
      file = new File(fileID);
    }

    // listFiles gives null when the File is not a listable directory or reading fails, and that
    // case is reported as not accessible.
    File[] files = file.listFiles();

    if(files == null) {
      generateErrorMessage(folder);
      return false;
    }

    try {
      for (int i = 0; i < files.length; i++) {
        FSElement element = null;
        String tmp_elementID = files[i].getName();
        // Drive roots have an empty name, so their full string form becomes the ID instead; a root
        // such as "C:\" gets "C:\" as its ID.
        if (tmp_elementID.trim().length() == 0)
          tmp_elementID = files[i].toString();

        // The drive checks come before isDirectory because a drive root is also a directory; the
        // first matching branch fixes the type code: 3 floppy, 2 drive, 1 folder, 6 file.
        if (view.isFloppyDrive(files[i]))
          element = new FSElement(3, "Floppy Drive", view.getSystemDisplayName(files[i]),
                                  files[i].toString(), tmp_elementID);
        else if (view.isDrive(files[i]))
          element = new FSElement(2, "Local Drive", view.getSystemDisplayName(files[i]),
                                  files[i].toString(), tmp_elementID);
        else if (files[i].isDirectory())
          element = new FSElement(1, "Files Folder", view.getSystemDisplayName(files[i]), files[i].toString(),
                                  tmp_elementID);
        else {
          element = new FSElement(6, "File", view.getSystemDisplayName(files[i]),
                                  files[i].toString(), tmp_elementID);
          // Rejected files are skipped before size and date are set, so they never reach list.
          if(!rsl.isAccept(element))
            continue;
          // The size in bytes as a decimal string, set only for plain files.
          element.setFileSizeAsString(""+files[i].length());

        }
        //file date modified
        long millis = files[i].lastModified();
        // lastModified gives milliseconds since the epoch, or 0 when unknown, and this turns it
        // into a calendar in the default time zone.
        GregorianCalendar cld = new GregorianCalendar();
        cld.setTimeInMillis(millis);
        element.setModified(cld);

        list.add(element);
      }
    }
    catch(Exception ex) {
      // Entries appended before the exception stay in list even though false is returned.
      generateErrorMessage(folder);
      return false;
    }

    // The special folders do not come from listing the desktop, so they are added by hand here; an
    // exception ends these additions without setting error.
    if(file.equals(desktopFile)) { //add My Documents, My Computer and My Network Places
      try {
        if(myDocumentsFile != null)
          list.add(new FSElement(1, "Files Folder", view.getSystemDisplayName(myDocumentsFile),
                                    myDocumentsFile.toString(), myDocumentsFile.getName	()));
        list.add(new FSElement(1, "Files Folder", view.getSystemDisplayName(myComputerFile),
                               myComputerFile.toString(), myComputerFile.getName()));
        list.add(new FSElement(1, "Files Folder", view.getSystemDisplayName(myNetworkPlacesFile),
                               myNetworkPlacesFile.toString(), myNetworkPlacesFile.getName()));

      } catch (Exception ex) {
      }

    }
    return true;
  }

  /**
   * Replaces the three-character placeholder with the element's display name, so a folder shown as
   * "Floppy" yields "<HTML>"Floppy" is not accessible...".
   */
  private void generateErrorMessage(FSElement element) {
    String message = "<HTML>\"%?%\" is not accessible.<BR>The name cann't be found</HTML>";
    StringBuffer buf = new StringBuffer(message);
    int ind = message.indexOf("%?%");
    buf.replace(ind, ind+3, element.getDisplayedName());
    error = buf.toString();
  }

  /**
   * Prints the display name, ID and path of each element in list to standard output.
   */
  private void printList(ArrayList list) {
      for(int i = 0; i < list.size(); i++) {
        FSElement te = (FSElement)list.get(i);
        System.out.println("DisplayedName: "+te.getDisplayedName());
        System.out.println("ElementID:     "+te.getElementID());
        System.out.println("Path:          "+te.getPath());
      }
  }

  public String getError() {
    return error;
  }

  /**
   * Depth-first, pre-order search returning the first element whose ID equals elementID, or null;
   * when IDs repeat, the one met first wins.
   */
  private FSElement findElement(FSElement parent, String elementID) {
    if(parent.getElementID().equals(elementID)) //find match
      return parent;

    //check for childs
    ArrayList childs = parent.getChilds();
    for(int i = 0; i < childs.size(); i++) {
      FSElement child = (FSElement)childs.get(i);
      FSElement tmp = findElement(child, elementID);
      if(tmp != null)
        return tmp;
    }
    return null;
  }

  /**
   * Takes the first FileSystemView root as the desktop; if anything throws, it returns null and
   * desktopSubTree stays null.
   */
  private FSElement getDesktopSubTree() {
    try {
      File[] roots = view.getRoots();
      File desktop = roots[0];
      desktopFile = desktop;
      
      FSElement desk = new FSElement(1, "Files Folder", 
              view.getSystemDisplayName(desktop), desktop.toString(), desktop.getName());
      getFolders(desktop, view, desk);

      return desk;
    } catch (Exception ex) {
    }
    return null;
  }

  /**
   * Root code 1 returns the cached desktop tree, while 2, 3 and 5 build a fresh one-level tree
   * from the shell folder recorded for them; the result is flagged with setAllFromSubTree(true).
   */
  public FSElement getSubTree(int root) {
    FSElement subtree = null;
    if(root == 1) //add desktop tree from memory
      subtree = desktopSubTree;
    else if(root == 2) { //add My Computer tree

      try {
        subtree = new FSElement(1, "Files Folder", view.getSystemDisplayName(myComputerFile),
                         myComputerFile.toString(), myComputerFile.getName());
      }
      catch(Exception ex) {}

      getFolders(myComputerFile, view, subtree);
    }
    else if(root == 3) { //add My Documents tree

      try {
        subtree = new FSElement(1, "Files Folder", view.getSystemDisplayName(myDocumentsFile),
                         myDocumentsFile.toString(), myDocumentsFile.getName());
      }
      catch(Exception ex) {}

      getFolders(myDocumentsFile, view, subtree);
    }
    else if(root == 5) { //add My Network Places tree
      try {
        subtree = new FSElement(1, "Files Folder", view.getSystemDisplayName(myNetworkPlacesFile),
                myNetworkPlacesFile.toString(), myNetworkPlacesFile.getName());
      }
      catch(Exception ex) {}
      getFolders(myNetworkPlacesFile, view, subtree);
    }

    subtree.setAllFromSubTree(true);
    return subtree;
  }

  /**
   * Adds one level under desk: each subdirectory of root becomes a type-1 child, and for folders
   * outside the real file system their drives and floppy drives become grandchildren. It recurses
   * no further, and it also records the special shell folders as it goes.
   */
  private void getFolders(File root, FileSystemView view, FSElement desk) {

    File[] files = root.listFiles();

    for(int j = 0; j < files.length; j++) {
      File file = files[j];
      String tmp_elementID = file.getName();
      if(tmp_elementID.trim().length() == 0)
        tmp_elementID = file.toString();

      //remember the special shell folders
      if(file.getName().equals("::{20D04FE0-3AEA-1069-A2D8-08002B30309D}"))
        myComputerFile = file;
      else if(file.getName().equals("::{208D2C60-3AEA-1069-A2D7-08002B30309D}"))
        myNetworkPlacesFile = file;
      else if(file.getName().equals("My Documents"))
        myDocumentsFile = file;

      // The shell folders are recorded before this check, so they are kept even when they are not
      // directories.
      if(file.isDirectory()) {
          FSElement element = null;

          try {
            element = new FSElement(1, "Files Folder", view.getSystemDisplayName(file), file.toString(),
                                    tmp_elementID);
          }
          catch(Exception ex) {}

          desk.addChild(element);
          // Only the drive and floppy children of a virtual folder are added; its other children
          // are ignored.
          if(!view.isFileSystem(file)) { //virtual folder, list its drives
            File[] tmp = file.listFiles();
            for(int i = 0; i < tmp.length; i++) {
              File tmp_file = tmp[i];
              tmp_elementID = tmp_file.getName();
              if(tmp_elementID.trim().length() == 0)
                tmp_elementID = tmp_file.toString();

              if(view.isFloppyDrive(tmp_file))
                try {
                  element.addChild(new FSElement(3, "Floppy Drive", view.getSystemDisplayName(tmp_file),
                                                 tmp_file.toString (), tmp_elementID));
                }
                catch(Exception ex) {}
              else if(view.isDrive(tmp_file))
                try {
                  element.addChild(new FSElement(2, "Local Drive", view.getSystemDisplayName(tmp_file),
                                                 tmp_file.toString (), tmp_elementID));
                }
                catch(Exception ex) {}

            }
          }
      }
    }
  }

  private void printElement(FSElement element) {
    System.out.println(element.getTypeAsText()+":");
    System.out.println("\t\tSystem Name: "+element.getDisplayedName());
    System.out.println("\t\tPath Name:   "+element.toString());
    System.out.println("\t\tElement ID:  "+element.getElementID());
  }

  public static void main(String[] args) {

    FileFilterResolver rl = new FileFilterResolver("*.*");

  }

  /**
   * Decides whether a file matches a semicolon-separated pattern list, judged by suffix alone.
   */
  private static class FileFilterResolver {
    private String m_filter;
    private String[] ext;
    private boolean all = false;

    public FileFilterResolver(String filter) {
      m_filter = filter.trim();
      // After trimming, these four filter strings mean accept everything, and no suffixes are
      // parsed.
      if( !(m_filter.equals("*.*;") || m_filter.equals("*.*") ||
          m_filter.equals(".*") || m_filter.equals("")))
        parseFilter();
      else
        all = true;

    }

    /**
     * Drops the first character of each token, so "*.txt;*.log" gives the suffixes ".txt" and
     * ".log".
     */
    private void parseFilter() {
      StringTokenizer token = new StringTokenizer(m_filter, ";");
      int count = token.countTokens();
      ext = new String[count];
      for(int i = 0; i < count; i++) {
        String tk = token.nextToken();
        int length = tk.length();
        ext[i] = tk.substring(1, length);
      }
    }

    /**
     * The suffix test on the element's string form is case-sensitive: with ".txt", "a.TXT" is
     * rejected.
     */
    public boolean isAccept(FSElement element) {
      if(all)
        return true;
      boolean accepted = false;
      for(int i = 0; i < ext.length; i++)
        if(element.toString().endsWith(ext[i])) {
          accepted = true;
          break;
        }
      return accepted;
    }
  }
}
