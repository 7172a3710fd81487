/*
 * Shows one side of a sheet, front or back, as a grid of page elements, and keeps it in step with
 * a linked panel for the other side. setGrid sizes the cells from BASE_DIMENSION and the
 * template's rows and columns, has the Sheet build them, and then listens to the sheet. Select,
 * renumber and rotate events then go through propertyChange to per-page handlers. These handlers
 * update the template data bean and the mirrored page on the opposite panel. setTempalteDataBean
 * and setOppositPanel must be called before any page event arrives, because the handlers use both
 * with no null checks.
 */
package com.obnetia.pos.imposition.impositiontemplatebuilder.panels;

import com.obnetia.pos.imposition.Flat;
import com.obnetia.pos.imposition.OrientationType;
import com.obnetia.pos.imposition.common.element.PageElement;
import com.obnetia.pos.imposition.common.element.Sheet;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TemplateDataBean;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TemplateDataBeanFinals;
import com.obnetia.pos.imposition.template.PageInfo;
import com.obnetia.pos.imposition.template.Template;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

public class InnerLayoutPanel extends JPanel implements ComponentListener, PropertyChangeListener, MouseListener
{

	private JScrollPane scrollPane;
	private com.obnetia.pos.imposition.common.element.Sheet sheet;

	/**
	 * The area shared among the grid cells in setGrid and passed to each new Sheet. It is public
	 * and non-final, so a change to it affects every panel.
	 */
	public static Dimension BASE_DIMENSION = new Dimension(420, 297);

	/**
	 * The two ratios are reciprocals of each other: cell height over width, and width over height.
	 */
	private static final double RATION_WIDTH_HEIGHT = 1.4142857142857144;
	private static final double INVERSE_RATIO_WIDTH_HEIGHT = 0.7070707070707071;

	private TemplateDataBean templateDataBean;

	/**
	 * Holds a Flat.FlatSide ordinal; the constructor overwrites this default with its side
	 * argument.
	 */
	private int flat = Flat.FlatSide.FRONT.ordinal();
	/**
	 * When true, renumbering and rotation are also written to the opposite side, and the opposite
	 * panel is repainted.
	 */
	private boolean isApplyToBothSide = false;

	private InnerLayoutPanel oppositePanel;

	
	/**
	 * Debug printing is on only when the system property impositionDebug is exactly "1".
	 */
	private boolean isDebug = System.getProperty("impositionDebug", "0").equals("1") ? true
			: false;

	
	
	/**
	 * init builds the sheet for side before flat is assigned. The panel listens to its own resize
	 * and click events.
	 */
	public InnerLayoutPanel(String text, int side)
	{

		super();
		init(text, side);
		this.addComponentListener(this);
		this.addMouseListener(this);
		flat = side;
	}

	/**
	 * This overload looks up the mirror index in this panel's own sheet, while the private
	 * overload looks it up in the opposite panel's sheet.
	 */
	public PageElement getMirroredPage(int pageIndex)
	{
		int mirrorPageIndex = templateDataBean.getMirroredPage(pageIndex);
		return this.sheet.getPageByIndex(mirrorPageIndex);

	}

	public Object[] getSelectedPage()
	{
		return this.sheet.getSelectedPage();
	}

	public Sheet getSheet()
	{
		return sheet;
	}

	public void setApplyToBothSide(boolean isApplyToBothSide)
	{
		this.isApplyToBothSide = isApplyToBothSide;
	}

	public boolean isApplyToBothSides()
	{
		return isApplyToBothSide;
	}

	public void setOppositPanel(InnerLayoutPanel innerLayoutPanel)
	{
		oppositePanel = innerLayoutPanel;

	}

	public InnerLayoutPanel getOppositePanel()
	{
		return oppositePanel;
	}

