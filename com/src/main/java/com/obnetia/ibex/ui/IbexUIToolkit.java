package com.obnetia.ibex.ui;

import com.obnetia.pos.app.IConstants;
import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.rmttools.rfchooser.RemoteFileChooserImpl;
import com.obnetia.pos.ui.AbstractCalendarChooser;
import com.obnetia.pos.ui.AbstractComboBox;
import com.obnetia.pos.ui.AbstractFileChooser;
import com.obnetia.pos.ui.AbstractToolBar;
import com.obnetia.pos.ui.DynamicTabAbstract;
import com.obnetia.pos.ui.IJobsChooser;
import com.obnetia.pos.ui.ISortHeaderRenderer;
import com.obnetia.pos.ui.ProgressIconAbstract;
import com.obnetia.pos.ui.QueueHeaderPaneAbstract;
import com.obnetia.pos.ui.RemoteFileChooser;
import com.obnetia.pos.ui.TabbedListAbstract;
import com.obnetia.pos.ui.TabsPanelAbstract;
import com.obnetia.pos.ui.TitledSeparator;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BoundedRangeModel;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.filechooser.FileSystemView;
import javax.swing.plaf.UIResource;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.text.Document;

public class IbexUIToolkit extends UIToolkit implements IConstants {

  private String theme_name = "ibex";

  /**
   * Relative path from which the base toolkit loads this theme's font definitions.
   */
  @Override
  protected String getFontsDefsPath() {
    return "Resources/ibexfontdefs/fonts";
  }

  /**
   * Returns null if the current look-and-feel defaults have no "IBComponent.smallPlainFont" entry.
   */
  public static Font getSmallFont() {
    return UIManager.getFont("IBComponent.smallPlainFont");
  }

  @Override
  public String getUIType() {
    return "IBEX";
  }

  /*
   * Tells whether we are currently using the
   * default Java look & feel
   */
  @Override
  public boolean isJavaUI() {
    return false;
  }

  @Override
  public boolean isDflUI() {
    return false;
  }

  @Override
  public boolean isIbexUI() {
    return true;
  }

  @Override
  public boolean isSpireUI() {
    return false;
  }

  @Override
  public int getLeftMargin() {
    return 16;
  }

  @Override
  public int getRightMargin() {
    return 20;
  }

  @Override
  public int getLabelPrefferedWidth() {
    // Zero is returned as the preferred label width for this theme.
    return 0;
  }

  /**
   * The standard height for spinners, rows, text fields, combo boxes, check boxes, radio buttons
   * and buttons is 21 pixels. The combo box and spinner factories below force this height on their
   * preferred size.
   */
  @Override
  public int getSpinnerHeight() {
    return 21;
  }

  @Override
  public int getRowHeight() {
    return 21;
  }

  @Override
  public int getTextFieldHeight() {
    return 21;
  }

  @Override
  public int getComboBoxHeight() {
    return 21;
  }

  @Override
  public int getCheckBoxHeight() {
    return 21;
  }

  @Override
  public int getRadioButtonHeight() {
    return 21;
  }

  @Override
  public int getButtonHeight() {
    return 21;
  }

  /**
   * Images are loaded once per toolkit instance, when it is constructed.
   */
  public IbexUIToolkit() {
    loadPredefinedImages();
  }

  /**
   * Creates a TextField for the
   * Ibex look & feel.
   * Returns the created Component.
   */
  @Override
  public JTextField createTextField() {
    return new IBTextField();
  }

  /**
   * Creates a TextField for the
   * Ibex look & feel with a fixed preferred
   * size (width and height).
   * Returns the created Component.
   */
  @Override
  public JTextField createTextField(final Dimension preferred) {
    // The same Dimension object passed in is returned from every getPreferredSize call, and is not
    // copied. If the caller changes it later, the field's preferred size changes with it.
    JTextField tf = new IBTextField() {
      @Override
      public Dimension getPreferredSize() {
        return preferred;
      }
    };

    return tf;
  }

  /**
   * Creates a TextField for the
   * Ibex look & feel with a specified
   * number of columns.
   * Returns the created Component.
   */
  @Override
  public JTextField createTextField(final int columns) {
    return new IBTextField(columns);
  }

  /**
   * Creates a TextField for the
   * Ibex look & feel with preferred
   * size that is computed as:
   * height - as computed by the text field
   * width  - preferred_width
   * Returns the created Component.
   */
  @Override
  public JTextField createTextField(int columns, final int preferred_width) {
    // Only the width is replaced. The height still comes from the field's own computation based on
    // columns and font.
    JTextField tf = new IBTextField(columns) {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.width = preferred_width;
        return dim;
      }
    };

