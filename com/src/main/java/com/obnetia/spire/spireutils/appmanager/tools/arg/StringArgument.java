package com.obnetia.spire.spireutils.appmanager.tools.arg;

/**
 * A command line argument of the form &lt;signature&gt;&lt;value&gt;
 * (for instance "-cfg:/Resources/Config.xml"). Every argument created is
 * registered in the ArgumentProcessor, which sets its value when the
 * command line is parsed; until then it holds its default value.
 */
public class StringArgument {

	/** the signature that starts the argument on the command line */
	protected String m_Signature;

	/** the current value */
	protected String m_Value;

	/**
	 * @param aSignature the signature, such as "-cfg:"
	 * @param aDefaultValue the value kept when the command line has no such argument
	 */
	public StringArgument(String aSignature, String aDefaultValue) {
		m_Signature = aSignature;
		m_Value = aDefaultValue;
		// Registration happens here, so an argument created after parseCommandLine has run keeps
		// its default value.
		ArgumentProcessor.register(this);
	}

	/** @return the signature of this argument */
	public String getSignature() {
		return m_Signature;
	}

	/** @return the value given on the command line, or the default value */
	public String getString() {
		return m_Value;
	}

	/**
	 * Takes the value from a command line token when it starts with the signature.
	 * @return true if the token belonged to this argument
	 */
	protected boolean parse(String aToken) {
		if (aToken == null || !aToken.startsWith(m_Signature))
			return false;
		// The value is the rest of the token. For example, signature "-cfg:" and token
		// "-cfg:/Resources/Config.xml" give "/Resources/Config.xml".
		m_Value = aToken.substring(m_Signature.length());
		return true;
	}
}
