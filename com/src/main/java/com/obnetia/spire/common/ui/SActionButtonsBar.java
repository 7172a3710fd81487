package com.obnetia.spire.common.ui;

import com.obnetia.pos.util.BUtils;
import com.obnetia.pos.util.ImageFilterUtility;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.BitSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;

public class SActionButtonsBar extends JComponent {
    static ResourceBundle res;

    static {
        Locale currentLocale = Locale.getDefault();
        // Loaded before s_toolTips is built; that array's initializer reads res, so this static
        // block must stay above it in source order.
        res = ResourceBundle.getBundle("com.obnetia.spire.common.ui.lang.SActionButtonsBarRes", currentLocale);
    }

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    // BUTTON ACTION
    public static final int TOP = 0;
    public static final int UP = 1;
    public static final int DOWN = 2;
    public static final int BOTTOM = 3;
    public static final int NEW = 4;
    public static final int ADD = 5;
    public static final int REMOVE = 6;
    public static final int EDIT = 7;
    public static final int ASSIGN_TO_POSITION = 8;
    public static final int DELETE_POSITION = 9;
    public static final int SAVE = 10;
    public static final int DUPLICATE = 11;
    public static final int RENAME = 12;
    public static final int REPLACE = 13;
    public static final int FIRST = 14;
    public static final int BACK = 15;
    public static final int FORWARD = 16;
    public static final int LAST = 17;
    public static final int IMPORT = 18;
    public static final int EXPORT = 19;
    public static final int DELETE = 20;

    // DONT FORGET TO ADD NEW ACTION TYPES TO
    // The s_actionCmds & s_toolTips

    private static final int SEPARATOR_INDEX = 64;
    // Pressed icon types
    private static final int TOP_PRESSED = TOP + SEPARATOR_INDEX;
    /**
     * Pressed keys are the action type plus 64, e.g. UP_PRESSED is 1 + 64 = 65; getActionTypeName
     * maps it to "up_pressed" for the icon file name.
     */
    private static final int UP_PRESSED = UP + SEPARATOR_INDEX;
    private static final int DOWN_PRESSED = DOWN + SEPARATOR_INDEX;
    private static final int BOTTOM_PRESSED = BOTTOM + SEPARATOR_INDEX;
    private static final int NEW_PRESSED = NEW + SEPARATOR_INDEX;
    private static final int ADD_PRESSED = ADD + SEPARATOR_INDEX;
    private static final int REMOVE_PRESSED = REMOVE + SEPARATOR_INDEX;
    private static final int EDIT_PRESSED = EDIT + SEPARATOR_INDEX;
    private static final int AGN_TO_POS_PRESSED =
    ASSIGN_TO_POSITION + SEPARATOR_INDEX;
    private static final int DELETE_POS_PRESSED = DELETE_POSITION + SEPARATOR_INDEX;
    private static final int SAVE_PRESSED = SAVE + SEPARATOR_INDEX;
    private static final int DUPLICATE_PRESSED = DUPLICATE + SEPARATOR_INDEX;
    private static final int RENAME_PRESSED = RENAME + SEPARATOR_INDEX;
    private static final int REPLACE_PRESSED = REPLACE + SEPARATOR_INDEX;
    public static final int FIRST_PRESSED = FIRST + SEPARATOR_INDEX;
    public static final int BACK_PRESSED = BACK + SEPARATOR_INDEX;
    public static final int FORWARD_PRESSED = FORWARD + SEPARATOR_INDEX;
    public static final int LAST_PRESSED = LAST + SEPARATOR_INDEX;
    public static final int IMPORT_PRESSED = IMPORT +SEPARATOR_INDEX;
    public static final int EXPORT_PRESSED = EXPORT + SEPARATOR_INDEX;
    private static final int DELETE_PRESSED = DELETE + SEPARATOR_INDEX;
    // Offset of cache keys for disabled icons
    private static final int DISABLED_DELTA = 32;