    return tf;
  }

  /**
   * Creates a TextField for the
   * Ibex look & feel with a specified
   * Document as a data model.
   * Returns the created Component.
   */
  @Override
  public JTextField createTextField(Document doc) {
    return new IBTextField(doc, null, 0);
  }

  /**
   * Creates a TextField for Ibex
   * look & feel with a specified
   * Document as a data model and with
   * a specified number of columns
   */
  @Override
  public JTextField createTextField(Document doc, String text, int columns) {
    return new IBTextField(doc, text, columns);
  }

  /**
   * Creates a JPasswordField for the
   * Ibex look&feel.
   * Returns the created Component.
   */
  @Override
  public JPasswordField createPasswordField() {
    return new IBPasswordField();
  }

  /**
   * Creates a TextArea for the
   * Ibex look & feel.
   * Returns the created Component.
   */
  @Override
  public JTextArea createTextArea() {
    return new IBTextArea();
  }

  /**
   * Create a TextArea for
   * Ibex look & feel with
   * a specified Document as
   * a data model.
   * Returns the created Component.
   */
  @Override
  public JTextArea createTextArea(Document doc) {
    return new IBTextArea(doc);
  }

  /**
   * Create a TextArea for Ibex
   * look & feel with a specified
   * Document as a data model
   * and with a specified number
   * of rows, columns and content.
   * Returns the created Component.
   */
  @Override
  public JTextArea createTextArea(Document doc, String content, int rows, int columns) {
    return new IBTextArea(doc, content, rows, columns);
  }

  /**
   * Create a TextArea for Ibex
   * look & feel with a specified
   * number of rows and columns.
   * Returns the created Component.
   */
  @Override
  public JTextArea createTextArea(int rows, int columns) {
    return new IBTextArea(rows, columns);
  }

  /**
   * Create a TextArea for Ibex
   * look & feel with a specified
   * string as a content.
   * Returns the created Component.
   */
  @Override
  public JTextArea createTextArea(String content) {
    return new IBTextArea(content);
  }

  /**
   * Create a TextArea for
   * Ibex look & feel with a specified
   * number of rows and columns and
   * with a specified content
   * Returns the created Component.
   */
  @Override
  public JTextArea createTextArea(String content, int rows, int columns) {
    return new IBTextArea(content, rows, columns);
  }

  /**
   * Creates a ScrollPane for
   * the Ibex look & feel.
   * Returns the created Component.
   */
  @Override
  public JScrollPane createScrollPane() {
    return new IBScrollPane();
  }

  /**
   * Creates a ScrollPane for
   * the Ibex look & feel with
   * a specified Component that
   * will be scrolled.
   * Returns the created Component.
   */
  @Override
  public JScrollPane createScrollPane(Component view) {
    return new IBScrollPane(view);
  }

  /**
   * Creates a Button for
   * the Ibex look & feel.
   * Returns the created Component.
   */
  @Override
  public JButton createButton() {
    return new IBButton();
  }

  /**
   * Creates a Button for
   * the Ibex look & feel with
   * a specified action.
   * Returns the created Component.
   */
  @Override
  public JButton createButton(Action action) {
    return new IBButton(action);
  }

  /**
   * Creates a Button for
   * the Ibex look & feel with
   * a specified action and
   * with a fixed preferred width
   * that is specified by the
   * parameter "preferred_width".
   * Returns the created Component.
   */
  @Override
  public JButton createButton(Action action, final int preferred_width) {
    // The width is fixed at preferred_width, and the height is whatever the button computes from
    // its action's text and icon.
    JButton button = new IBButton(action) {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.width = preferred_width;
        return dim;
      }
    };
    return button;
  }

  /**
   * Creates a Button for
   * the Ibex look & feel with
   * a fixed preferred size (width
   * and height) that is specified
   * by the parameter "preferred".
   * Returns the created Component.
   */
  @Override
  public JButton createButton(final Dimension preferred) {
    // The caller's Dimension instance is returned as-is. Changing it later changes the button's
    // preferred size.
    JButton button = new IBButton() {
      @Override
      public Dimension getPreferredSize() {
        return preferred;
      }
    };
    return button;
  }

  /**
   * Creates a Button for
   * the Ibex look & feel with
   * a fixed preferred width
   * that is specified by the
   * parameter "preferred_width".
   * Returns the created Component.
   */
  @Override
  public JButton createButton(final int preferred_width) {
    JButton button = new IBButton() {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.width = preferred_width;
        return dim;
      }
    };
    return button;
  }

  /**
   * Creates a Button for
   * the Ibex look & feel with
   * a specified text as content.
   * Returns the created Component.
   */
  @Override
  public JButton createButton(String text) {
    return new IBButton(text);
  }

  /**
   * Creates a Button for
   * the Ibex look & feel with
   * a specified text and with
   * a fixed preferred size
   * (width and height).
   * Returns the created Component.
   */
  @Override
  public JButton createButton(String text, final Dimension preferred) {
    JButton button = new IBButton(text) {
      @Override
      public Dimension getPreferredSize() {
        return preferred;
      }
    };
    return button;
  }

  /**
   * Creates a Button for
   * the Ibex look and feel
   * with a specified text
   * and with a preferred
   * width specified by the
   * parameter "preferred_width".
   * Returns the created Component.
   */
  @Override
  public JButton createButton(String text, final int preferred_width) {
    JButton button = new IBButton(text) {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.width = preferred_width;
        return dim;
      }
    };
    return button;
  }

  /**
   * Creates a Button for the
   * Ibex look and feel with a
   * specified icon as a content.
   * Returns the created Component.
   */
  @Override
  public JButton createButton(Icon icon) {
    return new IBButton(icon);
  }

  /**
   * Creates a Button for the
   * Ibex look and feel with a
   * specified icon as a content
   * and with a fixed preferred
   * size specified by the
   * parameter "preferred".
   * Returns the created Component.
   */
  @Override
  public JButton createButton(Icon icon, final Dimension preferred) {
    JButton button = new IBButton(icon) {
      @Override
      public Dimension getPreferredSize() {
        return preferred;
      }
    };
    return button;
  }

  /**
   * Creates a Button for the
   * Ibex look and feel with a
   * specified icon as a content
   * and with a fixed prefferred width
   * specified by the parameter
   * "preferred_width".
   * Returns the created Component.
   */
  @Override
  public JButton createButton(Icon icon, final int preferred_width) {
    JButton button = new IBButton(icon) {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.width = preferred_width;
        return dim;
      }
    };
    return button;
  }

  /**
   * Creates a ToggleButton for
   * the Ibex look & feel.
   * Returns the created Component.
   */
  @Override
  public JToggleButton createToggleButton() {
    return new IBToggleButton();
  }

  /**
   * Creates a ToggleButton for
   * the Ibex look & feel with
   * a fixed preferred size specified
   * by the Dimension parameter.
   * Returns the created Component.
   */
  @Override
  public JToggleButton createToggleButton(final Dimension preferred) {
    // The caller's Dimension instance is returned as-is. Changing it later changes the toggle
    // button's preferred size.
    JToggleButton button = new IBToggleButton() {
      @Override
      public Dimension getPreferredSize() {
        return preferred;
      }
    };
    return button;
  }

  /**
   * Creates a ToggleButton for
   * the Ibex look & feel with
   * a fixed preferred width
   * specified by the parameter
   * "preferred_width".
   * Returns the created Component.
   */
  @Override
  public JToggleButton createToggleButton(final int preferred_width) {
    JToggleButton button = new IBToggleButton() {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.width = preferred_width;
        return dim;
      }
    };
    return button;
  }

  /**
   * Creates a ToggleButton for
   * the Ibex look & feel with
   * a specified text as label.
   * Returns the created Component.
   */
  @Override
  public JToggleButton createToggleButton(String text) {
    return new IBToggleButton(text);
  }

  /**
   * Creates a ToggleButton for
   * the Ibex look & feel with
   * a specified text as label
   * and with a fixed preferred
   * size specified by the
   * parameter "preferred".
   * Returns the created Component.
   */
  @Override
  public JToggleButton createToggleButton(String text, final Dimension preferred) {
    JToggleButton button = new IBToggleButton(text) {
      @Override
      public Dimension getPreferredSize() {
        return preferred;
      }
    };
    return button;
  }

  /**
   * Creates a ToggleButton for
   * the Ibex look & feel with
   * a specified text as label
   * and with a fixed preferred
   * width specified by the
   * parameter "preferred_width".
   * Returns the created Component.
   */
  @Override
  public JToggleButton createToggleButton(String text, final int preferred_width) {
    JToggleButton button = new IBToggleButton(text) {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.width = preferred_width;
        return dim;
      }
    };
    return button;
  }

  /**
   * Creates a FlatToggleButton for
   * the Ibex look & feel.
   * Returns the created Component.
   */
  @Override
  public JToggleButton createFlatToggleButton() {
    return new IBFlatToggleButton();
  }

  /**
   * Creates a FlatToggleButton for
   * the Ibex look & feel with a
   * fixed preferred size specified
   * by the Dimension parameter.
   * Returns the created Component.
   */
  @Override
  public JToggleButton createFlatToggleButton(final Dimension preferred) {
    // The caller's Dimension instance is returned as-is. Changing it later changes the button's
    // preferred size.
    JToggleButton button = new IBFlatToggleButton() {
      @Override
      public Dimension getPreferredSize() {
        return preferred;
      }
    };

    return button;
  }

  /**
   * Creates a Button for
   * the Ibex look & feel.
   * Returns the created Component.
   */
  @Override
  public JButton createSmallButton() {
    // The small button variants create exactly the same IBButton as the createButton variants;
    // this theme has no separate small size.
    return new IBButton();
  }

  /**
   * Creates a Button for
   * the Ibex look & feel with
   * a specified text as a content.
   * Returns the created Component.
   */
  @Override
  public JButton createSmallButton(String text) {
    return new IBButton(text);
  }

  /**
   * Creates a Button for
   * the Ibex look & feel with
   * a fixed preferred size
   * specified by the parameter.
   * Returns the created Component.
   */
  @Override
  public JButton createSmallButton(final Dimension preferred) {
    JButton button = new IBButton() {
      @Override
      public Dimension getPreferredSize() {
        return preferred;
      }
    };
    return button;
  }

  /**
   * Creates a Button for
   * the Ibex look & feel with
   * a specified text as a content
   * and with a fixed preferred size
   * specified by the parameter.
   * Returns the created Component.
   */
  @Override
  public JButton createSmallButton(String text, final Dimension preferred) {
    JButton button = new IBButton(text) {
      @Override
      public Dimension getPreferredSize() {
        return preferred;
      }
    };
    return button;
  }

  /**
   * Creates a ToggleButton for
   * the Ibex look & feel.
   * Returns the created Component.
   */
  @Override
  public JToggleButton createSmallToggleButton() {
    // The small toggle variants create exactly the same IBToggleButton as the createToggleButton
    // variants.
    return new IBToggleButton();
  }

  /**
   * Creates a ToggleButton for
   * the Ibex look & feel with a
   * specified text as a content.
   * Returns the created Component.
   */
  @Override
  public JToggleButton createSmallToggleButton(String text) {
    return new IBToggleButton(text);
  }

  /**
   * Creates a ToggleButton for
   * the Ibex look & feel with a
   * fixed preferred size specified
   * by the parameter.
   * Returns the created Component.
   */
  @Override
  public JToggleButton createSmallToggleButton(final Dimension preferred) {
    JToggleButton button = new IBToggleButton() {
      @Override
      public Dimension getPreferredSize() {
        return preferred;
      }
    };
    return button;
  }

  /**
   * Creates a ToggleButton for
   * the Ibex look & feel with a
   * specified text as a content
   * and with a fixed preferred
   * size specified by the
   * parameter.
   * Returns the created Component.
   */
  @Override
  public JToggleButton createSmallToggleButton(String text, final Dimension preferred) {
    JToggleButton button = new IBToggleButton(text) {
      @Override
      public Dimension getPreferredSize() {
        return preferred;
      }
    };
    return button;
  }

  /**
   * Creates a ComboBox for
   * the Ibex look & feel.
   * Returns the created Component.
   */
  @Override
  public AbstractComboBox createComboBox() {
    // The preferred height is always getComboBoxHeight(), whatever the renderer or font would ask
    // for. The width stays as computed.
    IBComboBox box = new IBComboBox() {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.height = IbexUIToolkit.this.getComboBoxHeight();
        return dim;
      }
    };

    return box;
  }

  /**
   * Creates a ComboBox for
   * the Ibex look & feel with a
   * fixed preferred width taken
   * from the parameter.
   * Returns the created Component.
   */
  @Override
  public AbstractComboBox createComboBox(final Dimension preferred_size) {
    // Only the width of preferred_size is used. Its height is ignored in favour of
    // getComboBoxHeight().
    IBComboBox box = new IBComboBox() {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.width = preferred_size.width;
        dim.height = IbexUIToolkit.this.getComboBoxHeight();
        return dim;
      }
    };

    return box;
  }

  /**
   * Creates a ComboBox for
   * the Ibex look & feel with a
   * fixed preferred width
   * specified by the "preferred_width"
   * parameter.
   * Returns the created Component.
   */
  @Override
  public AbstractComboBox createComboBox(final int preferred_width) {
    IBComboBox box = new IBComboBox() {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.width = preferred_width;
        dim.height = IbexUIToolkit.this.getComboBoxHeight();
        return dim;
      }
    };

    return box;
  }

  /**
   * Creates a ComboBox for
   * the Ibex look & feel.
   * Returns the created Component.
   */
  @Override
  public AbstractComboBox createComboBox(Object[] items) {
    IBComboBox combo = new IBComboBox(items) {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.height = IbexUIToolkit.this.getComboBoxHeight();
        return dim;
      }
    };

    return combo;
  }

  /**
   * Creates a ComboBox for
   * the Ibex look & feel.
   * Returns the created Component.
   */
  @Override
  public AbstractComboBox createComboBox(Object[] items, final int preferred_width) {
    IBComboBox combo = new IBComboBox(items) {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.width = preferred_width;
        dim.height = IbexUIToolkit.this.getComboBoxHeight();
        return dim;
      }
    };

    return combo;
  }

  /**
   * Creates a ComboBox for
   * the Ibex look & feel.
   * Returns the created Component.
   */
  @Override
  public AbstractComboBox createComboBox(Vector items) {
    IBComboBox combo = new IBComboBox(items) {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.height = IbexUIToolkit.this.getComboBoxHeight();
        return dim;
      }
    };

    return combo;
  }

  /**
   * Creates a ComboBox for
   * the Ibex look & feel.
   * Returns the created Component.
   */
  @Override
  public AbstractComboBox createComboBox(Vector items, final int preferred_width) {
    IBComboBox combo = new IBComboBox(items) {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.width = preferred_width;
        dim.height = IbexUIToolkit.this.getComboBoxHeight();
        return dim;
      }
    };

    return combo;
  }

  /**
   * Creates a CheckBox for
   * the Ibex look & feel.
   * Returns the created Component.
   */
  @Override
  public JCheckBox createCheckBox() {
    return new IBCheckBox();
  }

  /**
   * Creates a CheckBox for
   * the Ibex look & feel with a
   * fixed preferred width taken
   * from the parameter.
   * Returns the created Component.
   */
  @Override
  public JCheckBox createCheckBox(final Dimension preferred) {
    // Only the width of the given Dimension is used. The height stays as the check box computes
    // it.
    JCheckBox chbox = new IBCheckBox() {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.width = preferred.width;
        return dim;
      }
    };
    return chbox;
  }

  /**
   * Creates a CheckBox for
   * the Ibex look & feel with a
   * fixed preferred width
   * specified by the "preferred_width"
   * parameter.
   * Returns the created Component.
   */
  @Override
  public JCheckBox createCheckBox(final int preferred_width) {
    JCheckBox chbox = new IBCheckBox() {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.width = preferred_width;
        return dim;
      }
    };
    return chbox;
  }

  /**
   * Creates a CheckBox for
   * the Ibex look & feel with
   * a specified text used for label.
   * Returns the created Component.
   */
  @Override
  public JCheckBox createCheckBox(String text) {
    return new IBCheckBox(text);
  }

  /**
   * Creates a CheckBox for the
   * Ibex look & feel with a
   * specified text used for label
   * and with a fixed preferred
   * width taken from the parameter.
   * Returns the created Component.
   */
  @Override
  public JCheckBox createCheckBox(String text, final Dimension preferred) {
    JCheckBox chbox = new IBCheckBox(text) {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.width = preferred.width;
        return dim;
      }
    };
    return chbox;
  }

  /**
   * Creates a CheckBox for
   * the Ibex look & feel with a
   * specified text used for label
   * and with a fixed preferred width
   * specified by the parameter.
   * Returns the created Component.
   */
  @Override
  public JCheckBox createCheckBox(String text, final int preferred_width) {
    JCheckBox chbox = new IBCheckBox(text) {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.width = preferred_width;
        return dim;
      }
    };
    return chbox;
  }

  /**
   * Creates a RadioButton for the
   * Ibex look & feel.
   * Returns the created Component.
   */
  @Override
  public JRadioButton createRadioButton() {
    return new IBRadioButton();
  }

  /**
   * Creates a RadioButton for the
   * Ibex look & feel with a fixed
   * preferred width taken from
   * the parameter.
   * Returns the created Component.
   */
  @Override
  public JRadioButton createRadioButton(final Dimension preferred) {
    // Only the width of the given Dimension is used. The height stays as the radio button computes
    // it.
    JRadioButton rb = new IBRadioButton() {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.width = preferred.width;
        return dim;
      }
    };
    return rb;
  }

  /**
   * Creates a RadioButton for the
   * Ibex look & feel with a fixed
   * preferred width specified by
   * the parameter.
   * Returns the created Component.
   */
  @Override
  public JRadioButton createRadioButton(final int preferred_width) {
    JRadioButton rb = new IBRadioButton() {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.width = preferred_width;
        return dim;
      }
    };
    return rb;
  }

  /**
   * Creates a RadioButton for
   * the Ibex look & feel with
   * a specified text used for
   * label.
   * Returns the created Component.
   */
  @Override
  public JRadioButton createRadioButton(String txt) {
    return new IBRadioButton(txt);
  }

  /**
   * Creates a RadioButton for
   * the Ibex look & feel with
   * a specified text used for
   * label and with a fixed
   * preferred width taken
   * from the parameter.
   * Returns the created Component.
   */
  @Override
  public JRadioButton createRadioButton(String txt, final Dimension preferred) {
    JRadioButton rb = new IBRadioButton(txt) {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.width = preferred.width;
        return dim;
      }
    };
    return rb;
  }

  /**
   * Creates a RadioButton for
   * the Ibex look & feel with
   * a specified text used for
   * label and with a fixed
   * preferred width specified by
   * the parameter.
   * Returns the created Component.
   */
  @Override
  public JRadioButton createRadioButton(String txt, final int preferred_width) {
    JRadioButton rb = new IBRadioButton(txt) {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.width = preferred_width;
        return dim;
      }
    };
    return rb;
  }

  /**
   * Creates a Separator.
   * Returns the created
   * Component.
   */
  @Override
  public JComponent createSeparator() {
    return new IBSeparator();
  }

  /**
   * Creates a separator in
   * the specified orientation:
   * HORIZONTAL, VERTICAL
   */
  @Override
  public JComponent createSeparator(int orientation) {
    return new IBSeparator(orientation);
  }

  /**
   * Create a separator with a
   * specified orientation and
   * with a specified preferred
   * length.
   * Returns the created Component.
   */
  @Override
  public JComponent createSeparator(int orientation, int preferred_length) {
    return new IBSeparator(orientation, preferred_length);
  }

  /**
   * Creates a Table for the
   * Ibex look & feel.
   * Returns the created Component.
   */
  @Override
  public JTable createTable() {
    // The os.name lookup defaults to the empty string, so a missing property selects the plain
    // IBTable.
    JTable table = null;
    // On Mac, ctrl-press is turned into a right-button press and meta-press into a ctrl-press
    if (System.getProperty("os.name", "").startsWith("Mac")) {
      // On macOS, a control-click arrives as a popup-trigger press and a command-click as a meta
      // press. This subclass rewrites both so the table's selection and popup handling see the
      // same events they get on other platforms. Only MOUSE_PRESSED events are rewritten;
      // releases, clicks and drags pass through unchanged.
      table = new IBTable() {
        @Override
        public void processMouseEvent(MouseEvent e) {
          // A control-click that is also a popup trigger is treated as a plain right-button press.
          // Control must be removed as well; otherwise the table would also read it as a
          // ctrl-selection gesture.
          if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown()) {
            // Rebuilds the event with BUTTON1 and CTRL cleared and BUTTON3 set. Position, time,
            // click count and the popup-trigger flag are copied unchanged.
            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers()
                & ~InputEvent.BUTTON1_MASK & ~InputEvent.CTRL_MASK) | InputEvent.BUTTON3_MASK, e.getX(),
                e.getY(), e.getClickCount(), e.isPopupTrigger());
            super.processMouseEvent(me);
          } else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown()) {
            // A command-press without control becomes a ctrl-press. This lets command-click toggle
            // row selection the way ctrl-click does elsewhere. The test on control keeps this
            // branch from catching presses the first branch already handled.
            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers()
                & ~InputEvent.META_MASK) | InputEvent.CTRL_MASK, e.getX(), e.getY(), e.getClickCount(),
                e.isPopupTrigger());
            super.processMouseEvent(me);
          } else {
            // Every other event, and every event on non-Mac systems, is processed as delivered.
            super.processMouseEvent(e);
          }
        }
      };
    } else {
      table = new IBTable();
    }

    return table;
  }

  /**
   * Creates a Table for the
   * Ibex look & feel with
   * a specified number of
   * rows and columns of data.
   * Returns the created Component.
   */
  @Override
  public JTable createTable(int numRows, int numColumns) {
    JTable table = null;
    // Applies the same macOS press remapping as the no-argument createTable. Keep the copies of
    // this remapping identical in every createTable overload.
    if (System.getProperty("os.name", "").startsWith("Mac")) {
      table = new IBTable(numRows, numColumns) {
        @Override
        public void processMouseEvent(MouseEvent e) {
          if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown()) {
            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers()
                & ~InputEvent.BUTTON1_MASK & ~InputEvent.CTRL_MASK) | InputEvent.BUTTON3_MASK, e.getX(),
                e.getY(), e.getClickCount(), e.isPopupTrigger());
            super.processMouseEvent(me);
          } else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown()) {
            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers()
                & ~InputEvent.META_MASK) | InputEvent.CTRL_MASK, e.getX(), e.getY(), e.getClickCount(),
                e.isPopupTrigger());
            super.processMouseEvent(me);
          } else {
            super.processMouseEvent(e);
          }
        }
      };
    } else {
      table = new IBTable(numRows, numColumns);
    }

    return table;
  }

  /**
   * Creates a Table for the
   * Ibex look & feel with
   * a specified array of columns
   * header names used in table's
   * column header and an array
   * of table data (matrix of data).
   * Returns the created Component.
   */
  @Override
  public JTable createTable(Object[][] rowData, Object[] columnNames) {
    JTable table = null;
    // Applies the same macOS press remapping as the no-argument createTable.
    if (System.getProperty("os.name", "").startsWith("Mac")) {
      table = new IBTable(rowData, columnNames) {
        @Override
        public void processMouseEvent(MouseEvent e) {
          if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown()) {
            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers()
                & ~InputEvent.BUTTON1_MASK & ~InputEvent.CTRL_MASK) | InputEvent.BUTTON3_MASK, e.getX(),
                e.getY(), e.getClickCount(), e.isPopupTrigger());
            super.processMouseEvent(me);
          } else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown()) {
            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers()
                & ~InputEvent.META_MASK) | InputEvent.CTRL_MASK, e.getX(), e.getY(), e.getClickCount(),
                e.isPopupTrigger());
            super.processMouseEvent(me);
          } else {
            super.processMouseEvent(e);
          }
        }
      };
    } else {
      table = new IBTable(rowData, columnNames);
    }

    return table;
  }

  /**
   * Creates a Table for the
   * Ibex look & feel with a
   * specified model for data
   * and column headers.
   * Returns the created Component.
   */
  @Override
  public JTable createTable(TableModel dm) {
    JTable table = null;
    // Applies the same macOS press remapping as the no-argument createTable.
    if (System.getProperty("os.name", "").startsWith("Mac")) {
      table = new IBTable(dm) {
        @Override
        public void processMouseEvent(MouseEvent e) {
          if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown()) {
            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers()
                & ~InputEvent.BUTTON1_MASK & ~InputEvent.CTRL_MASK) | InputEvent.BUTTON3_MASK, e.getX(),
                e.getY(), e.getClickCount(), e.isPopupTrigger());
            super.processMouseEvent(me);
          } else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown()) {
            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers()
                & ~InputEvent.META_MASK) | InputEvent.CTRL_MASK, e.getX(), e.getY(), e.getClickCount(),
                e.isPopupTrigger());
            super.processMouseEvent(me);
          } else {
            super.processMouseEvent(e);
          }
        }
      };
    } else {
      table = new IBTable(dm);
    }

    return table;
  }

  /**
   * Creates a Table for the
   * Ibex look & feel with a
   * specified model for table
   * data and column headers
   * and a specified model for
   * table columns.
   * Returns the created Component.
   */
  @Override
  public JTable createTable(TableModel dm, TableColumnModel cm) {
    JTable table = null;
    // Applies the same macOS press remapping as the no-argument createTable.
    if (System.getProperty("os.name", "").startsWith("Mac")) {
      table = new IBTable(dm, cm) {
        @Override
        public void processMouseEvent(MouseEvent e) {
          if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown()) {
            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers()
                & ~InputEvent.BUTTON1_MASK & ~InputEvent.CTRL_MASK) | InputEvent.BUTTON3_MASK, e.getX(),
                e.getY(), e.getClickCount(), e.isPopupTrigger());
            super.processMouseEvent(me);
          } else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown()) {
            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers()
                & ~InputEvent.META_MASK) | InputEvent.CTRL_MASK, e.getX(), e.getY(), e.getClickCount(),
                e.isPopupTrigger());
            super.processMouseEvent(me);
          } else {
            super.processMouseEvent(e);
          }
        }
      };
    } else {
      table = new IBTable(dm, cm);
    }

    return table;
  }

  /**
   * Creates a Table for the
   * Ibex look & feel with a
   * specified model for table
   * data and column headers,
   * a specified model for table
   * columns and a specified
   * model for row selection.
   */
  @Override
  public JTable createTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
    JTable table = null;
    // Applies the same macOS press remapping as the no-argument createTable.
    if (System.getProperty("os.name", "").startsWith("Mac")) {
      table = new IBTable(dm, cm, sm) {
        @Override
        public void processMouseEvent(MouseEvent e) {
          if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown()) {
            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers()
                & ~InputEvent.BUTTON1_MASK & ~InputEvent.CTRL_MASK) | InputEvent.BUTTON3_MASK, e.getX(),
                e.getY(), e.getClickCount(), e.isPopupTrigger());
            super.processMouseEvent(me);
          } else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown()) {
            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers()
                & ~InputEvent.META_MASK) | InputEvent.CTRL_MASK, e.getX(), e.getY(), e.getClickCount(),
                e.isPopupTrigger());
            super.processMouseEvent(me);
          } else {
            super.processMouseEvent(e);
          }
        }
      };
    } else {
      table = new IBTable(dm, cm, sm);
    }

    return table;
  }

  /**
   * Creates a Table for the
   * Ibex look & feel with a
   * specified vector of column
   * header names used in table's
   * column header and a vector
   * of table data rows.
   * Returns the created Component.
   */
  @Override
  public JTable createTable(Vector rowData, Vector columnNames) {
    JTable table = null;
    // Applies the same macOS press remapping as the no-argument createTable.
    if (System.getProperty("os.name", "").startsWith("Mac")) {
      table = new IBTable(rowData, columnNames) {
        @Override
        public void processMouseEvent(MouseEvent e) {
          if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown()) {
            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers()
                & ~InputEvent.BUTTON1_MASK & ~InputEvent.CTRL_MASK) | InputEvent.BUTTON3_MASK, e.getX(),
                e.getY(), e.getClickCount(), e.isPopupTrigger());
            super.processMouseEvent(me);
          } else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown()) {
            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers()
                & ~InputEvent.META_MASK) | InputEvent.CTRL_MASK, e.getX(), e.getY(), e.getClickCount(),
                e.isPopupTrigger());
            super.processMouseEvent(me);
          } else {
            super.processMouseEvent(e);
          }
        }
      };
    } else {
      table = new IBTable(rowData, columnNames);
    }

    return table;
  }

  /**
   * Return the theme name of this UI.
   */
  @Override
  public String getThemeName() {
    return theme_name;
  }

  /* IBEX SPECIFIC UI COMPONENTS */

  /* Jobs Chooser Component */
  @Override
  public IJobsChooser createJobsChooser() {
    return new IBJobsChooser();
  }

  @Override
  public IJobsChooser createJobsChooser(boolean showVirtualPrinters) {
    return new IBJobsChooser(showVirtualPrinters);
  }

  /* ProgressBar */
  @Override
  public JProgressBar createProgressBar() {
    return new IBProgressBar();
  }

  @Override
  public JProgressBar createProgressBar(int min, int max) {
    return new IBProgressBar(min, max);
  }

  /* Scroll Bar */
  @Override
  public JScrollBar createScrollBar() {
    return new IBScrollBar();
  }

  @Override
  public JScrollBar createScrollBar(final Dimension preferred) {
    // Only the width of preferred is applied, even for a vertical bar, because this overload knows
    // no orientation of its own.
    JScrollBar sBar = new IBScrollBar() {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.width = preferred.width;
        return dim;
      }
    };
    return sBar;
  }

  @Override
  public JScrollBar createScrollBar(int orientation) {
    return new IBScrollBar(orientation);
  }

  @Override
  public JScrollBar createScrollBar(int orientation, final Dimension preferred) {
    JScrollBar sBar = new IBScrollBar(orientation) {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        // A horizontal bar takes its width from preferred and a vertical bar takes its height. The
        // other dimension, the bar's thickness, stays as computed.
        if (this.orientation == JScrollBar.HORIZONTAL) {
          dim.width = preferred.width;
        } else {
          dim.height = preferred.height;
        }
        return dim;
      }
    };
    return sBar;
  }

  @Override
  public JScrollBar createScrollBar(int orientation, int value, int extent, int min, int max) {
    return new IBScrollBar(orientation, value, extent, min, max);
  }

  @Override
  public JScrollBar createScrollBar(int orientation, int value, int extent, int min, int max, final Dimension preferred) {
    JScrollBar sBar = new IBScrollBar(orientation, value, extent, min, max) {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        // As in the orientation-only overload, preferred sets only the length along the scroll
        // axis.
        if (this.orientation == JScrollBar.HORIZONTAL) {
          dim.width = preferred.width;
        } else {
          dim.height = preferred.height;
        }
        return dim;
      }
    };
    return sBar;
  }

  /* Slider */
  @Override
  public JSlider createSlider() {
    return new IBSlider();
  }

  @Override
  public JSlider createSlider(BoundedRangeModel brm) {
    return new IBSlider(brm);
  }

  @Override
  public JSlider createSlider(int orientation) {
    return new IBSlider(orientation);
  }

  @Override
  public JSlider createSlider(int min, int max) {
    return new IBSlider(min, max);
  }

  @Override
  public JSlider createSlider(int min, int max, int value) {
    return new IBSlider(min, max, value);
  }

  @Override
  public JSlider createSlider(int orientation, int min, int max, int value) {
    return new IBSlider(orientation, min, max, value);
  }

  /* Spinner */
  @Override
  public JSpinner createSpinner() {
    // The height is pinned to getSpinnerHeight(), and the width comes from the spinner's editor.
    JSpinner spinner = new IBSpinner() {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.height = IbexUIToolkit.this.getSpinnerHeight();
        return dim;
      }
    };

    return spinner;
  }

  @Override
  public JSpinner createSpinner(final Dimension preferred) {
    JSpinner spinner = new IBSpinner() {
      @Override
      public Dimension getPreferredSize() {
        // super.getPreferredSize is not consulted. The width is exactly preferred.width, and
        // preferred.height is ignored. For example, (120, 40) gives (120, 21).
        return new Dimension(preferred.width, IbexUIToolkit.this.getSpinnerHeight());
      }
    };

    return spinner;
  }

  @Override
  public JSpinner createSpinner(final int preferred_width) {
    JSpinner spinner = new IBSpinner() {
      @Override
      public Dimension getPreferredSize() {
        // The preferred size is fully fixed at preferred_width by getSpinnerHeight(), whatever the
        // model's values or the editor's font.
        return new Dimension(preferred_width, IbexUIToolkit.this.getSpinnerHeight());
      }
    };

    return spinner;
  }

  @Override
  public JSpinner createSpinner(SpinnerModel model) {
    // The height is pinned to getSpinnerHeight(), and the width still follows the model's editor.
    JSpinner spinner = new IBSpinner(model) {
      @Override
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.height = IbexUIToolkit.this.getSpinnerHeight();
        return dim;
      }
    };

    return spinner;
  }

  @Override
  public JSpinner createSpinner(SpinnerModel model, final Dimension preferred) {
    JSpinner spinner = new IBSpinner(model) {
      @Override
      public Dimension getPreferredSize() {
        return new Dimension(preferred.width, IbexUIToolkit.this.getSpinnerHeight());
      }
    };

    return spinner;
  }

  @Override
  public JSpinner createSpinner(SpinnerModel model, final int preferred_width) {
    JSpinner spinner = new IBSpinner(model) {
      @Override
      public Dimension getPreferredSize() {
        return new Dimension(preferred_width, IbexUIToolkit.this.getSpinnerHeight());
      }
    };

    return spinner;
  }

  @Override
  public JTabbedPane createTabbedPane() {
    return new IBTabbedPane();
  }

  /**
   * -- ARROW BUTTON
   */
  private static ArrowButtonIcon arrow_icon = null;

  /**
   * A single icon is shared by every caller and created on first use. It keeps the colours that
   * were current at that moment.
   */
  @Override
  public Icon getArrowIcon() {
    if (arrow_icon == null) {
      arrow_icon = new ArrowButtonIcon();
    }
    return arrow_icon;
  }

  /**
   * Paints a small downward-pointing filled triangle, one horizontal line per row. Its colours are
   * read from UIManager once, when the icon is first created. A later change to the defaults does
   * not repaint it with new colours.
   */
  private static class ArrowButtonIcon
      implements Icon, UIResource, Serializable {
    private Color arrowEnabled = UIManager.getColor("arrowEnabledColor");
    private Color arrowDisabled = UIManager.getColor("arrowDisabledColor");

    public void paintIcon(Component c, Graphics g, int x, int y) {
      Color oldColor = g.getColor();
      int j = 0;
      // With size 5, mid is 5 / 2 + 1 = 3. Row j draws from mid - i to mid + i for i = 4 down to
      // 0. That gives x ranges -1..7, 0..6, 1..5, 2..4 and 3..3: five rows narrowing from 9 pixels
      // to 1.
      int size = 5;
      int mid = size / 2 + 1;

      // All drawing below is relative to (x, y). The translation is undone at the end so the
      // caller's Graphics origin is left as it was.
      g.translate(x, y);

      boolean pressed = false;
      boolean armed = false;
      boolean isEnabled = true;

      // For any component that is not a JButton, the icon is drawn as enabled and not pressed.
      if (c instanceof JButton) {
        JButton b = (JButton) c;
        ButtonModel model = b.getModel();
        pressed = model.isPressed();
        armed = model.isArmed();
        isEnabled = model.isEnabled();
      }

      if (!isEnabled) {
        // The disabled arrow is drawn one pixel right and down in the disabled colour. That inner
        // shift is reversed before the outer one.
        g.translate(1, 1);
        g.setColor(arrowDisabled);
        for (int i = size - 1; i >= 0; i--) {
          g.drawLine(mid - i, j, mid + i, j);
          j++;
        }
        g.translate(-1, -1);
      } else {
        g.setColor(arrowEnabled);
        j = 0;
        int delta = 0;
        // While the button is both armed and pressed, the arrow moves one pixel right and down to
        // look pushed in.
        if (armed && pressed) {
          delta = 1;
        }
        for (int i = size - 1; i >= 0; i--) {
          g.drawLine(mid - i + delta, j + delta, mid + i + delta, j + delta);
          j++;
        }
      }

      g.translate(-x, -y);
      // The caller's colour is restored so painting after the icon is not affected.
      g.setColor(oldColor);
    }

    /**
     * These are the reported sizes that layout reserves for the icon.
     */
    public int getIconWidth() {
      return 4;
    }

    public int getIconHeight() {
      return 7;
    }
  }

  @Override
  public JComponent createHorizontalSeparator() {
    // A 2 by 2 preferred size keeps the separator two pixels thick. The width is left for the
    // container's layout to stretch.
    IBSeparator sep = new IBSeparator(IBSeparator.HORIZONTAL);
    sep.setPreferredSize(new Dimension(2, 2));
    return sep;
  }

  @Override
  public TitledSeparator createTitledSeparator() {
    return new IBTitledSeparator();
  }

  @Override
  public TitledSeparator createTitledSeparator(String text) {
    return new IBTitledSeparator(text);
  }

  @Override
  public JComponent createTitledSeparator(String text, int top, int bottom) {
    // The label comes from createLabel, so it uses this toolkit's label styling. The text is
    // placed north of a 2-pixel separator.
    JLabel label = createLabel();
    label.setText(text);

    IBSeparator sep = new IBSeparator(IBSeparator.HORIZONTAL);
    sep.setPreferredSize(new Dimension(2, 2));

    JPanel ts = new JPanel(new BorderLayout());
    ts.add(label, BorderLayout.NORTH);
    ts.add(sep, BorderLayout.CENTER);

    JPanel box = new JPanel();
    box.setLayout(new BoxLayout(box, BoxLayout.Y_AXIS));
    box.setOpaque(false);
    // A strut is added only for a positive gap. Zero or a negative value adds no spacing above.
    if (top > 0) {
      box.add(Box.createVerticalStrut(top));
    }
    box.add(ts);
    // Likewise, a zero or negative bottom adds no spacing below.
    if (bottom > 0) {
      box.add(Box.createVerticalStrut(bottom));
    }
    // The outer panel lets a parent BorderLayout or similar stretch the vertical box. Both outer
    // panels are non-opaque, so the parent's background shows through.
    JPanel wrapper = new JPanel(new BorderLayout());
    wrapper.setOpaque(false);
    wrapper.add(box, BorderLayout.CENTER);
    return wrapper;
  }

  /**
   * Creates a file chooser for browsing through the
   * filesystem.
   */
  @Override
  public AbstractFileChooser createFileChooser() {
    return new IBFileChooser();
  }

  /**
   * Creates a file chooser for browsing
   * through the filesystem.
   *
   * @param currentDirPath path to current directory
   */
  @Override
  public AbstractFileChooser createFileChooser(String currentDirPath) {
    return new IBFileChooser(currentDirPath);
  }

  /**
   * Creates a file chooser for browsing through the
   * filesystem.
   *
   * @param currentDir current directory
   */
  @Override
  public AbstractFileChooser createFileChooser(File currentDir) {
    return new IBFileChooser(currentDir);
  }

  /**
   * Creates a file chooser for browsing through a
   * specified filesystem.
   *
   * @param fsv an implementation of the FileSystemView interface
   */
  @Override
  public AbstractFileChooser createFileChooser(FileSystemView fsv) {
    return new IBFileChooser(fsv);
  }

  /**
   * Creates a file chooser for browsing through a
   * specified filesystem.
   *
   * @param currentDir current directory
   * @param fsv        an implementation of the FileSystemView interface
   */
  @Override
  public AbstractFileChooser createFileChooser(File currentDir, FileSystemView fsv) {
    return new IBFileChooser(currentDir, fsv);
  }

  /**
   * Creates a file chooser for browsing through a
   * specified filesystem.
   *
   * @param currentDirPath path to current directory
   * @param fsv            an implementation of the FileSystemView interface
   */
  @Override
  public AbstractFileChooser createFileChooser(String currentDirPath, FileSystemView fsv) {
    return new IBFileChooser(currentDirPath, fsv);
  }

  @Override
  public AbstractCalendarChooser createCalendarChooser(JFrame frame, String title) {
    return new IBCalendarChooser(frame, title);
  }

  /* IB OPTION PANE */
  @Override
  public void showMessageDialog(Component parentComponent, Object message) {
    IBOptionPane.showMessageDialog(parentComponent, message);
  }

  @Override
  public void showMessageDialog(Component parentComponent, Object message, String title, int messageType)
      {
    IBOptionPane.showMessageDialog(parentComponent, message, title, messageType);
  }

  @Override
  public void showMessageDialog(Component parentComponent, Object message, String title, int messageType, Icon icon)
      {
    IBOptionPane.showMessageDialog(parentComponent, message, title, messageType, icon);
  }

  @Override
  public int showConfirmDialog(Component parentComponent, Object message) {
    return IBOptionPane.showConfirmDialog(parentComponent, message);
  }

  @Override
  public int showConfirmDialog(Component parentComponent, Object message, String title, int optionType)
      {
    return IBOptionPane.showConfirmDialog(parentComponent, message, title, optionType);
  }

  @Override
  public int showConfirmDialog(Component parentComponent, Object message, String title, int optionType, int messageType)
      {
    return IBOptionPane.showConfirmDialog(parentComponent, message, title, optionType, messageType);
  }

  @Override
  public int showConfirmDialog(Component parentComponent, Object message, String title, int optionType, int messageType, Icon icon)
      {
    return IBOptionPane.showConfirmDialog(parentComponent, message, title, optionType, messageType, icon);
  }

  @Override
  public int showOptionDialog(Component parentComponent, Object message, String title, int optionType, int messageType, Icon icon, Object[] options, Object initialValue)
      throws HeadlessException {
    return IBOptionPane.showOptionDialog(parentComponent, message,
        title, optionType, messageType, icon,
        options, initialValue);
  }

  @Override
  public JPanel createButtonsPanel() {
    JPanel panel = new IBButtonsPanel();
    // Buttons are right-aligned, with a 10-pixel horizontal gap and a 9-pixel vertical gap between
    // them and at the edges.
    panel.setLayout(new FlowLayout(FlowLayout.RIGHT, 10, 9));
    panel.setOpaque(false);
    return panel;
  }

  /*
   * Buttons are always right-aligned; the alignment
   * and background arguments are not used.
   */
  @Override
  public JPanel createButtonsPanel(JButton[] b, int horizontalAlignment, Color background) {
    JPanel panel = new IBButtonsPanel();
    panel.setLayout(new FlowLayout(FlowLayout.RIGHT, 10, 9));
    panel.setOpaque(false);
    // Buttons are added in array order, so the first element is leftmost within the right-aligned
    // row. A null array throws before any button is added.
    for (int i = 0; i < b.length; i++) {
      panel.add(b[i]);
    }
    return panel;
  }

  /* SORT HEADER RENDERER */
  @Override
  public ISortHeaderRenderer createSortHeaderRenderer() {
    return new IBSortHeaderRenderer();
  }

  /**
   * Tabs
   */
  @Override
  public TabsPanelAbstract createTabsPanel() {
    return new IBTabsPanel();
  }

  @Override
  public TabsPanelAbstract createTabsPanel(boolean fixed_position) {
    return new IBTabsPanel(fixed_position);
  }

  @Override
  public TabbedListAbstract createTabbedList() {
    return new IBTabbedList();
  }

  @Override
  public DynamicTabAbstract createDynamicTab(String tabName, JComponent comp, boolean paintProgressOnTab) {
    return new DynamicTab(tabName, comp, paintProgressOnTab);
  }

  @Override
  public DynamicTabAbstract createDynamicTab(String tabName, JComponent comp, boolean paintProgressOnTab, GUICtrlInfo containerTabInfo) {
    DynamicTab dt = new DynamicTab(tabName, comp, paintProgressOnTab);
    // The component name is taken from the container tab's ID, so containerTabInfo must not be
    // null.
    dt.setName(containerTabInfo.getID());
    return dt;
  }

  @Override
  public DynamicTabAbstract createDynamicTab(String tabName, JComponent comp, ImageIcon icon, boolean paintProgressOnTab) {
    return new DynamicTab(tabName, comp, icon, paintProgressOnTab);
  }

  @Override
  public DynamicTabAbstract createDynamicTab(String tabName, JComponent comp, ImageIcon icon, boolean paintProgressOnTab, GUICtrlInfo containerTabInfo) {
    DynamicTab dt = new DynamicTab(tabName, comp, icon, paintProgressOnTab);
    dt.setName(containerTabInfo.getID());
    return dt;
  }

  @Override
  public DynamicTabAbstract createDynamicTab(String tabName, JComponent comp, ImageIcon icon) {
    return new DynamicTab(tabName, comp, icon);
  }

  @Override
  public DynamicTabAbstract createDynamicTab(String tabName, JComponent comp, ImageIcon icon, GUICtrlInfo containerTabInfo) {
    DynamicTab dt = new DynamicTab(tabName, comp, icon);
    dt.setName(containerTabInfo.getID());
    return dt;
  }

  @Override
  public DynamicTabAbstract createDynamicTab(String tabName, JComponent comp) {
    return new DynamicTab(tabName, comp);
  }

  @Override
  public DynamicTabAbstract createDynamicTab(String tabName, JComponent comp, GUICtrlInfo containerTabInfo) {
    DynamicTab dt = new DynamicTab(tabName, comp);
    dt.setName(containerTabInfo.getID());
    return dt;
  }

  @Override
  public QueueHeaderPaneAbstract createQueueHeaderPane() {
    return new IBQueueHeaderPane();
  }

  @Override
  public QueueHeaderPaneAbstract createQueueHeaderPane(String tabName) {
    return new IBQueueHeaderPane(tabName);
  }

  @Override
  public QueueHeaderPaneAbstract createQueueHeaderPane(String tabName, boolean closable) {
    return new IBQueueHeaderPane(tabName, closable);
  }

  @Override
  public JPanel createGeneralHeaderPanel() {
    // A plain JPanel is returned; this theme uses no special styling for the general header.
    return new JPanel();
  }

  /**
   * Progress Icon
   */
  @Override
  public ProgressIconAbstract createProgressIcon() {
    return new IBProgressIcon();
  }

  /**
   * ToolBar
   */
  @Override
  public AbstractToolBar createToolBar() {
    return new IBToolBar();
  }

  @Override
  public AbstractToolBar createToolBar(int orientation) {
    return new IBToolBar(orientation);
  }

  @Override
  public AbstractToolBar createToolBar(String name) {
    return new IBToolBar(name);
  }

  @Override
  public AbstractToolBar createToolBar(String name, int orientation) {
    return new IBToolBar(name, orientation);
  }

  /**
   * Remote File Chooser
   */
  @Override
  public RemoteFileChooser createRemoteFileChooser(JDialog dialog) {
    return new RemoteFileChooserImpl(dialog);
  }

  @Override
  public RemoteFileChooser createRemoteFileChooser(JFrame frame) {
    return new RemoteFileChooserImpl(frame);
  }

  @Override
  public RemoteFileChooser createRemoteFileChooser(JDialog dialog, String server) {
    return new RemoteFileChooserImpl(dialog, server);
  }

  @Override
  public RemoteFileChooser createRemoteFileChooser(JFrame frame, String server) {
    return new RemoteFileChooserImpl(frame, server);
  }

  /**
   * Create Border for Tabs
   */
  @Override
  public Border createTabBorder() {
    // A new border object is created on each call. The 2-pixel bottom inset holds two lines in two
    // colours, the darker colour on top.
    return new Border() {
      private Color color1 = new Color(189, 198, 210);
      private Color color2 = new Color(207, 214, 222);

      public Insets getBorderInsets(Component c) {
        return new Insets(0, 0, 2, 0);
      }

      public boolean isBorderOpaque() {
        return true;
      }

      public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        g.setColor(color1);
        // The lines sit in the last two pixel rows, height - 2 and height - 1, matching the bottom
        // inset of 2. The border reports itself opaque because it fills both rows it reserves.
        g.drawLine(x, y + height - 2, x + width, y + height - 2);
        g.setColor(color2);
        g.drawLine(x, y + height - 1, x + width, y + height - 1);
      }
    };
  }

  @Override
  public Border createRightTabBorder() {
    // This is the vertical counterpart of createTabBorder. It reserves a 2-pixel right inset and
    // paints the same two colours in the last two pixel columns.
    return new Border() {
      private Color color1 = new Color(189, 198, 210);
      private Color color2 = new Color(207, 214, 222);

      public Insets getBorderInsets(Component c) {
        return new Insets(0, 0, 0, 2);
      }

      public boolean isBorderOpaque() {
        return true;
      }

      public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        g.setColor(color1);
        g.drawLine(x + width - 2, y, x + width - 2, y + height);
        g.setColor(color2);
        g.drawLine(x + width - 1, y, x + width - 1, y + height);
      }
    };
  }

  @Override
  public JTextField createMaskTextField(int size, String mask) {
    return new IBMaskTextField(size, mask);
  }

  @Override
  public Color getPrinterStatusFontColor(String p_status) {
    // Every printer status returns black in this theme.
    return Color.black;
  }
}
