/*
 * Declares an empty package-private class with no members.
 */
package com.obnetia.kdk.ui.plaf;

class KDIconsFactory$1
{
}
