/*
 * Evaluates a boolean constraint stored as a data group against a table of current values. The
 * group's children, other than those named RSL and KEY, form a flat sequence of comparisons,
 * nested sub-expression groups and operator params; resolveExpression walks that sequence with the
 * m_minIndex cursor and short-circuits. AND binds tighter than OR, and two operands with no
 * operator between them are joined by AND. Each comparison resolves two operands by their kind,
 * requires the second to be an instance of the first's class, and compares them using the SIGN
 * attribute. The static helpers follow REF attributes to other groups, collect the value keys an
 * expression reads, and keep only mutable keys.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.pos.javabase.datasource.DataDoc.FastDataDoc.BaseFastGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.ISelectRule;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.SelectRule;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class DataExpression {
	/**
	 * Values of a comparison's SIGN attribute; these first six are decided by compareTo on the two
	 * operands.
	 */
	private static final String EQ_DECL = "EQ";
	private static final String NEQ_DECL = "NE";
	private static final String LT_DECL = "LT";
	private static final String GT_DECL = "GT";
	private static final String LE_DECL = "LE";
	private static final String GE_DECL = "GE";
	/**
	 * Tolerance signs, accepted only when the first operand is a Number; they compare float values
	 * with a margin of 0.0014.
	 */
	private static final String EP_LT_DECL = "EP_LT";
	private static final String EP_GT_DECL = "EP_GT";

	private static final String LT_EP_DECL = "LT_EP";
	private static final String GT_EP_DECL = "GT_EP";

	private static final String EQ_EP_DECL = "EQ_EP";
	private static final String NEQ_EP_DECL = "NEQ_EP";
	/**
	 * Names of operator params, meaning params whose KIND1 is OPR.
	 */
	private static final String AND_OPER_DECL = "AND";
	private static final String OR_OPER_DECL = "OR";
	private static final String NOT_OPER_DECL = "NOT";

	/**
	 * Separates an explicit class name from the method in a kind 7 signature, as in
	 * "pkg.Cls#check(a)".
	 */
	private static final String CLASS_METHOD_DELIMETER = "#";
	/**
	 * Static, so it switches the console trace of every comparison in all instances at once.
	 */
	public static boolean DEBUG_MODE = true;

	/**
	 * Passed to every ConstrException raised here, alongside the message.
	 */
	private String m_num;
	/**
	 * Maps operand signatures to their current objects; read by kind 5 operands, method chains and
	 * called methods.
	 */
	private Hashtable m_currentValues;
	private IDataGroup m_exprGroup = null;
	/**
	 * The ordered operands and operators of this expression, as either IDataGroup or IDataParam
	 * nodes.
	 */
	private Vector m_items = null;
	/**
	 * Cursor into m_items, advanced as operands and operators are consumed; it is never reset, so
	 * each instance evaluates its items only once.
	 */
	private int m_minIndex = 0;

	static void setTestMode(boolean testMode) {
		DEBUG_MODE = testMode;
	}

	/**
	 * Follows a REF on the group, if there is one, and selects the items right away, so a bad
	 * reference fails here rather than at evaluation time.
	 */
	public DataExpression(Hashtable currentValues, IDataGroup exprGroup,
			String num) throws ConstrException {
		m_currentValues = currentValues;
		m_exprGroup = exprGroup;
		selectElements(exprGroup);
		m_num = num;
	}

	private DataExpression(Hashtable currentValues, Vector items, String num) {
		m_currentValues = currentValues;
		m_items = items;
		m_num = num;
	}

	/**
	 * Returns the group itself when REF is absent or empty; otherwise REF is "key::num" and names
	 * the child num of the group key, found under the grandparent of exprGroup.
	 */
	public static IDataGroup goToPossibleReference(IDataGroup exprGroup)
			throws ConstrException {
		String reference = exprGroup.getAttribute("REF");
		if (reference == null)
			reference = "";

		IDataGroup selectGroup = null;

		if (reference.length() == 0) {
			selectGroup = exprGroup;
		} else {
			// StringTokenizer treats each ':' as a delimiter and skips empty tokens, so "A::7" and
			// "A:7" both give key A and num 7.
			StringTokenizer st = new StringTokenizer(reference, "::");

			String key = st.nextToken();
			String num = "";
			if (st.hasMoreTokens()) {
				num = st.nextToken();
			}

			if (num.length() == 0 || key.length() == 0) {
				throw new ConstrException("Error in reference " + reference,
						num);
			}

			// Fast groups are looked up by name, one level at a time, starting from the
			// grandparent.
			if (exprGroup instanceof BaseFastGroup) {
				selectGroup = ((BaseFastGroup) exprGroup).getParent()
						.getParent().getIDataGroupByName(key)
						.getIDataGroupByName(num);
			} else {
				// The IS_SAX application setting chooses between a relative path lookup and an
				// XPath-like select rule; only the first match of the rule is used.
				boolean isSAX = ((Boolean) ApplicationInfo.getInstance()
						.getValue("IS_SAX")).booleanValue();
				if (isSAX) {
					IDataGroup g = exprGroup.getParentGroup().getParentGroup();
					if (g != null) {
						selectGroup = g.GetGroupByRelPath(key + "\\" + num);
					}
				} else {
					ISelectRule refRule = new SelectRule();
					String rul = "../../*[@NAME=\"" + key + "\"]/*[@NAME=\""
							+ num + "\"]/";
					refRule.setRule(rul);

					Vector vec = exprGroup.selectIDataItems(refRule);
					selectGroup = (IDataGroup) vec.elementAt(0);
				}
			}
		}

		return selectGroup;
	}

	/**
	 * Stores in m_items every child of the resolved group except those named RSL and KEY, using
	 * the API that matches the group's implementation.
	 */
	private void selectElements(IDataGroup exprGroup) throws ConstrException {
		exprGroup = goToPossibleReference(exprGroup);
		if (exprGroup instanceof BaseFastGroup) {
			BaseFastGroup baseGroup = (BaseFastGroup) exprGroup;
			m_items = baseGroup.selectItemsWithoutNames(new String[] { "RSL",
					"KEY" });
		} else {
			boolean isSAX = ((Boolean) ApplicationInfo.getInstance().getValue(
					"IS_SAX")).booleanValue();
			if (isSAX) {
				ISelectRule rule = new SelectRule();
				rule.setRule(new String[] { "RSL", "KEY" });
				m_items = exprGroup.selectItemsWithoutNames(rule);
			} else {
				ISelectRule rule = new SelectRule();
				rule.setRule("./*[(@NAME!=\"RSL\") and  (@NAME!=\"KEY\")]");
				m_items = exprGroup.selectIDataItems(rule);
			}
		}
	}

	/**
	 * A missing or empty SIGN attribute means equality.
	 */
	private String getSign(IDataParam param) throws ConstrException {
		String result = param.getAttribute("SIGN");
		if (result == null)
			result = "";

		if (result.length() == 0)
			result = EQ_DECL;

		return result;
	}

	/**
	 * Resolves "ClassName.field" to a field declared in a class of the Constraints package; a
	 * signature with no dot, an unknown class or an unknown field all become ConstrException.
	 */
	private Field getField(String signature) throws ConstrException {
		Field result = null;

		try {
			int pointPosition = signature.indexOf('.');
			String className = signature.substring(0, pointPosition);
			String fieldName = signature.substring(pointPosition + 1);

			Class classObj = Class
					.forName("com.obnetia.pos.jobprogrammingapp.Constraints."
							+ className);
			result = classObj.getDeclaredField(fieldName);
		} catch (Exception exc) {
			throw new ConstrException("Invalid static field", m_num);
		}

		return result;
	}

	public static int getFirstKind(IDataParam param) {
		int kind = getKind(param, "KIND1");

		// an unspecified first kind means a value from the current values
		if (kind == 1)
			kind = 5;

		return kind;
	}

	public static int getSecondKind(IDataParam param) {
		int kind = getKind(param, "KIND2");

		// an unspecified second kind means an XML constant
		if (kind == 1)
			kind = 6;

		return kind;
	}

	/**
	 * Maps KIND attribute text to kind codes: STF 4 (static field), OPR 2 (operator), CLB 5
	 * (current value), MTH 7 (method call), an empty or missing attribute 1, and any other text
	 * -1.
	 */
	private static int getKind(IDataParam param, String kind_decl) {
		int kind = -1;
		String kindStr = param.getAttribute(kind_decl);
		if (kindStr == null)
			kindStr = "";

		if (kindStr.length() == 0) {
			kind = 1;
		} else if (kindStr.equals("STF")) {
			kind = 4;
		} else if (kindStr.equals("OPR")) {
			kind = 2;
		} else if (kindStr.equals("CLB")) {
			kind = 5;
		} else if (kindStr.equals("MTH")) {
			kind = 7;
		} else {
			kind = -1;
		}
		return kind;
	}

	/**
	 * Produces the operand object for a signature; kinds 2, -1 and 1 cannot be operands and end in
	 * "Unsupported kind".
	 */
	private Object getOperand(String signature, int kind, int type)
			throws ConstrException {
		Object result = null;

		switch (kind) {
		case 4:
			result = getStFieldResult(signature, type);
			break;
		case 5:
			// A key that is missing from the values table is an error rather than a null operand.
			result = m_currentValues.get(signature);
			if (result == null) {
				throw new ConstrException("Key " + signature
						+ " was not found in collection", m_num);
			}
			break;
		case 6:
			// The type passed in tells the constants reader how to convert the XML text, so it has
			// to match the first operand's class.
			result = XMLConstants.getConstant(signature, type, m_num);
			break;
		case 7:
			result = getMethodResult(signature, m_currentValues);
			break;
		default:
			throw new ConstrException("Unsupported kind !", m_num);
		}

		return result;
	}

	/**
	 * The Comparable branch handles the six plain signs; the tolerance signs reach
	 * compareNumberOperands only through its final else, so a non-number with a tolerance sign is
	 * rejected.
	 */
	private boolean compareOperands(Object obj1, Object obj2, String sign)
			throws ConstrException {
		boolean result = false;

		if (DEBUG_MODE) {
			System.out.print(obj1 + "  " + sign + "  " + obj2);
		}

		// Makes sure that the cast of obj2 to Comparable and the compareTo call see a value of
		// obj1's class.
		checkOperandsClass(obj1, obj2);

		if (obj1 instanceof Comparable) {
			Comparable operand1 = (Comparable) obj1;
			Comparable operand2 = (Comparable) obj2;

			int compare = operand1.compareTo(operand2);

			if (sign.equals(EQ_DECL))
				result = compare == 0;
			else if (sign.equals(NEQ_DECL))
				result = compare != 0;
			else if (sign.equals(LT_DECL))
				result = compare < 0;
			else if (sign.equals(GT_DECL))
				result = compare > 0;
			else if (sign.equals(LE_DECL))
				result = compare <= 0;
			else if (sign.equals(GE_DECL))
				result = compare >= 0;
			else {
				if (obj1 instanceof Number) {
					result = compareNumberOperands(obj1, obj2, sign);
				} else
					throw new ConstrException("Unsupported operator :" + sign,
							m_num);
			}
		} else if (obj1 instanceof Boolean) {
			boolean bool1 = ((Boolean) obj1).booleanValue();
			boolean bool2 = ((Boolean) obj2).booleanValue();

			if (sign.equals(EQ_DECL)) {
				result = (bool1 == bool2);
			} else if (sign.equals(NEQ_DECL)) {
				result = (bool1 != bool2);
			} else {
				throw new ConstrException(
						"Illegal operator for boolean operands :" + sign, m_num);
			}
		} else {
			throw new ConstrException("Unsupported operands type", m_num);
		}

		if (DEBUG_MODE) {
			System.out.println("  -  " + result);
		}

		return result;
	}

	private void checkOperandsClass(Object obj1, Object obj2)
			throws ConstrException {
		// Passes only when obj1 is non-null and obj2 is an instance of obj1's runtime class; a
		// null on either side gives an incompatible types error.
		if (obj1 != null && obj1.getClass().isInstance(obj2)) return;

		String type1 = "null";
		if (obj1 != null) {
			type1 = obj1.getClass().getName();
		}

		String type2 = "null";
		if (obj2 != null) {
			type2 = obj2.getClass().getName();
		}

		throw new ConstrException("Uncompatible types. The first type is"
				+ type1 + ",  the second type is" + type2, m_num);
	}

	/**
	 * Works on the float difference opf1 - opf2. For 1.0 and 1.001 the difference is -0.001, so
	 * EQ_EP is true, EP_LT is false (it needs below -0.0014), LT_EP is true, and GT_EP is false.
	 */
	private boolean compareNumberOperands(Object obj1, Object obj2, String sign)
			throws ConstrException {
		boolean result = false;
		float opf1 = ((Number) obj1).floatValue();
		float opf2 = ((Number) obj2).floatValue();
		// LT_EP and EP_GT accept values that differ by no more than the tolerance, while EP_LT and
		// GT_EP require a difference larger than the tolerance.
		float comp_f = opf1 - opf2;

		if (sign.equals(EQ_EP_DECL))
			result = (Math.abs(comp_f) <= 0.0014F);
		else if (sign.equals(NEQ_EP_DECL))
			result = !(Math.abs(comp_f) <= 0.0014F);
		else if (sign.equals(LT_EP_DECL))
			result = comp_f < 0.0014F;
		else if (sign.equals(EP_LT_DECL))
			result = comp_f < -0.0014F;
		else if (sign.equals(EP_GT_DECL))
			result = comp_f > -0.0014F;
		else if (sign.equals(GT_EP_DECL))
			result = comp_f > 0.0014F;
		else {
			throw new ConstrException("Unsupported operator :" + sign, m_num);
		}

		return result;
	}

	private static int getTypeOfSimpleObject(Object obj) {
		int type = DataParam.UNDEFINED_TYPE;

		// type codes: 0 string, 1 integer, 2 boolean, 3 float
		if (obj != null) {
			if (obj instanceof Integer) {
				type = 1;
			} else if (obj instanceof Float) {
				type = 3;
			} else if (obj instanceof Boolean) {
				type = 2;
			} else if (obj instanceof String) {
				type = 0;
			}
		}

		return type;
	}

	/**
	 * Only kind 5 operands have a value to inspect; for any other kind the type stays
	 * UNDEFINED_TYPE.
	 */
	public static int getTypeIfTypeNotDef(Hashtable currentValues, int kind1,
			String signature1) {
		int type = DataParam.UNDEFINED_TYPE;
		if (kind1 == 5) {
			Object obj = currentValues.get(signature1);
			type = getTypeOfSimpleObject(obj);
		}
		return type;
	}

	/**
	 * ref is "optKey::getter1::getter2". This scans the keys of the OptionalValues stored under
	 * optKey, calls getter1 on each, and on the first one whose result matches the current value
	 * of signature it returns that key's getter2 result.
	 */
	Object findComplexObjectAndCallFunction(String ref, String signature)
			throws ConstrException {
		StringTokenizer st = new StringTokenizer(ref, "::");

		String keyInOptionalValues = st.nextToken();
		if (!st.hasMoreTokens())
			throw new ConstrException("Error in reference 1" + ref, m_num);

		String functionInComlexObject1 = st.nextToken();
		if (!st.hasMoreTokens())
			throw new ConstrException("Error in reference 2" + ref, m_num);

		String functionInComlexObject2 = st.nextToken();

		Object currentValue = m_currentValues.get(signature);

		try {
			Object objInOptionalValues = null;
			// A missing OptionalValues entry, a failed reflective call or a null value here
			// surfaces as the "Error 3" exception.
			OptionalValues values = (OptionalValues) Constraints.m_optionalValuesSet
					.get(keyInOptionalValues);
			Hashtable valuesHash = values.getOptionalValuesSet();
			for (Enumeration enumeration = valuesHash.keys(); enumeration
					.hasMoreElements();) {
				Object obj = enumeration.nextElement();
				Class objClass = obj.getClass();
				Method method1 = objClass.getMethod(functionInComlexObject1,
						(Class[]) null);
				Object comparable = method1.invoke(obj, (Object[]) null);

				// Values of different classes are matched by their toString text, so an Integer 5
				// matches a String "5"; values of the same class use equals. Hashtable key order
				// decides which match is found first.
				if (!currentValue.getClass().equals(comparable.getClass())) {
					if (comparable.toString().equals(currentValue.toString())) {
						Method method2 = objClass.getMethod(
								functionInComlexObject2, (Class[]) null);
						return (method2.invoke(obj, (Object[]) null));
					}
				} else {
					if (comparable.equals(currentValue)) {
						Method method2 = objClass.getMethod(
								functionInComlexObject2, (Class[]) null);
						return (method2.invoke(obj, (Object[]) null));
					}
				}
			}
		} catch (Exception exc) {
			throw new ConstrException("Error 3 in reference " + ref + " "
					+ exc.getMessage(), m_num);
		}

		throw new ConstrException("Error 4 in reference " + ref + " object "
				+ currentValue + " was not found in optional values.", m_num);
	}

	/**
	 * The param's name gives the first operand and its string value gives the second. The first
	 * operand's type, taken from the chain result, the REF result, the IT attribute or the current
	 * value, also drives how the second operand is read.
	 */
	private boolean getBooleanResult(IDataParam param, int kind1)
			throws ConstrException {
		String signature1 = param.getName();
		int type = 0;
		Object operand1 = null;

		if (DEBUG_MODE) {
			System.out.print(signature1 + " ");
		}

		int kind2 = getSecondKind(param);
		String signature2 = param.getStringValue();

		// "ORDER::getTotal::intValue" looks up ORDER in the current values, then calls each named
		// no-argument method on the previous result; KIND1 is ignored on this path.
		StringTokenizer st = new StringTokenizer(signature1, "::");
		String firsToken = st.nextToken();
		if (st.hasMoreTokens()) {
			signature1 = firsToken;
			String methodName = "";
			try {
				operand1 = m_currentValues.get(signature1);
				do {
					methodName = st.nextToken();
					Method m = operand1.getClass().getMethod(methodName, (Class[]) null);
					operand1 = m.invoke(operand1, (Object[]) null);
				} while (st.hasMoreTokens());

				type = getTypeOfSimpleObject(operand1);
			} catch (Exception exc) {
				throw new ConstrException("Error calling funtion " + methodName,
						m_num);
			}
		} else {
			// A REF on a comparison param resolves the first operand through the optional values
			// rather than by its kind.
			String ref = param.getAttribute("REF");
			if (ref != null) {
				operand1 = findComplexObjectAndCallFunction(ref, signature1);
				type = getTypeOfSimpleObject(operand1);
			} else {
				// An explicit IT attribute wins; without it the type is inferred from the current
				// value, which works only for kind 5.
				String attrStr = param.getAttribute("IT");
				if (attrStr == null || attrStr.length() == 0) {
					type = getTypeIfTypeNotDef(m_currentValues, kind1,
							signature1);
				} else {
					type = param.getInnerType();
				}
				
				operand1 = getOperand(signature1, kind1, type);
			}
		}
		
		// Evaluated after the first operand, so a failure on the first side is reported before any
		// lookup for the second.
		Object operand2 = getOperand(signature2, kind2, type);
		String sign = getSign(param);
		return compareOperands(operand1, operand2, sign);
	}

	/**
	 * The first child group of funcion names the call as "Class.method" within the Constraints
	 * package, and its params are evaluated as operands whose runtime classes select the method
	 * overload.
	 */
	private Object getUserFunctionResult(IDataGroup funcion, String name)
			throws ConstrException {
		Object result = null;
		funcion.rewindGroups();

		IDataGroup userFunction = funcion.nextIDataGroup();
		if (userFunction == null) {
			throw new ConstrException("Body in function " + name
					+ " is not present", m_num);
		}

		String userFunName = userFunction.getName();
		if (userFunction == null) {
			throw new ConstrException(
					"User's function name is not present in function " + name,
					m_num);
		}

		int pointPosition = userFunName.indexOf('.');
		String className = userFunName.substring(0, pointPosition);
		String functionName = userFunName.substring(pointPosition + 1);

		try {
			int paramCount = userFunction.getIDataParamsCount();
			Object paramArr[] = new Object[paramCount];
			Class classArr[] = new Class[paramCount];

			userFunction.rewindParams();
			// building params

			int i = 0;
			userFunction.rewindParams();
			for (IDataParam param; (param = userFunction.nextIDataParam()) != null;) {
				int type = param.getInnerType();
				int kind = getFirstKind(param);

				String signature = param.getName();
				Object obj = getOperand(signature, kind, type);
				paramArr[i] = obj;
				classArr[i] = obj.getClass();
				i++;
			}

			Class userClass = Class
					.forName("com.obnetia.pos.jobprogrammingapp.Constraints."
							+ className);
			Method method = userClass.getMethod(functionName, classArr);
			result = method.invoke(method, paramArr);
		} catch (Exception exc) {
			throw new ConstrException("Error calling user's function "
					+ userFunName + " is function " + name, m_num);
		}

		return result;
	}

	/**
	 * Returns the result of a Method call.
	 */
	private Object getMethodResult(String methodName, Hashtable currentValues) throws ConstrException {
		// Printed whatever DEBUG_MODE says.
		System.out.println("getMethodResult() called: " + methodName);
		Object returned = null;
		try {
			Class constraintsMethodsClass = null;

			// "pkg.Cls#name(args)" loads pkg.Cls by its full name, while a bare "name(args)" is
			// looked up in ConstraintsMethods.
			if (methodName.indexOf(DataExpression.CLASS_METHOD_DELIMETER) != -1) {
				StringTokenizer token = new StringTokenizer(methodName,
						DataExpression.CLASS_METHOD_DELIMETER);
				String clsName = token.nextToken();
				methodName = token.nextToken();
				constraintsMethodsClass = Class.forName(clsName);
			} else {
				constraintsMethodsClass = ConstraintsMethods.class;
			}

			// The parser separates the method name from the comma-separated arguments inside the
			// first pair of parentheses.
			SignatureParser parser = new SignatureParser(methodName);

			// the method has no parameters
			if (!parser.hasParameters()) {

				// the only parameter is the current Hashtable (values collection)
				Class[] parameterTypes = new Class[1];
				parameterTypes[0] = Hashtable.class;

				// get the method (no parameters - the current Hashtable will be template)
				Method method = constraintsMethodsClass.getMethod(parser.getMethodName(), parameterTypes);

				Object[] params = new Object[1];
				params[0] = currentValues; // current Hashtable (values collection)

				// The target is invoked with a null instance, so it has to be static, or invoke
				// fails and the failure is wrapped in ConstrException.
				returned = method.invoke(null, params);
			} else {
				// the method has parameters
				Class[] parameterTypes = new Class[2];

				/**
				 * The first parameter is always the current Hashtable
				 * (values collection). It is used because all the methods
				 * that can be called from this Class are static, so no instance
				 * can be passed to them. And they need some re-source to be passed.
				 * 
				 * The second parameter is the real parameter of the called method.
				 */
				parameterTypes[0] = Hashtable.class;
				Object[] tmp = new Object[0]; // needed to get the Object[] class
				parameterTypes[1] = tmp.getClass();

				// get the method
				Method method = constraintsMethodsClass.getMethod(parser
						.getMethodName(), parameterTypes);
				
				Object[] params = new Object[2];
				params[0] = currentValues;
				// The arguments arrive as trimmed Strings packed in one Object[], so "check(A, B)"
				// calls check(currentValues, {"A","B"}).
				params[1] = parser.getParameters();
				returned = method.invoke(null, params);
			}
		} catch (Exception exc) {
			exc.printStackTrace();
			throw new ConstrException("Error during Method call "
					+ exc.getMessage(), m_num);
		}

		return returned;
	}

	/**
	 * This class parses a method signature with parameters inside the braces.
	 * The assumption is that a single parameter can not contain comma(s).
	 */
	private class SignatureParser {
		/**
		 * Signature to parse
		 */
		private String func = "";

		private String methodName = "";
		private Object[] prm = null;

		private boolean hasParams = false;

		/**
		 * Constructor: parses the signature
		 * @param signature
		 */
		public SignatureParser(String signature) {
			this.func = signature;
			this.parse();
		}

		/**
		 * Returns the method name
		 * @return
		 */
		public String getMethodName() {
			return this.methodName;
		}

		/**
		 * Returns true if the parsed expression has any parameters
		 * @return
		 */
		public boolean hasParameters() {
			return this.hasParams;
		}

		/**
		 * Returns the parameters
		 * @return
		 */
		public Object[] getParameters() {
			return this.prm;
		}

		/**
		 * Parses the given expression. Saves method name and the parameters
		 * (if the method has any. Otherwise, null pointer).
		 */
		private void parse() {
			// Only the first "(" and the first ")" count; text after ")" is dropped, and nested
			// parentheses are not supported.
			StringBuffer buf = new StringBuffer(func);
			int start = buf.indexOf("(");
			int end = buf.indexOf(")");

			// With no complete pair of parentheses, as in "check" or "a)b(", the whole text is the
			// method name.
			if (start == -1 || end == -1 || start > end) {
				// the method has no params
				this.methodName = buf.toString();
				this.hasParams = false;
				this.prm = null;
				return;
			}

			// "check()" gives the name check and no parameters.
			if ((end - start) == 1) { // empty parameter list
				this.methodName = buf.substring(0, start);
				this.hasParams = false;
				this.prm = null;
				return;
			}

			// parameter list
			String sub = buf.substring(start + 1, end);
			StringTokenizer tok = new StringTokenizer(sub, ",");
			int count = tok.countTokens();

			// Reached for "check(,)", where the tokenizer finds no tokens; "check( )" instead
			// yields one empty-string parameter.
			if (count == 0) { // no parameters
				this.methodName = buf.substring(0, start);
				this.hasParams = false;
				this.prm = null;
				return;
			}

			this.methodName = buf.substring(0, start);
			this.prm = new Object[count];;

			for (int i = 0; i < count; i++) {
				// "check(a, b )" stores the parameters "a" and "b".
				this.prm[i] = tok.nextToken().trim();
			} // for
			this.hasParams = true;

			return;
		}
	}

	/**
	 * Only integer-typed static fields (type 1) are supported, and their value is boxed as an
	 * Integer; any other type or read failure ends in ConstrException.
	 */
	private Object getStFieldResult(String signature, int type)
			throws ConstrException {
		Object result = null;
		Field field = getField(signature);
		try {
			switch (type) {
			case 1: { // integer
				// For a static field, Field.getInt ignores its object argument.
				int intVal = field.getInt(field);
				result = new Integer(intVal);
				break;
			}
			default:
				throw new ConstrException("Unsupported class type " + type, m_num);
			}
		} catch (Exception exc) {
			throw new ConstrException("Error read from static field", m_num);
		}

		return result;
	}

	/**
	 * Evaluates the single operand at m_minIndex and moves the cursor past it. A nested group is
	 * evaluated as its own expression, and a node that is neither a group nor a param counts as
	 * true.
	 */
	private boolean getBooleanOperand(int maxIndex) throws ConstrException {
		if (m_minIndex > maxIndex) {
			throw new ConstrException("Boolean operand expected", m_num);
		}

		Object node = m_items.elementAt(m_minIndex);
		boolean result = true;

		// The sub-expression has its own cursor over its own items, so it consumes exactly one
		// slot here.
		if (node instanceof IDataGroup) {
			IDataGroup group = (IDataGroup) node;
			DataExpression newExpression = new DataExpression(m_currentValues,
					group, m_num);
			result = newExpression.resolveExpression();
		} else if (node instanceof IDataParam) {
			IDataParam param = (IDataParam) node;
			int kind1 = getFirstKind(param);
			switch (kind1) {
			case -1:
				throw new ConstrException("Undefined type in expression ", m_num);
			case 2: { // operator
				String operator = getOperator(maxIndex);
				if (!operator.equals(NOT_OPER_DECL)) {
					throw new ConstrException("Operator " + operator + ". Unary operator expected!", m_num);
				} else {
					result = !getBooleanOperand(maxIndex);
					// For [NOT, A], getOperator moves the cursor to 1 and the inner call moves it
					// to 2; this decrement and the increment below leave it at 2, just past A.
					m_minIndex--;
				}
				break;
			}
			default:
				result = getBooleanResult(param, kind1);
			}
		}

		m_minIndex++;
		return result;
	}

	/**
	 * Consumes the current item only when it is an operator param; otherwise the cursor stays put
	 * and AND is returned, which joins adjacent operands implicitly.
	 */
	private String getOperator(int maxIndex) throws ConstrException {
		if (m_minIndex > maxIndex) {
			throw new ConstrException("Boolean operator expected", m_num);
		}

		Object node = m_items.elementAt(m_minIndex);
		if (node instanceof IDataParam) {
			IDataParam param = (IDataParam) node;
			param.getName();
			int kind = getFirstKind(param);
			if (kind == 2) { // operator
				String oper = param.getName();
				if (oper.length() == 0) {
					throw new ConstrException("Invalid operator " + oper, m_num);
				}

				m_minIndex++;
				return oper;
			}
		}

		return AND_OPER_DECL;
	}

	/**
	 * Scans forward from the item after the cursor. For [A, AND, B, OR, C] with the cursor on B
	 * (2), OR is found at 3 and 2 is returned; without an OR, maxIndex is returned.
	 */
	private int findPositionBeforeFirsOperatorOR(int maxIndex)
			throws ConstrException {
		int curIndex = m_minIndex;
		for (curIndex = m_minIndex + 1; curIndex <= maxIndex; curIndex++) {
			Object node = m_items.elementAt(curIndex);
			if (node instanceof IDataParam) {
				IDataParam param = (IDataParam) node;
				int kind = getFirstKind(param);
				if (kind == 2) { // operator
					String oper = param.getName();
					if (oper.equals(OR_OPER_DECL))
						return curIndex - 1;
				}
			}
		}

		return maxIndex;
	}

	/**
	 * Evaluates items from the cursor up to maxIndex. For [A, OR, B, AND, C] with A false, the OR
	 * branch resolves B AND C as one segment, so AND is grouped before OR.
	 */
	private boolean resolveExpression(int maxIndex) throws ConstrException {
		boolean result = getBooleanOperand(maxIndex);
		boolean resultFound = false;

		while (m_minIndex <= maxIndex && !resultFound) {
			String operator = getOperator(maxIndex);
			// A NOT where a binary operator is expected means AND NOT; stepping back lets
			// getBooleanOperand read the NOT itself.
			if (operator.equals(NOT_OPER_DECL)) {
				operator = AND_OPER_DECL;
				m_minIndex--;
			}

			if (operator.equals(AND_OPER_DECL)) {
				if (!result) {
					result = false;
					// A false AND chain cannot become true, so the cursor jumps straight to the
					// next OR, or past maxIndex, without evaluating the skipped operands.
					m_minIndex = findPositionBeforeFirsOperatorOR(maxIndex) + 1;
				} else {
					result = getBooleanOperand(maxIndex);
				}
			} else if (operator.equals(OR_OPER_DECL)) {
				if (result) {
					resultFound = true;
				} else {

					// The segment up to the next OR is resolved recursively on the shared cursor,
					// which afterwards points at that OR for the next pass of the loop.
					int newMaxIndex = findPositionBeforeFirsOperatorOR(maxIndex);
					result = resolveExpression(newMaxIndex);
					if (result) {
						resultFound = true;
					}
				}
			} else {
				throw new ConstrException("Invalid binary operator " + operator,
						m_num);
			}
		}

		return result;
	}

	public boolean resolveExpression() throws ConstrException {
		if (m_items.size() == 0) {
		}
		// An empty item list gives maxIndex -1, so getBooleanOperand throws "Boolean operand
		// expected".
		return resolveExpression(m_items.size() - 1);
	}

	/**
	 * Collects the current-value keys that an expression reads, recursing into child groups named
	 * EXP after following REF. Any exception is printed, and whatever was collected before it is
	 * returned.
	 */
	public static Vector getInvalidKeys(IDataGroup curExpr, String key) {
		Vector result = new Vector();

		try {
			curExpr = goToPossibleReference(curExpr);
			curExpr.rewind();
			IDataGroup nextGroup = null;
			curExpr.rewindGroups();
			while ((nextGroup = curExpr.nextIDataGroup()) != null) {
				String name = nextGroup.getName();
				// Only nested groups named EXP are searched; other child groups are not.
				if (name.equals("EXP")) {
					Vector grVec = getInvalidKeys(nextGroup, key);
					result.addAll(grVec);
				}
			}

			IDataParam nextParam = null;

			curExpr.rewindParams();
			while ((nextParam = curExpr.nextIDataParam()) != null) {
				String name = nextParam.getName();
				// Operator params have kind 2 and comparisons with KIND1 STF or MTH are skipped,
				// while a missing KIND1 counts as kind 5 and is collected.
				if (!name.equals("KEY")) {
					int kind1 = getFirstKind(nextParam);
					String key1 = nextParam.getName();

					switch (kind1) {
					case 5:
						// The first-side key is skipped when it equals key or is already listed.
						if (!key.equals(key1) && !result.contains(key1)) {
							result.add(key1);
						}
						break;
					}

					int kind2 = getSecondKind(nextParam);
					String key2 = nextParam.getStringValue();
					switch (kind2) {
					case 5:
						// Second-side keys are added with no check against key or duplicates.
						result.add(key2);
						break;
					}
				}
			}
		} catch (Exception exc) {
			exc.printStackTrace();
		}

		return result;
	}

	/**
	 * Keeps, in their original order, only the keys whose OptionalValues exist and report
	 * isMutable; keys with no entry are dropped.
	 */
	public static Vector DeleteNotMutable(Vector vecKeys) {
		Vector result = new Vector();
		int len = vecKeys.size();
		for (int i = 0; i < len; i++) {
			Object key = vecKeys.elementAt(i);
			OptionalValues values = (OptionalValues) Constraints.m_optionalValuesSet
					.get(key);
			if (values != null) {
				if (values.isMutable()) {
					result.add(key);
				}
			}
		}
		return result;
	}
}
