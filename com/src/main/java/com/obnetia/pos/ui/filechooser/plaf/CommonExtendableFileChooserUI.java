package com.obnetia.pos.ui.filechooser.plaf;

import com.obnetia.pos.ui.FCExtensionPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ComponentUI;

/**
 * The file chooser UI of the extendable choosers (the jobs import chooser): the common chooser
 * with an extension panel between the file list and the buttons. The panel hears of the
 * selection, of the files double-clicked in the list and of the approve button. Shown inside a
 * window of the caller (not modal), the chooser hides that window on approve or cancel, and
 * getStatus tells which of them closed it.
 */
public class CommonExtendableFileChooserUI extends CommonFileChooserUI
{
	/**
	 * True while the chooser is shown in its own modal dialog.
	 */
	public boolean modal_status = true;

	private FCExtensionPanel extension = null;
	private int status = JFileChooser.CANCEL_OPTION;
	private JPanel southPanel = null;
	private ActionListener closeListener;
	private PropertyChangeListener extensionSelectionListener;

	public static ComponentUI createUI(JComponent c)
	{
		return new CommonExtendableFileChooserUI((JFileChooser) c);
	}

	public CommonExtendableFileChooserUI(JFileChooser filechooser)
	{
		super(filechooser);
	}

	public void setExtensionPanel(FCExtensionPanel panel)
	{
		JFileChooser fc = getFileChooser();
		// The bottom panel is wrapped only on the first call; later calls only swap the extension
		// inside southPanel.
		if (southPanel == null)
		{
			// The bottom panel moves into a panel that also holds the extension.
			southPanel = new JPanel(new BorderLayout());
			southPanel.setOpaque(false);
			fc.remove(getBottomPanel());
			southPanel.add(getBottomPanel(), BorderLayout.SOUTH);
			fc.add(southPanel, BorderLayout.SOUTH);
		}
		// The earlier extension is removed first, so the CENTER slot holds at most one; a null
		// panel only removes it.
		if (extension instanceof Component)
		{
			southPanel.remove((Component) extension);
		}
		extension = panel;
		if (panel instanceof Component)
		{
			southPanel.add((Component) panel, BorderLayout.CENTER);
		}
		fc.revalidate();
	}

	public int getStatus()
	{
		return status;
	}

	/**
	 * Before a showing: no choice made yet, which counts as cancel.
	 */
	public void setInitialStatus()
	{
		status = JFileChooser.CANCEL_OPTION;
	}

	/**
	 * Lists the directory again, so that the directories combo box holds the roots as they are now
	 * (a drive connected meanwhile).
	 */
	public void updateDirecotriesComboBox()
	{
		JFileChooser fc = getFileChooser();
		File dir = fc.getCurrentDirectory();
		// Moving to the parent and back makes the chooser reload the same folder; a root has no
		// parent, so it is only rescanned.
		if (dir != null && dir.getParentFile() != null)
		{
			fc.setCurrentDirectory(dir.getParentFile());
			fc.setCurrentDirectory(dir);
		}
		fc.rescanCurrentDirectory();
	}

	protected void installListeners(JFileChooser fc)
	{
		super.installListeners(fc);
		closeListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Any other command, cancel included, records CANCEL_OPTION, so getStatus is
				// approve only after an approve.
				if (JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand()))
				{
					status = JFileChooser.APPROVE_OPTION;
				}
				else
				{
					status = JFileChooser.CANCEL_OPTION;
				}
				// A modal dialog closes itself; only the caller's window has to be hidden here.
				if (!modal_status)
				{
					Window window = SwingUtilities.getWindowAncestor(getFileChooser());
					if (window != null)
					{
						window.setVisible(false);
					}
				}
			}
		};
		fc.addActionListener(closeListener);
		extensionSelectionListener = new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent e)
			{
				String name = e.getPropertyName();
				if (JFileChooser.SELECTED_FILE_CHANGED_PROPERTY.equals(name)
					|| JFileChooser.SELECTED_FILES_CHANGED_PROPERTY.equals(name))
				{
					selectionChanged();
				}
			}
		};
		fc.addPropertyChangeListener(extensionSelectionListener);
	}

	protected void uninstallListeners(JFileChooser fc)
	{
		// The same listener instances made in installListeners are removed, which is why they are
		// kept in fields.
		fc.removeActionListener(closeListener);
		fc.removePropertyChangeListener(extensionSelectionListener);
		super.uninstallListeners(fc);
	}

	/**
	 * Tells the extension panel the files (or else the folders) now selected, or that nothing is.
	 */
	private void selectionChanged()
	{
		if (extension == null)
		{
			return;
		}
		JFileChooser fc = getFileChooser();
		// When multi-selection gives nothing, the single selected file is used, so both selection
		// modes reach the panel.
		File[] selected = fc.isMultiSelectionEnabled() ? fc.getSelectedFiles() : null;
		if (selected == null || selected.length == 0)
		{
			File one = fc.getSelectedFile();
			selected = (one == null) ? new File[0] : new File[] { one };
		}
		Vector files = new Vector();
		Vector folders = new Vector();
		for (int i = 0; i < selected.length; i++)
		{
			if (fc.isTraversable(selected[i]))
			{
				folders.add(selected[i]);
			}
			else
			{
				files.add(selected[i]);
			}
		}
		// Files take precedence: a selection mixing files and folders reports only the files.
		if (!files.isEmpty())
		{
			extension.fileSelected((File[]) files.toArray(new File[files.size()]));
		}
		else if (!folders.isEmpty())
		{
			extension.folderSelected((File[]) folders.toArray(new File[folders.size()]));
		}
		else
		{
			extension.selectionCleared();
		}
	}

	/**
	 * With an extension panel, a double-clicked file goes to the panel instead of closing the
	 * chooser.
	 */
	protected MouseListener createDoubleClickListener(JFileChooser fc, JList list)
	{
		final MouseListener chooserListener = super.createDoubleClickListener(fc, list);
		final JList fileList = list;
		return new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				// Any even click count (2, 4, ...) counts as a double click.
				if (extension != null && SwingUtilities.isLeftMouseButton(e) && e.getClickCount() % 2 == 0)
				{
					int index = fileList.locationToIndex(e.getPoint());
					if (index >= 0)
					{
						File f = (File) fileList.getModel().getElementAt(index);
						// A double-clicked folder still goes to the chooser's listener, which
						// opens it.
						if (!getFileChooser().isTraversable(f))
						{
							extension.fileChoosed(f);
							return;
						}
					}
				}
				chooserListener.mouseClicked(e);
			}

			public void mouseEntered(MouseEvent e)
			{
				chooserListener.mouseEntered(e);
			}
		};
	}

	/**
	 * With an extension panel, the approve button tells the panel and approves what it holds,
	 * whatever the file list shows.
	 */
	protected ActionListener createApproveListener()
	{
		final ActionListener chooserListener = super.createApproveListener();
		return new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (extension != null)
				{
					// The panel is told first; approveSelection then fires APPROVE_SELECTION,
					// which sets status and, when not modal, hides the window.
					extension.approveOptionChoosed();
					getFileChooser().approveSelection();
				}
				else
				{
					chooserListener.actionPerformed(e);
				}
			}
		};
	}
}
