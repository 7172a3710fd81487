/*
 * Provides the concrete simulate-job preview window on top of SimulateJobViewBase, filling in the
 * icons, buttons, conflict table, close bar and page-number prompt that the base requests through
 * protected hooks. Callers get the window through the getInstance overloads, which keep one shared
 * instance in a static field. The first call constructs it non-modally; later calls push the new
 * job values and template into it with jobDataHasChanged and show it again. doClose clears the
 * shared field, and createOptionPane raises LoadCancelException when the page prompt is cancelled,
 * which makes getInstance return null if it happens during construction.
 */
package com.obnetia.pos.imposition.impositionpreview.panels;

import com.obnetia.pos.imposition.impositionpreview.util.ImpositionCommonDefs;
import com.obnetia.pos.imposition.impositionpreview.util.ImpositionSheetNumberOptionPane;
import com.obnetia.pos.imposition.template.Template;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.table.TableColumnModel;

public class SimulateJobView extends SimulateJobViewBase
{
    /**
     * The single window reused by every getInstance overload; null until the first successful
     * construction and again after doClose.
     */
    private static SimulateJobView simulateJobView = null;

    public SimulateJobView(Map m_currentValues_hash, JDialog parent) throws LoadCancelException {
        super(m_currentValues_hash, parent);
    }

    /**
     * The template-taking constructors are the ones getInstance uses, always with modal false.
     */
    public SimulateJobView(Map m_currentValues_hash, Template template, JDialog parent, boolean modal) throws LoadCancelException {
        super(m_currentValues_hash, template, parent, modal);
    }

    public SimulateJobView(Map m_currentValues_hash, JFrame parent) throws LoadCancelException {
        super(m_currentValues_hash, parent);
    }

    public SimulateJobView(Map m_currentValues_hash, Template template, JFrame parent, boolean modal) throws LoadCancelException {
        super(m_currentValues_hash, template, parent, modal);
    }

    /**
     * Convenience overloads that delegate with a null template.
     */
    public static SimulateJobView getInstance(Map m_currentValues_hash, JDialog parent) {
        return getInstance(m_currentValues_hash, parent, null);
    }
    public static SimulateJobView getInstance(Map m_currentValues_hash, JFrame parent) {
        return getInstance(m_currentValues_hash, parent, null);
    }

    /**
     * Returns the shared window, creating it on first use. The Map and template reach
     * jobDataHasChanged only when the window already exists; on the first call they go to the
     * constructor instead. A cancelled load prints the exception message to standard output and
     * yields null, so callers have to handle a null result.
     */
    public static SimulateJobView getInstance(Map m_currentValues_hash, JDialog parent, Template template)  {

        if ( simulateJobView == null )
        {
            try{
                simulateJobView = new SimulateJobView(m_currentValues_hash, template, parent, false);
            }catch(LoadCancelException e){
                System.out.println(e.getMessage());
                if(simulateJobView != null){
                    simulateJobView = null;
                }
            }
        }else{
            simulateJobView.jobDataHasChanged(m_currentValues_hash, template);
            if(simulateJobView != null)
                simulateJobView.show();
        }
        return simulateJobView;
    }

    /**
     * Same flow as the JDialog overload, but with a JFrame owner.
     */
    public static SimulateJobView getInstance(Map m_currentValues_hash, JFrame parent, Template template)  {

        if ( simulateJobView == null )
        {
            try{
                simulateJobView = new SimulateJobView(m_currentValues_hash, template, parent, false);
            }catch(LoadCancelException e){
                System.out.println(e.getMessage());
                if(simulateJobView != null){
                    simulateJobView = null;
                }
            }
        }else{
            simulateJobView.jobDataHasChanged(m_currentValues_hash, template);
            if(simulateJobView != null)
                simulateJobView.show();
        }
        return simulateJobView;
    }

    /**
     * Clears the shared reference after the base closes the window, so a later getInstance builds
     * a new window rather than reshowing the closed one.
     */
    public void doClose(){
        super.doClose();
        simulateJobView = null;
    }

    protected ImageIcon getConflictImageIcon() {
        return ImpositionCommonDefs.CONFLICT_IMAGE_ICON;
    }

    /**
     * Creates the signature field lazily on the first request and returns that same field
     * afterwards. Its document is a filter built from the string of ten decimal digits.
     */
    protected JTextField getSpinnerControl() {
        if ( signetureSpinner == null )
        {
            signetureSpinner = UIToolkit.getUIToolkit().createTextField();
            signetureSpinner.setDocument(new STextFieldFilter("0123456789"));
        }
        return signetureSpinner;
    }

