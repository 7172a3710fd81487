/*
 * A JToggleButton with the usual constructors whose only change is the UI class ID
 * KDSmallToggleButtonUI. The look and feel can therefore supply a separate delegate while
 * selection and toggling behave as in JToggleButton.
 */
package com.obnetia.kdk.ui;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JToggleButton;

public class KDSmallToggleButton extends JToggleButton
{
        /**
         * Must match a key the active look and feel defines for the delegate lookup to succeed.
         */
        private static final String uiClassID = "KDSmallToggleButtonUI";
        
        public                  KDSmallToggleButton()
        {
                super();
        }
        
        public                  KDSmallToggleButton( Action a )
        {
                super( a );
        }
        
        public                  KDSmallToggleButton( Icon icon )
        {
                super( icon );
        }
        
        public                  KDSmallToggleButton( String text )
        {
                super( text );
        }
        
        public                  KDSmallToggleButton( String text, Icon icon )
        {
                super( text, icon );
        }
        
        public String           getUIClassID()
        {
                return( uiClassID );
        }
}
