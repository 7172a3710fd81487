/*
 * Edits, per function name, an ordered list of XML template files and sends an update request for
 * one function to connected clients. The left list shows Update entries held in updateData.
 * Selecting one copies its UpdateContainer objects into the right table model. Reordering, adding
 * and removing rows is written back to that Update by onSave, while enabling, disabling and
 * renaming change the shared container objects directly. initData must run to load
 * /CONFIGURATION/Updates.xml from the repository, and saveData writes the whole updateData vector
 * back to that file.
 */
package com.obnetia.pos.SoNET.ServerEmulator.gui;

import com.obnetia.pos.SoNET.ServerEmulator.plugins.system.UpdateContainer;
import com.obnetia.pos.SoNET.ServerEmulator.server.ServerEmulator;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.util.BUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class UpdatesPanel extends JPanel
{
    /**
     * Created on first use in btnChoose_actionPerformed and then reused, so the dialog reopens in
     * the last visited directory.
     */
    private JFileChooser dirFileChooser = null;
    /**
     * Right-click menu of the table; its Enable and Disable items act on every selected row.
     */
    JPopupMenu popup = new JPopupMenu();

    /**
     * Left list of function names; its model is UpdateListModel over updateData, with single
     * selection.
     */
    JList lstFunctions = null;

    /**
     * Table model whose rows are the UpdateContainer objects of the function selected in
     * lstFunctions.
     */
    UpdatesModel model = new UpdatesModel();
    JTable tableUpdates = null;

    JButton btnSave = new JButton();

    /**
     * Add and remove buttons under the function list; a fixed preferred size makes FlowLayout give
     * them the same size whatever their icon.
     */
    JButton btnAdd = new JButton()
        {
            public Dimension getPreferredSize(){return new Dimension(35, 25);}
        };
    JButton btnRemove = new JButton()
        {
            public Dimension getPreferredSize(){return new Dimension(35, 25);}
        };

    /**
     * Buttons of the right-side strip; that panel uses a null layout, so the bounds set in jbInit
     * decide where they sit.
     */
    JButton btnFirst = new JButton()
        {
            public Dimension getPreferredSize(){return new Dimension(15, 20);}
        };
    JButton btnUp = new JButton()
        {
            public Dimension getPreferredSize(){return new Dimension(15, 20);}
        };
    JButton btnDown = new JButton()
        {
            public Dimension getPreferredSize(){return new Dimension(15, 20);}
        };
    JButton btnLast = new JButton()
        {
            public Dimension getPreferredSize(){return new Dimension(15, 20);}
        };

    JButton btnAddUpdate = new JButton()
        {
            public Dimension getPreferredSize(){return new Dimension(15, 20);}
        };
    JButton btnRemoveUpdate = new JButton()
        {
            public Dimension getPreferredSize(){return new Dimension(15, 20);}
        };
    JButton btnViewXml = new JButton()
        {
            public Dimension getPreferredSize(){return new Dimension(15, 20);}
        };
    JButton btnEditXml = new JButton()
        {
            public Dimension getPreferredSize(){return new Dimension(15, 20);}
        };

    /**
     * Vector of Update objects, one per function, in list order; it is the storage behind
     * UpdateListModel and the data that saveData writes.
     */
    Vector updateData = new Vector();

    JButton btnUpdate = new JButton();

    String path = null;

    public UpdatesPanel()
    {
        jbInit();
    }

    private void jbInit()
    {
        // The tooltip of a row is the absPath of its container; outside any row an empty string is
        // returned.
        tableUpdates = new JTable(model)
        {
            public String getToolTipText(MouseEvent e)
            {
                Point p = e.getPoint();
                int i = tableUpdates.rowAtPoint(p);
                if(i >= 0)
                {
                    UpdateContainer uc = (UpdateContainer)model.getValueAt(i, 0);
                    return uc.absPath;
                }
                else
                {
                    return "";
                }
            }
        };

        JMenuItem itemEnabled = new JMenuItem("Enable");
        // Sets the flag on the shared container objects, so the Update of the selected function
        // changes without onSave; model.update only makes the table repaint the rows in their new
        // colours.
        itemEnabled.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ev)
            {
                int[] selected = tableUpdates.getSelectedRows();
                if(selected != null && selected.length > 0)
                {
                    for(int i=selected.length-1; i >= 0; i--)
                    {
                        ((UpdateContainer)model.getValueAt(selected[i], 0)).isEnabled = true;
                    }
                    model.update();
                }
            }
        });
        JMenuItem itemDisabled = new JMenuItem("Disable");
        // Same as Enable but clears the flag, which the renderer shows with grey backgrounds.
        itemDisabled.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ev)
            {
                int[] selected = tableUpdates.getSelectedRows();
                if(selected != null && selected.length > 0)
                {
                    for(int i=selected.length-1; i >= 0; i--)
                    {
                        ((UpdateContainer)model.getValueAt(selected[i], 0)).isEnabled = false;
                    }
                    model.update();
                }
            }
        });
        popup.add(itemEnabled);
        popup.add(itemDisabled);

        this.setLayout(new BorderLayout());
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);

        JPanel left = new JPanel();
        JPanel right = new JPanel();

        split.add(left, JSplitPane.LEFT);
        split.add(right, JSplitPane.RIGHT);

        left.setLayout(new BorderLayout());
        lstFunctions = new JList();
        lstFunctions.setBounds(new Rectangle(5, 6, 187, 264));
        JScrollPane leftScroll = new JScrollPane(lstFunctions);
        leftScroll.getViewport().setBackground(Color.white);
        left.add(leftScroll, BorderLayout.CENTER);

        JPanel btnsPanel_left = new JPanel();
        btnsPanel_left.setLayout(new FlowLayout(FlowLayout.RIGHT));
        btnsPanel_left.add(btnAdd);
        btnsPanel_left.add(btnRemove);
        left.add(btnsPanel_left, BorderLayout.SOUTH);

        right.setLayout(new BorderLayout());
        JScrollPane rightScroll = new JScrollPane(tableUpdates);
        rightScroll.getViewport().setBackground(Color.white);
        right.add(rightScroll, BorderLayout.CENTER);

        btnFirst.setToolTipText("Move to first");
        btnUp.setToolTipText("Move up");
        btnDown.setToolTipText("Move down");
        btnLast.setToolTipText("Move to last");

        JPanel navigationBtnsPanel = new JPanel()
            {
                public Dimension getPreferredSize(){return new Dimension(28, 300);}
            };

        // A right-click with at most one row selected first selects the row under the pointer, so
        // the menu acts on it; a larger selection is kept so Enable and Disable apply to all of
        // it.
        tableUpdates.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent ev)
            {
                if(ev.getButton() == MouseEvent.BUTTON3)
                {
                    Point p = ev.getPoint();
                    if(tableUpdates.getSelectedRowCount() <= 1)
                    {
                        int i = tableUpdates.rowAtPoint(p);
                        if(i >= 0)
                        {
                            tableUpdates.getSelectionModel().setSelectionInterval(i, i);
                        }
                    }

                    popup.show(tableUpdates, p.x, p.y);
                }
            }
        });

        tableUpdates.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        tableUpdates.setRowHeight(20);
        tableUpdates.setShowHorizontalLines(false);
        tableUpdates.setShowVerticalLines(false);
        // Keeps the first selected row visible and enables only the move buttons that make sense
        // for it. Example: with 5 rows and row 0 selected, first and up are disabled while down
        // and last stay enabled; with row 4 selected the opposite holds, and with one row or no
        // selection all four are off.
        tableUpdates.getSelectionModel().addListSelectionListener(new ListSelectionListener()
        {
            public void valueChanged(ListSelectionEvent e)
            {
                int selection = tableUpdates.getSelectedRow();
                if(selection != -1)
                {
                    // The rectangle relies on equal row heights, which setRowHeight(20) gives: row
                    // 3 spans y 60 to 80.
                    int h = tableUpdates.getRowHeight(0);
                    int w = tableUpdates.getWidth();
                    tableUpdates.scrollRectToVisible(new Rectangle(0, h*selection, w, h));
                }

                int first = 0;
                int last = model.getRowCount()-1;
                if(selection == -1 || first == last)
                {
                    btnFirst.setEnabled(false);
                    btnUp.setEnabled(false);
                    btnDown.setEnabled(false);
                    btnLast.setEnabled(false);
                }
                else if(selection == first)
                {
                    btnFirst.setEnabled(false);
                    btnUp.setEnabled(false);
                    btnDown.setEnabled(true);
                    btnLast.setEnabled(true);
                }
                else if(selection == last)
                {
                    btnFirst.setEnabled(true);
                    btnUp.setEnabled(true);
                    btnDown.setEnabled(false);
                    btnLast.setEnabled(false);
                }
                else
                {
                    btnFirst.setEnabled(true);
                    btnUp.setEnabled(true);
                    btnDown.setEnabled(true);
                    btnLast.setEnabled(true);
                }
            }
        });
        // Column 0 is the only column; editing it through the text field ends in
        // UpdatesModel.setValueAt, which sets the container's displayName.
        TableColumn column = tableUpdates.getColumnModel().getColumn(0);
        column.setCellEditor(new DefaultCellEditor(new JTextField()));
        column.setCellRenderer(new UpdatesCellRenderer());

        // Null layout: each button is placed by absolute bounds in the 28 pixel wide strip, with
        // larger gaps separating the move, add/remove and view/edit groups.
        navigationBtnsPanel.setLayout(null);
        btnFirst.setBounds(new Rectangle(5, 10, 20, 20));
        btnFirst.setIcon(BUtils.loadImageIcon("/images/first.png"));
        btnFirst.setFocusPainted(false);

        btnUp.setBounds(new Rectangle(5, 35, 20, 20));
        btnUp.setIcon(BUtils.loadImageIcon("/images/up.png"));
        btnUp.setFocusPainted(false);

        btnDown.setBounds(new Rectangle(5, 60, 20, 20));
        btnDown.setIcon(BUtils.loadImageIcon("/images/down.png"));
        btnDown.setFocusPainted(false);

        btnLast.setBounds(new Rectangle(5, 85, 20, 20));
        btnLast.setIcon(BUtils.loadImageIcon("/images/last.png"));
        btnLast.setFocusPainted(false);

        btnAddUpdate.setBounds(new Rectangle(5, 130, 20, 20));
        btnAddUpdate.setIcon(BUtils.loadImageIcon("/images/add_update.png"));
        btnAddUpdate.setFocusPainted(false);

        btnRemoveUpdate.setBounds(new Rectangle(5, 155, 20, 20));
        btnRemoveUpdate.setIcon(BUtils.loadImageIcon("/images/remove_update.png"));
        btnRemoveUpdate.setFocusPainted(false);

        btnViewXml.setBounds(new Rectangle(5, 190, 20, 20));
        btnViewXml.setFocusPainted(false);
        btnViewXml.setIcon(BUtils.loadImageIcon("/images/view.png"));
        btnViewXml.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                onViewXml();
            }
        });

        btnEditXml.setBounds(new Rectangle(5, 215, 20, 20));
        btnEditXml.setFocusPainted(false);
        btnEditXml.setIcon(BUtils.loadImageIcon("/images/edit.png"));
        btnEditXml.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                onEditXml();
            }
        });

        btnFirst.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                onMoveToFirst();
            }
        });
        btnUp.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                onMoveUp();
            }
        });
        btnDown.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                onMoveDown();
            }
        });
        btnLast.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                onMoveToLast();
            }
        });
        btnAddUpdate.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                btnChoose_actionPerformed(e);
            }
        });
        btnRemoveUpdate.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                onRemoveUpdate();
            }
        });

        navigationBtnsPanel.add(btnFirst);
        navigationBtnsPanel.add(btnUp);
        navigationBtnsPanel.add(btnDown);
        navigationBtnsPanel.add(btnLast);

        navigationBtnsPanel.add(btnAddUpdate);
        navigationBtnsPanel.add(btnRemoveUpdate);

        navigationBtnsPanel.add(btnViewXml);
        navigationBtnsPanel.add(btnEditXml);

        right.add(navigationBtnsPanel, BorderLayout.EAST);

        JPanel btnsPanel_right = new JPanel();
        btnsPanel_right.setLayout(new FlowLayout(FlowLayout.RIGHT));
        btnsPanel_right.add(btnUpdate);
        btnsPanel_right.add(btnSave);
        right.add(btnsPanel_right, BorderLayout.SOUTH);

        // Save writes all functions to the repository file, while the other table actions only
        // change the in-memory Update of the selected function.
        btnSave.setText("Save");
        btnSave.setToolTipText("<html>Save your update list changes.<br>If you select another function on the left list<br>all your changes for previous function will be lost.");
        btnUpdate.setToolTipText("<html>Send the selected function update immediate<br>to all currently connected clients");
        btnSave.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                saveData();
            }
        });

        btnAdd.setIcon(BUtils.loadImageIcon("/images/add.png"));
        btnAdd.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                btnAdd_actionPerformed(e);
            }
        });
        btnRemove.setIcon(BUtils.loadImageIcon("/images/remove.png"));
        btnRemove.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                btnRemove_actionPerformed(e);
            }
        });

        btnUpdate.setText("Update");
        btnUpdate.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                btnUpdate_actionPerformed(e);
            }
        });

        add(split, BorderLayout.CENTER);

        lstFunctions.setModel(new UpdateListModel());
        lstFunctions.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Selecting a function refills the table from that Update's containers; they are the same
        // objects, so later edits reach the Update by reference or through onSave.
        lstFunctions.getSelectionModel().addListSelectionListener(new ListSelectionListener()
        {
            public void valueChanged(ListSelectionEvent ev)
            {
                int i = lstFunctions.getSelectedIndex();
                if(i < 0 || i > updateData.size())
                    return;

                Update up = (Update)updateData.elementAt(i);
                removeAllUpdates();
                for(int j=0; j<up.updates.size(); j++)
                {
                    UpdateContainer uc = (UpdateContainer)up.updates.elementAt(j);
                    model.addUpdate(uc);
                }
            }
        });

        split.setDividerLocation(0.4);
    }


    /**
     * Opens the selected row's template with the external command from the edit_xml configuration
     * property; only the first selected row is used.
     */
    private void onEditXml()
    {
        int selected = tableUpdates.getSelectedRow();
        if(selected != -1)
        {
            UpdateContainer uc = (UpdateContainer)model.getValueAt(selected, 0);
            String editCmd = ServerEmulator.config.getProperty("edit_xml");
            String filePath = uc.absPath;
            // Paths starting with a slash that name no file are relative to the repository and are
            // prefixed with the current repository path. Paths picked from the file chooser are
            // absolute and are used as they are.
            if(filePath.startsWith("/") && !new java.io.File(filePath).isFile())
            {
                filePath = DataDocHelper.currentRepositoryPath + uc.absPath;
            }

            BUtils.exec(new String[] {editCmd, filePath});
        }
    }

    /**
     * Same path resolution as onEditXml, but runs the command configured under view_xml with the
     * file path as its only argument.
     */
    private void onViewXml()
    {
        int selected = tableUpdates.getSelectedRow();
        if(selected != -1)
        {
            UpdateContainer uc = (UpdateContainer)model.getValueAt(selected, 0);
            String editCmd = ServerEmulator.config.getProperty("view_xml");
            String filePath = uc.absPath;
            if(filePath.startsWith("/") && !new java.io.File(filePath).isFile())
            {
                filePath = DataDocHelper.currentRepositoryPath + uc.absPath;
            }
            BUtils.exec(new String[] {editCmd, filePath});
        }
    }

    /**
     * Removes selected rows from last to first so earlier removals do not shift indices still to
     * be removed; rows 1 and 3 are removed as 3, then 1. onSave then copies the remaining rows
     * into the selected Update, and deletes that function from the list if none remain.
     */
    private void onRemoveUpdate()
    {
        int[] selected = tableUpdates.getSelectedRows();
        if(selected != null && selected.length > 0)
        {
            for(int i=selected.length-1; i >= 0; i--)
            {
                model.removeUpdate(selected[i]);
            }
            onSave();
        }
    }

    private void removeAllUpdates()
    {
        model.clearAllUpdates();
    }

    /**
     * The model's moveFirst also calls onSave, so the Update order follows the table; row 0 is
     * then reselected so the moved container stays selected.
     */
    private void onMoveToFirst()
    {
        int selected = tableUpdates.getSelectedRow();
        if(selected != -1)
        {
            model.moveFirst(selected);
            tableUpdates.setRowSelectionInterval(0,0);
        }
    }
    /**
     * Moves the selected container to the end, saves the order through the model, and reselects
     * the last row.
     */
    private void onMoveToLast()
    {
        int selected = tableUpdates.getSelectedRow();
        if(selected != -1)
        {
            model.moveLast(selected);
            int last_index = model.getRowCount()-1;
            tableUpdates.setRowSelectionInterval(last_index,last_index);
        }
    }

    /**
     * moveUp returns the new index, which is reselected so repeated clicks keep moving the same
     * container.
     */
    private void onMoveUp()
    {
        int selected = tableUpdates.getSelectedRow();
        if(selected != -1)
        {
            selected = model.moveUp(selected);
            tableUpdates.setRowSelectionInterval(selected,selected);
        }
    }
    /**
     * Like onMoveUp, but one row down; the Down button is off on the last row, so the model is not
     * asked to move past the end.
     */
    private void onMoveDown()
    {
        int selected = tableUpdates.getSelectedRow();
        if(selected != -1)
        {
            selected = model.moveDown(selected);
            tableUpdates.setRowSelectionInterval(selected,selected);
        }
    }

    /**
     * Rebuilds the function list from /CONFIGURATION/Updates.xml. Each child group of
     * BODY\DATA\Updates becomes an Update named by its FunctionName param, and groups without
     * Templates are skipped. Each template param becomes a container that is enabled unless its
     * Status attribute is exactly "false", and a missing or empty DisplayName falls back to the
     * template path. Exceptions are reported through ShowException.
     */
    public void initData()
    {
        try
        {
            // Deletes through the list model so the JList is notified; deleteElement also removes
            // from updateData, which is what ends the loop.
            while(updateData.size() > 0)
                ((UpdateListModel)lstFunctions.getModel()).deleteElement(0);

            IDataDoc conf = DataDocHelper.loadDataDocFromRepository("/CONFIGURATION/Updates.xml");
            if(conf == null)
            {
                JOptionPane.showMessageDialog(this, "Unknown Configuration Path.", "Updates", JOptionPane.ERROR_MESSAGE);
                return;
            }

            IDataGroup gUpdates = conf.GetGroupByRelPath("BODY\\DATA\\Updates");
            if(gUpdates == null)
                return;

            gUpdates.rewind();
            IDataGroup gUpdate = null;
            while((gUpdate = gUpdates.nextIDataGroup()) != null)
            {
                String functionName = gUpdate.getIDataParamByName("FunctionName").getStringValue();

                IDataGroup gTemplates = gUpdate.getIDataGroupByName("Templates");
                if(gTemplates == null)
                    continue;

                Update update = new Update(functionName);

                gTemplates.rewind();
                IDataParam pTempl = null;
                while ((pTempl = gTemplates.nextIDataParam()) != null)
                {
                    String templPath = pTempl.getStringValue();
                    String displayName = pTempl.getAttribute("DisplayName");
                    if(displayName == null || displayName.length() == 0)
                        displayName = templPath;
                    String strStatus = pTempl.getAttribute("Status");
                    boolean bStatus = true;
                    if(strStatus != null && strStatus.equals("false"))
                        bStatus = false;
                    update.updates.add(new UpdateContainer(templPath, displayName, bStatus));
                }
                ((UpdateListModel)lstFunctions.getModel()).addElement(update);
            }
        }catch(Exception ex)
        {
            ServerEmulator.ShowException(ex);
        }

        // Selecting index 0 fires the list listener, which fills the table with that function's
        // templates.
        if(lstFunctions.getModel().getSize() > 0)
        {
            lstFunctions.setSelectedIndex(0);
        }

    }

    /**
     * Rewrites the Updates group of the repository file from updateData. The group is cleared,
     * then each Update adds an Update group with FunctionName and a Templates group holding one
     * Template param per container, with Status and DisplayName attributes in the form initData
     * reads. With an empty list, or when the document or group is not found, nothing is written.
     * Errors go to ShowException.
     */
    public void saveData()
    {
        try
        {
        if(updateData.size() == 0)
            return;

        IDataDoc conf = DataDocHelper.loadDataDocFromRepository("/CONFIGURATION/Updates.xml");
        if(conf == null)
            return;

        IDataGroup gUpdates = conf.GetGroupByRelPath("BODY\\DATA\\Updates");
        if(gUpdates == null)
            return;

        gUpdates.cleanContent();

        for(int i=0; i<updateData.size(); i++)
        {
            Update update = (Update)updateData.elementAt(i);

            IDataGroup gUpdate = gUpdates.addIDataGroup("Update", "");
            gUpdate.addIDataParam("FunctionName", update.functionName);
            IDataGroup templates = gUpdate.addIDataGroup("Templates", "");
            for(int j=0; j<update.updates.size(); j++)
            {
                UpdateContainer uc = (UpdateContainer)update.updates.elementAt(j);
                // The template value is the container's toString result, while initData builds
                // each container from the stored template path.
                IDataParam pTemplate = templates.addIDataParam("Template", uc.toString());
                pTemplate.setAttribute("Status", uc.isEnabled + "");
                pTemplate.setAttribute("DisplayName", uc.displayName);
            }
        }

        conf.toFile(DataDocHelper.currentRepositoryPath + "/" + "/CONFIGURATION/Updates.xml");
        }catch(Exception ex)
        {
            ServerEmulator.ShowException(ex);
        }
    }

    /**
     * One list entry: a function name and its ordered Vector of UpdateContainer objects; toString
     * gives the text shown in lstFunctions and sent by btnUpdate_actionPerformed.
     */
    class Update
    {
        public String functionName;
        public Vector updates;
        public Update(String functionName)
        {
            this.functionName = functionName;
            updates = new Vector();
        }
        public String toString()
        {
            return functionName;
        }
    }

    /**
     * Adds templates picked in a multi-select file dialog to the table. A picked directory adds
     * only its direct children whose names end in .xml; a picked file is added as it is. New
     * containers are enabled and use the absolute path as both path and display name. onSave runs
     * after each picked entry that exists, so the selected Update is kept equal to the table rows;
     * with no function selected, the rows are only added to the table.
     */
    void btnChoose_actionPerformed(ActionEvent e)
    {
        if(dirFileChooser == null)
        {
            dirFileChooser = new JFileChooser();
            dirFileChooser.setCurrentDirectory(new File("."));
            dirFileChooser.setAcceptAllFileFilterUsed(false);
        }
        dirFileChooser.setAcceptAllFileFilterUsed(false);
        dirFileChooser.setMultiSelectionEnabled(true);
        dirFileChooser.setFileFilter(new XmlFileFilter());
        dirFileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        int ret = dirFileChooser.showOpenDialog(this);
        if(ret == JFileChooser.APPROVE_OPTION)
        {
            File[] fs = dirFileChooser.getSelectedFiles();
            for(int j=0; j<fs.length; j++)
            {
                File f = fs[j];
                if (f.exists())
                {
                    if(f.isDirectory())
                    {
                         File[] children = f.listFiles();
                         for(int k=0; k<children.length; k++)
                         {
                             if(children[k].getName().endsWith(".xml"))
                             {
                                 String absPath = children[k].getAbsolutePath();
                                 UpdateContainer uc = new UpdateContainer(absPath, absPath, true);
                                 model.addUpdate(uc);
                             }
                         }
                    }
                    else
                    {
                        String absPath = f.getAbsolutePath();
                        UpdateContainer uc = new UpdateContainer(absPath, absPath, true);
                        model.addUpdate(uc);
                    }
                    onSave();
                }
            }
        }
    }

    /**
     * Lists directories, so the user can browse into them, and files whose path ends in lowercase
     * .xml.
     */
    class XmlFileFilter extends FileFilter
    {
        public boolean accept(File f)
        {
            String name = f.getAbsolutePath();
            if(name.endsWith(".xml") || f.isDirectory())
                return true;
            else
                return false;
        }

        public String getDescription()
        {
            return "Xml file";
        }

    }
    /**
     * Copies the table rows into the Update selected in lstFunctions, replacing its previous list,
     * so order changes and removals persist in memory. When the table is empty the function itself
     * is deleted from the list. With no function selected nothing changes. Writing to the
     * repository file is left to saveData.
     */
    void onSave()
    {
        Object[] ucs = model.getUpdatesAsArray();

        int i = lstFunctions.getSelectedIndex();
        if(i < 0 || i > updateData.size())
            return;

        if(ucs == null || ucs.length == 0)
        {//delete item
            ((UpdateListModel)lstFunctions.getModel()).deleteElement(i);
            return;
        }

        Update up = (Update)updateData.elementAt(i);
        up.updates.clear();
        for(int j=0; j< ucs.length; j++)
            up.updates.add(ucs[j]);
    }

    /**
     * Deletes the selected function and its templates from updateData; the file changes only on
     * the next saveData.
     */
    void btnRemove_actionPerformed(ActionEvent e)
    {
        int i = lstFunctions.getSelectedIndex();
        if(i < 0 || i > updateData.size())
            return;

        ((UpdateListModel)lstFunctions.getModel()).deleteElement(i);
    }

    /**
     * Asks for a function name and appends an Update with no templates. A cancelled or empty input
     * is ignored, and a name already in the list, compared with case-sensitive equals, is rejected
     * with a message.
     */
    void btnAdd_actionPerformed(ActionEvent e)
    {
        String functionName = JOptionPane.showInputDialog(this, "Function Name:", "Emulation Server", JOptionPane.WARNING_MESSAGE);
        if(functionName == null || functionName.length() <= 0)
            return;

        for(int i=0; i<updateData.size(); i++)
        {
            Update up = (Update)updateData.elementAt(i);
            if(up.functionName.equals(functionName))
            {
                JOptionPane.showMessageDialog(this, "Function Name '" + functionName + "' already defined.", "Emulation Server", JOptionPane.ERROR_MESSAGE);
                return;
            }
        }

        Update update = new Update(functionName);

        ((UpdateListModel)lstFunctions.getModel()).addElement(update);
    }

    /**
     * ListModel view over updateData; addElement and deleteElement change the vector and fire the
     * matching list events.
     */
    class UpdateListModel extends AbstractListModel
    {
            public int getSize()
            {
                return updateData.size();
            }

            public Object getElementAt(int i)
            {
                if(i<0 || i > updateData.size())
                    return null;
                return updateData.elementAt(i);
            }
            public void addElement(Update p)
            {
                updateData.add(p);
                // Only the appended row is reported as added, so the selection keeps its index.
                fireIntervalAdded(this, updateData.size()-1, updateData.size()-1);
            }
            public void deleteElement(int i)
            {
                updateData.removeElementAt(i);
                // Reports the whole remaining range as removed: deleting one of 4 entries reports
                // 0 to 2, and with one entry left or none it reports 0 to 0.
                fireIntervalRemoved(this, 0, updateData.size()-1>0?updateData.size()-1: 0);
            }
    }
    /**
     * Sends an update request for the selected function to connected clients. It builds a DATADOC
     * with the function name in BODY\REQUEST\FUNCTION and empty request and response ids, parses
     * it into an IDataDoc and passes it to ServerEmulator.sendUpdateNow. It stops with a message
     * when no client is connected and silently when no function is selected.
     */
    void btnUpdate_actionPerformed(ActionEvent e)
    {
        if(ServerEmulator.getCountClientsConnected() == 0)
        {
            JOptionPane.showMessageDialog(this, "No connected clients.", "Emulation Server", JOptionPane.ERROR_MESSAGE);
            return;
        }

        int selectedIndex = lstFunctions.getSelectedIndex();
        if(selectedIndex < 0)
            return;

        String functionName = updateData.elementAt(selectedIndex).toString();
        if(functionName == null || functionName.length() <= 0)
            return;

        // escape markup characters so the name cannot alter the request structure
        String escapedName = functionName.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");

        String updateRequest =
                                "<DATADOC>" +
                                    "<GROUP NAME=\"HEADERS\"></GROUP>" +
                                    "<GROUP NAME=\"BODY\">" +
                                        "<GROUP NAME=\"REQUEST\" GT=\"\">" +
                                            "<PARAM NAME=\"FUNCTION\">" + escapedName + "</PARAM>" +
                                            "<PARAM NAME=\"REQUESTID\"></PARAM>" +
                                            "<PARAM NAME=\"RESPONSEID\"></PARAM>" +
                                        "</GROUP>" +
                                    "</GROUP>" +
                                    "<GROUP NAME=\"ATTACHMENTS\">" +
                                    "</GROUP>" +
                                "</DATADOC>";
        try
        {
            IDataDoc doc = DataDocFactory.getInstance().createDataDoc();
            doc.fillFromString(updateRequest);
            ServerEmulator.sendUpdateNow(doc);
        }catch(Exception ex)
        {
            ServerEmulator.ShowException(ex);
        }
    }


   /**
    * One-column table over an ArrayList of UpdateContainer objects; getValueAt returns the
    * container itself, which the panel and the renderer cast back. Each change fires a full
    * data-changed event. The move methods also call the panel's onSave, so the selected Update
    * follows the new order.
    */
   private class UpdatesModel extends AbstractTableModel
   {
           private ArrayList data = new ArrayList();
           private Class stringClass;
           public UpdatesModel()
           {
               try
               {
                 // The loaded class is reported by getColumnClass for every column index.
                 stringClass = Class.forName("java.lang.String");
               }catch(Exception ex){ex.printStackTrace();}
           }

           public int getRowCount(){return data.size();}

           public int getColumnCount(){return 1;}

           public Object getValueAt(int row, int column){return data.get(row);}

           public Class getColumnClass(int columnIndex)
           {
             switch(columnIndex)
             {
               case 0: return stringClass;
               default: return stringClass;
             }
           }

           public String getColumnName(int columnIndex)
           {
             switch(columnIndex)
             {
               case 0: return "Name";
               default: return "";
             }
           }

           public boolean isCellEditable(int row, int col)
           {
               if(col == 0)
                 return true;
               else
                 return false;
           }
           /**
            * Edited text becomes the container's displayName; the template path is left unchanged.
            */
           public void setValueAt(Object value, int row, int col)
           {
       if(col == 0)
       {
         UpdateContainer uc = (UpdateContainer)data.get(row);
         uc.displayName = value.toString();
         fireTableCellUpdated(row, col);
       }
           }


           public void update()
           {
               this.fireTableDataChanged();
           }

           public Object[] getUpdatesAsArray()
           {
               return data.toArray();
           }

           public void addUpdate(UpdateContainer update)
           {
               data.add(update);
               this.fireTableDataChanged();
           }

           public void removeUpdate(int index)
           {
               data.remove(index);
               this.fireTableDataChanged();
           }

           public void clearAllUpdates()
           {
               data.clear();
               this.fireTableDataChanged();
           }

           /**
            * Index 0 or below is already first and is left alone; otherwise index 3 of [a,b,c,d]
            * gives [d,a,b,c].
            */
           public void moveFirst(int index)
           {
               if(index <= 0)
                   return;

               Object item = data.remove(index);

               data.add(0, item);

               onSave();

               this.fireTableDataChanged();
           }

           /**
            * Index 2 of [a,b,c] gives [a,c,b] and returns 1; index 0 is returned unchanged with no
            * event.
            */
           public int moveUp(int index)
           {
               if(index <= 0)
                   return index;

               Object item = data.remove(index);

               index -= 1;

               data.add(index, item);

               onSave();

               this.fireTableDataChanged();

               return index;
           }

           /**
            * Index 0 of [a,b,c] gives [b,a,c] and returns 1.
            */
           public int moveDown(int index)
           {
               if(index >= data.size())
                   return index;

               Object item = data.remove(index);

               index += 1;

               data.add(index, item);

               onSave();

               this.fireTableDataChanged();

               return index;
           }

           /**
            * Indices outside the list are ignored; index 0 of [a,b,c] gives [b,c,a].
            */
           public void moveLast(int index)
           {
               if(index < 0 || index >= data.size())
                   return;

               Object item = data.remove(index);

               data.add(item);

               onSave();

               this.fireTableDataChanged();
           }

   }

 /**
  * Draws each row as its container's displayName, coloured by selection and the enabled flag:
  * selected rows get white text on blue when enabled or on grey when disabled, unselected disabled
  * rows get a light grey background, and the rest black on white.
  */
 private class UpdatesCellRenderer extends DefaultTableCellRenderer
 {
   private Color selectionColorEnabled = new Color(36,146,255);
   private Color selectionColorDisabled = new Color(140,140,140);
   private Color deselectionColorDisabled = new Color(206,206,206);
   public UpdatesCellRenderer()
   {
   }

   public Component getTableCellRendererComponent(JTable table, Object value,
          boolean isSelected, boolean hasFocus, int row, int column)
   {
       // Reads the container from the model by row and column; since getValueAt returns the row's
       // container, this is the object passed in as value.
       UpdateContainer uc = (UpdateContainer)table.getModel().getValueAt(row, column);
       boolean enabled = uc.isEnabled;

       setText(uc.displayName);

     if (isSelected)
     {
         if(enabled)
         {
             setForeground(Color.white);
             setBackground(selectionColorEnabled);
         }
         else
         {
             setForeground(Color.white);
             setBackground(selectionColorDisabled);
         }
     }
     else
     {
         if(enabled)
         {
             setForeground(Color.black);
             setBackground(Color.white);
         }
         else
         {
             setForeground(Color.black);
             setBackground(deselectionColorDisabled);
         }
     }
     return this;
   }
 }
}
