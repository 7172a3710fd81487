package com.obnetia.pos.colortoolapp.util;

/**
 * 操作排序刷新按钮。 
 */
public interface ISortButtonRenderer
{
	
	/**
	 * Sort button states; setSelectedColumn steps a column through NONE, DOWN and UP in a cycle.
	 */
	public final static int NONE = 0;
	
	public final static int DOWN = 1;
	
	public final static int UP = 2;
	
	/**
	 * 改变列升降排序按钮。
	 * @param column 列索引。
	 */
	public void setSelectedColumn(int column);
	
	/**
	 * 获得当前升降排序按钮状态。
	 * @param col 列索引。
	 * @return 升降排序按钮状态。
	 */
	public int getState(int col);
	
	/**
	 * 设置列排序处理序号。
	 * @param column 列索引。
	 */
	public void setPressedColumn(int column);

}