   // ICON CATALOGUE NAME
    private static final String s_iconBaseName = "Images/actions/";
 // PUBLIC ACTION COMMAND NAME IDS NEEDED FOR REGISTERING ACTION LISTENERS
    private static final String s_actionCmds[] = {
        "top",
        "up",
        "down",
        "bottom",
        "new",
        "add",
        "remove",
        "edit",
        "assign_to_position",
        "delete_position",
        "save",
        "duplicate",
        "rename",
        "replace",
        "first",
        "back",
        "forward",
        "last",
        "import",
        "export",
        "delete"
    };
    
 
    
    /**
     * Returns the default tooltip text to be used for previously specified button type. This can be used to retrieve default
     * tool tip texts for default button types.
     * 
     * @param actionType type of the button for which you wish the tooltip msg
     * @return corresponding msg or an empty string in case no such tooltip exists
     */
    public static String getDefaultToolTipText(int actionType) {
      // Valid types are 0 to 20, the indexes of s_toolTips; pressed types (64 and up) and
      // negatives fall through to the empty string.
      if (actionType >= 0 && actionType < SActionButtonsBar.s_toolTips.length) {
        return SActionButtonsBar.s_toolTips[actionType];
      }

      return "";
    } 
    /**
     * Tooltips by index of their actions from indexes above
     */
    private static final String s_toolTips[] = {
        res.getString("Top"),
        res.getString("Up"),
        res.getString("Down"),
        res.getString("Bottom"),
        res.getString("New"),
        res.getString("Add"),
        res.getString("Remove"),
        res.getString("Edit"),
        res.getString("Assign_to_position"),
        res.getString("Delete_position"),
        res.getString("Save"),
        res.getString("Duplicate"),
        res.getString("Rename"),
        res.getString("Replace"),
        res.getString("First"),
        res.getString("Back"),
        res.getString("Forward"),
        res.getString("Last"),
        res.getString("Import"),
        res.getString("Export"),
        res.getString("Delete")
    };

    // Cache for icons
     private static final Hashtable s_IconCache=new Hashtable(15); 

    /**
     * Default preffered size for our buttons is 20 x 16
     */
    private static final Dimension BUTTON_PREFFERED_SIZE = new Dimension(20, 16);

    // Predefined button sets which clients of the bar can pass to the constructor.
    // Clients can also create their own bitset and set the button types wanted.

    public static final  BitSet NEW_ADD_REMOVE_EDIT = new BitSet(32);
    public static final BitSet TOP_UP_DOWN_BOTTOM = new BitSet(32);
    public static final BitSet ADD_REMOVE = new BitSet(32);
    public static final BitSet ADD_REMOVE_EDIT = new BitSet(32);
    public static final BitSet ADD_DELETE = new BitSet(32);
    public static final BitSet ASSIGN_DELETE_POSITION = new BitSet(32);
    
    public static final BitSet NEW_EDIT_IMPORT_EXPORT = new BitSet(32);
    
    static {
         SActionButtonsBar.NEW_ADD_REMOVE_EDIT.set(NEW);
         SActionButtonsBar.NEW_ADD_REMOVE_EDIT.set(ADD);
         SActionButtonsBar.NEW_ADD_REMOVE_EDIT.set(REMOVE);
         SActionButtonsBar.NEW_ADD_REMOVE_EDIT.set(EDIT);

        SActionButtonsBar.TOP_UP_DOWN_BOTTOM.set(TOP);
        SActionButtonsBar.TOP_UP_DOWN_BOTTOM.set(UP);
        SActionButtonsBar.TOP_UP_DOWN_BOTTOM.set(DOWN);
        SActionButtonsBar.TOP_UP_DOWN_BOTTOM.set(BOTTOM);

        SActionButtonsBar.ADD_REMOVE.set(ADD);
        SActionButtonsBar.ADD_REMOVE.set(REMOVE);

        SActionButtonsBar.ADD_REMOVE_EDIT.set(ADD);
        SActionButtonsBar.ADD_REMOVE_EDIT.set(EDIT);
        SActionButtonsBar.ADD_REMOVE_EDIT.set(REMOVE);

        SActionButtonsBar.ADD_DELETE.set(ADD);
        SActionButtonsBar.ADD_DELETE.set(DELETE);
        
        SActionButtonsBar.ASSIGN_DELETE_POSITION.set(ASSIGN_TO_POSITION);
        SActionButtonsBar.ASSIGN_DELETE_POSITION.set(DELETE_POSITION);
        
        SActionButtonsBar.NEW_EDIT_IMPORT_EXPORT.set(NEW);
        SActionButtonsBar.NEW_EDIT_IMPORT_EXPORT.set(EDIT);
        SActionButtonsBar.NEW_EDIT_IMPORT_EXPORT.set(IMPORT);
        SActionButtonsBar.NEW_EDIT_IMPORT_EXPORT.set(EXPORT);

        // Add more when needed
    }

