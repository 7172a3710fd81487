/*
 * A JRadioButton that keeps all the standard constructors and differs only in reporting the UI
 * class ID KDRadioButtonUI. UIManager therefore picks the delegate the look and feel registers
 * under that key instead of the default radio button delegate, while behaviour and model stay
 * those of JRadioButton.
 */
package com.obnetia.kdk.ui;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JRadioButton;

public class KDRadioButton extends JRadioButton
{
        /**
         * Must match a key the active look and feel defines, or no delegate is found for this
         * button.
         */
        private static final String uiClassID = "KDRadioButtonUI";
        
        public                  KDRadioButton()
        {
                super();
        }
        
        public                  KDRadioButton( Action a )
        {
                super( a );
        }
        
        public                  KDRadioButton( Icon icon )
        {
                super( icon );
        }
        
        public                  KDRadioButton( Icon icon, boolean selected )
        {
                super( icon, selected );
        }
        
        public                  KDRadioButton( String text )
        {
                super( text );
        }
        
        public                  KDRadioButton( String text, boolean selected )
        {
                super( text, selected );
        }
        
        public                  KDRadioButton( String text, Icon icon )
        {
                super( text, icon );
        }
        
        public                  KDRadioButton( String text, Icon icon, boolean selected )
        {
                super( text, icon, selected );
        }

        public String           getUIClassID()
        {
                return( uiClassID );
        }
}