	/**
	 * Each cell keeps a fixed height-to-width ratio and fits the smaller share of the area. For a
	 * 2 by 2 grid the shares are 210 wide and 148.5 high. 210 × 1.414 ≈ 297 is at least 148.5, so
	 * the width shrinks to about 105 and the height stays 148.5. A listener is added on every
	 * call.
	 */
	public void setGrid(TemplateDataBean templateDataBean)
	{
		double width, height;

		width = BASE_DIMENSION.getWidth() / templateDataBean.getColumns();
		height = BASE_DIMENSION.getHeight() / templateDataBean.getRows();

		if ((width * RATION_WIDTH_HEIGHT) >= height)
		{
			width = INVERSE_RATIO_WIDTH_HEIGHT * height;
		}
		else
		{
			height = RATION_WIDTH_HEIGHT * width;
		}

		// Only an exact 0.0F counts as portrait; any other value swaps the width and height passed
		// to the sheet.
		if (templateDataBean.getOrientation() == TemplateDataBeanFinals.ORIENTATION_PROTRAIT)
		{
			this.sheet.parseTemplate(templateDataBean.getTemplate(), width, height);
		}
		else
		{
			this.sheet.parseTemplate(templateDataBean.getTemplate(), height, width);
		}
		this.sheet.addPropertyChangeListener(this);
		

	}

	public void setPageOrientation(float orientation)
	{

		// The float is cast to int, so 1.0F becomes 1 and any fraction is dropped.
		this.sheet.setPageOreintation((int) orientation);
	}

	private void init(String name, int side)
	{

		this.sheet = new Sheet(BASE_DIMENSION, side, 2);

		this.sheet.setOpaque(false);
		this.scrollPane = new JScrollPane(this.sheet);
		this.scrollPane.setBorder(new EmptyBorder(0, 0, 0, 0));
		this.setLayout(new BorderLayout());
		this.add(this.sheet, BorderLayout.CENTER);
		this.setName(name);
		this.setOpaque(false);

	}

	private void setSheetSize()
	{

	}

	public void componentHidden(ComponentEvent e)
	{

	}

	public void componentMoved(ComponentEvent e)
	{

	}

	public void componentResized(ComponentEvent e)
	{

		this.setSheetSize();

	}

	public void componentShown(ComponentEvent e)
	{
		this.sheet.repaint();
	}

	public void setTempalteDataBean(TemplateDataBean templateDataBean)
	{

		this.templateDataBean = templateDataBean;
	}

	public TemplateDataBean getTempalteDataBean()
	{
		return this.templateDataBean;
	}

	public void clearSheet()
	{
		this.sheet.removeAll();
		this.repaint();
	}

	public void clearSelection()
	{
		this.sheet.clearSelection();
	}

	/**
	 * Converts the page index to a row and column using the bean's column count, then asks the
	 * template for the mirror location. The location goes back through the one-element arrays. The
	 * mirror index is row × columns + column; with 3 columns, mirror (1,2) gives 5. The result may
	 * be null, and both callers check for it.
	 */
	private PageElement getMirroredPage(PageElement page, Template template, int[] mirrorRowIndex,
			int[] mirrorColumnIndex)
	{
	
		int[] mirrorRow = new int[1];
		int[] mirrorColumn = new int[1];

		int pageIndex = page.getPageIndex();
		int col = PageElement.getColumn(pageIndex, templateDataBean.getColumns());
		int row = PageElement.getRow(pageIndex, templateDataBean.getColumns());

		InnerLayoutPanel opositePanel = this.getOppositePanel();
		template.getTemplateMirrorPageLocation(row, col, mirrorRow, mirrorColumn);
		mirrorRowIndex[0] = mirrorRow[0];
		mirrorColumnIndex[0] = mirrorColumn[0];
		int mirrorPageIndex = mirrorRow[0] * templateDataBean.getColumns() + mirrorColumn[0];

		// return the mirror page element
		return opositePanel.sheet.getPageByIndex(mirrorPageIndex);
		

	}

