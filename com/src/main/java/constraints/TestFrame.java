/*
 * Builds a window of rows, one per key name, each a label beside an editor made by addKeyName,
 * addEditKeyName or addButton and registered by addRow. addRow stores the label and editor in
 * hashtables by key name and hooks focus events, so setValue and setColor can later reach a row by
 * its key. Every edit and focus change becomes a PropertyChangedEvent sent to the listeners in the
 * order they were added, on the thread that raised it.
 */
package constraints;

import com.obnetia.pos.jobprogrammingapp.Constraints.Pair;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleLayer;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Window of the constraints test harness: one row a feature, its name and 
 * an editor (a combo of its optional values, a text field, or a button for 
 * a layer). Edits and focus changes go to the PropertyChangedListeners.
 */
public class TestFrame extends JFrame
{
	/**
	 * Zero rows with two columns lets the grid grow, pairing each label with the editor added
	 * right after it.
	 */
	private JPanel m_panel = new JPanel(new GridLayout(0, 2));
	private Hashtable m_labels = new Hashtable();
	private Hashtable m_editors = new Hashtable();
	private Hashtable m_types = new Hashtable();
	private Vector m_listeners = new Vector();

	public TestFrame()
	{
		super("Test Constraints");
		getContentPane().add(new JScrollPane(m_panel));
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setSize(600, 700);
	}

	public void addPropertyChangedListener(PropertyChangedListener l)
	{
		m_listeners.addElement(l);
	}

	protected void fireDataChanged(int type, String keyName, Object value)
	{
		PropertyChangedEvent e = new PropertyChangedEvent(this, type, keyName, value);
		for (int i = 0; i < m_listeners.size(); i++)
		{
			((PropertyChangedListener)m_listeners.elementAt(i)).dataChanged(e);
		}
	}

	/** A combo of the optional values (value to display) */
	public void addKeyName(final String keyName, String display, Hashtable valuesHash, boolean mutable)
	{
		final JComboBox combo = new JComboBox();
		// Items follow the Hashtable's enumeration order, not the caller's, and each display value
		// must be a String or the cast fails.
		for (Enumeration en = valuesHash.keys(); en.hasMoreElements();)
		{
			Object value = en.nextElement();
			combo.addItem(new Pair(value, (String)valuesHash.get(value)));
		}
		// The listener is added after the items, so the first item becoming selected as it is
		// added is not reported.
		combo.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				// Each change fires a DESELECTED and a SELECTED event; only the second is passed
				// on, with its Pair as the value.
				if (e.getStateChange() == ItemEvent.SELECTED)
					fireDataChanged(1, keyName, e.getItem());
			}
		});
		addRow(keyName, display, combo, mutable);
	}

	/** A text field whose text is read as a TestConstraints FLOAT_TYPE, INT_TYPE or STR_TYPE value */
	public void addEditKeyName(final String keyName, String display, Hashtable valuesHash, int type, boolean mutable)
	{
		final JTextField field = new JTextField();
		m_types.put(keyName, new Integer(type));
		field.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				String text = field.getText().trim();
				try
				{
					Object value = text;
					// The type is read back from m_types when Enter is pressed; this local hides
					// the method's parameter.
					int type = ((Integer)m_types.get(keyName)).intValue();
					// For example "12" with INT_TYPE gives Pair(Integer 12, "12"), while "1.5"
					// throws and is caught below with no event fired; any other type keeps the
					// trimmed text.
					if (type == TestConstraints.FLOAT_TYPE)
						value = new Float(text);
					else if (type == TestConstraints.INT_TYPE)
						value = new Integer(text);
					fireDataChanged(1, keyName, new Pair(value, text));
				}
				catch (NumberFormatException ex)
				{
					JOptionPane.showMessageDialog(TestFrame.this, "Not a number: " + text);
				}
			}
		});
		addRow(keyName, display, field, mutable);
	}

	/** A button showing the rules of the layer */
	public void addButton(String keyName, final RuleLayer layer)
	{
		JButton button = new JButton(keyName);
		button.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				JOptionPane.showMessageDialog(TestFrame.this, String.valueOf(layer));
			}
		});
		addRow(keyName, keyName, button, true);
	}

	private void addRow(final String keyName, String display, JComponent editor, boolean mutable)
	{
		JLabel label = new JLabel(display != null ? display : keyName);
		// A JLabel is transparent by default; without this the background set by setColor would
		// not show.
		label.setOpaque(true);
		editor.setEnabled(mutable);
		editor.addFocusListener(new FocusListener()
		{
			public void focusGained(FocusEvent e)
			{
				fireDataChanged(2, keyName, null);
			}

			public void focusLost(FocusEvent e)
			{
				fireDataChanged(3, keyName, null);
			}
		});
		// A repeated key name replaces the map entries, so setValue and setColor reach only the
		// newest row while the older one stays on the panel.
		m_labels.put(keyName, label);
		m_editors.put(keyName, editor);
		m_panel.add(label);
		m_panel.add(editor);
	}

	public void setValue(String keyName, Pair pair)
	{
		Object editor = m_editors.get(keyName);
		// An unknown key finds no editor and nothing changes. A combo selection changed here fires
		// the item listener, so it is reported as a type 1 event; text and tooltip changes are
		// not.
		if (editor instanceof JComboBox)
		{
			((JComboBox)editor).setSelectedItem(pair);
		}
		else if (editor instanceof JTextField)
		{
			((JTextField)editor).setText(pair.display);
		}
		else if (editor instanceof JButton)
		{
			((JButton)editor).setToolTipText(pair.display);
		}
	}

	public void setColor(String keyName, Color color)
	{
		JLabel label = (JLabel)m_labels.get(keyName);
		if (label != null)
		{
			label.setBackground(color);
		}
	}
}
