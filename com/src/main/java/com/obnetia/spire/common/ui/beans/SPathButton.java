package com.obnetia.spire.common.ui.beans;

import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.common.ui.SBorder;

import java.awt.Insets;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.border.Border;

/** 
 * SPathButton class
 * implements scaleable button for path collapse/expand toolbar
 */
public class SPathButton extends SButton
{
    /***************/
    /*  Variables  */
    /***************/   
    
    private static final String iconBaseName = "Images/com/obnetia/spire/common/ui/beans/images/SPathButton";
    /**
     * Icon kinds for getIcon: 0 is the normal image and 1 is the "_down" variant.
     */
    private static final int DEFAULT = 0;
    private static final int DEFAULT_DOWN = 1;
    /**
     * Applied to the two static borders, so every SPathButton shares these insets.
     */
    private static final Insets borderInsets = new Insets(2,4,2,3);
    private static final SBorder buttonBorder = SBorder.createButtonBorder();
    private static final SBorder pressedBorder = SBorder.createButtonPressedBorder();
    
    /***************/
    /*  Constructors   */
    /***************/   
    
    /** 
    * Creates a button with a null label
    */
    public SPathButton()
    {
        //Initialize the JButton
        super(null, null);
        bInit();
    }
    
    /** 
    * Create the button with an action
    *
    * @param action an action.
    */
    public SPathButton(Action action)
    {
        super(action);
        bInit();
    }
    
    /**
    * Ignored; the button shows no text.
    */
    public void setText(String text)
    {
    }

    /**
    * Ignored; the button uses its own fixed icon.
    * @param icon a value for icon
    */
    public void setIcon(Icon icon)
    {
    }
    
    public void setDisabledIcon(Icon icon)
    {
    }
    
    /**
     * Final so the constructors' call cannot be redirected by a subclass; it calls super.sInit()
     * before setting its own borders, text, icon and width.
     */
    protected final void bInit()
    {
        super.sInit();
                     
        pressedBorder.setBorderInsets(borderInsets);
        buttonBorder.setBorderInsets(borderInsets);
        setFocusPainted(true);     
        super.setText(null);
        super.setIcon(getIcon(DEFAULT));
    
        setFixedWidth(40);
    }
    
    private Icon getIcon(int iconKind) 
    {
        ImageIcon icon = null;
        String iconName = iconBaseName;
        switch( iconKind) 
        {
        case DEFAULT: 
            iconName+=".gif";
            break;         
        case DEFAULT_DOWN: 
            iconName+="_down.gif";
            break;
        default:
            // Unknown kinds get no icon.
            return null;
        }
        icon = BUtils.loadImageIcon( iconName);
        return icon;
    }
    
    /* 
     * Method allows to get the default border for scalable button
     *
     * @return Border the default border for button
     */
    public Border getDefaultBorder()
    {
        return buttonBorder;      
    }
    
    /* 
     * Method allows to get the pressed border for scalable button
     *
     * @return Border the pressed border for button
     */
    public Border getPressedBorder()
    {
        return pressedBorder;      
    }    
}
