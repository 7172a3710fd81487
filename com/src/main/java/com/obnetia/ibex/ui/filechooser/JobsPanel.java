/*
 * Adds an import list below a file chooser: the chooser reports selection changes through the
 * FCExtensionPanel callbacks, the Add button copies the reported files into a one-column table,
 * and Remove or the Delete key takes rows out again. Each add turns on the chooser's approve
 * button, and emptying the table turns it off, both through the chooser's
 * IBExtendableFileChooserUI. An optional bottom strip holds a printer combo and, after setServers,
 * a server combo. The caller reads the result with getImportedFiles and the combo getters, and
 * onShowing empties the table each time the dialog opens.
 */
package com.obnetia.ibex.ui.filechooser;

import com.obnetia.ibex.ui.IBButton;
import com.obnetia.ibex.ui.IBComboBox;
import com.obnetia.ibex.ui.IBJobsChooser;
import com.obnetia.ibex.ui.IBScrollPane;
import com.obnetia.ibex.ui.IBTable;
import com.obnetia.ibex.ui.IBUtils;
import com.obnetia.ibex.ui.plaf.IBExtendableFileChooserUI;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.FCExtensionPanel;
import com.obnetia.pos.ui.IServerChanged;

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
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

public class JobsPanel extends JPanel implements FCExtensionPanel {

	private static ResourceBundle res;
	static {
		// Runs when the class loads, before any instance field initializer below reads labels from
		// res.
		Locale locale = Locale.getDefault();
		res = ResourceBundle.getBundle("com.obnetia.ibex.ui.filechooser.lang.FileChooserRes", locale);
	}
	
	/**
	 * Zero-size icon for the header renderer, so that only the icon-text gap of 7 pixels indents
	 * the header text.
	 */
	private EmptyIcon emptyIcon = new EmptyIcon();
	/**
	 * When false, a file whose absolute path is already in the table cannot be added again.
	 */
	private boolean multiSelection = true;
	/**
	 * Read on every layout by bottomPanel; setServers raises it to 44 so the second row fits.
	 */
	private int bottomPanelHeight = 24;
	
	private JPanel topPanel = new JPanel() {
		public Dimension getPreferredSize() {
			return new Dimension(100, 44);
		}
		// Skips the default painting and draws only a gray rule 10 pixels from the top, above the
		// buttons placed at y 22.
		public void paintComponent(Graphics g) {
			g.setColor(new Color(102, 102, 102));
			g.drawLine(0, 10, this.getWidth(), 10);
		}
	};
	
    private JPanel bottomPanel = new JPanel() {
      public Dimension getPreferredSize() {
        return new Dimension(100, bottomPanelHeight);
      }
    };

	/**
	 * Replaced with a new snapshot array by each call to getImportedFiles.
	 */
	private File[] files = new File[0];

	private JPanel centerPanel = new JPanel();

	private IBButton add = new IBButton(res.getString("Add"));
	private IBButton remove = new IBButton(res.getString("Remove"));
	
	private JLabel printerLabel = new JLabel(res.getString("Published_Printer_"));
	
	private IBComboBox printers = new IBComboBox();
	private IBScrollPane scroll = new IBScrollPane();
	private ImportTableModel model = new ImportTableModel();
	private IBTable table = new IBTable(model);
	
	private IBJobsChooser chooser;
	/**
	 * Files last reported by fileSelected; null after a cleared selection or a folder selection,
	 * which leaves Add with nothing to add.
	 */
	private File[] selectedFiles = null;
	private Icon add_icon;
	private Icon remove_icon;
    private JComboBox servers = null;
    private JLabel labelServers = new JLabel(res.getString("Servers_"));
    private IServerChanged serverChangedListener = null;
	
	
	/**
	 * Builds the panel without the bottom printer strip.
	 */
	public JobsPanel(IBJobsChooser ch) {
		this(ch, false);
	}
	
