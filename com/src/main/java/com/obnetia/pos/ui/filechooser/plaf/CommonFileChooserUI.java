package com.obnetia.pos.ui.filechooser.plaf;

import com.obnetia.pos.ui.IFileChooserUI;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalFileChooserUI;

/**
 * The file chooser UI shared by the skins: the Metal file chooser whose texts come from the
 * chooser's own resource bundle, whose icons come from the skin ("&lt;prefix&gt;.newFolderIcon",
 * ...), and whose parts (new folder button, file name field, filter) can be shown or hidden.
 */
public class CommonFileChooserUI extends MetalFileChooserUI implements IFileChooserUI
{
	/**
	 * When false, the approve button does not close the dialog by itself: the caller's own approve
	 * listener checks the name and calls approveSelection().
	 */
	public boolean isAutomaticlyClose = true;
	/**
	 * When true, the file name field takes the focus as the dialog is shown.
	 */
	public boolean isTextFieldActive = false;

	protected ResourceBundle res;
	private JFileChooser chooser;
	private JTextField fileNameField;
	private JLabel fileNameLabel;
	private JComboBox filterCombo;
	private JButton newFolderButton;
	private JButton cancelButton;
	private boolean approveButtonManagement = false;
	private boolean approveEnabled = true;
	private PropertyChangeListener selectionListener;
	private HierarchyListener showingListener;

	public static ComponentUI createUI(JComponent c)
	{
		return new CommonFileChooserUI((JFileChooser) c);
	}

	public CommonFileChooserUI(JFileChooser filechooser)
	{
		super(filechooser);
		// An override of getBundleName runs before the subclass's own fields are set, so it can
		// only return a constant.
		res = ResourceBundle.getBundle(getBundleName(), Locale.getDefault());
	}

	/**
	 * The bundle holding the chooser's texts.
	 */
	protected String getBundleName()
	{
		return "com.obnetia.pos.ui.filechooser.lang.CommonFileChooserRes";
	}

	/**
	 * The prefix of the skin's icon keys.
	 */
	protected String getIconKeyPrefix()
	{
		return "CommonFileChooser";
	}

	protected void installStrings(JFileChooser fc)
	{
		// The Metal chooser reads its texts from the "FileChooser." keys.
		Enumeration keys = res.getKeys();
		while (keys.hasMoreElements())
		{
			String key = (String) keys.nextElement();
			// Only keys ending in "Text" or "AccessibleName" are copied, and they go into the
			// global UIManager defaults, so choosers created later see them too.
			if (key.endsWith("Text") || key.endsWith("AccessibleName"))
			{
				UIManager.put("FileChooser." + key, res.getString(key));
			}
		}
		// Runs after the puts, so the Metal chooser reads the texts just installed.
		super.installStrings(fc);
	}

	protected void installIcons(JFileChooser fc)
	{
		// Metal's icons are installed first; a skin icon replaces one only when its key exists.
		super.installIcons(fc);
		String prefix = getIconKeyPrefix();
		Icon icon = UIManager.getIcon(prefix + ".newFolderIcon");
		if (icon != null)
		{
			newFolderIcon = icon;
		}
		icon = UIManager.getIcon(prefix + ".upFolderIcon");
		if (icon != null)
		{
			upFolderIcon = icon;
		}
	}

	public void installComponents(JFileChooser fc)
	{
		super.installComponents(fc);
		chooser = fc;
		fileNameField = (JTextField) findComponent(getBottomPanel(), JTextField.class);
		filterCombo = (JComboBox) findComponent(getBottomPanel(), JComboBox.class);
		// Any button other than approve is taken as cancel; with several, the last one wins.
		for (int i = 0; i < getButtonPanel().getComponentCount(); i++)
		{
			Component c = getButtonPanel().getComponent(i);
			if (c instanceof JButton && c != getApproveButton(fc))
			{
				cancelButton = (JButton) c;
			}
		}
		newFolderButton = findNewFolderButton(fc);
		// The approve button gets this UI's listener in place of the plain approve action.
		JButton approve = getApproveButton(fc);
		// Left in place, the plain action would approve on every click and ignore
		// isAutomaticlyClose.
		approve.removeActionListener(getApproveSelectionAction());
		approve.addActionListener(createApproveListener());
		if (fileNameField != null)
		{
			fileNameLabel = findLabelOf(getBottomPanel(), fileNameField);
			fileNameField.getDocument().addDocumentListener(new DocumentListener()
			{
				public void insertUpdate(DocumentEvent e)
				{
					updateApproveButton();
				}

				public void removeUpdate(DocumentEvent e)
				{
					updateApproveButton();
				}

				public void changedUpdate(DocumentEvent e)
				{
					updateApproveButton();
				}
			});
		}
	}

