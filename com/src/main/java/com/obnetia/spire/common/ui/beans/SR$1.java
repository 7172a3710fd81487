/*
 * Empty package-private class with no members or behavior.
 */
package com.obnetia.spire.common.ui.beans;

class SR$1 {}
