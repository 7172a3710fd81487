/*
 * Fetches remote file-system listings through the remote file chooser doc bean, using blocking
 * calls. Folder contents arrive in chunks, and each fetch method keeps calling the bean's getNext
 * until the bean reports completion or an error. getPredefinedTree collects every chunk into the
 * caller's list, while the getElements methods hand each chunk to the chooser's updateFilesData as
 * it arrives. On failure, the bean's error text is kept in a field for getErrorDescription.
 * setTestMode swaps the bean for a FileSystemViewTest that answers after a fixed delay.
 */
package com.obnetia.pos.rmttools.rfchooser.fsview;

import com.obnetia.pos.rmttools.rfchooser.test.FileSystemViewTest;
import com.obnetia.pos.ui.RemoteFileChooser;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.RemoteFileChooserDocBean;
import com.obnetia.spire.spireutils.docmanager.rfchooser.FSElement;

import java.util.ArrayList;

public class RemoteFSView {

    /**
     * Return codes of the fetch methods; the bean's three result codes are mapped onto these two.
     */
    public final static int   OK    = 0;
    public final static int   ERROR = 1;

    /**
     * When true, every fetch is answered by view_test instead of asking the bean for listings.
     */
    private boolean TEST = false;
    /**
     * Holds the last failure text; the first two fetch methods reset it to empty on entry.
     */
    private String  error = "";
    private FileSystemViewTest view_test = null;
    private RemoteFileChooserDocBean docBean;
    private RemoteFileChooser m_chooser;

    public RemoteFSView( RemoteFileChooser chooser )
    {
        m_chooser = chooser;
        docBean=( RemoteFileChooserDocBean )DocManager.GetDocBean( "REMOTE_FILE_CHOOSER" );
    }

    /**
     * The bean instance obtained for serverName replaces the one from DocManager, so only that
     * instance is used afterwards.
     */
    public RemoteFSView( RemoteFileChooser chooser, String serverName )
    {
        m_chooser = chooser;
        docBean=( RemoteFileChooserDocBean )DocManager.GetDocBean( "REMOTE_FILE_CHOOSER" );
        docBean=RemoteFileChooserDocBean.getInstance(serverName);
    }

    /**
     * Must be called with true before fetching in test mode, because view_test is created only
     * here. Switching back to false keeps the test view but stops using it.
     */
    public void setTestMode( boolean test )
    {
        TEST = test;
        if( TEST ) {
            view_test = new FileSystemViewTest();
        }
    }

    public String getErrorDescription()
    {
        return error;
    }

    /**
     * Forwards to the bean, which must be non-null.
     */
    public void endSession()
    {
        docBean.endSession();
    }

    //blocking call; doc bean results: 0 - done, 1 - more data follows, 2 - error
    public int getPredefinedTree( ArrayList list, String elementID, boolean isPredefined,
                                  boolean isNetworkPath, String fileFilter, boolean showFiles,
                                  boolean showFolders, boolean showHidden )
    {
        System.out.println( "getElements-1() called: elementID: " + elementID );
        // Cleared so that a message from an earlier call is not reported after a success.
        error = "";
        if( TEST ) {
            // Test mode answers after a three-second pause and reads from the test view instead of
            // the bean.
            try { Thread.sleep( 3000 ); } catch( Exception ex ) {}
            if( view_test.getFolderContent( elementID, list, fileFilter ) ) {
                return OK;
            } else {
                error = view_test.getError();
                return ERROR;
            }
        }
        int res = OK;

        // Chunks land in temp_list first and are copied into the caller's list with addAll, so
        // clearing temp_list before each getNext loses nothing.
        ArrayList temp_list = new ArrayList();
        boolean run = true;

        int result = docBean.getElements( temp_list, elementID, isPredefined, isNetworkPath,
                                          fileFilter, showFiles, showFolders, showHidden );

        switch ( result ) {
            case 0:
                System.out.println( temp_list.size() );
                list.addAll( temp_list );
                System.out.println( temp_list.size() );
                System.out.println( "getElements-1()-->2: returning OK" );
                return OK;
            case 1:
                list.addAll( temp_list );
                // run becomes false only right before a return, so this loop ends only through the
                // done branch or the error branch; code 1 appends the chunk and asks again.
                while( run ) {
                    temp_list.clear();
                    result = docBean.getNext( temp_list );
                    switch ( result ) {
                        case 0:
                            list.addAll( temp_list );
                            res = OK;
                            run = false;
                            System.out.println( "getElements-1()-->4: returning OK" );
                            return res;

                        case 1:
                            list.addAll( temp_list );
                            break;
                        case 2:
                            // An error on the first call leaves the caller's list unchanged. An
                            // error during getNext leaves the chunks already appended in it.
                            res = ERROR;
                            error = docBean.getErrorDescription();
                            run = false;
                            System.out.println( "getElements-1()-->3: returning ERROR" );
                            return res;
                    }
                }
            case 2:
                res = ERROR;
                error = docBean.getErrorDescription();
                System.out.println( "getElements-1()-->1: returning ERROR" );
                return res;
        }
        System.out.println( "getElements-1()-->5: returning ERROR" );
        return ERROR;

    }