    protected int getPreffredMargin(){
        return 25;
    }

    /**
     * Prompts through ImpositionSheetNumberOptionPane and stores the answer in m_pageNumber: 0 for
     * the schematic layout, or the typed page for a preview. CANCEL (-1) aborts the load with
     * LoadCancelException; every other answer returns 0.
     */
    protected int createOptionPane()
            throws LoadCancelException
    {

        m_pageNumber = ImpositionSheetNumberOptionPane.getPageNumber(this);

        if (m_pageNumber == ImpositionSheetNumberOptionPane.CANCEL)
            throw new LoadCancelException();
        return 0;
    }

    /**
     * Loads the four navigation icons with loadImageIconRelative and the rest with loadImageIcon
     * from full image paths. initButtons reads the navigation icons, so this has to run first.
     */
    protected void initIcons()
    {
        UIToolkit uiToolkit = UIToolkit.getUIToolkit();

        MOVE_FIRST_ICON = uiToolkit.loadImageIconRelative("Imposition/preview/first.gif");
        MOVE_LAST_ICON = uiToolkit.loadImageIconRelative("Imposition/preview/last.gif");
        MOVE_NEXT_ICON = uiToolkit.loadImageIconRelative("Imposition/preview/next.gif");
        MOVE_PREVIOUS_ICON = uiToolkit.loadImageIconRelative("Imposition/preview/previous.gif");

        OPTION_UP_ICON = uiToolkit.loadImageIcon("Images/impositiontemplatebuilder/openUp.gif");

        BACK_ICON = uiToolkit.loadImageIcon("Images/ImpositionPreviewImg/back.gif");
        FIT_ICON = uiToolkit.loadImageIcon("Images/ImpositionPreviewImg/fit.gif");
        RESIZE_ICON = uiToolkit.loadImageIcon("Images/ImpositionPreviewImg/fit.gif");
        FRONT_ICON = uiToolkit.loadImageIcon("Images/ImpositionPreviewImg/front.gif");
        VIEW_FRAME_ICON = uiToolkit.loadImageIcon("Images/ImpositionPreviewImg/view_frame.gif");
        VIEW_IMAGE_ICON = uiToolkit.loadImageIcon("Images/ImpositionPreviewImg/view_image.gif");
    }

