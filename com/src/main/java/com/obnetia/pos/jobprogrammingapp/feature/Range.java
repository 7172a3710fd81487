/*
 * Describes a size limit on two axes, in-process and cross-process, that acts as a maximum or a
 * minimum according to its mode. isInRange orients a Dimension and tests both of its sides against
 * the limits. combine merges another limit of the same mode into this instance in place, keeping
 * the stricter value on each axis.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import java.awt.Dimension;

public class Range
{
   private float m_inProcess;
   private float m_crossProcess;
   private int m_mode;

   /**
    * Specify minimal range limit.
    */
   public final static int MINIMUM_LIMIT = 0;
   /**
    * Specify maximal range limit.
    */
   public final static int MAXIMUM_LIMIT = 1;

   /**
    * isInRange and combine treat any mode other than MAXIMUM_LIMIT as a minimum limit.
    */
   public Range( float in_process, float coss_process, int mode )
   {
      m_inProcess = in_process;
      m_crossProcess = coss_process;
      m_mode = mode;
   }

   public float getCrossProcess()
   {
      return m_crossProcess;
   }

   public float getInProcess()
   {
      return m_inProcess;
   }

   public Dimension getRange()
   {
      Dimension d = new Dimension();
      // Dimension holds ints, so setSize with doubles rounds each value up; for example, 10.2 by
      // 5.0 becomes 11 by 5.
      d.setSize( m_inProcess, m_crossProcess );
      return d;
   }

   public int getMode()
   {
      return m_mode;
   }

   /**
    * If sef is true the longer side is taken as the in-process size.
    */
   public boolean isInRange( Dimension dim, boolean sef )
   {
      float w = ( float )dim.getWidth();
      float h = ( float )dim.getHeight();
      float in;
      float cross;

      // For a 80 by 40 size, sef gives in 80 and cross 40; without sef it gives in 40 and cross
      // 80.
      if( sef )
      {
         in = Math.max( w, h );
         cross = Math.min( w, h );
      }
      else
      {
         in = Math.min( w, h );
         cross = Math.max( w, h );
      }

      // Both axes must pass. Against a maximum of 100 by 50, a size of 80 by 40 passes with sef,
      // but fails without it because cross 80 exceeds 50.
      if( m_mode == MAXIMUM_LIMIT )
      {
         if( in <= m_inProcess && cross <= m_crossProcess )
            return true;
         return false;
      }

      if( in >= m_inProcess && cross >= m_crossProcess )
         return true;
      return false;
   }

   public void combine( Range range )
   {
      // Combining limits of different modes throws IllegalArgumentException and leaves this range
      // unchanged.
      if( range.m_mode != m_mode )
         throw new IllegalArgumentException();

      if( m_mode == MAXIMUM_LIMIT )
      {
         // A maximum keeps the smaller value on each axis, so 100 by 50 combined with 80 by 60
         // becomes 80 by 50; a minimum keeps the larger values.
         m_inProcess = Math.min( m_inProcess, range.m_inProcess );
         m_crossProcess = Math.min( m_crossProcess, range.m_crossProcess );
      }
      else
      {
         m_inProcess = Math.max( m_inProcess, range.m_inProcess );
         m_crossProcess = Math.max( m_crossProcess, range.m_crossProcess );
      }
   }
}
