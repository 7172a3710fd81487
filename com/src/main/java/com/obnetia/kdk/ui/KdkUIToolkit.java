/*
 * Supplies the Swing widgets, metrics and borders for the DFL look. Many factory methods return a
 * KD-prefixed component, often as an anonymous subclass whose getPreferredSize fixes the height
 * and can swap in a width the caller supplies. Fixed numbers, flags and colors answer the base
 * toolkit's queries. Several helpers wrap a component's existing border in this look's root-pane
 * or panel border. Tables built on a Mac get a mouse-event override that remaps Ctrl-click and
 * Cmd-click before the table sees them. Shared state is small: a static arrow icon created on
 * first request, and a bold title font that the inner queue header pane reads when it paints.
 */
package com.obnetia.kdk.ui;

import com.obnetia.kdk.ui.plaf.KDBorders;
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

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerModel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileSystemView;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.text.Document;

/**
 * Concrete toolkit for the DFL look. It overrides the base toolkit's flags, metrics and factory
 * methods so that callers working through UIToolkit get this look's components without naming the
 * KD classes.
 */
public class KdkUIToolkit extends UIToolkit implements IConstants {

    /**
     * Returned as-is by getThemeName. Nothing in this class reassigns it, so every instance
     * reports the same theme.
     */
    private String theme_name = "kodak";

    /**
     * Static and created on the first call to getArrowIcon. After that, every toolkit instance
     * hands out this same icon object. The icon keeps no per-component state, so sharing it is
     * fine.
     */
    private static ArrowButtonIcon arrow_icon = null;

    /**
     * Read by QueueHeaderPane.paint each time a queue header draws its title. Changing it affects
     * headers on their next repaint.
     */
    private Font title_font = new Font("Arial", Font.BOLD, 13);

    /**
     * Blue-grey foreground handed out by getSectionTitleForeground. It is a single constant, so
     * every caller gets the same Color object.
     */
    private final static Color SECTION_TITLE_FOREGROUND = new Color(55,114,164);

    /**
     * Gives a fixed relative resource path for this look's font definitions rather than one
     * computed at run time.
     */
    protected String getFontsDefsPath() {
        return "Resources/kdkfontdefs/fonts";
    }

    /**
     * Loads the inherited predefined images during construction, so they are in place before any
     * factory method is called.
     */
    public KdkUIToolkit() {
        loadPredefinedImages();
    }

	/**
	 * @see com.obnetia.pos.ui.UIToolkit#isJavaUI()
	 */
	public boolean isJavaUI() {
		return false;
	}

	/**
	 * @see com.obnetia.pos.ui.UIToolkit#isDflUI()
	 */
	public boolean isDflUI() {
		// Of the four UI-kind flags in this class only this one returns true. Code that branches
		// on isDflUI therefore takes the DFL path for this toolkit.
		return true;
	}

	/**
	 * @see com.obnetia.pos.ui.UIToolkit#isIbexUI()
	 */
	public boolean isIbexUI() {
		return false;
	}

	/**
	 * @see com.obnetia.pos.ui.UIToolkit#isSpireUI()
	 */
	public boolean isSpireUI() {
		return false;
	}
	
	/**
	 * @see com.obnetia.pos.ui.UIToolkit#getSectionTitleForeground()
	 */
	public Color getSectionTitleForeground() {
		return SECTION_TITLE_FOREGROUND;
	}

    /**
     * The string matches the isDflUI flag above; keep the two consistent if either changes.
     */
    public String getUIType() { return "DFL"; }

	
	/**
	 * Fixed horizontal margins for layout code. The left margin, 40, is twice the right margin,
	 * 20.
	 */
	public int getLeftMargin() {
		return 40;
	}
	
	public int getRightMargin() {
		return 20;
	}
	
	public int getLabelPrefferedWidth() {
		return 0;
	}
	
	/**
	 * Every createSpinner variant below calls this method for its height each time it is laid out.
	 * A change here, or in a subclass override, resizes all of them.
	 */
	public int getSpinnerHeight() {
		return 23;
	}

	public int getRowHeight() {
		return 24;
	}

	/**
	 * The text field factories below write the literal 25 into their preferred size instead of
	 * calling this method. Changing the value here alone does not resize those fields.
	 */
	public int getTextFieldHeight() {
		return 25;
	}

	/**
	 * Every createComboBox variant below reads this method for its preferred height, so this one
	 * value controls them all.
	 */
	public int getComboBoxHeight() {
		return 24;
	}

	/**
	 * The createButton and createToggleButton variants set height 23 directly, not this value of
	 * 24. Editing this method does not change their size.
	 */
	public int getButtonHeight() {
		return 24;
	}

	public int getCheckBoxHeight() {
		return 20;
	}
	
	public int getRadioButtonHeight() {
		return 23;
	}

	/**
	 * The createTable factories call setRowHeight(21) with a literal rather than this method. The
	 * two values must be kept equal by hand.
	 */
	public int getTableRowHeight() {
		return 21;
	}

