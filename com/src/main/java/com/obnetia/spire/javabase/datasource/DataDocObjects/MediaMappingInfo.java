/*
 * Wraps a data group that describes a media mapping: each initialization path runs the base-class
 * setup first, then reads a nested UPS object and a calibration reference string from the source
 * group into cached fields, which the two getters return.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

import java.io.Serializable;

import javax.xml.parsers.ParserConfigurationException;

public class MediaMappingInfo extends ComplexObject implements Serializable
	{

	// Constants
	protected static final String	CALIBRATION_REFERENCE	=	"MappingItem";

	// Members
		protected UPS					mMediaInformation;
		protected String				mCalibrationRef;

	// Constructors
	public MediaMappingInfo() {}

	public MediaMappingInfo( ComplexObject aOther )
		{
		super( aOther );
		
		System.out.println("!!! Mapping Info Ctor.");
		
		initializeMediaInfo();
		}

	// Methods
	public void initData( IDataGroup aSourceGroup ) throws ComplexObjException
		{
		super.initData( aSourceGroup );

		System.out.println("!!! Mapping Info InitData (grp).");

		initializeMediaInfo();
		}

	public void initData(String aName) throws ParserConfigurationException
		{
		super.initData( aName );

		System.out.println("!!! Mapping Info InitData (file).");

		initializeMediaInfo();
		}

	protected void initializeMediaInfo()
		{
		System.out.println("??? Initializing The UPS.");
		// The child group named UPS is built into a complex object and cast, so a group of another
		// type throws ClassCastException here.
		mMediaInformation = (UPS)getComplexObject( m_sourceGroup.getIDataGroupByName( "UPS" ) );
		System.out.println("??? Done: " + mMediaInformation);
		
		System.out.println("??? Initializing The Reference.");
		
		mCalibrationRef = getStringParam( MediaMappingInfo.CALIBRATION_REFERENCE );
		System.out.println("??? Done: " + mCalibrationRef);
		
		}

	public String getCalibrationItemReference()
		{
		return mCalibrationRef;
		}

	public UPS getMediaInformation()
		{
		return mMediaInformation;
		}
	}
