/*
 * Opens the URL through java.awt.Desktop when browsing is supported there, and otherwise launches
 * a platform command.
 */
package com.obnetia.spire.javabase.utils;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Opens a URL in the system's web browser.
 */
public class BrowserControl {

	private BrowserControl() {
	}

	public static void displayURL(String url) throws IOException, URISyntaxException {
		if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
			Desktop.getDesktop().browse(new URI(url));
		} else if (System.getProperty("os.name").startsWith("Windows")) {
			Runtime.getRuntime().exec(new String[] {"rundll32", "url.dll,FileProtocolHandler", url});
		} else {
			Runtime.getRuntime().exec(new String[] {"xdg-open", url});
		}
	}
}
