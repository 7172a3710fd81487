/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.obnetia.pos.resourcecenter.util;

public class ResourceCenterUtils 
{
}