	/**
	 * Records the page's current head orientation in the template for this side. When both sides
	 * are linked, it also copies the template's head direction for the mirror page onto the
	 * opposite element. oppositeFlat is used only in debug output.
	 */
	private void handlePropertyChangeRotate(PageElement page, Template template, int flat, int row, int col)
	{

		if (isDebug)
		{
			System.out.println(getClass().getName());
			System.out.println("Page : head: " + page.getHeadOrientationType().toString());

			
		}
		OrientationType pageOrientationType = page.getHeadOrientationType();
		int oppositeFlat = this.getOppositeFlat(flat);

		if (isDebug)
		{
			System.out.println("This Flat " + flat + " opposite " + oppositeFlat);

		}

		Flat.FlatSide side = Flat.FlatSide.getInstanceFromValue(flat);
		template.setPageHeadDirection(side, row, col, pageOrientationType, this.isApplyToBothSides());

		int[] mirrorRowIndex = new int[1];
		int[] mirrorColumnIndex = new int[1];
		PageElement mirroredPageElement = this.getMirroredPage(page, template, mirrorRowIndex, mirrorColumnIndex);

		if (mirroredPageElement == null)
		{
			return;
		}

		if (isDebug)
		{
			System.out.println("mirroredPageElement  before : " + mirroredPageElement.getPageIndex() + " Head "
					+ mirroredPageElement.getHeadOrientationType().toString());
		}
		if (isApplyToBothSides())
		{

			side = Flat.FlatSide.getInstanceFromValue(flat);

			PageInfo mirroredPageInfo = template.getMirrowPage(side, row, col);

			if (isDebug)
			{
				System.out.println(" mirroredPageInfo " + mirroredPageInfo.getHeadDirection());

			}
			mirroredPageElement.setHeadOrientationType(mirroredPageInfo.getHeadDirection());

			if (isDebug)
			{
				System.out.println("mirroredPageElement  after : " + mirroredPageElement.getPageIndex() + " Head "
						+ mirroredPageElement.getHeadOrientationType().toString());
			}

		}

	}

	/**
	 * Gives the mirror element the same selection state as the page and marks it as a mirror,
	 * whether or not both sides are linked.
	 */
	private void handlePropertyChangeSelected(PageElement page, Template template)
	{

		int[] mirrorColumnIndex = new int[1];
		int[] mirrorRowIndex = new int[1];
		PageElement mirroredPageElement = this.getMirroredPage(page, template, mirrorRowIndex, mirrorColumnIndex);

		if (mirroredPageElement == null)
		{
			return;
		}

		mirroredPageElement.setIsMirror(page.isSelected());
		mirroredPageElement.setSelected(page.isSelected());

		this.getOppositePanel().repaint();

	}

	/**
	 * Does nothing when the number is unchanged; otherwise the bean stores the new sequence, for
	 * both sides if they are linked.
	 */
	private void handlePropertyChangeRenumber(PageElement page, Template template, int flat, int row, int col,
			int pageNumber, TemplateDataBean templateDataBean)
	{

		int oldNumber;
		int newNumber;

		oldNumber = templateDataBean.getPageSeq(flat, row, col);

		if (oldNumber == pageNumber)
		{
			return;

		}
		newNumber = pageNumber;
		templateDataBean.setPageSeq(flat, row, col, newNumber, this.isApplyToBothSides());
		
	}

