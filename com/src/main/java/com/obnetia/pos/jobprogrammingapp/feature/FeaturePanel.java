package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.ui.TitledSeparator;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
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

/**
 *
 * Use this class as utility to build rows of JO feature panel
 * ( i.e.: to build MarginFeature panel or StapleFeature panel - to add paires of Label(prompt) and respective
 * component ( ComboBox or ChackBox or etc.))
 */

public class FeaturePanel extends JPanel
{


/** All COMBOBOXes have the same height */
  private static final int COMBOBOX_HEIGHT = 24;
/** All CHECKBOXes have the same height */
  private static final int CHECKBOX_HEIGHT = 20;
/** All RADIO_BUTTONes have the same height */
  private static final int RADIO_BUTTON_HEIGHT = 23;

  private static final int VPAD = 16;
  private static final Insets I0000 = new Insets(0, 0, 0, 0);

  private ResourceBundle r;
  private ArrayList prompts;
  private int parentWidth;
  private int labelPrefferedWidth;
  private int comboBoxPrefferedWidth;
  private int labelHorizontalAlignment;
  private int leftMargin;
  private int rightMargin;

private UIToolkit uit = UIToolkit.getUIToolkit();


  /**
   * Constructor -
   * @param parent JPanel
   * @param r resource bundle
   * @param separatedLinePercent distance between Prompt(Label) and component
   * (from the whole panel width)
   */
  public FeaturePanel(JPanel parent, ResourceBundle r, int separatedLinePercent)
  {
    this.r = r;

    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    setOpaque(false);

    parent.setLayout(new BorderLayout());
    parent.add(this, BorderLayout.NORTH);
    // The parent is switched to BorderLayout with this panel at NORTH. This must happen before
    // setSeparatedLinePercent, which reads parentWidth.
    parentWidth = parent.getPreferredSize().width;
    labelHorizontalAlignment = SwingConstants.RIGHT; // to align labels right

    setSeparatedLinePercent(separatedLinePercent);
    prompts = new ArrayList();
  }


  public FeaturePanel(JPanel parent, ResourceBundle r)
  {
    this(parent, r, 0);
  }
  
  
    // Accessor methods.
    public void setLabelHorizontalAlignment(int horizontalAlignment)
    {
      labelHorizontalAlignment = horizontalAlignment;
    }

    /** set only after addRow(s) !!!! */
    public void setLabelPrefferedWidth(int labelPrefferedWidth)
    {
      this.labelPrefferedWidth = labelPrefferedWidth;
    }

    /** set only after addRow(s) !!!! */
    public void setComboBoxPrefferedWidth(int comboBoxPrefferedWidth)
    {
      this.comboBoxPrefferedWidth = comboBoxPrefferedWidth;
    }

    public void setSeparatedLinePercent(int proc)
    {
      // Converts a percentage of the parent's preferred width into the minimum prompt width. For
      // example, a parent 400 wide and proc 25 give 100; with proc 0 no minimum is applied. The
      // parent width is read once in the constructor, so later resizes of the parent are not
      // reflected.
      labelPrefferedWidth = parentWidth * proc / 100;
    }

    public void setLeftMargin(int n)
    {
      leftMargin = n;
    }

    public void setRightMargin(int n)
    {
      rightMargin = n;
    }


  public String getString(String key)
  {
    String s = "";

    // A missing bundle, a blank key or a failed lookup all give "" instead of an exception, so
    // unknown keys leave the label empty.
    if(r != null && key != null && key.trim().length() > 0)
      try
      {
        s =  r.getString(key);
      } catch(Exception e) {}

    return s;
  }

