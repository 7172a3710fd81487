/*
 * An empty package-private class with no members, fields or behavior.
 */
package com.obnetia.nimron.resourcecenter.mediamapmanager;

class MappingTable$1 {}
