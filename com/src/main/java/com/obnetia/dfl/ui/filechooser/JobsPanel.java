/*
 * Keeps a one-column table of files gathered from a DFJobsChooser, plus a combo of published
 * printers and, once setServers is called, a combo of servers. The chooser reports its current
 * selection through fileSelected, selectionCleared and folderSelected, which store the pending
 * files in selectedFiles and switch the Add button. Add passes each pending file to fileChoosed,
 * which appends it to ImportTableModel and enables the chooser's approve button. Remove and the
 * Delete key drop the selected rows and disable approve once the list is empty. getImportedFiles
 * copies the rows out in table order, and onShowing empties the list.
 */
package com.obnetia.dfl.ui.filechooser;

import com.obnetia.dfl.ui.DFComboBox;
import com.obnetia.dfl.ui.DFJobsChooser;
import com.obnetia.dfl.ui.DFUtils;
import com.obnetia.dfl.ui.plaf.DFExtendableFileChooserUI;
import com.obnetia.pos.ui.FCExtensionPanel;
import com.obnetia.pos.ui.IServerChanged;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.utils.ui.BaseUIComponentsIDsDefs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

/** Panel used to select multiple files */
public class JobsPanel extends JPanel implements FCExtensionPanel
{
    /**
     * Loaded once when the class loads, using the default locale; every label and the column
     * header text come from this bundle.
     */
    private static ResourceBundle res;
    static
    {
        Locale locale = Locale.getDefault();
        res = ResourceBundle.getBundle( "com.obnetia.dfl.ui.filechooser.lang.FileChooserRes", locale );
    }

    private UIToolkit uit;
    private EmptyIcon emptyIcon;
    private boolean multiSelection;
    /**
     * Read on every layout by the bottom panel's getPreferredSize. It is 24 for the printer row
     * alone, and setServers raises it to 44 when it adds the second row.
     */
    private int bottomPanelHeight = 24;

    private JPanel topPanel, bottomPanel;
    /**
     * Rebuilt by each getImportedFiles call; it starts as an empty array.
     */
    private File[] files;
    private JPanel centerPanel;
    private JButton add, remove;
    private JLabel printerLabel;
    private DFComboBox printers;
    private JScrollPane scroll;
    private ImportTableModel model;
    private JTable table;
    private DFJobsChooser chooser;
    /**
     * Files waiting for the Add button; null when the chooser has nothing usable selected.
     */
    private File[] selectedFiles;
    private Icon add_icon;
    private Icon remove_icon;

    private JComboBox servers;
    private JLabel labelServers;
    private IServerChanged serverChangedListener;

    public JobsPanel( DFJobsChooser ch )
    {
        // Leaves the printers row out of the layout.
        this( ch, false );
    }

    /** Constructor; receives the file chooser as a parameter */
    public JobsPanel( final DFJobsChooser ch, boolean showVirtualPrinters )
    {
        this.uit = UIToolkit.getUIToolkit();
        emptyIcon = new EmptyIcon();

        this.multiSelection = true;
        this.servers = null;
        this.labelServers = new JLabel( res.getString( "Servers_" ) );
        this.serverChangedListener = null;

        this.files = new File[0];
        this.centerPanel = new JPanel();
        this.add = uit.createButton( res.getString( "Add" ) );
        this.remove = uit.createButton( res.getString( "Remove" ) );

        this.printerLabel = new JLabel( res.getString( "Published_Printer_" ) );
        this.printers = new DFComboBox();

        this.scroll = uit.createScrollPane();
        this.model = new ImportTableModel();
        this.table = uit.createTable( model );
        this.selectedFiles = null;

        // The chooser must be assigned before createBottomPanel runs, because that method reads
        // the chooser's UI to align its controls.
        chooser = ch;
        // The icons must load before createTopPanel, which attaches them to the buttons.
        add_icon = DFUtils.loadImageIcon( "Images/com/obnetia/dfl/ui/filechooser/add.gif" );
        remove_icon = DFUtils.loadImageIcon( "Images/com/obnetia/dfl/ui/filechooser/remove.gif" );

        setLayout( new BorderLayout() );

        createTopPanel();
        // The bottom panel is always built, even when it is not shown, so setVirtualPrinters,
        // setServers and getSelectedPrinter work either way.
        createBottomPanel( showVirtualPrinters );
        createCentralPanel();

        setTestabilityIDs();
    }