	protected void installListeners(JFileChooser fc)
	{
		super.installListeners(fc);
		selectionListener = new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent e)
			{
				updateApproveButton();
			}
		};
		// Every property change of the chooser re-evaluates the button, not only selection
		// changes.
		fc.addPropertyChangeListener(selectionListener);
		showingListener = new HierarchyListener()
		{
			public void hierarchyChanged(HierarchyEvent e)
			{
				// Focus is taken only when the chooser has just become showing and the field
				// itself is visible.
				if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0
					&& chooser.isShowing() && isTextFieldActive && fileNameField != null
					&& fileNameField.isShowing())
				{
					fileNameField.requestFocusInWindow();
					fileNameField.selectAll();
				}
			}
		};
		fc.addHierarchyListener(showingListener);
	}

	protected void uninstallListeners(JFileChooser fc)
	{
		fc.removePropertyChangeListener(selectionListener);
		fc.removeHierarchyListener(showingListener);
		super.uninstallListeners(fc);
	}

	/**
	 * Depth-first search returning the first match in component order, or null.
	 */
	private static Component findComponent(Container parent, Class type)
	{
		for (int i = 0; i < parent.getComponentCount(); i++)
		{
			Component c = parent.getComponent(i);
			if (type.isInstance(c))
			{
				return c;
			}
			if (c instanceof Container)
			{
				Component found = findComponent((Container) c, type);
				if (found != null)
				{
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the first JLabel among the field's siblings, or null.
	 */
	private static JLabel findLabelOf(Container parent, Component field)
	{
		Container panel = field.getParent();
		for (int i = 0; i < panel.getComponentCount(); i++)
		{
			if (panel.getComponent(i) instanceof JLabel)
			{
				return (JLabel) panel.getComponent(i);
			}
		}
		return null;
	}

	private JButton findNewFolderButton(Container parent)
	{
		for (int i = 0; i < parent.getComponentCount(); i++)
		{
			Component c = parent.getComponent(i);
			if (c instanceof JButton && ((JButton) c).getAction() == getNewFolderAction())
			{
				return (JButton) c;
			}
			// The bottom panel is not searched, so only buttons outside it can match.
			if (c instanceof Container && c != getBottomPanel())
			{
				JButton found = findNewFolderButton((Container) c);
				if (found != null)
				{
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * With the approve button managed, a file chooser approves only once a file is selected or
	 * named; a folder chooser can always approve its current folder.
	 */
	private void updateApproveButton()
	{
		JButton approve = getApproveButton();
		if (approve == null)
		{
			return;
		}
		boolean enabled = approveEnabled;
		// Only FILES_ONLY mode is restricted; a name of spaces alone does not count. Other modes
		// follow approveEnabled alone.
		if (enabled && approveButtonManagement && chooser.getFileSelectionMode() == JFileChooser.FILES_ONLY)
		{
			String name = getFileName();
			enabled = chooser.getSelectedFile() != null || (name != null && name.trim().length() > 0);
		}
		approve.setEnabled(enabled);
	}

	public JButton getApproveButton()
	{
		return getApproveButton(chooser);
	}

	public void setApproveEnabled(boolean enabled)
	{
		approveEnabled = enabled;
		updateApproveButton();
	}

	public void setApproveButtonManagement(boolean management)
	{
		approveButtonManagement = management;
		updateApproveButton();
	}

	/**
	 * Puts the given panel, which holds the dialog's own approve and cancel buttons, in place of
	 * the chooser's buttons.
	 */
	public void setButtonsPanel(JPanel panel)
	{
		JPanel bottom = getBottomPanel();
		JPanel old = getButtonPanel();
		for (int i = 0; i < bottom.getComponentCount(); i++)
		{
			// The new panel takes the old panel's index so it keeps the same place in the layout;
			// if the old panel is not there, nothing is swapped.
			if (bottom.getComponent(i) == old)
			{
				bottom.remove(i);
				bottom.add(panel, i);
				break;
			}
		}
		bottom.revalidate();
	}

	public void setFileNameTextField(String name)
	{
		setFileName(name);
	}

	public void setFileNameTextField(String title, String name)
	{
		if (fileNameLabel != null && title != null)
		{
			fileNameLabel.setText(title);
		}
		setFileTextFieldShow(true);
		setFileName(name);
	}

	public String getFileTextFieldString()
	{
		return (fileNameField == null) ? null : fileNameField.getText();
	}

	/**
	 * The file name as the user typed it, before it becomes a File.
	 */
	public String getRealFileName()
	{
		return getFileName();
	}

	public void setFileTextFieldShow(boolean show)
	{
		if (fileNameField != null)
		{
			// The field's parent is hidden, so its label goes with it.
			fileNameField.getParent().setVisible(show);
		}
	}

	public void setFilterShow(boolean show)
	{
		if (filterCombo != null)
		{
			filterCombo.getParent().setVisible(show);
		}
	}

	public void setNewButtonShow(boolean show)
	{
		if (newFolderButton != null)
		{
			newFolderButton.setVisible(show);
		}
	}

	/**
	 * The text of the key in the chooser's bundle, or the key itself when the bundle lacks it.
	 */
	public String translateText(String key)
	{
		try
		{
			return res.getString(key);
		}
		catch (MissingResourceException e)
		{
			// A missing key comes back as is, e.g. "save_access_denied_error".
			return key;
		}
	}

	public String getAccessDeniedErrorText()
	{
		return translateText("save_access_denied_error");
	}

	/**
	 * The width of the approve button, which the extension panels line up with.
	 */
	public int getOpenBtnWidth()
	{
		return getApproveButton().getPreferredSize().width;
	}

	/**
	 * The width of the "Files of type:" label.
	 */
	public int getFilesOfTypeTextWidth()
	{
		if (filterCombo != null)
		{
			JLabel label = findLabelOf(getBottomPanel(), filterCombo);
			if (label != null)
			{
				return label.getPreferredSize().width;
			}
		}
		return 0;
	}

	/**
	 * The approve button approves the selection only while isAutomaticlyClose is set.
	 */
	protected ActionListener createApproveListener()
	{
		return new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (isAutomaticlyClose)
				{
					getApproveSelectionAction().actionPerformed(e);
				}
			}
		};
	}
}
