/*
 * Holds the names and codes that the constraint XML handling shares: kind codes, attribute and
 * element names, builder and action class names, package prefixes, the "::" reference delimiter
 * and a float tolerance. getConstant turns a signature string into a typed constant.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

public class XMLConstants
{
	// Kind of reference
	public static final int UNDEFINED_KIND = -1;
	/**
	 * Integer kind codes; the set jumps from 2 to 4, so no kind has code 3.
	 */
	public static final int DEFAULT_KIND = 1;
	public static final int OPERATOR_KIND = 2;
	public static final int ST_FIELD_KIND = 4;
	public static final int COLLECTB_KIND = 5;
	public static final int CONST_KIND = 6;
	public static final int METHOD_KIND = 7;
	
	public final static String KIND1_DECL = "KIND1";
	public final static String KIND2_DECL = "KIND2";
	public final static String SIGN_DECL = "SIGN";
	public final static String ACT_TYPE_DECL = "GT";
	public final static String REF_ATTR_DECL = "REF";
	public final static String NOT_MUTABLE_DECL = "NotMutable";
	public final static String MUTABLE_DECL = "Mutable";
	/**
	 * OPERATOR_KIND_DECL and OPR_KIND_DECL hold the same "OPR" text.
	 */
	public static final String OPERATOR_KIND_DECL = "OPR";
	public static final String ST_FIELD_KIND_DECL = "STF";
	public static final String OPR_KIND_DECL = "OPR";
	public static final String COLLECTABLE_KIND_DECL = "CLB";
	public static final String METHOD_KIND_DECL = "MTH";
	private static final String TRUE_DECL = "true";
	private static final String FALSE_DECL = "false";
	/**
	 * RSL_DECL and RSL_CLASS_DECL share a value, as do ACT_DECL and ACT_CLASS_DECL below.
	 */
	public final static String RSL_DECL = "RSL";
	public final static String RSL_CLASS_DECL = "RSL";
	public final static String INVALID_KEY_DECL = "KEY";
	public final static String ACT_DECL = "ACT";
	public final static String ACT_CLASS_DECL = "ACT";
	public final static String EXP_DECL = "EXP";
	public final static String COLLECTION_DECL = "COL";
	public final static String TMP_KEY_DECL = "TMP";
	/**
	 * Used as a prefix: the builders read TMP_RES itself and TMP_RES1, TMP_RES2 and TMP_RES3 by
	 * appending a digit.
	 */
	public final static String TMP_RES_DECL = "TMP_RES";
	public final static String TIME_DECL = "TIM";
	public final static String OPEN_DECL = "OPEN";
	public final static String CHANGE_DECL = "CHANGE";
	public final static String TRIGGER_DECL = "TRIGGER";
	public final static String SHOW_RESOLVER_DECL = "SHOW_RESOLVER";	
	/**
	 * Simple class names of the default resolver builders and the default action.
	 */
	public final static String DEDAULT1_BUILD_DECL = "AutoResolverBuilder";
	public final static String DEDAULT2_BUILD_DECL = "DisableResolverBuilder";
	public final static String DEDAULT_ACT_DECL = "DefaultAction";
	public final static String COPY_PARAMS_DECL = "COPY_PARAMS";
	/**
	 * Passed to StringTokenizer in the builders, which treats each ':' as a delimiter rather than
	 * the pair as one separator.
	 */
	public final static String REF_DELIM_DECL = "::";
	// Packages
	public static final String CLASS_PACKAGE = "com.obnetia.pos.jobprogrammingapp.Constraints.";
	/**
	 * Every package prefix has the same value and ends with a dot, so appending a simple class
	 * name gives a qualified name.
	 */
	public static final String RESOLVE_PACKAGE = "com.obnetia.pos.jobprogrammingapp.Constraints.";
	public static final String RES_BUILDER_PACKAGE = "com.obnetia.pos.jobprogrammingapp.Constraints.";
	public static final String OP_VAL_PACKAGE = "com.obnetia.pos.jobprogrammingapp.Constraints.";
	public static final String USER_FUNCTIONS_PACKAGE = "com.obnetia.pos.jobprogrammingapp.Constraints.";
	// Float number Delta
	public static final float EPSILON = 0.0014F;	

	/**
	 * Converts the signature text into a constant of the given type
	 * (0 string, 1 integer, 2 boolean, 3 float).
	 */
	protected static Object getConstant(String signature, int type,String num) throws ConstrException
	{
		// Any type outside 0 to 3 returns null. For example, ("12", 1) gives Integer 12, ("x", 1)
		// throws ConstrException, and ("x", 3) gives -1.0 rather than an error.
		Object result = null;
		try
		{
			switch (type)
			{
					case 0:
						result = signature;
					break;

					case 1:
						int intVal = Integer.parseInt(signature);
						result = new Integer(intVal);
					break;

					case 2:
							boolean boolVal = false;
							// Only the exact texts "true" and "false" are accepted, so "True"
							// throws.
							if (signature.equals(TRUE_DECL))
							{
								boolVal = true;
							}
							else if (signature.equals(FALSE_DECL))
							{
								boolVal = false;
							}
							else throw new ConstrException("Unsupported boolean signature "+signature,num);
						result = new Boolean(boolVal);
					break;
					case 3:
						// A float that fails to parse becomes -1.0, which cannot be told apart
						// from a real "-1" signature.
						float floatVal = -1F;
						try
						{
							floatVal = Float.parseFloat(signature);
							result = new Float(floatVal);
						}
						catch(Exception e)
						{
							result = new Float(-1F);
						}						
						break;
			}
			return result;
		}
		catch(Exception exc)
		{

			// Any failure, including the boolean ConstrException above, is rethrown as a new
			// ConstrException carrying the same message and num.
			throw new ConstrException(exc.getMessage(),num);
		}

	}
}