	/**
	 * Renumbering errors are caught and printed, so one failing page does not stop the loop in
	 * propertyChange from handling the rest.
	 */
	private void handelModifiedSelectedPages(PageElement page, String propertyName)
	{

		Template template = templateDataBean.getTemplate();
		int pageIndex = page.getPageIndex();
		int pageNumber = page.getPageNumber();

		int col = PageElement.getColumn(pageIndex, templateDataBean.getColumns());
		int row = PageElement.getRow(pageIndex, templateDataBean.getColumns());

		if (propertyName.equals("PageRenumber"))
		{
			try
			{
				handlePropertyChangeRenumber(page, template, flat, row, col, pageNumber, this.templateDataBean);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		else if (propertyName.equals("PageRotated"))
		{
			handlePropertyChangeRotate(page, template, flat, row, col);
					
		}
		else if (propertyName.equals("PageSelected"))
		{
			handlePropertyChangeSelected(page, template);
		}

	}


	public int getFlat()
	{
		return this.flat;
	}

	// handel changes for the selected pages here

	public void propertyChange(PropertyChangeEvent evt)
	{

		// Only the three page events do work here, but the panel repaints for every event. On
		// PageSelected, the opposite panel's selection is cleared first, so only mirrors of the
		// current selection stay selected after the loop.
		String propertyName = evt.getPropertyName();

		if (propertyName.equals("PageSelected") || propertyName.equals("PageRenumber")
				|| propertyName.equals("PageRotated"))
		{
			Object[] selectedObjects = this.sheet.getSelectedPage();
			if (propertyName.equals("PageSelected"))
			{
				this.getOppositePanel().clearSelection();
				this.getOppositePanel().repaint();
			}

			if (selectedObjects != null)
			{
				for (int iCounter = 0; iCounter < selectedObjects.length; iCounter++)
				{
					
					// Pages are rotated here only when the event comes from a
					// TemplateLayoutPanelBase. Rotations from other sources are recorded with each
					// page's head orientation as it stands.
					if (evt.getSource()instanceof TemplateLayoutPanelBase)
					{
						if (propertyName.equals("PageRotated") )
						{
							PageElement pageElement = (PageElement) selectedObjects[iCounter];
							pageElement.rotate();
						}
					}
					handelModifiedSelectedPages((PageElement) selectedObjects[iCounter], propertyName);
						

				}
				// After every selected page is renumbered, the sheet's page numbers are reloaded
				// from the template; the opposite sheet is reloaded too when both sides are
				// linked.
				if (propertyName.equals("PageRenumber"))
				{
					this.getSheet().reSetsPageNumbers(templateDataBean.getTemplate());
					if (this.isApplyToBothSides())
					{
						this.getOppositePanel().getSheet().reSetsPageNumbers(templateDataBean.getTemplate());
					}
				}
				
				this.sheet.revalidate();
				this.sheet.repaint();
				if (this.isApplyToBothSides())
				{
					this.getOppositePanel().repaint();
				}
			}

			if (propertyName.equals("PageSelected"))
			{
				// Passes the selection on to this panel's listeners. The old value is null, so
				// firePropertyChange does not skip the event as unchanged.
				firePropertyChange("PageSelected", null, "");
			}
		}

		this.repaint();
	}

	/**
	 * Any value other than the FRONT ordinal maps to FRONT.
	 */
	private int getOppositeFlat(int flat)
	{
		if (flat == Flat.FlatSide.FRONT.ordinal())
		{
			return Flat.FlatSide.BACK.ordinal();
		}
		else
		{
			return Flat.FlatSide.FRONT.ordinal();

		}
	}

	/**
	 * A click on the panel clears the sheet's selection and runs a PageSelected event through
	 * propertyChange. That event clears the opposite panel's selection and notifies listeners, and
	 * its source is the sheet, so no page is rotated.
	 */
	public void mouseClicked(MouseEvent e)
	{
		this.getSheet().clearSelection();
		PropertyChangeEvent propertyChangeEvent = new PropertyChangeEvent(this.getSheet(), "PageSelected", null,
				null);

		this.propertyChange(propertyChangeEvent);

	};

	public void mouseEntered(MouseEvent e)
	{

	};

	public void mouseExited(MouseEvent e)
	{

	};

	public void mousePressed(MouseEvent e)
	{

	};

	public void mouseReleased(MouseEvent e)
	{

	};
	
}
