/*
 * An empty package-private class with no fields, methods or behavior.
 */
package com.obnetia.pos.resourcecenter.mediamapmanager;

class MappingTable$1
{
}
