package com.obnetia.spire.spireutils.docmanager;

/**
 * A queue's deletion policy: the unit (0 no automatic deletion, 1 days, 2 hours) and how many
 * units a job is kept before it is deleted (-1 when not known).
 */
public class DeletionPolicy
{

  private int m_unit;
  private int m_unitsBeforeDelete;

  /**
   * Both values are stored as given; neither the unit code nor the count is checked here.
   */
  public DeletionPolicy(int unit, int unitsBeforeDelete)
  {
    m_unit = unit;
    m_unitsBeforeDelete = unitsBeforeDelete;
  }

  public int getUnit()
  {
    return m_unit;
  }

  public int getUnitsBeforeDelete()
  {
    return m_unitsBeforeDelete;
  }

}
