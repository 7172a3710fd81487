/*
 * Wraps the extendable file chooser with a JobsPanel installed as its extension panel, so that
 * picking job files also exposes printer and server selection through the IJobsChooser methods.
 * Either constructor builds the panel and installs it before any dialog method runs, and the
 * printer, server and imported-file accessors all forward to that one panel. The two show paths
 * set the UI's modal_status flag differently: onNotModalShowing sets it false and sets the approve
 * text, while showImportDialog sets it true, disables approve, sets the title and returns only
 * when showDialog's modal dialog closes.
 */
package com.obnetia.kdk.ui;

import com.obnetia.kdk.ui.filechooser.JobsPanel;
import com.obnetia.kdk.ui.filechooser.KDExtendableFileChooser;
import com.obnetia.kdk.ui.plaf.KDExtendableFileChooserUI;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.IJobsChooser;
import com.obnetia.pos.ui.IServerChanged;

import java.awt.Component;
import java.io.File;

public class KDJobsChooser extends KDExtendableFileChooser implements IJobsChooser
{
        private JobsPanel           import_panel  = null;

        public                  KDJobsChooser( boolean showVirtualPrinters )
        {
                super();
                // The flag is passed straight to JobsPanel, and its effect on the panel is decided
                // there.
                import_panel = new JobsPanel( this, showVirtualPrinters );
                setExtensionPanel( import_panel );
        }

        public                  KDJobsChooser()
        {
                super();
                import_panel = new JobsPanel( this );
                setExtensionPanel( import_panel );
        }
        
        public int              getStatus()
        {
                // Status comes from the installed UI, so the chooser's UI must be a
                // KDExtendableFileChooserUI or this cast throws ClassCastException.
                return (((KDExtendableFileChooserUI)super.getUI()).getStatus());
        }
        
        public void             onNotModalShowing( String approve )
        {
                ((KDExtendableFileChooserUI)super.getUI()).modal_status = false;
                // The inherited extension gets its onShowing callback first, then the panel and
                // the chooser itself are both switched to multiple selection so the two agree.
                extension.onShowing();
                import_panel.setMultipleSelection( true );
                setMultiSelectionEnabled( true );
                super.setApproveButtonText( approve );
        }
        
        public int              showImportDialog( Component parent, String title, String approve )
        {
                ((KDExtendableFileChooserUI)super.getUI()).modal_status = true;
                // Same order as onNotModalShowing, but the approve button then starts disabled
                // until setApproveEnabled turns it on through the same UI.
                extension.onShowing();
                import_panel.setMultipleSelection( true );
                setMultiSelectionEnabled( true );
                ((KDExtendableFileChooserUI)super.getUI()).setApproveEnabled( false );
                super.setDialogTitle( title );
                // Returns the JFileChooser option code, such as APPROVE_OPTION or CANCEL_OPTION,
                // once the dialog has closed.
                return( super.showDialog( parent, approve ) );
        }
        
        public File[]           getImportedFiles()
        {
                // The result comes from the panel, not from the chooser's own getSelectedFiles.
                return( import_panel.getImportedFiles() );
        }
        
        public void             setVirtualPrinters( String[] printers )
        {
                import_panel.setVirtualPrinters( printers );
        }
        
        public void             setServers( String[] servers, IServerChanged listener )
        {
                import_panel.setServers( servers, listener );
        }
        
        public String           getSelectedPrinter()
        {
                return( import_panel.getSelectedPrinter() );
        }
        
        public String           getSelectedServer()
        {
                return( import_panel.getSelectedServer() );
        }        

        public void             setSelectedPrinter( String spr )
        {
                import_panel.setSelectedPrinter( spr );
        }
        
        public void             setApproveEnabled( boolean enable )
        {
                ((KDExtendableFileChooserUI)super.getUI()).setApproveEnabled( enable );
        }        
        
        /**
         * Calls the skin manager's setUI before any component is created, then shows a plain open
         * dialog with no parent and exits the JVM once it closes.
         */
        public static void      main( String args[] )
        {
                SkinManager manager = SkinManager.getInstance();
                manager.setUI();
                KDJobsChooser chooser = new KDJobsChooser();
                chooser.showOpenDialog( null );
                System.exit( 0 );
        }
}