    // Buttons currently on the bar, in the order they were added
    private Vector m_Buttons = new Vector(4);
    
    // BitSet which can be Provided by clients (else see constructors)
    // This set selects buttons which will be displayed in this SButtonsBar
    private BitSet m_BitSet;

    
    private int m_Orientation = HORIZONTAL;

    public SActionButtonsBar() {
        this(null, HORIZONTAL);
    }

    // orientation is HORIZONTAL
    public SActionButtonsBar(BitSet buttonsSet) {
        this(buttonsSet, HORIZONTAL);
    }

    // Creates an empty bar; buttons can be added later with addButton
    public SActionButtonsBar(int orientation) {
        this(null, orientation);
    }

    public SActionButtonsBar(BitSet buttonsSet, int orientation) {
        // Use GridBagLayout
        this.setLayout(new GridBagLayout());
        m_Orientation = orientation;
        this.setOpaque(false);
        init(buttonsSet);
    } //End of SActionButtonsBar

    public void disableButtons(int start, int end) {
        if (m_Buttons != null) {
            // Both ends are inclusive and must lie within the button vector; elementAt throws for
            // any index out of range.
            for (int i = start; i <= end; i++) {
                ((JButton) m_Buttons.elementAt(i)).setEnabled(false);
            }
        }
    } //End of disableButtons