  public JLabel createPromptLabel(String key)
  {
    JLabel label = uit.createLabel(getString(key));
    label.setHorizontalAlignment(labelHorizontalAlignment);
    label.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 7));

    return label;
  }

  public JPanel createPromptPanel(String key)
  {
    JPanel p = new JPanel(new BorderLayout());
    p.setOpaque(false);

    p.add(createPromptLabel(key), BorderLayout.NORTH);

    return p;
  }


  /**
   * Add to this (as new Row) specified "prompt"  with specified "component"
   * to the right of the label.
   * @param prompt Object  - could be JLabel or any JComponent
   * @param comp JComponent - respective JComponent
   * @return JPanel - new row
   */
  public JPanel addRowReturnPanel(Object prompt, JComponent comp)
  {
    JPanel p = new JPanel();
    addRow(p, prompt, comp);
    return p;
  }

  private JComponent addRow(JPanel p, Object prompt, JComponent comp)
  {

    p.setLayout(new BorderLayout());

    // A null prompt becomes an empty label, which still takes the shared prompt width, so the
    // component lines up with the rows above it.
    String s = (prompt == null) ? "" : prompt.toString();

    JComponent jc = null;
    // A JComponent prompt is used as it is; anything else is turned into a string and looked up as
    // a resource key.
    if(prompt instanceof JComponent)
      jc = (JComponent)prompt;
    else
      jc = createPromptLabel(s);
    
    JComponent promptComponent=jc;


    p.setOpaque(false);

    if(leftMargin > 0 || rightMargin > 0)
      p.setBorder(BorderFactory.createEmptyBorder(0, leftMargin, 0, rightMargin));


    p.add(jc, BorderLayout.WEST);


    p.add(comp, BorderLayout.CENTER);

    // give all prompts the width of the widest one
    prompts.add(jc);
    Dimension d = null;
    int maxw = 0;

    // Every row's prompt is resized to the widest prompt seen so far, so prompts added earlier
    // widen when a wider one arrives. Because each prompt then keeps a fixed preferred size, a
    // later change to a label's text will not widen it.
    for(int i = 0; i < prompts.size(); i++)
    {
      jc = (JComponent)prompts.get(i);
      int w = jc.getPreferredSize().width;
      if(w > maxw)
      {
        maxw = w;
        d = new Dimension(jc.getPreferredSize());
      }

    }

    // If this first row's prompt has zero preferred width, d is still null here, and a non-zero
    // labelPrefferedWidth will throw a NullPointerException on d.height.
    if(maxw < labelPrefferedWidth)
      d = new Dimension(labelPrefferedWidth, d.height);

    if(d != null)
      for(int i = 0; i < prompts.size(); i++)
      {
        jc = (JComponent)prompts.get(i);
        jc.setPreferredSize(d);
      }

    this.add(p);
    
    // The prompt component is returned rather than the row panel; callers that cast it to JLabel
    // need prompt to be a key or a JLabel.
    return promptComponent;
 }


  /**
   * Add to this (as new Row) specified "prompt"  with specified "component"
   * to the right of the label.
   * @param prompt Object  - could be JLabel or any JComponent
   * @param comp JComponent - respective JComponent
   * @return JComponent - the prompt component of the row
   */
  public JComponent addRow(Object prompt, JComponent comp)
  {
    JPanel p = new JPanel(); 


    return addRow(p, prompt, comp);

  }

  /**
   * The prompt argument is ignored, so the component is placed with an empty prompt label.
   */
  public void addComponent(Object prompt, JComponent comp)
  {
    addRow(null, comp); 
  }


  public void addSeparator()
  {
    add(Box.createVerticalStrut(VPAD));
    add(uit.createSeparator());
    add(Box.createVerticalStrut(VPAD));
  }

  public void addTitle(String key)
  {
    TitledSeparator ts = uit.createTitledSeparator(getString(key));
    ts.setPreferredSize(new Dimension(1, 15));

    add(ts);
    add(Box.createVerticalStrut(VPAD));
  }

  public void addSectionTitle(String key)
  {
    TitledSeparator ts = uit.createTitledSeparator(getString(key));
    ts.setPreferredSize(new Dimension(1, 15));

    add(ts);
    add(Box.createVerticalStrut(VPAD));
  }

  public JLabel addLabel(String key)
  {
    JLabel label = uit.createLabel(getString(key));
    addRow(null, label);

    return label;
  }

  public void addTextArea(String key, JTextArea ta)
  {
    JScrollPane sp = uit.createScrollPane(ta);

    {
      JComponent jc = addRow(createPromptPanel(key), sp);
      jc.setBorder(BorderFactory.createEmptyBorder(4, 0, 0, 0));
    }
  }

  public JLabel addTextField(String key, JTextField tf, int columns)
  {
    // When columns is 0 or less, the field fills the row. Otherwise it is wrapped at WEST so that
    // it keeps its column width.
    if(columns <= 0)
      return (JLabel)addRow(key, tf);

    tf.setColumns(columns);
    JPanel p = new JPanel(new BorderLayout());
    p.add(tf, BorderLayout.WEST);

    return (JLabel)addRow(key, p);

  }

  public JLabel addTextField(String key, JTextField tf)
  {
    return(addTextField(key, tf, 0));
  }

  public JLabel addComboBox(String key, JComboBox cb)
  {
    cb.setPreferredSize(new Dimension(cb.getPreferredSize().width, COMBOBOX_HEIGHT));
    JPanel p = new JPanel(new BorderLayout());
    p.add(cb, BorderLayout.WEST);
    p.add(Box.createHorizontalGlue(), BorderLayout.CENTER);

    return (JLabel)addRow(key, p);
  }

  public JLabel addComboBox(String key, JComboBox cb, int cbw)
  {
    cb.setPreferredSize(new Dimension(cbw, COMBOBOX_HEIGHT));
    JPanel p = new JPanel(new BorderLayout());
    p.add(cb, BorderLayout.WEST);
    p.add(Box.createHorizontalGlue(), BorderLayout.CENTER);

    return (JLabel)addRow(key, p);
  }

  /**
   * Add a row with a label, the combobox and one component to the right of it.
   * @param key String : label name from properties
   * @param cb JComboBox
   * @param comp JComponent - component next to the comboBox
   * @return JLabel
   */
  public JLabel addComboBoxWithComponent(String key, JComboBox cb, JComponent comp)
  {
    cb.setPreferredSize(new Dimension(cb.getPreferredSize().width, COMBOBOX_HEIGHT));
    JPanel p = new JPanel(new BorderLayout());
    p.setOpaque(false);
    p.add(cb, BorderLayout.CENTER);
    p.add(comp, BorderLayout.EAST);

    return (JLabel)addRow(key, p);
  }

  /**
   * Arbitrary add combobox with 1 or more different component after,
   * each separeted by distance (pixels).
   * @param key String : label name from properties
   * @param cb JComboBox
   * @param comps JComponent[] - list of components next to the comboBox
   * @param distance int
   * @return JLabel
   */
  public JLabel addComboBoxWithComponentFlow(String key, JComboBox cb, JComponent comps[], int distance)
  {
    cb.setPreferredSize(new Dimension(cb.getPreferredSize().width, COMBOBOX_HEIGHT));
    JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    p.setOpaque(false);

    p.add(cb);

    for (int i = 0; i < comps.length; i++)
    {
      if (distance > 0)
        p.add(createEmptyLabel(distance));

      p.add(comps[i]);
    }

    return (JLabel)addRow(key, p);
  }


  /**
   * Only the preferred width is forced; the height still comes from the empty label. This lets it
   * act as a fixed horizontal gap.
   */
  private JLabel createEmptyLabel(int width)
  {
    JLabel label = new JLabel()
    {
      public Dimension getPreferredSize()
      {
        Dimension dim = super.getPreferredSize();
        dim.width = width;
        return dim;
      }

    };

    return label;
  }


  /**
   * Add left on any new row specified CheckBox with label.
   * In case cbMargin > 0 put CheckBox to right for specified cbMargin value.
   * @param key String
   * @param cb JCheckBox
   * @param cbMargin int
   */
  public void addCheckBox(String key, JCheckBox cb, int cbMargin)
  {
    cb.setText(getString(key));
    cb.setPreferredSize(new Dimension(cb.getPreferredSize().width, CHECKBOX_HEIGHT));

    cb.setContentAreaFilled(false);
    cb.setMargin(I0000);
    cb.setBorder(null);

    JPanel p = new JPanel(new BorderLayout());
    p.setOpaque(false);

    if(cbMargin > 0)
      p.setBorder(BorderFactory.createEmptyBorder(0, cbMargin, 0, 0));

    p.add(cb, BorderLayout.WEST);

    this.add(p);
  }

  public void addCheckBox(String key, JCheckBox cb)
  {
    this.addCheckBox(key, cb, 0);
  }

  public void addCheckBoxWithComponent(String key, JCheckBox cb, JComponent comp, int cbMargin)
  {
    cb.setText(getString(key));
    this.add(createCheckBoxPanel(cb, comp, cbMargin));
  }

  /**
   * The row panel of a check box (moved right by cbMargin when > 0) with the component to its right.
   */
  private JPanel createCheckBoxPanel(JCheckBox cb, JComponent comp, int cbMargin)
  {
    setCheckBoxLook(cb);

    JPanel p = new JPanel(new BorderLayout());
    p.setOpaque(false);

    if(cbMargin > 0)
      p.setBorder(BorderFactory.createEmptyBorder(0, cbMargin, 0, 0));

    p.add(cb, BorderLayout.WEST);
    p.add(comp, BorderLayout.CENTER);
    return p;
  }

  private void setCheckBoxLook(JCheckBox cb)
  {
    cb.setPreferredSize(new Dimension(cb.getPreferredSize().width, CHECKBOX_HEIGHT));

    cb.setContentAreaFilled(false);
    cb.setMargin(I0000);
    cb.setBorder(null);
  }

  public void addCheckBoxWithComponent(String key, JCheckBox cb, JComponent comp)
  {
    addCheckBoxWithComponent(key, cb, comp, 0);
  }

  public void addCheckBoxWithEmptyLabel(String key, JCheckBox cb)
  {
    cb.setText(getString(key));
    setCheckBoxLook(cb);

    // The empty prompt keeps the checkbox aligned with the component column of the other rows.
    addRow("", cb);
  }


  /**
   * Adds a row whose prompt is the key's text and whose component is the check box alone.
   */
  public void addCheckBoxAsRow(String key, JCheckBox cb)
  {
    setCheckBoxLook(cb);
    addRow(key, cb);
  }

  /**
   * Adds a row whose prompt is the key's text, followed by the check box and the component to its
   * right; a cbMargin > 0 moves the check box right by that value.
   */
  public void addCheckBoxWithComponentAsRow(String key, JCheckBox cb, JComponent comp, int cbMargin)
  {
    addRow(key, createCheckBoxPanel(cb, comp, cbMargin));
  }

  public JPanel addRadioButtonsWithLabel(JRadioButton b[], JComponent comp[], String key, int vertSpace)
  {
    ButtonGroup buttonGroup = new ButtonGroup();
    return  addRadioButtonGroupWithLabel(buttonGroup, key, b, comp, vertSpace);
  }


  public JPanel addRadioButtonGroupWithLabel(ButtonGroup buttonGroup, String key, JRadioButton b[], JComponent comp[], int vertSpace)
  {
    Dimension d = null;
    int maxw = 0;
    int maxh = RADIO_BUTTON_HEIGHT;

    // The buttons are made the same size: the widest button, and the tallest of the buttons and
    // their side components, but at least RADIO_BUTTON_HEIGHT. This keeps the rows in the two
    // columns lined up.
    for(int i = 0; i < b.length; i++)
    {
      b[i].setContentAreaFilled(false);
      b[i].setMargin(I0000);
      b[i].setBorder(null);

      buttonGroup.add(b[i]);

      int w = b[i].getPreferredSize().width;
      if(w > maxw)
        maxw = w;

      int h = b[i].getPreferredSize().height;
      if(h > maxh)
        maxh = h;

      // When comp is not null, it must have at least b.length entries.
      if(comp != null && comp[i]!= null)
      {
        h = comp[i].getPreferredSize().height;
        if(h > maxh)
          maxh = h;
      }
    }

    if(maxw > 0 || maxh > 0)
    {
      d = new Dimension(maxw, maxh);

      for(int i = 0; i < b.length; i++)
      {
        b[i].setPreferredSize(d);
      }
    }

    JPanel p = new JPanel();
    p.setLayout(new BorderLayout());
    p.setOpaque(false);

    JPanel p1 = new JPanel();
    p1.setLayout(new BoxLayout(p1, BoxLayout.Y_AXIS));
    p1.setOpaque(false);

    JPanel p2 = new JPanel();
    p2.setLayout(new BoxLayout(p2, BoxLayout.Y_AXIS));
    p2.setOpaque(false);

    for(int i=0; i < b.length; i++)
    {
      JPanel p3 = new JPanel(new BorderLayout());
      p3.setOpaque(false);
      p3.add(b[i], BorderLayout.CENTER);
      p1.add(p3, BorderLayout.CENTER);

      if(vertSpace > 0)
        p1.add(Box.createVerticalStrut(vertSpace));

      JPanel p4 = new JPanel(new BorderLayout());
      p4.setOpaque(false);
      if(comp != null)
      {
        // A missing side component is replaced by a strut of the shared height, so the right
        // column stays aligned with the buttons.
        if(comp[i] == null)
          p4.add(Box.createVerticalStrut(maxh), BorderLayout.CENTER);
        else
          p4.add(comp[i], BorderLayout.CENTER);
      }
      p2.add(p4, BorderLayout.CENTER);

      if(vertSpace > 0)
        p2.add(Box.createVerticalStrut(vertSpace));

    }

    p.add(p1, BorderLayout.CENTER);
    p.add(p2, BorderLayout.EAST);

    JPanel allPanel = new JPanel();
    JComponent jc = addRow(allPanel, createPromptPanel(key), p);
    jc.setBorder(BorderFactory.createEmptyBorder(4, 0, 0, 0));

    return allPanel;
  }



  public ButtonGroup addRadioButtonGroupWithLabel(String key, JRadioButton b[], JComponent comp[])
  {
    ButtonGroup buttonGroup = new ButtonGroup();
    addRadioButtonGroupWithLabel(buttonGroup, key, b, comp, 0);
    return buttonGroup;

  }



  public ButtonGroup addRadioButtonGroupWithOneLabel(String key, JRadioButton b[], JComponent comp)
  {
    ButtonGroup buttonGroup = new ButtonGroup();

    Dimension d = null;
    int maxw = 0;
    int maxh = RADIO_BUTTON_HEIGHT;

    for(int i = 0; i < b.length; i++)
    {
      b[i].setContentAreaFilled(false);
      b[i].setMargin(I0000);
      b[i].setBorder(null);

      buttonGroup.add(b[i]);

      int w = b[i].getPreferredSize().width;
      if(w > maxw)
        maxw = w;

      int h = b[i].getPreferredSize().height;
      if(h > maxh)
        maxh = h;
    }

    if(maxw > 0 || maxh > 0)
    {
      d = new Dimension(maxw, maxh);

      for(int i = 0; i < b.length; i++)
      {
        b[i].setPreferredSize(d);
      }
    }

    JPanel p1 = new JPanel();
    p1.setLayout(new BoxLayout(p1, BoxLayout.Y_AXIS));
    p1.setOpaque(false);
    p1.add(Box.createVerticalGlue());


    for(int i=0; i < b.length; i++)
    {
      p1.add(b[i]);
    }
    p1.add(Box.createVerticalGlue());

    JPanel p4 = new JPanel(new BorderLayout());
    p4.setLayout(new BoxLayout(p4, BoxLayout.Y_AXIS));
    p4.setOpaque(false);

    if(comp != null)
    {
      p4.add(comp);
    }

    JPanel p = new JPanel();
    p.setLayout(new BorderLayout());
    p.setOpaque(false);
    p.add(p1, BorderLayout.WEST);
    p.add(p4, BorderLayout.CENTER);

    JComponent jc = addRow(createPromptPanel(key), p);
    jc.setBorder(BorderFactory.createEmptyBorder(4, 0, 0, 0));

    return buttonGroup;

  }


  public ButtonGroup addRadioButtonGroupWithLabel(String key, JRadioButton b[])
  {
    return addRadioButtonGroupWithLabel(key, b, null);
  }


  public void addSpinner(String key, JSpinner spinner)
  {
    JLabel label = uit.createLabel(getString(key));
    label.setHorizontalAlignment(SwingConstants.RIGHT); // to align right
    // Uses labelPrefferedWidth directly instead of the shared prompt width, so it lines up with
    // the other rows only if that width matches.
    label.setPreferredSize(new Dimension(labelPrefferedWidth, COMBOBOX_HEIGHT));
    label.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 7));
    JPanel p1 = new JPanel(new BorderLayout());
    p1.setOpaque(false);
    p1.add(spinner, BorderLayout.WEST);

    JPanel p = new JPanel(new BorderLayout());
    p.setOpaque(false);

    p.add(label, BorderLayout.WEST);
    p.add(p1, BorderLayout.CENTER);
    this.add(p);
  }
}
