/*
 * Shows a non-modal dialog listing candidate pages from a thumbnail bean, with Merge, Merge all
 * and Close buttons that forward to the owning editor app. Merge is enabled only while the list
 * has a selection; this is checked on every selection change and again each time the dialog is
 * shown. Both the Close button and the window's close box run onClose, which hides the dialog,
 * clears the bean's selection and notifies the app. blockControls and unblockControls cover the
 * content with the glass pane while the app is busy.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.jobprevieweditor.editor.JobEditorViewBase;
import com.obnetia.pos.jobprevieweditor.editor.JobThumbnailBean;
import com.obnetia.pos.jobprevieweditor.utils.CommonDefs;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CandidateJobDialog extends JDialog {

    protected static ResourceBundle res = ResourceBundle.getBundle("com.obnetia.pos.jobprevieweditor.lang.PreviewEditorRes");
    UIToolkit ui = UIToolkit.getUIToolkit();
    /**
     * Every close and merge handler casts this to JobPreviewEditorApp, so the owner passed in must
     * be that subtype; it is also the dialog's owner window.
     */
    protected JobPreviewEditor parent = null;
    protected  JPanel panel1 = new  JPanel();
    protected BorderLayout borderLayout1 = new BorderLayout();
    protected  JPanel btns = null;
    protected  JButton mergeButton = null;
    protected  JButton mergeAllButton = null;
    protected  JButton closeButton = null;
    protected  JPanel main = new  JPanel();
    protected  JScrollPane scroll = ui.createScrollPane();
    protected  JList list = null;
    /**
     * Declared as the base view type, but every use casts it to JobThumbnailBean, so another view
     * type fails with ClassCastException in createControls during construction.
     */
    protected JobEditorViewBase thumbnailBean = null;
    private GlassPaneHandler glass_handler = new GlassPaneHandler();
    private Cursor wait_cursor = new Cursor(Cursor.WAIT_CURSOR);
    private Cursor default_cursor = new Cursor(Cursor.DEFAULT_CURSOR);

    public CandidateJobDialog(JobPreviewEditor parent, String title, JobEditorViewBase thumbnailBean) {
        // false makes the dialog non-modal, so the editor window stays usable while candidates are
        // shown.
        super(parent, title , false);
        this.parent = parent;
        this.thumbnailBean = thumbnailBean;
        // Any exception from building or packing is printed and not rethrown, so the constructor
        // returns even if the layout is incomplete.
        try {
            jbInit();
            pack();
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void createControls() {
        UIToolkit ui = UIToolkit.getUIToolkit();
        ui.setDefaultWindowBorder(this);
        btns = ui.createButtonsPanel();
        mergeButton = ui.createButtonForButtonsPanel( res.getString("Merge"));
        mergeAllButton = ui.createButtonForButtonsPanel(res.getString("Merge_all"));
        closeButton = ui.createButtonForButtonsPanel(res.getString("Close"));
        // The dialog shows whatever list the bean returns, so selection made there drives the
        // Merge button, and onClose clears it through the bean.
        list = ((JobThumbnailBean)thumbnailBean).getList();
    }

    /**
     * Hides the dialog first, then clears the bean's selection, then tells the app the dialog has
     * closed.
     */
    protected void onClose() {
        setVisible(false);
        ((JobThumbnailBean)thumbnailBean).clearSelection();
        (( JobPreviewEditorApp)parent).onCandidateDialogClosed();
    }

    protected PageInfo getSelectedPage() {
       return ((JobThumbnailBean)thumbnailBean).getSelectedPage();
    }

    protected void onMergeAll() {
       ((JobPreviewEditorApp)parent).onMergeAll();
    }

    protected void onMerge() {
      ((JobPreviewEditorApp)parent).onMerge();
    }

    /**Component initialization*/
    protected void jbInit() throws Exception  {
        // Must run first: the list, the buttons and the button panel stay null until
        // createControls assigns them.
        createControls();
        list.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged (ListSelectionEvent ev) {
                // Example: one thumbnail selected gives a length-1 array and enables Merge;
                // deselecting all gives length 0 and disables it. Merge all is never toggled here.
                int[] indeces  = list.getSelectedIndices();
                if( indeces.length == 0 ) {
                   mergeButton.setEnabled( false );
                }else{
                   mergeButton.setEnabled( true );
                }
            }
        });

        scroll.getViewport().add( list , BorderLayout.CENTER );
        scroll.setAlignmentX(0);
        scroll.getViewport().setBackground((Color)CommonDefs.getObject("PREVIEW_THUMBS_BACKGROUND_COLOR"));
        ui.setDefaultPanelBorder(scroll);
        scroll.setBackground((Color)CommonDefs.getObject("PREVIEW_THUMBS_BACKGROUND_COLOR"));
        getContentPane().setLayout(borderLayout1);
        btns.setLayout(new FlowLayout(FlowLayout.RIGHT, 10 ,10));
        btns.add(mergeButton);
        btns.add(mergeAllButton);
        btns.add(closeButton);
        getContentPane().add(btns, java.awt.BorderLayout.SOUTH);
        main.setBorder(BorderFactory.createEmptyBorder(10 , 10, 10, 10  ));
        main.setLayout(new BorderLayout());
        main.add( scroll , BorderLayout.CENTER);
        getContentPane().add(main, BorderLayout.CENTER);
        // Frame closing is disabled so that the window listener below routes it through onClose,
        // and both close paths clear the selection and notify the app.
        setDefaultCloseOperation(JDialog. DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {

             public void windowClosing(WindowEvent ev) {
                 onClose();
             }
        });
        closeButton.addActionListener(new ActionListener() {

             public void actionPerformed (ActionEvent ev) {
                 onClose();
             }
        });

        mergeAllButton.addActionListener(new ActionListener() {

             public void actionPerformed (ActionEvent ev) {
                 onMergeAll();
             }
        });

        mergeButton.addActionListener(new ActionListener() {

             public void actionPerformed (ActionEvent ev) {
                 onMerge();
             }
        });
    }

    /**
     * Showing resyncs Merge with the bean's current selected page, so the button starts enabled
     * only if a page is already selected; hiding skips the check.
     */
    public void setVisible( boolean visible) {
        if( visible ) {
           if(getSelectedPage() != null ) {
               mergeButton.setEnabled(true);
           }else{
               mergeButton.setEnabled(false);
           }

        }
        super.setVisible( visible );
    }

    /**
     * Shows the glass pane with a handler that beeps on each mouse press, so clicks do not reach
     * the controls beneath, and sets the wait cursor. Pair each call with unblockControls, which
     * removes the same handler instance.
     */
    public void blockControls() {
        Component glass = getGlassPane();
        glass.addMouseListener(glass_handler);
        glass.setVisible(true);
        setCursor( wait_cursor );
    }

    public void unblockControls() {
        Component glass = getGlassPane();
        glass.removeMouseListener(glass_handler);
        glass.setVisible(false);
        setCursor( default_cursor );
    }

    /**
     * Only a press reacts; the other four methods are empty because MouseListener requires them.
     */
    private class  GlassPaneHandler implements MouseListener {

        public void mousePressed(MouseEvent ev) {
           Toolkit.getDefaultToolkit().beep();
        }

        public void mouseReleased(MouseEvent ev) {}
        public void mouseEntered(MouseEvent ev) {}
        public void mouseExited(MouseEvent ev) {}
        public void mouseClicked(MouseEvent ev) {}

    }


}
