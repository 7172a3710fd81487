/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.obnetia.dfl.ui.plaf;

class DFArrowButton$1 {}