    /**
     * Anonymous subclass: the width comes from KDTextField's own calculation, and the height is
     * forced to 25 on every preferred-size query.
     */
    public JTextField createTextField() {
        return new KDTextField() {
			public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				
				dim.height = 25;
				
				return dim;
			}
		};
    }

	/**
	 * Only preferred.width is used; the height of preferred is ignored. The Dimension is read
	 * again on every layout pass, so later changes to that object change the field's width. A null
	 * argument fails at layout time, not when the field is created.
	 */
	public JTextField createTextField(Dimension preferred) {
	    return new KDTextField() {
			public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();

				dim.width = preferred.width;
				dim.height = 25;

				return dim;
			}
		};
	}

    /**
     * The only text field factory with no size override. Both height and width come straight from
     * KDTextField with the given column count.
     */
    public JTextField createTextField(int columns) {
        return new KDTextField(columns);
    }

    /**
     * Columns are passed to KDTextField, but the preferred width is then replaced by
     * preferred_width. The column count therefore no longer sets how wide the field asks to be.
     */
    public JTextField createTextField(int columns, final int preferred_width) {
        return new KDTextField(columns) {
			public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();

				dim.width = preferred_width;
				dim.height = 25;
				
				return dim;
			}        
        };
    }

    /**
     * Passes null initial text and zero columns, so the width comes from the document's content as
     * KDTextField measures it, and the height is pinned to 25.
     */
    public JTextField createTextField(Document doc) {
        return new KDTextField(doc, null, 0) {
			public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();

				dim.height = 25;

				return dim;
			}
		};
    }

    /**
     * Creates a text field that uses the given text
     * storage model, initial text and number of columns.
     *
     * @param doc the text storage to use
     * @param text the initial string to display
     * @param columns the number of columns to use to calculate
     *   the preferred width
     */
    public JTextField createTextField(Document doc, String text, int columns) {
        // Unlike the width-taking variants, this one keeps the column-based width; only the height
        // is overridden.
        return new KDTextField(doc, text, columns) {
			public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				
				dim.height = 25;
				
				return dim;
			}
		};
    }

    /**
     * The height comes from getSpinnerHeight() at each query rather than from a literal, while the
     * width stays as KDSpinner computes it.
     */
    public JSpinner createSpinner() {
        return new KDSpinner() {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();

                dim.height = getSpinnerHeight();

                return dim;
            }
        };
    }

    /**
     * Builds a new Dimension and never calls super.getPreferredSize. The spinner's content has no
     * effect on its size: width is preferred.width and height is 23.
     */
    public JSpinner createSpinner(Dimension preferred) {
        JSpinner spinner = new KDSpinner() {
            public Dimension getPreferredSize() {
                return new Dimension(preferred.width, getSpinnerHeight());
            }
        };
        return spinner;
    }

    /**
     * Same as the Dimension variant but with a plain width. For example, preferred_width 80 gives
     * an 80 x 23 preferred size whatever value the spinner holds.
     */
    public JSpinner createSpinner(final int preferred_width) {
        JSpinner spinner = new KDSpinner() {
            public Dimension getPreferredSize() {
                return new Dimension(preferred_width, getSpinnerHeight());
            }
        };

        return spinner;
    }

    /**
     * The model is handed to KDSpinner unchanged. Only the height is overridden, so the width
     * still reflects the model's values.
     */
    public JSpinner createSpinner(SpinnerModel model) {
        return new KDSpinner(model) {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();

                dim.height = getSpinnerHeight();

                return dim;
            }
        };
    }

    /**
     * The size is fully replaced, as in createSpinner(Dimension). The model affects only what the
     * spinner shows, not its preferred size.
     */
    public JSpinner createSpinner(SpinnerModel model, Dimension preferred) {
        JSpinner spinner = new KDSpinner(model) {
            public Dimension getPreferredSize() {
                return new Dimension(preferred.width, getSpinnerHeight());
            }
        };
        return spinner;
    }

    public JSpinner createSpinner(SpinnerModel model, final int preferred_width) {
        JSpinner spinner = new KDSpinner(model) {
            public Dimension getPreferredSize() {
                return new Dimension(preferred_width, getSpinnerHeight());
            }
        };
        return spinner;
    }

    /**
     * No size override, so a password field's height is KDPasswordField's own and may differ from
     * the 25 used by the text fields.
     */
    public JPasswordField createPasswordField() {
  	    return new KDPasswordField();
    }

    /**
     * Each createFileChooser overload forwards its arguments unchanged to the matching
     * KDFileChooser constructor.
     */
    public AbstractFileChooser createFileChooser() {
        return new KDFileChooser();
    }

    public AbstractFileChooser createFileChooser(String currentDirPath) {
	     return new KDFileChooser(currentDirPath);
    }

    public AbstractFileChooser createFileChooser(File currentDir) {
	     return new KDFileChooser(currentDir);
    }

    public AbstractFileChooser createFileChooser(FileSystemView fsv) {
	    return new KDFileChooser(fsv);
    }

    public AbstractFileChooser createFileChooser(File currentDir, FileSystemView fsv) {
        return new KDFileChooser(currentDir, fsv);        
    }

    public AbstractFileChooser createFileChooser(String currentDirPath, FileSystemView fsv) {
        return new KDFileChooser(currentDirPath, fsv);        
    }

	/**
	 * The chooser is built with the given frame and title as its owner and caption.
	 */
	public AbstractCalendarChooser createCalendarChooser(JFrame frame, String title) {
		return new KDCalendarChooser(frame,title);
	}
    /**
     * All the plain createButton variants override getPreferredSize to force height 23; the
     * variants that take a width also replace the computed width.
     */
    public JButton createButton() {
        return new KDButton() {
			public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				
				dim.height = 23;
				
				return dim;
			}
		};
    }

    /**
     * The Action is handed to KDButton, which normally takes its text and icon from it; the height
     * is still forced to 23.
     */
    public JButton createButton(Action action) {
        return new KDButton(action) {
			public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				
				dim.height = 23;
				
				return dim;
			}
		};
    }

    /**
     * Width and height are both fixed. A long Action name does not widen the button beyond
     * preferred_width.
     */
    public JButton createButton(Action action, final int preferred_width) {
        return new KDButton(action) {
			public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				
				dim.width = preferred_width;
				dim.height = 23;
				
				return dim;
			}
		};
    }

    /**
     * Only preferred.width is taken. The Dimension object is read at each layout pass, not copied
     * when the button is made.
     */
    public JButton createButton(Dimension preferred) {
        return new KDButton() {
			public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				
				dim.width = preferred.width;
				dim.height = 23;
				
				return dim;
			}
		};
    }

    public JButton createButton(final int preferred_width) {
        return new KDButton() {
			public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				
				dim.width = preferred_width;
				dim.height = 23;
				
				return dim;
			}
		};
    }
    
    /**
     * Creates a button with text.
     *
     * @param text  the text of the button
     */
    public JButton createButton(final String text) {
        // Width follows the text as KDButton measures it; only the height is pinned.
        return new KDButton(text) {
			public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				
				dim.height = 23;
				
				return dim;
			}
		};
    }
    
    /**
     * The text is set, but the width comes from preferred.width, so text wider than that width may
     * not fit.
     */
    public JButton createButton(final String text, Dimension preferred) {
        JButton button = new KDButton(text) {
			public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				
				dim.width = preferred.width;
				dim.height = 23;
				
				return dim;
			}
		};
        return button;
    }

    public JButton createButton(final String text, final int preferred_width) {
        JButton button = new KDButton(text) {
			public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				
				dim.width = preferred_width;
				dim.height = 23;
				
				return dim;
			}
		};        
        return button;
    }
    
    /**
     * Icon-only button. The icon sets the width and the height is pinned to 23, even for an icon
     * taller than that.
     */
    public JButton createButton(Icon icon) {
        JButton button = new KDButton(icon) {
			public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				
				dim.height = 23;
				
				return dim;
			}
            
		};
        return button;
    }

    /**
     * Fixed width from the Dimension with height 23. It is the icon counterpart of
     * createButton(String, Dimension).
     */
    public JButton createButton(Icon icon, Dimension preferred) {
        JButton button = new KDButton(icon) {
			public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				
				dim.width = preferred.width;
				dim.height = 23;
				
				return dim;
			}
		};
        return button;
    }

    public JButton createButton(Icon icon, final int preferred_width) {
        JButton button = new KDButton(icon) {
			public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				
				dim.width = preferred_width;
				dim.height = 23;
				
				return dim;
			}
		};
        return button;
    }   

    /**
     * The toggle button factories mirror the createButton set one for one: height 23 always, and
     * the width replaced where one is supplied.
     */
    public JToggleButton createToggleButton() {
        return new KDToggleButton() {
			public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				
				dim.height = 23;
				
				return dim;
			}
		};
    }

    /**
     * Only the width is taken from the Dimension, and it is read afresh at each layout pass.
     */
    public JToggleButton createToggleButton(Dimension preferred) {
        JToggleButton button  = new KDToggleButton() {
			public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				
				dim.width = preferred.width;
				dim.height = 23;
				
				return dim;
			}
		};
		return button;
    }

    public JToggleButton createToggleButton(final int preferred_width) {
        JToggleButton button  = new KDToggleButton() {
			public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				
				dim.width = preferred_width;
				dim.height = 23;
				
				return dim;
			}
		};
		return button;
    }
    
    /**
     * The width follows the text; only the height is overridden.
     */
    public JToggleButton createToggleButton(final String text) {
        return new KDToggleButton(text) {
            public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				
				dim.height = 23;
				
				return dim;
			}
		};
    }
    
    public JToggleButton createToggleButton(final String text, Dimension preferred) {
        JToggleButton button = new KDToggleButton(text) {
            public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				
				dim.width = preferred.width;
				dim.height = 23;
				
				return dim;
			}
		};
        return button;
    }

    /**
     * Both dimensions are fixed, so the text length does not affect the button's layout size.
     */
    public JToggleButton createToggleButton(final String text, final int preferred_width) {
        JToggleButton button = new KDToggleButton(text) {
            public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				
				dim.width = preferred_width;
				dim.height = 23;
				
				return dim;
			}
		};
        return button;
    }

    /**
     * Check boxes keep KDCheckBox's own height in every variant. The Dimension and width variants
     * override only the width.
     */
    public JCheckBox createCheckBox() {
        return new KDCheckBox();
    }

    /**
     * Only preferred.width is used; the box's height stays as KDCheckBox computes it.
     */
    public JCheckBox createCheckBox(Dimension preferred) {
        JCheckBox check = new KDCheckBox() {
            public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				dim.width = preferred.width;
				return dim;
			}
        };
        return check;
    }

    public JCheckBox createCheckBox(final int preferred_width) {
        JCheckBox check = new KDCheckBox() {
            public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				dim.width = preferred_width;
				return dim;
			}
        };
        return check;
    }


    /**
     * No override at all, so the text decides the width.
     */
    public JCheckBox createCheckBox(final String text) {
        return new KDCheckBox(text);
    }

    public JCheckBox createCheckBox(final String text, Dimension preferred) {
        JCheckBox check = new KDCheckBox(text) {
            public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				dim.width = preferred.width;
				return dim;
			}
        };
        return check;
    }

     /**
      * The width is fixed to preferred_width whatever the text length; the height follows the
      * check box itself.
      */
     public JCheckBox createCheckBox(final String text, final int preferred_width) {
        JCheckBox check = new KDCheckBox(text) {
            public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				dim.width = preferred_width;
				return dim;
			}
        };
        return check;
    }

    /**
     * Radio buttons follow the same pattern as the check boxes: width can be overridden, height
     * never.
     */
    public JRadioButton createRadioButton() {
        return new KDRadioButton();
    }

    public JRadioButton createRadioButton(Dimension preferred) {
        JRadioButton radio = new KDRadioButton() {
            public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				dim.width = preferred.width;
				return dim;
			}
        };
        return radio;
    }

    public JRadioButton createRadioButton(final int preferred_width) {
        JRadioButton radio = new KDRadioButton() {
            public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				dim.width = preferred_width;
				return dim;
			}
        };
        return radio;
    }

    public JRadioButton createRadioButton(final String txt) {
        return new KDRadioButton(txt);
    }

    /**
     * The width is read from the Dimension at each layout pass; the radio button's natural height
     * is kept.
     */
    public JRadioButton createRadioButton(final String txt, Dimension preferred) {
        JRadioButton radio = new KDRadioButton(txt) {
            public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				dim.width = preferred.width;
				return dim;
			}
        };
        return radio;
    }

     public JRadioButton createRadioButton(final String txt, final int preferred_width) {
        JRadioButton radio = new KDRadioButton(txt) {
            public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				dim.width = preferred_width;
				return dim;
			}
        };
        return radio;
    }

    /**
     * Returns the same class as createSmallToggleButton(), so a flat toggle and a small toggle
     * look and behave alike in this look.
     */
    public JToggleButton createFlatToggleButton() {
        return new KDSmallToggleButton();
    }


    /**
     * Only the width is overridden; the height stays as KDSmallToggleButton computes it.
     */
    public JToggleButton createFlatToggleButton(Dimension preferred) {
        JToggleButton toggle = new KDSmallToggleButton() {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.width = preferred.width;
                return dim;
            }
        };
        return toggle;
    }

    /**
     * Small buttons get no height override. Their size comes from KDSmallButton, with only the
     * width replaced in the Dimension variants.
     */
    public JButton createSmallButton() {
        return new KDSmallButton();
    }

    public JButton createSmallButton(final String text) {
        return new KDSmallButton(text);
    }

    public JButton createSmallButton(Dimension preferred) {
        JButton button = new KDSmallButton() {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.width = preferred.width;
                return dim;
            }
        };
        return button;
    }

    public JButton createSmallButton(final String text, Dimension preferred) {
        JButton button = new KDSmallButton(text) {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.width = preferred.width;
                return dim;
            }
        };
        return button;
    }

    /**
     * Applies the two-argument style first, then, when the flag is set, moves the label into the
     * tooltip. The order matters: the tooltip copies getText() before the text is cleared. A
     * button labelled Print ends up showing only its image, with tooltip Print and 2-pixel margins
     * all round. Reversing the two calls would leave an empty tooltip.
     */
    public void setImageButtonStyle(AbstractButton b, Container c, boolean tooltipInstaedOfText) {
        setImageButtonStyle(b, c);        
        if (tooltipInstaedOfText) {            
            b.setToolTipText(b.getText());            
            b.setText("");            
            b.setMargin(new Insets(2, 2, 2, 2));

        }
    }


     /**
      * Same class as createFlatToggleButton(); the two factories differ only in name.
      */
     public JToggleButton createSmallToggleButton() {
        return new KDSmallToggleButton();
    }

    public JToggleButton createSmallToggleButton(final String text) {
        return new KDSmallToggleButton(text);
    }

    public JToggleButton createSmallToggleButton(Dimension preferred) {
        JToggleButton button = new KDSmallToggleButton() {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.width = preferred.width;
                return dim;
            }
        };
        return button;
    }

    /**
     * The text is set, and the width comes from the Dimension each time the toggle is laid out.
     */
    public JToggleButton createSmallToggleButton(final String text, Dimension preferred) {
        JToggleButton button = new KDSmallToggleButton(text) {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.width = preferred.width;
                return dim;
            }
        };
        return button;
    }

    /**
     * Bar for dialog buttons with a fixed height of 40. After the normal paint, two full-width
     * lines are drawn along the top edge: grey at row 0 and near-white at row 1. The layout is
     * right-aligned with gaps of 10 horizontally and 9 vertically. A 23-pixel button therefore
     * sits at y = 9, below both lines, and leaves 8 pixels under it.
     */
    public JPanel createButtonsPanel() {
        JPanel panel = new JPanel() {
            private Color gray = new Color(208,208,208);
            private Color white = new Color(243,243,243);
            public Dimension getPreferredSize() {
                Dimension d = super.getPreferredSize();
				d.height = 40;
				return d;
            }

            public void paintComponent(Graphics g) {
                super.paintComponent(g);

                int w = getSize().width;
                g.setColor(gray);
                g.drawLine(0,0,w,0);
                g.setColor(white);
                g.drawLine(0,1,w,1);
            }
        };
        panel.setLayout(new FlowLayout(FlowLayout.RIGHT, 10,9));
        // Not opaque, so the parent's background shows through and only the two separator lines
        // are painted by this panel.
        panel.setOpaque(false);

        return panel;
    }

    /**
     * Same fixed-height, top-lined, right-flowing bar as createButtonsPanel(), with the given
     * buttons added straight away. An empty array gives an empty bar; a null array throws when the
     * loop reads its length.
     */
    public JPanel createButtonsPanel(JButton[]b, int horizontalAlignment, Color background) {
        JPanel panel = new JPanel() {
            private Color gray = new Color(208,208,208);
            private Color white = new Color(243,243,243);
            public Dimension getPreferredSize() {
                Dimension d = super.getPreferredSize();
				d.height = 40;
				return d;
            }

            public void paintComponent(Graphics g) {
                super.paintComponent(g);

                int w = getSize().width;
                g.setColor(gray);
                g.drawLine(0,0,w,0);
                g.setColor(white);
                g.drawLine(0,1,w,1);
            }
        };
        panel.setLayout(new FlowLayout(FlowLayout.RIGHT, 10,9));
        panel.setOpaque(false);
        // The buttons are added in array order. With a right-aligned FlowLayout the first element
        // is the leftmost of the group.
        for(int i = 0; i < b.length; i++){
         	panel.add(b[i]);
        }        
        return panel;
    
    }

    /**
     * Uses the os.name property with an empty default, so if the property is missing the check
     * fails and the plain KDTable path is taken.
     */
    public JTable createTable() {

        JTable table = null;

        if (System.getProperty("os.name","").startsWith("Mac")) {

            // On Mac a Ctrl-click is turned into a right click and a Cmd-click into a Ctrl-click
            table = new KDTable() {
                // Only MOUSE_PRESSED events are rewritten; releases, clicks and drags pass through
                // unchanged. In the first branch the modifier expression groups as ((mods & ~CTRL)
                // & ~BUTTON1) | BUTTON3, because & binds tighter than |. A Ctrl-click that is a
                // popup trigger therefore reaches the table as a plain button-3 press.
                public void processMouseEvent(MouseEvent e) {
                    if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown()){
                        MouseEvent me = new MouseEvent(e.getComponent(),e.getID(),e.getWhen(),e.getModifiers()&(~InputEvent.CTRL_MASK)&(~InputEvent.BUTTON1_MASK)|InputEvent.BUTTON3_MASK,e.getX(),e.getY(),e.getClickCount(),e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown()) {
                        // A Cmd press without Ctrl has META cleared and CTRL added. JTable then
                        // applies its Ctrl-click toggle selection. The new event keeps the source,
                        // time, coordinates, click count and popup flag of the original.
                        MouseEvent me = new MouseEvent(e.getComponent(),e.getID(),e.getWhen(),e.getModifiers()&(~InputEvent.META_MASK)|InputEvent.CTRL_MASK,e.getX(),e.getY(),e.getClickCount(),e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else {
                        super.processMouseEvent(e);
                    }
                }
            };

        } else {

            table = new KDTable();

        }

        // Set after either branch so Mac and non-Mac tables get the same 21-pixel rows.
        table.setRowHeight(21);

        return table;
    }

    /**
     * Same platform split and mouse remapping as createTable(). The override is copied into all
     * seven createTable factories, so a change to the remapping must be repeated in each one.
     */
    public JTable createTable(int numRows, int numColumns) {

        JTable table = null;

        if (System.getProperty("os.name","").startsWith("Mac")) {

            table = new KDTable(numRows,numColumns) {
                public void processMouseEvent(MouseEvent e) {
                    if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown()){
                        MouseEvent me = new MouseEvent(e.getComponent(),e.getID(),e.getWhen(),e.getModifiers()&(~InputEvent.CTRL_MASK)&(~InputEvent.BUTTON1_MASK)|InputEvent.BUTTON3_MASK,e.getX(),e.getY(),e.getClickCount(),e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown()) {
                        MouseEvent me = new MouseEvent(e.getComponent(),e.getID(),e.getWhen(),e.getModifiers()&(~InputEvent.META_MASK)|InputEvent.CTRL_MASK,e.getX(),e.getY(),e.getClickCount(),e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else {
                        super.processMouseEvent(e);
                    }
                }
            };

        } else {

            table = new KDTable(numRows,numColumns);

        }

        table.setRowHeight(21);

        return table;
    }

    /**
     * The row data and column names are passed to KDTable in both branches; only the Mac branch
     * adds the event override.
     */
    public JTable createTable(Object[][] rowData, Object[] columnNames){

        JTable table = null;

        if (System.getProperty("os.name","").startsWith("Mac")) {

            table = new KDTable(rowData,columnNames) {
                public void processMouseEvent(MouseEvent e) {
                    if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown()){
                        MouseEvent me = new MouseEvent(e.getComponent(),e.getID(),e.getWhen(),e.getModifiers()&(~InputEvent.CTRL_MASK)&(~InputEvent.BUTTON1_MASK)|InputEvent.BUTTON3_MASK,e.getX(),e.getY(),e.getClickCount(),e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown()) {
                        MouseEvent me = new MouseEvent(e.getComponent(),e.getID(),e.getWhen(),e.getModifiers()&(~InputEvent.META_MASK)|InputEvent.CTRL_MASK,e.getX(),e.getY(),e.getClickCount(),e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else {
                        super.processMouseEvent(e);
                    }
                }
            };

        } else {

            table = new KDTable(rowData,columnNames);

        }

        table.setRowHeight(21);

        return table;
    }

    /**
     * The caller's model goes to KDTable unchanged. Row height 21 is applied afterwards, as in the
     * other factories.
     */
    public JTable createTable(TableModel dm) {

        JTable table = null;

        if (System.getProperty("os.name","").startsWith("Mac")) {

            table = new KDTable(dm) {
                public void processMouseEvent(MouseEvent e) {
                    if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown()){
                        MouseEvent me = new MouseEvent(e.getComponent(),e.getID(),e.getWhen(),e.getModifiers()&(~InputEvent.CTRL_MASK)&(~InputEvent.BUTTON1_MASK)|InputEvent.BUTTON3_MASK,e.getX(),e.getY(),e.getClickCount(),e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown()) {
                        MouseEvent me = new MouseEvent(e.getComponent(),e.getID(),e.getWhen(),e.getModifiers()&(~InputEvent.META_MASK)|InputEvent.CTRL_MASK,e.getX(),e.getY(),e.getClickCount(),e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else {
                        super.processMouseEvent(e);
                    }
                }
            };

        } else {

            table = new KDTable(dm);

        }

        table.setRowHeight(21);

        return table;   
    }

    /**
     * Takes both a data model and a column model. Otherwise it matches the other table factories.
     */
    public JTable createTable(TableModel dm, TableColumnModel cm) {

        JTable table = null;

        if (System.getProperty("os.name","").startsWith("Mac")) {

            table = new KDTable(dm,cm) {
                public void processMouseEvent(MouseEvent e) {
                    if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown()){
                        MouseEvent me = new MouseEvent(e.getComponent(),e.getID(),e.getWhen(),e.getModifiers()&(~InputEvent.CTRL_MASK)&(~InputEvent.BUTTON1_MASK)|InputEvent.BUTTON3_MASK,e.getX(),e.getY(),e.getClickCount(),e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown()) {
                        MouseEvent me = new MouseEvent(e.getComponent(),e.getID(),e.getWhen(),e.getModifiers()&(~InputEvent.META_MASK)|InputEvent.CTRL_MASK,e.getX(),e.getY(),e.getClickCount(),e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else {
                        super.processMouseEvent(e);
                    }
                }
            };

        } else {

            table = new KDTable(dm,cm);

        }

        table.setRowHeight(21);

        return table;
    }


    /**
     * The selection model is passed through as well. The Cmd-to-Ctrl remapping then works on this
     * selection model on a Mac.
     */
    public JTable createTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
        JTable table = null;

        if (System.getProperty("os.name","").startsWith("Mac")) {

            table = new KDTable(dm,cm,sm) {
                public void processMouseEvent(MouseEvent e) {
                    if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown()){
                        MouseEvent me = new MouseEvent(e.getComponent(),e.getID(),e.getWhen(),e.getModifiers()&(~InputEvent.CTRL_MASK)&(~InputEvent.BUTTON1_MASK)|InputEvent.BUTTON3_MASK,e.getX(),e.getY(),e.getClickCount(),e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown()) {
                        MouseEvent me = new MouseEvent(e.getComponent(),e.getID(),e.getWhen(),e.getModifiers()&(~InputEvent.META_MASK)|InputEvent.CTRL_MASK,e.getX(),e.getY(),e.getClickCount(),e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else {
                        super.processMouseEvent(e);
                    }
                }
            };

        } else {

            table = new KDTable(dm,cm,sm);

        }

        table.setRowHeight(21);

        return table;
    }

 
    /**
     * Vector-based counterpart of the array factory, with the same Mac remapping and 21-pixel
     * rows.
     */
    public JTable createTable(Vector rowData, Vector columnNames){
        JTable table = null;

        if (System.getProperty("os.name","").startsWith("Mac")) {

            table = new KDTable(rowData,columnNames) {
                public void processMouseEvent(MouseEvent e) {
                    if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown()){
                        MouseEvent me = new MouseEvent(e.getComponent(),e.getID(),e.getWhen(),e.getModifiers()&(~InputEvent.CTRL_MASK)&(~InputEvent.BUTTON1_MASK)|InputEvent.BUTTON3_MASK,e.getX(),e.getY(),e.getClickCount(),e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown()) {
                        MouseEvent me = new MouseEvent(e.getComponent(),e.getID(),e.getWhen(),e.getModifiers()&(~InputEvent.META_MASK)|InputEvent.CTRL_MASK,e.getX(),e.getY(),e.getClickCount(),e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else {
                        super.processMouseEvent(e);
                    }
                }
            };

        } else {

            table = new KDTable(rowData,columnNames);

        }

        table.setRowHeight(21);

        return table;        
    }
    
    /**
     * Combo box height comes from getComboBoxHeight() at each query; the width follows the items
     * as KDComboBox measures them.
     */
    public AbstractComboBox createComboBox() {
        AbstractComboBox combo = new KDComboBox() {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.height = getComboBoxHeight();
                return dim;
            }
        };
        
        return combo;
    }

     /**
      * The width is taken from preferred_size on every query, and the height from
      * getComboBoxHeight().
      */
     public AbstractComboBox createComboBox(final Dimension preferred_size) {
        AbstractComboBox combo = new KDComboBox() {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.width = preferred_size.width;
                dim.height = getComboBoxHeight();
                return dim;
            }

        };
        
        return combo;
    }

    public AbstractComboBox createComboBox(final int preferred_width) {
        AbstractComboBox combo = new KDComboBox() {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.width = preferred_width;
                dim.height = getComboBoxHeight();
                return dim;
            }

        };
        return combo;
    }

    /**
     * The items go to KDComboBox as its initial list. Only the height is overridden, so the widest
     * item still sets the width.
     */
    public AbstractComboBox createComboBox(Object[] items) {
        AbstractComboBox combo = new KDComboBox(items) {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.height = getComboBoxHeight();
                return dim;
            }

        };
        
        return combo;
    }

    /**
     * The width is fixed, so long items do not widen the closed combo box beyond preferred_width.
     */
    public AbstractComboBox createComboBox(final Object[] items, final int preferred_width) {
        AbstractComboBox combo = new KDComboBox(items) {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.width = preferred_width;
                dim.height = getComboBoxHeight();
                return dim;
            }

        };
        
        return combo;
    }

    /**
     * Vector counterpart of the array variant, with only the height pinned.
     */
    public AbstractComboBox createComboBox(Vector items) {
        AbstractComboBox combo = new KDComboBox(items) {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.height = getComboBoxHeight();
                return dim;
            }
        };
        return combo;
    }

    /**
     * Vector items with a fixed width and the standard combo height.
     */
    public AbstractComboBox createComboBox(final Vector items, final int preferred_width) {
        AbstractComboBox combo = new KDComboBox(items) {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.width = preferred_width;
                dim.height = getComboBoxHeight();
                return dim;
            }
        };
        return combo;
    }

    public String getThemeName() {
        return theme_name;
    }
    
    /**
     * The no-argument form relies on KDJobsChooser's default for showing virtual printers; the
     * other form passes the flag through.
     */
    public IJobsChooser createJobsChooser() {
        return new KDJobsChooser();
    }
    
    public IJobsChooser createJobsChooser(boolean showVirtualPrinters) {
        return new KDJobsChooser(showVirtualPrinters);
    
    }
    
    /**
     * Lazy creation: the first caller creates the icon and every later call, from any instance,
     * returns that same object.
     */
    public Icon getArrowIcon() {

            if (arrow_icon == null) {
                    arrow_icon = new ArrowButtonIcon();
            }

            return arrow_icon;
    }
    
	/**
	 * A plain JTabbedPane with no KD subclass. Scroll layout keeps the tabs on one row with scroll
	 * arrows instead of wrapping them into several rows.
	 */
	public JTabbedPane createTabbedPane() {
       JTabbedPane pane = new JTabbedPane();
       pane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);

      return pane;
    }

	public Border getDefaultWindowBorder() {
		return KDBorders.getRootPaneBorder();
    }
    
  /**
   * Assumes the content pane is a JPanel; any other content pane type throws ClassCastException at
   * the cast. An existing border is kept inside the root-pane border. Calling this twice therefore
   * nests two root-pane borders.
   */
  public void setDefaultWindowBorder(JFrame frame) {

        JPanel pane = (JPanel)frame.getContentPane();

        Border old_border = pane.getBorder();

        if (old_border == null) {
            
            pane.setBorder(KDBorders.getRootPaneBorder());                

        } else {

            pane.setBorder(new CompoundBorder(KDBorders.getRootPaneBorder(),old_border)); 
            
        }
    }
    
    /**
     * Same wrapping as the JFrame form, applied to a dialog's content pane, with the same JPanel
     * cast requirement.
     */
    public void setDefaultWindowBorder(JDialog dialog) {

        JPanel pane = (JPanel)dialog.getContentPane();

        Border old_border = pane.getBorder();

        if (old_border == null) {

            pane.setBorder(KDBorders.getRootPaneBorder());                

        } else {

            pane.setBorder(new CompoundBorder(KDBorders.getRootPaneBorder(),old_border)); 

        }
    }

    /**
     * Internal frame version. The root-pane border again goes outside any border already present.
     */
    public void setDefaultWindowBorder(JInternalFrame frame) {

        JPanel pane = (JPanel)frame.getContentPane();

        Border old_border = pane.getBorder();

        if (old_border == null) {

            pane.setBorder(KDBorders.getRootPaneBorder());                

        } else {

            pane.setBorder(new CompoundBorder(KDBorders.getRootPaneBorder(),old_border)); 

        }

    }
    
    /**
     * Menu bars get the bottom-edge variant of the root-pane border, placed outside any existing
     * border.
     */
    public void setDefaultWindowBorder(JMenuBar menuBar){
        Border old_border = menuBar.getBorder();
        if(old_border == null){
            menuBar.setBorder(KDBorders.getRootPaneBottomBorder());
        } else {
            menuBar.setBorder(new CompoundBorder(KDBorders.getRootPaneBottomBorder(),old_border));
        }
    }
    
    /**
     * Borders the menu bar as in the one-argument form. Then only direct children of the desktop
     * that are JSplitPane get an empty border: 0 on top and 15 on the left, bottom and right.
     * Split panes nested deeper are not touched.
     */
    public void setDefaultWindowBorder(JMenuBar menuBar, JDesktopPane desktop) {

        Border old_border = menuBar.getBorder();

        if(old_border == null) {
            menuBar.setBorder(KDBorders.getRootPaneBottomBorder());
        } else {
            menuBar.setBorder(new CompoundBorder(KDBorders.getRootPaneBottomBorder(), old_border));
        }

        // EmptyBorder takes its insets in the order top, left, bottom, right, so the top stays
        // flush under the menu bar.
        Border empty = new EmptyBorder(0, 15, 15, 15);
        
        int count = desktop.getComponentCount();

        for (int i = 0; i < count; i++) {

            Component comp = desktop.getComponent(i);
            if(comp instanceof JSplitPane) {
                ((JSplitPane)comp).setBorder(empty);
            }            
        }
    }

    /**
     * The order is the reverse of the window helpers: the existing border stays outside and the
     * default panel border goes inside it.
     */
    public void setDefaultPanelBorder(JComponent component){
        Border old_border = component.getBorder();

        if(old_border == null){
            component.setBorder(KDBorders.getDefaultPanelBorder());
        }
        else {
            component.setBorder(new CompoundBorder(old_border, KDBorders.getDefaultPanelBorder()));
        }
    }

    /**
     * The insets apply only when the component has no border yet. They are set on the border
     * returned by getDefaultPanelBorder before it is installed. If a border is already present,
     * the insets argument is not used and the default panel border is nested inside it. The cast
     * requires getDefaultPanelBorder to return a DefaultPanelBorder.
     */
    public void setDefaultPanelBorder(JComponent component, Insets insets) {
        Border old_border = component.getBorder();
        if(old_border == null) {
            KDBorders.DefaultPanelBorder border = (KDBorders.DefaultPanelBorder)KDBorders.getDefaultPanelBorder();
            border.setBorderInsets(insets);
            component.setBorder(border);
        } else {
            component.setBorder(new CompoundBorder(old_border, KDBorders.getDefaultPanelBorder()));
        }
    }
    

    public Border getDefaultPanelBorder() {
        return KDBorders.getDefaultPanelBorder();
    }

    /**
     * Tab panels use the same border as ordinary panels in this look.
     */
    public Border getTabsPanelBorder() {
        return KDBorders.getDefaultPanelBorder();
    }

    /**
     * Stateless icon that draws two small stacked triangles. Marking it as a UIResource lets Swing
     * treat it as installed by the look and feel, so it can be replaced when the UI is updated.
     */
    private static class ArrowButtonIcon implements Icon, javax.swing.plaf.UIResource, Serializable {

            public void paintIcon(Component c, Graphics g, int x, int y) {

                    // The caller's color is saved here and restored at the end, so painting the
                    // icon leaves the Graphics color unchanged.
                    Color oldColor = g.getColor();
                    int j	= 0;
                    int size     = 5;
                    // With size 5, mid is 5 / 2 + 1 = 3, the x column that both triangles are
                    // centred on.
                    int mid 	= size / 2 + 1;
                    g.translate(x, y);
                    g.setColor(new Color(82,82,82));
                    boolean pressed = false;
                    boolean armed = false;
                    boolean isEnabled = true;

                    // Reads the button model's pressed, armed and enabled state when the host is a
                    // JButton; any other component keeps the defaults set above.
                    if (c instanceof JButton) {

                            JButton b = (JButton)c;
                            ButtonModel model = b.getModel();

                            pressed = model.isPressed();
                            armed = model.isArmed();
                            isEnabled = model.isEnabled();
                    }

                    // paint the "up" arrow

                    j = 0;

                    // Up triangle: i runs 4 down to 0 while j runs 0 up to -4. At row 0 the line
                    // spans x = -1 to 7. At row -4 it is the single pixel x = 3, so the point sits
                    // four rows above the translated origin.
                    for (int i = size-1; i >= 0; i--) {

                            g.drawLine(mid-i, j, mid+i, j);
                            j--;
                    }

                    // paint the "down" arrow
                    j = 3;

                    // Down triangle: rows 3 to 7. The widest line, x = -1 to 7, is at row 3,
                    // narrowing to the single pixel x = 3 at row 7. Rows 1 and 2 are left blank
                    // between the two shapes.
                    for (int i = size-1; i >= 0; i--) {

                            g.drawLine(mid-i, j, mid+i, j);
                            j++;
                    }

                    // Undoes the translate so later painting with the same Graphics keeps its
                    // original origin.
                    g.translate(-x,-y);
                    g.setColor(oldColor);
            }

            /**
             * Reports a fixed 4 by 7 size to layout code, whatever it paints.
             */
            public int getIconWidth(){
                    return 4;
            }

            public int getIconHeight(){
                    return 7;
            }

    }

    /**
     * The sort renderer, tabs panel and tabbed list factories each return a new KD instance on
     * every call; none is cached.
     */
    public ISortHeaderRenderer createSortHeaderRenderer() {
    	return new KDSortHeaderRenderer();
    }

    public TabsPanelAbstract createTabsPanel() {
        return new KDTabsPanel();
    }

    /**
     * The flag is passed straight to the KDTabsPanel constructor.
     */
    public TabsPanelAbstract createTabsPanel(boolean fixed_position) {
        return new KDTabsPanel(fixed_position);
    }

    public TabbedListAbstract createTabbedList() {
        return new KDTabbedList();
    }

    /**
     * The DynamicTab overloads differ only in whether an icon and the status-painted flag are
     * passed.
     */
    public DynamicTabAbstract createDynamicTab(String title, javax.swing.JComponent panel, boolean status_painted) {
        return new DynamicTab(title, panel, status_painted);
    }

    /**
     * Same as the matching overload, plus the tab's component name is set to ctrl_info.getID(), so
     * getName() on the tab returns that id. A null ctrl_info throws here.
     */
    public DynamicTabAbstract createDynamicTab(final String title, JComponent panel, boolean status_painted, GUICtrlInfo ctrl_info) {
        DynamicTab tab = new DynamicTab(title, panel, status_painted);
        tab.setName(ctrl_info.getID());
        return tab;
    }

    public DynamicTabAbstract createDynamicTab(String title, javax.swing.JComponent panel, javax.swing.ImageIcon icon, boolean status_painted) {
        return new DynamicTab(title, panel, icon, status_painted);
    }

    /**
     * Icon and status-flag form, with the component name set to the control id.
     */
    public DynamicTabAbstract createDynamicTab(String title, JComponent panel, ImageIcon icon, boolean status_painted, GUICtrlInfo ctrl_info) {
        DynamicTab tab = new DynamicTab(title, panel, icon, status_painted);
        tab.setName(ctrl_info.getID());
        return tab;
    }

    public DynamicTabAbstract createDynamicTab(String title, javax.swing.JComponent panel, javax.swing.ImageIcon icon) {
        return new DynamicTab(title, panel, icon);
    }

    /**
     * Icon-only form with the name set from ctrl_info; the status flag is left to the DynamicTab
     * constructor's default.
     */
    public DynamicTabAbstract createDynamicTab(String title, JComponent panel, ImageIcon icon, GUICtrlInfo ctrl_info) {
        DynamicTab tab = new DynamicTab(title, panel, icon);
        tab.setName(ctrl_info.getID());
        return tab;
    }

    public DynamicTabAbstract createDynamicTab(String title, javax.swing.JComponent panel) {
        return new DynamicTab(title, panel);
    }

    /**
     * Plain form with the name set from ctrl_info.getID().
     */
    public DynamicTabAbstract createDynamicTab(String title, JComponent panel, GUICtrlInfo ctrl_info) {
        DynamicTab tab = new DynamicTab(title, panel);
        tab.setName(ctrl_info.getID());
        return tab;
    }

    /**
     * Each call builds a new inner QueueHeaderPane bound to this toolkit, so it paints its title
     * with this toolkit's title_font.
     */
    public QueueHeaderPaneAbstract createQueueHeaderPane() {
        return new QueueHeaderPane();
    }


    public QueueHeaderPaneAbstract createQueueHeaderPane(String title) {
        return new QueueHeaderPane(title);
    }

    /**
     * The closable flag reaches the abstract base through the inner class's constructor.
     */
    public QueueHeaderPaneAbstract createQueueHeaderPane(String title, boolean closable) {
        return new QueueHeaderPane(title, closable);
    }

    /**
     * Overrides paint rather than paintComponent, so the two bottom lines are drawn after the
     * children and appear on top of them. Grey goes on row height - 2 and near-white on the last
     * row. For a 30-pixel panel that is rows 28 and 29.
     */
    public JPanel createGeneralHeaderPanel() {
        return new JPanel() {
            private Color topLine = new Color(208,208,208);
            private Color bottomLine = new Color(243,243,243);
            public void paint(Graphics g) {
                super.paint(g);
                int height = getHeight();
                int width = getWidth();
                g.setColor(topLine);
                g.drawLine(0, height - 2, width, height - 2);
                g.setColor(bottomLine);
                g.drawLine(0, height - 1, width, height - 1);
            }
        };
    }

    /**
     * A new KDProgressIcon on every call.
     */
    public ProgressIconAbstract createProgressIcon() {
        return new KDProgressIcon();
    }

    /**
     * Inner class rather than static nested, so each pane keeps a reference to its creating
     * toolkit and reads that toolkit's title_font.
     */
    private class QueueHeaderPane  extends QueueHeaderPaneAbstract {

        public QueueHeaderPane() {
            super();
        }

        public QueueHeaderPane(String title) {
            super(title);
        }

        public QueueHeaderPane(String title, boolean closable) {
            super(title, closable);
        }

        /**
         * The pane is its own header part, so callers that add getHeaderPart() add this same
         * object.
         */
        public JPanel getHeaderPart() {
            return this;
        }

        public boolean isLeftAreaOccupied() {
            return true;
        }

        /**
         * Height fixed at 40, which leaves room for the title baseline at y = 35 in paint.
         */
        public Dimension getPreferredSize() {
            Dimension dim = super.getPreferredSize();
            dim.height = 40;
            return dim;
        }

        /**
         * Draws after the normal paint, so the title text appears over the children. title comes
         * from the abstract base, and when it is null nothing extra is drawn. The antialiasing
         * hint and font are set on the Graphics passed in, before the string is drawn at x = 5,
         * baseline y = 35.
         */
        public void paint(Graphics g) {
            super.paint(g);            

            if (title != null) {
                Graphics2D g2 = (Graphics2D)g;
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
                g2.setColor(new Color(57,57,57));
                g2.setFont(title_font);
                g2.drawString(title,5,35);
            }
        }    

	/**
	 * The active and closable setters do nothing here, and getCloseLabel returns null, so callers
	 * must check for null before using the label.
	 */
	public void setActive(boolean active) {}
        public void setClosable(boolean closable) {}
        public JLabel getCloseLabel() {return null;}
    
    }

    /**
     * The toolbar factories pass the name and orientation straight to KDToolBar.
     */
    public AbstractToolBar createToolBar() {
        return new KDToolBar();
    }

    public AbstractToolBar createToolBar(int orientation) {
        return new KDToolBar(orientation);
    }

    public AbstractToolBar createToolBar(String name) {
        return new KDToolBar(name);
    }

    public AbstractToolBar createToolBar(String name, int orientation) {
        return new KDToolBar(name, orientation);
    }
    
    /**
     * Separator factories forward orientation and preferred length to KDSeparator unchanged.
     */
    public JComponent createSeparator() {
        return new KDSeparator();
    }

    public JComponent createSeparator(int orientation) {
        return new KDSeparator(orientation);
    }

    public JComponent createSeparator(int orientation, int preferred_length) {
        return new KDSeparator(orientation, preferred_length);
    }

    /**
     * The remote chooser is owned by the given dialog or frame. The serverName overloads also pass
     * a server name through to RemoteFileChooserImpl.
     */
    public RemoteFileChooser createRemoteFileChooser(JDialog dialog) {
		return new RemoteFileChooserImpl(dialog);
	}

	public RemoteFileChooser createRemoteFileChooser(JFrame frame) {
        return new RemoteFileChooserImpl(frame);
    }

    public RemoteFileChooser createRemoteFileChooser(JDialog dialog,String serverName) {
        return new RemoteFileChooserImpl(dialog,serverName);
    }

	public RemoteFileChooser createRemoteFileChooser(JFrame frame,String serverName) {
		return new RemoteFileChooserImpl(frame,serverName);
	}

    /**
     * Each call returns a new KDTitledSeparator, with or without initial text.
     */
    public TitledSeparator createTitledSeparator() {
        return new KDTitledSeparator();
    }

    public TitledSeparator createTitledSeparator(String text) {
        return new KDTitledSeparator(text);
    }

    /**
     * A plain panel with a mid-grey background. The status panel and the animation panel below use
     * the same color.
     */
    public javax.swing.JPanel createDeviceStatusPanel() {
	    JPanel panel = new JPanel();
	    panel.setBackground(new Color(194,194,194));
	    return panel;
    }

    public javax.swing.JPanel createDeviceAnimationPanel() {
	    JPanel panel = new JPanel();
	    panel.setBackground(new Color(194,194,194));
	    return panel;
    }

	/**
	 * Each call returns a new border that reserves two pixels at the bottom and fills both rows:
	 * darker grey on the upper row, lighter grey on the lower. For a component 30 high at y = 0,
	 * the lines fall on rows 28 and 29. It reports itself opaque because both reserved rows are
	 * painted across their full width.
	 */
	public javax.swing.border.Border createTabBorder() {
		return new Border() {
			private Color color1 = new Color(162,162,162);
			private Color color2 = new Color(216,216,216);

    		public Insets getBorderInsets(Component c){
				return new Insets(0,0,2,0);
    		}

    		public boolean isBorderOpaque(){
				return true;
    		}

			public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
				g.setColor(color1);
				g.drawLine(x,y+height-2,x + width,y + height - 2);
				g.setColor(color2);
				g.drawLine(x,y+height-1,x + width,y + height - 1);
			}
		};
	}

	/**
	 * Vertical counterpart of createTabBorder: it reserves two columns on the right, with the
	 * darker line at x + width - 2 and the lighter one at x + width - 1.
	 */
	public javax.swing.border.Border createRightTabBorder() {
		return new Border() {
			private Color color1 = new Color(162,162,162);
			private Color color2 = new Color(216,216,216);

    		public Insets getBorderInsets(Component c){
				return new Insets(0,0,0,2);
    		}

    		public boolean isBorderOpaque(){
				return true;
    		}

			public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
				g.setColor(color1);
				g.drawLine(x + width - 2,y,x + width - 2,y + height);
				g.setColor(color2);
				g.drawLine(x + width - 1,y,x + width - 1,y + height);
			}
		};
	}

	/**
	 * Returns the same dark grey whatever statusName is passed, as a new Color object on each
	 * call.
	 */
	@Override
	public Color getPrinterStatusFontColor(String statusName) {
		return new Color(50, 50, 50);
	}
}
