/*
 * A panel that shows one flat side of a sheet as a grid of PageElement children, where each page
 * is found by the index row * columns + col. It can be filled in two ways. parseTemplate starts a
 * ParseTemplateThread that reads the template's front or back page info and posts the clearing,
 * each page addition and the final show to the Swing event thread. Each posted task checks
 * isCurrent, so only the latest run changes the panel. parseLayout builds the grid at once from
 * scaled layout pages. The sheet listens to its own pages: clicks update the selection kept in
 * pageGroup, and page-number and rotation changes are re-fired as sheet property events.
 */
package com.obnetia.pos.imposition.common.element;

import com.obnetia.pos.imposition.Flat;
import com.obnetia.pos.imposition.OrientationType;
import com.obnetia.pos.imposition.common.layout.IImpositionConstraint;
import com.obnetia.pos.imposition.common.layout.ImpositionFixConstraints;
import com.obnetia.pos.imposition.common.layout.ImpositionLayout;
import com.obnetia.pos.imposition.common.util.ImpositionUIIDsDefs;
import com.obnetia.pos.imposition.template.PageInfo;
import com.obnetia.pos.imposition.template.Template;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Iterator;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

public class Sheet extends JPanel implements PropertyChangeListener,
		MouseListener, SMenuContainer, ComponentListener, IElement
{
	public final static int ORIENTATION_PROTRAIT = 0;

	public final static int ORIENTATION_LANDSCAPE = 1;

	public static final int SHEET_DEFAULT_WIDTH = 300;

	public static final int SHEET_DEFAULT_HEIGHT = 300;

	public static final int ERROR_STATUS_OK = 0;

	public static final int ERROR_STATUS_FAULT = 1;

	/**
	 * The names of the property events this sheet fires to its own listeners when pages are
	 * selected, renumbered or rotated.
	 */
	public static final String PROPERTY_PAGE_MODIFY = "PageModified";

	public static final String PROPERTY_PAGE_SELECTED = "PageSelected";

	public static final String PROPERTY_PAGE_RENUMBERED = "PageRenumber";

	public static final String PROPERTY_PAGE_ROTATED = "PageRotated";

	private static final Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);

	private static final Cursor defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);

	/**
	 * Holds the same pages as the Swing children, plus the selection. Both are always cleared
	 * together before a rebuild.
	 */
	private PageList pageGroup = new PageList();

	private ImpositionLayout impositionLayout;

	/**
	 * Shared by every sheet, and reloaded from UIManager by each constructor through
	 * setColorScheme.
	 */
	protected static Color sheetBackgroundColor = null;

	/**
	 * Set to rows * columns by each rebuild; getPageByIndex rejects any index above it.
	 */
	private int numOfPages;

	private int rows;

	private int columns;

	private int errorStatus;

	/**
	 * The ordinal of a FlatSide. FRONT reads the template's front pages, and any other value reads
	 * the back pages.
	 */
	private int flat = Flat.FlatSide.FRONT.ordinal();

	/**
	 * Debug output and the green border are on only when the system property impositionDebug is
	 * exactly "1".
	 */
	private boolean isDebug = System.getProperty("impositionDebug",
			"0").equals("1");

	private Color containerColor;

	/**
	 * The most recently started template run. It is written under the sheet's monitor in
	 * parseTemplate and read under the same monitor by isCurrent.
	 */
	private ParseTemplateThread parseTemplateThread;

	private Container topMostDialog = null;

	/**
	 * Set only by the three-argument constructor; getCurrentScale needs it to be present.
	 */
	private Dimension actualSheetsize;

	/**
	 * Installs no layout manager; the three-argument constructor adds the ImpositionLayout.
	 */
	public Sheet(int flat)
	{
		super();
		setOpaque(true);
		this.flat = flat;
		addMouseListener(this);
		addComponentListener(this);

		// initialization
		setColorScheme();
		// setColorScheme has to run first because it loads the static color used here.
		setBackground(sheetBackgroundColor);

		// show a border
		if (isDebug)
		{
			setBorder(new LineBorder(Color.GREEN, 1));
		}

		setTestabilityIDs();
	}

	public Sheet(Dimension sheetsize, int flat, int layoutMethod)
	{
		this(flat);
		this.actualSheetsize = sheetsize;
		// create the layout
		impositionLayout = new ImpositionLayout(sheetsize, layoutMethod);
		setLayout(impositionLayout);

	}

	/**
	 * A failure to set the component name is only logged and does not stop construction.
	 */
	private void setTestabilityIDs()
	{
		try
		{
			setName(ImpositionUIIDsDefs.sheetPanel.getID());
		}
		catch (Exception e)
		{
			System.err
					.println("!!! Sheet: setTestabilityIDs exception caught: ");
			e.printStackTrace(System.err);
		}
	}

	/**
	 * Returns the smaller of the two ratios between the actual sheet size and the current pixel
	 * size. For example, an actual size of 600x400 shown at 300x100 gives min(2.0, 4.0) = 2.0.
	 */
	public double getCurrentScale()
	{
		double scale = Math.min(actualSheetsize.getWidth() / getWidth(),
				actualSheetsize.getHeight() / getHeight());
		return scale;
	}

	protected void setColorScheme()
	{
		sheetBackgroundColor = UIManager
				.getColor("SheetElement.sheetBackgroundColor");
		containerColor = UIManager
				.getColor("SheetContainerElement.backgroundColor");
	}

	public int getRows()
	{
		return rows;
	}

	public int getColumns()
	{
		return columns;
	}

	/**
	 * Walks up the parent chain from the given container and stops at the first JDialog or at the
	 * root. The root check comes first, so a parentless container is returned as it is.
	 */
	public Container getTopMostDialog(Container parent)
	{
		if (parent.getParent() == null)
		{
			return parent;
		}
		else if (parent instanceof JDialog)
		{
			return parent;
		}
		else
		{
			return getTopMostDialog(parent.getParent());
		}

	}

	/**
	 * The result is looked up once and cached, so a later re-parenting of the sheet is not
	 * reflected.
	 */
	private Container getTopMostDialog()
	{
		if (topMostDialog == null)
		{
			topMostDialog = getTopMostDialog(this);
		}
		return topMostDialog;
	}

	/**
	 * A listener that equals one already registered is ignored, so adding it twice does not
	 * deliver each event twice.
	 */
	public void addPropertyChangeListener(PropertyChangeListener l)
	{
		PropertyChangeListener[] listenerList = getPropertyChangeListeners();
		for (int i = 0; i < listenerList.length; i++)
		{
			if (listenerList[i].equals(l))
			{
				return;
			}
		}

		super.addPropertyChangeListener(l);
	}

	public class ParseTemplateThread extends Thread
	{
		final Template template;

		final double trimWidth;

		final double trimHeight;

		final Sheet sheet;

		String message = "Flat: {5} Row : {0} Col: {1} Page Number {2} Head Direction {3} HTH {4}";

		/**
		 * Set only in the finally task, and only when the run finished without interruption.
		 */
		private boolean completed = false;

		public ParseTemplateThread(Template template, double trimWidth,
				double trimHeight, Sheet sheet)
		{
			super();
			this.template = template;
			this.trimWidth = trimWidth;
			this.trimHeight = trimHeight;
			this.sheet = sheet;
		}

		public void run()
		{
			try
			{
				int row = 0;
				int col = 0;
				int rows = 0;
				int columns = 0;
				PageInfo pageInfo = null;
				PageElement layoutPage = null;
				PageInfo[][] pageInfoArray = null;
				Dimension sheetSize = null;
				completed = false;

				if (flat == Flat.FlatSide.FRONT.ordinal())
				{
					pageInfoArray = template.getSignatureFrontPages();
				}
				else
				{
					pageInfoArray = template.getSignatureBackPages();
				}
				// Returning here still runs the finally block, which shows the sheet again with
				// its previous pages and restores the cursor.
				if (pageInfoArray == null)
				{
					return;
				}
				rows = pageInfoArray.length;
				// Assumes at least one row. An empty outer array throws, and the catch below only
				// logs it.
				columns = pageInfoArray[0].length;

				// The final copies feed the event-thread task. invokeLater keeps the order of
				// posting, so the clear and the grid fields are applied before any page posted
				// below is added.
				final int gridRows = rows;
				final int gridColumns = columns;
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						if (isCurrent())
						{
							sheet.removeAll();
							pageGroup.clear(sheet);
							numOfPages = gridRows * gridColumns;
							Sheet.this.rows = gridRows;
							Sheet.this.columns = gridColumns;
						}
					}
				});

				sheetSize = new Dimension((int) trimWidth, (int) trimHeight);
				for (row = 0; row < rows && !isInterrupted(); row++)
				{
					for (col = 0; col < columns && !isInterrupted(); col++)
					{
						pageInfo = pageInfoArray[row][col];
						OrientationType headDirection = pageInfo
								.getHeadDirection();
						int pageNumber = pageInfo.getPageSeq();
						// Row-major index; for example, row 1, column 2 in a 4-column grid gives
						// 6.
						int pageIndex = row * columns + col;
						int bookletNumber = 0;
						layoutPage = new PageElement(headDirection, sheetSize,
								pageIndex, pageNumber, bookletNumber, true,
								true, true, false, null);
						layoutPage.setParentColor(containerColor);
						if (isInterrupted())
						{
							break;
						}
						else
						{
							// Pages are tiled edge to edge at whole trim steps; for example,
							// column 2 with trimWidth 150 gives x = 300.
							double pgx = trimWidth * (col);
							double pgy = trimHeight * (row);
							final PageElement newPage = layoutPage;
							final IImpositionConstraint constraints = new ImpositionFixConstraints(
									pgx, pgy, trimWidth, trimHeight, row, col);
							SwingUtilities.invokeLater(new Runnable()
							{
								public void run()
								{
									// Pages posted by a run that has since been superseded are
									// dropped here.
									if (isCurrent())
									{
										addPage(newPage, constraints);
									}
								}
							});
						}
						if (isDebug)
						{
							System.out.println("Flat "
									+ flat
									+ "Row "
									+ row
									+ " Col "
									+ col
									+ " # "
									+ pageInfo.getPageSeq());
						}
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				System.out.println("ParseTemplateThread Exception");
			}
			finally
			{
				// Only the latest run updates the sheet; an interrupted run leaves it hidden for the
				// newer run to fill.
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						// isInterrupted here refers to the enclosing ParseTemplateThread, checked
						// when the task runs on the event thread.
						if (!isCurrent())
						{
							return;
						}
						if (!isInterrupted())
						{
							sheet.revalidate();
							sheet.repaint();
							completed = true;
							sheet.setVisible(completed);
						}
						else
						{
							sheet.removeAll();
							sheet.setVisible(false);
						}
					}
				});

				// Posted for every run, whether or not it is still current.
				SwingUtilities.invokeLater(new BackToDefaultCursor());
			}
		}

		/**
		 * Synchronizes on the sheet, the same monitor parseTemplate holds when it replaces the
		 * field.
		 */
		private boolean isCurrent()
		{
			synchronized (Sheet.this)
			{
				return parseTemplateThread == this;
			}
		}

		class BackToDefaultCursor implements Runnable
		{
			public void run()
			{
				getTopMostDialog().setCursor(defaultCursor);
			}
		}

	}

	/**
	 * Renumbers the pages already on this flat from the page sequence of the
	 * given template, without rebuilding them.
	 */
	public void reSetsPageNumbers(Template template)
	{
		// Matches pages by grid index only. Indexes with no page are skipped, and rows and columns
		// are left unchanged even though numOfPages is updated.
		int row = 0;
		int col = 0;
		int rows = 0;
		int columns = 0;
		PageInfo pageInfo = null;
		PageInfo[][] pageInfoArray = null;

		if (flat == Flat.FlatSide.FRONT.ordinal())
		{
			pageInfoArray = template.getSignatureFrontPages();
			if (isDebug)
			{
				System.out.println("Page Info Front");
			}
		}
		else
		{
			pageInfoArray = template.getSignatureBackPages();
			if (isDebug)
			{
				System.out.println("Page Info Back");
			}
		}
		if (pageInfoArray == null)
		{
			return;
		}
		rows = pageInfoArray.length;
		columns = pageInfoArray[0].length;

		numOfPages = rows * columns;
		for (row = 0; row < rows; row++)
		{
			for (col = 0; col < columns; col++)
			{
				pageInfo = pageInfoArray[row][col];
				if (isDebug)
				{
					System.out.println("Flat " + flat + "Row " + row + " Col "
							+ col + " # " + pageInfo.getPageSeq());
				}
				int pageNumber = pageInfo.getPageSeq();
				int pageIndex = row * columns + col;
				PageElement layoutPage = pageGroup
						.getPageByIndex(pageIndex);
				if (layoutPage != null)
				{
					// The second argument is the parent's visibility, or true when the sheet has
					// no parent.
					if (getParent() != null)
					{
						layoutPage.setPageNumber(pageNumber, getParent()
								.isVisible());
					}
					else
					{
						layoutPage.setPageNumber(pageNumber, true);
					}
				}
			}
		}
		return;
	}

	/**
	 * Rebuilds the pages of this flat from the template in a background
	 * thread, showing the wait cursor meanwhile.
	 * 
	 * @param templateWidth
	 * @param templateHeight
	 */
	public synchronized void parseTemplate(Template template,
			double templateWidth, double templateHeight)
	{
		// The sheet stays hidden until the new run's finally task shows it. Replacing the field
		// below makes the old run's pending tasks fail isCurrent.
		getTopMostDialog().setCursor(waitCursor);
		setVisible(false);

		if (parseTemplateThread != null && parseTemplateThread.isAlive())
		{
			// interrupt thread
			parseTemplateThread.interrupt();
		}

		parseTemplateThread = new ParseTemplateThread(template, templateWidth,
				templateHeight, this);
		parseTemplateThread.start();

	}

	/**
	 * Rebuilds the pages of this sheet from the given layout pages, scaled by
	 * the zoom factor.
	 * 
	 * @param pages
	 * @param zoomFactor
	 * @param enabled
	 */
	public synchronized void parseLayout(com.obnetia.pos.imposition.Page[][] pages,
			double zoomFactor, boolean enabled, boolean showBookletnumber)
	{
		// Runs entirely on the calling thread. Null cells are skipped, and pages[0] requires at
		// least one row.
		String message = "Signeture: {0} Page Index: {1} Page Number {6} PageX: {2} PageY: {3} Page Width: {4} Page Height: {5} Type {7}";
		String message1 = "Max Num of Pages: {0} Rows: {1} Columns {2} , Zoom {3}";
		com.obnetia.pos.imposition.Page pageInfo = null;
		PageElement pageElement = null;

		int rows = pages.length;
		int columns = pages[0].length;

		removeAll();
		pageGroup.clear(this);
		numOfPages = rows * columns;
		this.rows = rows;
		this.columns = columns;

		if (isDebug)
		{
			System.out.println(MessageFormat.format(message1, new Integer(rows
					* columns), new Integer(rows), new Integer(columns),
					new Double(zoomFactor)));
		}
		for (int row = 0; row < rows; row++)
		{
			for (int col = 0; col < columns; col++)
			{
				pageInfo = pages[row][col];
				if (pageInfo != null)
				{
					boolean isBlank = pageInfo.getPageType().equals(
							"EltezoBlankPage");

					double[] location = pageInfo.getPgOffset();
					OrientationType headDirection = pageInfo.getOrientation();
					// Trim sizes and offsets are divided by the zoom factor; for example, a trim
					// of 600 with zoom 2.0 gives a width of 300. The unscaled trim is also passed
					// as originalTrim.
					int width = (int) (pageInfo.getTrim()[0] / zoomFactor);
					int height = (int) (pageInfo.getTrim()[1] / zoomFactor);
					int pageNumber = pageInfo.getPageNum();
					int pageIndex = row * columns + col;
					double x = (location[0] / zoomFactor);
					double y = (location[1] / zoomFactor);
					Dimension pageSize = new Dimension(width, height);
					int bookletNumber = 0;
					// The booklet number stays 0 unless showBookletnumber is set.
					if (showBookletnumber)
					{
						bookletNumber = pageInfo.getBookletNum();
					}
					String formatmessage = MessageFormat.format(message,
							new Integer(0), new Integer(pageIndex), new Double(
									location[0]), new Double(location[1]),
							new Double(pageInfo.getTrim()[0]), new Double(
									pageInfo.getTrim()[1]), new Integer(
									pageNumber), pageInfo.getPageType());
					if (isDebug)
					{
						System.out.println(formatmessage);
					}
					Dimension originalTrim = new Dimension(
							(int) pageInfo.getTrim()[0],
							(int) pageInfo.getTrim()[1]);
					pageElement = new PageElement(headDirection, pageSize,
							pageIndex, pageNumber, bookletNumber, enabled,
							true, true, isBlank, originalTrim);
					addPage(pageElement, new ImpositionFixConstraints(x, y,
							width, height));
				}
			}
		}

		doLayout();
		revalidate();
		repaint();
	}

	/**
	 * Registers the sheet as mouse, property and component listener on each page; this is how page
	 * clicks, renumbering and rotation reach this class.
	 */
	private void addPage(PageElement page, IImpositionConstraint constriant)
	{
		add(page, constriant);
		page.addMouseListener(this);
		page.addPropertyChangeListener(this);
		page.addComponentListener(this);
		pageGroup.add(page);
	}

	public int getVisibleWidth()
	{
		PageElement page = getPageByIndex(getColumns());
		if (page == null)
			return 0;

		return (int) (page.getLocation().getX() + page.getWidth());
	}

	/**
	 * Setting all four sizes to the same value keeps a layout manager from stretching or shrinking
	 * the sheet.
	 */
	public void setSheetSize(Dimension size)
	{
		setSize(size);
		setMaximumSize(size);
		setMinimumSize(size);
		setPreferredSize(size);
	}

	public void setLayout(LayoutManager mgr)
	{
		super.setLayout(mgr);
	}

	public void paint(Graphics g)
	{
		int tx = 0;
		int ty = 0;

		getPageByIndex(numOfPages - 1);
		super.paint(g);
		g.translate(-1 * tx, -1 * ty);
		// In the fault state, the background and a red cross are painted over the pages drawn by
		// super.paint, hiding them.
		if (errorStatus == ERROR_STATUS_FAULT)
		{
			Color oldColor = g.getColor();
			g.setColor(sheetBackgroundColor);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.setColor(Color.red);
			g.drawLine(0, 0, getWidth(), getHeight());
			g.drawLine(getWidth(), 0, 0, getHeight());
			g.setColor(oldColor);
		}
	}

	public Object[] getSelectedPage()
	{
		Object pages[] = pageGroup.getSelection();
		if (pages == null)
		{
			return null;
		}
		else
		{
			return pages;
		}
	}

	public void clearSelection()
	{
		pageGroup.clearSelection();
	}

	public void propertyChange(PropertyChangeEvent evt)
	{
		try
		{
			if (evt.getPropertyName() == "Start Renumber")
			{
				// ignored
			}
			else if (evt.getPropertyName() == "pageNumber")
			{
				// The values are parsed through Float and truncated, so "12.0" and "12" both give
				// 12. Any exception in this method is only printed.
				int lowerValue = new Float(String.valueOf(evt.getOldValue()))
						.intValue();
				int currentValue = new Float(String.valueOf(evt.getNewValue()))
						.intValue();
				reNumber(lowerValue, currentValue);
			}
			else if (evt.getPropertyName() == "pageRotated")
			{
				firePropertyChange(PROPERTY_PAGE_ROTATED, evt.getOldValue(),
						evt.getNewValue());
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Acts only when exactly one page is selected. With no selection or several selected pages,
	 * nothing changes and no event is fired.
	 */
	public void reNumber(int lowerNumber, int currentNumber)
	{
		PageElement page = null;
		Object obj[] = getSelectedPage();
		if (obj != null && obj.length == 1)
		{
			page = ((PageElement) obj[0]);
			if (getParent() != null)
			{
				page.setPageNumber(currentNumber, getParent().isVisible());
			}
			else
			{
				page.setPageNumber(currentNumber, true);
			}
			firePropertyChange(PROPERTY_PAGE_RENUMBERED, null, page);
		}

		return;
	}

	public synchronized void setPageOreintation(int orientation)
	{
		pageGroup.setPageOreintation(orientation);
	}

	/**
	 * Ctrl adds the page to the selection, Shift extends the range through pageGroup, and a plain
	 * click makes it the only selected page.
	 */
	private void selectPage(MouseEvent e, PageElement page)
	{
		if ((e.getModifiersEx() & MouseEvent.CTRL_DOWN_MASK) == MouseEvent.CTRL_DOWN_MASK)
		{
			page.setSelected(true);
		}
		else if ((e.getModifiersEx() & MouseEvent.SHIFT_DOWN_MASK) == MouseEvent.SHIFT_DOWN_MASK)
		{
			pageGroup.selectExtended(page);
		}
		else
		{
			pageGroup.clearSelection();
			page.setSelected(true);
		}
		page.requestFocus();
	}

	public void mouseClicked(MouseEvent e)
	{
		PageElement page = null;
		if (!isEnabled())
		{
			return;
		}
		if (e.getSource() instanceof PageElement)
		{
			page = (PageElement) e.getSource();
			// A right-click on an unselected page first makes it the only selection, so the action
			// applies to the clicked page.
			if (e.getClickCount() == 1
					&& e.getButton() == MouseEvent.BUTTON3
					&& !page.isSelected())
			{
				clearSelection();
				selectPage(e, page);
			}

			if (e.getClickCount() == 1 && e.getButton() == MouseEvent.BUTTON1)
			{
				selectPage(e, page);
				firePropertyChange(PROPERTY_PAGE_SELECTED, null, page);

			}

			if (e.getClickCount() == 2 && e.getButton() == MouseEvent.BUTTON1)
			{
				page = (PageElement) e.getSource();
				selectPage(e, page);
			}
		}
		else if (e.getSource().equals(this))
		{
			doLayout();
			repaint();
			clearSelection();
			firePropertyChange(PROPERTY_PAGE_SELECTED, null, null);
		}
		return;
	}

	public void mouseEntered(MouseEvent e)
	{
	}

	public void mouseExited(MouseEvent e)
	{
	}

	public void mousePressed(MouseEvent e)
	{
	}

	public void mouseReleased(MouseEvent e)
	{
	}

	/**
	 * A linear scan that returns the first page with the index. Negative indexes and indexes above
	 * numOfPages give null.
	 */
	public PageElement getPageByIndex(int pageIndex)
	{
		PageElement page = null;
		if (pageIndex < 0 || pageIndex > numOfPages)
		{
			return null;
		}

		for (Iterator it = pageGroup.getElements(); it.hasNext();)
		{
			page = (PageElement) it.next();
			if (page != null && (page.getPageIndex() == pageIndex))
			{
				return page;
			}
		}
		return null;
	}

	public Iterator getPages()
	{
		return pageGroup.getElements();
	}

	public PageElement getPageByNumber(int pageNumber)
	{
		PageElement page = null;
		if (pageNumber < 0)
		{
			return null;
		}
		for (Iterator it = pageGroup.getElements(); it.hasNext();)
		{
			page = (PageElement) it.next();
			if (page != null && (page.getPageNumber() == pageNumber))
				return page;
		}
		return null;
	}

	/**
	 * Index arithmetic crosses rows: the page after the last one in a row is the first page of the
	 * next row.
	 */
	public PageElement getNextPage(PageElement page)
	{
		return getPageByIndex(page.getPageIndex() + 1);
	}

	public PageElement getPreviousPage(PageElement page)
	{
		return getPageByIndex(page.getPageIndex() - 1);
	}

	/**
	 * Moves one row up; for example, index 6 in a 4-column grid gives index 2, and a result below
	 * 0 gives null.
	 */
	public PageElement getUpPage(PageElement page)
	{
		return getPageByIndex(page.getPageIndex() - getColumns());
	}

	public PageElement getDownPage(PageElement page)
	{
		return getPageByIndex(page.getPageIndex() + getColumns());
	}

	public void createMenu(JPopupMenu menu)
	{
		return;
	}

	public void setErrorStatus(int status)
	{
		errorStatus = status;
	}

	public void componentHidden(ComponentEvent e)
	{
	}

	public void componentMoved(ComponentEvent e)
	{
	}

	public void componentResized(ComponentEvent e)
	{
	}

	/**
	 * The sheet also listens to each of its pages, so showing any page repaints the whole sheet.
	 */
	public void componentShown(ComponentEvent e)
	{
		repaint();
	}
}
