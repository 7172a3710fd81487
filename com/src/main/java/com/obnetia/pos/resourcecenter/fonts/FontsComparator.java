package com.obnetia.pos.resourcecenter.fonts;

import java.util.Comparator;

/**
 * Orders fonts by their names, ignoring case, as the fonts table shows them.
 */
public class FontsComparator implements Comparator
{
  public int compare(Object o1, Object o2)
  {
    // A null item compares as the text "null" instead of throwing, and any other object compares
    // by its toString.
    return String.valueOf(o1).compareToIgnoreCase(String.valueOf(o2));
  }
}