    //blocking call:
    public int getElements( String elementID, boolean isPredefined,
                            boolean isNetworkPath, String fileFilter, boolean showFiles,
                            boolean showFolders, boolean showHidden )
    {
        // Follows the same chunk protocol as getPredefinedTree but returns only the status. Each
        // chunk, including the first, goes to m_chooser.updateFilesData as soon as it arrives, so
        // the chooser gets one call per chunk for a single folder.
        System.out.println( "getElements-1() called: elementID: " + elementID );
        error = "";
        if( TEST ) {
            ArrayList list = new ArrayList();
            try { Thread.sleep( 3000 ); } catch( Exception ex ) {}
            if( view_test.getFolderContent( elementID, list, fileFilter ) ) {
                m_chooser.updateFilesData( list );
                return OK;
            } else {
                error = view_test.getError();
                return ERROR;
            }
        }
        int res = OK;

        ArrayList temp_list = new ArrayList();
        boolean run = true;

        int result = docBean.getElements( temp_list, elementID, isPredefined, isNetworkPath,
                                          fileFilter, showFiles, showFolders, showHidden );

        switch ( result ) {
            case 0:
                System.out.println( temp_list.size() );
                m_chooser.updateFilesData( temp_list );
                System.out.println( temp_list.size() );
                System.out.println( "getElements-1()-->2: returning OK" );
                return OK;
            case 1:
                m_chooser.updateFilesData( temp_list );
                while( run ) {
                    // The same temp_list object is passed to updateFilesData for every chunk and
                    // is cleared before the next getNext.
                    temp_list.clear();
                    result = docBean.getNext( temp_list );
                    switch ( result ) {
                        case 0:
                            m_chooser.updateFilesData( temp_list );
                            res = OK;
                            run = false;
                            System.out.println( "getElements-1()-->4: returning OK" );
                            return res;

                        case 1:
                            m_chooser.updateFilesData( temp_list );
                            break;
                        case 2:
                            res = ERROR;
                            error = docBean.getErrorDescription();
                            run = false;
                            System.out.println( "getElements-1()-->3: returning ERROR" );
                            return res;
                    }
                }
            case 2:
                res = ERROR;
                error = docBean.getErrorDescription();
                System.out.println( "getElements-1()-->1: returning ERROR" );
                return res;
        }
        System.out.println( "getElements-1()-->5: returning ERROR" );
        return ERROR;

    }

    /**
     * Works like the previous getElements, with isPredefined always false. Unlike it, this method
     * does not clear error on entry, so after a successful call getErrorDescription can still
     * return an earlier message.
     */
    public int getElements( String elementID, boolean isNetworkPath, String fileFilter,
                            boolean showFiles, boolean showFolders, boolean showHidden )
    {
        System.out.println( "getElements-2() called: elementID: " + elementID );
        if( TEST ) {
            ArrayList list = new ArrayList();
            try { Thread.sleep( 3000 ); } catch( Exception ex ) {}
            if( view_test.getFolderContent( elementID, list, fileFilter ) ) {
                m_chooser.updateFilesData( list );
                return OK;
            } else {
                error = view_test.getError();
                return ERROR;
            }
        }
        int res = OK;

        ArrayList temp_list = new ArrayList();
        boolean run = true;

        int result = docBean.getElements( temp_list, elementID, false, isNetworkPath,
                                          fileFilter, showFiles, showFolders, showHidden );

        switch ( result ) {
            case 0:
                m_chooser.updateFilesData( temp_list );
                System.out.println( "getElements-2()-->2: returning OK" );
                return OK;
            case 1:
                m_chooser.updateFilesData( temp_list );
                while( run ) {
                    temp_list.clear();
                    result = docBean.getNext( temp_list );
                    switch ( result ) {
                        case 0:
                            m_chooser.updateFilesData( temp_list );
                            res = OK;
                            run = false;
                            System.out.println( "getElements-2()-->4: returning OK" );
                            return res;

                        case 1:
                            m_chooser.updateFilesData( temp_list );
                            break;
                        case 2:
                            res = ERROR;
                            error = docBean.getErrorDescription();
                            run = false;
                            System.out.println( "getElements-2()-->3: returning ERROR" );
                            return res;
                    }
                }
            case 2:
                res = ERROR;
                error = docBean.getErrorDescription();
                System.out.println( "getElements-2()-->1: returning ERROR" );
                return res;
        }
        System.out.println( "getElements-2()-->5: returning ERROR" );
        return ERROR;

    }

    /**
     * Returns the root element of the whole tree, or null on failure, with error then taken from
     * the bean. In test mode the tree is built from DESKTOP_ROOT after a two-second pause.
     */
    public FSElement getSystemTree()
    {
        System.out.println( "getSystemTree(): called" );
        FSElement tree = null;
        if( TEST ) {
            try { Thread.sleep( 2000 ); } catch( Exception ex ) {}
            tree = view_test.getSubTree( FSConstants.DESKTOP_ROOT );
        } else {

            tree = docBean.getSystemTree();
        }
        System.out.println( "getSystemTree(): returning tree" );
        if( tree == null ) {
            System.out.println( "RemoteFSView getSystemTree(): returning tree is null" );
            error = docBean.getErrorDescription();
        }
        return tree;
    }

}
