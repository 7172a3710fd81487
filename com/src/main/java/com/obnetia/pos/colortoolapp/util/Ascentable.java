/*
 * A Comparator whose sort direction is switched through setAscent.
 */
package com.obnetia.pos.colortoolapp.util;

import java.util.Comparator;

/**
 * 设置列排序信息。
 */
public interface Ascentable extends Comparator
{
  public void setAscent(boolean ascent);
}
