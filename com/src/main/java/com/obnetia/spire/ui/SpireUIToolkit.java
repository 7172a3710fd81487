/*
 * Supplies the Spire look to code that builds its screens through the shared UIToolkit. Each
 * factory method here returns a Spire bean or chooser, and the getters report Spire colours,
 * margins and 20-pixel control heights. Many factories wrap the bean in an anonymous subclass
 * whose getPreferredSize swaps in a caller's width or size, or a fixed height, read again at each
 * layout pass. Table factories add a mouse-press rewrite when os.name starts with "Mac". The rest
 * paints its own panels, borders and icons; the only shared state is the static colours and the
 * arrow icon made on first use.
 */
package com.obnetia.spire.ui;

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
import com.obnetia.pos.ui.ThumbBorder;
import com.obnetia.pos.ui.TitledSeparator;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.pos.util.ImageUtils;
import com.obnetia.spire.common.ui.beans.DynamicTab;
import com.obnetia.spire.common.ui.beans.SButton;
import com.obnetia.spire.common.ui.beans.SCheckBox;
import com.obnetia.spire.common.ui.beans.SComboBox;
import com.obnetia.spire.common.ui.beans.SHorizontalSeparator;
import com.obnetia.spire.common.ui.beans.SLabel;
import com.obnetia.spire.common.ui.beans.SList;
import com.obnetia.spire.common.ui.beans.SMaskTextField;
import com.obnetia.spire.common.ui.beans.SOptionPane;
import com.obnetia.spire.common.ui.beans.SPasswordField;
import com.obnetia.spire.common.ui.beans.SProgressIcon;
import com.obnetia.spire.common.ui.beans.SQueueHeaderPane;
import com.obnetia.spire.common.ui.beans.SRadioButton;
import com.obnetia.spire.common.ui.beans.SRoundButton;
import com.obnetia.spire.common.ui.beans.SSpinner;
import com.obnetia.spire.common.ui.beans.SSpinnerNumberModel;
import com.obnetia.spire.common.ui.beans.STabbedList;
import com.obnetia.spire.common.ui.beans.STabsPanel;
import com.obnetia.spire.common.ui.beans.STextArea;
import com.obnetia.spire.common.ui.beans.STextField;
import com.obnetia.spire.common.ui.beans.STitledSeparator;
import com.obnetia.spire.common.ui.beans.SToggleButton;
import com.obnetia.spire.common.ui.beans.SToolBar;
import com.obnetia.spire.common.ui.beans.SnSeparator;
import com.obnetia.spire.common.ui.beans.SnTable;
import com.obnetia.spire.common.ui.beans.SortButtonRenderer;
import com.obnetia.spire.javabase.guiutils.SDateChooser;
import com.obnetia.spire.javabase.guiutils.snfilechooser.SNFileChooser;
import com.obnetia.spire.javabase.guiutils.snfilechooser.SNJobsChooser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.AbstractSpinnerModel;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerModel;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.filechooser.FileSystemView;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.text.Document;

/**
 * UI Toolkit for SPIRE GUI items. 
 */
public class SpireUIToolkit extends UIToolkit implements IConstants
{
    
        /**
         * Returned by getThemeName and never reassigned in this class, so every instance reports
         * the same theme name.
         */
        private String theme_name = "spire";
        
        /**
         * Neutral gray with red, green and blue all at 238, handed out by getDialogBackground;
         * static and final, so every toolkit instance shares this one Color object.
         */
        private static final Color DIALOG_BACKGROUND = new Color(238,238,238);
        /**
         * At 220 per channel this gray is darker than the dialog background, so a buttons strip
         * stands out from the dialog body above it.
         */
        private static final Color BUTTONS_PANEL_BACKGROUND = new Color(220,220,220);
        /**
         * Blue returned by getSectionTitleForeground for section title text.
         */
        private static final Color SECTION_TITLE_FOREGROUND= new Color(55,114,164);
        /**
         * Stays null until the first getArrowIcon call builds it; being static, every toolkit
         * instance and every caller after that gets the same icon object.
         */
        private static ArrowButtonIcon arrow_icon = null;
        
        /**
         * Overrides the base toolkit's font-definition location with a relative path under
         * Resources.
         */
        protected String getFontsDefsPath()
        {
            return "Resources/spirefontdefs/fonts";
        }
        
        /**
         * Type tag for this toolkit, matching the one UI-kind flag below that answers true.
         */
        public String getUIType()
        {
            return "SPIRE";
        }

        /**
         * Of the four UI-kind checks, only isSpireUI answers true here, so callers that branch on
         * these flags take their Spire path.
         */
        public boolean isJavaUI()
        {
            return false;
        }
        
        public boolean isDflUI()
        {
            return false;
        }
        
        public boolean isIbexUI()
        {
            return false;
        }
        
        public boolean isSpireUI()
        {
            return true;
        }
        
        public Color getDialogBackground()
        {
            return DIALOG_BACKGROUND;
        }
        
        public Color getButtonsPanelBackground()
        {
            return BUTTONS_PANEL_BACKGROUND;
        }
        
        public Color getSectionTitleForeground()
        {
            return SECTION_TITLE_FOREGROUND;
        }
        
        /**
         * Horizontal page margins in pixels: 16 on the left and 20 on the right, so content sits 4
         * pixels further from the right edge than from the left.
         */
        public int getLeftMargin()
        {
            return 16;
        }
        
        public int getRightMargin()
        {
            return 20;
        }
        
        public int getLabelPrefferedWidth()
        {
            return 0;
        }
        
        /**
         * Every control height reported from here down is 20 pixels; the combo and spinner
         * factories below call the matching getter at each layout pass rather than storing a copy.
         */
        public int getSpinnerHeight()
        { 
            return 20;
        }
        
        public int getRowHeight()
        { 
            return 20;
        }
        
        public int getTextFieldHeight()
        {
            return 20;
        }
        
        public int getComboBoxHeight()
        {
            return 20;
        }
        
        public int getCheckBoxHeight()
        {
            return 20;
        }
        
        public int getRadioButtonHeight()
        {
            return 20;
        }
        
        public int getButtonHeight()
        {
            return 20;
        }
        
        public SpireUIToolkit()
        {
            // Here we will load predefined images to be used later
            loadPredefinedImages();
        }
        
        /**
         * Label factories return SLabel for the empty, icon and text forms, typed as JLabel so
         * callers only depend on the Swing type.
         */
        public JLabel createLabel()
        {
            return new SLabel();
        }
        
        public JLabel createLabel(ImageIcon icon)
        {
            return new SLabel(icon);
        }

        public JLabel createLabel(String txt)
        {
            return new SLabel(txt);
        }
        
        /**
         * Text-field factories return STextField; the forms that take a size wrap it in an
         * anonymous subclass rather than calling setPreferredSize, so the size cannot be reset
         * later through that setter.
         */
        public JTextField createTextField()
        {
            return new STextField();
        }
        
        /**
         * The caller's Dimension object itself is returned at every layout, so the field's size
         * ignores text and font, and any later change to that object's width or height changes the
         * field at the next layout.
         */
        public JTextField createTextField(final Dimension preferred)
        {
            return new STextField()
            {
                public Dimension getPreferredSize()
                {
                    return preferred;
                }
            };
        }

        public JTextField createTextField(int columns)
        {
            return new STextField(columns);
        }

