/*
 * Builds a vertical form: each add call appends one row to a Y-axis BoxLayout, in call order. Most
 * rows go through addRow, which puts a prompt on the left (a label whose text comes from the
 * resource bundle, or a component the caller supplies) and the field in the center, and registers
 * the prompt in a shared list. Each addRow call resizes every registered prompt to the widest one,
 * or to labelPrefferedWidth if that is larger, so the field column lines up across rows.
 * Checkboxes, radio buttons, separators and plain components are added without a prompt and take
 * only the left and right margins.
 */
package com.obnetia.pos.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class FeaturePanel extends JPanel
{
	protected static final int COMBOBOX_HEIGHT = 24;
	protected static final int CHECKBOX_HEIGHT = 20;
	protected static final int RADIO_BUTTON_HEIGHT = 23;
	/**
	 * Gap placed both above and below a plain separator, read through getSeparatorVerticalPad.
	 */
	protected static final int SEPARATOR_VPAD = 16;
	protected static final int TITLED_SEPARATOR_TOP_MARGIN = 10;
	protected static final int TITLED_SEPARATOR_BOTTOM_MARGIN = 16;
	protected static final int DEF_EMPTY_ROW = 6;

	/**
	 * Zero insets given to checkboxes and radio buttons so their text sits flush with the row
	 * edge.
	 */
	protected static final Insets I0000 = new Insets(0,0,0,0);

	protected ResourceBundle res;
	protected UIToolkit uiToolkit;
	/**
	 * Prompt components registered by addRow, in order; every entry is given the same preferred
	 * size so the field column aligns.
	 */
	protected ArrayList prompts;
	protected int parentWidth;
	/**
	 * Minimum prompt width; at 0, prompts take only the widest prompt's width. Both
	 * setLabelPrefferedWidth and setSeparatedLinePercent write it, so the last call wins, and it
	 * reaches existing rows only at the next addRow.
	 */
	protected int labelPrefferedWidth;
	protected int labelHorizontalAlignment;
	protected int leftMargin;
	protected int rightMargin;

	public FeaturePanel(UIToolkit uiToolkit,ResourceBundle res,JPanel parent,
			int separatedLinePercent)
	{
		setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
		setOpaque(false);
		this.uiToolkit = uiToolkit;
		this.res = res;
		// Without a parent the width is 0, so any percentage gives a minimum prompt width of 0.
		parentWidth = parent != null ? parent.getPreferredSize().width : 0;
		// Prompts are right-aligned when the toolkit reports isDflUI and left-aligned otherwise;
		// setLabelHorizontalAlignment overrides this for labels created afterwards.
		labelHorizontalAlignment = uiToolkit.isDflUI() ? SwingConstants.RIGHT :
			SwingConstants.LEFT;
		// Needs parentWidth, so it must follow the assignment above.
		setSeparatedLinePercent(separatedLinePercent);
		setLeftMargin(uiToolkit.getLeftMargin());
		setRightMargin(uiToolkit.getRightMargin());
		prompts = new ArrayList();
	}

	public FeaturePanel(UIToolkit uiToolkit,ResourceBundle res,JPanel parent)
	{
		this(uiToolkit, res, parent, 0);
	}

	public FeaturePanel(UIToolkit uiToolkit,ResourceBundle res)
	{
		this(uiToolkit, res, null, 0);
	}

	public void setLabelHorizontalAlignment(int horizontalAlignment)
	{
		labelHorizontalAlignment = horizontalAlignment;
	}

	public void setLabelPrefferedWidth(int labelPrefferedWidth)
	{
		this.labelPrefferedWidth = labelPrefferedWidth;
	}

	public void setSeparatedLinePercent(int percent)
	{
		// Integer percentage of the parent width, e.g. 600 * 30 / 100 = 180 pixels.
		labelPrefferedWidth = parentWidth * percent / 100;
	}

	public void setLeftMargin(int margin)
	{
		leftMargin = margin;
	}

	public void setRightMargin(int margin)
	{
		rightMargin = margin;
	}

	public int getSeparatorVerticalPad()
	{
		return SEPARATOR_VPAD;
	}

	public String getString(String key)
	{
		String s = "";
		// A null bundle, a null or blank key and any lookup failure, such as a missing key, all
		// yield an empty string, so labels never show null.
		if( res != null && key != null && key.trim().length() > 0 )
			try { s = res.getString(key); }
			catch(Exception ex){}
		return s;
	}

	public JLabel createPromptLabel(String key,int promptLeftMargin)
	{
		JLabel label = uiToolkit.createLabel();
		label.setText(getString(key));
		label.setHorizontalAlignment(labelHorizontalAlignment);
		// The 7-pixel right border separates the prompt from its field.
		label.setBorder(BorderFactory.createEmptyBorder(0,
			promptLeftMargin,0,7));
		return label;
	}

	public JLabel createPromptLabel(String key)
	{
		return createPromptLabel(key, 0);
	}

	/**
	 * Label pinned to the top so it stays beside the first line of a tall field.
	 */
	public JPanel createPromptPanel(String key)
	{
		JPanel p = new JPanel(new BorderLayout());
		p.setOpaque(false);
		p.add(createPromptLabel(key),BorderLayout.NORTH);
		return p;
	}

	public JComponent addRow(Object prompt,JComponent comp)
	{
		// A prompt that is not a component is used as a resource key through toString; null
		// becomes an empty key and so an empty label.
		String s = (prompt == null ? "" : prompt.toString());
		JComponent jc = null;
		if( prompt instanceof JComponent )
			jc = (JComponent)prompt;
		else
			jc = createPromptLabel(s);

		JComponent promptComponent = jc;
		JPanel p = new JPanel(new BorderLayout());
		p.setOpaque(false);
		if( leftMargin > 0 || rightMargin > 0 )
			p.setBorder(BorderFactory.createEmptyBorder(0,
				leftMargin,0,rightMargin));
		p.add(jc,BorderLayout.WEST);
		p.add(comp,BorderLayout.CENTER);
		// Registered so that later rows keep resizing it along with the rest.
		prompts.add(jc);

		// give all prompts of the panel the width of the widest one
		Dimension d = null;
		int maxw = 0;
		for( int i=0; i<prompts.size(); i++ )
		{
			jc = (JComponent)prompts.get(i);
			int w = jc.getPreferredSize().width;
			if( w > maxw )
			{
				maxw = w;
				d = new Dimension(jc.getPreferredSize());
			}
		}
		// E.g. prompts of widths 80 and 120 with labelPrefferedWidth 150 all become 150 wide,
		// keeping the height of the 120-wide prompt.
		if( maxw < labelPrefferedWidth )
			d = new Dimension(labelPrefferedWidth, d.height);
		if( d != null )
			for( int i=0; i<prompts.size(); i++ )
			{
				jc = (JComponent)prompts.get(i);
				jc.setPreferredSize(d);
			}
		add(p);
		// Callers cast this to JLabel, which holds when the prompt was a key, since
		// createPromptLabel returns a JLabel.
		return promptComponent;
	}

	public JComponent addComponent(Object prompt,JComponent comp)
	{
		return addRow(prompt, comp);
	}

	public void addComponentWithEmptyLabel(JComponent comp)
	{
		addRow(null, comp);
	}

	/**
	 * Rows built here are not added to prompts, so they ignore the prompt column and sit at the
	 * requested edge; any alignment other than CENTER or RIGHT places the component on the left.
	 */
	public void addComponent(JComponent comp,int horizontalAlignment)
	{
		JPanel p = new JPanel(new BorderLayout());
		p.setOpaque(false);
		if( leftMargin > 0 || rightMargin > 0 )
			p.setBorder(BorderFactory.createEmptyBorder(0,
				leftMargin,0,rightMargin));
		switch(horizontalAlignment)
		{
		case SwingConstants.CENTER:
			p.add(comp, BorderLayout.CENTER);
			break;
		case SwingConstants.RIGHT:
			p.add(comp, BorderLayout.EAST);
			break;
		case SwingConstants.LEFT:
		default:
			p.add(comp, BorderLayout.WEST);
		}
		add(p);
	}

	public void addComponent(JComponent comp)
	{
		addComponent(comp, SwingConstants.LEFT);
	}

	public void addEmptyRow(int height)
	{
		add(Box.createVerticalStrut(height));
	}

	public void addEmptyRow()
	{
		addEmptyRow(DEF_EMPTY_ROW);
	}

	/**
	 * Subclasses can change the pad above and below by overriding getSeparatorVerticalPad.
	 */
	public void addSeparator()
	{
		add(Box.createVerticalStrut(getSeparatorVerticalPad()));
		add(uiToolkit.createSeparator());
		add(Box.createVerticalStrut(getSeparatorVerticalPad()));
	}

	public void addTitledSeparator(String key,int topMargin, int bottomMargin)
	{
		add(uiToolkit.createTitledSeparator(getString(key),
			topMargin, bottomMargin));
	}

	public void addTitledSeparator(String key,int topMargin)
	{
		addTitledSeparator(key,topMargin,TITLED_SEPARATOR_BOTTOM_MARGIN);
	}

	public void addTitledSeparator(String key)
	{
		addTitledSeparator(key,0,TITLED_SEPARATOR_BOTTOM_MARGIN);
	}

	/**
	 * Same result as addTitledSeparator(key): no top margin.
	 */
	public void addTitle(String key)
	{
		addTitledSeparator(key,0,TITLED_SEPARATOR_BOTTOM_MARGIN);
	}

	/**
	 * Unlike addTitle, leaves a top gap before the section title.
	 */
	public void addSectionTitle(String key)
	{
		addTitledSeparator(key,TITLED_SEPARATOR_TOP_MARGIN,
			TITLED_SEPARATOR_BOTTOM_MARGIN);
	}

	/**
	 * The label is the row's content behind an empty prompt, so it starts at the field column; a
	 * positive margin indents it further.
	 */
	public JLabel addLabel(String key,int margin)
	{
		JLabel label = uiToolkit.createLabel();
		label.setText(getString(key));
		if( margin > 0 )
			label.setBorder(BorderFactory.createEmptyBorder(0,margin,0,0));
		addRow(null, label);
		return label;
	}

	public JLabel addLabel(String key)
	{
		return addLabel(key,0);
	}

	public JLabel addTextLabel(String key,JLabel textLabel)
	{
		// Height is forced to the toolkit row height; a label whose preferred width is 0 (e.g. no
		// text yet) falls back to labelPrefferedWidth so the row keeps room for its text.
		textLabel.setPreferredSize(new Dimension(
			textLabel.getPreferredSize().width,
			uiToolkit.getRowHeight()));

		if( textLabel.getPreferredSize().width == 0)
			textLabel.setPreferredSize(new Dimension(labelPrefferedWidth,
						  uiToolkit.getRowHeight()));
		JPanel p = new JPanel(new BorderLayout());
		p.add(textLabel,BorderLayout.WEST);
		return (JLabel)addRow(key,p);
	}

	public JLabel addTextLabel(String key,JLabel textLabel,JComponent c)
	{
		JPanel p = new JPanel(new BorderLayout());
		p.add(textLabel,BorderLayout.WEST);
		p.add(c,BorderLayout.EAST);
		return (JLabel)addRow(key,p);
	}

	/**
	 * The prompt panel, not the label, is registered as the prompt, and the 4-pixel top border set
	 * on it lowers the label toward the first text line in the scroll pane. The inner label is
	 * what is returned.
	 */
	public JLabel addTextArea(String key,JTextArea ta)
	{
		JLabel label = createPromptLabel(key);
		JPanel p = new JPanel(new BorderLayout());
		p.setOpaque(false);
		p.add(label,BorderLayout.NORTH);
		ta.setLineWrap(true);
		ta.setWrapStyleWord(true);
		JScrollPane sp = uiToolkit.createScrollPane(ta);
		JComponent jc = addRow(p,sp);
		jc.setBorder(BorderFactory.createEmptyBorder(4,0,0,0));
		return label;
	}

	public JLabel addTextField(String key,JTextField tf,int columns)
	{
		JPanel p = new JPanel(new BorderLayout());
		// Zero or negative columns let the field stretch across the row; a positive count fixes
		// its width and keeps it at the left.
		if( columns <= 0 )
			p.add(tf,BorderLayout.CENTER);
		else
		{
			tf.setColumns(columns);
			p.add(tf,BorderLayout.WEST);
		}
		return (JLabel)addRow(key, p);
	}

	public JLabel addTextField(String key,JTextField tf)
	{
		return addTextField(key,tf,0);
	}

	/**
	 * The field fills the row and stays 8 pixels from c on the right; leftMargin indents only the
	 * prompt text.
	 */
	public JLabel addTextField(String key,JTextField tf,JComponent c,
		int leftMargin)
	{
		JPanel p1 = new JPanel(new BorderLayout());
		p1.setOpaque(false);
		p1.setBorder(BorderFactory.createEmptyBorder(0,0,0,8));
		p1.add(tf,BorderLayout.CENTER);
		JPanel p = new JPanel(new BorderLayout());
		p.add(p1,BorderLayout.CENTER);
		p.add(c,BorderLayout.EAST);
		return (JLabel)addRow(createPromptLabel(key,leftMargin),p);
	}

	public JLabel addTextField(String key,JTextField tf,JComponent c)
	{
		return addTextField(key, tf, c, 0);
	}

	public JLabel addTextFieldWithRightMargin(String key,JTextField tf, int rightMargin)
	{
		JPanel p1 = new JPanel(new BorderLayout());
		p1.setOpaque(false);
		p1.setBorder(BorderFactory.createEmptyBorder(0,0,0,rightMargin));
		p1.add(tf,BorderLayout.CENTER);
		JPanel p = new JPanel(new BorderLayout());
		p.add(p1,BorderLayout.CENTER);
		return (JLabel)addRow(key,p);
	}

	public JLabel addComboBox(String key,JComboBox cb)
	{
		cb.setPreferredSize(new Dimension(cb.getPreferredSize().width,
			uiToolkit.getComboBoxHeight()));
		JPanel p = new JPanel(new BorderLayout());
		p.add(cb,BorderLayout.WEST);
		// Glue takes the spare width so the combo box keeps its preferred width at the left.
		p.add(Box.createHorizontalGlue(), BorderLayout.CENTER);
		return (JLabel)addRow(key,p);
	}

	public JLabel addComboBox(String key,JComboBox cb,int cbWidth)
	{
		cb.setPreferredSize(new Dimension(cbWidth,
			uiToolkit.getComboBoxHeight()));
		JPanel p = new JPanel(new BorderLayout());
		p.add(cb,BorderLayout.WEST);
		p.add(Box.createHorizontalGlue(), BorderLayout.CENTER);
		return (JLabel)addRow(key,p);
	}

	/**
	 * Here the combo box stretches and c sits at the right edge.
	 */
	public JLabel addComboBox(String key,JComboBox cb,JComponent c)
	{
		cb.setPreferredSize(new Dimension(cb.getPreferredSize().width,
			uiToolkit.getComboBoxHeight()));
		JPanel p = new JPanel(new BorderLayout());
		p.setOpaque(false);
		p.add(cb,BorderLayout.CENTER);
		p.add(c,BorderLayout.EAST);
		return (JLabel)addRow(key,p);
	}

	/**
	 * No prompt column: the checkbox carries its own text and is indented by the panel's left
	 * margin plus margin; comp, if given, fills the rest of the row.
	 */
	public void addCheckBox(String key, JCheckBox cb, int margin, JComponent comp)
	{
		cb.setText(getString(key));
		cb.setPreferredSize(new Dimension(cb.getPreferredSize().width,
			uiToolkit.getCheckBoxHeight()));
		// Cleared fill, margin and border keep the box from adding its own padding to the row.
		cb.setContentAreaFilled(false);
		cb.setMargin(I0000);
		cb.setBorder(null);
		JPanel p = new JPanel(new BorderLayout());
		p.setOpaque(false);
		if( leftMargin > 0 || rightMargin > 0 || margin > 0 )
			p.setBorder(BorderFactory.createEmptyBorder(0,
				leftMargin+margin,0,rightMargin));
		p.add(cb,BorderLayout.WEST);
		if( comp != null )
			p.add(comp, BorderLayout.CENTER);
		add(p);
	}

	public void addCheckBox(String key, JCheckBox cb, int margin)
	{
		addCheckBox(key, cb, margin, null);
	}

	public void addCheckBox(String key, JCheckBox cb, JComponent comp)
	{
		addCheckBox(key, cb, 0, comp);
	}

	public void addCheckBox(String key, JCheckBox cb)
	{
		addCheckBox(key, cb, 0);
	}

	/**
	 * Goes through addRow with an empty prompt so the checkbox lines up with the field column; its
	 * height is the fixed CHECKBOX_HEIGHT rather than the toolkit value.
	 */
	public void addCheckBoxWithEmptyLabel(String key,JCheckBox cb)
	{
		cb.setText(getString(key));
		cb.setPreferredSize(new Dimension(cb.getPreferredSize().width,
			CHECKBOX_HEIGHT));
		cb.setContentAreaFilled(false);
		cb.setMargin(I0000);
		cb.setBorder(null);
		addRow("",cb);
	}

	/**
	 * Laid out like addCheckBox: no prompt column, indented by the panel's left margin plus
	 * margin.
	 */
	public void addRadioButton(String key,JRadioButton b, int margin)
	{
		b.setText(getString(key));
		b.setPreferredSize(new Dimension(b.getPreferredSize().width,
			uiToolkit.getRadioButtonHeight()));
		b.setContentAreaFilled(false);
		b.setMargin(I0000);
		b.setBorder(null);
		JPanel p = new JPanel(new BorderLayout());
		p.setOpaque(false);
		if( leftMargin > 0 || rightMargin > 0 || margin > 0 )
			p.setBorder(BorderFactory.createEmptyBorder(0,
				leftMargin+margin,0,rightMargin));
		p.add(b,BorderLayout.WEST);
		add(p);
	}

	public void addRadioButton(String key,JRadioButton b)
	{
		addRadioButton(key, b, 0);
	}

	/**
	 * Buttons are stacked on the left and optional companion components on the right, in matching
	 * rows. When comp is non-null it needs at least as many entries as b.
	 */
	public ButtonGroup addRadioButtonGroupWithLabel(String key,
		JRadioButton[] b, JComponent[] comp, int margin)
	{
		ButtonGroup buttonGroup = new ButtonGroup();
		// An empty array yields an empty group and adds no row.
		if( b.length <= 0 )
			return buttonGroup;
		Dimension d = null;
		int maxw = 0;
		// Row height starts at the toolkit radio height and grows to the tallest button or
		// companion.
		int maxh = uiToolkit.getRadioButtonHeight();
		for( int i=0; i<b.length; i++ )
		{
			b[i].setContentAreaFilled(false);
			b[i].setMargin(I0000);
			b[i].setBorder(null);
			buttonGroup.add(b[i]);
			int w = b[i].getPreferredSize().width;
			if( w > maxw )
				maxw = w;
			int h = b[i].getPreferredSize().height;
			if( h > maxh )
				maxh = h;

			if( comp != null && comp[i] != null )
			{
				h = comp[i].getPreferredSize().height;
				if( h > maxh )
					maxh = h;
			}
		}
		// The first button starts selected.
		b[0].setSelected(true);
		// Every button gets the same size so both columns stay in step, e.g. buttons 70x18 and
		// 90x18 with toolkit height 23 and a 26-high companion all become 90x26.
		if( maxw > 0 || maxh > 0 )
		{
			d = new Dimension(maxw,maxh);
			for( int i=0; i<b.length; i++ )
				b[i].setPreferredSize(d);
		}
		JPanel p = new JPanel();
		p.setLayout(new BorderLayout());
		p.setOpaque(false);
		JPanel p1 = new JPanel();
		p1.setLayout(new BoxLayout(p1,BoxLayout.Y_AXIS));
		p1.setOpaque(false);
		JPanel p2 = new JPanel();
		p2.setLayout(new BoxLayout(p2,BoxLayout.Y_AXIS));
		p2.setOpaque(false);

		for( int i=0; i<b.length; i++ )
		{
			JPanel p3 = new JPanel(new BorderLayout());
			p3.setOpaque(false);
			p3.add(b[i],BorderLayout.CENTER);
			p1.add(p3,BorderLayout.CENTER);

			JPanel p4 = new JPanel(new BorderLayout());
			p4.setOpaque(false);
			// A missing companion is replaced by a strut of the row height to keep later
			// companions level with their buttons; with no companion array the right column holds
			// empty panels.
			if( comp != null )
				if( comp[i] == null )
					p4.add(Box.createVerticalStrut(maxh),BorderLayout.CENTER);
				else
					p4.add(comp[i], BorderLayout.CENTER);
			p2.add(p4,BorderLayout.CENTER);
		}
		p.add(p1,BorderLayout.CENTER);
		p.add(p2,BorderLayout.EAST);
		if( margin > 0 )
			p.setBorder(BorderFactory.createEmptyBorder(0,margin,0,0));
		// A null key gives an empty prompt; the 4-pixel top border on the prompt panel lowers the
		// label toward the first button.
		JComponent jc =  addRow(createPromptPanel(key), p);
		jc.setBorder(BorderFactory.createEmptyBorder(4,0,0,0));
		return buttonGroup;
	}

	public ButtonGroup addRadioButtonGroupWithLabel(String key,
		JRadioButton[] b, JComponent[] comp)
	{
		return addRadioButtonGroupWithLabel(key, b, comp, 0);
	}

	public ButtonGroup addRadioButtonGroupWithLabel(String key,
		JRadioButton[] b, int margin)
	{
		return addRadioButtonGroupWithLabel(key, b, null, margin);
	}

	public ButtonGroup addRadioButtonGroupWithLabel(String key,
		JRadioButton[] b)
	{
		return addRadioButtonGroupWithLabel(key, b, null, 0);
	}

	public ButtonGroup addRadioButtonGroup(JRadioButton[] b,
		JComponent[] comp, int margin)
	{
		return addRadioButtonGroupWithLabel(null, b, comp, margin);
	}

	public ButtonGroup addRadioButtonGroup(JRadioButton[] b,
		JComponent[] comp)
	{
		return addRadioButtonGroupWithLabel(null, b, comp, 0);
	}

	public ButtonGroup addRadioButtonGroup(JRadioButton[] b, int margin)
	{
		return addRadioButtonGroupWithLabel(null, b, null, margin);
	}

	public ButtonGroup addRadioButtonGroup(JRadioButton[] b)
	{
		return addRadioButtonGroupWithLabel(null, b, null, 0);
	}

	public JLabel addSpinner(String key,JSpinner spinner,JComponent comp,
		int spMargin,int spWidth)
	{
		// Width is spWidth if positive, else the spinner's preferred width raised to at least the
		// toolkit minimum, e.g. 40 and 60 give 60.
		int w = spWidth;
		if( w <= 0  )
		{
			w = spinner.getPreferredSize().width;
			if( w < uiToolkit.getSpinnerPrefferedWidth() )
				w = uiToolkit.getSpinnerPrefferedWidth();
		}
		// A toolkit height of 0 means the spinner keeps its own preferred height.
		int h = uiToolkit.getSpinnerHeight();
		if( h == 0 )
			h = spinner.getPreferredSize().height;
		spinner.setPreferredSize(new Dimension(w, h));
		JPanel p = new JPanel(new BorderLayout());
		p.setOpaque(false);
		JPanel p1 = new JPanel(new BorderLayout());
		// comp goes to the right of the spinner with an 8-pixel gap; spMargin indents spinner and
		// comp together within the field column.
		if( comp !=null )
		{
			p1.setBorder(BorderFactory.createEmptyBorder(0,0,0,8));
			p.add(comp, BorderLayout.CENTER);
		}
		p1.add(spinner,BorderLayout.WEST);
		if( spMargin > 0 )
			p.setBorder(BorderFactory.createEmptyBorder(0,spMargin,0,0));
		p.add(p1,BorderLayout.WEST);
		return (JLabel)addRow(key, p);
	}

	public JLabel addSpinner(String key,JSpinner spinner,JComponent comp,
		int spMargin)
	{
		return addSpinner(key, spinner, comp, spMargin, 0);
	}

	public JLabel addSpinner(String key,JSpinner spinner,JComponent comp)
	{
		return addSpinner(key, spinner, comp, 0, 0);
	}

	public JLabel addSpinner(String key,JSpinner spinner,int spMargin,
		int spWidth)
	{
		return addSpinner(key, spinner, null, spMargin, spWidth);
	}

	public JLabel addSpinner(String key,JSpinner spinner,int spMargin)
	{
		return addSpinner(key, spinner, null, spMargin, 0);
	}

	public JLabel addSpinner(String key,JSpinner spinner)
	{
		return addSpinner(key, spinner, null, 0, 0);
	}
}
