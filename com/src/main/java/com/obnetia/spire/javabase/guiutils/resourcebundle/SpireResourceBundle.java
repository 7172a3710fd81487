package com.obnetia.spire.javabase.guiutils.resourcebundle;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Old name of BaseResourceBundle, kept for the bundles that still extend it: 
 * a bundle of key/text pairs with an optional product extension bundle and 
 * a generated value for a missing key.
 */
public abstract class SpireResourceBundle extends BaseResourceBundle {
}
