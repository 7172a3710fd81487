package com.obnetia.spire.spireutils.appmanager.tools.arg;

import java.util.Vector;

/**
 * Parses the command line into the registered arguments. Tokens that match
 * no registered signature are left alone (the first token may be a path,
 * see ApplicationManager.main).
 */
public class ArgumentProcessor {

	/** the registered arguments */
	private static Vector m_Arguments = new Vector();

	/**
	 * Only static members are used, so no instance is ever created.
	 */
	private ArgumentProcessor() {
	}

	/** Registers an argument, called by the argument on creation. */
	static synchronized void register(StringArgument anArgument) {
		m_Arguments.addElement(anArgument);
	}

	/**
	 * Sets the value of each registered argument whose signature starts one
	 * of the given tokens. When a signature appears twice, the last one wins.
	 * @param aCmdLine the command line
	 */
	public static synchronized void parseCommandLine(String[] aCmdLine) {
		if (aCmdLine == null)
			return;
		for (int i = 0; i < aCmdLine.length; i++) {
			// Arguments are tried in registration order, and the first whose signature matches
			// takes the token. When one signature is a prefix of another, the earlier registration
			// wins.
			for (int j = 0; j < m_Arguments.size(); j++) {
				StringArgument arg = (StringArgument) m_Arguments.elementAt(j);
				if (arg.parse(aCmdLine[i]))
					break;
			}
		}
	}
}