    public void enableButtons(int start, int end) {
        // Buttons stay disabled while the whole bar is disabled, even when a range is asked for.
        if (this.isEnabled()) {
            if (m_Buttons != null) {
                for (int i = start; i <= end; i++) {
                    ((JButton) m_Buttons.elementAt(i)).setEnabled(true);
                }
            }
        }
    } //End of enableButtons

    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);

        if (isEnabled) {
            // On an empty bar the end is -1, so the loop does not run.
            enableButtons(0, m_Buttons.size() - 1);
        } else {
            disableButtons(0, m_Buttons.size() - 1);
        }
    } //End of setEnabled

    /**
     * Enable/Disable the button of the given action type on the bar
     * @param buttonType action type of the button
     * @param enabled false/true -> disable/enable button in the view
     */
    public void setEnabled(int buttonType, boolean enabled) {
        // This accepts buttonType equal to s_actionCmds.length (21), one past the last type; a
        // later lookup then finds no button and returns.
        if (buttonType < 0 || buttonType > SActionButtonsBar.s_actionCmds.length) {
            return;
        }
        // A type not in the bit set has no button on the bar, so the search is skipped.
        if (!m_BitSet.get(buttonType)) {
            return;
        }

        JButton btn = findButton(buttonType);
        if (btn == null) {
            return;
        }

        btn.setEnabled(enabled);
    } //End of setEnabled


    /**
     * init defines button component structure from provided BitSet 
     * @param buttonsSet defines button types which will be build up in
     * this bar (no buttons if null)
     */
    private void init(BitSet buttonsSet) {
        if (buttonsSet == null) {
            m_BitSet = new BitSet(32);
        } else {
            // The caller's BitSet is copied, so addButton does not change a shared preset such as
            // ADD_REMOVE for later bars.
            m_BitSet = (BitSet) buttonsSet.clone();
        }

        JButton btn;
        // length of bitset defines originally total amount of buttons
        int length = m_BitSet.length();
        // BitSet.length() is the highest set bit plus one, so the loop covers every set type in
        // ascending order; buttons appear in type order.
        for (int i = 0; i < length; i++) {
            if (m_BitSet.get(i)) {
                btn = createButton(i);
                // Default tooltip for this button type
                btn.setToolTipText(getDefaultToolTipText(i));
                // But we add them to view by actual number of our buttons
                if (m_Buttons.add(btn)) {
                    // The grid column is the button's count on the bar, starting at 1, not its
                    // type, so buttons sit next to each other with no gaps for unset types.
                    this.add(btn, this.createButtonConstraints(i, m_Buttons.size()));
                }
            }
        }

    } //End of init

    /**
     * Add a button if bar has not already this button instance
     * if corresponding value has already been set for a button type this method does nothing and returns false
     * @param buttonType type of button to be added
     * @return true if the button was successfully added (not already present),
     * false in case button of requested action type was already on the bar
     */
    public boolean addButton(int buttonType) {
        return addButton(buttonType, getDefaultToolTipText(buttonType), null);
    }

    /**
     * Add a button if bar has not already this button instance
     * This new button will have tooltip set and no action
     * if corresponding value has already been set for a button type this method does nothing and returns false
     * @param buttonType type of button to be added
     * @param tooltip which you wish to apply to this button
     * @return true if the button was successfully added (not already present),
     * false in case button of requested action type was already on the bar
     */
    public boolean addButton(int buttonType, String tooltip) {
        return addButton(buttonType, tooltip, null);
    }

    /**
     * Removes a registered action listener
     * @param buttonType type of action on a button with which you have listener registered
     * @param listener listener to be removed from receiving events for a Button with action type
     * @return true if the button was found, false otherwise (no such button, or incorrect index ...)
     */
    public boolean removeButtonActionListener(int buttonType, ActionListener listener) {
        if (buttonType < 0 || buttonType > SActionButtonsBar.s_actionCmds.length) {
            return false;
        }

        if (!m_BitSet.get(buttonType)) {
            return false;
        }

        JButton btn = findButton(buttonType);
        if (btn == null) {
            return false;
        }

        btn.removeActionListener(listener);
        return true;
    } //End of removeButtonActionListener

    /**
     * Adds a action listener which will be fired when related button is pressed
     * The listener is registered only once even if added repeatedly
     * @param buttonType type of action on a button with which you have listener registered
     * @param listener new listener to be added to receive events for a Button with action type
     * @return true if the listener was successfully added false otherwise, (no such action button was in
     * bar, or incorrect index ...)
     */
    public boolean addButtonActionListener(int buttonType, ActionListener listener) {
        if (buttonType < 0 || buttonType > SActionButtonsBar.s_actionCmds.length) {
            return false;
        }

        if (!m_BitSet.get(buttonType)) {
            return false;
        }

        JButton btn = findButton(buttonType);
        if (btn == null) {
            return false;
        }

         //We remove this listener first so it is not registered twice
        btn.removeActionListener(listener);

        //  Finaly we add the givent action listener for notificaton on button press
        btn.addActionListener(listener);
        return true;
    } //End of addButtonActionListener

    private void setAction(JButton btn, Action action) {
        if (action == null || btn == null) {
            return;
        }

        // The action takes over the button's icon, because setAction replaces the button's
        // properties with those of the action.
        action.putValue(Action.SMALL_ICON, btn.getIcon());

        // Keep an existing description, the button shows only its icon
        if (action.getValue(Action.SHORT_DESCRIPTION) == null) {
            action.putValue(Action.SHORT_DESCRIPTION, btn.getToolTipText());
        }
        // Clearing NAME keeps the button icon-only after setAction, which would otherwise copy the
        // action name into the button text.
        action.putValue(Action.NAME, null);
        String command = btn.getActionCommand();
        // After this the action's enabled state drives the button.
        btn.setAction(action);
        if (action.getValue(Action.ACTION_COMMAND_KEY) == null) {
            btn.setActionCommand(command);
        }
    } //End of setAction

    /**
     * Replace a button action if button of provided action type exists on Action bar
     * if no such action button exists this method does nothing and returns false
     * @param buttonType type of button for which action should be replaced
     * @param  action  to be applied for this button
     * @return  true if the action was successfully setted false otherwise, (no such action button was in
     * bar, or incorrect action index ...)

     */
    public boolean setButtonAction(int buttonType, Action action) {
        if (buttonType < 0 || buttonType > SActionButtonsBar.s_actionCmds.length) {
            return false;
        }

        if (!m_BitSet.get(buttonType)) {
            return false;
        }

        JButton btn = findButton(buttonType);
        if (btn == null) {
            return false;
        }

        setAction(btn, action);
        return true;
    } //End of setButtonAction

    /**
     * find Button on ActionButtonsBar view with provided action type
     * @param buttonType action type of the button
     * @return JButton if button with such ActionType is present on ActionButtonsBar view, null otherwise
     */
    public JButton findButton(int buttonType) {
        int size = m_Buttons.size();

        JButton btn;
        String actionName = SActionButtonsBar.getActionTypeName(buttonType);
        for (int i = 0; i < size; i++) {
            btn = (JButton) m_Buttons.elementAt(i);
            // Buttons are matched by action command, set from getActionTypeName in createButton,
            // so the vector order does not matter.
            if (actionName.equals(btn.getActionCommand())) {
                return btn;

            }
        }
        return null;
    } //End of findButton

    /**
     * Add a button if bar has not already this button instance
     * This new button will have tooltip and action attached
     * if corresponding value has already been set for a button type this method does nothing and returns false
     * @param buttonType type of button
     * @param tooltip which you wish to apply to this button
     * @param action for ActionEvents on this button in given action bar
     * @return true if the button was successfully added (not already present),
     * false in case button of requested action type was already on the bar
     */
    public boolean addButton(int buttonType, String tooltip, Action action) {
        if (buttonType < 0 || buttonType > SActionButtonsBar.s_actionCmds.length) {
            return false;
        }

        // Is there button with provided action already ? 
        if (m_BitSet.get(buttonType)) {
            return false;
        }

        JButton btn = createButton(buttonType);
        if (tooltip != null) {
            btn.setToolTipText(tooltip);
        }

        setAction(btn, action);

        // Add to the bar 
        // First to the Vector
        if (m_Buttons.add(btn)) {
            // Second to the View
            this.add(btn, createButtonConstraints(buttonType, m_Buttons.size()));

            // Third to the Bits
            m_BitSet.set(buttonType);
            return true;
        }
        return false;
    } //End of addButton

    private JButton createButton(int buttonType) {
         JButton btn = new JButton( getIcon(buttonType));

        // Pressed and disabled icons come from the shared static cache, so each image file is
        // loaded once per class, not once per bar.
        btn.setPressedIcon( getIcon(buttonType + SEPARATOR_INDEX));
        btn.setDisabledIcon(getDisabledIcon(buttonType));
        btn.setFocusPainted(true);
        btn.setContentAreaFilled(false);

        btn.setBorder(null);
        // New buttons start disabled; callers enable them with setEnabled or enableButtons.
        btn.setEnabled(false);
        // CreateActionName for this type of button -> ActionCommandKey 
        btn.setActionCommand( SActionButtonsBar.getActionTypeName(buttonType));
        //Preferred size will be 20 x 16
        btn.setPreferredSize(BUTTON_PREFFERED_SIZE);
        btn.setMinimumSize(BUTTON_PREFFERED_SIZE);
        btn.setMaximumSize(BUTTON_PREFFERED_SIZE);
        return btn;
    } //End of createButton

    private GridBagConstraints createButtonConstraints(int buttonType, int buttonPos) {
        GridBagConstraints gbc = new GridBagConstraints(
                buttonPos,//column position
                0,
                1,
                1,
                0.0,
                0.0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0),
                0,
                0);
        // Only the DELETE button stretches; every other button keeps its fixed 20 x 16 size in its
        // own cell.
        if (buttonType != DELETE) {
            if (m_Orientation != VERTICAL) {
                return gbc;
            }
            // In vertical mode the button position becomes the row and all buttons share column 0.
            gbc.gridx = 0;
            gbc.gridy = buttonPos;
        } else {
            // The delete button takes the remaining space of the bar
            if (m_Orientation != VERTICAL) {
                gbc.weightx = 1.0;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                // REMAINDER and weight 1 make DELETE take the rest of the row, so buttons added
                // after it have no free space.
                gbc.gridwidth = GridBagConstraints.REMAINDER;
            } else {
                gbc.gridx = 0;
                gbc.gridy = buttonPos;
                gbc.weighty = 1.0;
                gbc.fill = GridBagConstraints.VERTICAL;
                gbc.gridheight = GridBagConstraints.REMAINDER;
            }
        }

        return gbc;
    } //End of createButtonConstraints

    // Loads disabled icon for buttons and caches them in the s_IconCache
    private static synchronized Icon getDisabledIcon(int iconType) {

        if (!isIconTypeLegal(iconType)) {
            return null;
        }

        // Disabled keys are the type plus 32, e.g. EDIT gives 39, which stays apart from plain
        // keys 0 to 20 and pressed keys 64 to 84 in the shared cache.
        Integer key = new Integer(iconType + DISABLED_DELTA);
        Icon icon = (Icon) SActionButtonsBar.s_IconCache.get(key);
        if (icon == null) {
            // The disabled image is derived from the plain icon, so the plain one is loaded and
            // cached first if it is missing.
            ImageIcon iIcon = (ImageIcon) getIcon(iconType);
            icon = new ImageIcon(ImageFilterUtility.createBDisabledImage(iIcon.getImage()));
            SActionButtonsBar.s_IconCache.put(key, icon);
        }
        return icon;
    } // End of getDisabledIcon

    /**
     * Loads icons for buttons and cache them in the s_IconCache
     * @param iconType button type, or button type plus SEPARATOR_INDEX for the pressed icon
     */
    private static synchronized Icon getIcon(int iconType) {

        if (!isIconTypeLegal(iconType)) {
            return null;
        }

        Integer key = new Integer(iconType);
        Icon icon = (Icon) SActionButtonsBar.s_IconCache.get(key);
        if (icon == null) {
            String iconName = s_iconBaseName + SActionButtonsBar.getActionTypeName(iconType) + ".gif";
            icon = BUtils.loadImageIcon(iconName);
            SActionButtonsBar.s_IconCache.put(key, icon);
        }
        return icon;
    } // End of getIcon

    /**
     * Check if provided button type is previously defined
     * 
     * @param iconType type of button or of pressed button
     * @return true if a button with provided type is defined, false otherwise
     */
    private static boolean isIconTypeLegal(int iconType) {
        int type = iconType;
        // Anything from 21 up is treated as a pressed type and shifted back by 64, e.g. 70 becomes
        // 6 (remove) and 30 becomes -34, which is rejected.
        if (iconType >= SActionButtonsBar.s_actionCmds.length) {
            type = iconType - SEPARATOR_INDEX;
        }

        if (type < 0 || type >= SActionButtonsBar.s_actionCmds.length) {
            return false;
        }
        return true;
    } // End of isIconTypeLegal

    /**
     * Returns the action name for previously specified button type. This can be used to retrieve
     * String representation of default button types. If the proper button type was not specified, the empty string "" is
     * returned
     * 
     * @param actionType
     *            the button type you wish the ActionName for
     * @return  corresponding string representative of an action for a button type
     */
    public static String getActionTypeName(int actionType) {
        if (actionType >= 0 && actionType < SActionButtonsBar.s_actionCmds.length) {
            return SActionButtonsBar.s_actionCmds[actionType];
        }

        // Pressed types resolve to the base name plus "_pressed", e.g. 65 becomes "up_pressed";
        // all other values give "".
        actionType = actionType - SEPARATOR_INDEX;
        if (actionType >= 0 && actionType < SActionButtonsBar.s_actionCmds.length) {
            return SActionButtonsBar.s_actionCmds[actionType] + "_pressed";
        }

        return "";
    }

    /**
     * Return the action type (button type) for a previously given actionName This can be used to retrieve the button type which
     * has corresponding action name for buttons provided by this implementation of button models
     * 
     * @param actionName
     *            the name of the action which corresponds to the button you wish the type for
     * @return corresponding button type to this action name or -1 if could not find the proper button type
     */
    public static int getActionType(String actionName) {
        if (actionName == null) {
            return -1;
        }

        int length = SActionButtonsBar.s_actionCmds.length;

        for (int i = 0; i < length; i++) {
            // Only plain action names match; "_pressed" names return -1.
            if (SActionButtonsBar.s_actionCmds[i].equals(actionName)) {
                return i;
            }
        }

        return -1;
    } // End of getActionType

} // End of SActionButtonsBar
