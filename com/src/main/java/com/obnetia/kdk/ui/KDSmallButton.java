/*
 * A JButton with the usual constructors whose only change is the UI class ID KDSmallButtonUI. The
 * look and feel can therefore supply a separate delegate for this button type while its behaviour
 * stays that of JButton.
 */
package com.obnetia.kdk.ui;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

public class KDSmallButton extends JButton
{
        /**
         * Must match a key the active look and feel defines for the delegate lookup to succeed.
         */
        private static final String uiClassID = "KDSmallButtonUI";
        
        public                  KDSmallButton()
        {
                super();
        }
        
        public                  KDSmallButton( Action a )
        {
                super( a );
        }
        
        public                  KDSmallButton( Icon icon )
        {
                super( icon );
        }
        
        public                  KDSmallButton( String text )
        {
                super( text );
        }
        
        public                  KDSmallButton( String text, Icon icon )
        {
                super( text, icon );
        }
        
        public String           getUIClassID()
        {
                return( uiClassID );
        }
}
