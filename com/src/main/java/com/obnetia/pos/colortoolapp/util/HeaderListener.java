/*
 * Turns presses on a table header into sorts. A press advances the clicked column's sort-button
 * state in the renderer, reads that state as the direction and asks the model to sort; a release
 * clears the pressed look. emulateSortButtonPressed drives the same renderer and model from code.
 */
package com.obnetia.pos.colortoolapp.util;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;

/**
 * 处理表头的按钮事件。
 */
public class HeaderListener extends MouseAdapter
{
	/**
	 * 表的页头。
	 */
	JTableHeader m_header;
	
	/**
	 * 按钮渲染器。
	 */
	ISortButtonRenderer m_renderer;
	
	/**
	 * 表的数据模型。
	 */
	RTPFilesModel m_model;
	
	/**
	 * 构造函数。
	 * @param header 页头。
	 * @param renderer 渲染器。
	 * @param model 数据模型。
	 */
	public HeaderListener( JTableHeader header, ISortButtonRenderer renderer, RTPFilesModel model) 
	{
		m_header = header;
		m_renderer = renderer;
		m_model = model;
	}
	
	/**
	 * 根据列索引和升序/降序标识模拟鼠标点击事件。
	 * @param column 列索引。
	 * @param ascent 升序标识。
	 */
	public void emulateSortButtonPressed(final int column, final boolean ascent)
	{
		/*状态由None->Down->Up->None->Down变化*/
		if(ascent)
		{
			// Each setSelectedColumn call advances the column's state one step, so the number of
			// calls depends on the current state. A column already DOWN, which mousePressed reads
			// as ascending, is left as it is.
			switch (m_renderer.getState(column)) 
			{
				case ISortButtonRenderer.NONE:
					m_renderer.setSelectedColumn(column);
					break;
				case ISortButtonRenderer.UP:
					m_renderer.setSelectedColumn(column);
					break;
				default:
					break;
			}
		}
		else
		{
			switch (m_renderer.getState(column))
			{
			case ISortButtonRenderer.NONE:
				m_renderer.setSelectedColumn(column);
				m_renderer.setSelectedColumn(column);
				break;
			case ISortButtonRenderer.DOWN:
				m_renderer.setSelectedColumn(column);
				break;
			default:
				break;
			}
		}

		m_header.repaint();
		// The column goes to the model as given, without the view-to-model conversion that
		// mousePressed applies.
		m_model.sortByColumn(column, ascent);
	}
	
	/**
	 * 覆盖方法，表头被按下处理。
	 * @param e 鼠标事件。
	 */
	@Override
	public void mousePressed( MouseEvent e )
	{
		Cursor crs = m_header.getCursor();
		// Presses under a non-default cursor, such as the resize cursor near a column edge, are
		// ignored so that resizing a column does not also sort it.
		if(crs.getType() != Cursor.DEFAULT_CURSOR)
			return;
		
		/*获得表头鼠标点击位置的列*/
		int col = m_header.columnAtPoint(e.getPoint());
		// The renderer works with the view index col and the model with sortCol, so sorting
		// follows the right data after columns are dragged into a new order.
		int sortCol = m_header.getTable().convertColumnIndexToModel(col);
		/*设置列正在按下状态*/
		m_renderer.setPressedColumn(col);
		/*状态由None->Down->Up->None->Down变化*/
		m_renderer.setSelectedColumn(col);
		m_header.repaint();
		
		// An open cell edit is stopped first so that its value is not left on a row the sort
		// moves.
		if(m_header.getTable().isEditing())
			m_header.getTable().getCellEditor().stopCellEditing();
		boolean isAscent;
		if(ISortButtonRenderer.DOWN == m_renderer.getState(col))
		{
			isAscent = true;
		}
		else 
		{
			isAscent = false;
		}
		
		/*对该列进行排序*/
		m_model.sortByColumn(sortCol, isAscent);
	}
	
	/**
	 * 覆盖方法，表头被释放处理。
	 * @param e 鼠标事件。
	 */
	@Override
	public void mouseReleased( MouseEvent e)
	{
		Cursor crs = m_header.getCursor();
		if(crs.getType() != Cursor.DEFAULT_CURSOR)
			return;
		
		/*获得表头鼠标点击位置的列*/
		int col = m_header.columnAtPoint( e.getPoint());
		/*设置列正在释放状态*/
		m_renderer.setPressedColumn( -1);
		m_header.repaint();
	}
}
