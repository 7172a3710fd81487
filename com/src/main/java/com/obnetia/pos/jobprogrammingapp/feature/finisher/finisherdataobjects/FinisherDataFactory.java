/*
 * Creates the on-screen control for one finisher component. It picks the class from the
 * component's ComponentType attribute and the active skin name from SkinManager.
 */
package com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects;

import com.obnetia.pos.jobprogrammingapp.feature.finisher.fcontrols.dfl.DFFinisherCheckBox;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.fcontrols.dfl.DFFinisherComboBox;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.fcontrols.ibex.IBFinisherCheckBox;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.fcontrols.ibex.IBFinisherComboBox;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.fcontrols.kodak.KDFinisherCheckBox;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.fcontrols.kodak.KDFinisherComboBox;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.fcontrols.spire.SFinisherCheckBox;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.fcontrols.spire.SFinisherComboBox;
import com.obnetia.pos.skinmng.SkinManager;

public class FinisherDataFactory
{
	public static FinisherGenericComponent getGenericComponent( FinishersBuild finishersBuild ,TrayOptionalValue tray , int compoenetLocation )
	{
		SkinManager manager = SkinManager.getInstance();
		String skin = manager.getActiveSkinName();
		
		// The attribute must not be null here, because equals is called on it directly.
		String componentType = finishersBuild.getComponentAttribute(compoenetLocation, "ComponentType", tray );
		
		if ( componentType.equals( "ComboBox" ) )
		{
			// Each known skin (generic, kodak, spire and ibex) maps to its own ComboBox class, and
			// any other skin falls through to the CheckBox test and then to null.
			if( skin.equals( "generic" ) )
			{
				return new DFFinisherComboBox( finishersBuild , tray , compoenetLocation );
			}
			else if ( skin.equals( "kodak" ) )
			{
				return new KDFinisherComboBox( finishersBuild , tray , compoenetLocation );
			}
			else if ( skin.equals( "spire" ) )
			{
				return new SFinisherComboBox( finishersBuild , tray , compoenetLocation );
			}
			else if ( skin.equals( "ibex" ) )
			{
				return new IBFinisherComboBox( finishersBuild , tray , compoenetLocation );
			}
			
		}
		
		// A CheckBox checks the same four skins; every branch returns, so the plain if after the
		// generic case behaves like an else if.
		if ( componentType.equals( "CheckBox" ) )
		{
			if( skin.equals( "generic" ) )
			{
				return new DFFinisherCheckBox( finishersBuild , tray , compoenetLocation );
			}
			if ( skin.equals( "kodak" ) )
			{
				return new KDFinisherCheckBox( finishersBuild , tray , compoenetLocation );
			}
			else if ( skin.equals( "spire" ) )
			{
				return new SFinisherCheckBox( finishersBuild , tray , compoenetLocation );
			}
			else if ( skin.equals( "ibex" ) )
			{
				return new IBFinisherCheckBox( finishersBuild , tray , compoenetLocation );
			}
			
		}
		
		// Reached for any other component type or skin, so callers must handle a null result.
		return null;
	}

}
