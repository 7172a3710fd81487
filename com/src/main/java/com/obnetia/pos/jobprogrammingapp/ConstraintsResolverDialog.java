/*
 * Gives the constraints conflict dialog from ResolverDialogBase a skin-specific look. Each
 * constructor runs the base constructor, fetches the UIToolkit, then calls initGUI and
 * setTestabilityIDs; initGUI uses the toolkit, so uit must be set before it runs. initGUI rebuilds
 * the main panel with the choice panel in the center and a toolkit button panel at the bottom
 * holding Resolve and Cancel. main is a manual harness that shows the dialog with sample text.
 */
package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.Constraints.ResolverDialogBase;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.common.ui.beans.SComponents;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.UIManager;

public class ConstraintsResolverDialog extends ResolverDialogBase
{
	private UIToolkit uit;
	private Icon warning_icon;

	public ConstraintsResolverDialog()
	{
		super();
		uit = UIToolkit.getUIToolkit();

		initGUI();
		setTestabilityIDs();
	}

	public ConstraintsResolverDialog( Frame owner )
	{
		super( owner );
		uit = UIToolkit.getUIToolkit();

		initGUI();
		setTestabilityIDs();
	}

	public ConstraintsResolverDialog( Dialog owner )
	{
		super( owner );
		uit = UIToolkit.getUIToolkit();

		initGUI();
		setTestabilityIDs();
	}

	protected void initGUI()
	{
		loadWarningImage();
		DIALOG_WIDTH += 10;
		setSize( DIALOG_WIDTH, DIALOG_HEIGHT );
		// Skins other than the four handled in loadWarningImage leave the icon null, so the label
		// keeps its inherited icon and bounds.
		if ( warning_icon != null )
		{
			iconLabel.setIcon( warning_icon );
			iconLabel.setBounds( 10, 10, 70, 70 );
		}

		// Clears the layout built by the base class so the panels added below are not placed
		// twice.
		mainPanel.removeAll();

		southPanel = uit.createButtonsPanel();
		southPanel.setLayout( borderLayout2 );
		southPanel.add( emptysouthPanel, BorderLayout.CENTER );
		southPanel.add( buttonPanel, BorderLayout.EAST );

		mainPanel.add( choosePanel, BorderLayout.CENTER );
		mainPanel.add( southPanel, BorderLayout.SOUTH );

		// A width of 220 holds both 95 px buttons placed at x=8 and x=111, since 111 + 95 = 206.
		buttonPanel.setPreferredSize( new Dimension( 220, 10 ) );
		buttonPanel.removeAll();

		resolveButton = uit.createButtonForButtonsPanel();
		cancelButton = uit.createButtonForButtonsPanel();

		resolveButton.setBounds( new Rectangle( 8, 10, 95, uit.getButtonHeight() ) );
		resolveButton.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
			    // Resolve and Cancel close the dialog through different base-class paths,
			    // endDialog and cancel.
			    endDialog();
			}
		} );

		cancelButton.setBounds( new Rectangle( 111, 10, 95, uit.getButtonHeight() ) );
		cancelButton.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
			    cancel();
			}
		} );

		buttonPanel.add( resolveButton, null );
		buttonPanel.add( cancelButton, null );

		resolveButton.setText( Constraints.simpleTranslate( "ResolveButton" ) );
		cancelButton.setText( Constraints.simpleTranslate( "CancelButton" ) );
		conflictDetectedLabel.setFont( uit.getBoldFont() );
		followingSelection.setFont( uit.getPlainFont() );
		conflicrWith.setFont( uit.getPlainFont() );
		resolveOptionsLabel.setFont( uit.getPlainFont() );
		list.setFont( uit.getPlainFont() );
	}

	private void loadWarningImage()
	{
		SkinManager manager = SkinManager.getInstance();

		String skin = manager.getActiveSkinName();

		// Skin names are compared exactly; the generic and kodak skins load the same image file.
		if ( skin.equals( "generic" ) )
		{
			warning_icon = uit.loadImageIcon( "Images/com/obnetia/dfl/ui/warning70.png" );
		}
		else if ( skin.equals( "ibex" ) )
			warning_icon = UIManager.getIcon( "IBOptionPane.warningIcon" );
		else if ( skin.equals( "spire" ) )
			warning_icon = SComponents.WARNING_ICON;
		else if ( skin.equals( "kodak" ) )
			warning_icon = uit.loadImageIcon( "Images/com/obnetia/dfl/ui/warning70.png" );

	}
	/**
	 * Fills sample title and conflict texts for the main harness.
	 */
	public void initGUI_Test()
	{
		setTitle( "Conflict" );
		followingSelection.setText( "Media type - Transparency" );
		conflicrWith.setText( "Paper size - A3" );
	}

	public static void main( String[] args )
	{
		SkinManager manager = SkinManager.getInstance();

		// The skin's look is installed before the dialog is created so its components pick it up.
		manager.setUI();

		ConstraintsResolverDialog dialog = new ConstraintsResolverDialog();
		dialog.initGUI_Test();
		dialog.show();
	}
}
