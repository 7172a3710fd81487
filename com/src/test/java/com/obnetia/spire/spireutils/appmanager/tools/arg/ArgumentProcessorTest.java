/*
 * Checks that parseCommandLine sets a StringArgument only from a token that starts with its
 * prefix. An argument with no matching token keeps its default, and the prefix-less path token
 * changes neither argument.
 */
package com.obnetia.spire.spireutils.appmanager.tools.arg;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArgumentProcessorTest {

	@Test
	public void signedTokenSetsTheValueOthersKeepTheDefault() {
		StringArgument cfg = new StringArgument("-t1cfg:", "/Resources/Default.xml");
		StringArgument other = new StringArgument("-t1other:", "kept");
		// The first token has no prefix; the second starts with "-t1cfg:", and the text after it
		// becomes cfg's value.
		ArgumentProcessor.parseCommandLine(new String[] {"/opt/app/constraints/file.xml", "-t1cfg:/Resources/Custom.xml"});
		assertEquals("/Resources/Custom.xml", cfg.getString());
		assertEquals("kept", other.getString());
	}
}