    protected void initButtons()
    {
        UIToolkit uiToolkit = UIToolkit.getUIToolkit();

        // Navigation buttons have an icon and a localized tooltip but no text, and each one
        // forwards its click to the matching move method.
        moveToFirstButton = uiToolkit.createSmallButton("");
        moveToFirstButton.setToolTipText(resourceBundle.getString("move_first"));
        moveToFirstButton.setIcon(MOVE_FIRST_ICON);
        moveToFirstButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                moveFirst();
            }
        });

        moveToLastButton = uiToolkit.createSmallButton("");
        moveToLastButton.setToolTipText(resourceBundle.getString("move_last"));
        moveToLastButton.setIcon(MOVE_LAST_ICON);
        moveToLastButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                moveLast();
            }
        });
    
        moveNextButton = uiToolkit.createSmallButton("");
        moveNextButton.setToolTipText(resourceBundle.getString("move_next"));
        moveNextButton.setIcon(MOVE_NEXT_ICON);
        moveNextButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                moveNext();
            }
        });
        movePreviousButton = uiToolkit.createSmallButton("");
        movePreviousButton.setToolTipText(resourceBundle.getString("move_previous"));
        movePreviousButton.setIcon(MOVE_PREVIOUS_ICON);
        movePreviousButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                movePrevious();
            }
        });

        // Face, zoom and view toggles take their behaviour from Action instances.
        foregroundButton = uiToolkit.createToggleButton();
        foregroundButton.setAction(new ForegroundAction());

        backgroundButton = uiToolkit.createToggleButton();
        backgroundButton.setAction(new BackgroundAction());

        m_button_focus = uiToolkit.createToggleButton();
        m_button_focus.setAction(new ZoomInAction());

        m_button_normalSize = uiToolkit.createToggleButton();
        m_button_normalSize.setAction(new ZoomOutAction());

        m_button_grid_view = uiToolkit.createToggleButton();
        m_button_grid_view.setAction(new ShowGridAction());

        m_button_thumbnail_view = uiToolkit.createToggleButton();
        m_button_thumbnail_view.setAction(new TumbnailAction());

        // The groups make front and back mutually exclusive, and likewise grid and thumbnail; the
        // zoom toggles are in no group.
        ButtonGroup sheetFaceGroup = new ButtonGroup();
        ButtonGroup viewGroup = new ButtonGroup();

        sheetFaceGroup.add(foregroundButton);
        sheetFaceGroup.add(backgroundButton);

        viewGroup.add(m_button_grid_view);
        viewGroup.add(m_button_thumbnail_view);

        // Hiding the thumbnail and both zoom toggles leaves grid as the only visible view toggle.
        // Front is preselected so that one face is chosen at start.
        m_button_thumbnail_view.setVisible(false);

        foregroundButton.setEnabled(true);
        backgroundButton.setEnabled(true);
        m_button_focus.setVisible(false);
        m_button_normalSize.setVisible(false);
        m_button_grid_view.setVisible(true);

        foregroundButton.setSelected(true);

        // size buttons
        Dimension preferredSize = moveToFirstButton.getPreferredSize();
        // Keeps the first button's preferred height but fixes the width at 26 pixels. The same
        // Dimension object is then given to all six navigation and face buttons so they line up.
        preferredSize.width = 26;
        moveToFirstButton.setPreferredSize(preferredSize);
        moveToLastButton.setPreferredSize(preferredSize);
        moveNextButton.setPreferredSize(preferredSize);
        movePreviousButton.setPreferredSize(preferredSize);
        foregroundButton.setPreferredSize(preferredSize);
        backgroundButton.setPreferredSize(preferredSize);
    }

    /**
     * Builds the conflict table inside conflictPanel. The model must expose at least three
     * columns, or getColumn throws.
     */
    public  void constructConflictPanel()
    {

        UIToolkit uiToolkit = UIToolkit.getUIToolkit();
        conflictPanel.setLayout(new java.awt.BorderLayout());
        conflictTable = uiToolkit.createTable(conflictTableModel);
        conflictTable.setShowHorizontalLines(true);
        conflictTable.setShowVerticalLines(true);
        conflictTable.setRequestFocusEnabled(true);
        conflictTable.setCellSelectionEnabled(false);
        conflictTable.setRowSelectionAllowed(false);
        conflictTable.setColumnSelectionAllowed(false);
        conflictTable.getTableHeader().setVisible(true);
        // The table is not inside a JScrollPane, so its header does not appear on its own and is
        // placed on the north side by hand.
        conflictPanel.add(conflictTable, BorderLayout.CENTER);
        conflictPanel.add(conflictTable.getTableHeader(), BorderLayout.NORTH);

        SimulateJobViewBase.ConflictRenderer conflictRenderer = new SimulateJobViewBase.ConflictRenderer();

        // Column 0 gets 130 pixels and columns 1 and 2 get 80 each. All three share one
        // ConflictRenderer and have blank header text.
        TableColumnModel columnModel = conflictTable.getColumnModel();

        columnModel.setColumnSelectionAllowed(false);
        columnModel.getColumn(0).setHeaderValue("");
        columnModel.getColumn(0).setPreferredWidth(130);
        columnModel.getColumn(0).setCellRenderer(conflictRenderer);

        columnModel.getColumn(1).setHeaderValue("");
        columnModel.getColumn(1).setPreferredWidth(80);
        columnModel.getColumn(1).setCellRenderer(conflictRenderer);

        columnModel.getColumn(2).setHeaderValue("");
        columnModel.getColumn(2).setPreferredWidth(80);
        columnModel.getColumn(2).setCellRenderer(conflictRenderer);
    }

    public Font getScreenFont(){
        // UIManager returns null when the installed look and feel does not define this key.
        return UIManager.getFont("DFComponent.plainFont");
    }

    /**
     * Builds the bottom bar, whose only button is close.
     */
    public JPanel constructButtonsPanel() 
    {        
        JPanel buttonsPanel = UIToolkit.getUIToolkit().createButtonsPanel();

        closeButton = UIToolkit.getUIToolkit().createButtonForButtonsPanel();
        closeButton.setAction(new CloseAction());
        JPanel fillerPanel = new JPanel();

        fillerPanel.setOpaque(false);
        buttonsPanel.setLayout(new GridBagLayout());

        // The filler spans two columns with weight 1.0 in both directions and takes all spare
        // space. That keeps the close button, which has zero weight and is anchored east, at the
        // right edge.
        buttonsPanel.add(fillerPanel, new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0
                                                             ,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                                                             new Insets(0, 0, 0, 0), 0, 0));
        buttonsPanel.add(closeButton, new GridBagConstraints(1, 0, 2, 0, 0.0, 0.0,
                                                            GridBagConstraints.EAST, GridBagConstraints.NONE,
                                                             new Insets(9, 6, 10, 9), 0, 0));
        
        return buttonsPanel;
        
    }

}
