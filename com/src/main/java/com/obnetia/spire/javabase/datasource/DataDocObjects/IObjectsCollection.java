package com.obnetia.spire.javabase.datasource.DataDocObjects;

/**
 * A data object that holds a collection of data objects, walked by the 
 * constraints engine: rewind(), then nextObject() until it returns null.
 */
public interface IObjectsCollection
{
  /**
   * Resets the walk so the next nextObject call returns the first object.
   */
  public void rewind();

  public int getCount();

  public ComplexObject nextObject();

  public void removeObject(ComplexObject object);

  public void addObject(ComplexObject object);

  public void removeAllObjects();
}