	/**
	 * The chooser's UI must be an IBExtendableFileChooserUI, because the constructor and the
	 * remove handlers cast it to read widths and switch the approve button.
	 */
	public JobsPanel(IBJobsChooser ch, boolean showVirtualPrinters) {
        chooser = ch;
		
		add_icon = IBUtils.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/add.gif");
		remove_icon = IBUtils.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/remove.gif");
		
		setLayout(new BorderLayout());
		
		add(topPanel, BorderLayout.NORTH);
		add(centerPanel, BorderLayout.CENTER);
		// The bottom strip is still filled below even when it is not shown.
		if(showVirtualPrinters) {
            add(bottomPanel, BorderLayout.SOUTH);
		}
		
		// Null layout, so the Add and Remove buttons keep the fixed bounds set next.
		topPanel.setLayout(null);
        
		add.setIcon(add_icon);
		add.setBounds(0, 22, 120, 20);
		add.setEnabled(false);
		// Copies every pending selected file into the table through fileChoosed, which also
		// enables approval.
		add.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ev) {
				System.out.println("file added");
				if(selectedFiles != null) {
					System.out.println("selected files not null");
					for(int i = 0; i < selectedFiles.length; i++) {
						fileChoosed(selectedFiles[i]);
						// In single-selection mode Add is switched off after use until the chooser
						// reports a new selection.
						if(!multiSelection) {
							add.setEnabled(false);
						}
					}
				}
			}

		});
	
		remove.setIcon(remove_icon);
		remove.setBounds(130, 22, 120, 20);
		remove.setEnabled(false);
		// Item values are gathered before any removal because removing shifts row indexes: with
		// rows 1 and 2 selected, deleting row 1 first would turn the old row 2 into row 1.
		remove.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ev) {
				int[] sel_rows = table.getSelectedRows();
				Object[] items_to_remove = new Object[sel_rows.length];
				for(int i = 0; i < sel_rows.length; i++) {
					items_to_remove[i] = model.getValueAt(sel_rows[i], 0);
				}
				for(int i = 0; i < sel_rows.length; i++) {
					model.removeItem(items_to_remove[i]);
				}
				// An empty list leaves nothing to approve.
				if(model.getRowCount() == 0) {
					IBExtendableFileChooserUI ui = (IBExtendableFileChooserUI) JobsPanel.this.chooser.getUI();
					ui.setApproveEnabled(false);
				}
			}

		});
	
		topPanel.add(add);
		topPanel.add(remove);
		
		
        bottomPanel.setLayout(new GridBagLayout());
        
        IBExtendableFileChooserUI ui = (IBExtendableFileChooserUI) chooser.getUI();
        int txt_w = ui.getFilesOfTypeTextWidth();
        // Right inset that pads the label out to the chooser's files-of-type text width: with a
        // width of 150 and a label of 90, the inset is 60.
        txt_w = (int) (txt_w - printerLabel.getPreferredSize().getWidth());

        bottomPanel.add(printerLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(4, 0, 0, txt_w), 0, 0));
        ui.getOpenBtnWidth();
        // A gridwidth of 0 is GridBagConstraints.REMAINDER, so the combo ends its row and takes
        // all extra width.
        bottomPanel.add(printers, new GridBagConstraints(1, 0, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 3));

        scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		scroll.getViewport().add(table);
		scroll.getViewport().setBackground(Color.white);
		scroll.setPreferredSize(new Dimension(100, 135));
		// Remove is enabled only while at least one row is selected.
		table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent ev) {
				int sel_rows = table.getSelectedRowCount();
				if(sel_rows == 0) {
					remove.setEnabled(false);
				} else {
					remove.setEnabled(true);
				}
			}

		});
		table.setBackground(Color.white);
		table.setShowGrid(false);
		table.setRowHeight(19);
		// Delete removes the selected rows exactly as the Remove button does, including turning
		// approval off when the table empties.
		table.addKeyListener(new KeyAdapter() {

			public void keyReleased(KeyEvent ev) {
				int code = ev.getKeyCode();
				if(code == KeyEvent.VK_DELETE) {
					int[] sel_rows = table.getSelectedRows();
					if(sel_rows.length > 0) {
						Object[] items_to_remove = new Object[sel_rows.length];
						for(int i = 0; i < sel_rows.length; i++) {
							items_to_remove[i] = model.getValueAt(sel_rows[i], 0);
						}
						for(int i = 0; i < sel_rows.length; i++) {
							model.removeItem(items_to_remove[i]);
						}
						if(model.getRowCount() == 0) {
							IBExtendableFileChooserUI ui = (IBExtendableFileChooserUI) JobsPanel.this.chooser.getUI();
							ui.setApproveEnabled(false);
						}
					}
				}
			}

		});
		JTableHeader header = table.getTableHeader();
		// Header cells use the skin's table header color, align left and get the empty icon so the
		// text sits 7 pixels in.
		header.setDefaultRenderer(new DefaultTableCellRenderer() {

			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
				Component rend = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				((JLabel) rend).setBackground(UIManager.getColor("IBTableHeader.background"));
				((JLabel) rend).setHorizontalAlignment(SwingConstants.LEFT);
				((JLabel) rend).setIcon(emptyIcon);
				((JLabel) rend).setIconTextGap(7);
				return rend;
			}

		});
		
		
		centerPanel.setLayout(new BorderLayout());
		
		centerPanel.add(scroll, BorderLayout.CENTER);
		// Five-pixel spacers above and below the table.
		centerPanel.add(new JPanel() {

			public Dimension getPreferredSize() {
				return new Dimension(100, 5);
			}

		}, BorderLayout.NORTH);
		centerPanel.add(new JPanel() {

			public Dimension getPreferredSize() {
				return new Dimension(100, 5);
			}

		}, BorderLayout.SOUTH);
	}
	
    public void setMultipleSelection(boolean multi) {
        multiSelection = multi;
    }

    /**
     * Builds the server row on the first call only; later calls swap the listener and reload the
     * items.
     */
    public void setServers(String[] serverList, IServerChanged listener) {
    	serverChangedListener = listener;
    	
        if (this.servers == null) {
        	// Taller bottom strip to make room for the second grid row.
        	bottomPanelHeight = 44;
        	servers = new JComboBox<String>();
            bottomPanel.add(labelServers, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 10), 0, 0));
        	bottomPanel.add(servers, new GridBagConstraints(1, 1, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 3));
            servers.setSize(printers.getSize());
            servers.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e) 
				{
					// the selection is empty while the list is being cleared
					Object selected = servers.getSelectedItem();
					if (serverChangedListener != null && selected != null)
						serverChangedListener.ServerChanged(selected.toString());
				}
			});
        }
		// Adding the first item to an empty combo selects it, so the listener is told about that
		// server while the list reloads; null entries are skipped.
		servers.removeAllItems();
        if (serverList != null) {
			for (int i = 0; i < serverList.length; i++) {
				if (serverList[i] != null) {
					servers.addItem(serverList[i]);
				}
			}
        }
    	
    }
    
    /**
     * Replaces the printer list; the array itself must not be null, but null entries are skipped.
     */
    public void setVirtualPrinters(String[] prs) {
    	printers.removeAllItems();
    	for(int i = 0; i < prs.length; i++) {
    		if(prs[i] != null) printers.addItem(prs[i]);
    	}
    }

	/**
	 * Returns null when no printer is selected.
	 */
	public String getSelectedPrinter() {
    	Object sel = printers.getSelectedItem();
    	if(sel == null) return null;
		return printers.getSelectedItem().toString();
	}
	
    /**
     * Returns null before setServers has been called or when no server is selected.
     */
    public String getSelectedServer() {
        if (servers == null) return null;
        Object sel = servers.getSelectedItem();
        if (sel == null) return null;
        return sel.toString();
    }

	public void setSelectedPrinter(String spr) {
		printers.setSelectedItem(spr);
	}

	/**
	 * In single-selection mode only the first reported file is checked against the table; if its
	 * absolute path is already listed, Add is disabled and the earlier pending selection is kept.
	 */
	public void fileSelected(File[] file) {
		if(!multiSelection) {
			if(model.isPresent(file[0])) {
				add.setEnabled(false);
				return;
			} else {
				selectedFiles = file;						
			}
		} else {
			selectedFiles = file;
		}
		add.setEnabled(true);
	}

	public void selectionCleared() {
		selectedFiles = null;
		add.setEnabled(false);
	}

	/**
	 * A folder cannot be imported, so the pending selection is dropped.
	 */
	public void folderSelected(File[] file) {
		selectedFiles = null;
		add.setEnabled(false);
	}

	/**
	 * Appends the file and enables approval; in single-selection mode a file whose absolute path
	 * is already listed is ignored and Add is disabled.
	 */
	public void fileChoosed(File file) {
		if(!multiSelection) {
			if(model.isPresent(file)) {
				add.setEnabled(false);
				return;
			} else {
				model.addItem(file);
				IBExtendableFileChooserUI ui = (IBExtendableFileChooserUI) this.chooser.getUI();
				ui.setApproveEnabled(true);
			}
		} else {
			model.addItem(file);
			IBExtendableFileChooserUI ui = (IBExtendableFileChooserUI) this.chooser.getUI();
			ui.setApproveEnabled(true);
		}
	}

	/**
	 * Nothing to do on approval; the caller reads the list with getImportedFiles.
	 */
	public void approveOptionChoosed() {
	}
	
	/**
	 * Copies the table rows, in display order, into a new array.
	 */
	public File[] getImportedFiles() {
		int count = model.getRowCount();
		files = new File[count];
		for(int i = 0; i < count; i++) {
			files[i] = (File) model.getValueAt(i, 0);
		}
		return files;
	}
	
	/**
	 * Called by the chooser before each dialog is shown, so every opening starts with an empty
	 * list.
	 */
	public void onShowing() {
		model.removeAll();
	}
	
	/**
	 * Holds the added items in insertion order; the single column returns the item itself for
	 * every row.
	 */
	public class ImportTableModel extends AbstractTableModel {

		private ArrayList list = new ArrayList();

		public Object getValueAt(int row, int column) {
			return list.get(row);
		}

		public int getRowCount() {
			return list.size();
		}

		public int getColumnCount() {
			return 1;
		}
		
		public void addItem(Object item) {
			list.add(item);
			fireTableDataChanged();
			// The structure event is also fired because the column title shows the row count, and
			// the header needs it to refresh.
			fireTableStructureChanged();
		}
		
		/**
		 * ArrayList.remove(Object) drops only the first equal element, so one call removes one
		 * duplicate row.
		 */
		public void removeItem(Object item) {
			list.remove(item);
			fireTableDataChanged();
			fireTableStructureChanged();
		}
		
		public void removeAll() {
			list.clear();
			fireTableDataChanged();
			fireTableStructureChanged();
		}
		
		/**
		 * The title is the row count followed by the localized "Items" text, for example 3 rows
		 * give "3" plus that text.
		 */
		public String getColumnName(int column) {
			return getRowCount() + res.getString("Items");
		}
		
		/**
		 * Compares absolute paths, so two File objects naming the same path match; every item must
		 * be a File.
		 */
		public boolean isPresent(File file) {
			for(int i = 0; i < list.size(); i++) {
				File tmp = (File) list.get(i);
				if(tmp.getAbsolutePath().equals(file.getAbsolutePath())) {
					return true;
				}
			}
			return false;
		}

	}
	
	/**
	 * Paints nothing and reports zero size, used only to make the renderer apply its icon-text
	 * gap.
	 */
	private static class EmptyIcon implements Icon {
		
		public void paintIcon(Component c, Graphics g, int x, int y) {}
		
		public int getIconHeight() {
			return 0;
		}
		
		public int getIconWidth() {
			return 0;
		}
		
	}
	
    /**
     * Opens the panel in a frame for a quick look, installing the skin first so the components
     * take its look.
     */
    public static void main(String[] args) {
        
        try {
            SkinManager manager = SkinManager.getInstance();
            manager.setUI();
            JFrame frame = new JFrame("JobsPanel");
            frame.getContentPane().add(new JobsPanel(new IBJobsChooser()));
            frame.setVisible(true);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        
    }

}
