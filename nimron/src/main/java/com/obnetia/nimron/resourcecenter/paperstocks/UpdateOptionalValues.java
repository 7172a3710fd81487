/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.obnetia.nimron.resourcecenter.paperstocks;

public class UpdateOptionalValues
{
}
