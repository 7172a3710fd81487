package com.obnetia.spire.common.ui.plaf;

/**
 * Declares an empty package-private class with no fields or methods.
 */
class SIconsFactory$1 {
}