        /**
         * Starts from the size STextField computes for the column count and font, then swaps in
         * only the width, keeping the natural height. Example: if 10 columns measure 112 by 20,
         * preferred_width 150 gives 150 by 20.
         */
        public JTextField createTextField(int columns, final int preferred_width)
        {
            return new STextField(columns)
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.width = preferred_width;
                    return dim;
                }
            };
        }
        
        /**
         * A null text and 0 columns leave the width to the layout and the document's content.
         */
        public JTextField createTextField(Document doc)
        {
            return new STextField(doc, (String) null, 0);
        }

        /**
         * Document, initial text and column count are handed to STextField unchanged.
         */
        public JTextField createTextField(Document doc, String text, int columns)
        {
            return new STextField(doc, text, columns);
        }

        /**
         * Password fields are SPasswordField with no size override.
         */
        public JPasswordField createPasswordField()
        {
            return new SPasswordField();
        }

        /**
         * Text-area factories pass their arguments straight to STextArea; rows and cols shape only
         * the natural size, with no preferred-size override in any form.
         */
        public JTextArea createTextArea()
        {
            return new STextArea();
        }
        
        public JTextArea createTextArea(Document doc)
        {
            return new STextArea(doc);
        }
        
        public JTextArea createTextArea(Document doc, String text, int rows, int cols)
        {
            return new STextArea(doc, text, rows, cols);
        }

        public JTextArea createTextArea(int rows, int cols)
        {
            return new STextArea(rows, cols);
        }
        
        public JTextArea createTextArea(String text)
        {
            return new STextArea(text);
        }

        public JTextArea createTextArea(String text, int rows, int cols)
        {
            return new STextArea(text, rows, cols);
        }        
        
        /**
         * Plain SButton whose size comes from its own content; the size-taking variants below
         * differ only in their getPreferredSize override.
         */
        public JButton createButton()
        {
            return new SButton();
        }

        public JButton createButton(Action action)
        {
            return new SButton(action);
        }

        /**
         * The Action supplies text, icon and behaviour; the natural height they produce is kept
         * and only the width is replaced by preferred_width.
         */
        public JButton createButton(Action action, final int preferred_width)
        {
            return new SButton(action)
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.width = preferred_width;
                    return dim;
                }
            };
        }
        
        /**
         * Returns the caller's Dimension itself at each layout, so text or icon set later never
         * change the size, while changes to that Dimension do.
         */
        public JButton createButton(final Dimension preferred)
        {
            return new SButton()
            {
                public Dimension getPreferredSize()
                {
                    return preferred;
                }
            };
        }

        /**
         * Width-only override for a button with no text yet: text added later can change the
         * natural height, but the width stays at preferred_width.
         */
        public JButton createButton(final int preferred_width)
        {
            return new SButton()
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.width = preferred_width;
                    return dim;
                }
            };
        }

        /**
         * Text buttons come in three sizing forms: natural size here, the whole size from a
         * Dimension, or natural height with a fixed width.
         */
        public JButton createButton(String text)
        {
            return new SButton(text);
        }

        /**
         * Both width and height come from preferred, whatever the length of text.
         */
        public JButton createButton(String text, final Dimension preferred)
        {
            return new SButton(text)
            {
                public Dimension getPreferredSize()
                {
                    return preferred;
                }
            };
        }

        /**
         * Example: a button whose text measures 64 by 20 reports preferred_width by 20, wider or
         * narrower than its text.
         */
        public JButton createButton(String text, final int preferred_width)
        {
            return new SButton(text)
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.width = preferred_width;
                    return dim;
                }
            };
        }
        
        /**
         * Icon buttons follow the same three sizing forms as text buttons, all on SButton.
         */
        public JButton createButton(Icon icon)
        {
            return new SButton(icon);
        }
        
        /**
         * As with the text form, the caller's Dimension is returned as is, so the icon's own size
         * plays no part.
         */
        public JButton createButton(Icon icon, final Dimension preferred)
        {
            return new SButton(icon)
            {
                public Dimension getPreferredSize()
                {
                    return preferred;
                }
            };      
        }
        
        public JButton createButton(Icon icon, final int preferred_width)
        {
            return new SButton(icon)
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.width = preferred_width;
                    return dim;
                }
            };      
        }

        /**
         * Toggle-button factories mirror the button factories: plain, whole size from a Dimension,
         * or width-only override, each built on SToggleButton.
         */
        public JToggleButton createToggleButton()
        {
            return new SToggleButton();
        }
        
        public JToggleButton createToggleButton(final Dimension preferred)
        {
            return new SToggleButton()
            {
                public Dimension getPreferredSize()
                {
                    return preferred;
                }
            };
        }

        /**
         * Keeps the natural height from SToggleButton and replaces only the width.
         */
        public JToggleButton createToggleButton(final int preferred_width)
        {
            return new SToggleButton()
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.width = preferred_width;
                    return dim;
                }
            };
        }

        public JToggleButton createToggleButton(String text)
        {
            return new SToggleButton(text);
        }
        
        public JToggleButton createToggleButton(String text, final Dimension preferred)
        {
            return new SToggleButton(text)
            {
                public Dimension getPreferredSize()
                {
                    return preferred;
                }
            };
        }

        public JToggleButton createToggleButton(String text, final int preferred_width)
        {
            return new SToggleButton(text)
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.width = preferred_width;
                    return dim;
                }
            };
        }

        /**
         * The flat variants build the same SToggleButton as createToggleButton, so in this toolkit
         * a flat toggle looks like any other toggle.
         */
        public JToggleButton createFlatToggleButton()
        {
            return new SToggleButton();
        }
        
        public JToggleButton createFlatToggleButton(final Dimension preferred)
        {
            return new SToggleButton()
            {
                public Dimension getPreferredSize()
                {
                    return preferred;
                }
            };
        }

        /**
         * The small-button variants build the same SButton as createButton, with no smaller size
         * applied here; only an explicit Dimension changes their size.
         */
        public JButton createSmallButton()
        {
            return new SButton();
        }

        public JButton createSmallButton(String text)
        {
            return new SButton(text);
        }
        
        public JButton createSmallButton(final Dimension preferred)
        {
            return new SButton()
            {
                public Dimension getPreferredSize()
                {
                    return preferred;
                }
            };
        }
        
        public JButton createSmallButton(String text, final Dimension preferred)
        {
            return new SButton(text)
            {
                public Dimension getPreferredSize()
                {
                    return preferred;
                }
            };
        }

        /**
         * Small toggles likewise build a plain SToggleButton, sized by content unless a Dimension
         * is given.
         */
        public JToggleButton createSmallToggleButton()
        {
            return new SToggleButton();
        }

        public JToggleButton createSmallToggleButton(String text)
        {
            return new SToggleButton(text);
        }
        
        public JToggleButton createSmallToggleButton(final Dimension preferred)
        {
            return new SToggleButton()
            {
                public Dimension getPreferredSize()
                {
                    return preferred;
                }
            };
        }
        
        public JToggleButton createSmallToggleButton(String text, final Dimension preferred)
        {
            return new SToggleButton(text)
            {
                public Dimension getPreferredSize()
                {
                    return preferred;
                }
            };
        }

        /**
         * Every combo box reports getComboBoxHeight() as its preferred height, 20 here, while the
         * width comes from SComboBox's own measure of its items. Example: a natural 140 by 24
         * becomes 140 by 20.
         */
        public AbstractComboBox createComboBox()
        {
            return new SComboBox()
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.height = getComboBoxHeight();
                    return dim;
                }
            };
        }
        
        /**
         * Only preferred_size.width is read, and at every layout, so its height is ignored and a
         * later change to the caller's width moves the combo's width too.
         */
        public AbstractComboBox createComboBox(final Dimension preferred_size)
        {
            return new SComboBox()
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.width = preferred_size.width;
                    dim.height = getComboBoxHeight();
                    return dim;
                }
            };
        }
        
        /**
         * Fixed width and fixed height together: preferred_width 200 gives 200 by 20 however long
         * the items are.
         */
        public AbstractComboBox createComboBox(final int preferred_width)
        {
            return new SComboBox()
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.width = preferred_width;
                    dim.height = getComboBoxHeight();
                    return dim;
                }
            };
        }

        /**
         * The items array goes to SComboBox; the width is still measured from those items and only
         * the height is pinned.
         */
        public AbstractComboBox createComboBox(Object[] items)
        {
            AbstractComboBox combo = new SComboBox(items)
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.height = getComboBoxHeight();
                    return dim;
                }
            };
            return combo;
        }

        /**
         * Array items with both dimensions fixed, so long items no longer widen the combo.
         */
        public AbstractComboBox createComboBox(Object[] items, final int preferred_width)
        {
            AbstractComboBox combo = new SComboBox(items)
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.width = preferred_width;
                    dim.height = getComboBoxHeight();
                    return dim;
                }
            };
            return combo;
        }

        /**
         * Vector form of the item-list factories, with the same pinned height.
         */
        public AbstractComboBox createComboBox(Vector items)
        {
            AbstractComboBox combo = new SComboBox(items)
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.height = getComboBoxHeight();
                    return dim;
                }
            };
            return combo;
        }

        /**
         * Vector items with fixed width and pinned height, as in the array form.
         */
        public AbstractComboBox createComboBox(Vector items, final int preferred_width)
        {
            AbstractComboBox combo = new SComboBox(items)
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.width = preferred_width;
                    dim.height = getComboBoxHeight();
                    return dim;
                }
            };
            return combo;
        }
                
        /**
         * Check boxes keep their natural height in every form; the sized variants change only the
         * width.
         */
        public JCheckBox createCheckBox()
        {
            return new SCheckBox();
        }

        /**
         * preferred.height is never read, so a Dimension of 120 by 40 gives a check box 120 wide
         * at its natural height.
         */
        public JCheckBox createCheckBox(final Dimension preferred)
        {
            return new SCheckBox()
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.width = preferred.width;
                    return dim;
                }
            };
        }
        
        public JCheckBox createCheckBox(final int preferred_width)
        {
            return new SCheckBox()
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.width = preferred_width;
                    return dim;
                }
            };
        }
        
        public JCheckBox createCheckBox(String text)
        {
            return new SCheckBox(text);
        }

        /**
         * Text check box sized like the one above: width from preferred, height from the text and
         * font.
         */
        public JCheckBox createCheckBox(String text, final Dimension preferred)
        {
            return new SCheckBox(text)
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.width  = preferred.width;
                    return dim;
                }
            };
        }
        
        public JCheckBox createCheckBox(String text, final int preferred_width)
        {
            return new SCheckBox(text)
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.width  = preferred_width;
                    return dim;
                }
            };
        }
        
        /**
         * Radio buttons follow the check-box rules: natural height, with the width taken from
         * preferred.width or preferred_width when given.
         */
        public JRadioButton createRadioButton()
        {
            return new SRadioButton();
        }
        
        public JRadioButton createRadioButton(final Dimension preferred)
        {
            return new SRadioButton()
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.width  = preferred.width;
                    return dim;
                }
            };
        }
        
        public JRadioButton createRadioButton(final int preferred_width)
        {
            return new SRadioButton()
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.width  = preferred_width;
                    return dim;
                }
            };
        }

        public JRadioButton createRadioButton(String txt)
        {
            return new SRadioButton(txt);
        }
        
        public JRadioButton createRadioButton(String txt, final Dimension preferred)
        {
            return new SRadioButton(txt)
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.width  = preferred.width;
                    return dim;
                }
            };
        }
        
        public JRadioButton createRadioButton(String txt, final int preferred_width)
        {
            return new SRadioButton(txt)
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.width  = preferred_width;
                    return dim;
                }
            };
        }

        /**
         * Separators are SnSeparator in every form; orientation and preferred_length pass through
         * unchanged.
         */
        public JComponent createSeparator()
        {
            return new SnSeparator();
        }
        
        public JComponent createSeparator(int orientation)
        {
            return new SnSeparator(orientation);
        }

        public JComponent createSeparator(int orientation, int preferred_length)
        {
            return new SnSeparator(orientation, preferred_length); 
        }

        /**
         * The horizontal separator uses its own SHorizontalSeparator class rather than SnSeparator
         * with a horizontal orientation.
         */
        public JComponent createHorizontalSeparator()
        {
            return new SHorizontalSeparator();
        }

        /**
         * File choosers are SNFileChooser in all six forms; the starting directory, as a path
         * string or File, and the FileSystemView pass through as given.
         */
        public AbstractFileChooser createFileChooser()
        {
            return new SNFileChooser();
        }
        
        public AbstractFileChooser createFileChooser(String currentDirPath)
        {
            return new SNFileChooser(currentDirPath);
        }

        public AbstractFileChooser createFileChooser(File currentDir)
        {
            return new SNFileChooser(currentDir);
        }
        
        public AbstractFileChooser createFileChooser(FileSystemView fsv)
        {
            return new SNFileChooser(fsv);
        }

        public AbstractFileChooser createFileChooser(File currentDir, FileSystemView fsv)
        {
            return new SNFileChooser(currentDir, fsv);
        }
        
        public AbstractFileChooser createFileChooser(String currentDirPath, FileSystemView fsv)
        {
            return new SNFileChooser(currentDirPath, fsv);
        }
        
        /**
         * Date picking goes through SDateChooser, owned by frame and showing title.
         */
        public AbstractCalendarChooser createCalendarChooser(JFrame frame, String title)
        {
            return new SDateChooser(frame, title);
        }

        /**
         * Every table factory returns an SnTable and differs only in the constructor arguments it
         * hands on; on Mac each also gets the mouse-press rewrite shown here.
         */
        public JTable createTable()
        {
            JTable table = null;
            // os.name is read at each call with "" as the default, so a missing property means no
            // rewrite; startsWith matches names that begin with "Mac", such as "Mac OS X".
            if(System.getProperty("os.name", "").startsWith("Mac"))
                table = new SnTable()
                {
                    // On Mac, ctrl-press becomes a right-button press and cmd-press becomes a ctrl-press
                    public void processMouseEvent(MouseEvent e)
                    {
                        // Only presses that are popup triggers with ctrl held take this branch;
                        // releases, clicks and drags always fall through to the plain call at the
                        // end.
                        if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown())
                        {
                            // The legacy modifier mask loses CTRL and BUTTON1 and gains BUTTON3,
                            // so handlers that test isControlDown see false and those that test
                            // for the right button see true; source, time, position, click count
                            // and the popup flag are copied unchanged.
                            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(),
                                                     (e.getModifiers() & ~InputEvent.CTRL_MASK & ~InputEvent.BUTTON1_MASK) | InputEvent.BUTTON3_MASK,
                                                     e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                            // The rewritten event goes to SnTable's handling in place of the
                            // original, which is dropped.
                            super.processMouseEvent(me);
                        } else if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown())
                        {
                            // A press with meta (cmd) and no ctrl: META is cleared and CTRL set
                            // with the other flags kept, so selection code that checks
                            // isControlDown treats a cmd press like a ctrl press; with ctrl also
                            // held, the press passes unchanged.
                            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), 
                                                     (e.getModifiers() & ~InputEvent.META_MASK) | InputEvent.CTRL_MASK,
                                                     e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                            super.processMouseEvent(me);
                        } else
                            super.processMouseEvent(e);
                        return;
                    }
                };
            else
                table = new SnTable();
            return table;
        }
        
        /**
         * Same Mac rewrite, around a table given row and column counts.
         */
        public JTable createTable(int numRows, int numColumns)
        {
            JTable table = null;
            if(System.getProperty("os.name", "").startsWith("Mac"))
                table = new SnTable(numRows, numColumns)
                {
                    // On Mac, ctrl-press becomes a right-button press and cmd-press becomes a ctrl-press
                    public void processMouseEvent(MouseEvent e)
                    {
                        if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown())
                        {
                            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(),
                                                     (e.getModifiers() & ~InputEvent.CTRL_MASK & ~InputEvent.BUTTON1_MASK) | InputEvent.BUTTON3_MASK,
                                                     e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                            super.processMouseEvent(me);
                        } else if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown())
                        {
                            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), 
                                                     (e.getModifiers() & ~InputEvent.META_MASK) | InputEvent.CTRL_MASK,
                                                     e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                            super.processMouseEvent(me);
                        } else
                            super.processMouseEvent(e);
                        return;
                    }
                };
            else
                table = new SnTable(numRows, numColumns);
            return table;
        }

        /**
         * Same Mac rewrite, for array row data and column names.
         */
        public JTable createTable(Object[][] rowData, Object[] columnNames)
        {
            JTable table = null;
            if(System.getProperty("os.name", "").startsWith("Mac"))
                table = new SnTable(rowData, columnNames)
                {
                    // On Mac, ctrl-press becomes a right-button press and cmd-press becomes a ctrl-press
                    public void processMouseEvent(MouseEvent e)
                    {
                        if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown())
                        {
                            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(),
                                                     (e.getModifiers() & ~InputEvent.CTRL_MASK & ~InputEvent.BUTTON1_MASK) | InputEvent.BUTTON3_MASK,
                                                     e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                            super.processMouseEvent(me);
                        } else if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown())
                        {
                            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), 
                                                     (e.getModifiers() & ~InputEvent.META_MASK) | InputEvent.CTRL_MASK,
                                                     e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                            super.processMouseEvent(me);
                        } else
                            super.processMouseEvent(e);
                        return;
                    }
                };
            else
                table = new SnTable(rowData, columnNames);
            return table;
        }

        /**
         * Same Mac rewrite, for a caller-supplied table model.
         */
        public JTable createTable(TableModel dm)
        {
            JTable table = null;
            if(System.getProperty("os.name", "").startsWith("Mac"))
                table = new SnTable(dm)
                {
                    // On Mac, ctrl-press becomes a right-button press and cmd-press becomes a ctrl-press
                    public void processMouseEvent(MouseEvent e)
                    {
                        if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown())
                        {
                            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(),
                                                     (e.getModifiers() & ~InputEvent.CTRL_MASK & ~InputEvent.BUTTON1_MASK) | InputEvent.BUTTON3_MASK,
                                                     e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                            super.processMouseEvent(me);
                        } else if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown())
                        {
                            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), 
                                                     (e.getModifiers() & ~InputEvent.META_MASK) | InputEvent.CTRL_MASK,
                                                     e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                            super.processMouseEvent(me);
                        } else
                            super.processMouseEvent(e);
                        return;
                    }
                };
            else
                table = new SnTable(dm);
            return table;
        }

        /**
         * Same Mac rewrite, with a caller-supplied column model as well.
         */
        public JTable createTable(TableModel dm, TableColumnModel cm)
        {
            JTable table = null;
            if(System.getProperty("os.name", "").startsWith("Mac"))
                table = new SnTable(dm, cm)
                {
                    // On Mac, ctrl-press becomes a right-button press and cmd-press becomes a ctrl-press
                    public void processMouseEvent(MouseEvent e)
                    {
                        if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown())
                        {
                            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(),
                                                     (e.getModifiers() & ~InputEvent.CTRL_MASK & ~InputEvent.BUTTON1_MASK) | InputEvent.BUTTON3_MASK,
                                                     e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                            super.processMouseEvent(me);
                        } else if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown())
                        {
                            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), 
                                                     (e.getModifiers() & ~InputEvent.META_MASK) | InputEvent.CTRL_MASK,
                                                     e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                            super.processMouseEvent(me);
                        } else
                            super.processMouseEvent(e);
                        return;
                    }
                };
            else
                table = new SnTable(dm, cm);
            return table;
        }

        /**
         * Same Mac rewrite, with table, column and selection models all supplied.
         */
        public JTable createTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm)
        {
            JTable table = null;
            if(System.getProperty("os.name", "").startsWith("Mac"))
                table = new SnTable(dm, cm, sm)
                {
                    // On Mac, ctrl-press becomes a right-button press and cmd-press becomes a ctrl-press
                    public void processMouseEvent(MouseEvent e)
                    {
                        if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown())
                        {
                            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(),
                                                     (e.getModifiers() & ~InputEvent.CTRL_MASK & ~InputEvent.BUTTON1_MASK) | InputEvent.BUTTON3_MASK,
                                                     e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                            super.processMouseEvent(me);
                        } else if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown())
                        {
                            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), 
                                                     (e.getModifiers() & ~InputEvent.META_MASK) | InputEvent.CTRL_MASK,
                                                     e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                            super.processMouseEvent(me);
                        } else
                            super.processMouseEvent(e);
                        return;
                    }
                };
            else
                table = new SnTable(dm, cm, sm);
            return table;
        }

        /**
         * Same Mac rewrite, for Vector row data and column names.
         */
        public JTable createTable(Vector rowData, Vector columnNames)
        {
            JTable table = null;
            if(System.getProperty("os.name", "").startsWith("Mac"))
                table = new SnTable(rowData, columnNames)
                {
                    // On Mac, ctrl-press becomes a right-button press and cmd-press becomes a ctrl-press
                    public void processMouseEvent(MouseEvent e)
                    {
                        if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown())
                        {
                            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(),
                                                     (e.getModifiers() & ~InputEvent.CTRL_MASK & ~InputEvent.BUTTON1_MASK) | InputEvent.BUTTON3_MASK,
                                                     e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                            super.processMouseEvent(me);
                        } else if(e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown())
                        {
                            MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), 
                                                     (e.getModifiers() & ~InputEvent.META_MASK) | InputEvent.CTRL_MASK,
                                                     e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                            super.processMouseEvent(me);
                        } else
                            super.processMouseEvent(e);
                        return;
                    }
                };
            else
                table = new SnTable(rowData, columnNames);
            return table;
        }

        /**
         * Lists are SList for the empty, model-backed, array and Vector forms.
         */
        public JList createList()
        {
            return new SList();
        }

        public JList createList(ListModel dataModel)
        {
            return new SList(dataModel);
        }

        public JList createList(Object[] listData)
        {
            return new SList(listData);
        }

        public JList createList(Vector listData)
        {
            return new SList(listData);
        }

        public String getThemeName()
        {
            return theme_name;
        }

        /**
         * Jobs choosers are SNJobsChooser; the showVirtualPrinters flag goes to its constructor as
         * given.
         */
        public IJobsChooser createJobsChooser()
        {
            return new SNJobsChooser();
        }
        
        public IJobsChooser createJobsChooser(boolean showVirtualPrinters)
        {
            return new SNJobsChooser(showVirtualPrinters);
        }
        
        /**
         * Spinners keep their natural width and report getSpinnerHeight() as their height, 20
         * here.
         */
        public JSpinner createSpinner()
        {
            return new SSpinner()
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.height = getSpinnerHeight();
                    return dim;
                }
            };
        }
        
        /**
         * Builds a new Dimension at each call from preferred.width and the spinner height, without
         * consulting the natural size. Example: a Dimension of 80 by 30 gives 80 by 20.
         */
        public JSpinner createSpinner(final Dimension preferred)
        {
            JSpinner spinner = new SSpinner()
            {
                public Dimension getPreferredSize()
                {
                    return new Dimension(preferred.width, getSpinnerHeight());
                }
            };

            return spinner;
        }

        /**
         * Fixed width from an int and fixed spinner height; the natural size is not consulted.
         */
        public JSpinner createSpinner(final int preferred_width)
        {
            JSpinner spinner = new SSpinner()
            {
                public Dimension getPreferredSize()
                {
                    return new Dimension(preferred_width, getSpinnerHeight());
                }
            };
            
            return spinner;
        }
        
        /**
         * Model-backed spinner with natural width and the pinned spinner height.
         */
        public JSpinner createSpinner(SpinnerModel model)
        {
            return new SSpinner(model)
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.height = getSpinnerHeight();
                    return dim;
                }
            };
        }
        
        /**
         * Model-backed form of the Dimension override: width from preferred, height from
         * getSpinnerHeight.
         */
        public JSpinner createSpinner(SpinnerModel model, final Dimension preferred)
        {
            JSpinner spinner = new SSpinner(model)
            {
                public Dimension getPreferredSize()
                {
                    return new Dimension(preferred.width, getSpinnerHeight());
                }
            };

            return spinner;
        }

        /**
         * Model-backed form with an int width and the pinned height.
         */
        public JSpinner createSpinner(SpinnerModel model, final int preferred_width)
        {
            JSpinner spinner = new SSpinner(model)
            {
                public Dimension getPreferredSize()
                {
                    return new Dimension(preferred_width, getSpinnerHeight());
                }
            };
            
            return spinner;
        }

        /**
         * Number models come from SSpinnerNumberModel in int, Integer and Float forms; value,
         * bounds and step pass through with no range check here.
         */
        public AbstractSpinnerModel createSpinnerNumberModel(int value, int min, int max, int stepSize)
        {
            return new SSpinnerNumberModel(value, min, max, stepSize);
        }
        
        public AbstractSpinnerModel createSpinnerNumberModel(Integer value, Integer min, Integer max, Integer stepSize)
        {
            return new SSpinnerNumberModel(value, min, max, stepSize);
        }
        
        public AbstractSpinnerModel createSpinnerNumberModel(Float value, Float min, Float max, Float stepSize)
        {
            return new SSpinnerNumberModel(value, min, max, stepSize);
        }

        /**
         * Lazy creation: the first call builds the icon and stores it in the static field, and
         * every later call returns that same object.
         */
        public Icon getArrowIcon()
        {
            if(arrow_icon == null)
                arrow_icon = new ArrowButtonIcon();
            return arrow_icon;
        }
        
        /**
         * Message, confirm and option dialogs all pass their arguments unchanged to SOptionPane.
         */
        public void showMessageDialog(Component parentComponent, Object message)
        {
            SOptionPane.showMessageDialog(parentComponent, message);
        }
        
        public void showMessageDialog(Component parentComponent, Object message, String title, int messageType)
        {
            SOptionPane.showMessageDialog(parentComponent, message, title, messageType);
        }
        
        public void showMessageDialog(Component parentComponent, Object message, String title, int messageType, Icon icon)
        {
            SOptionPane.showMessageDialog(parentComponent, message, title, messageType, icon);
        }
        
        /**
         * The confirm forms return SOptionPane's result code as is, so callers compare it with the
         * option pane's constants.
         */
        public int showConfirmDialog(Component parentComponent, Object message)
        {
            return SOptionPane.showConfirmDialog(parentComponent, message);
        }
        
        public int showConfirmDialog(Component parentComponent, Object message, String title, int optionType)
        {
            return SOptionPane.showConfirmDialog(parentComponent, message, title, optionType);
        }
        
        public int showConfirmDialog(Component parentComponent, Object message, String title, int optionType, int messageType)
        {
            return SOptionPane.showConfirmDialog(parentComponent, message, title, optionType, messageType);
        }
        
        public int showConfirmDialog(Component parentComponent, Object message, String title, int optionType, int messageType, Icon icon)
        {
            return SOptionPane.showConfirmDialog(parentComponent, message, title, optionType, messageType, icon); 
        }
        
        /**
         * Passes options and initialValue on unchanged and returns SOptionPane's result as is.
         */
        public int showOptionDialog(Component parentComponent, Object message, String title, int optionType, int messageType, Icon icon, Object[] options, Object initialValue)
            throws HeadlessException
        {
            return SOptionPane.showOptionDialog(parentComponent, message, title, optionType, messageType, icon, options, initialValue);
        }
        
        /**
         * Hands the buttons to the three-argument factory with trailing alignment and the
         * buttons-panel background.
         */
        public JPanel createButtonsPanel(JButton b[])
        {
            return createButtonsPanel(b, FlowLayout.TRAILING, getButtonsPanelBackground());
        }

        /**
         * Builds an empty buttons strip for callers to fill: right-aligned FlowLayout with 10
         * pixels between buttons and 11 above the row, in the buttons-panel gray.
         */
        public JPanel createButtonsPanel()
        {
            JPanel panel = new JPanel()
            {
                public Dimension getPreferredSize()
                {
                    Dimension d = super.getPreferredSize();
                    // Width follows the content, but height is pinned. Example: one 20-pixel
                    // button gives FlowLayout a natural height of 11 + 20 + 11 = 42, cut to 40
                    // here.
                    d.height = 40;
                    return d;
                }
                
                // A light-gray line along row 0 and a white one along row 1 give the strip an
                // etched top edge; they come after super so the background fill cannot cover them.
                public void paintComponent(Graphics g)
                {
                    super.paintComponent(g);
                    int w = getSize().width;
                    g.setColor(Color.lightGray);
                    g.drawLine(0,0,w,0);
                    g.setColor(Color.white);
                    g.drawLine(0,1,w,1);
                }
            };
            // With vgap 11 and a 20-pixel button, the row runs from y 11 to 31 inside the 40-pixel
            // strip.
            panel.setLayout(new FlowLayout(FlowLayout.RIGHT, 10, 11));
            // Opaque so the panel fills its own gray background instead of showing its parent.
            panel.setOpaque(true);
            
            panel.setBackground(BUTTONS_PANEL_BACKGROUND);
            return panel;
        }        

        /**
         * Same strip, size and top lines as createButtonsPanel(), with the given buttons already
         * added.
         */
        public JPanel createButtonsPanel(JButton b[], int horizontalAlignment, Color background)
        {
            JPanel panel = new JPanel()
            {
                public Dimension getPreferredSize()
                {
                    Dimension d = super.getPreferredSize();
                    d.height = 40;
                    return d;
                }

                public void paintComponent(Graphics g)
                {
                    super.paintComponent(g);
                    int w = getSize().width;
                    g.setColor(Color.lightGray);
                    g.drawLine(0,0,w,0);
                    g.setColor(Color.white);
                    g.drawLine(0,1,w,1);
                }
            };
            panel.setLayout(new FlowLayout(FlowLayout.RIGHT, 10, 11));
            panel.setOpaque(true);
            panel.setBackground(BUTTONS_PANEL_BACKGROUND);
			// Buttons go in array order, which FlowLayout keeps left to right; an empty array
			// leaves an empty strip, and a null array fails at b.length.
			for(int i=0;i<b.length;i++)
				panel.add(b[i]);
            return panel;
        }
        
        /**
         * A new TabsPanelBorder at each call, so turning one off with setShow leaves the others
         * drawn.
         */
        public Border getTabsPanelBorder()
        {
            return new TabsPanelBorder();
        }

        /**
         * Buttons meant for the buttons strip are SRoundButton, sized by content or with the same
         * width-only override as the other buttons.
         */
        public JButton createButtonForButtonsPanel()
        {
            return new SRoundButton();
        }

        public JButton createButtonForButtonsPanel(final int preferred_width)
        {
            return new SRoundButton()
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.width = preferred_width;
                    return dim;
                }
            };
        }

        public JButton createButtonForButtonsPanel(String text)
        {
            return new SRoundButton(text);
        }

        public JButton createButtonForButtonsPanel(String text, final int preferred_width)
        {
            return new SRoundButton(text)
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.width = preferred_width;
                    return dim;
                }
            };
        }

        public JButton createButtonForButtonsPanel(Icon icon)
        {
            return new SRoundButton(icon);
        }

        public JButton createButtonForButtonsPanel(Icon icon, final int preferred_width)
        {
            return new SRoundButton(icon)
            {
                public Dimension getPreferredSize()
                {
                    Dimension dim = super.getPreferredSize();
                    dim.width = preferred_width;
                    return dim;
                }
            };
        }

        /**
         * Draws a dark-gray up arrow above a down arrow. Implementing UIResource marks it as
         * supplied by the look and feel, so Swing may swap it out when a component's UI is
         * reinstalled; Serializable lets components holding it be serialized.
         */
        private static class ArrowButtonIcon implements Icon, javax.swing.plaf.UIResource, Serializable 
        {
        
                /**
                 * The pressed state is read only when the icon is painted on a JButton; on any
                 * other component the arrows are drawn unpressed.
                 */
                public void paintIcon(Component c, Graphics g, int x, int y) 
                {
                    boolean pressed = false;
                    if (c instanceof JButton) {
                        JButton b = (JButton)c;
                        pressed = b.getModel().isPressed();
                    }

                    Color oldColor = g.getColor();
                    // size 6 gives six rows per arrow; mid is 6/2 - 1 = 2, the column both arrows
                    // are centred on.
                    int size = 6;
                    int mid = size/2 - 1;

                    // Translating lets the loops draw relative to the icon's origin; it is undone
                    // at the end so the caller's Graphics is left as found.
                    g.translate(x, y);

                    g.setColor(new Color(82,82,82));
                    int j;
                    // Row of the upper arrow's widest line; a pressed button moves it one pixel
                    // down.
                    if(pressed)
                        j = 2;
                    else
                        j = 1;
                    int i;
                    // i from 5 down to 0 draws x from 2-i to 2+i, widths 11, 9, 7, 5, 3, 1, while
                    // j falls one row each time. Unpressed, the widest row is at y 1 and the tip
                    // at y -4, so this arrow points up.
                    for (i = size-1;  i >= 0;  i--)
                    {
                        g.drawLine(mid-i, j, mid+i, j);
                        j--;
                    }
                    // The lower arrow starts at 4, or 5 when pressed, leaving two blank rows below
                    // the upper arrow's widest row in both states.
                    if (pressed)
                        j = 5;
                    else
                        j = 4;
                    // Same widths, but j rises, so the widest row is on top and the tip lands at 4
                    // + 5 = 9: the arrow points down.
                    for (i = size-1;  i >= 0;  i--) 
                    {
                        g.drawLine(mid-i, j, mid+i, j);
                        j++;
                    }

                    g.translate(-x, -y);
                    // The caller's colour is put back so painting that follows is not tinted by
                    // the arrows.
                    g.setColor(oldColor);
                }

                /**
                 * Layout size reported for the icon: 4 wide and 7 tall.
                 */
                public int getIconWidth() 
                {
                    return 4;
                }

                public int getIconHeight() 
                {
                    return 7;
                }

        }
        
        /**
         * Turns a text button into an image-only one. The tooltip takes the button's text before
         * the text is cleared, so the order matters; if both are null, the tooltip stays null.
         */
        public void setImageButtonStyle(AbstractButton b)
    	{
    		if(b.getToolTipText()==null)
    			b.setToolTipText(b.getText()); // if no tooltip defined, then set the text as tooltip
    		b.setText(null); // no text
            // The remaining image-button styling is shared through ImageUtils and runs after the
            // text is gone.
            ImageUtils.setImageButtonStyle(b);        	
    	}
        
        /**
         * The container's background is copied after the shared styling, so it is the last
         * background set on the button; c must not be null.
         */
        public void setImageButtonStyle(AbstractButton b, Container c)
    	{
    	    setImageButtonStyle(b);
    		b.setBackground(c.getBackground());
    	}
        
        /**
         * Delegates to the two-argument form.
         */
        public void setImageButtonStyle(AbstractButton b, Container c, boolean tooltipInstaedOfText)
    	{
            setImageButtonStyle(b, c);
    	}

        /**
         * Sortable column headers render through SortButtonRenderer.
         */
        public ISortHeaderRenderer createSortHeaderRenderer()
        {
            return new SortButtonRenderer();
        }

        /**
         * Tabs panels are STabsPanel; fixed_position goes to its constructor as given.
         */
        public TabsPanelAbstract createTabsPanel()
        {
            return new STabsPanel();
        }

        public TabsPanelAbstract createTabsPanel(boolean fixed_position)
        {
            return new STabsPanel(fixed_position);
        }
        
        /**
         * Tabbed lists are STabbedList with no arguments.
         */
        public TabbedListAbstract createTabbedList()
        {
            return new STabbedList();
        }

        /**
         * Dynamic tabs are DynamicTab in every form; title, content panel, optional icon and
         * status_painted pass through unchanged.
         */
        public DynamicTabAbstract createDynamicTab(String title, JComponent panel, boolean status_painted)
        {
            return new DynamicTab(title, panel, status_painted);
        }

        public DynamicTabAbstract createDynamicTab(String title, JComponent panel, boolean status_painted, GUICtrlInfo info)
        {
            // The GUICtrlInfo forms also give the tab info.getID() as its component name, so it
            // can be found by getName; a null info fails here, after the tab is built.
            DynamicTab tab = new DynamicTab(title, panel, status_painted);
            tab.setName(info.getID());
            return tab;
        }

        public DynamicTabAbstract createDynamicTab(String title, JComponent panel, ImageIcon icon, boolean status_painted)
        {
            return new DynamicTab(title, panel, icon, status_painted);
        }        
        
        public DynamicTabAbstract createDynamicTab(String title, JComponent panel, ImageIcon icon, boolean status_painted, GUICtrlInfo info)
        {
            // Same naming step for the form with an icon and status flag.
            DynamicTab tab = new DynamicTab(title, panel, icon, status_painted);
            tab.setName(info.getID());
            return tab;
        }
        
        public DynamicTabAbstract createDynamicTab(String title, JComponent panel, ImageIcon icon)
        {
            return new DynamicTab(title, panel, icon);
        }        

        public DynamicTabAbstract createDynamicTab(String title, JComponent panel, ImageIcon icon, GUICtrlInfo info)
        {
            // Same naming step for the icon-only form.
            DynamicTab tab = new DynamicTab(title, panel, icon);
            tab.setName(info.getID());
            return tab;
        }        
        
        public DynamicTabAbstract createDynamicTab(String title, JComponent panel)
        {
            return new DynamicTab(title, panel);
        }        

        public DynamicTabAbstract createDynamicTab(String title, JComponent panel, GUICtrlInfo info)
        {
            // Same naming step for the title-and-panel form.
            DynamicTab tab = new DynamicTab(title, panel);
            tab.setName(info.getID());
            return tab;
        }         
        
        /**
         * Queue header panes are SQueueHeaderPane, with an optional title and closable flag.
         */
        public QueueHeaderPaneAbstract createQueueHeaderPane()
        {
            return new SQueueHeaderPane();
        }
        
        public QueueHeaderPaneAbstract createQueueHeaderPane(String title)
        {
            return new SQueueHeaderPane(title);
        }

        public QueueHeaderPaneAbstract createQueueHeaderPane(String title, boolean closable)
        {
            return new SQueueHeaderPane(title, closable);
        }

        /**
         * Header panel ruled along its bottom edge: lighter gray on the second-last row, darker
         * gray on the last.
         */
        public JPanel createGeneralHeaderPanel()
        {
            return new JPanel()
            {
                private Color top_line    = new Color(201,201,201);
                private Color bottom_line = new Color(134,134,134);
                
                // Overrides paint rather than paintComponent, so the lines are drawn after the
                // children and stay visible where a child covers the bottom rows.
                public void paint(Graphics g)
                {
                    super.paint(g);
                    
                    // Paint the bottom lines
                    g.setColor(top_line);
                    g.drawLine(0, getHeight() - 2, getWidth(), getHeight() - 2);
                    
                    g.setColor(bottom_line);
                    g.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1);
                }
            };
        }

        /**
         * Progress icons are SProgressIcon.
         */
        public ProgressIconAbstract createProgressIcon()
        {
            return new SProgressIcon();
        }
     
        /**
         * The TabsPanelBorder class defines the border used to render the border around the panel that holds
         * the tabs.
         */
        
        public static class TabsPanelBorder extends AbstractBorder implements javax.swing.plaf.UIResource
        {
            /**
             * Protected so a subclass can change the colours after the constructor sets them;
             * paintBorder reads them at every paint.
             */
            protected Color top_left_Line,bottom_right_Line; 
            /**
             * When false, paintBorder draws nothing, yet the insets stay 1 on every side, so
             * hiding the border does not shift the content.
             */
            private boolean show = true;
            public void setShow(boolean show)
            {
                this.show=show;
            }
        
            /**
             * Blue-gray for the top and left edges and white for the bottom and right give a
             * sunken frame.
             */
            public TabsPanelBorder() 
            {
    			top_left_Line=new Color(133,145,159);
    			bottom_right_Line=new Color(255,255,255);
            }

            /**
             * Each edge is one pixel; the dark edges come first, so at the bottom-left and
             * top-right corners the white lines drawn after them win.
             */
            public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
            {
            	if (show) {
                    g.setColor(top_left_Line);
                    g.drawLine(0, 0, width-1, 0);
                    g.drawLine(0, 0, 0, height-1);
                    
                    g.setColor(bottom_right_Line);
                    g.drawLine(0, height-1, width-1, height-1);
                    g.drawLine(width-1, 0, width-1, height-1);
            	}
            }

            /**
             * Builds a new Insets and lets the two-argument form fill it, so both forms report 1
             * on every side.
             */
            public Insets getBorderInsets(Component c)
            {
                return getBorderInsets(c,new Insets(1, 1, 1,1));
            }

            /**
             * All four fields are written, so whatever the passed object held is overwritten.
             */
            public Insets getBorderInsets(Component c, Insets insets)
            {
                insets.right =1;
                insets.bottom=1;
                
                insets.left=1;
                insets.top=1;
                
                return insets;
            }
        }
        
        /**
         * Tool bars are SToolBar with optional name and orientation passed through.
         */
        public AbstractToolBar createToolBar()
        {
            return new SToolBar();
        }

        public AbstractToolBar createToolBar(int orientation)
        {
            return new SToolBar(orientation);
        }

        public AbstractToolBar createToolBar(String name)
        {
            return new SToolBar(name);
        }

        public AbstractToolBar createToolBar(String name, int orientation)
        {
            return new SToolBar(name, orientation);
        }
        
        /**
         * Remote file choosers are RemoteFileChooserImpl, owned by a dialog or a frame, optionally
         * given a serverName.
         */
        public RemoteFileChooser createRemoteFileChooser(JDialog dialog)
        {
            return new RemoteFileChooserImpl(dialog);
        }
        
        public RemoteFileChooser createRemoteFileChooser(JFrame frame)
        {
            return new RemoteFileChooserImpl(frame);
        }
        
        public RemoteFileChooser createRemoteFileChooser(JDialog dialog, String serverName)
        {
            return new RemoteFileChooserImpl(dialog, serverName);
        }
        
        public RemoteFileChooser createRemoteFileChooser(JFrame frame, String serverName)
        {
            return new RemoteFileChooserImpl(frame, serverName);
        }
        
        /**
         * Titled separators are STitledSeparator, with or without text.
         */
        public TitledSeparator createTitledSeparator()
        {
            return new STitledSeparator();
        }

        public TitledSeparator createTitledSeparator(String text)
        {
            return new STitledSeparator(text);
        }

        /**
         * Returns a wrapper panel rather than the separator, so callers get spacing above and
         * below but cannot reach ts itself.
         */
        public JComponent createTitledSeparator(String text, int topMargin, int bottomMargin)
        {
            STitledSeparator ts = new STitledSeparator(text);
            // A preferred width of 1 means the separator asks for almost no width, leaving the
            // width to the panel; 15 pixels tall.
            ts.setPreferredSize(new Dimension(1, 15));
			JPanel p = new JPanel();
			p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
			p.setOpaque(false);
			// Struts are added only for positive margins; 0 or less adds nothing. Example: margins
			// 8 and 0 give 8 pixels above and none below, 23 tall in all.
			if(topMargin > 0)
			    p.add(Box.createVerticalStrut(topMargin));
			p.add(ts);
			if(bottomMargin > 0)
			    p.add(Box.createVerticalStrut(bottomMargin));
            // BorderLayout CENTER gives the box panel the whole area of the outer one; both panels
            // are non-opaque, so the parent's background shows through.
            JPanel p1 = new JPanel(new BorderLayout());
            p1.setOpaque(false);
            p1.add(p, BorderLayout.CENTER);
            return p1;
	    }
        
        /**
         * Panel filled with a vertical gradient, lighter blue-gray at the top to darker at the
         * bottom.
         */
        public JPanel createDeviceStatusPanel()
        {
            return new JPanel()
            {
                private Color lightColor = new Color(158,174,190);
                private Color darkColor  = new Color(110,123,135);
                public void paintComponent(Graphics g)
                {
                    super.paintComponent(g);
                    
                    // Both gradient points share x = width/2, so the colour changes only with y:
                    // lightColor at row 0, darkColor at getHeight().
                    GradientPaint grad = new GradientPaint(getWidth()/2, 0, lightColor, getWidth()/2, getHeight(), darkColor);
                    Graphics2D g2 = (Graphics2D) g;
                    g2.setPaint(grad);
                    // fillRect covers the whole panel after super has painted, so the panel's own
                    // background colour never shows.
                    g2.fillRect(0, 0, getWidth(), getHeight());
                }
            };
        }

        /**
         * Blue-gray panel with a dark line then a lighter line along the top and a dark line along
         * the bottom row.
         */
        public JPanel createDeviceAnimationPanel()
        {
            JPanel panel = new JPanel()
            {
                private Color color_1 = new Color(72,81,94);
                private Color color_2 = new Color(135,151,162);
                private Color color_3 = new Color(82, 91,101);
                
                public void paintComponent(Graphics g)
                {
                    super.paintComponent(g);
                    
                    g.setColor(color_1);
                    g.drawLine(0, 0, getWidth(), 0);
                    
                    g.setColor(color_2);
                    g.drawLine(0, 1, getWidth(), 1);
                    
                    g.setColor(color_3);
                    g.drawLine(0,getHeight() - 1, getWidth(), getHeight() - 1);
                }
            };
            // Background the three lines are drawn over.
            panel.setBackground(new Color(109,122,134));
            return panel;
        }

        /**
         * Border that reserves two rows at the bottom of a tab and paints both.
         */
        public Border createTabBorder()
        {
            return new Border()
            {
                private Color color1 = new Color(50,59,71);
                private Color color2 = new Color(104,109,113);
                public Insets getBorderInsets(Component c)
                {
                    return new Insets(0,0,2,0);
                }

                // Reports opaque because paintBorder colours both rows of the two-pixel inset.
                public boolean isBorderOpaque()
                {
                    return true;
                }

                // Dark line on the second-last row, lighter one on the last, running from x to x +
                // width.
                public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
                {
                    g.setColor(color1);
                    g.drawLine(x, y + height - 2, x + width, y + height - 2);
                    
                    g.setColor(color2);
                    g.drawLine(x, y + height - 1, x + width, y + height - 1);
                }
            };
        }

        /**
         * The same two-line edge turned to the right side: a 2-pixel right inset, dark line at
         * width-2 and lighter one at width-1.
         */
        public Border createRightTabBorder()
        {
            return new Border()
            {
                private Color color1 = new Color(50,59,71);
                private Color color2 = new Color(104,109,113);
                public Insets getBorderInsets(Component c)
                {
                    return new Insets(0,0,0,2);
                }

                public boolean isBorderOpaque()
                {
                    return true;
                }

                public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
                {
                    g.setColor(color1);
                    g.drawLine(x + width - 2, y, x + width - 2, y + height);
                    
                    g.setColor(color2);
                    g.drawLine(x + width - 1, y, x + width - 1, y + height);
                }
            };
        }
        
        /**
         * Masked text fields are SMaskTextField; size and mask pass through unchanged.
         */
        public JTextField createMaskTextField(int size, String mask)
        {
            return new SMaskTextField(size, mask);
        }
        
        /**
         * Black with alpha 46 on the sides, then 128, 46 and 20 on the three bottom rows, so the
         * shadow under a thumbnail is darkest just below it and fades downward.
         */
        public ThumbBorder createThumbnailBorder()
        {
            return new ThumbnailBorder(new Color(0,0,0,46), new Color(0,0,0,128), new Color(0,0,0,46), new Color(0,0,0,20));
        }
        
    /**
     * Non-static inner class, so each instance belongs to a toolkit instance. It paints one-pixel
     * translucent sides and a three-row fading bottom shadow, first filling those pixels with a
     * solid colour so the alpha blends over a known base.
     */
    public class ThumbnailBorder extends ThumbBorder
    {
        private Color sideColor;
        private Color bottom1Color;
        private Color bottom2Color;
        private Color bottom3Color;
        /**
         * Solid base laid under the translucent lines; set by setBackground or, at the first
         * paint, by findBackground, and then kept.
         */
        private Color back;
        
        public ThumbnailBorder(Color side, Color bottom1, Color bottom2, Color bottom3)
        {
            sideColor = side;
            bottom1Color = bottom1;
            bottom2Color = bottom2;
            bottom3Color = bottom3;
        }
        
        /**
         * Takes precedence over the colour found from the parents; null makes the next paint
         * search the parents again.
         */
        public void setBackground(Color background)
        {
            back = background;
        }
        
        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
        {
            // Searched only while unset; once found it stays, so a border shared by components
            // under different parents keeps the first one's colour.
            if (back == null)
            {
                back = findBackground(c);
            }
            
            // With no opaque ancestor nothing is laid under, and the translucent lines blend with
            // whatever was already painted.
            if (back != null)
            {
                g.setColor(back);
                // The base covers both side columns, the first bottom row between them, and the
                // last two rows across the full width.
                g.drawLine(x, y, x, y + height - 3);
                g.drawLine(x + width - 1, y, x + width - 1, y + height - 3);
                g.drawLine(x + 1, y + height - 3, x + width - 2, y + height - 3);
                g.drawLine(x, y + height - 2, x + width, y + height - 2);
                g.drawLine(x, y + height - 1, x + width, y + height - 1);
            }
            
            // Sides run from the top down to row height-3, next to the first shadow row.
            g.setColor(sideColor);
            g.drawLine(x, y, x, y + height - 3);
            g.drawLine(x + width - 1, y, x + width - 1, y + height - 3);

            // The three shadow rows span x+1 to x+width-2 only, so the two lower corners of the
            // last two rows keep just the base colour.
            g.setColor(bottom1Color);
            g.drawLine(x + 1, y + height - 3, x + width - 2, y + height - 3);

            g.setColor(bottom2Color);
            g.drawLine(x + 1, y + height - 2, x + width - 2, y + height - 2);
            
            g.setColor(bottom3Color);
            g.drawLine(x + 1, y + height - 1, x + width - 2, y + height - 1);
        }
        
        /**
         * Walks up to the first opaque ancestor and returns its background; the walk ends with
         * null at a component with no parent. Example: a thumbnail in a clear panel inside an
         * opaque white panel gets white.
         */
        private Color findBackground(Component c)
        {
            Component parent = c.getParent();
            
            if (parent == null)
                return null;
            
            if (parent.isOpaque())
                return parent.getBackground();
            
            return findBackground(parent);
        }

        /**
         * Top 0, sides 1, bottom 3, matching the rows and columns paintBorder draws.
         */
        public Insets getBorderInsets(Component c)
        {
            return new Insets(0, 1, 3, 1);
        }
        
        /**
         * Writes the same values into the given object, overwriting its old fields.
         */
        public Insets getBorderInsets(Component c, Insets insets)
        {
            insets.top = 0;
            insets.bottom = 3;
            insets.right = 1;
            insets.left = 1;
            
            return insets;
        }
    }

    
    /**
     * Every status name maps to white.
     */
    public Color getPrinterStatusFontColor(String statusName)
    {
        return Color.white;
    }    
}
