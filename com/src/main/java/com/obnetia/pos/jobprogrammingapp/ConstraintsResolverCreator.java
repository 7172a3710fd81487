/*
 * Factory that returns a new ConstraintsResolverDialog typed as ResolverDialogBase, with no owner,
 * a Frame owner or a Dialog owner; every call builds a fresh dialog.
 */
package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.jobprogrammingapp.Constraints.ResolverDialogBase;

import java.awt.Dialog;
import java.awt.Frame;

public class ConstraintsResolverCreator
{
	public ConstraintsResolverCreator()
	{
	}

	public static ResolverDialogBase getResolverDialog()
	{
		return new ConstraintsResolverDialog();
	}

	public static ResolverDialogBase getResolverDialog( Frame owner )
	{
		return new ConstraintsResolverDialog( owner );
	}

	public static ResolverDialogBase getResolverDialog( Dialog owner )
	{
		return new ConstraintsResolverDialog( owner );
	}

}