    private void createTopPanel()
    {
        // With a null layout the buttons are placed by setBounds. The fixed 50-pixel height leaves
        // room for the grey rule painted at y=10 and the buttons at y=22, which are 24 pixels
        // high.
        topPanel = new JPanel()
        {
            @Override
            public Dimension getPreferredSize()
            {
                return new Dimension( 100, 50 );
            }

            @Override
            public void paintComponent( Graphics g )
            {
                g.setColor( new Color( 0x66, 0x66, 0x66 ) );
                g.drawLine( 0, 10, getWidth(), 10 );
            }
        };
        add( topPanel, BorderLayout.NORTH );
        topPanel.setLayout( null );

        add.setIcon( add_icon );
        add.setBounds( 0, 22, 100, 24 );
        // Stays disabled until fileSelected supplies pending files.
        add.setEnabled( false );
        add.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent ev )
            {
                System.out.println( "file added" );
                if ( selectedFiles != null )
                {
                    System.out.println( "selected files not null" );
                    for ( int i = 0; i < selectedFiles.length; i++ )
                    {
                        // In single-selection mode Add is switched off after the first file, so
                        // one click adds at most one file to the list.
                        fileChoosed( selectedFiles[ i ] );
                        if ( !multiSelection )
                        {
                            add.setEnabled( false );
                        }
                    }
                }
            }
        } );

        remove.setIcon( remove_icon );
        remove.setBounds( 110, 22, 100, 24 );
        remove.setEnabled( false );
        remove.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent ev )
            {
                // Row values are collected before anything is removed, because removing by index
                // would shift the rows. For example, with rows 1 and 2 selected, removing row 1
                // first would move the old row 2 to index 1.
                int[] sel_rows = table.getSelectedRows();
                Object[] items_to_remove = new Object[ sel_rows.length ];
                for ( int i = 0; i < sel_rows.length; i++ )
                {
                    items_to_remove[ i ] = model.getValueAt( sel_rows[ i ], 0 );
                }
                for ( int i = 0; i < sel_rows.length; i++ )
                {
                    model.removeItem( items_to_remove[ i ] );
                }
                // With no rows left, the chooser's approve button is disabled so nothing can be
                // approved from an empty list.
                if ( model.getRowCount() == 0 )
                {
                    ( ( DFExtendableFileChooserUI ) chooser.getUI() ).setApproveEnabled( false );
                }
            }
        } );


        topPanel.add( add );
        topPanel.add( remove );
    }

    private void createCentralPanel()
    {
        scroll.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
        scroll.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
        scroll.getViewport().add( table );
        scroll.setPreferredSize( new Dimension( 100, 100 ) );
        table.getSelectionModel().addListSelectionListener( new ListSelectionListener()
        {
            public void valueChanged( ListSelectionEvent ev )
            {
                // Remove is enabled only while at least one row is selected.
                int sel_rows = table.getSelectedRowCount();
                if ( sel_rows == 0 )
                {
                    remove.setEnabled( false );
                }
                else
                {
                    remove.setEnabled( true );
                }
            }
        } );

        table.setShowGrid( false );

        // The Delete key does the same as the Remove button, guarded so an empty selection does
        // nothing.
        table.addKeyListener( new KeyAdapter()
        {
            public void keyReleased( KeyEvent ev )
            {
                int code = ev.getKeyCode();
                // Delete key removes the selected rows
                if ( code == KeyEvent.VK_DELETE )
                {
                    int[] sel_rows = table.getSelectedRows();
                    if ( sel_rows.length > 0 )
                    {
                        Object[] items_to_remove = new Object[ sel_rows.length ];
                        for ( int i = 0; i < sel_rows.length; i++ )
                        {
                            items_to_remove[ i ] = model.getValueAt( sel_rows[ i ], 0 );
                        }
                        for ( int i = 0; i < sel_rows.length; i++ )
                        {
                            model.removeItem( items_to_remove[ i ] );
                        }
                        if ( model.getRowCount() == 0 )
                        {
                            ( ( DFExtendableFileChooserUI ) chooser.getUI() ).setApproveEnabled( false );
                        }
                    }
                }
            }
        } );

        JTableHeader header = table.getTableHeader();
        // Header cells are left-aligned and take their background from the UIManager key. The
        // zero-size EmptyIcon makes the label apply its 7-pixel icon-text gap, which indents the
        // header text by 7 pixels.
        header.setDefaultRenderer( new DefaultTableCellRenderer()
        {
            public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column )
            {
                Component rend = super.getTableCellRendererComponent( table, value,
                        isSelected, hasFocus, row, column );

                ( ( JLabel ) rend ).setBackground( UIManager.getColor( "DFTableHeader.background" ) );
                ( ( JLabel ) rend ).setHorizontalAlignment( JLabel.LEFT );
                ( ( JLabel ) rend ).setIcon( emptyIcon );
                ( ( JLabel ) rend ).setIconTextGap( 7 );
                return rend;
            }
        } );

        centerPanel.setLayout( new BorderLayout() );
        centerPanel.add( scroll, BorderLayout.CENTER );
        // The two 5-pixel spacer panels above and below the table separate it from the top and
        // bottom panels.
        centerPanel.add( new JPanel()
        {
            @Override
            public Dimension getPreferredSize()
            {
                return new Dimension( 100, 5 );
            }
        }, BorderLayout.NORTH );
        centerPanel.add( new JPanel()
        {
            @Override
            public Dimension getPreferredSize()
            {
                return new Dimension( 100, 5 );
            }
        }, BorderLayout.SOUTH );
        add( centerPanel, BorderLayout.CENTER );
    }

    private void createBottomPanel( boolean showVirtualPrinters )
    {
        bottomPanel = new JPanel()
        {
            @Override
            public Dimension getPreferredSize()
            {
                return new Dimension( 100, bottomPanelHeight );
            }
        };
        // The panel is added to the layout only when virtual printers are shown, but it is filled
        // with its components in both cases.
        if ( showVirtualPrinters )
        {
            add( bottomPanel, BorderLayout.SOUTH );
        }
        bottomPanel.setLayout( new GridBagLayout() );

        DFExtendableFileChooserUI ui = ( DFExtendableFileChooserUI )chooser.getUI();
        // The label's right inset is the chooser's files-of-type text width minus the label's own
        // width, so the combo starts where the chooser's field column starts. For example, a width
        // of 120 and a label of 90 give an inset of 30.
        int txt_w = ui.getFilesOfTypeTextWidth();
        txt_w = ( int )( txt_w - printerLabel.getPreferredSize().getWidth() );
        bottomPanel.add( printerLabel, new GridBagConstraints( 0, // grid x
                0, // grid y
                1, // grid width
                1, // grid height
                0, 0, // weight x,y
                GridBagConstraints.NORTHWEST, // anchor
                GridBagConstraints.NONE, // fill
                new Insets( 4, 0, 0, txt_w ), // insets
                0, 0 ) ); // padx, pady           
        // The combo fills the row but stops open_btn_width pixels before the right edge; a pady of
        // 8 makes it 8 pixels taller than its preferred height.
        int open_btn_width = ui.getOpenBtnWidth();
        bottomPanel.add( printers, new GridBagConstraints( 1, // grid x
                0, // grid y
                2, // grid width
                1, // grid height
                1, 1, // weight x,y
                GridBagConstraints.NORTHWEST, // anchor
                GridBagConstraints.HORIZONTAL, // fill
                new Insets( 0, 0, 0, open_btn_width ), // insets
                0, 8 ) ); // padx, pady
    }

    /**
     * Names the components with fixed IDs so they can be found by name. Any exception is only
     * logged, so construction still finishes.
     */
    private void setTestabilityIDs()
    {
        try
        {
            add.setName( BaseUIComponentsIDsDefs.fileChooserAddFileToListBtn.getID() );
            remove.setName( BaseUIComponentsIDsDefs.fileChooserRemoveFileFromListBtn.getID() );
            table.setName( BaseUIComponentsIDsDefs.fileChooserSelectionTable.getID() );
            scroll.setName( BaseUIComponentsIDsDefs.fileChooserSelectionTableScroll.getID() );
            printers.setName( BaseUIComponentsIDsDefs.fileChooserPrintersList.getID() );
        }
        catch ( Exception ex )
        {
            System.err.println( "!!! DFL JobsPanel: setTestabilityIDs exception caught: " );
            System.err.println( ex.getMessage() );
        }
    }

    /**
     * Read by fileSelected, fileChoosed and the Add handler; true by default.
     */
    public void setMultipleSelection( boolean multi )
    {
        this.multiSelection = multi;
    }

    /**
     * Replaces all printer entries and skips null elements; the array itself must not be null.
     */
    public void setVirtualPrinters( String[] prs )
    {
        printers.removeAllItems();
        for ( int i = 0; i < prs.length; i++ )
        {
            if ( prs[ i ] != null )
            {
                printers.addItem( prs[ i ] );
            }
        }
    }

    /**
     * The first call builds the servers row at grid row 1, below the printers, and raises the
     * panel height. Later calls only replace the items. The listener is replaced on every call.
     */
    public void setServers( String[] serverList, IServerChanged listener )
    {
        this.serverChangedListener = listener; 
        if ( servers == null )
        {
            bottomPanelHeight = 44;
            servers = new JComboBox();
            bottomPanel.add( labelServers, new GridBagConstraints( 0, // grid x
                    1, // grid y
                    1, // grid width
                    1, // grid height
                    0, 0, // weight x,y
                    GridBagConstraints.NORTHWEST, // anchor
                    GridBagConstraints.NONE, // fill
                    new Insets( 2, 0, 0, 10 ), // insets
                    0, 0 ) ); // padx, pady
            DFExtendableFileChooserUI ui = ( DFExtendableFileChooserUI )chooser.getUI();
            int open_btn_width = ui.getOpenBtnWidth();
            bottomPanel.add( servers, new GridBagConstraints( 1, // grid x
                    1, // grid y
                    2, // grid width
                    1, // grid height
                    1, 1, // weight x,y
                    GridBagConstraints.NORTHWEST, // anchor
                    GridBagConstraints.HORIZONTAL, // fill
                    new Insets( 0, 0, 0, open_btn_width ), // insets
                    0, 8 ) ); // padx, pady
            servers.setSize(printers.getSize());
            servers.addItemListener( new ItemListener()
            {
                // JComboBox sends both DESELECTED and SELECTED events here. The null check skips
                // the case where the combo has just been emptied by removeAllItems.
                public void itemStateChanged( ItemEvent e )
                {
                    Object sel = servers.getSelectedItem();
                    if(serverChangedListener!= null && sel != null){
                        serverChangedListener.ServerChanged(sel.toString());
                    }


                }
            } );

        }
        // Old entries are always cleared. A null list leaves the combo empty, and null entries are
        // skipped.
        servers.removeAllItems();
        if ( serverList != null )
        {
            for ( int i = 0; i < serverList.length; i++ )
            {
                if ( serverList[ i ] != null )
                {
                    servers.addItem( serverList[ i ] );
                }
            }
        }
    }

    /**
     * Returns null when the printers combo has no selection, for example when it has no items.
     */
    public String getSelectedPrinter()
    {
        Object sel = printers.getSelectedItem();
        if ( sel == null )
        {
            return null;
        }
        return printers.getSelectedItem().toString();
    }

    public String getSelectedServer()
    {
        // Stays null until setServers has been called once.
        if ( servers == null )
        {
            return null;
        }
        Object sel = servers.getSelectedItem();
        if ( sel == null )
        {
            return null;
        }
        return sel.toString();
    }

    public void setSelectedPrinter( String spr )
    {
        printers.setSelectedItem( spr );
    }

    /** DFL interface method */
    public void fileSelected( File[] file )
    {
        // In single-selection mode only file[0] is checked, so the array must have at least one
        // element. A file that is already listed keeps Add disabled.
        if ( !multiSelection )
        {
            if ( model.isPresent( file[ 0 ] ) )
            {
                add.setEnabled( false );
            }
            else
            {
                this.selectedFiles = file;
                add.setEnabled( true );
            }
        }
        else
        {
            // In multi-selection mode no duplicate check is made here; every pending file is
            // accepted.
            this.selectedFiles = file;
            add.setEnabled( true );
        }
    }

    /** DFL interface method */
    public void selectionCleared()
    {
        selectedFiles = null;
        add.setEnabled( false );
    }

    /** DFL interface method */
    public void folderSelected( File[] file )
    {
        // A folder selection discards pending files, so folders can never be added.
        selectedFiles = null;
        add.setEnabled( false );
    }

    /** DFL interface method */
    public void fileChoosed( File file )
    {
        // In single-selection mode a file whose absolute path is already listed is refused. In
        // multi-selection mode the file is appended even if it is already present. Each successful
        // add enables approve.
        if ( !multiSelection )
        {
            if ( model.isPresent( file ) )
            {
                add.setEnabled( false );
            }
            else
            {
                model.addItem( file );
                ( ( DFExtendableFileChooserUI ) chooser.getUI() ).setApproveEnabled( true );
            }
        }
        else
        {
            model.addItem( file );
            ( ( DFExtendableFileChooserUI ) chooser.getUI() ).setApproveEnabled( true );
        }
    }

    /** DFL interface method */
    public void approveOptionChoosed()
    {
    }

    /** DFL interface method */
    public File[] getImportedFiles()
    {
        // Copies the rows in table order into a new array, which is also kept in files; an empty
        // list yields a zero-length array.
        int count = model.getRowCount();
        files = new File[ count ];
        for ( int i = 0; i < count; i++ )
        {
            files[ i ] = ( File )model.getValueAt( i, 0 );
        }
        return files;
    }

    /** DFL interface method */
    public void onShowing()
    {
        // Empties the list without touching the approve button's state.
        model.removeAll();
    }

    /**
     * Holds the listed entries in a raw ArrayList. isPresent and getImportedFiles cast each entry
     * to File, so only File objects may be added.
     */
    public class ImportTableModel extends AbstractTableModel
    {
        private ArrayList list = new ArrayList();

        public Object getValueAt( int row, int column )
        {
            return list.get( row );
        }

        public int getRowCount()
        {
            return list.size();
        }

        public int getColumnCount()
        {
            return 1;
        }

        public void addItem( Object item )
        {
            list.add( item );
            fireTableDataChanged();
            // The structure-changed event makes the header ask getColumnName again, so the count
            // shown in the header follows every add and remove.
            fireTableStructureChanged();
        }

        public void removeItem( Object item )
        {
            // Removes the first element equal to item. With duplicate rows, each selected row
            // removes one copy.
            list.remove( item );
            fireTableDataChanged();
            fireTableStructureChanged();
        }

        public void removeAll()
        {
            list.clear();
            fireTableDataChanged();
            fireTableStructureChanged();
        }

        public String getColumnName( int column )
        {
            // The header shows the row count followed by the bundle's Items text; for example, 3
            // rows give "3" plus that text.
            return getRowCount() + res.getString( "Items" );
        }

        /**
         * Compares absolute path strings with a linear scan, so two File objects built from
         * different relative forms of the same path still match.
         */
        public boolean isPresent( File file )
        {
            for ( int i = 0; i < list.size(); i++ )
            {
                File tmp = ( File )list.get( i );
                if ( tmp.getAbsolutePath().equals( file.getAbsolutePath() ) )
                {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * A zero-width, zero-height icon that paints nothing; it exists so the header label has an
     * icon and applies its icon-text gap.
     */
    private static class EmptyIcon implements Icon
    {
        public void paintIcon( Component c, Graphics g, int x, int y )
        {
        }

        public int getIconHeight()
        {
            return 0;
        }

        public int getIconWidth()
        {
            return 0;
        }
    }
}
