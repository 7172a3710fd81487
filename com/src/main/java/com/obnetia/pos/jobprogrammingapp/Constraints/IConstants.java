/*
 * Holds shared numeric codes for hold modes, stapling, imposition methods and imposition layouts,
 * together with a float tolerance.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

public class IConstants {
    /**
     * EPSILON and its two derived bounds are package-access instance fields, unlike the static
     * codes; ONE_PLUS_EPSILON is 1.0014 and ONE_MINUS_EPSILON is 0.9986.
     */
    float             EPSILON = (float)0.0014;
    float             ONE_PLUS_EPSILON =( 1 + EPSILON)  ;
    float             ONE_MINUS_EPSILON =( 1 - EPSILON) ;

    /**
     * The hold codes are written in hex as 0, 1 and 2.
     */
    public static int HoldNo = 0x0;
    public static int HoldBeforeProcess = 0x1;
    public static int HoldBeforePrint = 0x2;

	public static final int STAPLE_NO = 0;
	public static final int STAPLE_SET = 1;
	public static final int STAPLE_JOB = 2;
	//Imposition methods constants
	public static final int IMP_METH_NONE = 0;
	public static final int IMP_METH_SADDLE_STITCH = 1;
	public static final int IMP_METH_PERFECT_BOUND = 2;
	public static final int IMP_METH_STEP_REPEAT = 3;
	public static final int IMP_METH_STEP_CONTINUE = 4;
	public static final int IMP_METH_CUT_STACK = 5;
	//Imposition layouts
	public static final int Portrait_Single_TL = 0;
	public static final int Portrait_Single_TR = 1;
	public static final int PortraitLD_INDEX = 2;
	public static final int PortraitRD_INDEX = 3;
    public static final int PortraitUD_INDEX = 4;
	public static final int LandscapeLD_INDEX = 5;
	public static final int LandscapeRD_INDEX = 6;
    public static final int LandscapeUD_INDEX = 7;
	public static final int Landscape_Single_TL = 8;
	public static final int Landscape_Single_TR = 9;

}
